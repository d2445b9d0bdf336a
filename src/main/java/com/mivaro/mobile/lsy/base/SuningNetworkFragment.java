/*
 * Base fragment that works out whether it is really visible to the user from its hidden state, its
 * user-visible hint and its start, resume and pause callbacks, then turns each change into
 * onFragmentFirstVisible, onFragmentResume or onFragmentPause and passes the new state down to
 * nested fragments of the same type. All visibility paths go through dispatchUserVisibleHint,
 * which ignores repeated states and refuses to show a child whose parent is not visible. It
 * registers with the event bus for the span from onCreate to onDestroy. JSON network tasks run
 * only after a connectivity check, with a loading indicator and result forwarding wired in.
 * Service getters look up the bridge service manager by string key, and the UI helpers pass
 * toasts, loading views and dialogs to the host activity.
 */
package com.mivaro.mobile.lsy.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.LogUtils;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.service.PSCDeviceInfoService;
import com.mivaro.mobile.lsy.base.service.localtion.LocationService2;
import com.mivaro.mobile.lsy.base.service.sale.PSCSaleService;
import com.mivaro.mobile.lsy.base.service.setting.PSCSettingService;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.mobile.lsy.base.statistics.SAStatisticsImpl;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.service.Server;
import com.mivaro.mobile.snbase.SNStatisticsFragment;
import com.mivaro.sastatistics.StatisticsProcessor;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;
import com.mivaro.service.ebuy.service.base.event.EventBusSubscriber;
import com.mivaro.service.ebuy.service.sale.SaleService;
import com.mivaro.service.ebuy.service.system.DeviceInfoService;
import com.mivaro.service.ebuy.service.system.NetConnectService;
import com.mivaro.service.ebuy.service.user.UserService;

import java.util.List;

/**
 * The three flags carry the visibility state: isViewCreated turns true only in an onStart that
 * dispatched visible and false in onDestroyView; currentVisibleState is the last state dispatched;
 * mIsFirstVisible starts true and is cleared by the first visible dispatch or by onDestroyView.
 */
