/*
 * Settings screen that fills its rows from stored state, wires each row to an action and reacts to
 * results that come back later. A version check is started by a click that raises
 * isCurrentRequest, and the appVersion observer set up in initData runs the update check only
 * while that flag is up, then lowers it. Logout goes through a confirmation dialog whose listener
 * records a data point, logs out and moves to the login screen. The notification switch is re-read
 * from the system in onResume and whenever its dialog closes. An environment change comes back
 * from SwitchActivity through onActivityResult.
 */
package com.fennoto.haima.ui.mine.setting

import android.app.AlertDialog
import android.content.Intent
import android.content.res.Configuration
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.fragment.findNavController
import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.clearAllCache
import com.fennoto.haima.app.ext.getTotalCacheSize
import com.fennoto.haima.app.ext.getVersionCode
import com.fennoto.haima.app.ext.getVersionName
import com.fennoto.haima.app.ext.isEnabled
import com.fennoto.haima.app.ext.isNightMode
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.toSetting
import com.fennoto.haima.app.helper.AppUpdateHelper
import com.fennoto.haima.app.helper.actionPage
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.helper.isNoLogin
import com.fennoto.haima.app.helper.logout
import com.fennoto.haima.app.helper.saveHttpEnvironment
import com.fennoto.haima.app.helper.saveNightMode
import com.fennoto.haima.app.network.URL_API
import com.fennoto.haima.app.network.URL_BASE
import com.fennoto.haima.app.network.URL_PARTNER
import com.fennoto.haima.app.network.WEB_ROOT
import com.fennoto.haima.data.bean.data.DataChild
import com.fennoto.haima.data.bean.data.DataPoint
import com.fennoto.haima.databinding.FragmentSettingBinding
import com.fennoto.haima.widget.dialog.ConfirmationDialog
import com.fennoto.haima.widget.dialog.ShareDialog
import com.orhanobut.hawk.Hawk
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.fragment_setting.*
import lbj.mvvm.ext.parseState
import lbj.mvvm.ext.util.IToast
import me.jessyan.retrofiturlmanager.RetrofitUrlManager

class SettingFragment : BaseFragment<SettingVM, FragmentSettingBinding>() {

    /**
     * Gates the appVersion observer, so the update dialog appears only after a check started from
     * tv_version. A value that arrives without that click is ignored, such as one appVersion
     * already holds when the observer attaches.
     */
    var isCurrentRequest = false
    /**
     * Lazy, so requireActivity is first called from a click handler, when the fragment is
     * attached.
     */
    private val shareDialog by lazy { ShareDialog(requireActivity()) }

    private val mConfirmationDialog by lazy { ConfirmationDialog(requireContext()) }

    override fun initTitle() {
        tv_title.text = "设置"
        rl_back.setBack(requireActivity())
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("设置")
    }

    override fun initView() {
        if (isNoLogin()) {
            tv_logout.visibility = View.GONE
        }
        tv_cache_size.text = requireContext().getTotalCacheSize()
        tv_version_code.text = "当前版本${requireContext().getVersionName()}"
        if (requireContext().isNightMode()) {
            tv_night.text = "关闭黑夜模式"
            switchNight.isChecked = true
        } else {
            tv_night.text = "开启黑夜模式"
            switchNight.isChecked = false
        }
        ll_switch.visibility = View.GONE
        // -1 is the default when nothing is stored. With a stored 25 and an installed version code
        // of 24, the new-version label shows and the version text hides; an equal, lower or
        // missing value leaves both as they are.
        val newVersion = Hawk.get<Int>("new_version", -1)
        if (newVersion != -1 && newVersion > requireContext().getVersionCode()){
            tv_find_new_version.visibility = View.VISIBLE
            tv_version_code.visibility = View.GONE
        }
    }

