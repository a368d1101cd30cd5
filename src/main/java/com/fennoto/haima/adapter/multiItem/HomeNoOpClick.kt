/*
 * Shared click handler whose invoke ignores the view and does nothing.
 */
package com.fennoto.haima.adapter.multiItem

import android.view.View

internal object HomeNoOpClick : (View) -> Unit {
    override fun invoke(v: View) {
    }

}
