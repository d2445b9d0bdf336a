/*
 * Base fragment that runs network tasks through the host activity: executeNetTask checks
 * connectivity, attaches this fragment's result listener and lifecycle callbacks, then runs the
 * task. Task start, finish and cancel show or hide the host's loading view according to the task's
 * loading type. Results reach the two onNetResult hooks only while the fragment is added. Toasts,
 * dialogs, the loading view and login all go to the host when it is a SuningNetworkActivity and
 * are skipped otherwise. The fragment listens on the event bus from onCreate to onDestroy and
 * looks up app services by name through Module.
 */
package com.mivaro.mobile;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.interfacer.IBaseDisplay;
import com.mivaro.mobile.module.Module;
import com.mivaro.service.ebuy.service.base.SuningService;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;
import com.mivaro.service.ebuy.service.base.event.EventBusSubscriber;
import com.mivaro.service.ebuy.service.base.event.ExitAppEvent;
import com.mivaro.service.ebuy.service.base.event.MessageEvent;
import com.mivaro.service.ebuy.service.base.event.UserEvent;
import com.mivaro.service.ebuy.service.location.LocationService;
import com.mivaro.service.ebuy.service.sale.SaleService;
import com.mivaro.service.ebuy.service.statistics.StatisticsFragment;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;
import com.mivaro.service.ebuy.service.system.DeviceInfoService;
import com.mivaro.service.ebuy.service.system.NetConnectService;
import com.mivaro.service.ebuy.service.user.LoginListener;
import com.mivaro.service.ebuy.service.user.UserService;

/**
 *  基础的支持网络请求的protocol基类
 */
