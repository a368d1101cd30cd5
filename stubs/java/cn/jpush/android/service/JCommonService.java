// Stand-in for the JPush SDK (cn.jpush.android), a push service that needs its servers; not served.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The SDK's long-lived service; with no push connection there is nothing to bind to. */
public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
