// Stand-in for the Umeng share SDK (com.umeng.socialize), which needs the social apps installed; not served.
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

/** App ids and keys per social platform. */
public class PlatformConfig {
    private static final Map<String, String[]> configs = new HashMap<>();

    public static void setWeixin(String appId, String appSecret) {
        configs.put("weixin", new String[]{appId, appSecret});
    }

    public static void setQQZone(String appId, String appKey) {
        configs.put("qq", new String[]{appId, appKey});
    }
}
