/*
 * Two chaining helpers that return their receiver. star builds a TimePickerBuilder picker with an
 * empty selection callback, and start sets an empty click listener.
 */
package com.fennoto.haima.app.ext

import android.app.Activity
import android.widget.TextView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView

fun TimePickerView.star(activity: Activity):TimePickerView{
    TimePickerBuilder(activity){ _,_->

    }.build()
    return this
}

fun TextView.start():TextView{
    setOnClickListener {

    }
    return this
}
