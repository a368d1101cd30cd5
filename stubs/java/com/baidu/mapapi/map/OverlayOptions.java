// Stand-in for the Baidu map SDK (com.baidu.mapapi), a device/host SDK with native code; not served.
package com.baidu.mapapi.map;

/** Options of something drawn over the map; only markers exist here. */
public abstract class OverlayOptions {
}
