/*
 * Handles push broadcasts by action. Registration, custom messages and received notifications are
 * only logged, while an opened notification starts MainActivity.
 */
package com.fennoto.haima.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.umeng.socialize.utils.DeviceConfigInternal

class Push1Receiver : BroadcastReceiver() {
    private val TAG:String = "通知"

    override fun onReceive(context: Context?, intent: Intent?) {
        // The intent is asserted non-null. Its extras bundle is read only for the registration and
        // custom message actions.
        val bundle = intent!!.getExtras()
        Log.d(TAG, "onReceive - " + intent.getAction())

        if ("cn.jpush.android.intent.REGISTRATION" == intent.getAction()) {
            val regId = bundle!!.getString("cn.jpush.android.REGISTRATION_ID")
            Log.d(TAG, "[MyReceiver] 接收 Registration Id : $regId")

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED" == intent.getAction()) {
            Log.d(TAG, "收到了自定义消息。消息内容是：" + bundle!!.getString("cn.jpush.android.MESSAGE"))
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED" == intent.getAction()) {
            Log.d(TAG, "收到了通知")
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED" == intent.getAction()) {
            Log.d(TAG, "用户点击打开了通知")
            //打开自定义的Activity
            val intent = Intent(DeviceConfigInternal.context,MainActivity::class.java)
            // A new task is needed because the activity is started from a context that is not an
            // activity.
            intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK
            DeviceConfigInternal.context.startActivity(intent)
        } else {
            // Any other action is logged and otherwise ignored.
            Log.d(TAG, "Unhandled intent - " + intent.getAction())
        }
    }

}
