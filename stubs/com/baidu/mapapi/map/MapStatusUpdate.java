/*
 * Stand-in for Baidu's MapStatusUpdate: a change from one map status to the next.
 */
package com.baidu.mapapi.map;

public interface MapStatusUpdate {

    MapStatus apply(MapStatus current);
}
