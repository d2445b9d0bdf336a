package com.mivaro.mobile.paysdk.pay;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * 收银台页面栈：记录SDK打开的页面和Fragment，退出SDK时一并关闭
 */
public class SDKBackStackManager {

    private static final SDKBackStackManager instance = new SDKBackStackManager();

    public static final List<Fragment> fragmentStack = new ArrayList<Fragment>();

    private final Stack<Activity> activityStack = new Stack<Activity>();

    private final StringBuffer stackInfo = new StringBuffer();

    /** 创建过、尚未被系统销毁的页面数 */
    private int activityCount;

    private SDKBackStackManager() {
    }

    public static SDKBackStackManager getInstance() {
        return instance;
    }

    public void pushActivity(Activity activity) {
        activityStack.push(activity);
        activityCount++;
    }

    public void popActivty(Activity activity) {
        if (activityStack.remove(activity)) {
            LogUtils.d("popActivty", activity + "");
        }
    }

    public void actSysDesCount() {
        activityCount--;
    }

    public int getActNum() {
        return activityCount;
    }

    public int getSDKStackLen() {
        return activityStack.size();
    }

    public Activity getCurrActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    public void pushFragment(Fragment fragment) {
        fragmentStack.add(fragment);
    }

    public void popFragment(Fragment fragment) {
        fragmentStack.remove(fragment);
    }

    public StringBuffer appendStackInfo(String info) {
        stackInfo.append(info).append("-");
        return stackInfo;
    }

    /**
     * 关闭SDK打开的全部页面
     */
    public void clearStack() {
        while (!activityStack.isEmpty()) {
            Activity activity = activityStack.pop();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        stackInfo.setLength(0);
        fragmentStack.clear();
    }
}
