/*
 * Connects a SmartRefreshLayout's pull-to-refresh and load-more events to the page and count
 * paging state in HaiMaViewModel, using a fixed page size of 10. The caller's lambdas do the
 * actual loading and must read vm.page.
 */
package com.fennoto.haima.app.ext

import android.widget.EditText
import com.fennoto.haima.app.base.HaiMaViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

fun SmartRefreshLayout.setRefreshLoadMore(
    vm: HaiMaViewModel,
    request: () -> Unit
) {
    setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            // Refresh resets to the first page before requesting. The layout is not told to finish
            // refreshing here.
            vm.page = 1
            request()
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            // 10 items per page
            if (vm.count > vm.page * 10) {
                vm.page++
                request()
            } else {
                refreshLayout.finishLoadMore()
            }
        }
    })
}

fun SmartRefreshLayout.setRefreshLoadMore(
    vm: HaiMaViewModel,
    requestTop: () -> Unit,
    requestList: () -> Unit
) {
    setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            vm.page = 1
            // Refresh reloads only the top section. Paging below calls only requestList, so the
            // top part is never fetched again while scrolling.
            requestTop()
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            // 10 items per page
            if (vm.count > vm.page * 10) {
                vm.page++
                requestList()
            } else {
                refreshLayout.finishLoadMore()
            }
        }
    })
}

fun EditText.setTextSelection(result: String?) {
    // A null result clears the field and skips setSelection. Otherwise the cursor is placed after
    // the last character of the new text.
    setText(result ?: "")
    result?.let {
        setSelection(it.length)
    }
}
