/*
 * When the birth request succeeds, shows the fragment's haveDialog with the MineBirth data; code
 * and tag are ignored.
 */
package com.fennoto.haima.ui.web

import com.fennoto.haima.data.bean.user.MineBirth

internal class MineBirthSuccessHandler(private val webFragment: WebFragment) : (MineBirth,Int,String) -> Unit {
    override fun invoke(it: MineBirth, code: Int, tag: String) {
        webFragment.haveDialog.show(it)
    }
}
