package com.fennoto.haima.widget

import android.content.Context
import android.util.AttributeSet
import cn.jzvd.JzvdStd

/** The stock JzvdStd player, for the full-screen video preview. */
class JZPlayer2 : JzvdStd {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
