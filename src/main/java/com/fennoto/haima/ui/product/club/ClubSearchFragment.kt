/*
 * Hosts a tabbed club search screen: a ViewPager2 of child fragments built from titles that the
 * view model loads, with a MagicIndicator tab strip and a search box. initView sets up an empty
 * pager and the search listener, and initData requests the titles and fills the pager when they
 * arrive. The keyword is kept in the view model and passed to the visible child both on search and
 * on every page change, so each tab shows results for the latest keyword.
 */
package com.fennoto.haima.ui.product.club

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.bindViewPager2
import com.fennoto.haima.app.ext.hideSoftKeyboard
import com.fennoto.haima.app.ext.init
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.databinding.FragmentClubSearchBinding
import com.fennoto.haima.widget.SearchView
import lbj.mvvm.ext.parseState
import net.lucode.hackware.magicindicator.MagicIndicator

class ClubSearchFragment : BaseFragment<ClubVM, FragmentClubSearchBinding>() {

    override fun layoutId() = R.layout.fragment_club_search

    /**
     * Position of the selected page, set by onPageSelected; the search listener uses it to find
     * the child to refresh.
     */
    private var currentIndex = 0
    private var isBack=false

    override val refreshView: Boolean
        get() = true

    override fun initTitle() {
        requireView().findViewById<TextView>(R.id.tv_title).text="车友圈"
        val viewBack = requireView().findViewById<View>(R.id.rl_back)
        viewBack.setBack(requireActivity())
        requireView().findViewById<View>(R.id.line).visibility=View.GONE
    }

    override fun initView() {
        arguments?.let {
            // Forwarded to every child fragment through newInstance.
            isBack=it.getBoolean("is_back")
        }

        // The pager starts with no pages so it exists before the titles load.
        requireView().findViewById<ViewPager2>(R.id.vp2Pager).init(this,arrayListOf())
        requireView().findViewById<ViewPager2>(R.id.vp2Pager).offscreenPageLimit=10
        requireView().findViewById<SearchView>(R.id.search_view).setListener(object : SearchView.Listener {
            override fun onSearch(keyword: String) {
                requireActivity().hideSoftKeyboard()
                // Stored before refreshing so that later page changes refresh with the same
                // keyword.
                mViewModel.keyword.value=keyword
                // getOrNull matters here: before the titles load, the list is empty, so the
                // keyword is only stored and no child is refreshed.
                when(val fragment=fragmentList.getOrNull(currentIndex)){
                    is  ClubOtherFragment->{
                        fragment.refreshChild(mViewModel.keyword.value?:"")
                    }
                    is  ClubAreaFragment->{
                        fragment.refreshChild(mViewModel.keyword.value?:"")
                    }
                }
            }
        })
    }

    /**
     * Filled in title order, so each index matches both the pager position and the tab title.
     */
    val fragmentList=ArrayList<Fragment>()
    override fun initData() {
        mViewModel.getClubTitle()
        mViewModel.clubTitleLiveData.observe(this){
            parseState(it, { results->
                var titles=ArrayList<String>()
                results.forEach {
                    // A result with id "1" gets the area fragment; any other id, such as "5", gets
                    // ClubOtherFragment built with that id.
                    if (it.id=="1"){
                        fragmentList.add(ClubAreaFragment.newInstance(false,isBack))
                    }else{
                        fragmentList.add(ClubOtherFragment.newInstance(it.id,false,isBack))
                    }
                    titles.add(it.title)
                    requireView().findViewById<ViewPager2>(R.id.vp2Pager).init(this,fragmentList,false)
                    requireView().findViewById<MagicIndicator>(R.id.indicator).bindViewPager2(requireView().findViewById<ViewPager2>(R.id.vp2Pager),titles)

                }

                requireView().findViewById<ViewPager2>(R.id.vp2Pager).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        currentIndex=position
                        when(val fragment=fragmentList[position]){
                            is  ClubOtherFragment->{
                                fragment.refreshChild(mViewModel.keyword.value?:"")
                            }
                            is  ClubAreaFragment->{
                                fragment.refreshChild(mViewModel.keyword.value?:"")
                            }
                        }
                    }
                })

            },{
                handlerRequestError(view?.findViewById<MagicIndicator>(R.id.indicator), it)
            })
        }

    }


}
