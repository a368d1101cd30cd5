/*
 * A centred tip or confirmation dialog whose title, message and buttons are set up from a numeric
 * index passed to show. That index is stored and handed back to the confirmation listener when the
 * submit button is tapped. Views are looked up in initView, the window is sized in initData and
 * the click handlers are wired in setListener. Each button dismisses the dialog before it notifies
 * its listener.
 */
package com.fennoto.haima.widget.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.fennoto.haima.R
import com.fennoto.haima.app.ext.setClickNoRepeat

/**
 * 通用提示
 */
class TipDialog(context: Context) : BaseDialog(context, R.style.dialog_style) {
    override fun getLayout(): Int = R.layout.dialog_tip

    private lateinit var tvTitle: TextView
    private lateinit var tvInfo: TextView
    private lateinit var tvCancel: TextView
    private lateinit var tvSubmit: TextView
    private lateinit var line: View
    // Type of the tip currently shown, passed back to the confirmation listener
    private var mIndex = 0
    override fun initView() {
        tvTitle=findViewById(R.id.tv_title)
        tvInfo=findViewById(R.id.tv_info)
        tvCancel=findViewById(R.id.tv_cancel)
        tvSubmit=findViewById(R.id.tv_submit)
        line=findViewById(R.id.line)
    }

    override fun initData() {
        setWindow3To4(Gravity.CENTER)
    }

    /**
     * Both handlers dismiss first and then notify. The listeners are nullable, so if none is set a
     * tap only closes the dialog.
     */
    override fun setListener() {
        tvCancel.setClickNoRepeat {
            dismiss()
            cancelListener?.onCancel()
        }
        tvSubmit.setClickNoRepeat {
            dismiss()
            listener?.onSubmit(mIndex)
        }
    }
    /**
     * Each branch changes only the properties it names. Every other view keeps its layout value or
     * whatever an earlier show on the same instance left behind. For example, after show(1) the
     * cancel button stays hidden when show(3) follows. Indices outside 1 to 12 change no text.
     * desc is read only by index 2, which inserts it into the message.
     */
    fun show(index:Int,desc:String="") {
        super.show()
        // Stored so the submit handler can pass this same index to onSubmit.
        this.mIndex=index
        when(index){
            // Indices 1 and 2 make a single-button dialog by hiding the cancel button and the
            // divider line.
            1->{
                tvTitle.text = "预计收益"
                tvInfo.text = "根据“跟进中”、“已成交”状态的线索计算的税前收益金额"
                tvCancel.visibility = View.GONE
                tvSubmit.text = "我知道了"
                line.visibility = View.GONE
            }
            2->{
                tvTitle.visibility = View.GONE
                tvInfo.text = "抱歉，由于${desc}，您的报名未成功，期待您的下次参与！"
                tvSubmit.text = "确定"
                tvCancel.visibility = View.GONE
                line.visibility = View.GONE
            }
            3->{
                tvTitle.text = "提示"
                tvTitle.visibility = View.VISIBLE
                tvInfo.text = "您将删除该订单"
            }
            4->{
                tvInfo.text = "您当前暂无座驾，请前往个人中心添加您的座驾"
            }
            5->{
                tvTitle.text = "提示"
                tvTitle.visibility = View.VISIBLE
                tvInfo.text = "您将取消该订单"
            }
            6->{
                tvTitle.text = "提示"
                tvTitle.visibility = View.VISIBLE
                tvInfo.text = "您将删除该订单"
            }
            7->{
                tvTitle.text = "提示"
                tvTitle.visibility = View.VISIBLE
                tvInfo.text = "您将确认收货"
            }
            8->{
                tvTitle.text = "提示"
                tvTitle.visibility = View.VISIBLE
                tvInfo.text = "您将删除该评论"
            }
            9->{
                tvTitle.text = "提示"
                tvTitle.visibility = View.GONE
                tvInfo.text = "权限申请"
            }
            10->{
                tvInfo.text = "是否保留此次编辑内容？"
                tvTitle.visibility = View.GONE
            }
            11 -> {
                tvInfo.text = "确认删除历史搜索记录？"
                tvTitle.visibility = View.GONE
            }
            12 -> {
                tvTitle.text = "提示"
                tvInfo.text = "确认删除该动态？"
            }
        }
    }

    /**
     * There is one slot for each listener, so setting a new one replaces the previous one.
     */
    private var listener: OnConfirmationListener?=null
    private var cancelListener: OnCancelListener? = null
    /**
     * The default of 0 never applies from this dialog, because the submit handler always passes
     * mIndex explicitly.
     */
    interface OnConfirmationListener {
        fun onSubmit(index: Int=0)
    }

    interface OnCancelListener {
        fun onCancel()
    }
    fun setListener(onFeedbackListener: OnConfirmationListener?){
        this.listener=onFeedbackListener
    }

    /**
     * Wraps the lambda in an OnConfirmationListener. It shares the listener slot with setListener,
     * so whichever is called last is the one that receives taps.
     */
    fun setCallback(block:(Int)->Unit){
        setListener(object :TipDialog.OnConfirmationListener{
            override fun onSubmit(index: Int) {
              block(index)
            }
        })
    }

    fun setCancelListener(cancelListener: OnCancelListener) {
        this.cancelListener = cancelListener
    }
}
