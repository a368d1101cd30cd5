/*
 * Wraps a Boolean for data binding that starts as false; get throws rather than return null.
 */
package lbj.mvvm.databind

import androidx.databinding.ObservableField

class BooleanObservableField : ObservableField<Boolean> {
    constructor() : super(false)
    constructor(value: Boolean) : super(value)

    override fun get(): Boolean {
        return super.get()!!
    }
}
