/*
 * Base fragment that connects each subclass to the app's event bus, an optional presenter, network
 * task handling and host-activity UI helpers. onCreate registers the fragment for events and
 * builds the presenter through the createPresenter hook, attaching this fragment as its view;
 * onDestroy unregisters it and detaches the presenter. executeTask checks connectivity, then
 * installs shared listeners so results reach onTaskResult and the loading view follows the task.
 * Dialog, toast, loading and network-error helpers act only when the host is a SuningActivity.
 * Statistics and event hooks are empty defaults for subclasses to override.
 */
package com.mivaro.mobile.goldshopkeeper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.view.View;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.common.event.DataChangeEvent;
import com.mivaro.mobile.goldshopkeeper.common.event.RefreshEvent;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter2;
import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.service.ebuy.service.base.SuningService;
import com.mivaro.service.ebuy.service.base.event.EventBusSubscriber;
import com.mivaro.service.ebuy.service.base.event.ExitAppEvent;
import com.mivaro.service.ebuy.service.base.event.MessageEvent;
import com.mivaro.service.ebuy.service.base.event.UserEvent;
import com.mivaro.service.ebuy.service.statistics.IPagerStatistics;
import com.mivaro.service.ebuy.service.statistics.StatisticsData;
import com.mivaro.service.ebuy.service.system.NetConnectService;
import com.mivaro.service.ebuy.service.user.UserService;

/**
 * 所有fragment的基类
 */
