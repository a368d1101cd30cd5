/*
 * A process-wide singleton that fronts an AuthCore for phone-number login. init creates the core,
 * or re-initializes it, and registers Activity lifecycle callbacks. The pre-login, token, login
 * and verify calls each store the caller's TokenListener, set the canBeRun flag and hand the
 * request to the core. Results reach the listener through authResult, which posts a JSON object
 * via ThreadUtils and clears canBeRun, so a new request is accepted only after the previous one
 * ends. The class also holds the UI and custom-view config, timeouts and a login data map for
 * other code to read.
 */
package com.obnolio.loginmobileauth;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obnolio.loginmobileauth.Utils.AspLog;
import com.obnolio.loginmobileauth.Utils.CustomViewConfig;
import com.obnolio.loginmobileauth.Utils.ThreadUtils;
import com.obnolio.loginmobileauth.View.UIConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MergeAuthHelper implements MergeAuthInterface {

    /**
     * Created lazily by getInstance, so every field below is shared by all callers in the process.
     */
    private static MergeAuthHelper instance;
    private UIConfig authUIConfig;
    /**
     * True while a request is in flight; the request methods return silently while it is set, and
     * authResult, quitAuthActivity or setIsCanBeRun clear it.
     */
    private boolean canBeRun;
    private boolean preLogin;
    public static final String PHONE_NUM = "phone_num";
    public static final String ACCESS_CODE = "access_code";
    public static final String GW_AUTH = "gw_auth";
    /**
     * Keyed by PHONE_NUM, ACCESS_CODE and GW_AUTH; merClear and cleanPreData reset each key to an
     * empty string instead of removing it.
     */
    private HashMap<String, String> LoginDataMap = new HashMap<>();
    private AuthCore authCore;

    /**
     * Context from init, held weakly; the request methods fall back to it when they are not given
     * a context.
     */
    private WeakReference<Context> activityRef;

    //设置动态控件的集合
    private HashMap<String, CustomViewConfig> customViewConfigMap = new HashMap<>();
    private TokenListener tokenListener;

    private InitListener initListener;
    /**
     * Replaced by the lifecycle callback with each newly created Activity and handed out by
     * getCmccContext.
     */
    private WeakReference<Context> currentActivityRef;//当前界面的上下文
    private boolean appidChanged;
    private boolean lifecycleRegistered;


    /**
     * Static values set by setTimeout; the getters replace any value of zero or below with these
     * defaults.
     */
    private static int connTimeout = 5000;
    private static int readTimeout = 5000;
    private static int totalTimeout = 10000;


    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized MergeAuthHelper getInstance() {
        if (instance == null) {
            instance = new MergeAuthHelper();
        }
        return instance;
    }

    @Override
    public void init(Context context, String appId, String appKey, InitListener initListener) {
        this.activityRef = new WeakReference<>(context);
        this.initListener = initListener;
        String packageName = context.getPackageName();
        if (authCore == null) {
            authCore = new AuthCore(context, appId, appKey);
        } else {
            // When the core is already initialized, 0 is reported synchronously on the caller's
            // thread rather than through initResult, and the package name and lifecycle steps
            // below are skipped.
            if (authCore.isInitialized()) {
                initListener.initResult(0);
                return;
            } else {//有可能是上次的初始化失败
                authCore.reset();
                authCore.init(context, appId, appKey);
            }
        }
        authCore.setPackageName(packageName);

        // Registration happens at most once per instance, guarded by lifecycleRegistered.
        initActivityLifecycleCallbacks(activityRef.get());
    }


    @Override
    public void getPreLogin(TokenListener tokenListener) {
        // merClear runs before the null and busy checks, so even a rejected call resets the login
        // data, preLogin and appidChanged.
        merClear();
        if (tokenListener == null) return;
        if (canBeRun) {
            return;
        }

        this.tokenListener = tokenListener;
        // The listener is stored before this check because authResult delivers to the stored
        // field, not to the argument.
        if (authCore == null) {
            authResult(900001, null, null);
            return;
        }

        if (activityRef != null) {
            Context context = activityRef.get();
            // If the init context has been collected, the method returns without setting canBeRun
            // or calling the listener.
            if (context != null) {
                canBeRun = true;
                authCore.preLogin(context, tokenListener);
            }
        } else {
            AspLog.w("MergeAuthHelper", "activity not exist");
        }
    }

    @Override
    public void getLoginToken(Context context, TokenListener tokenListener) {
        // Unlike getPreLogin and getLogin, there is no merClear here, so values left by a
        // pre-login stay in LoginDataMap for the core to use.
        if (tokenListener == null) return;
        if (canBeRun) {
            return;
        }
        this.tokenListener = tokenListener;
        if (authCore == null) {
            authResult(900001, null, null);
            return;
        }

        if (activityRef != null) {

            Context a1 = activityRef.get();
            // An explicit context takes priority over the init context. For example,
            // getLoginToken(null, l) with the init Activity still alive uses that Activity, and if
            // both are null the listener receives 900302.
            Context c = (context == null) ? a1 : context;
            if (c != null) {
                canBeRun = true;
                authCore.getLoginToken(c, tokenListener);
            } else {
                authResult(900302, null, null);
            }
        } else {
            AspLog.w("MergeAuthHelper", "activity not exist");
        }
    }

    @Override
    public void getLogin(Context context, TokenListener tokenListener) {
        merClear();
        if (tokenListener == null) return;
        if (canBeRun) {
            // Reached when a previous request has not yet delivered its result or been cancelled.
            AspLog.i("MergeAuthHelper", "不能再点了");
            return;
        }

        this.tokenListener = tokenListener;
        if (authCore == null) {
            authResult(900001, null, null);
            return;
        }

        if (activityRef != null) {
            Context a1 = activityRef.get();
            Context c = (context == null) ? a1 : context;
            if (c != null) {
                canBeRun = true;
                authCore.login(c, tokenListener);
            } else {
                authResult(900302, null, null);
            }
        } else {
            AspLog.w("MergeAuthHelper", "activity not exist");
        }

    }

    @Override
    public void mobileVerify(TokenListener tokenListener) {
        // Like getLoginToken, this does not call merClear, and it always uses the init context.
        if (tokenListener == null) return;
        if (canBeRun) {
            return;
        }

        this.tokenListener = tokenListener;
        if (authCore == null) {
            authResult(900001, null, null);
            return;
        }
        if (activityRef != null) {
            Context context = activityRef.get();
            if (context != null) {
                canBeRun = true;
                authCore.mobileVerify(context, tokenListener);
            }
        } else {
            AspLog.w("MergeAuthHelper", "activity not exist");
        }
    }


    @Override
    public void setDebug(boolean debug) {
        AspLog.setPrintLog(debug);
    }

    @Override
    public void setAuthUIConfig(UIConfig authUIConfig) {
        this.authUIConfig = authUIConfig;
    }

    /**
     * Returns null after removeCustomViewConfig until setAuthCustomViewConfig is called again.
     */
    public HashMap<String, CustomViewConfig> getCustomViewConfigList() {

        return customViewConfigMap;
    }

    /**
     * 增加自定义控件，聚合版不判断key的值
     */
    @Override
    public MergeAuthHelper setAuthCustomViewConfig(String key, CustomViewConfig customViewConfig) {
        // The map is recreated here if removeCustomViewConfig nulled it, and a repeated key
        // replaces the earlier config; returning this allows chained calls.
        try {
            if (customViewConfigMap == null) {
                customViewConfigMap = new HashMap<>();
            }

            customViewConfigMap.put(key, customViewConfig);
        } catch (Exception e) {
            e.printStackTrace();
            AspLog.i("MergeAuthHelper", "动态添加控件失败");
        }
        return this;
    }

    @Override
    public void quitAuthActivity() {

        // The busy flag is cleared before the core closes its screen, so a new request is accepted
        // right away.
        canBeRun = false;
        authCore.quitAuthActivity();
    }

    @Override
    public void quitSmsActivity() {
        authCore.quitSmsActivity();
    }

    /**
     * 设置连接读取等默认超时时间单位毫秒
     *
     * @param connTimeout  连接超时
     * @param readTimeout  读取超时
     * @param totalTimeout 总超时
     */
    @Override
    public void setTimeout(int connTimeout, int readTimeout, int totalTimeout) {
        // Values are stored as given; the getters apply the defaults for non-positive values.
        MergeAuthHelper.connTimeout = connTimeout;
        MergeAuthHelper.readTimeout = readTimeout;
        MergeAuthHelper.totalTimeout = totalTimeout;
    }

    public UIConfig getAuthUIConfig() {
        // A default config is built on first access, so callers never receive null.
        if (authUIConfig == null) {
            authUIConfig = new UIConfig.Builder().build();
        }
        return authUIConfig;
    }

    /**
     * canBeRun is cleared inside the posted runnable, so a request made before it runs is still
     * rejected. With org.json, putting a null value removes the key, so authResult(900001, null,
     * null) delivers {"resultCode":900001}.
     */
    public void authResult(int resultCode, String token, String oprtType) {
        if (tokenListener == null) return;
        ThreadUtils.post(new Runnable() {
            @Override
            public void run() {
                canBeRun = false;
                JSONObject object = new JSONObject();
                try {
                    object.put("resultCode", resultCode);
                    object.put("accessToken", token);
                    object.put("operatorType", oprtType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                tokenListener.getToken(object);
            }
        });
    }

    /**
     * 自定义回调结果
     *
     * @param resultCode   结果码
     * @param token        accessToken
     * @param ctCodde      ct_code
     * @param operatorType operatorType
     */
    public void authResult(int resultCode, String token, String ctCodde, String operatorType) {
        // Same as the three-argument form, except ct_code is added only when it is non-empty.
        if (tokenListener == null) return;
        ThreadUtils.post(new Runnable() {
            @Override
            public void run() {
                JSONObject object = new JSONObject();
                canBeRun = false;
                try {
                    object.put("resultCode", resultCode);
                    if (!TextUtils.isEmpty(ctCodde)) {
                        object.put("ct_code", ctCodde);
                    }
                    object.put("accessToken", token);
                    object.put("operatorType", operatorType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                tokenListener.getToken(object);

            }
        });
    }

    /**
     * Posted through ThreadUtils like authResult, but canBeRun is left unchanged.
     */
    public void initResult(int resultCode) {
        if (initListener == null) return;
        ThreadUtils.post(new Runnable() {
            @Override
            public void run() {
                initListener.initResult(resultCode);
            }
        });

    }

    public void setIsCanBeRun(boolean canBeRun2) {
        this.canBeRun = canBeRun2;
    }

    public void setIsPreLogin(boolean preLogin2) {
        this.preLogin = preLogin2;
    }

    public void setIsAppidChanged(boolean appidChangedA) {
        this.appidChanged = appidChangedA;
    }

    public boolean getIsAppidChanged() {
        return appidChanged;
    }

    public HashMap<String, String> getmLoginDataList() {

        return LoginDataMap;
    }

    /**
     * The field is left null after clearing; setAuthCustomViewConfig recreates it on the next
     * call.
     */
    public void removeCustomViewConfig() {
        try {
            customViewConfigMap.clear();
            customViewConfigMap = null;
        } catch (Exception e) {
            e.printStackTrace();
            AspLog.i("MergeAuthHelper", "清除失败");
        }
    }

    public int getConnTimeout() {
        // For example, setTimeout(0, -1, 3000) makes the three getters return 5000, 5000 and 3000.
        return connTimeout <= 0 ? 5000 : connTimeout;
    }

    public int getReadTimeout() {
        return readTimeout <= 0 ? 5000 : readTimeout;
    }

    public int getTotalTimeout() {
        return totalTimeout <= 0 ? 10000 : totalTimeout;
    }

    @Override
    public String getOperatorType() {
        // Uses the context saved by init, which may already have been collected.
        Context context = activityRef.get();
        return authCore.getOperatorType(context);
    }

    /**
     * Unlike merClear, this leaves appidChanged untouched.
     */
    public void cleanPreData() {
        preLogin = false;
        try {

            LoginDataMap.put(MergeAuthHelper.PHONE_NUM, "");
            LoginDataMap.put(MergeAuthHelper.ACCESS_CODE, "");
            LoginDataMap.put(MergeAuthHelper.GW_AUTH, "");
        } catch (Exception e) {
            e.printStackTrace();
            AspLog.i("MergeAuthHelper", "LoginDataMap 失败");
        }
    }

    public void merClear() {
        preLogin = false;
        appidChanged = false;
        try {
            LoginDataMap.put(MergeAuthHelper.PHONE_NUM, "");
            LoginDataMap.put(MergeAuthHelper.ACCESS_CODE, "");
            LoginDataMap.put(MergeAuthHelper.GW_AUTH, "");
        } catch (Exception e) {
            e.printStackTrace();
            AspLog.i("MergeAuthHelper", "LoginDataMap 失败");
        }
    }

    @Override
    public int getSimCardNumber() {
        Context context = activityRef.get();
        return authCore.getSimCardNumber(context);
    }

    /**
     * 获取当前页面 Activity
     */
    private Activity getUserActivity(Context mContext) {
        // Application and Service are rejected early, because unwrapping their base contexts can
        // never reach an Activity.
        if (mContext == null) {
            return null;
        } else if (mContext instanceof Activity) {
            return (Activity) mContext;
        } else if (mContext instanceof Application || mContext instanceof Service) {
            return null;
        }
        // Unwraps nested ContextWrappers until an Activity appears; for example, a
        // ContextThemeWrapper around an Activity returns that Activity.
        while (mContext != null && mContext instanceof ContextWrapper) {
            mContext = ((ContextWrapper) mContext).getBaseContext();
            if (mContext instanceof Activity) {
                return (Activity) mContext;
            }
        }
        return null;
    }

    /**
     * Finds the Activity behind the context, walks every view under its decor view, and makes
     * visible each ImageView whose toString contains the class name checked below.
     */
    public void changeBtnType(Context context) {

        AspLog.i("MergeAuthHelper", "开始了");
        Activity activity = getUserActivity(context);
        if (activity == null) {
            AspLog.i("MergeAuthHelper", "获取 Activity 失败了");
            return;
        }
        //注册回调
        initActivityLifecycleCallbacks(context);
        // 返回当前视图的所有子孙 view
        List<View> allChildViews = getAllChildViews(activity.getWindow().getDecorView());
        for (View v : allChildViews) {
            if (v instanceof ImageView) {
                AspLog.i("MergeAuthHelper", "v.toString() 的对应值" + v.toString());
                // View.toString begins with the runtime class name, so the match is made by class
                // name.
                if (v.toString().indexOf("com.cmic.sso.sdk.widget.LoadingImageView") != -1) {
                    ImageView img1 = (ImageView) v;
                    img1.setVisibility(View.VISIBLE);
                    AspLog.i("MergeAuthHelper", "ImageView 的对应值" + img1);
                }
            }
            AspLog.i("MergeAuthHelper", "View 的对应值" + v);
        }
    }

    /**
     * 返回给定 view 的所有子孙 view
     */
    private List<View> getAllChildViews(View v) {
        // Collects views depth-first in pre-order, with each child listed before its own
        // descendants; the root itself is not included.
        List<View> allchildren = new ArrayList<>();
        if (v instanceof ViewGroup) {
            ViewGroup vp = (ViewGroup) v;
            for (int i = 0; i < vp.getChildCount(); i++) {
                View viewchild = vp.getChildAt(i);
                allchildren.add(viewchild);
                allchildren.addAll(getAllChildViews(viewchild));
            }
        }
        return allchildren;
    }

    private void initActivityLifecycleCallbacks(Context context) {
        // The flag is set before registration, so later calls from init or changeBtnType do
        // nothing; the cast requires the application context to be an Application.
        if (lifecycleRegistered) return;
        Application app = (Application) context.getApplicationContext();
        lifecycleRegistered = true;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Only this callback does any work; the rest are empty.
                AspLog.i("MergeAuthHelper", "onActivityCreated : " + activity);
                currentActivityRef = new WeakReference<Context>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });

    }

    /**
     * 获取当前页面上下文
     */
    public WeakReference<Context> getCmccContext() {
        // Null until an Activity is created after the callbacks have been registered.
        return currentActivityRef;
    }


}
