package com.fennoto.haima.adapter.multiItem

import android.graphics.Color
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextSwitcher
import android.widget.TextView
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.data.bean.PartnerHomeResult
import com.fennoto.haima.data.bean.home.HomeSelectResult
import com.fennoto.haima.data.bean.home.TargetInfoResult
import com.fennoto.haima.data.bean.user.CollectionResult
import com.fennoto.haima.widget.ImageAdapter
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youth.banner.Banner
import kotlin.jvm.internal.Ref

class SuperAdapter :
    BaseMultiItemQuickAdapter<SuperMultiItem, BaseViewHolder>() {



    private var item10ShowDelete = false
    private var item10HideMore = false

    private var item10Source: Int = 0
    private var item10SourceIndex: Int = 0

    private fun setItem08(helper: BaseViewHolder, item: SuperMultiItem) {

        val result = item.data as PartnerHomeResult
        val banner = helper.getView<Banner>(R.id.banner)
        banner.setAdapter(ImageAdapter(result.banner))
        banner.setDatas(result.banner)


        val textSwitcher = helper.getView<TextSwitcher>(R.id.switcher)
        val tips = result.tips
        // With no tips the switcher is left unchanged and no timer is posted.
        if (tips.isNotEmpty()) {
            // A shared mutable counter so the runnable and the initial setText use the same index.
            val index = Ref.IntRef()
            index.element = 0
            val handler = Handler()
            // A switcher with no children has never had its factory set, so this block and the one
            // below run only on the first bind of this view. Later binds keep the first bind's
            // tips and timer running.
            if (textSwitcher.childCount == 0) {
                handler.removeCallbacksAndMessages(null)
                // Shows the next tip every 4 seconds
                val task = object : Runnable {
                    override fun run() {
                        // Advances before showing, because index 0 is already set as the first
                        // text below. With 3 tips the order is 0, 1, 2, 0, and so on.
                        index.element = (index.element + 1) % tips.size
                        textSwitcher.setText(tips[index.element])
                        handler.postDelayed(this, 4000)
                    }
                }
                // The first change comes 4 seconds after binding. The runnable then posts itself
                // again for each later tip.
                handler.postDelayed(task, 4000)
            }
            if (textSwitcher.childCount == 0) {
                textSwitcher.inAnimation = AnimationUtils.loadAnimation(
                    textSwitcher.context,
                    R.anim.friend_text_switcher_in
                )
                textSwitcher.outAnimation = AnimationUtils.loadAnimation(
                    textSwitcher.context,
                    R.anim.friend_text_switcher_out
                )
                // Setting the factory gives the switcher its child views, so later childCount
                // checks are non-zero.
                textSwitcher.setFactory {
                    TextView(textSwitcher.context).apply {
                        textSize = 10F
                        layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        lines = 1
                        gravity = Gravity.CENTER_VERTICAL
                        ellipsize = TextUtils.TruncateAt.END
                        setTextColor(Color.WHITE)
                    }
                }
                textSwitcher.setText(tips[index.element])
            }
        }




        helper.getView<TextView>(R.id.tv_money1).text = result.totalProfit
        helper.getView<TextView>(R.id.tv_money2).text = result.totalCash
        helper.getView<TextView>(R.id.tv_money3).text = result.totalFeatureProfit
        helper.getView<TextView>(R.id.tv_money4).text = result.totalClues
        helper.getView<TextView>(R.id.tv_money5).text = result.totalPartner
        helper.getView<TextView>(R.id.tv_sale_1).text = result.totalDeal
        helper.getView<TextView>(R.id.tv_sale_2).text = result.totalClues
        helper.getView<TextView>(R.id.tv_sale_3).text = result.totalPartner

        // Any type other than 1 or 2 leaves these views as the layout or the previous bind left
        // them.
        when (result.type) {
            1 -> {
                helper.getView<View>(R.id.hide2).visibility = View.VISIBLE
                helper.getView<View>(R.id.tv_action_advance).visibility = View.VISIBLE
                helper.getView<View>(R.id.hide1_1).visibility = View.VISIBLE
                helper.getView<View>(R.id.hide1_2).visibility = View.GONE
            }
            2 -> {
                helper.getView<View>(R.id.hide2).visibility = View.GONE
                helper.getView<View>(R.id.tv_action_advance).visibility = View.GONE
                helper.getView<View>(R.id.hide1_1).visibility = View.GONE
                helper.getView<View>(R.id.hide1_2).visibility = View.VISIBLE
            }
        }

        helper.getView<View>(R.id.rl_mine_income).setClickNoRepeat{
        }

        helper.getView<View>(R.id.rl_income).setClickNoRepeat{
            listener?.onCommonClick(item, 0)
        }

        helper.getView<View>(R.id.rl_action_cash).setClickNoRepeat{
        }
        helper.getView<View>(R.id.rl_customer).setClickNoRepeat{
        }
        helper.getView<View>(R.id.rl_invite).setClickNoRepeat{
        }
        helper.getView<View>(R.id.rl_action_recommend).setClickNoRepeat{
        }
        helper.getView<View>(R.id.rl_action_select).setClickNoRepeat{
        }
        helper.getView<View>(R.id.tv_action_rank).setClickNoRepeat{
        }
        helper.getView<View>(R.id.tv_action_share).setClickNoRepeat{
        }
        helper.getView<View>(R.id.tv_action_card).setClickNoRepeat{
        }
        helper.getView<View>(R.id.tv_action_manager).setClickNoRepeat{
            // Unlike the income click above, this passes the holder position and the code 301.
            listener?.onCommonClick(item, helper.adapterPosition, 301)
        }
        helper.getView<View>(R.id.tv_action_info).setClickNoRepeat{
        }
        helper.getView<View>(R.id.tv_action_authod).setClickNoRepeat{
        }
        helper.getView<View>(R.id.rl_sale_1).setClickNoRepeat{
        }
        helper.getView<View>(R.id.rl_sale_2).setClickNoRepeat{
        }
        helper.getView<View>(R.id.rl_sale_3).setClickNoRepeat{
        }
    }


    /**
     * Each data type carries its TargetInfoResult in a different field. Any other type is cast
     * directly and throws ClassCastException if it is not a TargetInfoResult.
     */
    private fun setItem10Parent(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data
        if (data is HomeSelectResult) {
            setItem10(helper, data.targetInfo)
        } else if (data is CollectionResult) {
            setItem10(helper, data.info)
        } else {
            setItem10(helper, data as TargetInfoResult)
        }
    }

    fun setItem10Source(source: Int) {
        item10Source = source
    }
    fun setItem10SourceIndex(index: Int) {
        item10SourceIndex = index
    }

    /**
     * Only ever sets the flag to true. Nothing in this class clears it.
     */
    fun setItem10ShowDelete() {
        item10ShowDelete = true
    }

    /**
     * Only ever sets the flag to true. Nothing in this class clears it.
     */
    fun setItem10HideMore() {
        item10HideMore = true
    }

    internal var listener: OnSuperListener? = null
}
