/*
 * Keeps one process-wide record of the activities the SDK has pushed, plus a shared fragment list,
 * through a singleton. pushActivity adds to the stack and raises a separate counter that only
 * actSysDesCount lowers. popActivty, reset and clearStack change the stack but leave that counter
 * as it is, so getActNum and getSDKStackLen can differ.
 */
package com.mivaro.mobile.transfersdk.pay;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class SDKBackStackManager {

    private static final SDKBackStackManager instance = new SDKBackStackManager();
    public static final List<Fragment> fragmentStack = new ArrayList<>();
    private Stack<Activity> activityStack = new Stack<>();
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

    public void actSysDesCount() {
        activityCount--;
    }

    public int getActNum() {
        return activityCount;
    }

    public void popActivty(Activity activty) {
        try {
            // The given activity is removed wherever it sits in the stack. An activity that is not
            // in the stack is ignored.
            int index = activityStack != null ? activityStack.lastIndexOf(activty) : -1;
            // Because lastIndexOf is used, an activity pushed twice loses only its topmost entry
            // and the lower one stays.
            if (index >= 0) {
                LogUtils.d("popActivty", activty + "");
                activityStack.remove(index);
            }
        } catch (Exception e) {
            LogUtils.e("popActivty", e.getMessage());
        }
    }

    public void reset() {
        // reset drops every reference without finishing the activities, and it also empties
        // fragmentStack.
        while ((activityStack != null) && (activityStack.size() > 0)) {
            activityStack.pop();
        }
        fragmentStack.clear();
    }


    public void clearStack() {
        // clearStack finishes each popped activity that is not already finishing, but it leaves
        // fragmentStack untouched.
        while ((activityStack != null) && (activityStack.size() > 0)) {
            Activity activity = activityStack.pop();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public int getSDKStackLen() {
        return activityStack != null ? activityStack.size() : 0;
    }
}
