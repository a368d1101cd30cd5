/*
 * Copies an evaluation text field into a Goods2 item after each edit and shows the text length as
 * a count out of 200.
 */
package com.fennoto.haima.adapter.multiItem

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

import com.fennoto.haima.data.bean.goods.Goods2

class GoodsEvaluateWatcher(
    private val tvNum: TextView,
    private val goods: Goods2
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
    override fun afterTextChanged(s: Editable?) {
        // A null Editable only resets the counter to 0/200, and goods.evaluate keeps its previous
        // text.
        if (s==null){
            tvNum.text="0/200"
        }else{
            // The 200 is only displayed; nothing here limits the length.
            tvNum.text="${s.length}/200"
            goods.evaluate=s.toString()
        }
    }
}
