/*
 * Runs a search screen with a collapsible flow-laid history list, a grid of hot keywords and a
 * four-tab result pager. A keyword can come from the keyboard search action, a hot item click or a
 * history item click. Each of these paths calls requestKey to push the key into every result tab,
 * then searchKey to record it in history and switch from the keyword panel to the result pager.
 * The view model holds the adapter lists and the flags (first, isHistoryExpand,
 * isHideSearchResult), so a recreated view restores its previous state. Any history change ends in
 * setLayoutParamHeight, which resizes the history list after a short delay.
 */
package com.fennoto.haima.ui.product.search

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.app.App
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.bindViewPager
import com.fennoto.haima.app.ext.dp2px
import com.fennoto.haima.app.ext.getResultText
import com.fennoto.haima.app.ext.hideSoftKeyboard
import com.fennoto.haima.app.ext.init
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setGridAdapter
import com.fennoto.haima.app.ext.showSoftKeyboardDelayed250
import com.fennoto.haima.app.ext.setTextSelection
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.helper.clearSearchHistory
import com.fennoto.haima.app.helper.getSearchHistory
import com.fennoto.haima.app.helper.saveSearchHistory
import com.fennoto.haima.app.simple.SimpleSuperListener
import com.fennoto.haima.data.bean.data.DataChild
import com.fennoto.haima.data.bean.data.DataPoint
import com.fennoto.haima.data.bean.dialog.TitleResult
import com.fennoto.haima.databinding.FragmentSearchBinding
import com.fennoto.haima.ui.product.search.dynamic.SearchDynamicFragment
import com.fennoto.haima.ui.product.search.friend.SearchFriendFragment
import com.fennoto.haima.ui.product.search.question.SearchQuestionFragment
import com.fennoto.haima.ui.product.search.topic.SearchTopicFragment
import com.fennoto.haima.widget.FlowLayoutManager
import com.fennoto.haima.widget.dialog.TipDialog
import kotlinx.android.synthetic.main.fragment_search.*
import lbj.mvvm.ext.parseState

class SearchFragment : BaseFragment<SearchVM, FragmentSearchBinding>() {

    /**
     * Backed by mViewModel.searchList, so the items outlive the view. It is lazy because
     * requireActivity may only be called once the fragment is attached.
     */
    private val historyAdapter: SuperAdapter by lazy {
        SuperAdapter(requireActivity(), mViewModel.searchList)
    }

    internal val hotAdapter: SuperAdapter by lazy {
        SuperAdapter(requireActivity(), mViewModel.hotList)
    }

    /**
     * Opened with code 11 for clearing history; the listener in initListener acts only on that
     * same code.
     */
    private val tipDialog: TipDialog by lazy { TipDialog(requireContext()) }

    /**
     * Created in initView. setLayoutParamHeight reads its total height and treats a null manager
     * as height 0.
     */
    private var flowLM: FlowLayoutManager? = null

    /**
     * Tab order must match titleList; requestKey walks this list to hand every tab the new key.
     */
    private val fragmentList = arrayListOf<Fragment>(
        SearchDynamicFragment(),
        SearchQuestionFragment(),
        SearchTopicFragment(),
        SearchFriendFragment()
    )

    /**
     * One title per entry of fragmentList, in the same order, passed to bindViewPager.
     */
    private val titleList = arrayListOf<String>("内容", "问答", "话题", "用户")


    override fun layoutId() = R.layout.fragment_search

    override fun initTitle() {
        tv_title.text = "搜索"

        setBack(rl_back, requireActivity()) {
            mViewModel.uploadData(DataChild(mark_point = DataPoint.Search.CLICK_FIND_SEARCH_BACK.id))
        }

        line.visibility = View.GONE
    }

