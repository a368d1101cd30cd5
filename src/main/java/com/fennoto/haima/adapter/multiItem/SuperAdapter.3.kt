package com.fennoto.haima.adapter.multiItem

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.app.ext.getNoHtmlText
import com.fennoto.haima.app.ext.loadBanner
import com.fennoto.haima.app.ext.loadBindCar
import com.fennoto.haima.app.ext.loadEmpty
import com.fennoto.haima.app.ext.loadList
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setTimeYMDDot
import com.fennoto.haima.app.helper.actionProblemDetail
import com.fennoto.haima.data.bean.SimpleResult
import com.fennoto.haima.data.bean.car.CarProductInfo
import com.fennoto.haima.data.bean.dialog.TitleResult
import com.fennoto.haima.data.bean.home.TargetInfoResult
import com.fennoto.haima.data.bean.other.SimpleTopicInfo
import com.fennoto.haima.data.bean.topic.TopicResult
import com.fennoto.haima.widget.imageview.SquareImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

// Multi-item adapter: the private binders fill each row from its data and
// attach the row's click handlers to the listener.
class SuperAdapter : BaseMultiItemQuickAdapter<SuperMultiItem, BaseViewHolder> {
    private var item10Source = 0
    /**
     * All listener calls use a safe call, so clicks that go only to the listener do nothing while
     * it is null.
     */
    private var listener: OnSuperListener? = null

    private fun setItem93(holder: BaseViewHolder, item: SuperMultiItem) {
        // Each binder casts item.data to one fixed type. A row whose data does not match its
        // layout throws a ClassCastException here.
        val productDetail = item.data as CarProductInfo
        val ivImg = holder.getView<View>(R.id.iv_img) as ImageView
        ivImg.loadBanner(productDetail.photoVal)
        holder.setText(R.id.tv_title, productDetail.title)
        ivImg.setClickNoRepeat {
            // The position is read when the click happens, not at bind time. It therefore reflects
            // any later moves of the row.
            listener?.onCommonClick(
                item,
                holder.adapterPosition
            )
        }
    }

    private fun setItem92(
        holder: BaseViewHolder,
        item: SuperMultiItem
    ) {
        val productDetail =
            item.data as CarProductInfo
        val ivImg =
            holder.getView<View>(R.id.siv_bg) as SquareImageView
        ivImg.loadBanner(productDetail.photoVal)
        // The view stays visible only at adapter positions 0 and 1 and is gone at every other
        // position.
        holder.setGone(
            R.id.hide,
            holder.adapterPosition != 0 && holder.adapterPosition != 1
        )
        ivImg.setClickNoRepeat {
            listener?.onCommonClick(
                item,
                holder.adapterPosition
            )
        }
    }

    private fun setItem91(
        holder: BaseViewHolder,
        item: SuperMultiItem
    ) {
        val it2 =
            item.data as SimpleTopicInfo
        holder.setText(R.id.tv_label_topic, it2.title)
        holder.getView<View>(R.id.tv_close_topic)
            .setClickNoRepeat {
                listener?.onCommonClick(
                    item,
                    holder.adapterPosition
                )
            }
    }

    private fun setItem90(
        holder: BaseViewHolder,
        item: SuperMultiItem
    ) {
        val it2 =
            item.data as SimpleResult
        holder.setText(R.id.tv_label_club, it2.title)
        // The click handler receives the bound SimpleResult and not the position.
        holder.getView<View>(R.id.rl_label_club)
            .setClickNoRepeat { item90Click(it2) }
    }

    private fun setItem89(
        holder: BaseViewHolder,
        item: SuperMultiItem
    ) {
        val it2 =
            item.data as SimpleResult
        holder.setText(R.id.tv_label_topic, it2.title)
        holder.getView<View>(R.id.rl_label_topic)
            .setClickNoRepeat { item89Click(it2) }
    }

