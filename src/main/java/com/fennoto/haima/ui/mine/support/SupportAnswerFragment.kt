/*
 * Collects a problem description, a supplementary remark and up to five photos, then submits them
 * through SupportVM. Photos chosen with PictureSelector are uploaded one by one through the view
 * model. Each upload result comes back on uploadLiveData and is appended to uploadPhoto, which
 * feeds both the adapter and the drag callback. currentImageNum mirrors uploadPhoto.size, so the
 * picker only offers the slots still free. Submitting needs both texts filled in; on success the
 * returned message is shown and the screen navigates up.
 */
package com.fennoto.haima.ui.mine.support

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.fennoto.haima.R
import com.fennoto.haima.adapter.select.ItemTouchHelperCallback
import com.fennoto.haima.adapter.select.LookImageAdapter
import com.fennoto.haima.adapter.select.OnRecyclerItemClickListener
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.getResultText
import com.fennoto.haima.app.ext.getUpdateText
import com.fennoto.haima.app.ext.selectImage
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setImageAdapter
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.simple.SimpleImageSelect
import com.fennoto.haima.data.bean.user.PhotoUploadResult
import com.fennoto.haima.databinding.FragmentSupportAnswerBinding
import com.luck.picture.lib.PictureSelector

import kotlinx.android.synthetic.main.fragment_support_answer.*

import lbj.mvvm.ext.parseState
import lbj.mvvm.ext.parseStateMsg
import lbj.mvvm.ext.util.IToast

/**
 * 添加问题页面
 */
class SupportAnswerFragment : BaseFragment<SupportVM, FragmentSupportAnswerBinding>() {
    /**
     * Upper limit on photos, shared by the adapter, the drag callback and both picker calls.
     */
    private val maxImageNum = 5
    /**
     * Reset to uploadPhoto.size after every add or delete; with 2 photos uploaded the picker is
     * asked for 5 - 2 = 3 more.
     */
    private var currentImageNum = 0
    lateinit var itemTouchHelper: ItemTouchHelper
    /**
     * Both lateinit fields are assigned in initView; the upload observer in initData calls
     * callback.setImageList, so initView must have run before any upload result arrives.
     */
    lateinit var callback: ItemTouchHelperCallback

    private val mAdapter: LookImageAdapter by lazy {
        LookImageAdapter(
            requireActivity(), maxImageNum
        )
    }
    /**
     * Uploaded photo results in display order; the adapter, the drag callback and the submitted
     * image text all read from this list.
     */
    private val uploadPhoto = ArrayList<PhotoUploadResult>()

    override fun layoutId(): Int = R.layout.fragment_support_answer


    override fun initTitle() {
        tv_title.text = "添加问题"
        rl_back.setBack(requireActivity())
    }

    override fun initView() {
        recyclerView.setImageAdapter(requireActivity(), mAdapter)
        callback = ItemTouchHelperCallback(requireContext(), mAdapter)
        callback.setMaxImage(maxImageNum)//设置最大的长度
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    override fun initListener() {
        /**
         * 提交
         */
        tv_submit.setClickNoRepeat {
            val content = et_input1.getResultText()
            val remark = et_input2.getResultText()
            // Content is checked before remark, so only the first empty field is reported.
            when {
                content.isEmpty() -> {
                    IToast.show("请描述问题")
                }
                remark.isEmpty() -> {
                    IToast.show("请补充问题描述")
                }
                else -> {
                    showLoading()
                    mViewModel.sendAnswer(content, remark, uploadPhoto.getUpdateText())
                }
            }

        }

        recyclerView.addOnItemTouchListener(
            object : OnRecyclerItemClickListener(recyclerView) {
                override fun onItemClick(vh: RecyclerView.ViewHolder?) {}
                override fun onItemLongClick(vh: RecyclerView.ViewHolder?) {
                    // Long presses do nothing while no photo has been uploaded.
                    if (vh != null && uploadPhoto.size != 0) {
                        // With all five photos present any cell may be dragged; otherwise the cell
                        // at index uploadPhoto.size, right after the last photo, is not dragged,
                        // e.g. with 3 photos position 3 is skipped.
                        if (uploadPhoto.size == maxImageNum) {
                            itemTouchHelper.startDrag(vh)
                        } else {
                            //拖拽事件
                            if (vh.layoutPosition != uploadPhoto.size) itemTouchHelper.startDrag(vh)
                        }
                    }
                }
            })
        mAdapter.setOnImageListener(object : LookImageAdapter.Listener {
            override fun onImageSelectClick() {
                // Opens the picker limited to the free slots; onSelectMethod below does the same.
                PictureSelector.create(parentFragment).selectImage(maxImageNum - currentImageNum)
                    .forResult(object :
                        SimpleImageSelect() {
                        override fun onSimpleResult(result: MutableList<String>) {
                            result.forEach {
                                // Each path is uploaded separately; the fragment records it only
                                // when its result reaches uploadLiveData.
                                mViewModel.setPhotoUpload(it, 3)
                            }
                        }
                    })
            }

            override fun onDeleteImage(result: PhotoUploadResult) {
                uploadPhoto.remove(result)
                // The count is resynced so the next picker call offers the freed slot.
                currentImageNum = uploadPhoto.size
                mAdapter.notifyDataSetChanged()
            }

            //选择更多的图片
            override fun onSelectMethod() {
                PictureSelector.create(parentFragment).selectImage(maxImageNum - currentImageNum)
                    .forResult(object : SimpleImageSelect() {
                        override fun onSimpleResult(result: MutableList<String>) {
                            result.forEach {
                                mViewModel.setPhotoUpload(it, 3)
                            }
                        }
                    })
            }
        })
    }

    override fun initData() {
        mViewModel.uploadLiveData.observe(this, Observer {

            parseState(it, {
                // Each successful upload is appended, then the count, the adapter and the drag
                // callback are all refreshed from the same list.
                uploadPhoto.add(it)
                currentImageNum = uploadPhoto.size
                mAdapter.refresh(uploadPhoto)
                callback.setImageList(uploadPhoto)
            }, { tv_title.handlerRequestError(it) })

        })

        mViewModel.sendMLD.observe(this, Observer {

            // Success shows the server message and pops this screen; an error is handed to
            // handlerRequestError and the page stays open.
            parseStateMsg(it, onSuccess = { _, code, msg ->
                IToast.show(msg)
                findNavController().navigateUp()
            }, onError = {
                tv_title.handlerRequestError(it)
            })
        })
    }
}
