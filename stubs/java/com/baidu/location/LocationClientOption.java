// Stand-in for the Baidu location SDK (com.baidu.location), a device/host SDK; not served.
package com.baidu.location;

/** Request options. Address options are kept but cannot be served (no geocoder in the stand-in). */
public class LocationClientOption {
    boolean needAddress;
    boolean needNewVersionRgc;

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setNeedNewVersionRgc(boolean needNewVersionRgc) {
        this.needNewVersionRgc = needNewVersionRgc;
    }
}
