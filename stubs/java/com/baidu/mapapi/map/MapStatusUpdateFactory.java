// Stand-in for the Baidu map SDK (com.baidu.mapapi), a device/host SDK with native code; not served.
package com.baidu.mapapi.map;

public class MapStatusUpdateFactory {
    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status);
    }
}
