// Stand-in for the Baidu map SDK (com.baidu.mapapi), a device/host SDK with native code; not served.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** A marker placed on the map from its MarkerOptions. */
public class Marker {
    private final MarkerOptions options;

    Marker(MarkerOptions options) {
        this.options = options;
    }

    public String getTitle() {
        return options.title;
    }

    public LatLng getPosition() {
        return options.position;
    }
}
