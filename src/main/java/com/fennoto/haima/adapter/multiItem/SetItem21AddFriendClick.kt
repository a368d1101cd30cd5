/*
 * Shared click handler that navigates from the main screen to the add-friend screen, passing an
 * empty string argument.
 */
package com.fennoto.haima.adapter.multiItem

import android.view.View
import androidx.navigation.findNavController
import com.fennoto.haima.ui.root.MainFragmentDirections

internal object SetItem21AddFriendClick : (View) -> Unit {
    override fun invoke(it: View) {
        val data = MainFragmentDirections.actionHomeToFriendAddFragment("")
        it.findNavController().navigate(data)
    }
}
