/*
 * Shows the invite-friends page: a back button, a share button that opens a mini-program share
 * dialog carrying the current user's id, and a column of images loaded from the view model.
 * initData requests share page 2 and observes the result. On success each photo URL becomes a
 * full-width image in ll_include, and failures go to handlerRequestError.
 */
package com.fennoto.haima.ui.partner.register

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.navigation.fragment.findNavController
import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.loadBanner
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.helper.user.UserInfoHelper
import com.fennoto.haima.databinding.FragmentPleaseFriendBinding
import com.fennoto.haima.widget.dialog.ShareDialog
import com.umeng.analytics.MobclickAgent
import lbj.mvvm.ext.parseState

class PleaseFriendFragment : BaseFragment<PartnerRegisterVM, FragmentPleaseFriendBinding>() {

    /**
     * Built on the first tap and reused after that, and bound to the host activity rather than to
     * the fragment's view.
     */
    private val mShareDialog by lazy {
        ShareDialog(requireActivity())
    }

    override fun layoutId(): Int = R.layout.fragment_please_friend

    override fun initView() {
        requireView().findViewById<View>(R.id.iv_back).setClickNoRepeat {
            findNavController().navigateUp()
        }



        requireView().findViewById<View>(R.id.tv_submit).setClickNoRepeat {

            // the dialog fills the referee placeholder in the mini-program path with the user id
            mShareDialog.show(
                isXCX = true,
                xcxLink = "pages/partnerIndex/partnerIndex?referee=%s",
                xcxId = UserInfoHelper.userId
            )


        }
    }

    override fun onResume() {
        super.onResume()
        // Uses the same page name as onPause, so the analytics start and end events pair up.
        MobclickAgent.onPageStart("邀请好友赚钱")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("邀请好友赚钱")
    }


    override fun initData() {

        showLoading()
        mViewModel.getSharePage(2)
        mViewModel.sharePageLiveData.observe(this) { result ->
            parseState(
                result,

                {

                    val llInclude = requireView().findViewById<LinearLayout>(R.id.ll_include)

                    // Clears earlier images so that a repeated result replaces the list instead of
                    // appending duplicates.
                    llInclude.removeAllViews()

                    it.photoArr.forEach { s ->

                        val view = ImageView(context)

                        view.layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        // Width matches the parent and height wraps, so the height follows the
                        // image's aspect ratio. For example, a 750x1500 image shown 360 wide
                        // becomes 720 tall.
                        view.adjustViewBounds = true
                        view.scaleType = ImageView.ScaleType.FIT_XY
                        view.loadBanner(s)

                        requireView().findViewById<LinearLayout>(R.id.ll_include).addView(view)

                    }


                }, {
                    // Looks the view up through the nullable view, so an error that arrives after
                    // the view is gone passes null instead of throwing.
                    handlerRequestError(view?.findViewById<View>(R.id.iv_back), it)
                }
            )
        }
    }


}
