// Stand-in for the JPush SDK (cn.jpush.android), a push service that needs its servers; not served.
package cn.jpush.android.api;

/** A notification as handed to the receiver; notificationExtras is its JSON extras. */
public class NotificationMessage {
    public String notificationExtras;
}
