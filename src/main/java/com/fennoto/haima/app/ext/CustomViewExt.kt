/*
 * Collects top-level Kotlin helpers for the app's screens. They bind MagicIndicator tab strips to
 * ViewPager or ViewPager2, set up RecyclerView adapters, debounce clicks and navigate back, turn
 * timestamps, distances, prices, counts and status codes into TextView text and icons, and cover a
 * few file, image-picker and string tasks. Most functions stand alone. The exception is
 * setClickNoRepeat and everything built on it (the setBack family), which all read and write the
 * single top-level lastClickTime. Most timestamp helpers take Unix seconds as strings; the two
 * ending in L take milliseconds. All of them format in the device's default locale and time zone.
 * The last block re-exposes many extensions as plain functions, and a few plain functions as
 * extensions, under separate JVM names.
 */
package com.fennoto.haima.app.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.fennoto.haima.R
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.adapter.select.LookImageAdapter
import com.fennoto.haima.app.helper.GlideEngine
import com.fennoto.haima.data.bean.RankItemResult
import com.fennoto.haima.data.bean.SimpleResult
import com.fennoto.haima.data.bean.goods.Goods
import com.fennoto.haima.data.bean.goods.Goods2
import com.fennoto.haima.data.bean.home.TargetInfoResult
import com.fennoto.haima.data.bean.user.PhotoUploadResult
import com.fennoto.haima.widget.FlowLayoutManager
import com.fennoto.haima.widget.viewpager.ScaleBgPagerTitleView
import com.fennoto.haima.widget.viewpager.ScaleTransitionPagerTitleView
import com.fennoto.haima.widget.viewpager.TitlePager
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import lbj.mvvm.ext.util.IToast
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator
import java.io.File
import java.io.FileOutputStream
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * 高度封装帮助类
 */

/**
 * mDataList 为空，使用Html字符判断，(非空)使用Html判断
 */
fun MagicIndicator.bindViewPager2(
    viewPager: ViewPager2,
    mDataList: MutableList<String> = ArrayList(),
    mStringList: MutableList<String> = ArrayList(),
    action: (Int) -> Unit = {},
    from: Int = 0,
    isAdjustMode: Boolean = false,
    currentIndex: Int = 0
) {
    // Builds a CommonNavigator with one title per list entry and links it to the ViewPager2 both
    // ways: tapping a title moves the pager, and pager callbacks move the indicator and call
    // action. Titles come from mDataList when it has entries, otherwise from mStringList, and both
    // are parsed with Html.fromHtml, so markup in an entry styles its title. The from argument
    // picks one of the presets below. Any other value keeps the title view's default colors and
    // size.
    val commonNavigator = CommonNavigator(context)
    commonNavigator.isAdjustMode = isAdjustMode
    commonNavigator.isReselectWhenLayout = false
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            // The same non-empty test is used by getTitleView, so count and titles always come
            // from one list. For example, an empty mDataList and a three-item mStringList give
            // three tabs read from mStringList.
            return if (mDataList.isNotEmpty()) mDataList.size else mStringList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            // Presets 100 and above pass 1f as the second constructor argument, and lower presets
            // pass 0.8f. What that value changes is up to ScaleTransitionPagerTitleView.
            val simplePagerTitleView = ScaleTransitionPagerTitleView(context, if(from>=100) 1f else 0.8f)
            simplePagerTitleView.text =
                if (mDataList.isNotEmpty()) Html.fromHtml(mDataList[index]) else Html.fromHtml(mStringList[index])

            // Presets: 0 gives bold 17sp with a blue_end selection, 1 and 101 give 14sp
            // grey-to-dark, 100 gives the same look at 12sp, and 102 gives bold 14sp white on a
            // translucent white, for dark backgrounds.
            when (from) {
                0 -> {
                    simplePagerTitleView.normalColor =
                        ContextCompat.getColor(context, R.color.haima_6_to_9)
                    simplePagerTitleView.selectedColor =
                        ContextCompat.getColor(context, R.color.blue_end)
                    simplePagerTitleView.typeface = Typeface.DEFAULT_BOLD
                    simplePagerTitleView.textSize = 17f
                }
                1 -> {
                    simplePagerTitleView.normalColor =
                        ContextCompat.getColor(context, R.color.black_999)
                    simplePagerTitleView.selectedColor =
                        ContextCompat.getColor(context, R.color.haima_3_to_9)
                    simplePagerTitleView.typeface = Typeface.DEFAULT
                    simplePagerTitleView.textSize = 14f
                }
                100 -> {
                    simplePagerTitleView.normalColor =
                        ContextCompat.getColor(context, R.color.black_999)
                    simplePagerTitleView.selectedColor =
                        ContextCompat.getColor(context, R.color.haima_3_to_9)
                    simplePagerTitleView.typeface = Typeface.DEFAULT
                    simplePagerTitleView.textSize = 12f
                }
                101 -> {
                    simplePagerTitleView.normalColor =
                        ContextCompat.getColor(context, R.color.black_999)
                    simplePagerTitleView.selectedColor =
                        ContextCompat.getColor(context, R.color.haima_3_to_9)
                    simplePagerTitleView.typeface = Typeface.DEFAULT
                    simplePagerTitleView.textSize = 14f
                }
                102 -> {
                    simplePagerTitleView.normalColor =
                        ContextCompat.getColor(context, R.color.white_alpha)
                    simplePagerTitleView.selectedColor =
                        ContextCompat.getColor(context, R.color.white)
                    simplePagerTitleView.typeface = Typeface.DEFAULT_BOLD
                    simplePagerTitleView.textSize = 14f
                }
            }
            // Tapping the current title calls action directly. Tapping another title sets
            // currentItem, and onPageSelected then calls action once.
            simplePagerTitleView.setOnClickListener {
                val wasCurrent = viewPager.currentItem == index
                viewPager.currentItem = index
                if (wasCurrent) action(index)
            }
            return simplePagerTitleView
        }

        // MODE_EXACTLY draws the line at the fixed lineWidth (30dp) instead of matching each
        // title's width. The accelerate and decelerate interpolators move the line's two ends at
        // different speeds during a swipe.
        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.lineHeight = UIUtil.dip2px(context, 3.toDouble()).toFloat()
            indicator.lineWidth = UIUtil.dip2px(context, 30.toDouble()).toFloat()
            indicator.roundRadius = UIUtil.dip2px(context, 6.toDouble()).toFloat()
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            // Only preset 102, the white-text style, gets a white line. Every other preset uses
            // blue_end.
            if (from == 102){
                indicator.setColors(ContextCompat.getColor(context, R.color.white))
            }else indicator.setColors(ContextCompat.getColor(context, R.color.blue_end))
            return indicator
        }
    }
    // Assigning navigator attaches the adapter above to this indicator. The page events forwarded
    // below reach that navigator through the indicator.
    navigator = commonNavigator

    // Each call registers a new callback and never removes it, so binding the same pager twice
    // makes each page change call action twice. Forwarding all three events keeps the indicator
    // line following a finger swipe, not only completed page changes.
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // The indicator is moved to the new position first, then action gets that same
            // position.
            this@bindViewPager2.onPageSelected(position)
            action(position)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindViewPager2.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindViewPager2.onPageScrollStateChanged(state)
        }
    })
}

/**
 * mDataList 为空，使用Html字符判断，(非空)使用Html判断
 */
