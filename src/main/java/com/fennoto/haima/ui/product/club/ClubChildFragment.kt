/*
 * Builds a tabbed pager of club lists from titles fetched by the ViewModel. isFollow is read from
 * the arguments in initView, and initData later passes it to each tab. A title with id "1" becomes
 * a ClubAreaFragment, while any other becomes a ClubOtherFragment keyed by that id; both are
 * created with isBack false, so taps open topic detail. The pager and indicator are bound from the
 * same title and fragment lists.
 */
package com.fennoto.haima.ui.product.club

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.bindViewPager2
import com.fennoto.haima.app.ext.init
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.databinding.FragmentClubChildBinding
import kotlinx.android.synthetic.main.fragment_club_child.*
import lbj.mvvm.ext.parseState

class ClubChildFragment : BaseFragment<ClubVM, FragmentClubChildBinding>() {

    /**
     * Stays true when no arguments are supplied.
     */
    var isFollow = true

    companion object {
        fun newInstance(isFollow: Boolean): ClubChildFragment {
            val fragment = ClubChildFragment()
            val bundle = Bundle()
            bundle.putBoolean("is_follow", isFollow)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_club_child
    }

    override fun initView() {
        arguments?.let {
            isFollow = it.getBoolean("is_follow")
        }
    }

    override fun initData() {
        mViewModel.getClubTitle()
        mViewModel.clubTitleLiveData.observe(this) { resultState ->
            parseState(resultState, { list ->
                val titles = arrayListOf<String>()
                val fragments = arrayListOf<Fragment>()
                list.forEach {
                    if ("1" == it.id) {
                        fragments.add(ClubAreaFragment.newInstance(isFollow,false))
                    } else {
                        fragments.add(ClubOtherFragment.newInstance(it.id, isFollow,false))
                    }
                    titles.add(it.title)
                    // This runs once per title with the lists built so far. After three titles,
                    // the last call binds all three fragments and titles.
                    vp2_pager.init(this, fragments)
                    indicator.bindViewPager2(vp2_pager, titles)
                }
            }, { error ->
                handlerRequestError(indicator, error)
            })
        }
    }


}
