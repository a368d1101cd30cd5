// Stand-in for the Umeng share SDK (com.umeng.socialize), which needs the social apps installed; not served.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.DeviceConfigInternal;

/** No social app is ever opened, so no activity result belongs to the SDK, and sign-in fails. */
public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    /** The UMeng common SDK looks this field up to tell a share SDK it works with (else it toasts a version warning). */
    static boolean isZyb;

    public static UMShareAPI get(Context context) {
        DeviceConfigInternal.context = context.getApplicationContext();
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE,
                new IllegalStateException("cannot sign in with " + platform + ": the app is not installed"));
    }
}
