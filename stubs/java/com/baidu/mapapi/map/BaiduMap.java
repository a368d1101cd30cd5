// Stand-in for the Baidu map SDK (com.baidu.mapapi), a device/host SDK with native code; not served.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

/**
 * The map's state, with no map drawn: the markers placed, the info window shown and the current
 * status. Markers are never tapped, so the marker click listener is only kept.
 */
public class BaiduMap {
    final List<Marker> markers = new ArrayList<>();
    InfoWindow infoWindow;
    MapStatus status;
    OnMarkerClickListener markerClickListener;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public void addOverlay(OverlayOptions options) {
        if (options instanceof MarkerOptions) markers.add(new Marker((MarkerOptions) options));
    }

    public void addOverlays(List<OverlayOptions> options) {
        for (OverlayOptions o : options) addOverlay(o);
    }

    public void clear() {
        markers.clear();
        infoWindow = null;
    }

    public void showInfoWindow(InfoWindow window) {
        infoWindow = window;
    }

    public void animateMapStatus(MapStatusUpdate update) {
        status = update.status;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }
}