    override fun initView() {
        // The flag lives in the view model, so the delayed keyboard opens only on the first view
        // creation and not when the view is rebuilt.
        if (mViewModel.first) {
            mViewModel.first = false
            et_search.showSoftKeyboardDelayed250()
        }

        flowLM = FlowLayoutManager()
        rv_history.layoutManager = flowLM
        rv_history.adapter = historyAdapter

        rv_hot.setGridAdapter(requireContext(), hotAdapter)

        vp_pager.init(childFragmentManager, fragmentList)
        indicator.bindViewPager(vp_pager, titleList)
        // With four pages, a limit of 4 keeps every tab alive alongside the current one.
        vp_pager.offscreenPageLimit = 4

        loadHistory()

        // Restores whichever panel was showing before the view was recreated.
        hideSearchResult(mViewModel.isHideSearchResult)
    }

    override fun initListener() {
        tv_expand.setClickNoRepeat {
            mViewModel.isHistoryExpand = !mViewModel.isHistoryExpand
            // Flips the flag first, because setLayoutParamHeight picks the expanded or capped
            // height from it.
            setLayoutParamHeight()
        }

        tv_clear_history.setClickNoRepeat {
            tipDialog.show(11)
        }

        iv_clear.setClickNoRepeat {
            et_search.setText("")
            hideSearchResult(true)
        }

        et_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Empty text, whether typed away or cleared, also returns to the keyword panel,
                // not only a click on iv_clear.
                if (s != null && s.toString().isNotEmpty()) {
                    iv_clear.visibility = View.VISIBLE
                } else {
                    iv_clear.visibility = View.GONE
                    hideSearchResult(true)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        et_search.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {

                    var key = et_search.getResultText()
                    // With no input, the hint is used as the keyword only if it differs from the
                    // default prompt; appVM.hotSearchKey writes the hint in initData.
                    if (key.isEmpty()) {
                        // fall back to the hint when it holds a real keyword
                        val hint = et_search.hint.toString()
                        if (hint.isNotEmpty() && "请输入搜索关键词" != hint) {
                            et_search.setText(hint)
                            // Reread after setText so the key goes through the same getResultText
                            // processing as typed input.
                            key = et_search.getResultText()
                            requestKey(key)
                            searchKey(key)
                        }
                    } else {
                        requestKey(key)
                        searchKey(key)
                    }

                    // Reported on every search action, including when key stays empty and no
                    // search ran.
                    mViewModel.uploadData(
                        DataChild(
                            mark_point = DataPoint.Search.CLICK_FIND_SEARCH_SEARCH.id,
                            input = "1",
                            inputvalue = key
                        )
                    )
                }
            }
            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs.
            false
        }

        tipDialog.setListener(object :TipDialog.OnConfirmationListener{
            override fun onSubmit(index: Int) {
                if (index == 11) {
                    clearSearchHistory()
                    // Only the section is hidden; the next loadHistory or searchKey decides its
                    // visibility again.
                    ll_history_all.visibility = View.GONE
                }
            }
        })

        hotAdapter.setListener(object : SimpleSuperListener() {
            override fun onCommonClick(item: SuperMultiItem, position: Int, id: Int) {
                // Hot items are built in initData with type 85 around TitleResult values, which
                // this cast relies on.
                val data = item.data as TitleResult
                et_search.setTextSelection(data.title)
                requestKey(data.title)
                searchKey(data.title)

                mViewModel.uploadData(
                    DataChild(
                        mark_point = DataPoint.Search.CLICK_FIND_SEARCH_HOT.id,
                        id = data.id.toInt(),
                        inputvalue = data.title
                    )
                )
            }
        })

