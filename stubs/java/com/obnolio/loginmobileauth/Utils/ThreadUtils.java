// Stand-in for the carrier one-tap sign-in SDK classes this package imports but which exist nowhere.
package com.obnolio.loginmobileauth.Utils;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main thread, after what is already queued there. */
public class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}
