/*
 * Collects a test-drive evaluation and submits it through the view model. The evaluation has two
 * star ratings, free text, two to five uploaded photos, chosen labels and a delivery address.
 * initArguments resets the view model's collected state and fills the order header, initView
 * builds the draggable image grid and the label flow list, and initListener wires submit, ratings,
 * the text counter and the image picker. initData starts the address and label loads and observes
 * every LiveData result. Shared form state lives in mViewModel, while an address chosen on the
 * address list screen arrives through appVM.shopAddressResult, which onResume reads and onStop
 * clears.
 */
package com.fennoto.haima.ui.order.try1.evaluation

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.adapter.select.ItemTouchHelperCallback
import com.fennoto.haima.adapter.select.LookImageAdapter
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.closeAnimation
import com.fennoto.haima.app.ext.getResultText
import com.fennoto.haima.app.ext.getUpdateText
import com.fennoto.haima.app.ext.loadEmpty
import com.fennoto.haima.app.ext.selectImage
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setImageAdapter
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.simple.SimpleImageSelect
import com.fennoto.haima.data.bean.dialog.TitleResult
import com.fennoto.haima.data.bean.user.PhotoUploadResult
import com.fennoto.haima.databinding.FragmentTryEvaluationBinding
import com.fennoto.haima.widget.FlowLayoutManager
import com.luck.picture.lib.PictureSelector
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.fragment_try_evaluation.*
import lbj.mvvm.ext.parseState
import lbj.mvvm.ext.parseStateMsg
import lbj.mvvm.ext.util.IToast

class TryEvaluationFragment : BaseFragment<TryEvaluationVM, FragmentTryEvaluationBinding>() {
    private val args: TryEvaluationFragmentArgs by navArgs()
    private var isUpdateImg = false
    lateinit var mLabelAdapter: SuperAdapter
    lateinit var mImageAdapter: LookImageAdapter
    lateinit var callback: ItemTouchHelperCallback
    override val refreshView: Boolean get() = false
    override fun layoutId(): Int {
        return R.layout.fragment_try_evaluation
    }

    override fun initTitle() {
        tv_title.text = "评价试驾"
        setBack(rl_back, requireActivity())
    }

    override fun initArguments() {
        // Resets the labels, photos and photo count the view model may still hold from an earlier
        // pass, so they don't mix into this order's form.
        mViewModel.labelList.clear()
        mViewModel.uploadPhoto.clear()
        mViewModel.currentImageNum = 0
        val order = args.orderInfo
        loadEmpty(iv_car_bg, order.carPhoto)
        tv_car_name.text = order.carTitle
        tv_try_method.text = "方式: ${order.driveType}"
        tv_store_address.text =
            "经销商: ${order.provinceName} / ${order.cityName} / ${order.storeName}"
        tv_heavy.text = order.bookingCarEvaluateTips
        mViewModel.orderId = order.id
    }

    override fun initView() {
        // The limit of 5 appears again in setMaxImage and in the picker's 5 - currentImageNum, so
        // all three must change together.
        mImageAdapter = LookImageAdapter(requireActivity(), 5)
        setImageAdapter(rv_image, requireActivity(), mImageAdapter)
        callback = ItemTouchHelperCallback(requireActivity(), mImageAdapter)
        callback.setMaxImage(5)
        // Attaching the helper lets the callback handle drag gestures on rv_image; it gets the
        // uploaded list through setImageList after each upload.
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(rv_image)
        mLabelAdapter = SuperAdapter(requireActivity(), mViewModel.labelList)
        // FlowLayoutManager lets label chips wrap across lines.
        rv_label.layoutManager = FlowLayoutManager()
        rv_label.closeAnimation()
        rv_label.adapter = mLabelAdapter
    }

