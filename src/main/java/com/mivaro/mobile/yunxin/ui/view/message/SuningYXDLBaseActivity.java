/*
 * Base activity for the chat screens: it wires a handler that forwards messages back to the
 * activity, applies slide animations, and reads the "source" extra. gotoLogin queues login
 * listeners while no user is logged in. onSuningEvent(UserEvent) then reports one result to all of
 * them and empties the queue. Plugin launches retarget the intent to the same class name in this
 * context and record the original class and package as extras. An exit event finishes the
 * activity.
 */
package com.mivaro.mobile.yunxin.ui.view.message;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.snbase.SNBaseActivity;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.depend.YXUserService;
import com.mivaro.service.ebuy.service.base.event.EventBusSubscriber;
import com.mivaro.service.ebuy.service.base.event.ExitAppEvent;
import com.mivaro.service.ebuy.service.base.event.UserEvent;
import com.mivaro.service.ebuy.service.statistics.StatisticsData;
import com.mivaro.service.ebuy.service.user.LoginListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class SuningYXDLBaseActivity extends SNBaseActivity implements EventBusSubscriber {

    private static final String TAG = "SuningYXDLBaseActivity";
    public static final int SOURCE_DEFAULT = 0;

    /**
     * Self reference used as the Context for toasts and launches.
     */
    public SuningYXDLBaseActivity that;

    protected Handler mHandler;



    private StatisticsData mStatisticsData;
    private Bundle mBundle;

    /**
     * Holds the activity weakly, so queued messages do not keep a finished activity alive.
     * Messages arriving after it is collected are dropped.
     */
    private static class EBuyHandler extends Handler {

        WeakReference<SuningYXDLBaseActivity> mmActivityReference;

        EBuyHandler(SuningYXDLBaseActivity activity) {
            mmActivityReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            SuningYXDLBaseActivity ebuyBaseActivity = mmActivityReference.get();
            if (ebuyBaseActivity != null) {
                ebuyBaseActivity.handleMessage(msg);
            }
        }
    }

    protected int mSource;

    /**
     * Scale and hide animation resources for subclasses; yunxinAnimScaleSmall starts at 0.
     */
    protected int yunxinAnimScaleBig = R.anim.activity_yunxin_scale_big_show_in;
    protected int yunxinAnimScaleSmall;
    protected int yunxinAnimHideOut = R.anim.activity_yunxin_hide_out;

    /**
     * The start pair is applied after plugin launches, the end pair after finish().
     */
    private int enterAnimStart = R.anim.yunxin_activity_slide_right_ins;
    private int exitAnimStart = R.anim.yunxin_activity_slide_left_out;
    private int enterAnimEnd = R.anim.yunxin_activity_slide_left_ins;
    private int exitAnimEnd = R.anim.yunxin_activity_slide_right_outs;

    /**
     * Does nothing here; subclasses override it to handle messages sent through mHandler.
     */
    public void handleMessage(Message msg) {

    }

    @Override
    public abstract String getStatisticsTitle();

    @Override
    public void finish() {
        super.finish();
        // Must follow super.finish(), so the closing transition is the slide-out pair.
        overridePendingTransition(enterAnimEnd, exitAnimEnd);
    }

    /**
     * Finishes with the default transition instead of the slide pair.
     */
    public void finish(boolean isCheckOrderPager) {
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.that = this;
        mHandler = new EBuyHandler(this);
        Bundle bundle = null;
        if (getIntent() != null) {
            bundle = getIntent().getExtras();
            mBundle = bundle;
        }

        // mSource keeps SOURCE_DEFAULT, 0, when the extras lack "source".
        if (bundle != null) {
            if (bundle.containsKey("source")) {
                mSource = bundle.getInt("source");
            }
        }

        // Without a launch intent, the saved state becomes both mBundle and the extras of a new
        // intent, so later getIntent() calls see it.
        if(getIntent() == null && savedInstanceState != null){
            mBundle = savedInstanceState;
            Intent intent = new Intent();
            intent.putExtras(savedInstanceState);
            setIntent(intent);
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves into the launch extras captured in onCreate when present, otherwise into outState.
        super.onSaveInstanceState(mBundle != null ? mBundle : outState);
    }

    @Override
    public StatisticsData getPageStatisticsData() {
        // Created once, with the page URL set to this class's name, and reused afterwards.
        if (null == mStatisticsData) {
            mStatisticsData = new StatisticsData();
            mStatisticsData.setPageUrl(this.getClass().getName());
        }
        return mStatisticsData;
    }

    public YXUserService getYXUserService() {
        return YXUserService.getInstance();
    }

    @Override
    public synchronized void displayToast(int toastString) {
        Toast.makeText(this.that, toastString, Toast.LENGTH_SHORT).show();
    }

    @Override
    public synchronized void displayToast(CharSequence toastString) {
        // Exceptions from building or showing the toast are swallowed.
        try {
            Toast.makeText(this.that, toastString, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
        }
    }

    @Override
    public synchronized void gotoLogin() {
        gotoLogin(null);
    }

    /**
     * Listeners waiting for a login result; null until the first gotoLogin call.
     */
    private List<LoginListener> mLoginListenerList;

    @Override
    public synchronized void gotoLogin(LoginListener listener) {
        if (mLoginListenerList == null) {
            mLoginListenerList = new ArrayList<>();
        } else if (!(mLoginListenerList.isEmpty())) {
            if (!mLoginListenerList.contains(listener)) {
                mLoginListenerList.add(listener);
            }
            return;
        }

        // When not logged in, the listener is queued, null included. When logged in, it is
        // answered at once with 1.
        if (!(getYXUserService()).isLogin()) {
            mLoginListenerList.add(listener);
        } else {
            if (listener != null) {
                // 1: login succeeded
                listener.onLoginResult(1);
            }
        }
    }

    @Override
    public void onSuningEvent(UserEvent event) {
        if (mLoginListenerList != null && !mLoginListenerList.isEmpty()) {
            // 1: logged in, 3: not logged in
            int loginResult = 3;
            if ((getYXUserService()).isLogin()) {
                loginResult = 1;
            }
            // Every queued listener gets the same result, then the list is cleared so each is
            // answered once. For example, two queued listeners both receive 1 if the user is
            // logged in when the event arrives, else 3.
            for (LoginListener listener : mLoginListenerList) {
                if (listener != null) {
                    listener.onLoginResult(loginResult);
                }
            }
            mLoginListenerList.clear();
        }
    }

    @Override
    public void onSuningEvent(ExitAppEvent event) {
        finish();
    }


    public void startCargoDetailActivity(Bundle bundle){
        com.mivaro.mobile.module.Module.pageRouter(that, 0, 252013, bundle);
    }

    /**
     * Opens the main activity on tab 0; FLAG_ACTIVITY_CLEAR_TOP drops activities above it when it
     * is already in the task.
     */
    public void startHomeActivity() {
        if (SuningLog.logEnabled) {
            SuningLog.i(this, "startHomeActivity--1--");
        }
        Intent intent = new Intent();
        intent.setClassName("com.mivaro.mobile.ebuy", "com.mivaro.mobile.ebuy.host.MainActivity");
        intent.putExtra("main_tab_index", 0);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        that.startActivity(intent);
    }
    /**
     * A requestCode of -1 starts the activity without expecting a result.
     */
    public int startPluginActivity(Intent intent) {
        return this.startPluginActivityForResult(intent, -1);
    }

    public int startPluginActivityForResult(Intent intent, int requestCode) {
        int pid = this.startPluginActivityForResult(intent, requestCode, true);
        that.overridePendingTransition(enterAnimStart, exitAnimStart);
        return pid;
    }


    public int startPluginActivity(Intent intent, boolean isBridge) {
        return this.startPluginActivityForResult(intent, -1, isBridge);
    }

    /**
     * Requires an intent with an explicit component, since its class name is read directly.
     * Returns 0 in every case.
     */
    public int startPluginActivityForResult(Intent intent, int requestCode, boolean isBridge) {

        String target = intent.getComponent().getClassName();
        String packageName = intent.getPackage();

        intent.putExtra("extra.class", target);
        intent.putExtra("extra.package", packageName);


        // Retargets the intent to the same class name within this activity's own package.
        intent.setClassName(this.that, target);
        startActivityForResult(intent, requestCode);
        return 0;
    }

    @Override
    public void onBackPressed() {
        // If the default back handling throws, the activity is finished directly.
        try {
            super.onBackPressed();
        } catch (Exception e) {
            finish();
        }
    }

    @Override
    public void unregisterReceiver(BroadcastReceiver receiver) {
        // Exceptions are swallowed, such as the IllegalArgumentException Android throws for a
        // receiver that is not registered.
        try {
            super.unregisterReceiver(receiver);
        } catch (Exception e) {
        }
    }
}
