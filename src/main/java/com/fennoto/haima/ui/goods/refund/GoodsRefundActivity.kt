/*
 * Collects an after-sale request for one order line and submits it through RefundVM. startAction
 * passes the goods and order status as extras. initView reads them, seeds the view model's order
 * fields with type "0" and builds the two pickers, and initListener then wires the views to those
 * pickers and to image upload. Each picked image path goes to setPhotoUpload, and only the results
 * that come back through uploadLiveData enter uploadPhoto, which feeds the adapter, the drag
 * callback and the submitted photo text. A successful submit shows the returned message and closes
 * the screen.
 */
package com.fennoto.haima.ui.goods.refund

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.fennoto.haima.R
import com.fennoto.haima.adapter.select.ItemTouchHelperCallback
import com.fennoto.haima.adapter.select.LookImageAdapter
import com.fennoto.haima.adapter.select.OnRecyclerItemClickListener
import com.fennoto.haima.app.base.BaseActivity
import com.fennoto.haima.app.ext.addAllAndClear
import com.fennoto.haima.app.ext.getResultText
import com.fennoto.haima.app.ext.getUpdateText
import com.fennoto.haima.app.ext.selectImage
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setColor
import com.fennoto.haima.app.ext.setImageAdapter
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.simple.SimpleImageSelect
import com.fennoto.haima.data.bean.dialog.TitleResult
import com.fennoto.haima.data.bean.goods.Goods2
import com.fennoto.haima.data.bean.user.PhotoUploadResult
import com.fennoto.haima.databinding.FragmentGoodsRefundBinding
import com.luck.picture.lib.PictureSelector
import kotlinx.android.synthetic.main.fragment_goods_refund.*
import lbj.mvvm.ext.parseState
import lbj.mvvm.ext.parseStateMsg
import lbj.mvvm.ext.util.IToast

class GoodsRefundActivity : BaseActivity<RefundVM, FragmentGoodsRefundBinding>() {

    companion object {
        /**
         * initView reads these extras back by the same keys, taking the goods with
         * getSerializableExtra, so the key names here and there must stay in step.
         */
        fun startAction(context: Context, goods: Goods2, orderStatus: String) {
            val intent = Intent(context, GoodsRefundActivity::class.java)
            intent.putExtra("params_1", goods)
            intent.putExtra("params_2", orderStatus)
            context.startActivity(intent)
        }
    }

    private lateinit var goods: Goods2
    private var orderStatus = ""
    /**
     * The adapter is built lazily, on first use in initView, by which point maxImageNum below
     * already holds 5; an eager initializer here would read it before it is set.
     */
    val mAdapter by lazy { LookImageAdapter(this, maxImageNum) }
    val maxImageNum = 5
    /**
     * Mirrors uploadPhoto.size after every add or delete and sets how many more images the picker
     * may return.
     */
    var currentImageNum = 0
    val uploadPhoto = arrayListOf<PhotoUploadResult>()
    lateinit var callback: ItemTouchHelperCallback
    lateinit var itemTouchHelper: ItemTouchHelper
    private val refundList = arrayListOf("仅退款", "退货退款")
    private lateinit var refundOption: OptionsPickerView<String>
    val shipList = arrayListOf<TitleResult>()
    lateinit var shipOption: OptionsPickerView<TitleResult>
    override fun layoutId() = R.layout.fragment_goods_refund