fun MagicIndicator.bindViewPager(
    viewPager: ViewPager,
    mDataList: MutableList<String> = ArrayList(),
    mStringList: MutableList<String> = ArrayList(),
    action: (Int) -> Unit = {},
    selectTitleBold: Boolean = true // 默认选中的title加粗
) {
    // Same two-way binding as bindViewPager2, for the older ViewPager, with one fixed style: 17sp
    // titles, haima_6_to_9 normally and blue_end when selected. selectTitleBold sets the typeface
    // of every title in both states, not only the selected one.
    val commonNavigator = CommonNavigator(context)
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return if (mDataList.isNotEmpty()) mDataList.size else mStringList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            // Uses the one-argument constructor, so the title view's default for the second
            // argument applies.
            val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
            simplePagerTitleView.text =
                if (mDataList.isNotEmpty()) Html.fromHtml(mDataList[index]) else Html.fromHtml(mStringList[index])
            simplePagerTitleView.textSize = 17f
            simplePagerTitleView.normalColor =
                ContextCompat.getColor(context, R.color.haima_6_to_9)
            simplePagerTitleView.selectedColor =
                ContextCompat.getColor(context, R.color.blue_end)
            simplePagerTitleView.typeface =
                if (selectTitleBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            simplePagerTitleView.setOnClickListener {
                val wasCurrent = viewPager.currentItem == index
                viewPager.currentItem = index
                if (wasCurrent) action(index)
            }
            return simplePagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator { //进行指示器的修改
            val indicator = LinePagerIndicator(context)
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.lineHeight = UIUtil.dip2px(context, 3.toDouble()).toFloat()
            indicator.lineWidth = UIUtil.dip2px(context, 30.toDouble()).toFloat()
            indicator.roundRadius = UIUtil.dip2px(context, 6.toDouble()).toFloat()
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            indicator.setColors(ContextCompat.getColor(context, R.color.blue_end))
            return indicator
        }
    }
    navigator = commonNavigator
    // addOnPageChangeListener adds to any listeners already on the pager. Scroll and state events
    // only update the indicator, and only onPageSelected also calls action.
    viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) =
            this@bindViewPager.onPageScrollStateChanged(state)

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) = this@bindViewPager.onPageScrolled(position, positionOffset, positionOffsetPixels)

        override fun onPageSelected(position: Int) {
            this@bindViewPager.onPageSelected(position)
            action(position)
        }
    })
}

/**
 * mDataList 为空，使用Html字符判断，(非空)使用Html判断
 */
fun MagicIndicator.bindViewPagerFromCarParam(
    viewPager: ViewPager,
    mDataList: MutableList<String> = ArrayList(),
    mStringList: MutableList<String> = ArrayList(),
    action: (Int) -> Unit = {}
) {
    // Same binding with ScaleBgPagerTitleView titles at 12sp, black normally and white when
    // selected. The line indicator is still created but colored transparent, so only the title
    // views' own colors and drawing show which tab is selected.
    val commonNavigator = CommonNavigator(context)
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return if (mDataList.isNotEmpty()) mDataList.size else mStringList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val simplePagerTitleView = ScaleBgPagerTitleView(context, 1f)
            simplePagerTitleView.text =
                if (mDataList.isNotEmpty()) Html.fromHtml(mDataList[index]) else Html.fromHtml(mStringList[index])
            simplePagerTitleView.textSize = 12f
            simplePagerTitleView.normalColor =
                ContextCompat.getColor(context, R.color.black)
            simplePagerTitleView.selectedColor =
                ContextCompat.getColor(context, R.color.white)

            simplePagerTitleView.setOnClickListener {
                val wasCurrent = viewPager.currentItem == index
                viewPager.currentItem = index
                if (wasCurrent) action(index)
            }
            return simplePagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator { //进行指示器的修改
            val indicator = LinePagerIndicator(context)
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.lineHeight = UIUtil.dip2px(context, 3.toDouble()).toFloat()
            indicator.lineWidth = UIUtil.dip2px(context, 30.toDouble()).toFloat()
            indicator.roundRadius = UIUtil.dip2px(context, 6.toDouble()).toFloat()
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            indicator.setColors(ContextCompat.getColor(context, R.color.transparent))
            return indicator
        }
    }
    navigator = commonNavigator
    viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) =
            this@bindViewPagerFromCarParam.onPageScrollStateChanged(state)

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) = this@bindViewPagerFromCarParam.onPageScrolled(position, positionOffset, positionOffsetPixels)

        override fun onPageSelected(position: Int) {
            this@bindViewPagerFromCarParam.onPageSelected(position)
            action(position)
        }
    })
}

/**
 * mDataList 为空，使用Html字符判断，(非空)使用Html判断
 */
fun MagicIndicator.bindVPScroll(
    viewPager: ViewPager,
    mDataList: MutableList<String> = ArrayList(),
    mStringList: MutableList<String> = ArrayList(),
    action: (Int) -> Unit = {}
) {
    // Same binding with TitlePager titles at 13sp, haima_666 normally and white when selected. The
    // indicator is a default WrapPagerIndicator, which draws a filled shape behind the selected
    // title instead of a line.
    val commonNavigator = CommonNavigator(context)
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return if (mDataList.isNotEmpty()) mDataList.size else mStringList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val simplePagerTitleView = TitlePager(context, 1f, false)
            simplePagerTitleView.text =
                if (mDataList.isNotEmpty()) Html.fromHtml(mDataList[index]) else Html.fromHtml(mStringList[index])
            simplePagerTitleView.textSize = 13f
            simplePagerTitleView.normalColor =
                ContextCompat.getColor(context, R.color.haima_666)
            simplePagerTitleView.selectedColor =
                ContextCompat.getColor(context, R.color.white)

            simplePagerTitleView.setOnClickListener {
                val wasCurrent = viewPager.currentItem == index
                viewPager.currentItem = index
                if (wasCurrent) action(index)
            }
            return simplePagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator { //进行指示器的修改
            val indicator = WrapPagerIndicator(context)
            return indicator
        }
    }
    navigator = commonNavigator
    viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) =
            this@bindVPScroll.onPageScrollStateChanged(state)

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) = this@bindVPScroll.onPageScrolled(position, positionOffset, positionOffsetPixels)

        override fun onPageSelected(position: Int) {
            this@bindVPScroll.onPageSelected(position)
            action(position)
        }
    })

}

/**
 * 配置ViewPager 如果不想滑动 isUserInputEnabled = false
 */
fun ViewPager2.init(
    fragment: Fragment,
    fragments: ArrayList<Fragment>,
    isUserInputEnabled: Boolean = true
): ViewPager2 = apply {
    // Returns the same ViewPager2 from apply so calls can chain. OVER_SCROLL_NEVER removes the
    // edge glow at the first and last page.
    setUserInputEnabled(isUserInputEnabled)
    overScrollMode = View.OVER_SCROLL_NEVER
    // FragmentStateAdapter(fragment) uses the host fragment's child FragmentManager and lifecycle,
    // so the pages live inside that fragment. Position i maps to fragments[i], and the count is
    // read from the list on every call.
    adapter = object : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment = fragments[position]
        override fun getItemCount(): Int = fragments.size
    }
}

/**
 * FragmentPagerAdapter
 */
fun ViewPager.init(fragmentM: FragmentManager, fragments: ArrayList<Fragment>): ViewPager = apply {
    overScrollMode = View.OVER_SCROLL_NEVER
    // Pages are managed by the FragmentManager passed in. Page i is fragments[i] and the page
    // count follows the list's size.
    adapter = object : FragmentPagerAdapter(fragmentM) {
        override fun getItem(position: Int): Fragment = fragments[position]
        override fun getCount(): Int = fragments.size
    }
}

/**
 * 隐藏键盘
 */
