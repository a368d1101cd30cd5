// Stand-in for the QiYu customer-service SDK (com.qiyukf), a chat service needing its servers; not served.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.util.Log;

import com.qiyukf.nimlib.sdk.RequestCallback;

/**
 * Keeps the options and the user locally; there is no chat service, so openServiceActivity opens
 * nothing and only logs the request.
 */
public class Unicorn {
    private static final String TAG = "Unicorn";
    private static YSFOptions options;
    private static UnicornImageLoader imageLoader;
    private static YSFUserInfo userInfo;

    public static void init(Context context, String appKey, YSFOptions ysfOptions, UnicornImageLoader loader) {
        options = ysfOptions;
        imageLoader = loader;
    }

    public static void setUserInfo(YSFUserInfo info, RequestCallback<Void> callback) {
        userInfo = info;
        if (callback != null) callback.onSuccess(null);
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Log.i(TAG, "openServiceActivity(\"" + title + "\") for user " + (userInfo == null ? null : userInfo.userId)
                + ": no customer-service chat in this build");
    }

    public static void logout() {
        userInfo = null;
    }
}
