package com.fennoto.haima.adapter.multiItem

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.app.ext.loadList
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setTimeYMDDot
import com.fennoto.haima.data.bean.goods.Goods2
import com.fennoto.haima.data.bean.home.HomeSelectResult
import com.fennoto.haima.data.bean.home.TargetInfoResult
import com.fennoto.haima.data.bean.user.CollectionResult
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SuperAdapter : BaseMultiItemQuickAdapter<SuperMultiItem, BaseViewHolder>() {

    private var callback: CallBack? = null
    private var listener: OnSuperListener? = null
    private val mItem10LinearList = ArrayList<View>()
    private fun setItem11(helper: BaseViewHolder,item: SuperMultiItem) {
        // This cast throws ClassCastException unless data is a HomeSelectResult.
        val item1 = item.data as HomeSelectResult
        var info=item1.targetInfo
        helper.getView<ImageView>(R.id.iv_media_plan).loadList(info.coverVal)
        val tvName = helper.getView<TextView>(R.id.tv_name)
        // The ten leading spaces push the title's first line to the right, so changing them shifts
        // where it starts.
        tvName.text = "          "+info.title

        val content = helper.getView<TextView>(R.id.tv_activity_content)
        if (TextUtils.isEmpty(info.description)){
            content.visibility=View.GONE
        }else{
            content.visibility=View.VISIBLE
            content.text = info.description
        }

        // This checks info.title rather than the view text, because the padded text is never empty
        // even when the title is.
        helper.setGone(R.id.tv_name,TextUtils.isEmpty(info.title))
        // Tapping the card or the submit button opens the same dynamic detail with the same id.
        helper.getView<View>(R.id.root).setClickNoRepeat { listener?.actionDynamicDetail(info.id) }
        helper.getView<View>(R.id.tv_activity_submit).setClickNoRepeat { listener?.actionDynamicDetail(info.id) }
    }

    private fun setItem15(helper: BaseViewHolder,item: SuperMultiItem) {

    }
    private fun setItem72Parent(helper: BaseViewHolder,item: SuperMultiItem) {
        // Home items carry the record in targetInfo and collection items carry it in info. Any
        // other data must itself be a TargetInfoResult, or the cast throws.
        when (item.data) {
            is HomeSelectResult -> {
                val item1 = item.data as HomeSelectResult
                val info = item1.targetInfo
                setItem72(helper, info)
            }
            is CollectionResult -> {
                val item1 = item.data as CollectionResult
                val info = item1.info
                setItem72(helper, info)
            }
            else -> {
                val info = item.data as TargetInfoResult
                setItem72(helper, info)
            }
        }
    }

    /**
     * This binds the same view ids in the same way as setItem12, so both layouts must declare
     * iv_info_img, tv_info_content, tv_info_time, tv_info_see and root.
     */
    private fun setItem72(helper: BaseViewHolder, result: TargetInfoResult) {
        helper.getView<ImageView>(R.id.iv_info_img).loadList(result.coverVal)
        helper.getView<TextView>(R.id.tv_info_content).text = result.title
        helper.getView<TextView>(R.id.tv_info_time).setTimeYMDDot(result.timeline)
        helper.getView<TextView>(R.id.tv_info_see).text = result.views
        // With no listener set, the tap is ignored.
        helper.getView<View>(R.id.root).setClickNoRepeat { listener?.actionProblemDetail(result.id) }
    }
    private fun setItem12Parent(helper: BaseViewHolder,item: SuperMultiItem) {
        when(item.data){
            is HomeSelectResult->{
                val item1 = item.data as HomeSelectResult
                val info=item1.targetInfo
                setItem12(helper,info)
            }
            is CollectionResult->{
                val item1 = item.data as CollectionResult
                val info=item1.info
                setItem12(helper,info)
            }
            else->{
                val info=item.data as TargetInfoResult
                setItem12(helper,info)
            }
        }
    }


    private fun setItem12(helper: BaseViewHolder,result: TargetInfoResult) {
        helper.getView<ImageView>(R.id.iv_info_img).loadList(result.coverVal)
        helper.getView<TextView>(R.id.tv_info_content).text = result.title
        helper.getView<TextView>(R.id.tv_info_time).setTimeYMDDot(result.timeline)
        helper.getView<TextView>(R.id.tv_info_see).text = result.views
        helper.getView<View>(R.id.root).setClickNoRepeat { listener?.actionProblemDetail(result.id) }
    }

    /**
     * Only the cover, title and click are bound here, so this layout needs no time or view-count
     * ids.
     */
    private fun setItem27(helper: BaseViewHolder,result: TargetInfoResult) {

        helper.getView<ImageView>(R.id.iv_info_img).loadList(result.coverVal)
        helper.getView<TextView>(R.id.tv_info_content).text = result.title
        helper.getView<View>(R.id.root).setClickNoRepeat { listener?.actionProblemDetail(result.id) }

    }


    /**
     * Exactly the view at index becomes visible and every other one is GONE. An index outside 0
     * until size hides them all, and an empty list does nothing.
     */
    private fun showAndHideLayout(index: Int) {
        for (i in 0..mItem10LinearList.size - 1) {
            var linearlayout = mItem10LinearList[i]
            if (index.equals(i)) {
                linearlayout.visibility = View.VISIBLE
            } else {
                linearlayout.visibility = View.GONE
            }
        }
    }

    interface OnSuperListener {

        fun actionProblemDetail(id: String)

        fun actionGoodsDetail(id: Int)

        fun actionDynamicDetail(id: String)

        fun actionUserCenter(accountId: String)
        fun uploadCarBg(carImgUrl: String)
        fun onUploadImage(item: Goods2, position: Int, imageUrl: String)

        fun skuParent(parentId: Int, childId: Int)

        fun skuChild(childId: Int)
        fun updateBannerData(id: Int)

        /**
         * Two onCommonClick overloads exist, and only the one below also receives the clicked
         * view. In both, other defaults to 0.
         */
        fun onCommonClick(item: SuperMultiItem, position: Int, other: Int = 0)


        /**
         * @param item        点赞
         * @param position    索引
         * @param other       类型  用于区分不同列表 从而刷新对应的数据
         */
        fun onZanClick(item: TargetInfoResult, position: Int, other: Int = 0)

        /**
         * @param item        首页点赞
         * @param position    索引
         * @param other       类型  用于区分不同列表 从而刷新对应的数据
         */
        fun onCollectClickHome(item: TargetInfoResult, position: Int, other: Int = 0)

        /**
         * @param item        收藏
         * @param position    索引
         * @param other       类型  用于区分不同列表 从而刷新对应的数据
         */
        fun onCollectClick(item: TargetInfoResult, position: Int, other: Int = 0)

        /**
         * @param item        选择计划
         * @param position    索引
         * @param other       类型  用于区分不同列表 从而刷新对应的数据
         */
        fun onSelectClick(item: TargetInfoResult, position: Int, other: Int = 0)

        /**
         * @param item        关注/取消
         * @param position    索引
         * @param other       类型  用于区分不同列表 从而刷新对应的数据
         */
        fun onFollowClick(item: TargetInfoResult, position: Int, other: Int = 0)

        /**
         * @param item        删除
         * @param position    索引
         * @param other       类型  用于区分不同列表 从而刷新对应的数据
         */
        fun onDeleteClick(item: TargetInfoResult, position: Int, other: Int = 0)

        /**
         * item may be null, so the share can rely on id alone.
         */
        fun onShare(item: TargetInfoResult?, position: Int, id:String)

        /**
         * @param view        点击的view
         * @param item        item
         * @param position    索引
         * @param other       类型  用于区分不同列表 从而刷新对应的数据
         */
        fun onCommonClick(view:View,item: SuperMultiItem, position: Int, other: Int = 0)
    }

    interface CallBack {
        fun callBack(item: SuperMultiItem, position: Int, other: Int = 0)
    }

    /**
     * Only one callback is held, and each call replaces the previous one.
     */
    fun setCallback(callback: CallBack) {
        this.callback = callback
    }

    /**
     * The lambda is wrapped in a CallBack. Kotlin callers must pass all three arguments, because
     * the default for other does not carry over to the function type.
     */
    fun setCallback(block: (item: SuperMultiItem, position: Int, other: Int) -> Unit) {
        setCallback(object : CallBack {
            override fun callBack(item: SuperMultiItem, position: Int, other: Int) {
                block(item, position, other)
            }
        })
    }

    /**
     * Only one listener is held, and setting a new one replaces the old.
     */
    fun setListener(onSuperListener: OnSuperListener) {
        listener = onSuperListener
    }
}
