/*
 * Wraps a String for data binding that starts empty; get turns a stored null into an empty string.
 */
package lbj.mvvm.databind

import androidx.databinding.ObservableField

class StringObservableField : ObservableField<String> {

    constructor() : super("")
    constructor(value: String) : super(value)

    override fun get(): String {
        return super.get() ?: ""
    }
}
