// Stand-in for the carrier one-tap sign-in SDK classes this package imports but which exist nowhere.
package com.obnolio.loginmobileauth.Utils;

import android.util.Log;

/** The SDK's log, printed only once switched on with setPrintLog(true). */
public class AspLog {
    private static boolean printLog;

    public static void setPrintLog(boolean print) {
        printLog = print;
    }

    public static void i(String tag, String msg) {
        if (printLog) Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        if (printLog) Log.w(tag, msg);
    }
}
