/*
 * Shared click handler that deliberately does nothing when clicked.
 */
package com.fennoto.haima.adapter.multiItem

import android.view.View

internal object SetItem19NoOpClick : (View) -> Unit {
    override fun invoke(it: View) {

    }
}
