/*
 * Wraps a Double for data binding that starts at 0.0; get throws rather than return null.
 */
package lbj.mvvm.databind

import androidx.databinding.ObservableField

class DoubleObservableField : ObservableField<Double> {

    constructor() : super(0.0)
    constructor(value: Double) : super(value)

    override fun get(): Double {
        return super.get()!!
    }

}
