/*
 * Wraps an Int for data binding that starts at 0; get throws on a stored null.
 */
package lbj.mvvm.databind

import androidx.databinding.ObservableField

class IntObservableField : ObservableField<Int> {

    constructor() : super(0)
    constructor(value: Int) : super(value)

    override fun get(): Int {
        return super.get()!!
    }
}
