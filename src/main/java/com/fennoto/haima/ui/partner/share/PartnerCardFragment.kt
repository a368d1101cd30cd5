/*
 * Shows the user's partner card and lets them share it as an image. lazyLoadData fires three
 * independent requests: card data, share page 4 and QR code 1. createObserver hands each result to
 * the same PartnerCardView as it arrives, in any order, and reports failures through
 * handlerRequestError. The submit button snapshots that view to a local image and opens the share
 * dialog with its path, so the shared picture holds whatever has loaded by then.
 */
package com.fennoto.haima.ui.partner.share

import android.view.View
import android.widget.TextView
import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.saveViewToImage
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.databinding.FragmentPartnerCardBinding
import com.fennoto.haima.widget.dialog.ShareDialog
import com.umeng.analytics.MobclickAgent
import lbj.mvvm.ext.parseState

class PartnerCardFragment : BaseFragment<PartnerCardVM, FragmentPartnerCardBinding>() {

    override fun layoutId(): Int = R.layout.fragment_partner_card

    /**
     * Built lazily on the host activity and reused for every share tap.
     */
    private val mShareDialog by lazy {
        ShareDialog(requireActivity())
    }

    override fun initTitle() {
        requireView().findViewById<TextView>(R.id.tv_title).text ="我的名片"
        val rlBack= requireView().findViewById<View>(R.id.rl_back)

        rlBack.setBack(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        // Paired with the onPageEnd call in onPause under the same page name.
        MobclickAgent.onPageStart("我的名片")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("我的名片")
    }


    override fun initView() {


        val rlSubmit= requireView().findViewById<View>(R.id.rl_submit)
        rlSubmit.setClickNoRepeat {
            val partnerCardView= requireView().findViewById<View>(R.id.partnerCardView)
            // Renders the card view's current contents to image files. Only the first path is
            // passed on, and an empty string is used if that entry is null.
            val bitmaps = partnerCardView.saveViewToImage()

            if (!bitmaps.isNullOrEmpty()) {
                mShareDialog.setNoDismiss()
                mShareDialog.show(isXCX = false, localPath = bitmaps[0] ?: "")
            }
        }
    }

    override fun lazyLoadData() {
        mViewModel.getPartnerCard()
        mViewModel.getSharePage(4)
        mViewModel.getQrCode(1)
    }

    override fun createObserver() {
        mViewModel.cardLiveData.observe(this) { result ->
            parseState(
                result,
                {
                    requireView().findViewById<PartnerCardView>(R.id.partnerCardView).setData(it)

                }, {

                    // Looks the view up through the nullable view, so a failure after the view is
                    // destroyed passes null to handlerRequestError instead of throwing.
                    handlerRequestError(view?.findViewById<View>(R.id.tv_title), it)

                }
            )
        }

        mViewModel.sharePageLiveData.observe(this) { result ->
            parseState(
                result,
                {
                    requireView().findViewById<PartnerCardView>(R.id.partnerCardView).setShareBg(it)
                }, {
                    handlerRequestError(view?.findViewById<View>(R.id.tv_title), it)
                }
            )
        }

        mViewModel.qrCodeLiveData.observe(this) { result ->
            parseState(
                result,
                {
                    requireView().findViewById<PartnerCardView>(R.id.partnerCardView).setQrImg(it.url)
                }, {
                    handlerRequestError(view?.findViewById<View>(R.id.tv_title), it)

                }
            )
        }

    }

    override fun onDestroyView() {

        // Dismissed before super, so the dialog, which is bound to the activity, is closed
        // together with the fragment's view.
        mShareDialog.dismiss()
        super.onDestroyView()
    }

}
