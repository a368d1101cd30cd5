/*
 * Shows a short toast of any value through the app-wide context; a null value becomes an empty
 * message.
 */
package lbj.mvvm.ext.util

import android.widget.Toast
import lbj.mvvm.app.BaseApp

object IToast {
    fun show(content: Any?) {
        Toast.makeText(BaseApp.CONTEXT, (content ?: "").toString(), Toast.LENGTH_SHORT).show()
    }
}
