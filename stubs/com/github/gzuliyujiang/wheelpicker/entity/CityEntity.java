/*
 * Stand-in for the address picker's city entity: getName() its name.
 */
package com.github.gzuliyujiang.wheelpicker.entity;

public class CityEntity {

    private final String name;

    public CityEntity(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
