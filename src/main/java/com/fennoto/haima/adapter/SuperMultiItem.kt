package com.fennoto.haima.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One row of SuperAdapter: itemType picks the row's layout and binder, data is the bean the binder
 * casts it to (null for static rows), and other carries an extra id handed down to nested rows.
 */
class SuperMultiItem(override val itemType: Int, val data: Any?, val other: String = "") : MultiItemEntity
