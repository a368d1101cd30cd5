/*
 * Collects an order evaluation (star rating, tag labels, up to 200 characters of text and up to
 * five photos) and submits it through the view model. Photos chosen in the picker are uploaded one
 * by one. Each upload result arrives on uploadLiveData, is appended to uploadPhoto and handed to
 * both the grid adapter and the drag callback. Labels loaded into mListLabel drive the flow-layout
 * list. Submitting copies every input onto the view model before setEvaluate runs, and a
 * successful reply shows its message and navigates back.
 */
package com.fennoto.haima.ui.service.evaluate

import android.text.Editable
import android.text.TextWatcher
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.adapter.select.ItemTouchHelperCallback
import com.fennoto.haima.adapter.select.LookImageAdapter
import com.fennoto.haima.adapter.select.OnRecyclerItemClickListener
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.closeAnimation
import com.fennoto.haima.app.ext.getResultText
import com.fennoto.haima.app.ext.getUpdateText
import com.fennoto.haima.app.ext.selectImage
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setImageAdapter
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.simple.SimpleImageSelect
import com.fennoto.haima.data.bean.dialog.TitleResult
import com.fennoto.haima.data.bean.user.PhotoUploadResult
import com.fennoto.haima.databinding.FragmentServerEvaluateBinding
import com.fennoto.haima.widget.FlowLayoutManager
import com.luck.picture.lib.PictureSelector
import kotlinx.android.synthetic.main.fragment_server_evaluate.*
import lbj.mvvm.ext.parseState
import lbj.mvvm.ext.parseStateMsg
import lbj.mvvm.ext.util.IToast

class ServerEvaluateFragment : BaseFragment<ServerEvaluateVM, FragmentServerEvaluateBinding>() {

    private val args: ServerEvaluateFragmentArgs by navArgs()

    /**
     * Wraps the same mListLabel instance, so clearing and refilling that list plus a notify is
     * enough to update the label view.
     */
    private val adapterLabel by lazy { SuperAdapter(requireActivity(), mListLabel) }
    private val mListLabel = arrayListOf<SuperMultiItem>()
    /**
     * Being lazy, the adapter is built on first use, after maxImageNum has been set to 5, even
     * though that field is declared later.
     */
    private val mAdapter: LookImageAdapter by lazy { LookImageAdapter(requireActivity(), maxImageNum) }
    private val uploadPhoto = arrayListOf<PhotoUploadResult>()
    /**
     * Kept equal to uploadPhoto.size after every add and delete; selectImage uses it to work out
     * how many more photos may be picked.
     */
    private var currentImageNum: Int = 0
    internal val maxImageNum: Int = 5

    //拖拽
    private lateinit var callback: ItemTouchHelperCallback
    private lateinit var itemTouchHelper: androidx.recyclerview.widget.ItemTouchHelper

    override fun layoutId(): Int = R.layout.fragment_server_evaluate

    override fun initTitle() {
        tv_title.text = "评价"
        rl_back.setBack(requireActivity())
    }

    override fun initView() {
        recyclerView.setImageAdapter(requireActivity(), mAdapter)
        // The callback gets the same adapter and the same limit as the grid, so dragging works on
        // the list the grid shows.
        callback = ItemTouchHelperCallback(requireContext(), mAdapter)
        callback.setMaxImage(maxImageNum)
        itemTouchHelper = androidx.recyclerview.widget.ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(recyclerView)

        tv_store_name.text = args.storeName
        tv_store_address.text = args.storeAddress
        rv_label.layoutManager = FlowLayoutManager()
        rv_label.closeAnimation()
        rv_label.adapter = adapterLabel
    }

