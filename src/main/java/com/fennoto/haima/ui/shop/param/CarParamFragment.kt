/*
 * Shows a car's parameter tables as pager pages under a tab indicator. The car id and name come
 * from navigation arguments. The name fills the header. The id drives a model-list request, and
 * its observed result becomes one child fragment and one title per entry, kept in two parallel
 * lists. Analytics page start and end events bracket each visible period.
 */
package com.fennoto.haima.ui.shop.param

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.bindViewPagerFromCarParam
import com.fennoto.haima.app.ext.init
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.databinding.FragmentCarParamBinding
import com.umeng.analytics.MobclickAgent
import lbj.mvvm.ext.parseState
import net.lucode.hackware.magicindicator.MagicIndicator

class CarParamFragment : BaseFragment<CarParamVM, FragmentCarParamBinding>() {

    override fun layoutId() = R.layout.fragment_car_param

    /**
     * Index-aligned with titleList: page i shows under tab title i.
     */
    val fragmentList = arrayListOf<Fragment>()
    val titleList = arrayListOf<String>()

    private val args by navArgs<CarParamFragmentArgs>()

    override fun initTitle() {
        view?.findViewById<TextView>(R.id.tv_title)!!.text = "参数配置"
        view?.findViewById<View>(R.id.rl_back)!!.setBack()
    }

    override fun initView() {
        view?.findViewById<TextView>(R.id.tv_title)!!.text = "${args.carName}详情"
        view?.findViewById<View>(R.id.rl_back)!!.setBack()
        view?.findViewById<TextView>(R.id.tv_car_name)!!.text = "${args.carName}参数配置表"
    }

    override fun initData() {
        mViewModel.getCarModeList(args.carId)
        mViewModel.carModeListLiveData.observe(this) { state ->

            parseState(state, {
                it.forEach {

                    // Three models yield three pages and three titles, in list order.
                    fragmentList.add(CarParamChildFragment.getInstance(it.id))
                    titleList.add(it.title)
                }
                // The pager and indicator are bound only after the loop, so they see the full
                // lists.
                view?.findViewById<ViewPager>(R.id.vp_pager)!!.init(this.childFragmentManager, fragmentList)
                view?.findViewById<MagicIndicator>(R.id.indicator)!!
                    .bindViewPagerFromCarParam(view?.findViewById<ViewPager>(R.id.vp_pager)!!, titleList)


            }, {
                view?.findViewById<View>(R.id.indicator).handlerRequestError(it)
            })
        }

    }

    override fun onResume() {
        super.onResume()

        // Uses the same name as onPageEnd so the two events pair up.
        MobclickAgent.onPageStart("参数配置")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("参数配置")
    }

}
