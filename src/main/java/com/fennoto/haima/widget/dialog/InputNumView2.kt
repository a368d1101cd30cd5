/*
 * Shows a six-digit code in six square text boxes inflated from one layout. inputNum appends a
 * digit to numList and writes it into the box whose position equals the new count, notifying the
 * listener on the sixth digit. setNumText instead paints a whole string into the boxes without
 * touching numList.
 */
package com.fennoto.haima.widget.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.fennoto.haima.R
import com.fennoto.haima.widget.imageview.SquareTextView

class InputNumView2(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    /**
     * Told once six digits are filled; it stays null until setListener is called.
     */
    private var listener: OnInputListener? = null

    private var tvNum1: SquareTextView? = null
    private var tvNum2: SquareTextView? = null
    private var tvNum3: SquareTextView? = null
    private var tvNum4: SquareTextView? = null
    private var tvNum5: SquareTextView? = null
    private var tvNum6: SquareTextView? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_input_num2, this)
        tvNum1 = view.findViewById(R.id.tvNum1)
        tvNum2 = view.findViewById(R.id.tvNum2)
        tvNum3 = view.findViewById(R.id.tvNum3)
        tvNum4 = view.findViewById(R.id.tvNum4)
        tvNum5 = view.findViewById(R.id.tvNum5)
        tvNum6 = view.findViewById(R.id.tvNum6)
    }

    private val numList = arrayListOf<String>()

    fun inputNum(num: String) {
        // Checked before adding, so the list never grows past six and any later digit is dropped.
        if (numList.size >= 6)
            return
        numList.add(num)
        // Uses the size after adding, so digits 4,7,1,0,2,9 fill boxes one to six and the sixth
        // call reports "471029".
        when (numList.size) {
            1 -> tvNum1?.text = num
            2 -> tvNum2?.text = num
            3 -> tvNum3?.text = num
            4 -> tvNum4?.text = num
            5 -> tvNum5?.text = num
            6 -> {
                tvNum6?.text = num
                listener?.onInputFinish(getNumList())
            }
        }
    }

    fun deleteNum() {
        // Does nothing on an empty list; otherwise the next inputNum writes into the box position
        // just freed.
        if (numList.isEmpty())
            return
        numList.removeLast()
    }

    fun setNumText(text: String?) {
        if (text == null) {
            clean()
            return
        }
        // Clears first, so a shorter string leaves the later boxes blank; a string longer than six
        // matches no branch and leaves every box empty.
        clean()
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
                // Only a six-character text reports completion, and it passes the raw text rather
                // than numList.
                listener?.onInputFinish(text)
            }
        }
    }

    /**
     * Blanks the boxes only; numList keeps its digits.
     */
    fun clean() {
        tvNum1?.text = ""
        tvNum2?.text = ""
        tvNum3?.text = ""
        tvNum4?.text = ""
        tvNum5?.text = ""
        tvNum6?.text = ""
    }

    /**
     * Joins numList in input order, e.g. ["1","2"] gives "12".
     */
    fun getNumList(): String {
        val builder = StringBuilder()
        numList.map {
            builder.append(it)
        }
        return builder.toString()
    }

    fun setListener(listener: OnInputListener) {
        this.listener = listener
    }

    interface OnInputListener {
        fun onInputFinish(code: String)
    }
}