    override fun initView() {

        rl_back.setClickNoRepeat { finish() }

        // The screen must be opened through startAction, because this cast requires the goods
        // extra to be present.
        goods = intent.getSerializableExtra("params_1") as Goods2
        orderStatus = intent.getStringExtra("params_2") ?: ""

        tv_title.text = "申请售后"

        // Only status "11" shows the return-way row and fetches the shipping list; for any other
        // status the type stays "0".
        if (orderStatus != "11") {
            ll_return_way.visibility = View.GONE
        } else {
            ll_return_way.visibility = View.VISIBLE
            mViewModel.getShipList()
        }

        // The express rows start hidden to match the default type "0", and the refund picker
        // toggles them later.
        line1.visibility = View.GONE
        ll_express.visibility = View.GONE
        line2.visibility = View.GONE

        mViewModel.type = "0"
        mViewModel.orderId = goods.orderId
        mViewModel.orderDetailId = goods.id
        mViewModel.quantity = goods.quantity
        tv_return_price.text = "￥${goods.payAmount}"
        tv_return_score.text = goods.payIntegral

        recyclerView.setImageAdapter(this, mAdapter)
        callback = ItemTouchHelperCallback(this, mAdapter)
        callback.setMaxImage(maxImageNum)
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(recyclerView)

        shipOption = OptionsPickerBuilder(this) { options1, options2, options3, v ->
            shipList.getOrNull(options1)?.let {
                mViewModel.logisticsCode = it.id
                tv_express_name.text = it.title
            }
        }
            .setColor(this)
            .build()

        // Type "0": refund only, no express details; type "1": return goods, express details shown
        refundOption = OptionsPickerBuilder(this) { options1, options2, options3, v ->
            if (options1 == 0) {
                line1.visibility = View.GONE
                ll_express.visibility = View.GONE
                line2.visibility = View.GONE
                mViewModel.type = "0"
            } else {
                line1.visibility = View.VISIBLE
                ll_express.visibility = View.VISIBLE
                line2.visibility = View.VISIBLE
                mViewModel.type = "1"
            }
            // The picked index selects the label, so index 0 gives type "0" and any other index
            // gives "1".
            tv_return_way.text = refundList[options1]
        }.setColor(this)
            .build()



        initListener()
    }
    private fun initListener() {
        et_return_reason.addTextChangedListener(object : TextWatcher {
            // Shows the current length against 200; 37 characters display as "37/200".
            override fun afterTextChanged(p0: Editable?) {
                if (p0 == null) {
                    tv_reason_num.setText("0/200")
                } else {
                    tv_reason_num.setText("${p0.length}/200")
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })
        refundOption.setPicker(refundList)
        tv_return_way.setClickNoRepeat {
            refundOption.show()
        }
        recyclerView.addOnItemTouchListener(object : OnRecyclerItemClickListener(recyclerView) {
            override fun onItemClick(vh: RecyclerView.ViewHolder?) {
            }

            override fun onItemLongClick(vh: RecyclerView.ViewHolder?) {
                // Nothing drags while no image is uploaded. At 5 images every cell drags. Below
                // that, the cell at position uploadPhoto.size, just after the last image, is
                // excluded, so with 3 images positions 0 to 2 drag and position 3 does not.
                if (vh == null || uploadPhoto.size == 0) return
                if (uploadPhoto.size == maxImageNum) {
                    itemTouchHelper.startDrag(vh)
                } else if (vh.layoutPosition != uploadPhoto.size) {
                    itemTouchHelper.startDrag(vh)
                }
            }
        })
        mAdapter.setOnImageListener(object : LookImageAdapter.Listener {
            override fun onDeleteImage(result: PhotoUploadResult) {
                // The count is refreshed after removal so that the next picker call allows one
                // more image.
                uploadPhoto.remove(result)
                currentImageNum = uploadPhoto.size
                mAdapter.notifyDataSetChanged()
            }

            override fun onSelectMethod() {
                // Asks for at most the remaining slots, so with 2 uploaded the picker allows 3.
                // Each returned path is uploaded separately, so one result per path arrives on
                // uploadLiveData.
                PictureSelector.create(this@GoodsRefundActivity).selectImage(maxImageNum - currentImageNum)
                    .forResult(object : SimpleImageSelect() {
                        override fun onSimpleResult(result: MutableList<String>) {
                            result.map {
                                mViewModel.setPhotoUpload(it)
                            }
                        }
                    })
            }

            override fun onImageSelectClick() {
                PictureSelector.create(this@GoodsRefundActivity).selectImage(maxImageNum - currentImageNum)
                    .forResult(object : SimpleImageSelect() {
                        override fun onSimpleResult(result: MutableList<String>) {
                            result.map {
                                mViewModel.setPhotoUpload(it)
                            }
                        }
                    })
            }

        })
        tv_express_name.setClickNoRepeat {
            shipOption.show()
        }
        tv_submit.setClickNoRepeat {
            // The fields are read when the button is tapped, and the photo text is built from
            // uploadPhoto in its current order.
            mViewModel.reasons = et_return_reason.getResultText()
            mViewModel.logisticsNumber = et_express_number.getResultText()
            mViewModel.photo = uploadPhoto.getUpdateText()
            mViewModel.setGoodsRefund()
        }

        mViewModel.uploadLiveData.observe(this, Observer { viewState ->
            parseState(viewState, {
                // Each successful upload is appended in arrival order, and the same list is handed
                // to both the adapter and the drag callback so their positions agree.
                uploadPhoto.add(it)
                currentImageNum = uploadPhoto.size
                mAdapter.refresh(uploadPhoto)
                callback.setImageList(uploadPhoto)
            }, {
                handlerRequestError(tv_title,it)
            })
        })

        mViewModel.shipListMLD.observe(this, Observer { viewState ->
            parseState(viewState, {
                shipList.addAllAndClear(it)
                // The picker is set again after the list changes so that it shows the fetched
                // entries.
                shipOption.setPicker(shipList)
            }, {
                handlerRequestError(tv_title,it)
            })
        })

        mViewModel.goodsRefundMLD.observe(this, Observer { viewState ->
            parseStateMsg(viewState, { _, _, msg ->
                IToast.show(msg)
                // The screen closes only on success; on an error it stays open so the user can
                // submit again.
                finish()
            }, {
                handlerRequestError(tv_title,it)
            })
        })
    }
}
