/*
 * Lets the user rate an order's car with two star ratings, a text of up to 200 characters, labels
 * loaded from the view model, and up to five uploaded photos. Picked images are uploaded one at a
 * time through the view model. Each successful upload is appended to uploadPhoto, which feeds both
 * the image adapter and the drag callback, and resets currentImageNum so later picks ask only for
 * the free slots. On submit, the fields are copied into the view model before setEvaluate runs.
 * The result either closes the screen with a toast or shows a reward dialog, and dismissing that
 * dialog closes the screen.
 */
package com.fennoto.haima.ui.shop.evaluate

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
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
import com.fennoto.haima.app.ext.loadEmpty
import com.fennoto.haima.app.ext.selectImage
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setImageAdapter
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.simple.SimpleImageSelect
import com.fennoto.haima.data.bean.dialog.TitleResult
import com.fennoto.haima.data.bean.user.PhotoUploadResult
import com.fennoto.haima.databinding.FragmentCarEvaluateBinding
import com.fennoto.haima.widget.FlowLayoutManager
import com.fennoto.haima.widget.dialog.HaveDialog
import com.luck.picture.lib.PictureSelector
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.fragment_car_evaluate.*
import lbj.mvvm.ext.parseState
import lbj.mvvm.ext.parseStateMsg
import lbj.mvvm.ext.util.IToast

class CarEvaluateFragment : BaseFragment<CarEvaluateVM, FragmentCarEvaluateBinding>() {
    override fun initTitle() {
        tv_title.text = "我要评价"
        rl_back.setBack(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        // The same page name is passed to onPageEnd in onPause, so each visible period is opened
        // and closed under one name.
        MobclickAgent.onPageStart("汽车评价");
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("汽车评价");
    }

    private val args: CarEvaluateFragmentArgs by navArgs()

    override fun layoutId(): Int = R.layout.fragment_car_evaluate


    /**
     * The adapter holds the mListLabel instance itself, so the label observer refreshes it by
     * clearing and refilling that list and then notifying.
     */
    val adapterLabel by lazy { SuperAdapter(requireActivity(), mListLabel) }

    val mListLabel = ArrayList<SuperMultiItem>()


    /**
     * Lazy, so maxImageNum (declared below) is already 5 and the activity is attached by the time
     * the adapter is built.
     */
    val mAdapter by lazy { LookImageAdapter(requireActivity(), maxImageNum) }

    val uploadPhoto = arrayListOf<PhotoUploadResult>()

    val maxImageNum = 5
    /**
     * Kept equal to uploadPhoto.size after every add or delete; selectImage uses it to compute the
     * remaining picks.
     */
    var currentImageNum = 0

    override fun initView() {
        recyclerView.setImageAdapter(requireActivity(), mAdapter)

        // callback and itemTouchHelper are lateinit and set only here, so the long-press and
        // upload handlers depend on initView having run first.
        callback = ItemTouchHelperCallback(requireContext(), mAdapter)
        callback.setMaxImage(maxImageNum)

        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(recyclerView)

        iv_car_bg.loadEmpty(args.carPhoto)

        tv_store_name.text = args.carName

        tv_store_address.text = args.carParam

        rv_label.layoutManager = FlowLayoutManager()

        rv_label.closeAnimation()

        rv_label.adapter = adapterLabel
    }

    lateinit var callback: ItemTouchHelperCallback
    lateinit var itemTouchHelper: ItemTouchHelper


    override fun initListener() {
        et_input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s == null) {
                    tv_num.text = "0/200"
                } else {
                    // Shows the current length against the 200 limit, e.g. 37 characters gives
                    // "37/200".
                    tv_num.text = "${s.length}/200"
                }
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        tv_submit.setClickNoRepeat {
            mViewModel.orderId = args.orderId
            // The float rating is sent as text, e.g. 4.5 becomes "4.5".
            mViewModel.score = ratingBar1.rating.toString()
            mViewModel.productScore = ratingBar2.rating.toString()

            // Joins the id of every item in mListLabel with commas, e.g. ids 3, 7, 9 give "3,7,9";
            // an empty list gives "". The cast throws if an item's data is not a TitleResult.
            val builder = StringBuilder()
            for (i in 0 until mListLabel.size) {
                val result = mListLabel[i].data as TitleResult
                if (i == 0)
                    builder.append(result.id)
                else
                    builder.append(",${result.id}")
            }

            mViewModel.labelIds = builder.toString()

            mViewModel.photo = uploadPhoto.getUpdateText()

            mViewModel.content = et_input.getResultText()

            // The request is asynchronous; its outcome arrives through the evaluateLiveData
            // observer in initData.
            showLoading()
            mViewModel.setEvaluate()
        }

        recyclerView.addOnItemTouchListener(object : OnRecyclerItemClickListener(recyclerView) {
            override fun onItemClick(vh: RecyclerView.ViewHolder?) {

            }

            override fun onItemLongClick(vh: RecyclerView.ViewHolder?) {
                if (vh == null) return
                if (uploadPhoto.size == 0) return

                // With five photos there is no add slot, so every position holds a photo and can
                // be dragged. With three photos, positions 0 to 2 drag and position 3 is skipped.
                if (uploadPhoto.size == maxImageNum) {
                    itemTouchHelper.startDrag(vh)
                } else {
                    // the slot after the last photo is not draggable
                    if (vh.layoutPosition == uploadPhoto.size) return
                    itemTouchHelper.startDrag(vh)
                }
            }

        })

        mAdapter.setOnImageListener(object : LookImageAdapter.Listener {
            override fun onDeleteImage(result: PhotoUploadResult) {
                // Deleting frees a slot, so the next pick may take one more image.
                uploadPhoto.remove(result)
                currentImageNum = uploadPhoto.size
                mAdapter.notifyDataSetChanged()
            }


            override fun onSelectMethod() {
                // The picker opens only when requestFileP returns true.
                if (requestFileP()) selectImage()
            }

            override fun onImageSelectClick() {
                if (requestFileP()) selectImage()
            }
        })

    }