public abstract class SuningNetworkFragment extends SNStatisticsFragment implements
        EventBusSubscriber {
    //是否已经创建View,是否当前可见，是否是第一次显示
    protected boolean isViewCreated = false, currentVisibleState = false, mIsFirstVisible = true;

    /**
     * Does nothing unless GeneralUtils accepts the title; otherwise it registers the mapped page
     * name and this class's name with the statistics processor and leaves the other fields empty.
     */
    protected void pageOnPageInfo(String title) {
        if (GeneralUtils.isNotNullOrZeroLenght(title)) {
            String newTitle = SAStatisticsImpl.getNewPageName(title);
            StatisticsProcessor.setPageInfo(this, "", "", newTitle, getClass().getName(), null);
            LogUtils.d("pageOnPageInfo " + getClass().getSimpleName() + " activity " + newTitle);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With this false, setUserVisibleHint stops dispatching until a later onStart sets it
        // again; clearing mIsFirstVisible keeps a recreated view from calling
        // onFragmentFirstVisible a second time.
        isViewCreated = false;
        mIsFirstVisible = false;
    }

    /**
     * 向子fragment分发可见或者不可见状态
     *
     * @param visible true可见, false不可见
     */
    private void dispatchChildVisibleState(boolean visible) {
        // Only children of this base type that are not hidden and whose hint is true get the
        // state; each child then runs its own duplicate and parent checks.
        FragmentManager childFragmentManager = getChildFragmentManager();
        List<Fragment> fragments = childFragmentManager.getFragments();
        if (GeneralUtils.isNotNullOrZeroSize(fragments)) {
            for (Fragment child : fragments) {
                if (child instanceof SuningNetworkFragment && !child.isHidden() && child.getUserVisibleHint()) {
                    ((SuningNetworkFragment) child).dispatchUserVisibleHint(visible);
                }
            }
        }
    }

    /**
     * Central state transition. The parent check runs first, then the duplicate check, and the
     * state is stored before any callback so that children reading isSupportVisible see the
     * parent's new value.
     */
    private void dispatchUserVisibleHint(boolean visible) {
        //父fragment不可见时，子fragment不分发可见状态
        if (visible && isParentInvisible()) return;

        // onStart, onResume, onHiddenChanged and setUserVisibleHint can all report the same state,
        // and this check turns them into a single callback pair.
        if (currentVisibleState == visible) {
            return;
        }
        // Must come before dispatchChildVisibleState(true): for example, a parent going visible
        // sets this to true first, so each child's isParentInvisible returns false and the child
        // can show.
        currentVisibleState = visible;
        if (visible) {
            // Because onDestroyView also clears the flag, onFragmentFirstVisible runs at most once
            // per instance, always before that dispatch's onFragmentResume.
            if (mIsFirstVisible) {    //首次是否可见
                mIsFirstVisible = false;
                onFragmentFirstVisible();
            }
            onFragmentResume();
            dispatchChildVisibleState(true);
        } else {
            // When hiding, this fragment pauses before its children do, which is the reverse of
            // the order used when showing.
            onFragmentPause();
            dispatchChildVisibleState(false);
        }
    }

    /**
     * Empty hook for subclasses, called once on the first visible dispatch.
     */
    protected void onFragmentFirstVisible() {

    }

    protected void onFragmentPause() {
        // Subclasses that override this or onFragmentResume without calling super skip the onHide
        // and onShow calls inherited from the superclass.
        onHide();
    }

    protected void onFragmentResume() {
        onShow();
    }

    /**
     * 同一层fragment,展示，隐藏可监听
     *
     * @param hidden 是否隐藏
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Fires when a show or hide transaction changes this fragment, so fragments that share one
        // container get visibility updates without a resume.
        super.onHiddenChanged(hidden);
        if (hidden) {
            dispatchUserVisibleHint(false);
        } else {
            dispatchUserVisibleHint(true);
        }
    }


    private boolean isParentInvisible() {
        // A missing parent, or one not of this base type, counts as visible, so top-level
        // fragments are never blocked.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof SuningNetworkFragment) {
            SuningNetworkFragment fragment = (SuningNetworkFragment) parentFragment;
            return !fragment.isSupportVisible();
        } else {
            return false;
        }
    }

    private boolean isSupportVisible() {
        return currentVisibleState;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dispatches only if the fragment was actually reported visible; a page whose hint is
        // false already counts as invisible.
        if (currentVisibleState && getUserVisibleHint()) {
            dispatchUserVisibleHint(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // getSuningActivity returns null for other host types, so the auto-login check runs only
        // under SuningLsyBaseActivity.
        if (getSuningActivity() != null) {
            getSuningActivity().checkIsAutoLoginFail();
        }
        //viewpage,fragmentA,跳转被隐藏,再跳转回来时，需要通知自己的展示状态，若不通知则会出现，返回时，不显示。
        if (!mIsFirstVisible && !isHidden() && !currentVisibleState && getUserVisibleHint()) {
            dispatchUserVisibleHint(true);
        }
    }

    @Override
    public String getPagerStatistics() {
        return "";
    }

    @Override
    public void onStart() {
        super.onStart();
        // First visible dispatch; isViewCreated is set only on this path, so a fragment started
        // hidden or with hint false ignores setUserVisibleHint until a later visible onStart.
        if (!isHidden() && getUserVisibleHint()) {
            dispatchUserVisibleHint(true);
            isViewCreated = true;
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View result = super.onCreateView(inflater, container, savedInstanceState);
        return result;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, which runs before super so that no event
        // arrives during teardown.
        EventBusProvider.register(this);
    }

    @Override
    public void onDestroy() {
        EventBusProvider.unregister(this);
        super.onDestroy();
    }

    /**
     * View创建后，随用户可见提示的变化分发可见状态
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hint changes before onStart sets isViewCreated are only stored by super; afterwards only
        // a real change from currentVisibleState is dispatched.
        if (isViewCreated) {
            if (isVisibleToUser && !currentVisibleState) {
                dispatchUserVisibleHint(true);
            } else if (!isVisibleToUser && currentVisibleState) {
                dispatchUserVisibleHint(false);
            }
        }
    }

    /**
     * Empty hook that receives results from executeNetTask through the listener below.
     */
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
    }

    /**
     * Drives the host activity's loading view: loading type 0 shows nothing, any other type shows
     * it using the task's cancelable flag, finishing hides it except for type 2, and cancelling
     * always hides it.
     */
    private SuningNetTask.LifecycleCallbacks mTaskLifecycleCallbacks = new SuningNetTask.LifecycleCallbacks() {

        @Override
        public <T> void onStart(SuningNetTask<T> task) {
            // 0表示无loading
            if (task.getLoadingType() == 0)
                return;
            showLoadingView(task.isLoadingCancelable());
        }

        @Override
        public <T> void onFinished(SuningNetTask<T> task) {
            // 2表示区域loading
            if (task.getLoadingType() == 2)
                return;
            hideLoadingView();
        }

        @Override
        public <T> void onCanceled(SuningNetTask<T> task) {
            hideLoadingView();
        }
    };
    /**
     * Drops results once the fragment is no longer added or has been detached, and drops results
     * from tasks that are not JSON tasks.
     */
    private SuningNetTask.OnResultListener mNetResultLitener = new SuningNetTask.OnResultListener() {

        @Override
        public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
            // fragment已脱离时不回调执行结果
            if (isAdded() && !isDetached() && task instanceof SuningJsonTask) {
                SuningNetworkFragment.this.onNetResult((SuningJsonTask) task, result);
            }
        }
    };

    /**
     * When offline, only the error toast is shown: the task is not run, so onNetResult never
     * fires. A null task is ignored. Both listeners are attached before execute so the start
     * callback can show the loading view.
     */
    public final void executeNetTask(SuningJsonTask task) {
        if (!isNetworkAvailable()) {
            showNetworkErrorToast();
            return;
        }

        if (task != null) {
            task.setOnResultListener(mNetResultLitener);
            task.setLifecycleCallbacks(mTaskLifecycleCallbacks);
            task.execute();
        }
    }

    /**
     * Looks the service up by string key in the BridgeFactory singleton; the typed getters below
     * cast the result, so a key bound to a service of another type throws ClassCastException.
     */
    public Server getService(String name) {
        return BridgeFactory.getInstance().getServiceManager().getService(name);
    }

    public UserService getUserService() {
        return (UserService) getService("user");
    }

    public SaleService getSaleService() {
        return (SaleService) getService("SALE");
    }

    public DeviceInfoService getDeviceInfoService() {
        return (DeviceInfoService) getService("device_info");
    }

    public LocationService2 getPSCLocationService() {
        return (LocationService2) getService("location_info");
    }

    public PSCUserService getPSCUserService() {
        return (PSCUserService) getService("lsy_account_info");
    }

    public PSCSaleService getPSCSaleService() {
        return (PSCSaleService) getService("lsy_sale_info");
    }

    public PSCDeviceInfoService getPSCDeviceInfoService() {
        return (PSCDeviceInfoService) getService("lsy_device_info");
    }

    public PSCSettingService getPSCSettingService() {
        return (PSCSettingService) getService("lsy_setting_info");
    }

    public int getScreenWidth() {
        // getActivity() is null while the fragment is not attached, and the device info service
        // receives that value unchanged.
        return getDeviceInfoService().getScreenWidth(getActivity());
    }

    public int getScreenHeight() {
        return getDeviceInfoService().getScreenHeight(getActivity());
    }

    /**
     * Null unless the host is a SuningLsyBaseActivity; every UI helper below checks for this and
     * does nothing in that case.
     */
    public final SuningLsyBaseActivity getSuningActivity() {
        final FragmentActivity activity = getActivity();
        if (activity instanceof SuningLsyBaseActivity) {
            return (SuningLsyBaseActivity) activity;
        }
        return null;
    }

    public boolean isNetworkAvailable() {
        // Casts the "net_connect" service with no null check, and executeNetTask relies on this as
        // its offline gate.
        return ((NetConnectService) getService("net_connect")).isNetworkAvailable();
    }

    public void displayToast(CharSequence content) {
        final SuningNetworkActivity activity = getSuningActivity();
        if (activity != null) {
            activity.displayToast(content);
        }
    }

    public void displayToast(int content) {
        final SuningNetworkActivity activity = getSuningActivity();
        if (activity != null) {
            activity.displayToast(content);
        }
    }

    public void showNetworkErrorToast() {
        final SuningNetworkActivity activity = getSuningActivity();
        if (activity != null) {
            activity.showNetworkErrorToast();
        }
    }

    /**
     * Loading views shown this way are cancelable.
     */
    public void showLoadingView() {
        showLoadingView(true);
    }

    /**
     * 显示小圈提示框
     */
    public void showLoadingView(boolean cancelable) {
        // Outside the resumed state nothing is shown, but hideLoadingView has no such check, so a
        // hide is still passed on.
        if (!isResumed()) return;
        final SuningNetworkActivity activity = getSuningActivity();
        if (activity != null) {
            activity.showLoadingView(cancelable);
        }
    }

    /**
     * 隐藏小圈提示框
     */
    public void hideLoadingView() {
        final SuningNetworkActivity activity = getSuningActivity();
        if (activity != null) {
            activity.hideLoadingView();
        }
    }

    public void displayDialog(CharSequence title, CharSequence info,
                              CharSequence leftbName, View.OnClickListener leftbListener,
                              CharSequence rightbName, View.OnClickListener rightbListener) {
        final SuningNetworkActivity activity = getSuningActivity();
        if (activity != null) {
            activity.displayDialog(title, info, leftbName, leftbListener, rightbName,
                    rightbListener);
        }
    }

    public void displayDialog(CharSequence title, CharSequence info, boolean noShow,
                              CharSequence left, View.OnClickListener leftLisner,
                              CharSequence right, View.OnClickListener rightLisner,
                              int style) {
        final SuningNetworkActivity activity = getSuningActivity();
        if (activity != null)
            activity.displayDialog(title, info, noShow, left, leftLisner, right, rightLisner, style);
    }


    /**
     * Always passes true for noShow and forwards the style, color, text and button arguments to
     * the activity's extended displayDialog.
     */
    public void displayCustomDialog(CharSequence title, CharSequence info, CharSequence left,
                                    View.OnClickListener leftLisner, CharSequence right, View.OnClickListener rightLisner,
                                    int styleType, int colorType,
                                    String resctext, int btnStytel,
                                    String btncontent) {
        final SuningNetworkActivity activity = getSuningActivity();
        if (activity != null)
            activity.displayDialog(title, info, true, left, leftLisner, right, rightLisner, styleType, colorType, resctext, btnStytel, btncontent);
    }

    public void displayCancelableDialog(CharSequence title, CharSequence info,
                                        boolean noShow,
                                        CharSequence left, View.OnClickListener leftLisner,
                                        CharSequence right, View.OnClickListener rightLisner) {
        final SuningNetworkActivity activity = getSuningActivity();
        if (activity != null)
            activity.displayCancelableDialog(title, info, noShow, left, leftLisner, right, rightLisner);
    }

    /**
     * 提示框
     */
    public void displayAlertMessag(int msgId) {
        final SuningNetworkActivity activity = getSuningActivity();
        if (activity != null)
            activity.displayAlertMessag(msgId);
    }

    /**
     * 提示框
     */
    public void displayAlertMessag(CharSequence msg) {
        final SuningNetworkActivity activity = getSuningActivity();
        if (activity != null)
            activity.displayAlertMessag(msg);
    }

    public void displayAlertMessag(CharSequence title, CharSequence msg) {
        final SuningNetworkActivity activity = getSuningActivity();
        if (activity != null)
            activity.displayAlertMessag(title, msg);
    }

    public void displayAlertMessag(CharSequence title, CharSequence msg,
                                   View.OnClickListener listener) {
        final SuningNetworkActivity activity = getSuningActivity();
        if (activity != null)
            activity.displayAlertMessag(title, msg, listener);
    }

    public void displayAlertMessag(CharSequence title, CharSequence msg,
                                   View.OnClickListener listener, String tag) {
        final SuningNetworkActivity activity = getSuningActivity();
        if (activity != null)
            activity.displayAlertMessag(title, msg, listener, tag);
    }

    /**
     * These overloads add a string tag to each button and pass them on unchanged; the second one
     * also forwards a style value.
     */
    public void displayDialog(CharSequence title, CharSequence info, boolean noShow, CharSequence leftbName, View.OnClickListener leftbListener, String leftTag, CharSequence rightbName, View.OnClickListener rightbListener, String righttag) {
        final SuningNetworkActivity activity = getSuningActivity();
        if (activity != null)
            activity.displayDialog(title, info, noShow, leftbName, leftbListener, leftTag, rightbName, rightbListener, righttag);
    }

    public void displayDialog(CharSequence title, CharSequence info, boolean noShow, CharSequence leftbName, View.OnClickListener leftbListener, String leftTag, CharSequence rightbName, View.OnClickListener rightbListener, String righttag, int style) {
        final SuningNetworkActivity activity = getSuningActivity();
        if (activity != null)
            activity.displayDialog(title, info, noShow, leftbName, leftbListener, leftTag, rightbName, rightbListener, righttag, style);
    }


}