    override fun initListener() {
        et_input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // A null Editable counts as empty; otherwise the counter shows the current length,
            // e.g. 37 characters gives "37/200".
            override fun afterTextChanged(p0: Editable?) {
                if (p0 == null) {
                    tv_num.text = "0/200"
                } else {
                    tv_num.text = "${p0.length}/200"
                }
            }
        })

        tv_submit.setClickNoRepeat {
            // Joins the id of every item in mListLabel with commas, e.g. ids 3, 7, 9 become
            // "3,7,9"; an empty list yields an empty string.
            val sb = StringBuilder()
            //标签参数
            mListLabel.forEachIndexed { index, item ->
                val data = item.data as TitleResult
                if (index == 0) {
                    sb.append(data.id)
                } else {
                    sb.append(",").append(data.id)
                }
            }
            // All inputs are copied onto the view model and the loading indicator is shown before
            // the request is started.
            mViewModel.orderId = args.orderId
            mViewModel.serviceScore = ratingBar.rating.toString()
            mViewModel.labelIds = sb.toString()
            mViewModel.photo = uploadPhoto.getUpdateText()
            mViewModel.content = et_input.getResultText()
            showLoading()
            mViewModel.setEvaluate()
        }

        recyclerView.addOnItemTouchListener(object: OnRecyclerItemClickListener(recyclerView){
            override fun onItemLongClick(vh: RecyclerView.ViewHolder?) {
                // With fewer than maxImageNum photos, the cell at position uploadPhoto.size is not
                // dragged. For example, with 3 photos only positions 0 to 2 start a drag. With 5
                // photos every cell can be dragged. With no photos nothing happens.
                if (vh == null || uploadPhoto.size == 0){
                    return
                }
                if (uploadPhoto.size == maxImageNum){
                    itemTouchHelper.startDrag(vh)
                }else{
                    if (vh.layoutPosition == uploadPhoto.size){
                        return
                    }else{
                        itemTouchHelper.startDrag(vh)
                    }
                }
            }

            override fun onItemClick(vh: RecyclerView.ViewHolder?) {
            }

        })

        mAdapter.setOnImageListener(object : LookImageAdapter.Listener {

            override fun onDeleteImage(result: PhotoUploadResult) {
                // Removes the photo and resyncs the count so the picker allows one more image,
                // then redraws the whole grid.
                uploadPhoto.remove(result)
                currentImageNum = uploadPhoto.size
                mAdapter.notifyDataSetChanged()
            }

            override fun onSelectMethod() {
                // Both entry points open the picker only when requestFileP returns true.
                if (requestFileP()) {
                    selectImage()
                }
            }

            override fun onImageSelectClick() {
                if (requestFileP()) {
                    selectImage()
                }
            }
        })
    }

    private fun selectImage() {
        // The picker is limited to the free slots, e.g. 2 uploaded leaves 5 - 2 = 3 selectable.
        PictureSelector.create(this@ServerEvaluateFragment)
            .selectImage(maxImageNum - currentImageNum)
            .forResult(object : SimpleImageSelect() {
                override fun onSimpleResult(result: MutableList<String>) {
                    result.forEach {
                        // Each picked path starts its own upload, so results come back one at a
                        // time through uploadLiveData.
                        mViewModel.setPhotoUpload(it)
                    }
                }
            })
    }

    override fun initData() {
        mViewModel.labelListLiveData.observe(this, {
            parseState(it, { result ->
                mListLabel.clear()
                result.forEach { item ->
                    mListLabel.add(SuperMultiItem(49, item))
                }
                adapterLabel.notifyDataSetChanged()
            }, { error ->
                handlerRequestError(tv_title, error)
            })
        })
        mViewModel.uploadLiveData.observe(this, {
            parseState(it, { result ->
                uploadPhoto.add(result)
                currentImageNum = uploadPhoto.size
                mAdapter.refresh(uploadPhoto)
                callback.setImageList(uploadPhoto)
            }, { error ->
                handlerRequestError(tv_submit, error)
            })
        })
        mViewModel.evaluateLiveData.observe(this, {
            // On success the server message is shown and the fragment pops back. Request errors
            // for all three streams go to handlerRequestError with a view from this screen.
            parseStateMsg(it, { _, _, msg ->
                IToast.show(msg)
                findNavController().navigateUp()
            }, { error ->
                handlerRequestError(tv_submit, error)
            })
        })
    }
}
