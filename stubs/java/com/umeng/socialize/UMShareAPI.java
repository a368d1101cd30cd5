// Stand-in for the Umeng share SDK (com.umeng.socialize), which needs the social apps installed; not served.
// With the platform's app installed on the phone, sign-in answers at once with an identity this stand-in makes up
// for the phone (from its ANDROID_ID and the app's package); without it, sign-in fails.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.DeviceConfigInternal;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** No social app is ever opened, so no activity result belongs to the SDK. */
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
        if (!isInstalled(activity, platform)) {
            listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE,
                    new IllegalStateException("cannot sign in with " + platform + ": the app is not installed"));
            return;
        }
        String device = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        String id = UUID.nameUUIDFromBytes((platform + "/" + device + "/" + activity.getPackageName()).getBytes())
                .toString().replace("-", "");
        Map<String, String> data = new HashMap<>();
        data.put("openid", id);
        data.put("name", (platform == SHARE_MEDIA.QQ ? "QQ用户" : "微信用户") + id.substring(0, 4));
        listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, data);
    }

    /** Whether the platform's app (WeChat for WEIXIN and WEIXIN_CIRCLE, else QQ) is known to the phone. */
    static boolean isInstalled(Context context, SHARE_MEDIA platform) {
        String pkg = platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE ? "com.tencent.mm" : "com.tencent.mobileqq";
        try {
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
