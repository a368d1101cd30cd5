/*
 * Creates a new default ActionGoods on every call, as a function object.
 */
package com.fennoto.haima.ui.web

import com.fennoto.haima.data.bean.other.ActionGoods

internal object ActionGoodsFactory : () -> ActionGoods {
    override fun invoke(): ActionGoods {
        return ActionGoods()
    }
}
