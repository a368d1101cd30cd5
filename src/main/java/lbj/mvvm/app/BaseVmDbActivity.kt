/*
 * onCreate binds layoutId() as the content view and takes the ViewModel whose class getVmClazz
 * finds. It then runs initDefault, links the ViewModel's showDialog and dismissDialog events to
 * showLoading and dismissLoading, and finally calls initView. By then mBinding and mViewModel are
 * already set.
 */
package lbj.mvvm.app

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import lbj.mvvm.ext.getVmClazz

abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {
    lateinit var mBinding: DB
    lateinit var mViewModel: VM

    abstract fun layoutId(): Int

    abstract fun initView()

    // 状态栏等默认设置
    open fun initDefault() {}

    // 显示 Loading 框
    open fun showLoading(message: String = "请稍后...") {}

    // 隐藏 Loading 框
    open fun dismissLoading() {}

    open fun showToast(message: String) {}

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, layoutId())
        // The binding needs a lifecycle owner for LiveData used in the layout to update the views.
        mBinding.lifecycleOwner = this
        mViewModel = ViewModelProvider(this).get(getVmClazz(this) as Class<VM>)
        initDefault()
        //显示Loading框
        mViewModel.defUI.showDialog.observe(this) { showLoading(it ?: "") }
        //隐藏Loading框
        mViewModel.defUI.dismissDialog.observe(this) { dismissLoading() }
        initView()
    }
}
