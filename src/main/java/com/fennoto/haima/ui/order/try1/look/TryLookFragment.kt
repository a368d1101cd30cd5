/*
 * Displays the evaluation for one order, read-only. The order id and type come from the navigation
 * arguments and are copied into TryLookVM. The view model's request result comes back through
 * lookEvaluationMLD and is drawn by loadData. Labels and photos are SuperMultiItem lists kept in
 * the view model, each shown by its own SuperAdapter, which loadData refills and then notifies.
 * imageList holds the raw photo strings in the same order as the image items, so a tapped position
 * opens the matching picture in the viewer.
 */
package com.fennoto.haima.ui.order.try1.look

import android.text.TextUtils
import android.view.View
import androidx.navigation.fragment.navArgs
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.getTimeYMDPoint
import com.fennoto.haima.app.ext.loadEmpty
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setGridAdapter
import com.fennoto.haima.app.ext.showImage
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.simple.SimpleSuperListener
import com.fennoto.haima.data.bean.dialog.TitleResult
import com.fennoto.haima.data.bean.drive.DriveOrderEvaluationResult
import com.fennoto.haima.databinding.FragmentTryLookBinding
import com.fennoto.haima.widget.FlowLayoutManager
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.fragment_try_look.*
import lbj.mvvm.ext.parseState

class TryLookFragment : BaseFragment<TryLookVM, FragmentTryLookBinding>() {

    /**
     * Lazy, so requireActivity and mViewModel are only touched once the fragment is in use.
     * loadData refills this adapter's list and then calls notifyDataSetChanged on it.
     */
    private val mImageAdapter by lazy {
        SuperAdapter(requireActivity(), mViewModel.mList)
    }
    private val mLabelAdapter by lazy {
        SuperAdapter(requireActivity(), mViewModel.mLabelList)
    }

    private val args: TryLookFragmentArgs by navArgs()
    private val imageList by lazy { arrayListOf<String>() }

    override fun layoutId(): Int = R.layout.fragment_try_look

    override fun initTitle() {
        tv_title.text = "查看评价"
        rl_back.setBack()
    }

    override fun initArguments() {
        // These must be set before lookEvaluation runs, because the request reads both fields.
        mViewModel.orderId = args.orderId
        mViewModel.type = args.type
    }

    override fun initView() {
        // Photos are shown in a three-column grid.
        rv_image.setGridAdapter(requireContext(), mImageAdapter, 3)
        rv_label.layoutManager = FlowLayoutManager()
        rv_label.adapter = mLabelAdapter
    }

    override fun initListener() {
        mImageAdapter.setListener(object : SimpleSuperListener() {
            override fun onCommonClick(view: View, data: SuperMultiItem, position: Int, type: Int) {
                // The position indexes imageList. loadData fills that list in step with mList, so
                // tapping item n opens photo n.
                view.showImage(requireActivity(), imageList, position)
            }
        })
    }


    override fun initData() {
        showLoading()
        mViewModel.lookEvaluation()
        // The observer is registered after the request starts. LiveData hands the latest value to
        // a new observer, so a result that arrives first is still delivered.
        mViewModel.lookEvaluationMLD.observe(this) {
            parseState(
                it, {
                    // The success branch gets the evaluation body. The error branch below shows
                    // the request error.
                    loadData(it)
                }, {
                    tv_title.handlerRequestError(it)
                }
            )
        }
    }

    fun loadData(body: DriveOrderEvaluationResult) {
        iv_car_bg.loadEmpty(body.carCover)
        tv_car_name.text = body.carTitle
        tv_try_method.text = "方式: ${body.driveType}"
        tv_store_address.text = "经销商: ${body.provinceName} / ${body.cityName} / ${body.storeName}"
        // Scores are converted to Float for the rating bars, so a score of 4 shows as 4.0 stars.
        ratingBar1.rating = body.serviceScore.toFloat()
        ratingBar2.rating = body.productScore.toFloat()

        // TextUtils.isEmpty is true for both null and "", so missing content hides the text view.
        if (TextUtils.isEmpty(body.content))
            tv_content.visibility = View.GONE

        tv_content.text = body.content
        tv_time.text = body.timeline.getTimeYMDPoint()
        tv_address.text = body.address
        tv_info.text = "${body.receive}    ${body.phone}"

        // 75: label item type
        mViewModel.mLabelList.clear()
        // A null labelArr leaves the label list empty. Clearing the list first means a repeated
        // load does not duplicate labels.
        body.labelArr?.forEach {
            val model = TitleResult("", it, true)
            mViewModel.mLabelList.add(SuperMultiItem(75, model))
        }
        mLabelAdapter.notifyDataSetChanged()


        // Both lists are cleared and filled together so that their indexes stay aligned for the
        // image viewer.
        imageList.clear()
        mViewModel.mList.clear()
        // 76: image item type
        body.photoVal?.forEach {
            imageList.add(it)
            mViewModel.mList.add(SuperMultiItem(76, it))
        }
        mImageAdapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // onPageEnd uses the same page name, so the start and end reports pair up.
        MobclickAgent.onPageStart("试驾订单查看评价")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("试驾订单查看评价")
    }
}
