/*
 * Tracks the SDK's open activities on a stack, its fragments in a list, and a dash-separated trace
 * string, so a whole flow can be torn down at once. Screens push themselves and pop on exit.
 * clearStack finishes each tracked activity that is not already finishing and empties all three
 * records. One eager instance is shared, and the fragment list is static and public.
 */
package com.mivaro.mobile.paysdk.kernel;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * SDK界面堆栈管理
 */

public class SDKBackStackManager {

    //用来存储各个界面的Activity
    private Stack<Activity> mSDKStack;

    /**
     * Trace built by appendStackInfo, where each entry ends with a dash. For example, appending
     * "A" then "B" gives "A-B-". StringBuffer makes each append synchronized.
     */
    private StringBuffer mStackInfo;

    private static final SDKBackStackManager instance = new SDKBackStackManager();

    public static SDKBackStackManager getInstance() {
        return instance;
    }

    private SDKBackStackManager() {
        mSDKStack = new Stack<Activity>();
        mStackInfo = new StringBuffer();
    }

    /**
     * Fragment堆栈
     */
    public static final List<Fragment> fragmentStack = new ArrayList<Fragment>();

    public void pushFragment(Fragment fragment) {
        fragmentStack.add(fragment);
    }

    public void popFragment(Fragment fragment) {
        if (fragmentStack != null && fragmentStack.size() > 0) {
            // Removes the first equal entry. A fragment not in the list is ignored.
            fragmentStack.remove(fragment);
        }
    }

    /**
     * 获取堆栈信息
     */
    public String getStackInfo() {
        return mStackInfo.toString();
    }

    /**
     * 添加Activity到堆栈
     */
    public void pushActivity(Activity activity) {
        mSDKStack.push(activity);
    }

    /**
     * 添加Stack信息到堆栈
     */
    public StringBuffer appendStackInfo(String info) {
        mStackInfo.append(info).append("-");
        return mStackInfo;
    }

    /**
     * 从堆栈中移除某一个Activity
     */
    public void popActivty(Activity activity) {
        try {

            if (null != mSDKStack && !mSDKStack.isEmpty()) {
                // activity is removed wherever it sits in the stack. One not in the stack is
                // ignored.
                int index = mSDKStack.lastIndexOf(activity);
                if (index >= 0) {
                    LogUtils.d("popActivty", activity + "");
                    mSDKStack.remove(index);
                }
            }
        } catch (Exception e) {
            LogUtils.e("popActivty", e.getMessage());
        }
    }

    /**
     * 清空堆栈
     */
    public void clearStack() {
        // Pops from the top, so activities finish newest first. Ones already finishing are dropped
        // without a second finish call.
        while (null != mSDKStack && mSDKStack.size() > 0) {
            Activity activity = mSDKStack.pop();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        mStackInfo.setLength(0);
        fragmentStack.clear();
    }
}
