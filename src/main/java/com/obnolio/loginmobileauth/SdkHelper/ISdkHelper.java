/*
 * Holds an app id and key and declares init, pre-login, direct login, token verification and code
 * login steps that report through ResultCallback with a result code, info text, token and
 * timestamp; in this type every such method body is empty.
 */
package com.obnolio.loginmobileauth.SdkHelper;

import android.content.Context;

public class ISdkHelper {
    public String mAppId;
    public String mAppKey;

    public interface ResultCallback {
        void onResult(int resultCode, String resultInfo, String token, String timestamp);
    }

    /**
     * 初始化
     */
    public void init(Context context, String appId, String appKey) {

    }

    /**
     * 预登录
     */
    public void preLoginImpl(ResultCallback callback) {

    }

    public void loginDirectlyImpl(Context context, ResultCallback callback) {

    }

    public void verifyTokenImpl(ResultCallback callback) {

    }

    public void codeLoginImpl(Context context, ResultCallback callback) {

    }

    public void setCustomView() {

    }
}
