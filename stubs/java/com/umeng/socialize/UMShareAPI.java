// Stand-in for the Umeng share SDK (com.umeng.socialize), which needs the social apps installed; not served.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.utils.DeviceConfigInternal;

/** No social app is ever opened, so no activity result belongs to the SDK. */
public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        DeviceConfigInternal.context = context.getApplicationContext();
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
