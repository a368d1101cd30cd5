package com.fennoto.haima.app.helper

import android.app.Activity
import androidx.fragment.app.Fragment
import java.util.Stack

/**
 * Keeps app-wide stacks of activities and fragments that callers push onto and read back. Both
 * getters return index 0, the earliest added entry, not the top. Entries stay referenced until
 * they are removed, and the same instance can be added twice.
 */
object AppManager {

    /**
     * Activity堆栈
     */
    private val activityStack = Stack<Activity>()
    private val fragmentStack = Stack<Fragment>()


    /**
     * 添加Activity到堆栈
     */
    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    /**
     * 获取堆栈中第一个加入的Activity
     */
    fun getActivity(): Activity? {
        if (!activityStack.isEmpty()) {
            return activityStack[0]
        }
        return null
    }

    /**
     * 从堆栈移除并结束指定Activity
     */
    fun finishActivity(activity: Activity) {
        activityStack.remove(activity)
        activity.finish()
    }

    fun addFragment(fragment: Fragment) {
        fragmentStack.add(fragment)
    }

    fun getFragment(): Fragment? {
        if (!fragmentStack.isEmpty()) {
            return fragmentStack[0]
        }
        return null
    }

    fun finishFragment() {
        // Only empties the list; the fragments themselves are not closed.
        fragmentStack.clear()
    }
}