fun hideSoftKeyboard(activity: Activity?) {
    // A null activity or a window with no focused view does nothing, because the keyboard is
    // closed through the focused view's window token. HIDE_NOT_ALWAYS leaves open a keyboard that
    // the user opened explicitly.
    activity?.let {
        val view = activity.currentFocus
        if (view != null) {
            val manager: InputMethodManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(
                view.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }
}

/**
 * 显示键盘
 */
fun EditText.showSoftKeyboardDelayed250() {
    val editText = this
    // Handler() with no argument binds to the calling thread's Looper, so this must be called from
    // a thread with one, normally the main thread. The focus and keyboard steps run 250 ms later.
    // Flag 0 asks showSoftInput for no special behaviour.
    Handler().postDelayed({
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        val imm: InputMethodManager =
            editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, 0)
    }, 250)
}

// 防止重复点击
var lastClickTime: Long = 0
/**
 * lastClickTime is one top-level value shared by every view that uses setClickNoRepeat, including
 * the setBack helpers. An accepted tap on any of these views blocks taps on all of them for
 * interval milliseconds.
 */
fun View.setClickNoRepeat(interval: Long = 500, action: (view: View) -> Unit) {
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        // A tap runs when no tap has been accepted yet (lastClickTime still 0) or when at least
        // interval ms have passed. Rejected taps don't move lastClickTime, so the window counts
        // from the last accepted tap. With 500 ms, taps at 0, 300 and 600 ms run only the first
        // and the third.
        if (!(lastClickTime != 0L && currentTimeMillis - lastClickTime < interval)) {
            lastClickTime = currentTimeMillis
            action(it)
        }
    }
}

/**
 * 返回键
 */
fun View.setBack(activity: Activity) {
    // Debounced back button: hides the keyboard, then pops the navigation back stack.
    // findNavController walks up from the clicked view, so the view must sit inside a NavHost;
    // otherwise the Navigation library throws IllegalStateException.
    setClickNoRepeat {
        hideSoftKeyboard(activity)
        Navigation.findNavController(it).navigateUp()
    }
}

fun View.setBack(activity: Activity, block: () -> Unit) {
    // Order on each tap: the caller's block first, then the keyboard is hidden, then navigateUp.
    setClickNoRepeat {
        block()
        hideSoftKeyboard(activity)
        Navigation.findNavController(it).navigateUp()
    }
}

/**
 * 返回键
 */
fun View.setBack() {
    // Debounced navigateUp with no keyboard handling and no extra work.
    setClickNoRepeat {
        Navigation.findNavController(it).navigateUp()
    }
}
fun View.setBack(block: () -> Unit) {
    block()
    setClickNoRepeat {
        Navigation.findNavController(it).navigateUp()
    }
}

fun RecyclerView.setLinearAdapter(
    context: Context,
    adapter: SuperAdapter,
    emptyLayout: Int = 0

) {
    // An emptyLayout of 0 means the default include_empty layout through setEmpty. Any other value
    // is used as a layout id, so an empty view is always set. Change animations are turned off
    // last.
    layoutManager = LinearLayoutManager(context)
    setAdapter(adapter)
    if (emptyLayout == 0) adapter.setEmpty() else adapter.setEmptyView(emptyLayout)
    closeAnimation()
}

fun RecyclerView.setFlowAdapter(adapter: SuperAdapter, isEmpty: Boolean = false) {
    // Lays items out with FlowLayoutManager. The empty view is added only when isEmpty is true,
    // and then it is always include_empty.
    layoutManager = FlowLayoutManager()
    setAdapter(adapter)
    if (isEmpty) adapter.setEmpty()
    closeAnimation()
}

fun RecyclerView.setGridAdapter(
    context: Context,
    adapter: SuperAdapter,
    row: Int = 2,
    emptyLayout: Int = 0
) {
    // row is the span count of the grid, 2 by default. The empty view follows the same 0 means
    // default rule as setLinearAdapter.
    layoutManager = GridLayoutManager(context, row)
    setAdapter(adapter)
    if (emptyLayout == 0) adapter.setEmpty() else adapter.setEmptyView(emptyLayout)
    closeAnimation()
}

fun SuperAdapter.setEmpty() {
    // The default empty view that the other helpers fall back to.
    setEmptyView(R.layout.include_empty)
}

fun RecyclerView.setLinearHorizontalAdapter(
    context: Context,
    adapter: SuperAdapter
) {
    // Horizontal linear list with no empty view and no change animations.
    layoutManager =
        LinearLayoutManager(context).apply { orientation = LinearLayoutManager.HORIZONTAL }
    setAdapter(adapter)
    closeAnimation()
}

fun RecyclerView.setImageAdapter(context: Context, adapter: LookImageAdapter) {
    // Fixed three-column grid. Unlike the other helpers it sets no empty view and leaves the item
    // animator as it is.
    layoutManager = GridLayoutManager(context, 3)
    setAdapter(adapter)
}

/**
 * The safe cast means a null itemAnimator, or one that isn't a SimpleItemAnimator, is left alone
 * without error.
 */
fun RecyclerView.closeAnimation() {
    // 避免更新时的动画
    (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
}

/**
 * 集合的默认值清空
 */
fun <T> ArrayList<T>.addAllAndClear(list: List<T>) {
    // Replaces the contents of this list with those of list. Because clear runs first, passing
    // this same list as the argument empties it and adds nothing. This overload returns Unit.
    this.clear()
    this.addAll(list)
}

/**
 * Same replacement, but it returns the receiver for chaining. An ArrayList receiver resolves to
 * the overload above instead, because that receiver type is more specific.
 */
fun <T> MutableList<T>.addAllAndClear(list: List<T>) = this.apply {
    this.clear()
    this.addAll(list)
}

/**
 * 点赞数量
 */
fun TextView.setTopZanIcon(isZan: Int) {
    // isZan 0 shows the outline icon above the text. Any other value, not only 1, shows the
    // selected icon. Only the drawable changes, never the text.
    if (isZan == 0) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            R.drawable.res_top_zan,
            0,
            0
        )
    } else {
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            R.drawable.res_top_zan_select,
            0,
            0
        )
    }
}

/**
 * White-icon version of setTopZanIcon with the same rule: 0 gives the outline, anything else gives
 * selected.
 */
fun TextView.setTopZanWhiteIcon(isZan: Int) {
    if (isZan == 0) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            R.drawable.res_write_zan,
            0,
            0
        )
    } else {
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            R.drawable.res_write_zan_select,
            0,
            0
        )
    }
}

/**
 * Mixes the two sets: the white outline when isZan is 0, and the regular selected icon otherwise.
 */
fun TextView.setHeaderTopZanWhiteIcon(isZan: Int) {
    if (isZan == 0) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            R.drawable.res_write_zan,
            0,
            0
        )
    } else {
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            R.drawable.res_top_zan_select,
            0,
            0
        )
    }
}

/**
 * Shows the count after a tap without touching any model. isZan is the state before the tap. With
 * isZan 0 and "12" it shows "13" with the selected icon; with isZan 1 and "12" it shows "11" with
 * the outline. currentZan must parse as an Int, or toInt throws NumberFormatException.
 */
fun TextView.setTopZanIconInvert(isZan: Int, currentZan: String) {
    if (isZan == 0) {
        text = (currentZan.toInt() + 1).toString()
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            R.drawable.res_top_zan_select,
            0,
            0
        )
    } else {
        text = (currentZan.toInt() - 1).toString()
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            R.drawable.res_top_zan,
            0,
            0
        )
    }
}


/**
 * Toggles the like on the item itself and then shows it. Likes 5 with isZan 0 become likes 6 with
 * isZan 1, showing "6" and the selected icon. Because result is changed in place, the caller's
 * list item keeps the new state for later binds. The four setRank*Zan helpers differ only in their
 * drawables.
 */
fun TextView.setRankZan(result: RankItemResult) {
    if (result.isZan == 0) {
        result.likes = result.likes + 1
        result.isZan = 1
        text = result.likes.toString()
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            R.drawable.res_top_zan_select,
            0,
            0
        )
    } else {
        result.likes = result.likes - 1
        result.isZan = 0
        text = result.likes.toString()
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            R.drawable.res_write_zan,
            0,
            0
        )
    }
}

/**
 * The same toggle using the white selected and white outline icons.
 */
