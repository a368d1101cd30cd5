/*
 * Binding adapter isCardDetailVisible hides the view only when the bound coupon detail has type
 * "2", so a null detail leaves it visible.
 */
@file:JvmName("CardDetailFragmentKt")

package com.fennoto.haima.ui.mine.card.detail

import android.view.View
import androidx.databinding.BindingAdapter
import com.fennoto.haima.data.bean.car.CouponDetail

@BindingAdapter(value=["isCardDetailVisible"])
fun View.isVisible(result: CouponDetail?) {
    visibility= if(result==null || "2"!=result?.type) {
        View.VISIBLE
    }else{
        View.GONE
    }
}
