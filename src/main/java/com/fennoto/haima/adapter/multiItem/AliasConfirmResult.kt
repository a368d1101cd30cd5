/*
 * Called with a chosen alias, this shows the alias in the label and, if the plate field has text,
 * stores the alias plus plate on the bind result and notifies the listener with code 2.
 */
package com.fennoto.haima.adapter.multiItem

import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.app.ext.getResultText
import com.fennoto.haima.data.bean.car.BindCarResult
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlin.Unit

internal class AliasConfirmResult(
    private val tvAlias: TextView,
    private val etPlate: EditText,
    private val result: BindCarResult,
    private val adapter: SuperAdapter,
    private val item: SuperMultiItem,
    private val holder: BaseViewHolder
) : (String) -> Unit {

    override fun invoke(it: String) {
        tvAlias.text = it
        val plate = etPlate.getResultText()
        // An empty plate skips both the store and the callback, so only the label changes.
        if (!TextUtils.isEmpty(plate)) {
            result.carPlate = tvAlias.text.toString().trim() + plate
            adapter.listener?.onCommonClick(item, holder.adapterPosition, 2)
        }
    }
}