fun TextView.setRankWhiteZan(result: RankItemResult) {
    if (result.isZan == 0) {
        result.likes = result.likes + 1
        result.isZan = 1
        text = result.likes.toString()
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            R.drawable.res_write_zan_select,
            0,
            0
        )
    } else {
        result.likes = result.likes - 1
        result.isZan = 0
        text = result.likes.toString()
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            R.drawable.res_write_zan,
            0,
            0
        )
    }
}

/**
 * The same toggle showing the regular selected icon when liked and the white outline when not.
 */
fun TextView.setHeaderRankWhiteZan(result: RankItemResult) {
    if (result.isZan == 0) {
        result.likes = result.likes + 1
        result.isZan = 1
        text = result.likes.toString()
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            R.drawable.res_top_zan_select,
            0,
            0
        )
    } else {
        result.likes = result.likes - 1
        result.isZan = 0
        text = result.likes.toString()
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            R.drawable.res_write_zan,
            0,
            0
        )
    }
}

/**
 * The same toggle using only the regular icons in both states.
 */
fun TextView.setRankListZan(result: RankItemResult) {
    if (result.isZan == 0) {
        result.likes = result.likes + 1
        result.isZan = 1
        text = result.likes.toString()
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            R.drawable.res_top_zan_select,
            0,
            0
        )
    } else {
        result.likes = result.likes - 1
        result.isZan = 0
        text = result.likes.toString()
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            R.drawable.res_top_zan,
            0,
            0
        )
    }
}

/**
 * 排名的显示
 */
fun TextView.setRankNum(index: Int) {
    // Pads indexes below 10 with a leading zero: 3 gives "03", and 10 and above print as they are.
    text = if (index < 10) "0$index" else "$index"
}

/**
 * 刷新状态关闭
 */
fun SmartRefreshLayout.finish() {
    // Ends both the refresh and the load-more state, so a caller doesn't need to know which one
    // was started.
    finishRefresh()
    finishLoadMore()
}


/**
 * time is Unix seconds as a string and is multiplied by 1000 for Date. Text that isn't a number
 * makes toLong throw NumberFormatException. The output uses the device's default time zone, so "0"
 * shows 1970-01-01 only in zones at or ahead of UTC.
 */
fun TextView.setTimeYMD(time:String){
    text = SimpleDateFormat("yyyy-MM-dd",Locale.getDefault()).format(Date(time.toLong()*1000))
}
fun TextView.setTimeHM(time:String){
    // Hours and minutes on a 24-hour clock, from seconds, in the same way.
    text = SimpleDateFormat("HH:mm",Locale.getDefault()).format(Date(time.toLong()*1000))
}

fun TextView.setTimeYMDDot(time:String){
    // Dotted year.month.day from seconds.
    text = SimpleDateFormat("yyyy.MM.dd",Locale.getDefault()).format(Date(time.toLong()*1000))
}

fun TextView.setTimeYMDL(time:String){
    // This variant and setTimeYMDDotL take milliseconds and skip the ×1000, so passing seconds
    // here would give a date in January 1970.
    text = SimpleDateFormat("yyyy-MM-dd",Locale.getDefault()).format(Date(time.toLong()))
}

fun TextView.setTimeYMDDotL(time:String){
    text = SimpleDateFormat("yyyy.MM.dd",Locale.getDefault()).format(Date(time.toLong()))
}

/**
 * Same pattern and seconds input as setTimeYMD, but it returns the string instead of setting a
 * view.
 */
fun getTimeYMD(time:String): String = SimpleDateFormat("yyyy-MM-dd",Locale.getDefault()).format(Date(time.toLong()*1000))

/**
 * Despite the set prefix, it only returns the formatted string for a seconds timestamp in the
 * receiver.
 */
fun String.setTimeYMDHM():String = SimpleDateFormat("yyyy-MM-dd HH:mm",Locale.getDefault()).format(Date(this.toLong()*1000))

fun TextView.setDialogSelect(isSelect: Boolean) {
    // Selected shows white text on the follow background. Unselected shows black_888 text on the
    // no-follow background.
    if (isSelect) {
        setTextColor(ContextCompat.getColor(context, R.color.white))
        setBackgroundResource(R.drawable.common_follow_bg)
    } else {
        setTextColor(ContextCompat.getColor(context, R.color.black_888))
        setBackgroundResource(R.drawable.common_no_follow_bg)
    }
}

/**
 * dp转px
 */
fun Int.dp2px(): Int {
    // Multiplies by the system display density and adds 0.5 before truncating, which rounds
    // positive results to the nearest pixel. 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
    // Resources.getSystem() reports the system-wide display metrics, not those of a particular
    // Activity.
    return (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}

/**
 * sp转px
 */
fun Int.sp2px(): Int {
    // scaledDensity includes the user's font scale. 14 sp at density 3 with font scale 1.15 gives
    // 14 × 3.45 = 48.3, plus 0.5 is 48.8, truncated to 48 px.
    return (this * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()
}

/**
 * px转dp
 */
fun Int.px2dp(): Float {
    // No rounding, and the result is a Float. 45 px at density 3 gives 15.0.
    return this / Resources.getSystem().displayMetrics.density
}

/**
 * 分享时截图
 */
fun View.saveViewToImage(isDelete: Boolean = false): Array<String> {
    this.isDrawingCacheEnabled = true
    this.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
    this.setDrawingCacheBackgroundColor(Color.WHITE)
    // The view must already be laid out with a non-zero width and height. The bitmap is created
    // before the try, so an error from Bitmap.createBitmap is not caught by the handler below.
    val btmp = this.loadBitmapFromView()
    var path = ""
    var name = ""
    try {
        // Saving needs external storage in the MEDIA_MOUNTED state. Any other state throws into
        // the catch below, which returns an empty array.
        val saveDir: File =
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            } else {
                throw Exception("创建文件失败!")
            }
        // The name is the current time in milliseconds, so two saves in the same millisecond would
        // write the same file.
        name = "${Calendar.getInstance().timeInMillis}.png"
        val file = File(saveDir, name)
        path = file.absolutePath
        // use closes the stream even when compress or flush throws. That exception then also
        // reaches the catch.
        FileOutputStream(file).use { fos ->
            btmp.compress(Bitmap.CompressFormat.JPEG, 90, fos)
            fos.flush()
        }
        // The scan broadcast asks the media scanner to index the new file so that gallery apps
        // list it.
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val uri = Uri.fromFile(file)
        intent.data = uri
        context.sendBroadcast(intent)
    } catch (e: Exception) {
        e.printStackTrace()
        // Nothing was saved: the callers get no path to share.
        IToast.show("保存出错了...")
        this.destroyDrawingCache()
        return emptyArray()
    }
    // Returns [absolute path, file name], or an empty array when storage is not mounted or the
    // file can't be written.
    if (!isDelete) IToast.show("图片已保存至$path")
    this.destroyDrawingCache()
    return arrayOf(path, name)
}

/**
 * View to bitmap
 */
fun View.loadBitmapFromView(): Bitmap {
    // The bitmap is ARGB_8888 at the view's current size. It is filled white before draw, so
    // transparent parts of the view come out white instead of clear.
    val bmp = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bmp)
    canvas.drawColor(Color.WHITE)
    this.draw(canvas)
    return bmp
}

/**
 * 获取用户性别
 */
fun TextView.setGender(gender: Int) {
    // 1 maps to male, 2 to female, and every other value, including 0, to unknown.
    text = when (gender) {
        1 -> {
            "男"
        }
        2 -> {
            "女"
        }
        else -> {
            "未知"
        }
    }

}

/**
 * 日期转String
 */
fun Date.parseDateToYMD(): String {
    // Formats with the default locale and time zone of the device.
    return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(this)
}

