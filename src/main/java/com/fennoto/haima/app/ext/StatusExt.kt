/*
 * Turns numeric or string status codes into a status label and styling on a TextView, and gender
 * codes into a gender label. Each function works independently and only sets properties on the
 * view it is called on. When a code has no matching branch, the styling functions leave the view's
 * text, colour and background exactly as they were, except where an else branch is present.
 */
package com.fennoto.haima.app.ext

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fennoto.haima.R

fun TextView.setDriveOrderStatus(status: String) {
    // Only "0", "1" and "-1" are handled. Any other string, including "", leaves both the text and
    // the drawable unchanged. Each branch puts one drawable at the start edge at its intrinsic
    // size and clears the other three edges.
    when (status) {
        "0" -> {
            text = "待试驾"
            setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.order_try_wait, 0, 0, 0)
        }
        "1" -> {
            text = "已完成"
            setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.order_try_success, 0, 0, 0)
        }
        "-1" -> {
            text = "已取消"
            setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.order_try_cancel, 0, 0, 0)
        }
    }
}

fun TextView.setIncomeStatus(status: Int) {
    // Codes 1–3 show white text on the filled background, and codes 4–5 show blue_end text on the
    // bordered one. Every other value, such as 0, 6 or -1, falls into else and shows the failure
    // label.
    when (status) {
        1 -> {
            text = "待审核"
            setTextColor(ContextCompat.getColor(context, R.color.white))
            setBackgroundResource(R.drawable.common_follow_bg)
        }
        2 -> {
            text = "跟进中"
            setTextColor(ContextCompat.getColor(context, R.color.white))
            setBackgroundResource(R.drawable.common_follow_bg)

        }
        3 -> {
            text = "已成交"
            setTextColor(ContextCompat.getColor(context, R.color.white))
            setBackgroundResource(R.drawable.common_follow_bg)
        }
        4 -> {
            text = "已结算"
            setTextColor(ContextCompat.getColor(context, R.color.blue_end))
            setBackgroundResource(R.drawable.common_follow_bg_border)
        }
        5 -> {
            text = "已到账"
            setTextColor(ContextCompat.getColor(context, R.color.blue_end))
            setBackgroundResource(R.drawable.common_follow_bg_border)
        }
        else -> {
            text = "推荐失败"
            setTextColor(ContextCompat.getColor(context, R.color.black_999))
            setBackgroundResource(R.drawable.label_background)
        }
    }
}

fun TextView.setDealStatus(status: Int) {
    // Only 3, 4 and 5 are matched, and all three use the same white-on-filled style. Any other
    // code, such as 1, leaves the view untouched.
    when (status) {
        3 -> {
            text = "待发放"
            setTextColor(ContextCompat.getColor(context, R.color.white))
            setBackgroundResource(R.drawable.common_follow_bg)
        }
        4 -> {
            text = "已结算"
            setTextColor(ContextCompat.getColor(context, R.color.white))
            setBackgroundResource(R.drawable.common_follow_bg)
        }
        5 -> {
            text = "已发放"
            setTextColor(ContextCompat.getColor(context, R.color.white))
            setBackgroundResource(R.drawable.common_follow_bg)
        }
    }
}

fun TextView.setCustomerStatus(status: Int) {
    // This maps codes 1–5 like setIncomeStatus but styles them differently. For example, 2 gets
    // bordered blue_end here but filled white there. Failure is the explicit code 20 rather than
    // an else branch, so a code like 7 changes nothing.
    when (status) {
        1 -> {
            text = "待审核"
            setTextColor(ContextCompat.getColor(context, R.color.black_999))
            setBackgroundResource(R.drawable.common_no_follow_bg)
        }
        2 -> {
            text = "跟进中"
            setTextColor(ContextCompat.getColor(context, R.color.blue_end))
            setBackgroundResource(R.drawable.common_follow_bg_border)
        }
        3 -> {
            text = "已成交"
            setTextColor(ContextCompat.getColor(context, R.color.white))
            setBackgroundResource(R.drawable.common_follow_bg)
        }
        4 -> {
            text = "已结算"
            setTextColor(ContextCompat.getColor(context, R.color.white))
            setBackgroundResource(R.drawable.common_follow_bg)
        }
        5 -> {
            text = "已到账"
            setTextColor(ContextCompat.getColor(context, R.color.white))
            setBackgroundResource(R.drawable.common_follow_bg)
        }
        20 -> {
            text = "推荐失败"
            setTextColor(ContextCompat.getColor(context, R.color.black_999))
            setBackgroundResource(R.drawable.common_no_follow_bg)
        }
    }
}

fun TextView.setUserGender(gender: Int) {
    // Any value other than 1 or 2, such as 0 or 3, becomes the unknown label. getUserGender below
    // returns the same mapping as a string.
    text = when (gender) {
        1 -> "男"
        2 -> "女"
        else -> "未知"
    }
}

fun getUserGender(gender: Int) = when (gender) {
    1 -> "男"
    2 -> "女"
    else -> "未知"
}
