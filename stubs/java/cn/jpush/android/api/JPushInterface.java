// Stand-in for the JPush SDK (cn.jpush.android), a push service that needs its servers; not served.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

/** No push connection is made: init and setAlias only note what was asked. */
public class JPushInterface {
    private static final String TAG = "JPushInterface";

    public static void init(Context context) {
        Log.i(TAG, "init: no push service in this build");
    }

    public static void setAlias(Context context, int sequence, String alias) {
        Log.i(TAG, "setAlias(" + sequence + ", \"" + alias + "\")");
    }
}
