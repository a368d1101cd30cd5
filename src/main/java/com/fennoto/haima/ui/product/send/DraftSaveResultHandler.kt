/*
 * Once a draft save succeeds, calls the fragment's back, ignoring the empty result.
 */
package com.fennoto.haima.ui.product.send

import com.fennoto.haima.data.bean.EmptyResult

class DraftSaveResultHandler(
    private val fragment: SendDynamicFragment
) : (EmptyResult) -> Unit{

    override fun invoke(it: EmptyResult) {
        fragment.back()
    }
}
