/*
 * Displays six slots for a typed code and reports the code once six entries are collected.
 * inputNum appends to numList, writes the entry into the slot matching the new list size, and
 * calls onInputFinish with the joined list on the sixth entry. setNumText instead fills the slots
 * straight from a string and calls the listener when that string has exactly six characters. The
 * listener is set through setListener; while it is null, completion goes unreported.
 */
package com.fennoto.haima.widget.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.fennoto.haima.R
import com.fennoto.haima.widget.imageview.SquareTextView

class InputNumView @JvmOverloads constructor(context: Context?, attrs: AttributeSet?) :
    RelativeLayout(context, attrs) {
    private var tvNum1: SquareTextView? = null
    private var tvNum2: SquareTextView? = null
    private var tvNum3: SquareTextView? = null
    private var tvNum4: SquareTextView? = null
    private var tvNum5: SquareTextView? = null
    private var tvNum6: SquareTextView? = null

    /**
     * Holds the entries added by inputNum, in order. Its size decides which slot the next entry
     * fills and is capped at six.
     */
    private val numList = ArrayList<String>()

    private var listener: OnInputListener? = null

    interface OnInputListener {
        fun onInputFinish(code: String)
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_input_num, this)
        tvNum1 = view.findViewById(R.id.tvNum1)
        tvNum2 = view.findViewById(R.id.tvNum2)
        tvNum3 = view.findViewById(R.id.tvNum3)
        tvNum4 = view.findViewById(R.id.tvNum4)
        tvNum5 = view.findViewById(R.id.tvNum5)
        tvNum6 = view.findViewById(R.id.tvNum6)


    }

    fun inputNum(num: String) {
        // Entries after the sixth are dropped, so onInputFinish fires once on reaching six and
        // again only after deleteNum has shortened the list.
        if (numList.size >= 6) {
            return
        }
        numList.add(num)
        when (numList.size) {
            1 -> {
                tvNum1?.text = num
            }
            2 -> {
                tvNum2?.text = num
            }
            3 -> {
                tvNum3?.text = num
            }
            4 -> {
                tvNum4?.text = num
            }
            5 -> {
                tvNum5?.text = num
            }
            6 -> {
                tvNum6?.text = num
                // Passes the concatenation of all entries; for example, inputs 1, 2, 3, 4, 5, 6
                // give "123456".
                listener?.onInputFinish(getNumList())
            }
        }
    }

    /**
     * Removes only the last stored entry and leaves the slot text views unchanged.
     */
    fun deleteNum() {
        if (numList.isNotEmpty()) {
            numList.removeLast()
        }
    }

    fun setNumText(text: String?) {
        if (text == null) {
            clean()
            return
        }
        clean()
        // Text longer than six characters matches no branch, so the slots stay cleared, and an
        // empty string also leaves them cleared. Only the views are written here; numList, which
        // inputNum and getNumList use, keeps its contents.
        val cs = text.toCharArray()
        when (cs.size) {
            1 -> {
                tvNum1?.text = cs[0].toString()
            }
            2 -> {
                tvNum1?.text = cs[0].toString()
                tvNum2?.text = cs[1].toString()
            }
            3 -> {
                tvNum1?.text = cs[0].toString()
                tvNum2?.text = cs[1].toString()
                tvNum3?.text = cs[2].toString()
            }
            4 -> {
                tvNum1?.text = cs[0].toString()
                tvNum2?.text = cs[1].toString()
                tvNum3?.text = cs[2].toString()
                tvNum4?.text = cs[3].toString()
            }
            5 -> {
                tvNum1?.text = cs[0].toString()
                tvNum2?.text = cs[1].toString()
                tvNum3?.text = cs[2].toString()
                tvNum4?.text = cs[3].toString()
                tvNum5?.text = cs[4].toString()
            }
            6 -> {
                tvNum1?.text = cs[0].toString()
                tvNum2?.text = cs[1].toString()
                tvNum3?.text = cs[2].toString()
                tvNum4?.text = cs[3].toString()
                tvNum5?.text = cs[4].toString()
                tvNum6?.text = cs[5].toString()
                listener?.onInputFinish(text)
            }
        }
    }

    fun clean() {
        tvNum1?.text = ""
        tvNum2?.text = ""
        tvNum3?.text = ""
        tvNum4?.text = ""
        tvNum5?.text = ""
        tvNum6?.text = ""
    }

    /**
     * Joins the entries in input order with no separator, and returns an empty string when nothing
     * has been entered.
     */
    fun getNumList(): String {
        val sb = StringBuilder()
        for (s in numList) {
            sb.append(s)
        }
        return sb.toString()
    }

    fun setListener(listener: OnInputListener) {
        this.listener = listener
    }
}