        historyAdapter.setListener(object : SimpleSuperListener() {
            override fun onCommonClick(item: SuperMultiItem, position: Int, id: Int) {
                // History items wrap the plain strings from getSearchHistory with type 84, built
                // in loadHistory and searchKey.
                val data = item.data as String
                et_search.setTextSelection(data)
                requestKey(data)
                searchKey(data)
                mViewModel.uploadData(
                    DataChild(
                        mark_point = DataPoint.Search.CLICK_FIND_SEARCH_HISTORY.id,
                        input = "1",
                        inputvalue = data
                    )
                )
            }
        })

    }

    override fun initData() {
        // Starts the request, then observes the result for the fragment's lifecycle.
        mViewModel.getSearchKeyList()
        mViewModel.searchKeyListMLD.observe(this) {
            parseState(it, {
                // Each successful response replaces the hot list rather than appending to it.
                mViewModel.hotList.clear()
                it.forEach { item ->
                    mViewModel.hotList.add(SuperMultiItem(85, item))
                }
                hotAdapter.notifyDataSetChanged()
            }, { e ->
                tv_title.handlerRequestError(e)
            })
        }

        appVM.hotSearchKey.observe(this) {
            et_search.hint = it
        }
    }

    /**
     * Rebuilds the history list from getSearchHistory, then shows the section only when that
     * history is non-empty.
     */
    private fun loadHistory() {
        mViewModel.searchList.clear()
        getSearchHistory().forEach { item ->
            mViewModel.searchList.add(
                SuperMultiItem(84, item)
            )
        }
        historyAdapter.notifyDataSetChanged()

        val isNotEmpty = getSearchHistory().isNotEmpty()
        if (isNotEmpty){
            ll_history_all.visibility = View.VISIBLE
        }else{
            ll_history_all.visibility = View.GONE
        }

        // Resizes the history list to its collapsed or expanded height after it has been refilled.
        setLayoutParamHeight()

    }

    private fun hideSearchResult(isHide: Boolean) {
        // Stored so initView can restore the panel; true shows the keyword panel (search_key) and
        // false shows the result pager (search_list).
        mViewModel.isHideSearchResult = isHide
        if (isHide) {
            search_key.visibility = View.VISIBLE
            search_list.visibility = View.GONE
        } else {
            search_key.visibility = View.GONE
            search_list.visibility = View.VISIBLE
        }
    }

    /**
     * 搜索数据
     */
    private fun searchKey(result: String) {
        // Saving first means the history rebuilt below already includes this key.
        saveSearchHistory(result)
        hideSearchResult(false)
        hideSoftKeyboard(requireActivity())
        // Shown directly, since the history has just received an entry.
        ll_history_all.visibility = View.VISIBLE

        mViewModel.searchList.clear()
        getSearchHistory().forEach { item ->
            mViewModel.searchList.add(
               SuperMultiItem(84, item)
            )
        }
        historyAdapter.notifyDataSetChanged()

        setLayoutParamHeight()
    }

    /**
     * 刷新
     */
    private fun requestKey(result: String) {
        // Each tab type is checked separately because refreshKey is declared on each class rather
        // than on a shared type.
        fragmentList.forEach {
            if (it is SearchDynamicFragment) {
                it.refreshKey(result)
            }
            if (it is SearchQuestionFragment) {
                it.refreshKey(result)
            }
            if (it is SearchTopicFragment) {
                it.refreshKey(result)
            }
            if (it is SearchFriendFragment) {
                it.refreshKey(result)
            }

        }
    }

    private fun setLayoutParamHeight() {
        // The 100 ms delay lets the flow layout place the refilled items, so getTotalHeight
        // reflects them. The null check skips the resize if the view has been destroyed in the
        // meantime.
        Handler().postDelayed({
            if (view == null) return@postDelayed
            var layoutParams = rv_history.layoutParams
            if (mViewModel.isHistoryExpand) {
                tv_expand.text = "收起"
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                tv_expand.text = "展开"

                // When App.appDp2Px is 2, both the threshold and the cap are doubled. Otherwise, a
                // content height above 34.dp2px() is capped at 72.dp2px(), so if 34.dp2px() were
                // 102 px, a height of 150 would be capped. Shorter content wraps.
                if (App.appDp2Px == 2) {
                    if ((flowLM?.getTotalHeight() ?: 0) > (34.dp2px() * 2)) {
                        layoutParams.height = 72.dp2px() * 2
                    } else {
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                } else {
                    if ((flowLM?.getTotalHeight() ?: 0) > (34.dp2px())) {
                        layoutParams.height = 72.dp2px()
                    } else {
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }
            }

            // Reassigning the params makes the new height take effect.
            rv_history.layoutParams = layoutParams
        }, 100)
    }
}
