/*
 * Holds search-screen state: whether history is expanded, the search and hot item lists (created
 * on first access) and display flags.
 */
package com.fennoto.haima.ui.product.search

import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.app.base.HaiMaViewModel

class SearchVM : HaiMaViewModel() {

    var isHistoryExpand = false
    val searchList by lazy { ArrayList<SuperMultiItem>() }
    val hotList by lazy { ArrayList<SuperMultiItem>() }
    var isHideSearchResult = true
    var first = true

}
