/*
 * Stand-in for the address picker's province entity: getName() its name.
 */
package com.github.gzuliyujiang.wheelpicker.entity;

public class ProvinceEntity {

    private final String name;

    public ProvinceEntity(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
