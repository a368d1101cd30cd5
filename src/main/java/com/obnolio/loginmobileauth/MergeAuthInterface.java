/*
 * Declares the public API that MergeAuthHelper implements, plus two callbacks. TokenListener
 * receives each request's result as a JSON object, and InitListener receives the result code from
 * init.
 */
package com.obnolio.loginmobileauth;

import android.content.Context;

import com.obnolio.loginmobileauth.Utils.CustomViewConfig;
import com.obnolio.loginmobileauth.View.UIConfig;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public interface MergeAuthInterface {
    void init(Context context,String appId, String appKey,InitListener initListener);
    void getPreLogin(TokenListener tokenListener);
    void getLoginToken(Context activity,TokenListener tokenListener);
    void getLogin(Context activity,TokenListener tokenListener) throws IOException, JSONException;
    void mobileVerify(TokenListener tokenListener) throws IOException, JSONException;
    void setDebug(boolean isDebug);
    void setAuthUIConfig(UIConfig authUIConfig);
    MergeAuthHelper setAuthCustomViewConfig(String key, CustomViewConfig customViewConfig);
    void quitAuthActivity();
    void quitSmsActivity();
    void setTimeout(int connTimeout,int readTimeout,int totalTimeout);
    String getOperatorType();
    int getSimCardNumber();

    /**
     * MergeAuthHelper's authResult fills this object with resultCode and, when non-null or
     * non-empty, accessToken, operatorType and ct_code.
     */
    interface TokenListener {

        void getToken(JSONObject JsonObject);
    }
    /**
     * MergeAuthHelper reports 0 here directly when init finds the core already initialized.
     */
    interface InitListener{
        void initResult(int resultCode);
    }
}
