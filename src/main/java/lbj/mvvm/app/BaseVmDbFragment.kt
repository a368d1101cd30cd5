/*
 * Base fragment that inflates a data-binding layout from layoutId(), obtains a VM ViewModel and
 * runs the subclass setup hooks in a fixed order from onViewCreated. Unless refreshView is true,
 * the inflated view and the one-time setup are reused when the view is recreated. Loading dialogs
 * follow the ViewModel's defUI events through the showLoading and dismissLoading hooks.
 */
package lbj.mvvm.app

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import lbj.mvvm.ext.getVmClazz

abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {
    lateinit var mBinding: DB
    lateinit var mViewModel: VM
    private var lastView: View? = null
    /**
     * Cleared by the first lazyLoadData, so lazyLoadData and createObserver run once per fragment
     * instance.
     */
    private var isFirst = true
    private var isNavigationViewInit = false

    abstract fun layoutId(): Int

    // 显示 Loading 框
    open fun showLoading(message: String = "请稍后...") {}

    // 隐藏 Loading 框
    open fun dismissLoading() {}

    open fun lazyLoadData() {}

    /**
     * True once createViewModel has run in onViewCreated.
     */
    val isViewModelInitialized: Boolean
        get() = ::mViewModel.isInitialized

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val refresh = refreshView
        // Inflates on the first call or when refreshView is true; otherwise the earlier mBinding
        // and its root are returned again.
        if (lastView == null || refresh) {
            mBinding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        }
        lastView = mBinding.root
        return lastView
    }

    /* 是否刷新View，即每次创建View */
    abstract val refreshView: Boolean

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i("Fragment", "当前运行的Fragment:${this.javaClass.simpleName}")
        val refresh = refreshView
        // Without refreshView, setup runs once per fragment instance, even when the view is
        // recreated; only the loading observers are registered again for each new view.
        if (!isNavigationViewInit || refresh) {
            isNavigationViewInit = true
            mViewModel = createViewModel()
            bindViewModel()
            initArguments()
            initTitle()
            initView()
            initListener()
            onVisible()
            registerDefUIChange()
            initData()
            initTime()
        } else {
            registerDefUIChange()
        }
    }

    open fun initArguments() {

    }

    open fun initTitle() {

    }

    abstract fun initView()

    open fun initListener() {

    }

    fun initTime() {

    }

    open fun initData() {

    }

    /**
     * 创建LiveData数据观察者
     */
    open fun createObserver() {}

    // 初始化 ViewModel
    open fun bindViewModel() {}

    // 创建 ViewModel
    open fun createViewModel(): VM {
        // ViewModelProvider(this) scopes the ViewModel to this fragment, so repeated calls return
        // the same instance while the fragment lives.
        return ViewModelProvider(this).get(getVmClazz(this) as Class<VM>)
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    private fun onVisible() {
        // Called from onViewCreated and onResume; it acts only while the state is STARTED and
        // isFirst is still true.
        if (this.lifecycle.currentState == Lifecycle.State.STARTED && isFirst) {
            lazyLoadData()
            isFirst = false
            // 创建 ViewModel 数据驱动
            createObserver()
        }
    }

    /**
     * These observers end with each view's viewLifecycleOwner; showLoading gets an empty message,
     * not its default.
     */
    private fun registerDefUIChange() {
        //显示Loading框
        mViewModel.defUI.showDialog.observe(viewLifecycleOwner) { showLoading("") }
        //隐藏Loading框
        mViewModel.defUI.dismissDialog.observe(viewLifecycleOwner) { dismissLoading() }
    }
}
