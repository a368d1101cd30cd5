/*
 * Shows the word from an upload-size result in the desc text view; the non-null assertion throws
 * if the fragment has no view or the view lacks that id.
 */
package com.fennoto.haima.ui.product.send

import android.widget.TextView

import com.fennoto.haima.R
import com.fennoto.haima.data.bean.UploadSizeResult

class UploadSizeHandler(
    private val fragment: SendDynamicFragment
) : (UploadSizeResult) -> Unit{

    override fun invoke(it: UploadSizeResult) {
        fragment.view?.findViewById<TextView>(R.id.tv_desc)!!.text = it.word
    }
}