fun Date.parseDate(pattern:String): String {
    // pattern is any SimpleDateFormat pattern. An invalid one makes the constructor throw
    // IllegalArgumentException.
    return SimpleDateFormat(pattern, Locale.getDefault()).format(this)
}

/**
 * Glide预览图片
 * index 为0默认第一张
 */
fun View.showImage(activity: Activity, photoArr: List<String>,index:Int) {
    // Each path or URL is wrapped in a LocalMedia, in list order, so index selects the image the
    // preview opens on: 0 is the first entry of photoArr.
    val medias: ArrayList<LocalMedia> = ArrayList()
    photoArr.forEach {
        val media = LocalMedia()
        media.path = it
        medias.add(media)
    }
    // Preview uses the library's default style, loads images through Glide, and has saving by long
    // press turned off.
    PictureSelector.create(activity)
        .themeStyle(R.style.picture_default_style)
        .isNotPreviewDownload(true)// 预览图片长按是否可以下载
        .loadImageEngine(GlideEngine.createGlideEngine())// Glide加载方式
        .openExternalPreview(index, medias)
}

/**
 * 预览视频
 */
fun String.showVideo(activity:Activity){
    // The receiver string is the video path or URL handed to the picture library's external video
    // player. Screen orientation is left unspecified, so it follows the device.
    PictureSelector.create(activity)
        .themeStyle(R.style.picture_default_style) // xml设置主题
        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
        .externalPictureVideo(this)
}

/**
 * 选择图片
 */
fun PictureSelector.selectImage(max: Int): PictureSelectionModel {
    // Opens the gallery filtered to images, allowing at most max picks, with compression on. The
    // model is returned not yet launched, so the caller can add more options and start it.
    return  openGallery(PictureMimeType.ofImage())
        .isWeChatStyle(true)
        .maxSelectNum(max)
        .loadImageEngine(GlideEngine.createGlideEngine())
        .compress(true)
}

/**
 * 选择视频
 */
fun PictureSelector.selectVideo(): PictureSelectionModel {
    // Same as selectImage but for videos, with the limit fixed at one.
    return openGallery(PictureMimeType.ofVideo())
        .isWeChatStyle(true)
        .maxSelectNum(1)
        .loadImageEngine(GlideEngine.createGlideEngine())
        .compress(true)
}

/**
 * getResultText
 */
fun EditText.getResultText(): String {
    // Trims leading and trailing whitespace, so an input of only spaces gives "".
    return text.toString().trim()
}


/**
 * 拼接获取
 */
fun ArrayList<PhotoUploadResult>.getUpdateText(): String {
    // Joins the path of each upload with commas and no spaces: paths a and b give "a,b". An empty
    // list gives "".
    val builder = StringBuilder()
    this.forEachIndexed { index, s ->
        if (index == 0) builder.append(s.path) else builder.append(",${s.path}")
    }
    return builder.toString()
}

/**
 * 车主动态相关
 */
fun TextView.setTargetInfoFollow(isFollow: String) {
    // "0" and "2" both show the not-followed look, "1" shows followed, and any other value,
    // including "", shows mutual follow. Text colors come from selector resources, so they change
    // with the pressed or enabled state.
    when (isFollow) {
        "0" -> {
            text = "+ 关注"
            setBackgroundResource(R.drawable.selector_follow_bg_no)
            setTextColor(context.resources.getColorStateList(R.drawable.selector_follow_tv_no))
        }
        "1" -> {
            text = "已关注"
            setBackgroundResource(R.drawable.selector_follow_bg_yes)
            setTextColor(context.resources.getColorStateList(R.drawable.selector_follow_tv_yes))
        }
         "2" -> {
             text = "+ 关注"
             setBackgroundResource(R.drawable.selector_follow_bg_no)
             setTextColor(context.resources.getColorStateList(R.drawable.selector_follow_tv_no))
         }
        else -> {
            text = "互相关注"
            setBackgroundResource(R.drawable.selector_follow_bg_yes)
            setTextColor(context.resources.getColorStateList(R.drawable.selector_follow_tv_yes))
        }
    }
}

/**
 * 话题只有加入
 * -99 不用设置状态
 */
fun TextView.setTopicFollow(isFollow: String) {
    // Only "0" shows the join button. Every other value except "-99" counts as joined.
    if (isFollow == "0"){
        text = "+ 加入"
        setBackgroundResource(R.drawable.selector_topic_add_bg_5)
        setTextColor(Color.WHITE)
    }else if (isFollow != "-99"){
        text = "已加入"
        setBackgroundResource(R.drawable.selector_topic_add_bg_5_no)
        setTextColor(context.resources.getColorStateList(R.drawable.selector_follow_tv_yes))
    }
}

fun TextView.setTargetInfoCollect(result: TargetInfoResult) {
    // The collect count is shown as given. isCollect "0" shows the outline icon at the start side,
    // and any other value shows the selected icon.
    text = result.collection
    if (result.isCollect == "0") {
        setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.res_top_zan, 0, 0, 0)
    } else {
        setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.res_top_zan_select, 0, 0, 0)
    }

}

fun TextView.setTargetInfoLike(result: TargetInfoResult) {
    // A negative like count is shown as "0". likes must parse as an Int, or toInt throws
    // NumberFormatException.
    text =  if (result.likes.toInt() < 0) "0" else result.likes
    if (result.isZan == "0") {
        setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.res_top_zan, 0, 0, 0)
    } else {
        setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.res_top_zan_select, 0, 0, 0)
    }
}

fun TextView.setTargetInfoSendTime(result: TargetInfoResult) {
    // Seconds elapsed since timeline, which is in seconds. For example, 150 gives "2分钟前", 7200
    // gives "2小时前", 90000 gives "昨天", and 200000 gives the month and day. Timestamps in the future
    // give a negative value and land in the first branch.
    val time: Long = (System.currentTimeMillis() / 1000) - result.timeline.toLong()
    when {
        time < 60 -> {
            text = "1分钟前"
        }
        60 <= time && time <= 60 * 60 -> {
            text = "${time / 60}分钟前"
        }
        time>=60 * 60 && time < 24 * 60 * 60 -> {
            text = "${time / 3600}小时前"
        }
        time >= 24 * 60 * 60 && time < 24 * 60 * 60 * 2 -> {
            text = "昨天"
        }
        else -> {
            // From two days onward only the month and day are shown, with no year.
            text = SimpleDateFormat("MM-dd",Locale.getDefault()).format(Date(result.timeline.toLong()*1000))
        }
    }
}

fun TargetInfoResult.setCollectNum(status: String) {
    // Stores the new flag, then moves the count one step in that direction and shows a toast.
    // collection "3" with status "1" becomes "4", and status "0" gives "2". collection must parse
    // as an Int.
    isCollect = status
    collection = if (status == "0") {
        IToast.show("取消收藏")
        (collection.toInt() - 1).toString()
    } else {
        IToast.show("收藏成功")
        (collection.toInt() + 1).toString()
    }
}

fun TargetInfoResult.setZanNum(status: String) {
    // Same update for likes: status "0" removes one like, and any other value adds one.
    isZan = status
    likes = if (status == "0") {
        IToast.show("取消点赞")
        (likes.toInt() - 1).toString()
    } else {
        IToast.show("点赞成功")
        (likes.toInt() + 1).toString()
    }
}

fun TargetInfoResult.setShareNum(){
    IToast.show("转发成功")
    // Each call adds exactly one share and shows the toast. shares must parse as an Int.
    shares = (shares.toInt() + 1).toString()
}

/**
 * sign 的显示
 */
fun TextView.setUserSign(sign: String?) {
    // Null or zero-length text shows the default sign. A string of only spaces is not empty to
    // TextUtils and is shown as it is.
    if (sign == null || TextUtils.isEmpty(sign)) {
        setText(R.string.default_sign)
    } else {
        text = sign
    }
}

/**
 * Gson 转型
 */
