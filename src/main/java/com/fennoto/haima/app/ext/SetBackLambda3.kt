/*
 * A singleton click handler that navigates up through the NavController found from the clicked
 * view.
 */
package com.fennoto.haima.app.ext

import android.view.View

import androidx.navigation.Navigation

internal object SetBackLambda3:(View) -> Unit {
     override fun invoke(it: View) {
        Navigation.findNavController(it).navigateUp()

    }
}
