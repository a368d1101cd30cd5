/*
 * Holds a parameter's id, title and child list, with no data-class equality or copy.
 */
package com.fennoto.haima.data.bean.car

class CarParamResult(id: String, title: String, child: List<CarParamChild>) {
    val id: String = id //参数id

    val title: String = title //参数标题

    val child: List<CarParamChild> = child //子类
}
