package com.fennoto.haima.adapter.multiItem

import android.view.View
import com.fennoto.haima.app.helper.actionBeans
import kotlin.Unit

internal object BeansClick : (View) -> Unit {

    override fun invoke(it: View) {
        // This is a stateless shared handler that always passes the fixed value 24.
        actionBeans(it, 24)
    }
}
