/*
 * Stand-in for Baidu's OverlayOptions: what an overlay is made from.
 */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    abstract Overlay create();
}
