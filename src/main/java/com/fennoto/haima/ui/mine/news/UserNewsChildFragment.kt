/*
 * Shows one category of the user's messages as a paged list and opens the screen each message
 * links to. The "type" argument picks the category and title. Pull-to-refresh and load-more both
 * go through request(). Three LiveData observers react to the view model: one fills mList, one
 * reloads after mark-all-read, and one completes a single-item read. Tapping an unread item stores
 * it in the current* fields and asks the server to mark it read. Navigation for that item waits
 * for readLiveData, which then uses those stored fields.
 */
package com.fennoto.haima.ui.mine.news

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.finish
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.ext.setRefreshLoadMore
import com.fennoto.haima.app.helper.actionActivityDetail
import com.fennoto.haima.app.helper.actionDynamicDetail
import com.fennoto.haima.app.helper.actionGoodsOrderDetail
import com.fennoto.haima.app.helper.actionInfoDetail
import com.fennoto.haima.app.helper.actionProblemDetail
import com.fennoto.haima.app.helper.actionSystemNews
import com.fennoto.haima.app.helper.actionUserCenter
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.helper.user.UserInfoHelper
import com.fennoto.haima.app.simple.SimpleSuperListener
import com.fennoto.haima.data.bean.other.NewResult
import com.fennoto.haima.databinding.FragmentUserNewsChildBinding
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.umeng.analytics.MobclickAgent
import lbj.mvvm.ext.parseState

class UserNewsChildFragment : BaseFragment<NewsVM, FragmentUserNewsChildBinding>() {

	/**
	 * Lazy so that mViewModel exists when the adapter is built. The adapter shares the view
	 * model's mList, so the list observer only has to change mList and notify the adapter.
	 */
	private val mAdapter by lazy { SuperAdapter(requireActivity(), mViewModel.mList) }

	/**
	 * The tapped unread item's position, data and link action are kept here between setNewsRead
	 * and the readLiveData result that uses them.
	 */
	private var currentIndex = 0
	private var currentResult: NewResult? = null
	private var currentAction = ""

	override fun initArguments() {
		arguments?.let {
			// A missing "type" falls back to "1". With no arguments, or an unlisted type, news and
			// the title are left unchanged.
			when (it.getString("type") ?: "1") {
				"1" -> {
					mViewModel.news = News.SERVICE
					// The !! requires the fragment's view to exist when arguments are read, or
					// this throws.
					view?.findViewById<TextView>(R.id.tv_title)!!.text = "服务提醒"
				}
				"2" -> {
					mViewModel.news = News.ACTIVE
					view?.findViewById<TextView>(R.id.tv_title)!!.text = "活动通知"
				}
				"3" -> {
					mViewModel.news = News.ACTIVITY
					view?.findViewById<TextView>(R.id.tv_title)!!.text = "互动消息"
				}
				"4" -> {
					mViewModel.news = News.SYSTEM
					view?.findViewById<TextView>(R.id.tv_title)!!.text = "系统消息"
				}
			}
		}
	}

	override val refreshView: Boolean get() = false

	override fun layoutId(): Int = R.layout.fragment_user_news_child

	override fun initTitle() {
		view?.findViewById<View>(R.id.rl_back)!!.setBack(requireActivity())
	}