    private fun selectImage() {
        val selector = PictureSelector.create(this)

        // Asks only for the free slots, e.g. 5 - 2 uploaded = 3.
        selector.selectImage(maxImageNum - currentImageNum).forResult(object : SimpleImageSelect() {
            override fun onSimpleResult(result: MutableList<String>) {
                result.map {
                    // Each path starts its own upload; every success is delivered separately to
                    // uploadLiveData.
                    mViewModel.setPhotoUpload(it)
                }
            }

        })
    }


    override fun initData() {
        mViewModel.getLabelList(3)

        mViewModel.labelListLiveData.observe(this, Observer { state ->
            parseState(state, { success ->
                mListLabel.clear()
                success.map {
                    mListLabel.add(SuperMultiItem(49, it))
                }
                adapterLabel.notifyDataSetChanged()
            }, { error ->
                tv_title.handlerRequestError(error)
            })
        })


        mViewModel.uploadLiveData.observe(this, Observer { state ->
            parseState(state, { success ->
                uploadPhoto.add(success)
                currentImageNum = uploadPhoto.size
                // The adapter and the drag callback get the same list, so reordering and display
                // work on one set of photos.
                mAdapter.refresh(uploadPhoto)
                callback.setImageList(uploadPhoto)
            }, { error ->
                tv_submit.handlerRequestError(error)
            })
        })


        mViewModel.evaluateLiveData.observe(this, Observer { state ->
            parseStateMsg(state, { birth, _, msg ->
                if (birth.growth == 0 && birth.integral == 0) {
                    IToast.show(msg)
                    findNavController().navigateUp()
                } else {
                    haveDialog.show(birth, 4)
                }
            }, { error ->
                tv_submit.handlerRequestError(error)
            })
        })

        // This is the first access to haveDialog, so the lazy dialog is created here, before any
        // result can show it.
        haveDialog.setOnDismissListener {
            IToast.show("评价成功")
            findNavController().navigateUp()
        }
    }

    val haveDialog by lazy { HaveDialog(requireActivity()) }
}
