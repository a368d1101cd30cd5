/*
 * Gives the evaluation screen's only outgoing navigation action, to the address list; it carries
 * no arguments, so ActionOnlyNavDirections suffices.
 */
package com.fennoto.haima.ui.order.try1.evaluation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fennoto.haima.R

class TryEvaluationFragmentDirections private constructor() {
    companion object {
        fun actionTryEvaluationFragmentToAddressListFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_tryEvaluationFragment_to_addressListFragment)
    }
}