    private fun setItem88(
        holder: BaseViewHolder,
        item: SuperMultiItem
    ) {
        val it2 =
            item.data as TopicResult
        val tvHot = holder.getView<View>(R.id.tv_hot) as TextView
        // The "# " prefix is added here, not taken from the data.
        holder.getView<TextView>(R.id.tv_title).text = "# " + it2.title
        holder.getView<TextView>(R.id.tv_desc).text =
            "发起人：" + it2.nickname + "  " + it2.views + "浏览"
        // The rank is one-based, so position 0 shows "1".
        holder.getView<TextView>(R.id.tv_num).text = (holder.adapterPosition + 1).toString()
        // The follow view is hidden only when isFollow is exactly "0". Any other value, including
        // null, shows it.
        holder.getView<View>(R.id.tv_follow)
            .visibility =
            if ("0" == it2.isFollow) View.GONE else View.VISIBLE
        // Rows are recycled, so the badge is reset to hidden before the check. Without the reset,
        // a row that once showed a hot topic would keep its badge for a topic that is not hot.
        tvHot.visibility = View.GONE
        // Any value other than "0", including null, shows the badge.
        if ("0" != it2.ishot) tvHot.visibility =
            View.VISIBLE
        val ivSelect = holder.getView<View>(R.id.iv_select) as ImageView
        // Only a value of exactly 1 counts as selected. Every other value gets the unselected
        // background.
        if (it2.selected == 1) ivSelect.setBackgroundResource(R.drawable.res_select_circle_yes) else ivSelect.setBackgroundResource(
            R.drawable.res_select_circle_no
        )
        holder.getView<View>(R.id.ll_root)
            .setClickNoRepeat {
                listener?.onCommonClick(
                    item,
                    holder.adapterPosition
                )
            }
    }

    private fun setItem87(
        holder: BaseViewHolder,
        item: SuperMultiItem
    ) {
        val titleResult =
            item.data as TitleResult
        holder.setText(R.id.tvTitle, titleResult.title)
        holder.getView<View>(R.id.tvTitle)
            .setClickNoRepeat {
                listener?.onCommonClick(
                    item,
                    holder.adapterPosition
                )
            }
    }

