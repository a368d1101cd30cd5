/*
 * On a click, passes the trimmed alias label text to the alias dialog as its key, then shows the
 * dialog.
 */
package com.fennoto.haima.adapter.multiItem

import android.view.View
import android.widget.TextView
import com.fennoto.haima.ui.mine.car.PAliasDialog
import kotlin.Unit

internal class AliasDialogClick(
    private val aliasDialog: PAliasDialog,
    private val tvAlias: TextView
) : (View) -> Unit {

    override fun invoke(it: View) {
        aliasDialog.setKey(tvAlias.text.toString().trim())
        aliasDialog.show()
    }
}