public class BaseFragment<V extends BasePresenter2, T extends BaseView> extends Fragment implements EventBusSubscriber,
        IPagerStatistics {
    /**
     * Simple name of the runtime subclass, used as the log tag so each fragment logs under its own
     * name.
     */
    protected final String tag = getClass().getSimpleName();
    private Activity hostActivity;
    private Context context;
    /**
     * Set in onCreate from createPresenter. It stays null unless a subclass overrides that hook,
     * and each use here checks for null.
     */
    protected V presenter;

    /**
     * Three distinct request codes that subclasses can pass when starting activities for results.
     */
    protected final int requestCodeA = 0xA1;
    protected final int requestCodeB = 0xA2;
    protected final int requestCodeC = 0xA3;

    @Override
    public boolean isPagerStatisticsEnable() {
        return false;
    }

    @Override
    public String getPagerStatistics() {
        return null;
    }

    @Override
    public StatisticsData getPageStatisticsData() {
        return null;
    }

    @Override
    public void pagerStatisticsOnResume() {
    }

    @Override
    public void pagerStatisticsOnPause() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Both fields come from getActivity, which by this point returns the host that is being
        // attached.
        hostActivity = getActivity();
        context = getActivity();
        SuningLog.i(tag, "onAttach");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SuningApplication.getInstance().registerEvent(this);
        SuningLog.i(tag, "onCreate");

        // attachView receives this fragment cast to BaseView, so a subclass that returns a
        // presenter must also implement BaseView or the cast throws ClassCastException.
        presenter = createPresenter();
        if (presenter != null)
            presenter.attachView((BaseView) this);
    }

    /**
     * Override to supply a presenter. The default null means no presenter is attached or detached.
     */
    public V createPresenter() {
        return null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        SuningLog.i(tag, "onActivityCreated");

    }

    @Override
    public void onStart() {
        super.onStart();
        SuningLog.i(tag, "onStart");
    }

    @Override
    public void onResume() {
        super.onResume();

        SuningLog.d(tag, "onResume");

        // Runs on every resume, not only the first. The host checks for a failed automatic login,
        // and then refreshData runs.
        if (getSuningActivity() != null) {
            getSuningActivity().checkIsAutoLoginFail();
        }
        refreshData();

    }

    @Override
    public void onPause() {
        super.onPause();

        SuningLog.d(tag, "onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        SuningLog.i(tag, "onStop");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SuningLog.i(tag, "onDestroyView");
    }

    @Override
    public void onDestroy() {
        // Unregistering happens before super.onDestroy, so no events reach a fragment that is
        // being torn down. The presenter is detached with the same BaseView cast used when
        // attaching.
        SuningApplication.getInstance().unregisterEvent(this);

        if (presenter != null)
            presenter.detachView((BaseView) this);
        super.onDestroy();
        SuningLog.i(tag, "onDestroy");
    }

    @Override
    public void onDetach() {

        super.onDetach();

        SuningLog.i(tag, "onDetach");
    }

    @Override
    public void onSuningEvent(UserEvent event) {
    }

    /**
     * 退出应用事件
     */
    @Override
    public void onSuningEvent(ExitAppEvent event) {
    }

    /**
     * 消息事件
     */
    public void onSuningEvent(MessageEvent event) {
        // A message event refreshes the data and stores the user service's unread count under
        // "unread_msg_total".
        refreshData();
        ///更新未读消息数
        SuningSP.getInstance().putPreferencesVal("unread_msg_total",getUserService().unreadMsgNum);
        SuningLog.i("---MessageEvent frg---",getUserService().unreadMsgNum+"");
    }

    /**
     * 数据更新接口
     */
    public void onSuningEvent(DataChangeEvent event) {
    }

    /**
     * 刷新事件接口
     */
    public void onSuningEvent(RefreshEvent event) {
    }

    ///执行任务线程
    public final void executeTask(SuningJsonTask task) {
        // With no network, the task is never started and only the host's error toast is shown. A
        // null task while the network is up is ignored.
        if (!isNetworkAvailable2()) {
            showNetworkError();
        } else if (task != null) {
            // Both listeners are set before execute so that start, finish, cancel and result
            // callbacks all reach this fragment.
            task.setOnResultListener(resultListener);
            task.setLifecycleCallbacks(lifecycleCallbacks);
            task.execute();
        }
    }

    public void showNetworkError() {
        SuningActivity activity = getSuningActivity();
        if (activity != null) {
            activity.showNetworkErrorToast();
        }
    }

    private SuningNetTask.OnResultListener resultListener = new SuningNetTask.OnResultListener() {
        @Override
        public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
            // Results that arrive after the fragment has left its host are dropped, so
            // onTaskResult only runs while the fragment is attached.
            if (!isAdded() || isDetached()) {
                return;
            }
            // Only SuningJsonTask results are forwarded, which matches the task type that
            // executeTask accepts.
            if (task instanceof SuningJsonTask) {
                onTaskResult((SuningJsonTask) task, result);
            }
        }
    };

    public void onTaskResult(SuningJsonTask task, SuningNetResult result) {
    }

    private SuningNetTask.LifecycleCallbacks lifecycleCallbacks = new SuningNetTask
            .LifecycleCallbacks() {

        @Override
        public <T> void onStart(SuningNetTask<T> task) {
            // Any loading type other than 0 shows the loading view when the task starts, and the
            // task's cancelable flag is passed as the reset argument.
            if (task.getLoadingType() != 0) {
                showLoading(task.isLoadingCancelable());
            }
        }

        @Override
        public <T> void onCanceled(SuningNetTask<T> task) {
            hideLoading();
        }

        @Override
        public <T> void onFinished(SuningNetTask<T> task) {
            // When the task finishes, the view is hidden for every loading type except 2, which
            // leaves it showing. Cancellation always hides it.
            if (task.getLoadingType() != 2) {
                hideLoading();
            }
        }
    };

    public void showLoading(boolean reset) {
        // Loading is shown only while the fragment is resumed. hideLoading has no such check, so a
        // hide always reaches the host.
        if (isResumed()) {
            SuningActivity activity = getSuningActivity();
            if (activity != null) {
                activity.showLoadingView(reset);
            }
        }
    }

    public void hideLoading() {
        SuningActivity activity = getSuningActivity();
        if (activity != null) {
            activity.hideLoadingView();
        }
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
    }

    /**
     * Returns null when the fragment is not attached or the host is not a SuningActivity. Every UI
     * helper here uses that null to skip its work.
     */
    public final SuningActivity getSuningActivity() {
        FragmentActivity activity = getActivity();
        if (activity instanceof SuningActivity) {
            return (SuningActivity) activity;
        } else {
            return null;
        }
    }

    /**
     * 是否登录用户
     */
    public boolean isLogin() {
        UserService userService = getUserService();
        // A missing user service counts as not logged in.
        return userService != null ? userService.isLogin() : false;
    }

    /**
     * 获取当前服务
     */
    public SuningService getService2(String servicId) {
        return SuningApplication.getInstance().getService(servicId);
    }


    /**
     * 获取帐户服务
     */
    public UserService getUserService() {
        return (UserService) getService2("user");
    }


    /**
     * 检查网络是否可用
     */
    public boolean isNetworkAvailable2() {
        // Connectivity is read from the service registered under the id "net_connect".
        return ((NetConnectService) getService2("net_connect"))
                .isNetworkAvailable();
    }

    /**
     * 显示对话框
     */
    public void showDialog(CharSequence title,
            CharSequence message, CharSequence btnPositiveText,
                              View.OnClickListener positiveBtnListener, CharSequence btnNegativeText,
                              View.OnClickListener negativeBtnListener) {
        SuningActivity activity = getSuningActivity();
        if (activity != null) {
            activity.displayDialog(title, message, btnPositiveText, positiveBtnListener,
                    btnNegativeText, negativeBtnListener);
        }
    }

    /**
     * 显示提示
     *
     * @param message 提示文本
     */
    public void showToast(int message) {
        SuningActivity activity = getSuningActivity();
        if (activity != null) {
            activity.displayToast(message);
        }
    }
}