public abstract class SuningNetworkFragment extends StatisticsFragment implements EventBusSubscriber {
    /**
     * Connects the task lifecycle to the host's loading view. Loading type 0 is ignored in all
     * three callbacks, and any other type shows the view on start using the task's cancelable
     * flag.
     */
    private SuningNetTask.LifecycleCallbacks mTaskLifecycleCallbacks = new SuningNetTask.LifecycleCallbacks() {
        @Override
        public <T> void onStart(final SuningNetTask<T> task) {
            if (task.getLoadingType() == 0) {
                return;
            }
            showLoadingView(task.isLoadingCancelable());
        }

        @Override
        public <T> void onFinished(SuningNetTask<T> task) {
            // Type 2 shows the view on start but is left out here, so it stays up after the task
            // finishes until something calls hideLoadingView, such as onCanceled. Example: type 1
            // shows the view and then hides it, while type 2 shows it and leaves it up.
            if (task.getLoadingType() != 0
                    && task.getLoadingType() != 2)
                hideLoadingView();
        }

        @Override
        public <T> void onCanceled(SuningNetTask<T> task) {
            if (task.getLoadingType() == 0) {
                return;
            }
            hideLoadingView();
        }
    };
    /**
     * Results that arrive after the fragment is removed or detached are dropped. Only
     * SuningJsonTask and SuningJsonArrayTask results are forwarded; other task types get no
     * callback.
     */
    private SuningNetTask.OnResultListener mNetResultLitener = new SuningNetTask.OnResultListener() {
        @Override
        public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
            if (!isAdded() || isDetached()) {
                return;
            }
            if (task instanceof SuningJsonTask) {
                onNetResult((SuningJsonTask) task, result);
            } else if (task instanceof SuningJsonArrayTask) {
                onNetResult((SuningJsonArrayTask) task, result);
            }
        }
    };

    /**
     * Override to handle object results of tasks run through executeNetTask. Does nothing by
     * default.
     */
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
    }

    /**
     * Same hook for array results; also empty by default.
     */
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
    }

    /**
     * Subclasses may override this to supply other callbacks. executeNetTask reads it on every
     * call, so the choice applies per task.
     */
    protected SuningNetTask.LifecycleCallbacks getTaskLifecycleCallbacks() {
        return mTaskLifecycleCallbacks;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so the onSuningEvent methods receive events for
        // the fragment's whole created lifetime.
        EventBusProvider.register(this);
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops event delivery before the fragment tears
        // down.
        EventBusProvider.unregister(this);
        super.onDestroy();
    }

    @Override
    public String getPagerStatistics() {
        return "";
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a SuningNetworkActivity host is asked to check for a failed auto-login, and it is
        // asked each time the fragment resumes.
        if (getSuningBaseActivity() != null) {
            getSuningBaseActivity().checkIsAutoLoginFail();
        }
    }

    protected boolean isNetErrorToastEnabled() {
        return true;
    }

    /**
     * With no network and toasts enabled, the task is dropped after a toast. When
     * isNetErrorToastEnabled returns false, the task still runs offline. A null task is ignored.
     * The listener and callbacks are attached before execute, so results and loading changes come
     * back through this fragment.
     */
    public final <T> void executeNetTask(SuningNetTask<T> netTask) {
        if (!isNetworkAvailable() && isNetErrorToastEnabled()) {
            showNetworkErrorToast();
            return;
        }

        if (netTask != null) {
            netTask.setOnResultListener(mNetResultLitener);
            netTask.setLifecycleCallbacks(getTaskLifecycleCallbacks());
            netTask.execute();
        }
    }

    @Deprecated
    public void setSatelliteMenuVisible(boolean visible) {
    }

    /**
     * The cast is unchecked and T is inferred from the caller, so assigning the result to a type
     * the host is not an instance of throws ClassCastException at the call site. Returns null when
     * the fragment is detached or the host is another activity type.
     */
    @SuppressWarnings("unchecked")
    public final <T extends SuningNetworkActivity> T getSuningBaseActivity() {
        final Activity activity = getActivity();
        if (activity instanceof SuningNetworkActivity) {
            return (T) activity;
        }

        return null;
    }

    /**
     * 显示加载中窗口
     *
     * @param cancelable 是否可以取消请求
     */
    public void showLoadingView(boolean cancelable) {
        // Skipped unless the fragment is resumed, so a task started in the background shows no
        // loading view. hideLoadingView has no such check, so hiding still reaches the host.
        if (!isResumed()) {
            return;
        }

        final SuningNetworkActivity suningBaseActivity = getSuningBaseActivity();
        if (suningBaseActivity != null) {
            suningBaseActivity.showLoadingView(cancelable);
        }
    }

    public void showLoadingView() {
        showLoadingView(true);
    }

    public void hideLoadingView() {
        final SuningNetworkActivity suningBaseActivity = getSuningBaseActivity();
        if (suningBaseActivity != null) {
            suningBaseActivity.hideLoadingView();
        }
    }

    /**
     * 显示网络异常的Toast
     */
    public void showNetworkErrorToast() {
        // This method and the toast and dialog methods below forward to the host and do nothing
        // when the host is not a SuningNetworkActivity.
        final SuningNetworkActivity activity = getSuningBaseActivity();
        if (activity != null) {
            activity.showNetworkErrorToast();
        }
    }

    public void displayToast(int msgId) {
        final SuningNetworkActivity activity = getSuningBaseActivity();
        if (activity != null) {
            activity.displayToast(msgId);
        }
    }

    public void displayToast(CharSequence msg) {
        final SuningNetworkActivity activity = getSuningBaseActivity();
        if (activity != null) {
            activity.displayToast(msg);
        }
    }

    public void displayAlertMessag(int promptId) {
        final SuningNetworkActivity activity = getSuningBaseActivity();
        if (activity != null) {
            activity.displayAlertMessag(promptId);
        }
    }

    public void displayAlertMessag(CharSequence msg) {
        final SuningNetworkActivity activity = getSuningBaseActivity();
        if (activity != null) {
            activity.displayAlertMessag(msg);
        }
    }

    public void displayAlertMessag(CharSequence title, CharSequence msg) {
        final SuningNetworkActivity activity = getSuningBaseActivity();
        if (activity != null) {
            activity.displayAlertMessag(title, msg);
        }
    }

    public void displayAlertMessag(CharSequence title, CharSequence msg, View.OnClickListener confirmListener) {
        final SuningNetworkActivity activity = getSuningBaseActivity();
        if (activity != null) {
            activity.displayAlertMessag(title, msg, confirmListener);
        }
    }

    public void displayDialog(CharSequence title, CharSequence msg, CharSequence positive, View.OnClickListener positiveListener,
                              CharSequence negative, View.OnClickListener negativeListener) {
        final SuningNetworkActivity activity = getSuningBaseActivity();
        if (activity != null) {
            activity.displayDialog(title, msg, positive, positiveListener, negative, negativeListener);
        }
    }

    public void gotoLogin(LoginListener loginListener) {
        final SuningNetworkActivity activity = getSuningBaseActivity();
        // A host that is not an IBaseDisplay cannot start login, so the listener is called at once
        // with result 2. With a null listener the call does nothing.
        if (activity instanceof IBaseDisplay) {
            ((IBaseDisplay) activity).gotoLogin(loginListener);
        } else if (loginListener != null) {
            loginListener.onLoginResult(2);// 登录失败
        }
    }

    public void gotoLogin() {
        gotoLogin(null);
    }

    public void setClickEvent(String clickEvent) {
        // Null or empty events are never sent to StatisticsTools.
        if (!TextUtils.isEmpty(clickEvent)) {
            StatisticsTools.setClickEvent(clickEvent);
        }
    }

    public LocationService getLocationService() {
        return (LocationService) getService("location");
    }

    public SaleService getSaleService() {
        return (SaleService) getService("SALE");
    }

    public DeviceInfoService getDeviceInfoService() {
        return (DeviceInfoService) getService("device_info");
    }

    /**
     * Each typed getter in this class looks up a fixed name here. Its cast assumes the service
     * registered under that name has that type.
     */
    public SuningService getService(String name) {
        return Module.getService(name);
    }

    /**
     * Forwards message events to the onMessageUpdate hook. User and exit events are ignored unless
     * a subclass overrides them.
     */
    public void onSuningEvent(MessageEvent event) {
        onMessageUpdate(event);
    }

    @Override
    public void onSuningEvent(UserEvent event) {

    }

    @Override
    public void onSuningEvent(ExitAppEvent event) {

    }

    protected void onMessageUpdate(MessageEvent event) {

    }

    /**
     * 判断用户是否处于登录状态
     */
    public boolean isLogin() {
        // Without a registered user service, the user counts as logged out.
        final UserService userService = getUserService();
        if (userService != null) {
            return userService.isLogin();
        }
        return false;
    }

    public UserService getUserService() {
        return (UserService) getService("user");
    }

    public String getCityId() {
        // Unlike isLogin, this does not check the location service for null.
        return getLocationService().getCityB2CCode();
    }

    public boolean isNetworkAvailable() {
        // The net_connect service is used without a null check, and executeNetTask calls this
        // before every task.
        return ((NetConnectService) getService("net_connect")).isNetworkAvailable();
    }

    public int getScreenHeight() {
        // Both screen-size methods pass getActivity(), which is null once the fragment is
        // detached.
        return getDeviceInfoService().getScreenHeight(getActivity());
    }

    public int getScreenWidth() {
        return getDeviceInfoService().getScreenWidth(getActivity());
    }
}
