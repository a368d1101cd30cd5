// Stand-in for the Umeng share SDK (com.umeng.socialize), which needs the social apps installed; not served.
// With the platform's app installed on the phone, a share reports success at once; without it, it fails.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.utils.DeviceConfigInternal;

/** share() starts the share and ends it: a success where the platform's app is installed, else an error. */
public class ShareAction {
    private SHARE_MEDIA platform;
    private BaseMediaObject media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        DeviceConfigInternal.context = activity.getApplicationContext();
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        if (callback == null) return;
        callback.onStart(platform);
        if (UMShareAPI.isInstalled(DeviceConfigInternal.context, platform)) callback.onResult(platform);
        else callback.onError(platform, new IllegalStateException(
                "cannot share " + (media == null ? "nothing" : media.getClass().getSimpleName()) + " to " + platform
                        + ": the app is not installed"));
    }

    public void close() {
        callback = null;
    }
}
