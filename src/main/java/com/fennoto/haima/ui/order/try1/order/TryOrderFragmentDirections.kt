/*
 * Builds navigation directions for two actions leaving the order screen. Each private data class
 * puts its constructor values into a Bundle under fixed keys and reports the matching action id.
 * The outer constructor is private, so callers get instances only through the companion factory
 * functions, which return them as plain NavDirections.
 */
package com.fennoto.haima.ui.order.try1.order

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fennoto.haima.R
import com.fennoto.haima.data.bean.drive.DriveOrderResult
import java.io.Serializable

class TryOrderFragmentDirections private constructor() {
    private data class  ActionTryOrderFragmentToTryEvaluationFragment(val orderInfo:DriveOrderResult):NavDirections
    {
        override val arguments: Bundle
            get() {
                val result=Bundle()
                // The check is on the declared class, not the passed instance, so the branch taken
                // is the same for every call. Parcelable is tried first, so a type implementing
                // both interfaces is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(DriveOrderResult::class.java)){
                    result.putParcelable("orderInfo", orderInfo as Parcelable)
                }else if (Serializable::class.java.isAssignableFrom(DriveOrderResult::class.java)){
                    result.putSerializable("orderInfo", orderInfo as Serializable)
                }else{
                    throw UnsupportedOperationException(DriveOrderResult::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
        override val actionId: Int
            get() = R.id.action_tryOrderFragment_to_tryEvaluationFragment

    }

    private data class ActionTryOrderFragmentToTryLookFragment(val orderId:String="0",val type:Int=1):NavDirections
    {
        override val arguments: Bundle
            get() {
                val result=Bundle()
                // These keys must match the argument names the destination reads. When the caller
                // omits them, orderId defaults to "0" and type to 1.
                result.putString("orderId",orderId)
                result.putInt("type",type)
                return result
            }
        override val actionId: Int
            get() = R.id.action_tryOrderFragment_to_tryLookFragment
    }

    companion object {
      fun  actionTryOrderFragmentToTryEvaluationFragment(orderInfo:DriveOrderResult):NavDirections=ActionTryOrderFragmentToTryEvaluationFragment(orderInfo)

        fun actionTryOrderFragmentToTryLookFragment(orderId:String="0",type:Int=1):NavDirections= ActionTryOrderFragmentToTryLookFragment(orderId,type)
    }
}
