// Stand-in for the Baidu map SDK (com.baidu.mapapi), a device/host SDK with native code; not served.
package com.baidu.mapapi;

import android.content.Context;

import com.baidu.mapapi.common.BaiduMapSDKException;

/** Keeps the SDK settings; initialize refuses to run before privacy consent, as the SDK does. */
public class SDKInitializer {
    private static boolean agreePrivacy;
    private static CoordType coordType = CoordType.GCJ02;

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }

    public static void initialize(Context context) {
        if (!agreePrivacy) throw new BaiduMapSDKException("privacy consent not given");
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }
}
