/*
 * Lets the user rate each goods item of one order and submit a single evaluation for the whole
 * order. Loading is chained: the label list is fetched first, and only when it arrives is the
 * order detail requested. Each goods item then becomes a list row with its own copy of the labels
 * and an empty image list, followed by two trailing rows of types 66 and 67. An image upload
 * records its row in currentResult and currentIndex so the later reply can be attached to that
 * row. Submitting checks that every goods row has text, builds one EvaluateData per goods row, and
 * sends them as JSON together with the two scores.
 */
package com.fennoto.haima.ui.goods.evaluate

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.addAllAndClear
import com.fennoto.haima.app.ext.getUpdateText
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.simple.SimpleSuperListener
import com.fennoto.haima.data.bean.dialog.TitleResult
import com.fennoto.haima.data.bean.goods.EvaluateData
import com.fennoto.haima.data.bean.goods.Goods2
import com.fennoto.haima.databinding.FragmentGoodsEvaluateBinding
import com.umeng.analytics.MobclickAgent
import lbj.mvvm.ext.parseState
import lbj.mvvm.ext.parseStateMsg
import lbj.mvvm.ext.util.IToast

class GoodsEvaluateFragment : BaseFragment<GoodsEvaluateVM, FragmentGoodsEvaluateBinding>() {

    /**
     * Backing list for mAdapter. Type 65 rows hold Goods2 data, and rows 66 and 67 carry an empty
     * string.
     */
    internal val mList = ArrayList<SuperMultiItem>()
    internal val mAdapter: SuperAdapter by lazy { SuperAdapter(requireActivity(), mList) }
    private val args: GoodsEvaluateFragmentArgs by navArgs()

    override fun initTitle() {
        requireView().findViewById<TextView>(R.id.tv_title).text = "评价"
        requireView().findViewById<View>(R.id.rl_back).setBack(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("商品评价")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("商品评价")
    }

    override fun layoutId(): Int = R.layout.fragment_goods_evaluate

    override fun initArguments() {
        // Set before initData runs, because getOrderDetail needs the order id.
        mViewModel.orderId = args.orderId
    }

    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setLinearAdapter(requireContext(), mAdapter)
    }

    override fun initData() {
        // Only the label request starts here. The labelMLD observer below starts the order-detail
        // request.
        mViewModel.getLabel()
        mViewModel.orderDetailMLD.observe(this, {
            parseState(it, {
                // Cleared so a repeated emission replaces the rows instead of appending to them.
                mList.clear()
                it.detail.map {
                    // Every goods row gets its own copy of the labels, so selections stay per row.
                    it.labelList = GsonUtils.fromJson(GsonUtils.toJson(labelList), GsonUtils.getListType(TitleResult::class.java))
                    // A fresh list per row keeps uploaded images from being shared between goods.
                    it.imageList = ArrayList()
                    mList.add(SuperMultiItem(65, it))
                }
                mList.add(SuperMultiItem(66, ""))
                mList.add(SuperMultiItem(67, ""))
                mAdapter.notifyDataSetChanged()
            }, {
                handlerRequestError(view?.findViewById<View>(R.id.recyclerView), it)
            })
        })
        mViewModel.labelMLD.observe(this, {
            parseState(it, {
                // labelList must be filled before the order detail is requested, since each row
                // copies its labels from it.
                labelList.addAllAndClear(it)
                mViewModel.getOrderDetail()
            }, { handlerRequestError(view?.findViewById<View>(R.id.recyclerView), it) })
        })
        mViewModel.uploadLiveData.observe(this, {
            parseState(it, {
                // The upload reply carries no row, so it uses the row recorded in onUploadImage.
                // If no upload was started, currentResult is null and the reply is ignored.
                currentResult?.apply {
                    imageList.add(it)
                    refreshStatus = 1
                    mAdapter.notifyItemChanged(currentIndex)
                }
            }, { handlerRequestError(view?.findViewById<View>(R.id.tv_submit), it) })
        })
        mViewModel.evaluateMLD.observe(this, {
            // On success, the server message is shown and the screen pops back.
            parseStateMsg(it, { _, _, msg ->
                IToast.show(msg)
                findNavController().navigateUp()
            }, { handlerRequestError(view?.findViewById<View>(R.id.recyclerView), it) })
        })
    }

    override fun initListener() {
        mAdapter.setListener(object : SimpleSuperListener() {
            override fun onUploadImage(item: Goods2, position: Int, imageUrl: String) {
                // Stored before the request so the uploadLiveData observer knows which row and
                // adapter position to refresh.
                currentResult = item
                currentIndex = position
                mViewModel.setPhotoUpload(imageUrl, 3)
            }

            override fun onCommonClick(item: SuperMultiItem, position: Int, other: Int) {
                // For cases 1 and 2, position is stored as that score's string, so tapping
                // position 4 gives "4". Case 3 starts submission.
                when (other) {
                    1 -> {
                        score1 = position.toString()
                    }
                    2 -> {
                        score2 = position.toString()
                    }
                    3 -> {
                        setSubmit()
                    }
                }
            }
        })
    }

    private fun setSubmit() {
        // With a single row, that row is cast to Goods2 and checked on its own.
        if (mList.size == 1) {
            val first = mList.first().data as Goods2
            if (TextUtils.isEmpty(first.evaluate)) {
                IToast.show("请输入商品的文字评价")
                return
            }
        } else {
            // The first goods row with empty text stops the submission. Goods rows come before the
            // trailing rows, so index + 1 is the goods number; an empty second row reports item 2.
            mList.forEachIndexed { index, superMultiItem ->
                superMultiItem.data.apply {
                    if (this is Goods2 && TextUtils.isEmpty(this.evaluate)) {
                        IToast.show("请输入第${index + 1}个商品的文字评价")
                        return
                    }
                }
            }
        }
        val list = ArrayList<EvaluateData>()
        // Only Goods2 rows produce an EvaluateData; the two trailing rows are skipped.
        mList.forEach {
            it.data.apply {
                if (this is Goods2) {
                    val evaluateData = EvaluateData()
                    evaluateData.orderId = orderId
                    evaluateData.orderDetailId = id
                    evaluateData.goodsId = goodsId
                    evaluateData.goodsSkuId = goodsSkuId
                    evaluateData.goodsStar = scoreGoods
                    // Sends only the ids of selected labels, comma-joined, so selected ids 3 and 7
                    // give "3,7".
                    evaluateData.evaluateLabel = labelList.filter { it.isSelect }.joinToString(",") { it.id.toString() }
                    evaluateData.photo = imageList.getUpdateText()
                    evaluateData.content = evaluate
                    list.add(evaluateData)
                }

            }
        }
        // The result of the request arrives through the evaluateMLD observer.
        showLoading()
        mViewModel.setEvaluate(score1, score2, GsonUtils.toJson(list))
    }

    /**
     * Shared between the upload listener and the upload observer.
     */
    internal var currentResult: Goods2? = null
    internal var currentIndex = 0
    internal var labelList = ArrayList<TitleResult>()
    /**
     * Both scores are sent as "5" unless the user taps a rating.
     */
    private var score1 = "5"
    private var score2 = "5"
}
