/*
 * Reacts to a tapped push notification. If AppManager has no activity, it launches MainActivity in
 * a new task with "push"=true. Otherwise it stores the notification's type under "jump_news" and
 * asks the running MainActivity to open it.
 */
package com.fennoto.haima.ui.activity

import android.content.Context
import android.content.Intent
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.blankj.utilcode.util.GsonUtils
import com.fennoto.haima.app.helper.AppManager
import com.fennoto.haima.data.bean.web.H5Param
import com.orhanobut.hawk.Hawk

class PushReceiver : JPushMessageReceiver() {
    override fun onNotifyMessageOpened(context: Context, p1: NotificationMessage) {
        super.onNotifyMessageOpened(context, p1)
        val activity = AppManager.getActivity()
        if (activity == null){
            val intent = Intent()
            intent.setClass(context,MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("push",true)
            context.startActivity(intent)
        }else{
            // notificationExtras is parsed as JSON into H5Param, and only its type is used.
            val h5Param = GsonUtils.fromJson(p1.notificationExtras, H5Param::class.java)
            Hawk.put("jump_news", h5Param.type)
            (activity as MainActivity).jumpNews()
        }
    }
}
