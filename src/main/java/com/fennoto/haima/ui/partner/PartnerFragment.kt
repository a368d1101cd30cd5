/*
 * Shows the partner home screen, where both the list content and the surrounding header depend on
 * the result type that PartnerVM delivers. initData starts a load and observes the LiveData. Each
 * success rebuilds mList, uses setHidden to switch between the register button and the title bar,
 * and then notifies mAdapter. Pull-to-refresh and becoming visible both request the data again.
 * Scrolling fades in the header background and flips the title colour, and adapter clicks open a
 * call dialog or a tip dialog.
 */
package com.fennoto.haima.ui.partner

import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView

import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.helper.isNoLogin
import com.fennoto.haima.app.simple.SimpleSuperListener
import com.fennoto.haima.databinding.FragmentPartnerBinding
import com.fennoto.haima.widget.dialog.CallOnePhoneDialog
import com.fennoto.haima.widget.dialog.TipDialog
import com.orhanobut.hawk.Hawk
import com.umeng.analytics.MobclickAgent

import kotlinx.android.synthetic.main.fragment_partner.*

import lbj.mvvm.ext.parseState

class PartnerFragment : BaseFragment<PartnerVM, FragmentPartnerBinding>() {
    /**
     * ratio is multiplied by the vertical scroll offset in pixels, so the header background is
     * fully opaque once the offset reaches 500 px.
     */
    companion object {
        /**
         * 透明度计算比例
         */
        const val ratio = 0.002f
    }

    /**
     * Reports the page start to Umeng analytics under the same page name that onPause ends, so
     * each visible period is tracked as one page view.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("合伙人root")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("合伙人root")
    }

    override fun layoutId(): Int {
        return R.layout.fragment_partner
    }

    override fun initTitle() {
        partner_title.text = "马帮合伙人"
        partner_title.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )
    }

    /**
     * The lazy delegate only builds the adapter on first access, after mList has been initialised,
     * so the adapter and the fragment share the same backing list.
     */
    private val mAdapter by lazy {
        SuperAdapter(
            requireActivity(),
            mList
        )
    }
    private val mList = ArrayList<SuperMultiItem>()

    override fun initView() {
        recyclerView.setLinearAdapter(requireContext(), mAdapter)

        recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                // Alpha follows the total scroll offset, not dy; for example, 200 px gives 0.4 and
                // 800 px gives 1.6, which is then clamped to 1.
                var recyclerViewAlpha =
                    recyclerView.computeVerticalScrollOffset() * ratio //实时获取竖直方向偏移


                if (recyclerViewAlpha > 1) {
                    recyclerViewAlpha = 1f
                }
                if (recyclerViewAlpha < 0) {
                    recyclerViewAlpha = 0f
                }
                partner_bg.alpha = recyclerViewAlpha
                // The title turns black only above 0.4 (an offset over 200 px); at exactly 200 px
                // it stays white.
                if (recyclerViewAlpha > 0.4) {
                    partner_title
                        .setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                } else {
                    partner_title
                        .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                }

            }
        })

        refresh_layout.setEnableLoadMore(false)
        // The spinner is closed at once, and the observer closes it again when the reload
        // succeeds.
        refresh_layout.setOnRefreshListener {
            it.finishRefresh()
            mViewModel.getPartnerHome()
        }

        // Logged-out users are sent to login instead of the partner registration screen.
        tv_action_register.setClickNoRepeat {
            if (isNoLogin()) {
                Navigation.findNavController(it).navigate(R.id.action_home_to_loginFragment)
            } else {

                Navigation.findNavController(it).navigate(R.id.action_home_to_partnerRegisterFragment)

            }

        }
    }

    override fun initListener() {
        mAdapter.setListener(object : SimpleSuperListener() {
            override fun onCommonClick(item: SuperMultiItem, position: Int, other: Int) {
                // A value of 301 opens a dialog that dials the service phone stored in Hawk; any
                // other value shows the tip dialog in mode 1.
                if (other == 301) {
                    callDialog.show(Hawk.get<String>("service_phone"))
                } else {
                    mTipDialog.show(1)
                }
            }
        })
    }

    /**
     * Each time the fragment becomes visible, it fetches the partner home data again.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {
            mViewModel.getPartnerHome()
        }
    }

    override fun initData() {

        mViewModel.getPartnerHome()
        mViewModel.partnerHomeLiveData.observe(this, Observer {
            parseState(it, {
                refresh_layout.finishRefresh()
                // The list is cleared before refilling, so a result with a type other than 0, 1 or
                // 2 leaves it empty.
                mList.clear()
                setHidden(it.type)
                when (it.type) {
                    0 -> {
                        // Type 0 adds one item of view type 7 for each photo URL, while types 1
                        // and 2 add a single item of type 8 that holds the whole result.
                        it.photoArr.forEach { url ->
                            mList.add(SuperMultiItem(7, url))
                        }
                    }
                    1, 2 -> {
                        mList.add(SuperMultiItem(8, it))
                    }

                }
                mAdapter.notifyDataSetChanged()
            }, {
                handlerRequestError(refresh_layout, it)
            })
        })
    }

    /**
     * Type 0 shows only the register button; every other type hides it and shows the header
     * background and title.
     */
    private fun setHidden(type: Int) {
        if (type == 0) {
            tv_action_register.visibility = View.VISIBLE
            partner_bg.visibility = View.GONE
            partner_title.visibility = View.GONE
        } else {
            tv_action_register.visibility = View.GONE
            partner_bg.visibility = View.VISIBLE
            partner_title.visibility = View.VISIBLE
        }
    }

    private val mTipDialog by lazy {
        TipDialog(requireContext())
    }
    private val callDialog by lazy {
        CallOnePhoneDialog(requireContext())
    }
}
