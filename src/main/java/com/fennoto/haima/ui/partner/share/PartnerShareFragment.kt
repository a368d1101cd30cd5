/*
 * Shows a partner share image and lets the user share it. lazyLoadData starts two requests on the
 * shared PartnerVM, and createObserver sends their results to the PartnerShareView with id
 * shareView, or to handlerRequestError on failure. The submit button renders that view to an image
 * and opens a ShareDialog with the image's local path. Page start and end are reported to Umeng
 * analytics on resume and pause.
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
import com.fennoto.haima.databinding.FragmentPartnerShareBinding
import com.fennoto.haima.ui.partner.PartnerVM
import com.fennoto.haima.widget.dialog.ShareDialog
import com.umeng.analytics.MobclickAgent
import lbj.mvvm.ext.parseState

class PartnerShareFragment : BaseFragment<PartnerVM, FragmentPartnerShareBinding>() {

    /**
     * The dialog is built on first use, so requireActivity runs only after the fragment is
     * attached.
     */
    private val mShareDialog: ShareDialog by lazy { ShareDialog(requireActivity()) }

    override fun layoutId(): Int {
        return R.layout.fragment_partner_share
    }

    override fun initTitle() {
        view!!.findViewById<TextView>(R.id.tv_title).text = "我要分享"
        view!!.findViewById<View>(R.id.rl_back).setBack(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        // This must pair with the onPageEnd call in onPause, using the same page name.
        MobclickAgent.onPageStart("我要分享")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("我要分享")
    }

    override fun initView() {

        view!!.findViewById<View>(R.id.rl_submit).setClickNoRepeat {
            val shareBitmap = view!!.findViewById<View>(R.id.shareView).saveViewToImage()
            // The image helper can return null or an empty result; only the first entry is used,
            // and a null entry becomes an empty path.
            if (shareBitmap != null && shareBitmap.isNotEmpty()) {
                mShareDialog.setNoDismiss()
                mShareDialog.show(isXCX = false, localPath = shareBitmap[0] ?: "")
            }
        }
    }

    override fun lazyLoadData() {
        // The two requests run independently and each fills its own LiveData observed below, so
        // the background and the QR code can appear in either order.
        mViewModel.getSharePage(3)
        mViewModel.getQrCode(1)
    }

    override fun createObserver() {
        mViewModel.sharePageLiveData.observe(this) {
            parseState(it, { result ->
                view!!.findViewById<PartnerShareView>(R.id.shareView).setBackground(result)
            }, { msg ->
                handlerRequestError(view?.findViewById(R.id.tv_title), msg)
            })
        }
        mViewModel.qrCodeLiveData.observe(this) {
            parseState(it, { result ->
                view!!.findViewById<PartnerShareView>(R.id.shareView).setQrCode(result)
            }, { msg ->
                handlerRequestError(view?.findViewById(R.id.tv_title), msg)
            })
        }
    }

    override fun bindViewModel() {

    }

}