    private fun setItem86(
        holder: BaseViewHolder,
        item: SuperMultiItem
    ) {
        val model =
            item.data as SimpleResult
        val tvTag = holder.getView<View>(R.id.tv_title) as TextView
        tvTag.text = model.title
        // Both branches set the text colour and the background, so recycled tags never mix the two
        // states.
        if (model.select) {
            tvTag.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
            tvTag.setBackgroundResource(R.drawable.res_shape_rect_15_bg_blue)
        } else {
            tvTag.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.black
                )
            )
            tvTag.setBackgroundResource(R.drawable.res_shape_rect_15_bg_f7)
        }
        tvTag.setClickNoRepeat {
            // This call passes a third argument of 1, while most rows use the two-argument form.
            listener?.onCommonClick(
                item,
                holder.adapterPosition,
                1
            )
        }
    }

    private fun setItem85(holder: BaseViewHolder, item: SuperMultiItem) {
        val model =
            item.data as TitleResult
        // The rank is one-based, so position 0 shows "1".
        holder.setText(R.id.tv_num, (holder.adapterPosition + 1).toString())
        holder.setText(R.id.tv_title, model.title)
        holder.getView<View>(R.id.root).setClickNoRepeat {
            listener?.onCommonClick(
                item,
                holder.adapterPosition
            )
        }
    }

    private fun setItem84(holder: BaseViewHolder, item: SuperMultiItem) {
        val model =
            item.data as String
        holder.getView<View>(R.id.tv_title)
            .setClickNoRepeat {
                listener?.onCommonClick(
                    item,
                    holder.adapterPosition,
                    1
                )
            }
        holder.setText(R.id.tv_title, model)
    }

    private fun setItem83(holder: BaseViewHolder, item: SuperMultiItem) {
        val problemResult =
            item.data as SimpleResult
        holder.setText(R.id.tv_title, problemResult.title)
        holder.setText(R.id.tv_content, problemResult.description)
        holder.setText(R.id.tv_label, problemResult.nickname)
        loadEmpty(
            holder.getView<View>(R.id.iv_label) as ImageView,
            problemResult.avatar
        )
        // TextUtils.isEmpty is true for both null and "", and either hides the image container.
        // Both branches set the gone state, so a recycled row never keeps the previous row's
        // visibility.
        if (TextUtils.isEmpty(problemResult.photoVal)) {
            holder.setGone(R.id.cv_img_parent, true)
        } else {
            holder.setGone(R.id.cv_img_parent, false)
            loadEmpty(
                holder.getView<View>(R.id.iv_img) as ImageView,
                problemResult.photoVal
            )
        }
        holder.getView<View>(R.id.root).setClickNoRepeat {
            // Two things happen on every click: the listener is notified if one is set, and
            // actionProblemDetail is called with item10Source as its third argument.
            listener?.actionProblemDetail(problemResult.id)
            actionProblemDetail(it, problemResult.id, item10Source)
        }
    }

    private fun setItem82(holder: BaseViewHolder, item: SuperMultiItem) {
        val targetInfoResult =
            item.data as TargetInfoResult
        holder.getView<TextView>(R.id.tv_info_see).text = targetInfoResult.views
        loadList(
            holder.getView<View>(R.id.iv_info_img) as ImageView,
            targetInfoResult.coverVal
        )
        holder.getView<TextView>(R.id.tv_info_content).text =
            getNoHtmlText(targetInfoResult.description)
        setTimeYMDDot(
            holder.getView<View>(R.id.tv_info_time) as TextView,
            targetInfoResult.timeline
        )
        val line = holder
            .getView<View>(R.id.line)
        // The divider is hidden or shown from the item's own flag, never from its position.
        line.visibility = if (targetInfoResult.infoLineHide) View.GONE else View.VISIBLE
        holder.getView<View>(R.id.root).setClickNoRepeat {
            item82Click(
                targetInfoResult,
                it,
                holder,
                item
            )
        }
    }

    private fun setItem81(holder: BaseViewHolder, item: SuperMultiItem) {
        val clubResult =
            item.data as TargetInfoResult
        loadEmpty(
            holder.getView<View>(R.id.iv_img) as ImageView,
            clubResult.coverVal
        )
        holder.setText(R.id.tv_title, clubResult.title)
        holder.setText(R.id.tv_desc, clubResult.description)
        holder.setText(
            R.id.tv_number,
            clubResult.articles + "篇内容" + "   |  " + clubResult.views + "次浏览"
        )
    }

    private fun setItem80(holder: BaseViewHolder, item: SuperMultiItem) {
        val targetInfoResult =
            item.data as TargetInfoResult
        holder.setText(R.id.tv_article_title, targetInfoResult.title)
        // For example, articles "5" gives "共5篇".
        holder.setText(R.id.tv_article_num, "共" + targetInfoResult.articles + "篇")
        loadEmpty(
            holder.getView<ImageView>(R.id.iv_img),
            targetInfoResult.coverVal
        )
        holder.getView<ImageView>(R.id.iv_img)
            .setClickNoRepeat { item80Click(targetInfoResult) }
        holder.getView<View>(R.id.ll_action)
            .setClickNoRepeat { item80ActionClick(targetInfoResult) }
    }

    private fun setItem79(holder: BaseViewHolder, item: SuperMultiItem) {
        // Generic types are erased, so this cast only checks that the data is a List. A wrong
        // element type fails later, when result[0] is read.
        val result =
            item.data as List<TargetInfoResult>
        // Up to three entries fill the three fixed slots in order. Extra entries are ignored, and
        // an empty list binds nothing.
        if (result.isNotEmpty()) {
            val targetInfo = result[0]
            loadEmpty(
                holder.getView<View>(R.id.iv_one_img) as ImageView,
                targetInfo.coverVal
            )
            holder.setText(R.id.tv_one_title, targetInfo.title)
            holder.getView<View>(R.id.iv_one_img)
                .setClickNoRepeat { item79Click1(targetInfo) }
        }
        if (result.size > 1) {
            val targetInfo = result[1]
            loadEmpty(
                holder.getView<View>(R.id.iv_two_img) as ImageView,
                targetInfo.coverVal
            )
            holder.setText(R.id.tv_two_title, targetInfo.title)
            holder.getView<View>(R.id.iv_two_img)
                .setClickNoRepeat { item79Click2(targetInfo) }
        }
        if (result.size > 2) {
            val targetInfo = result[2]
            loadEmpty(
                holder.getView<View>(R.id.iv_three_img) as ImageView,
                targetInfo.coverVal
            )
            holder.setText(R.id.tv_three_title, targetInfo.title)
            holder.getView<View>(R.id.iv_three_img)
                .setClickNoRepeat { item79Click3(targetInfo) }
        }
    }

    private fun setItem78(holder: BaseViewHolder, item: SuperMultiItem) {
        val activityResult =
            item.data as SimpleResult
        loadBindCar(
            holder.getView<View>(R.id.iv_img) as ImageView,
            activityResult.coverVal
        )
        holder.setText(R.id.tv_title, getNoHtmlText(activityResult.description))
        holder.getView<ImageView>(R.id.iv_img)
            .setClickNoRepeat { item78Click(activityResult) }
    }
}
