/*
 * Wraps a lambda as a SuperAdapter.CallBack, forwarding the item, the position and the third index
 * to it unchanged.
 */
package com.fennoto.haima.adapter.multiItem

import com.fennoto.haima.adapter.SuperMultiItem

internal class BlockCallBack(private val block: (item: SuperMultiItem, position: Int, subPos: Int) -> Unit) : SuperAdapter.CallBack
{
    override fun callBack(item: SuperMultiItem, position: Int, other: Int) {
        block.invoke(item, position, other)
    }

}