inline fun <reified T> Gson.fromJson(json: String): T {
    // T::class.java carries no type arguments, so this fits plain classes. For a generic target
    // such as a List of beans, Gson needs a TypeToken instead.
    return this.fromJson(json, T::class.java)
}

/**
 * 转成中文的活动状态
 */
fun TextView.setActivityStatus(status: String, isDetail:Boolean = true) {
    // In detail mode the view starts with the disabled look, and only codes "1" and "2" switch it
    // to the gradient button. Unknown codes keep the text "敬请期待".
    if (isDetail) {
        setBackgroundResource(R.drawable.shape_enable_false_default_30)
        setTextColor(ContextCompat.getColor(context, R.color.haima_999))
    }
    var s = "敬请期待"
    when (status) {
        "1" -> {
            s = "敬请期待"
            setBackgroundResource(R.drawable.selector_gradient_button_30)
            setTextColor(ContextCompat.getColor(context, R.color.white))
        }
        "2" -> {
            s = if (isDetail) "我要报名" else "报名中"
            setBackgroundResource(R.drawable.selector_gradient_button_30)
            setTextColor(ContextCompat.getColor(context, R.color.white))
        }
        "3" -> s = "已结束"
        "4" -> s = if (isDetail) "报名审核中" else "已报名"
        "5" -> s = "报名成功"
        "6" -> s = "报名未成功"
        "8" -> s = "报名已满"
        "9" -> s = "活动进行中"
        "10" -> s = "活动已结束"
        "11" -> s = "限合伙人参加"
        "12" -> s = "限非合伙人参加"
    }
    // Outside detail mode the text is stacked one character per line, with a transparent
    // background and white text whatever the code. "已结束" becomes "已", "结", "束" on three lines.
    text = if (isDetail) {
        s
    } else {
        val builder = StringBuilder()
        s.forEachIndexed { index, c ->
            if (index == 0) builder.append(c) else builder.append("\n$c")
        }
        setBackgroundResource(R.color.transparent)
        setTextColor(ContextCompat.getColor(context, R.color.white))
        builder.toString()
    }
}

/**
 * 转成中文的活动状态
 */
fun TextView.setActivityDetailStatus(status: String) {
        // Resets to the disabled look on every call, so a view last shown with code "1" or "2"
        // loses its gradient when the code changes. Only those two codes switch it back.
        setBackgroundResource(R.drawable.shape_enable_false_default_30)
        setTextColor(ContextCompat.getColor(context, R.color.haima_999))
        // Codes not listed, including "7", fall to "敬请期待" with the disabled look.
        text = when (status) {
        "1" -> {
            setBackgroundResource(R.drawable.selector_gradient_button_30)
            setTextColor(ContextCompat.getColor(context, R.color.white))
            "敬请期待"
        }
        "2" -> {
            setBackgroundResource(R.drawable.selector_gradient_button_30)
            setTextColor(ContextCompat.getColor(context, R.color.white))
            "我要报名"
        }
        "3" -> "报名结束"
        "4" -> "报名审核中"
        "5" -> "报名成功"
        "6" -> "报名未成功"
        "8" -> "报名已满"
        "9" -> "活动进行中"
        "10" -> "活动已结束"
        "11" -> "仅限合伙人参加"
        "12" -> "仅限非合伙人参加"
        "13" -> "仅限车主参加"
        "14" -> "仅限非车主参加"
        "15" -> "非报名范围"
        else -> "敬请期待"
    }
}

/**
 * 时间格式化
 */
fun getTimeMDHM(time: String): String = SimpleDateFormat("MM/dd HH:mm", Locale.getDefault()).format(Date(time.toLong()*1000))
/**
 * Month-day and time from a seconds timestamp, with dashes in place of the slashes used by
 * getTimeMDHM.
 */
fun getTimeMDHMLine(time: String): String = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(Date(time.toLong()*1000))

/**
 * These String extensions all take Unix seconds in the receiver and differ only in the pattern
 * they format with.
 */
fun String.getTimeYMDHMSLine():String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.getDefault()).format(Date(this.toLong()*1000))

fun String.getTimeYMDPoint():String = SimpleDateFormat("yyyy.MM.dd",Locale.getDefault()).format(Date(this.toLong()*1000))

fun String.getTimeYMDHMLine():String = SimpleDateFormat("yyyy-MM-dd HH:mm",Locale.getDefault()).format(Date(this.toLong()*1000))
fun String.getTimeYMDLine():String = SimpleDateFormat("yyyy-MM-dd",Locale.getDefault()).format(Date(this.toLong()*1000))


/**
 * 过滤字符
 */

fun TextView.setHtmlText(inputString: String?) {
    // The text goes through getHtmlText, which only turns null into "", so any tags in the input
    // are shown as literal text.
    text = getHtmlText(inputString)
}

/**
 * A null input returns "". Otherwise the input is stripped in three passes whose order matters:
 * script blocks first, then style blocks, then every remaining tag.
 */
fun getResultHtmlText(inputString: String?):String {
    if (inputString == null) return ""
    return try {
        // Removes whole script elements, content included, with case ignored and spaces allowed
        // inside the tags. The lazy match stops each removal at the nearest closing tag, so text
        // between two script blocks is kept.
        val pattern: Pattern =
            Pattern.compile("<[\\s]*?script[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?script[\\s]*?>", Pattern.CASE_INSENSITIVE)
        val matcher: Matcher = pattern.matcher(inputString)
        val htmlStr: String = matcher.replaceAll("")

        // 过滤style标签
        val p_style: Pattern =
            Pattern.compile("<[\\s]*?style[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?style[\\s]*?>", Pattern.CASE_INSENSITIVE)
        // Removes style elements and their CSS in the same way, before the generic pass could
        // leave the CSS text behind.
        val m_style: Matcher = p_style.matcher(htmlStr)
        val htmlStr1: String = m_style.replaceAll("") // 过滤style标签
        // Removes any remaining tag but keeps the text between tags.
        // "<p>Hi<script>x()</script></p>" ends as "Hi". Entities such as &amp; are not decoded.
        val regEx_html = "<[^>]+>"
        val p_html: Pattern = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE)
        val m_html = p_html.matcher(htmlStr1)
        val htmlStr2 = m_html.replaceAll("") // 过滤html标签
        htmlStr2// 返回文本字符串
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

/**
 * 删除文件
 */
fun File.deleteFile(deleteFolder:Boolean = false) {
    // Children are deleted with the same deleteFolder value. With false, nested directories lose
    // their files but keep themselves.
    if (isDirectory) {
        // listFiles returns null when the directory can't be read, and then the children are
        // skipped.
        val files = listFiles()
        files?.let { file ->
            file.forEach {
                it.deleteFile(deleteFolder)
            }
        }
        if (deleteFolder) delete() // 是否需要删除父目录
    } else {
        // A path that doesn't exist is skipped without error.
        if (exists()) delete()
    }
}

fun ImageView.setUserLevel(level:Int){
    // Levels 1 to 5 each set their own background. Any other value leaves the current background
    // as it is.
    when(level){
        1 ->setBackgroundResource(R.drawable.res_huiyuan_putong)
        2 ->setBackgroundResource(R.drawable.res_huiyuan_baiyin)
        3 ->setBackgroundResource(R.drawable.res_huiyuan_huangjin)
        4 ->setBackgroundResource(R.drawable.res_huiyuan_bojin)
        5 ->setBackgroundResource(R.drawable.res_huiyuan_zuanshi)
    }
}

/**
 * 判断是不是手机
 */
fun EditText.isPhone():Boolean {
    // Checks only that the trimmed text has 11 characters and starts with '1'; no other character
    // is examined. The length test comes first, so num[0] is never read on an empty string.
    val num = text.toString().trim()
    return num.length == 11 && "1" == num[0].toString()
}

fun String.isPhone():Boolean {
    val num = trim()
    // Same rule for a String receiver.
    return num.length == 11 && "1" == num[0].toString()
}

fun String.isNoPhone():Boolean {
    val num = trim()
    // The exact negation of isPhone. The || short-circuit reads num[0] only when the length is 11.
    return num.length != 11 || "1" != num[0].toString()
}

fun TextView.setNews(num:Int){
    // 100 and above show "99+", so 99 shows "99" and 100 shows "99+".
    text = if (num >= 100) "99+" else num.toString()
}

/**
 * Lengths in milliseconds, compared against the elapsed time in getSendTime.
 */
const val day: Long = 86400000L
const val hour: Long = 3600000L
const val minute: Long = 60000L
const val second: Long = 1000L

/**
 * 消息时间
 */
fun String.getSendTime(): String {
    // An empty string gives "". Otherwise the receiver is Unix seconds and must parse as a Long.
    if (TextUtils.isEmpty(this)) return ""
    // Messages from before midnight on 1 January of the current year, measured in GMT+8, show the
    // full date. Later ones show a relative time.
    return if (getYearStartTime(System.currentTimeMillis(), "GMT+8:00") > this.toLong()*1000) {
        getTimeYMD(this)
    } else {
        val d: Long = (this.toLong()*1000)
        val timeHM = getTimeMDHMLine(this)
        // 获得当前时间 与当前时间做比较
        val now: Long = System.currentTimeMillis() - d
        // For example, 2.5 hours ago gives "2小时前", 90 seconds gives "1分钟前", and 30 hours gives the
        // month, day and time. Under one second, and any time in the future, gives "1秒前".
        if (now > day) { // 超过一天显示天
            "$timeHM"
        }else if (now > hour) { // 超过一小时显示小时
            "${now / hour}小时前"
        }else if (now > minute) { // 超过一分钟显示分钟
            "${now / minute}分钟前"
        }else if (now > second) { // 超过一秒显示秒
            "${now / second}秒前"
        } else "1秒前"
    }
}

/**
 * 获取当前时间 今年的时间
 */
fun getYearStartTime(timeStamp: Long, timeZone: String): Long {
    // Returns the epoch milliseconds of midnight on 1 January of the year that contains timeStamp
    // in the given zone. An id that TimeZone can't parse falls back to GMT.
    val calendar = Calendar.getInstance()
    calendar.timeZone = TimeZone.getTimeZone(timeZone)
    calendar.timeInMillis = timeStamp
    calendar.add(Calendar.YEAR, 0)
    calendar.add(Calendar.DATE, 0)
    calendar.add(Calendar.MONTH, 0)
    // Moving to day 1 of the year and then zeroing the hour, minute, second and millisecond gives
    // the exact start of that year.
    calendar.set(Calendar.DAY_OF_YEAR, 1)
    calendar[Calendar.HOUR_OF_DAY] = 0
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MILLISECOND] = 0
    return calendar.timeInMillis
}

