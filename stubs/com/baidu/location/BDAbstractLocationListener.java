/*
 * Stand-in for Baidu's location listener: gets each location result.
 */
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
