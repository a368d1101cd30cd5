/*
 * Builds the direction from the maintenance list to the keep-info screen. It carries one
 * ActionKeep in the Bundle under the key "actionKeep", and it is created only through the
 * companion factory.
 */
package com.fennoto.haima.ui.service.keep

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fennoto.haima.R
import com.fennoto.haima.data.bean.other.ActionKeep
import java.io.Serializable

class ServerKeepFragmentDirections private constructor() {
    private data class ActionServerKeepFragmentToKeepInfoFragment(val actionKeep: ActionKeep) : NavDirections {
        override val actionId: Int = R.id.action_serverKeepFragment_to_keepInfoFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // This check runs on each read. Parcelable is tried first and Serializable second, so
            // a type that implements both is stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(ActionKeep::class.java)) {
                result.putParcelable("actionKeep", this.actionKeep as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ActionKeep::class.java)) {
                result.putSerializable("actionKeep", this.actionKeep as Serializable)
            } else {
                // This is thrown when the arguments are read, not when the direction is created,
                // if ActionKeep implements neither interface.
                throw UnsupportedOperationException(ActionKeep::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }
    }

    companion object {
        fun actionServerKeepFragmentToKeepInfoFragment(actionKeep: ActionKeep): NavDirections =
            ActionServerKeepFragmentToKeepInfoFragment(actionKeep)
    }
}