fun distanceSwitch(distance: String?): String {
    if (TextUtils.isEmpty(distance)) return ""
    // distance is in metres. first is whole kilometres and second is the tenths, truncated, not
    // rounded: "1530" gives "1.5km", "1999" gives "1.9km", and "999" is shown as "999m". Text that
    // isn't a number throws NumberFormatException.
    val first = distance!!.toLong() / 1000
    val second = distance.toLong() / 100 % 10
    return if (distance.toLong() < 1000) "${distance}m" else "$first.$second" + "km"
}

fun distanceSwitchUP(distance: String?): String {
    if (TextUtils.isEmpty(distance)) return ""
    val first = distance!!.toLong() / 1000
    val second = distance.toLong() / 100 % 10
    // Same conversion with the upper-case units "M" and "KM".
    return if (distance.toLong() < 1000) "${distance}M" else "$first.$second" + "KM"
}

/**
 * Joins the strings with flag between them, "," by default. An empty list gives "".
 */
fun List<String>.getRealText(flag:String = ",") :String = StringBuilder().apply {
    this@getRealText.forEachIndexed { index, s ->
        if (index == 0) this.append(s) else this.append(flag+s)
    }
}.toString()


/**
 * 提现状态
 */
fun getBalanceStatus(status:String) = when(status){
    "1" -> "提现中"
    "2" -> "提现中"
    "3" -> "提现处理中"
    "4" -> "提现成功"
    "5" -> "提现失败"
    else -> "提现中"
}

fun TextView.setBalanceTime(time:String){
    // Seconds timestamp shown as month and day in Chinese with the time.
    text = SimpleDateFormat("MM月dd日 HH:mm",Locale.getDefault()).format(Date(time.toLong()*1000))
}


/**
 * 车票订单状态显示
 */
fun TextView.setCarOrderStatusTop(status:Int){
    // Codes 0 to 6 each set an icon and a label. Any other code sets the text to "".
    text = when(status){
        0 -> {
            setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.car_order_dfk, 0, 0, 0)
            "待付款"
        }
        1 -> {
            setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.car_order_djc, 0, 0, 0)
            "待交车"
        }
        2 -> {
            setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.car_order_dpj, 0, 0, 0)
            "待评价"
        }
        3 -> {
            setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.car_order_ywc, 0, 0, 0)
            "已完成"
        }
        4 -> {
            setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.car_order_tkz, 0, 0, 0)
            "退款中"
        }
        5 -> {
            setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.car_order_tkcg, 0, 0, 0)
            "退款成功"
        }
        6 -> {
            setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.car_order_yqx, 0, 0, 0)
            "已取消"
        }
        else -> ""
    }

}
fun TextView.setCarOrderStatusBottom(status:Int){
    // The view is made visible first, so one hidden by an earlier call shows again. Codes outside
    // 1 to 6 make it INVISIBLE, which still takes up its layout space.
    visibility = View.VISIBLE
    text = when(status){
         1 -> "立即支付"
         2 -> "申请退款"
         3 -> "退款详情"
         4 -> "我要评价"
         5 -> "查看评价"
         6 -> "删除订单"
        else -> {
            visibility = View.INVISIBLE
            ""
        }
    }
}

/**
 * Joins the config titles with " | ". One item gives just its title, and an empty list gives "".
 */
fun getCarConfigText(config : List<SimpleResult>) :String = StringBuilder().apply {
    config.forEachIndexed{ index, simpleResult ->
        if (index == 0) append(simpleResult.title)
        else append(" | ${simpleResult.title}")
    }
}.toString()

/**
 * 线下门店
 */
fun TextView.setOrderState(state:String){
    // "1" shows the repair tab with its icon, and every other value shows maintenance.
    if ("1" == state){
        text ="维修"
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.res_server_order_list_tab1,
            0,
            0,
            0
        )
    }else{
        text ="保养"
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.res_server_order_list_tab2,
            0,
            0,
            0
        )
    }
}

/**
 * 商城商品详情中，显示价格
 */
fun TextView.setGoodsPrice(goods: Goods) {
    // exchangeType 3 is a cash price: "￥" with no icon. Any other type shows a points amount with
    // the coin icon. A multiple of 0 uses the base price or points, and any other value uses the
    // multiple fields.
    val sequence = if (goods.exchangeType == 3) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
         if (goods.multiple == 0) "￥" + goods.price else "￥" + goods.multiplePrice
    } else {
        setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.goods_coin, 0, 0, 0)
        if (goods.multiple == 0) goods.integral.toString() else goods.multipleIntegral.toString()
    }
    text = sequence
}

/**
 * 设置商品订单价格
 */
fun TextView.setGoodsOrderPrice(goods: Goods2) {
    // Shows what was paid: "￥" plus payAmount for exchangeType 3, otherwise payIntegral with the
    // coin icon.
    val sequence = if (goods.exchangeType == 3) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        if (goods.multiple == 0) "￥" + goods.payAmount else "￥" + goods.payAmount
    } else {
        setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.goods_coin, 0, 0, 0)
        if (goods.multiple == 0) goods.payIntegral else goods.payIntegral
    }
    text = sequence
}

