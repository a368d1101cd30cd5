/*
 * Opens PreviewVideoActivity when the player's full-screen button is clicked, passing
 * intentVideoVal under the videoVal extra. requireContext throws if the fragment is detached.
 */
package com.fennoto.haima.ui.web

import android.content.Intent
import com.fennoto.haima.ui.activity.PreviewVideoActivity
import com.fennoto.haima.widget.JZPlayer

internal class DynamicVideoFullScreenListener(private val fragment: WebFragment) : JZPlayer.OnFullScreenButtonListener {
    override fun onFullScreenButtonClick() {
        val intent = Intent()
        intent.setClass(fragment.requireContext(), PreviewVideoActivity::class.java)
        intent.putExtra("videoVal", fragment.intentVideoVal)
        fragment.requireContext().startActivity(intent)
    }
}
