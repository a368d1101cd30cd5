/*
 * Shows the fragment's haveDialog with the MineBirth returned by the info share request.
 */
package com.fennoto.haima.ui.web

import com.fennoto.haima.data.bean.user.MineBirth

internal class InfoShareResultHandler(private val fragment: WebFragment) : (MineBirth) -> Unit {
    override fun invoke(it: MineBirth) {
        fragment.haveDialog.show(it)
    }
}
