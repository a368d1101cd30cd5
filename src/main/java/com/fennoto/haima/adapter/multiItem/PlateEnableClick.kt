/*
 * Makes the plate field editable on click: it enables and focuses the field, asks the activity
 * window to keep the soft keyboard visible, and places the cursor using the field's result text
 * length.
 */
package com.fennoto.haima.adapter.multiItem

import android.view.View
import android.view.WindowManager
import android.widget.EditText
import com.fennoto.haima.app.ext.getResultText
import kotlin.Unit

internal class PlateEnableClick(
    private val etPlate: EditText,
    private val adapter: SuperAdapter
) : (View) -> Unit {

    override fun invoke(it: View) {
        etPlate.isEnabled = true
        etPlate.isFocusable = true
        etPlate.isFocusableInTouchMode = true
        etPlate.requestFocus()

        adapter.activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        etPlate.setSelection(etPlate.getResultText().length)
    }
}