    override fun initListener() {
        // Both the empty prompt and the filled address card open the address list with
        // isSelectAddressBack set; when this screen returns, onResume reads
        // appVM.shopAddressResult.
        tv_action_address.setClickNoRepeat {
            val bundle = Bundle()
            bundle.putBoolean("isSelectAddressBack", true)
            findNavController().navigate(
                R.id.action_tryEvaluationFragment_to_addressListFragment,
                bundle
            )
        }
        rl_address_hide.setClickNoRepeat {
            val bundle = Bundle()
            bundle.putBoolean("isSelectAddressBack", true)
            findNavController().navigate(
                R.id.action_tryEvaluationFragment_to_addressListFragment,
                bundle
            )
        }
        tv_submit_evaluation.setClickNoRepeat {
            // Checks run in order, photos first, then address; ratings and text are not validated,
            // so whatever scores the view model holds are sent.
            if (mViewModel.uploadPhoto.size < 2) {
                IToast.show("图片少于2张")
                return@setClickNoRepeat
            }
            if (TextUtils.isEmpty(mViewModel.addressId)) {
                IToast.show("请选择收货地址")
                return@setClickNoRepeat
            }
            // Content and the photo string are snapshotted only at submit time, not while editing.
            mViewModel.content = et_input.getResultText()
            mViewModel.photo = mViewModel.uploadPhoto.getUpdateText()
            // 筛查出被选择的标签
            val select = ArrayList<String>()
            // The cast holds because the label observer fills labelList only with items wrapping
            // the label results; adding other item types would make this throw.
            mViewModel.labelList.forEach {
                val data = it.data as TitleResult
                if (data.isSelect) {
                    select.add(data.id)
                }
            }
            // Join the selected label ids with commas
            val sb = StringBuilder()
            // For example, selected ids ["3","7","9"] become "3,7,9", and no selection gives an
            // empty string.
            for (i in select.indices) {
                if (i == 0) {
                    sb.append(select[i])
                } else {
                    sb.append(",${select[i]}")
                }
            }
            mViewModel.labelIds = sb.toString()
            // The loading state is shown here, and the evaluationMLD observer in initData handles
            // the reply.
            showLoading()
            mViewModel.setEvaluation()
        }
        // The rating is truncated, so 4.5 stars is stored as 4.
        ratingBar1.setOnRatingChangeListener { ratingBar, rating, fromUser ->
            mViewModel.serviceScore = rating.toInt()
        }
        ratingBar2.setOnRatingChangeListener { ratingBar, rating, fromUser ->
            mViewModel.productScore = rating.toInt()
        }
        et_input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 200, for example "37/200"; nothing here limits
                // input to 200.
                tv_num.text = "${s?.length ?: 0}/200"
            }

        })
        mImageAdapter.setOnImageListener(object : LookImageAdapter.Listener {
            override fun onImageSelectClick() {
                val selector = PictureSelector.create(activity)
                // Asks only for the remaining slots, so with 3 photos uploaded, at most 2 can be
                // picked; currentImageNum changes only when an upload result arrives.
                selector.selectImage(5 - mViewModel.currentImageNum)
                    .forResult(object : SimpleImageSelect() {
                        override fun onSimpleResult(result: MutableList<String>) {
                            tv_image_desc.visibility = View.GONE
                            isUpdateImg = true
                            result.forEach {
                                // Each picked path starts its own upload, and the uploadLiveData
                                // observer appends each result as it arrives.
                                mViewModel.setPhotoUpload(it)
                            }
                        }

                    })
            }

            override fun onDeleteImage(result: PhotoUploadResult) {
                // Removes the photo, then recounts from the list, so the picker's remaining-slot
                // figure follows the deletion.
                mViewModel.uploadPhoto.remove(result)
                mViewModel.currentImageNum = mViewModel.uploadPhoto.size
                mImageAdapter.notifyDataSetChanged()
            }

            // Starts the same picker flow as onImageSelectClick.
            override fun onSelectMethod() {
                val selector = PictureSelector.create(activity)
                selector.selectImage(5 - mViewModel.currentImageNum)
                    .forResult(object : SimpleImageSelect() {
                        override fun onSimpleResult(result: MutableList<String>) {
                            tv_image_desc.visibility = View.GONE
                            isUpdateImg = true
                            result.forEach {
                                mViewModel.setPhotoUpload(it)
                            }
                        }

                    })
            }

        })
    }

    override fun initData() {
        // The address list is fetched only when isFirst is set, so a default address is filled in
        // from it only on that first load.
        if (mViewModel.isFirst) {
            mViewModel.getAddressList()
        }
        mViewModel.getLabelList(3)
        mViewModel.addressListLiveData.observe(this, Observer {
            parseState(this, it, { list ->
                list.list.forEach { data ->
                    if (data.isDefault == 1) {
                        mViewModel.shopAddressResult = data
                        if (mViewModel.shopAddressResult == null) return@forEach
                        mViewModel.addressId = mViewModel.shopAddressResult!!.id
                        tv_action_address.visibility = View.GONE
                        rl_address_hide.visibility = View.VISIBLE
                        tv_info.text =
                            "${mViewModel.shopAddressResult!!.receive}    ${mViewModel.shopAddressResult!!.phone}"
                        tv_address.text =
                            "${mViewModel.shopAddressResult!!.provinceName}${mViewModel.shopAddressResult!!.cityName}${mViewModel.shopAddressResult!!.areaName}${mViewModel.shopAddressResult!!.address}"
                    }
                }

            }, {
                tv_title.handlerRequestError(it)
            })
        })
        mViewModel.labelListLiveData.observe(this, Observer {
            parseState(this, it, { list ->
                mViewModel.labelList.clear()
                list.forEach { data ->
                    mViewModel.labelList.add(SuperMultiItem(49, data))
                }
                mLabelAdapter.notifyDataSetChanged()
            }, {
                tv_title.handlerRequestError(it)
            })
        })
        mViewModel.uploadLiveData.observe(this, Observer {
            parseState(this, it, { result ->
                mViewModel.uploadPhoto.add(result)
                mViewModel.currentImageNum = mViewModel.uploadPhoto.size
                mImageAdapter.refresh(mViewModel.uploadPhoto)
                callback.setImageList(mViewModel.uploadPhoto)
            }, {
                tv_title.handlerRequestError(it)
            })
        })
        mViewModel.evaluationMLD.observe(this, Observer {
            // On success the server message is shown and the screen pops back.
            parseStateMsg(this, it, { _, code, msg ->
                IToast.show(msg)
                findNavController().navigateUp()
            }, {
                tv_title.handlerRequestError(it)
            })
        })
    }

    override fun onResume() {
        super.onResume()
        // Page timing starts here and is paired with onPageEnd in onPause.
        MobclickAgent.onPageStart("试驾订单评价")
        // A freshly chosen address in appVM takes priority over the view model's default one and
        // is copied into the view model, so it is kept after onStop clears appVM.
        if (appVM.shopAddressResult == null && mViewModel.shopAddressResult == null) {
            tv_action_address.visibility = View.VISIBLE
            rl_address_hide.visibility = View.GONE
        } else {
            val data =
                if (appVM.shopAddressResult != null) {
                    mViewModel.shopAddressResult = appVM.shopAddressResult
                    appVM.shopAddressResult
                } else
                    mViewModel.shopAddressResult
            if (data == null) return
            mViewModel.addressId = data.id
            tv_action_address.visibility = View.GONE
            rl_address_hide.visibility = View.VISIBLE
            tv_info.text = "${data.receive}    ${data.phone}"
            tv_address.text = "${data.provinceName}${data.cityName}${data.areaName}${data.address}"
        }
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("试驾订单评价")
    }

    override fun onStop() {
        super.onStop()
        // Clearing the shared selection stops a later resume from reapplying it, while the view
        // model keeps its own copy.
        appVM.shopAddressResult = null
    }
}
