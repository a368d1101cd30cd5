// Stand-in for the Baidu location SDK (com.baidu.location), a device/host SDK; not served.
package com.baidu.location;

/**
 * A fix taken from the platform's last known location. There is no reverse geocoding here, so
 * every address part is null.
 */
public class BDLocation {
    private final double latitude;
    private final double longitude;

    BDLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddrStr() {
        return null;
    }

    public String getCountry() {
        return null;
    }

    public String getProvince() {
        return null;
    }

    public String getCity() {
        return null;
    }

    public String getDistrict() {
        return null;
    }

    public String getAdCode() {
        return null;
    }
}
