/*
 * Base activity for SDK screens. It pushes each instance onto the SDKBackStackManager in onCreate,
 * records its class name on each resume, and pops and counts it in onDestroy. Before
 * super.onCreate it may reset the screen orientation, and afterwards it replaces the resource
 * configuration with defaults. Key presses go to ProgressView first. Subclasses can override
 * getTopView to have that view's background cleared and children removed on destroy.
 */
package com.mivaro.mobile.paysdk.pay.common;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.pay.SDKBackStackManager;
import com.mivaro.mobile.paysdk.pay.common.view.ProgressView;

import java.lang.reflect.Field;

public abstract class RootActivity extends FragmentActivity {

    private static final String TAG = "main";
    /**
     * Taken from the runtime subclass when the object is constructed, so the logs name the
     * concrete screen.
     */
    private String mClassName = getClass().getSimpleName();

    @Override
    protected void finalize() throws Throwable {
        LogUtils.i(TAG, String.format("finalize %s", mClassName));
        super.finalize();
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * 启用透明主题的activity 规避方案：将屏幕方向重置为未指定
     */
    private void changeTranslucentOrient() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    protected void fitTranslucent() {
        // Both conditions must hold. For example, target 28 on a device running 26 applies the
        // reset, while target 26 or a device below 26 skips it.
        if (getApplicationInfo().targetSdkVersion > Build.VERSION_CODES.O) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){//8.0
                changeTranslucentOrient();
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        fitTranslucent();
        super.onCreate(savedInstanceState);
        LogUtils.i(TAG, String.format("onCreate %s", mClassName));

        // A window feature must be requested before any content is set, so subclasses should call
        // setContentView only after this method returns.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//设置页面无标题
        //保证多语言一致
        Resources res = getResources();
        // Replaces the resources' configuration with a default one while keeping the current
        // display metrics.
        Configuration conf = new Configuration();
        conf.setToDefaults();
        res.updateConfiguration(conf, res.getDisplayMetrics());

        /** 加入SDK页面栈 **/
        SDKBackStackManager.getInstance().pushActivity(RootActivity.this);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // getTopView returns null by default, so nothing is unbound unless a subclass overrides
        // it.
        if (getTopView() != null) {
            unbindDrawables(getTopView());
        }
        // Removes this screen from the SDK stack and updates the manager's count; the log line
        // after it shows the resulting stack length and count.
        SDKBackStackManager.getInstance().popActivty(RootActivity.this);
        SDKBackStackManager.getInstance().actSysDesCount();

        LogUtils.d(TAG, String.format("onDestroy %s %d %d", mClassName, SDKBackStackManager.getInstance()
                .getSDKStackLen(), SDKBackStackManager.getInstance().getActNum()));

    }

    @Override
    public boolean onKeyDown(int keyCode, final KeyEvent event) {
        // When ProgressView's onKeyDown returns false, the activity skips its default key
        // handling, such as back finishing it, and reports the key as unhandled.
        if (!ProgressView.getInstance().onKeyDown(keyCode, event)) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.i(TAG, String.format("onNewIntent %s", this.mClassName));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.i(TAG, String.format("onPause %s", mClassName));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtils.i(TAG, String.format("onRestart %s", mClassName));

    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.i(TAG, String.format("onResume %s", mClassName));

        /** 记录页面栈信息 **/
        SDKBackStackManager.getInstance().appendStackInfo(getClass().getSimpleName());
    }

    @Override
    protected void onStart() {
        super.onStart();
        LogUtils.i(TAG, String.format("onStart %s", mClassName));

    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.i(TAG, String.format("onStop %s", mClassName));
    }

    /**
     * Clears only the background of the given view and removes its direct children; it does not
     * walk into nested views.
     */
    private void unbindDrawables(View view) {
        if (null != view) {
            view.setBackgroundResource(0);
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            viewGroup.removeAllViews();
        }
    }

    /**
     * Hook for subclasses; the default of null disables the cleanup in onDestroy.
     */
    protected View getTopView() {
        return null;
    }
}