    override fun initListener() {
        tv_logout.setClickNoRepeat {
            mConfirmationDialog.show(2)
        }

        tv_url.setClickNoRepeat {
            it.actionPage(35)

        }
        // The listener is set once here and is shared by every show of this dialog.
        mConfirmationDialog.setListener(object : ConfirmationDialog.OnConfirmationListener {
            override fun onSubmit() {
                Log.e("dev", "退出登录，打点")
                // The sign-out data point is sent through appVM before logout runs, and navigation
                // to login comes last.
                appVM.uploadData(DataChild(mark_point = DataPoint.Login.CLICK_SIGNOUT.id))
                requireContext().logout()
                findNavController().navigate(R.id.action_settingFragment_to_loginFragment)
            }
        })

        switchInfo.setClickNoRepeat {
            checkNotificationEnable()
        }
        tv_cache.setClickNoRepeat {
            requireContext().clearAllCache()
            // The size is read again after clearing, so the label shows what is left rather than
            // the old total.
            tv_cache_size.text = requireContext().getTotalCacheSize()
        }
        tv_version.setClickNoRepeat {
            isCurrentRequest = true
            showLoading()
            mViewModel.getAppVersion_2()
        }
        tv_share.setClickNoRepeat {
            shareDialog.show(
                false,
                false,
                link = WEB_ROOT + "welcome",
                title = "海马汽车",
                desc = "超车·起步，快人一路"
            )
        }
        // localNightMode on the activity delegate changes only this activity's theme, so
        // saveNightMode keeps the choice for later use.
        switchNight.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                (requireActivity() as AppCompatActivity).delegate.localNightMode =
                    AppCompatDelegate.MODE_NIGHT_YES
                tv_night.text = "关闭黑夜模式"
            } else {
                (requireActivity() as AppCompatActivity).delegate.localNightMode =
                    AppCompatDelegate.MODE_NIGHT_NO
                tv_night.text = "开启黑夜模式"
            }
            saveNightMode(b)
        }
        tv_bind.setOnClickListener {
            findNavController().navigate(R.id.action_settingFragment_to_bindThreeFragment)
        }
        ll_switch.setClickNoRepeat {
            val intent = Intent()
            intent.setClass(requireContext(), SwitchActivity::class.java)
            startActivityForResult(intent, 10)
        }
    }

    override fun initData() {
        mViewModel.appVersion.observe(this) { viewState ->
            parseState(viewState, {
                // The flag is checked and reset here, so one click gives at most one update
                // dialog.
                if (isCurrentRequest) {
                    AppUpdateHelper.checkVersion(requireContext(), it, true)
                    isCurrentRequest = false
                }
            }, {
                // On failure isCurrentRequest stays true, so the next successful appVersion value
                // will still run the update check.
                handlerRequestError(tv_title, it)
            })
        }
    }

    /**
     * 检测消息开启状态
     */
    private fun checkNotificationEnable() {
        // The message and the button label both read isEnabled when the dialog is built. The
        // positive button only opens the system settings, where the user makes the actual change.
        AlertDialog.Builder(requireContext())
            .setMessage(if (requireContext().isEnabled()) "是否需要关闭通知" else "是否需要打开通知")
            .setPositiveButton(
                if (requireContext().isEnabled()) "关闭"
                else "打开"
            ) { dialog, _ ->
                dialog.dismiss()
                requireContext().toSetting()
            }
            .setNegativeButton("暂不") { dialog, _ ->
                dialog.dismiss()
            }.create().apply {
                this.show()
                // The window is widened to the full screen width, and its height wraps the
                // content.
                this.window!!.run {
                    val lp = this.attributes
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                    this.attributes = lp
                }
            }.setOnDismissListener {
                // Both buttons dismiss the dialog, so the switch is always re-synced from the real
                // notification state, whatever the user picked.
                switchInfo.isChecked = requireContext().isEnabled()
            }
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("设置")
        // This also catches a change the user made in the system settings after toSetting, when
        // they come back to this screen.
        switchInfo.isChecked = requireContext().isEnabled()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun layoutId() = R.layout.fragment_setting

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 10 is the request code used when SwitchActivity is started from ll_switch.
        if (requestCode == 10) {
            // The domains are reset for any result code, including ones outside 1 to 3, which save
            // nothing and leave tv_switch unchanged.
            initRetrofitUrl()
            when (resultCode) {
                1 -> {
                    saveHttpEnvironment(1)
                    IToast.show("已切换成测试环境")
                    tv_switch.text = "测试环境"
                }
                2 -> {
                    saveHttpEnvironment(2)
                    IToast.show("已切换成预发环境")
                    tv_switch.text = "预发环境"
                }
                3 -> {
                    saveHttpEnvironment(3)
                    IToast.show("已切换成线上环境")
                    tv_switch.text = "线上环境"
                }
            }
        }
    }

    private fun initRetrofitUrl() {
        // This sets the global base URL to URL_BASE + URL_API. Requests tied to the domain name
        // "partner" use URL_BASE + URL_PARTNER instead.
        RetrofitUrlManager.getInstance().setGlobalDomain(URL_BASE + URL_API)
        RetrofitUrlManager.getInstance() //添加一条新的url
            .putDomain("partner", URL_BASE + URL_PARTNER)
    }
}
