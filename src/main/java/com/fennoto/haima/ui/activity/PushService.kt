package com.fennoto.haima.ui.activity

import cn.jpush.android.service.JCommonService

/**
 * 极光推送
 */
class PushService : JCommonService()