fun TextView.setGoodsOrderPrice(goods: Goods) {
    // Same order-price display for a Goods instead of a Goods2.
    val sequence = if (goods.exchangeType == 3) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        if (goods.multiple == 0) "￥" + goods.payAmount else "￥" + goods.payAmount
    } else {
        setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.goods_coin, 0, 0, 0)
        if (goods.multiple == 0) goods.payIntegral else goods.payIntegral
    }
    text = sequence
}

/**
 * 商城商品详情中，显示价格
 */
fun TextView.setGoodsPriceBlack(goods: Goods) {
    // Same as setGoodsPrice, but the points amount uses the black score icon.
    val sequence = if (goods.exchangeType == 3) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
         if (goods.multiple == 0) "￥" + goods.price else "￥" + goods.multiplePrice
    } else {
        setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.score_black, 0, 0, 0)
       if (goods.multiple == 0) goods.integral.toString() else goods.multipleIntegral.toString()
    }
    text = sequence
}

/**
 * Removes trailing zeros and prints without exponent notation: "12.50" gives "12.5" and "100.00"
 * gives "100", not "1E+2". Text that isn't a number makes BigDecimal throw NumberFormatException.
 */
fun String.toRealPrice() :String = BigDecimal(this).stripTrailingZeros().toPlainString()


fun TextView.setLevel(level: Int) {
    // Levels 2 to 5 get their own label and color. Every other level, including 0 and 1, gets the
    // bronze label.
    text = when (level) {
        2 -> {
            setTextColor(Color.parseColor("#a8a8a8"))
            "白银会员"
        }
        3 -> {
            setTextColor(Color.parseColor("#f9b029"))
            "黄金会员"
        }
        4 -> {
            setTextColor(Color.parseColor("#625a77"))
            "铂金会员"
        }
        5 -> {
            setTextColor(Color.parseColor("#141414"))
            "钻石会员"
        }

        else -> {
            setTextColor(Color.parseColor("#07b5f7"))
            "青铜会员"
        }
    }
}

fun OptionsPickerBuilder.setColor(context: Context):OptionsPickerBuilder{
    // Sets the title background, the selected-row text and the wheel background. It returns the
    // builder so the chain can go on.
    return setTitleBgColor(ContextCompat.getColor(context, R.color.haima_three))
        .setTextColorCenter(ContextCompat.getColor(context, R.color.haima_black))
        .setBgColor(ContextCompat.getColor(context, R.color.haima_three))
}
fun TimePickerBuilder.setColor(context: Context):TimePickerBuilder{
    // The same three colors for the time picker builder.
    return setTitleBgColor(ContextCompat.getColor(context, R.color.haima_three))
        .setTextColorCenter(ContextCompat.getColor(context, R.color.haima_black))
        .setBgColor(ContextCompat.getColor(context, R.color.haima_three))
}

fun getHtmlText(inputString: String?):String {
   // Only replaces null with "". Any markup is returned as it is.
   return if (inputString == null) "" else inputString
}

/**
 * Same null-to-empty rule, as an extension on a nullable String.
 */
fun String?.getNoHtmlText() = this ?: ""

/**
 * 服务订单状态获取
 */
fun Int.getServerOrderStatus() = when(this){
    // Codes 1 to 4 have their own labels. Every other value, including 0, reads as cancelled.
    1 -> "待接单"
    2 -> "已接单"
    3 -> "待评价"
    4 -> "已完成"
    else -> "已取消"
}

/**
 * 另一种写法：扩展函数的普通函数形式，以及普通函数的扩展形式
 */
@JvmName("hideSoftKeyboardOf") fun Activity?.hideSoftKeyboard() = hideSoftKeyboard(this)
@JvmName("setBackOf") fun setBack(view: View) = view.setBack()
@JvmName("setBackOf") fun setBack(view: View, block: () -> Unit) = view.setBack(block)
@JvmName("setBackOf") fun setBack(view: View, activity: Activity) = view.setBack(activity)
@JvmName("setBackOf") fun setBack(view: View, activity: Activity, block: () -> Unit) = view.setBack(activity, block)
/**
 * This wrapper uses the same shared lastClickTime as the extension it calls.
 */
@JvmName("setClickNoRepeatOf") fun setClickNoRepeat(view: View, interval: Long = 500, action: (view: View) -> Unit) = view.setClickNoRepeat(interval, action)
@JvmName("finishOf") fun finish(layout: SmartRefreshLayout) = layout.finish()
@JvmName("addAllAndClearOf") fun <T> addAllAndClear(list: MutableList<T>, data: List<T>) = list.addAllAndClear(data)
@JvmName("setImageAdapterOf") fun setImageAdapter(view: RecyclerView, context: Context, adapter: LookImageAdapter) = view.setImageAdapter(context, adapter)
@JvmName("setLinearHorizontalAdapterOf") fun setLinearHorizontalAdapter(view: RecyclerView, context: Context, adapter: SuperAdapter) = view.setLinearHorizontalAdapter(context, adapter)
@JvmName("selectImageOf") fun selectImage(selector: PictureSelector, max: Int) = selector.selectImage(max)
@JvmName("showVideoOf") fun showVideo(url: String, activity: Activity) = url.showVideo(activity)
@JvmName("dp2pxOf") fun dp2px(dp: Int) = dp.dp2px()
@JvmName("getRealTextOf") fun getRealText(list: List<String>, flag: String = ",") = list.getRealText(flag)
@JvmName("getTimeYMDPointOf") fun getTimeYMDPoint(time: String) = time.getTimeYMDPoint()
@JvmName("getTimeYMDHMLineOf") fun getTimeYMDHMLine(time: String) = time.getTimeYMDHMLine()
@JvmName("setTimeYMDHMOf") fun setTimeYMDHM(time: String) = time.setTimeYMDHM()
@JvmName("getSendTimeOf") fun getSendTime(time: String) = time.getSendTime()
@JvmName("getNoHtmlTextOf") fun getNoHtmlText(text: String?) = text.getNoHtmlText()
@JvmName("isPhoneOf") fun isPhone(phone: String) = phone.isPhone()
@JvmName("isNoPhoneOf") fun isNoPhone(phone: String) = phone.isNoPhone()
@JvmName("setTimeYMDOf") fun setTimeYMD(view: TextView, time: String) = view.setTimeYMD(time)
@JvmName("setTimeYMDDotOf") fun setTimeYMDDot(view: TextView, time: String) = view.setTimeYMDDot(time)
@JvmName("setUserSignOf") fun setUserSign(view: TextView, sign: String?) = view.setUserSign(sign)
@JvmName("setTargetInfoFollowOf") fun setTargetInfoFollow(view: TextView, isFollow: String) = view.setTargetInfoFollow(isFollow)
@JvmName("setTargetInfoLikeOf") fun setTargetInfoLike(view: TextView, result: TargetInfoResult) = view.setTargetInfoLike(result)
@JvmName("setTargetInfoSendTimeOf") fun setTargetInfoSendTime(view: TextView, result: TargetInfoResult) = view.setTargetInfoSendTime(result)
@JvmName("getTimeMDHMOn") fun String.getTimeMDHM() = getTimeMDHM(this)
@JvmName("getTimeYMDOn") fun String.getTimeYMD() = getTimeYMD(this)
@JvmName("distanceSwitchOn") fun String?.distanceSwitch() = distanceSwitch(this)
/**
 * These properties are recomputed on each read: resultText trims the current text, and updateText
 * joins the current upload paths.
 */
val EditText.resultText @JvmName("resultText") get() = getResultText()
val ArrayList<PhotoUploadResult>.updateText @JvmName("updateText") get() = getUpdateText()
