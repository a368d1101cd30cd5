/*
 * Toggles a title entry's isSelect flag on click and rebinds the whole list, without making any
 * listener callback.
 */
package com.fennoto.haima.adapter.multiItem

import android.view.View
import com.fennoto.haima.data.bean.dialog.TitleResult
import kotlin.Unit

internal class TitleSelectClick(
    private val result: TitleResult,
    private val adapter: SuperAdapter
) : (View) -> Unit {

    override fun invoke(it: View) {
        result.isSelect = !result.isSelect
        adapter.notifyDataSetChanged()
    }
}