	override fun initView() {
		view?.findViewById<RecyclerView>(R.id.recyclerView)!!.setLinearAdapter(requireContext(), mAdapter)
		// Refresh and load-more both call request(), which fetches whatever page the view model
		// currently holds.
		view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)!!.setRefreshLoadMore(mViewModel) { request() }
	}

	private fun request() {
		showLoading()
		mViewModel.getNewsList()
	}

	override fun initListener() {
		//点击事件
		mAdapter.setListener(object : SimpleSuperListener() {
			override fun onCommonClick(item: SuperMultiItem, position: Int, other: Int) {
				val result = item.data as NewResult
				// Unread items are marked read first, and navigation happens in the readLiveData
				// observer. Read items navigate at once. An action of "1" or any unlisted value
				// navigates nowhere.
				if (result.isRead != 1) {
					currentResult = result
					currentAction = result.linkAction
					showLoading()
					mViewModel.setNewsRead(result.id)
					currentIndex = position
				} else {
					when (result.linkAction) {
						"2" -> view?.findViewById<View>(R.id.tv_title)!!.actionSystemNews(result.id)
						"3" -> view?.findViewById<View>(R.id.tv_title)!!.actionDynamicDetail(result.info.id, UserInfoHelper.userId, 10, result.title)
						"4" -> findNavController().navigate(UserNewsChildFragmentDirections.actionUserNewsChildFragmentToActivityQrCodeFragment(result.info.id))
						"5" -> view?.findViewById<View>(R.id.tv_title)!!.actionActivityDetail(result.info.id, 10)
						"6" -> view?.findViewById<View>(R.id.tv_title)!!.actionInfoDetail(result.info.id, 10)
						"7" -> view?.findViewById<View>(R.id.tv_title)!!.actionGoodsOrderDetail(result.info.id, 10)
						"8" -> view?.findViewById<View>(R.id.tv_title)!!.actionUserCenter(result.info.userId, 10)
						"9" -> findNavController().navigate(UserNewsChildFragmentDirections.actionUserNewsChildFragmentToGrowthListFragment(false))
						"10" -> view?.findViewById<View>(R.id.tv_title)!!.actionProblemDetail(result.info.id, 10)
					}
				}
			}
		})
		// Mark-all-read only sends the request; the list is reloaded in the newsAllLiveData
		// observer.
		view?.findViewById<View>(R.id.tv_read)!!.setClickNoRepeat {
			showLoading()
			mViewModel.setNewsAllRead()
		}
	}

	override fun initData() {
		showLoading()
		mViewModel.getNewsList()
		// Observers are tied to the fragment's lifecycle, so results arriving while it is stopped
		// are delivered when it is active again.
		mViewModel.newsChildLiveData.observe(this, Observer {
			parseState(it, {
				view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)!!.finish()
				mViewModel.count = it.count
				// Page 1 replaces the list and later pages append. For example, ten items on page
				// 2 are added after page 1's items.
				if (mViewModel.page == 1)
					mViewModel.mList.clear()

				it.list.map {
					// The item view type depends only on the category: 1 gives 24, 2 gives 94, 3
					// gives 25, and anything else gives 95.
					when (mViewModel.news.type) {
						1 -> mViewModel.mList.add(SuperMultiItem(24, it))
						2 -> mViewModel.mList.add(SuperMultiItem(94, it))
						3 -> mViewModel.mList.add(SuperMultiItem(25, it))
						else -> mViewModel.mList.add(SuperMultiItem(95, it))
					}
				}
				mAdapter.notifyDataSetChanged()
			}, {
				// A failed page above 1 is stepped back, so the next load-more asks for it again.
				// For example, a failed page 3 resets page to 2.
				if (mViewModel.page > 1) mViewModel.page--
				view?.findViewById<View>(R.id.refresh_layout).handlerRequestError(it)
			})
		})
		mViewModel.newsAllLiveData.observe(this, Observer {
			parseState(it, {
				showLoading()
				// After every message is marked read, the list is reloaded from page 1 so each
				// item shows its new read state.
				mViewModel.page = 1
				mViewModel.getNewsList()
			}, {
				view?.findViewById<View>(R.id.refresh_layout).handlerRequestError(it)
			})
		})
		mViewModel.readLiveData.observe(this, Observer {
			parseState(it, {
				// The stored item is changed in place and only its row is redrawn at the saved
				// position.
				currentResult?.let {
					it.isRead = 1
					mAdapter.notifyItemChanged(currentIndex)
				}
				// This uses the action saved at tap time, with empty strings where stored fields
				// are null.
				when (currentAction) {
					"2" -> view?.findViewById<View>(R.id.tv_title)!!.actionSystemNews(currentResult?.id ?: "")
					"3" -> {
						view?.findViewById<View>(R.id.tv_title)!!.actionDynamicDetail(currentResult?.info?.id
								?: "", UserInfoHelper.userId, 10, currentResult?.title ?: "")
						currentAction = ""
					}
					"4" -> findNavController().navigate(UserNewsChildFragmentDirections.actionUserNewsChildFragmentToActivityQrCodeFragment(currentResult?.info?.id
							?: ""))
					"5" -> view?.findViewById<View>(R.id.tv_title)!!.actionActivityDetail(currentResult?.info?.id
							?: "", 10)
					"6" -> view?.findViewById<View>(R.id.tv_title)!!.actionInfoDetail(currentResult?.info?.id
							?: "", 10)
					"7" -> view?.findViewById<View>(R.id.tv_title)!!.actionGoodsOrderDetail(currentResult?.info?.id
							?: "", 10)
					"8" -> view?.findViewById<View>(R.id.tv_title)!!.actionUserCenter(currentResult?.info?.userId
							?: "", 10)
					"9" -> findNavController().navigate(UserNewsChildFragmentDirections.actionUserNewsChildFragmentToGrowthListFragment(false))
					"10" -> view?.findViewById<View>(R.id.tv_title)!!.actionProblemDetail(currentResult?.info?.id
							?: "", 10)
				}
			}, {
				view?.findViewById<View>(R.id.refresh_layout).handlerRequestError(it)
			})
		})
	}

	override fun onResume() {
		super.onResume()
		// Page timing for analytics starts on resume and ends in onPause under the same page name.
		MobclickAgent.onPageStart("消息列表") //统计页面
	}

	override fun onPause() {
		super.onPause()
		MobclickAgent.onPageEnd("消息列表")//统计页面
	}
}
