// Stand-in for the Umeng share SDK (com.umeng.socialize), which needs the social apps installed; not served.
package com.umeng.socialize.utils;

import android.content.Context;

/** The application context, set once the share SDK is first used (UMShareAPI.get, ShareAction). */
public class DeviceConfigInternal {
    public static Context context;
}
