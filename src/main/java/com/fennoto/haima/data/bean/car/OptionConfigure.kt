package com.fennoto.haima.data.bean.car

/**
 * 装配方案
 */
data class OptionConfigure(val id: String,
                           val title: String,
                           val code: String,
                           val child: List<OptionCar>)
