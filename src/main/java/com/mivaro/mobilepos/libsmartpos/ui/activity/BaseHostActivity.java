/*
 * Abstract AppCompatActivity base that pairs an MVP presenter with shared dialog, toast and
 * navigation helpers. onCreate sets the layout, starts a loader whose factory calls
 * createPresenter, and runs bindViews and setEventListener. onLoadFinished stores the presenter,
 * onStart attaches this activity as its view and calls loadData once, and onDestroy detaches it.
 * Dialogs go through DialogManger on the framework FragmentManager and toasts through ToastHelper.
 * openActivity* launch by Class, while openPlugin* launch by class name through PluginManger.
 * Message delivery to receiveMessage is off unless a subclass overrides isRegisterMessage.
 */
package com.mivaro.mobilepos.libsmartpos.ui.activity;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.Intent;
import android.content.Loader;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.mivaro.mobilepos.libsmartpos.R;
import com.mivaro.mobilepos.libsmartpos.cloudy.CloudyHelper;
import com.mivaro.mobilepos.libsmartpos.global.GlobalMsg;
import com.mivaro.mobilepos.libsmartpos.http.HttpManger;
import com.mivaro.mobilepos.libsmartpos.message.MessageHelper;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IPresenterFactory;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.PresenterLoader;
import com.mivaro.mobilepos.libsmartpos.mvp.view.IBaseActivityView;
import com.mivaro.mobilepos.libsmartpos.mvp.view.IBaseView;
import com.mivaro.mobilepos.libsmartpos.plugin.PluginManger;
import com.mivaro.mobilepos.libsmartpos.ui.dialog.DialogManger;
import com.mivaro.mobilepos.libsmartpos.ui.dialog.InputDialog;
import com.mivaro.mobilepos.libsmartpos.ui.dialog.LoadingDialog;
import com.mivaro.mobilepos.libsmartpos.ui.dialog.NormalDialog;
import com.mivaro.mobilepos.libsmartpos.ui.toast.ToastHelper;
import com.mivaro.mobilepos.libsmartpos.utils.AppUtil;
import com.mivaro.mobilepos.libsmartpos.utils.ResourceUtil;
import com.mivaro.mobilepos.libsmartpos.utils.StringUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseHostActivity<P extends IBasePresenter<V>, V extends IBaseView> extends
        AppCompatActivity implements IBaseActivityView, LoaderManager
        .LoaderCallbacks<P>, LoadingDialog.CancelLoadingListener {

    /**
     * Key for the presenter loader; initLoader reuses a loader already registered under this ID
     * instead of calling onCreateLoader again.
     */
    public static final int BASE_ACTIVITY_LOADER_ID = 1000;
    /**
     * Handler for subclasses' posted work; onDestroy removes everything still queued on it.
     */
    public Handler mHandler = new Handler();
    /**
     * Set by onLoadFinished and cleared by onLoaderReset, so it can be null before delivery or
     * after a reset.
     */
    protected P presenter;
    /**
     * Makes loadData run once per instance. For example, start, stop, then start again calls it
     * only on the first start, while a newly created instance begins with true again.
     */
    private boolean dataLoadPending = true;

    @Override
    public void hideConfirm() {
        DialogManger.hideConfirmDialog(getFragmentManager());
    }

    @Override
    public void hideEnquire() {
        DialogManger.hideEnquireDialog(getFragmentManager());
    }

    @Override
    public void hideInput() {
        DialogManger.hideInputDialog(getFragmentManager());
    }

    @Override
    public void hideLoading() {
        DialogManger.hideLoading(getFragmentManager());
    }

    @Override
    public void onBackPressed() {
        DialogManger.popBackStack(this.getFragmentManager());
        super.onBackPressed();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFullScreen()) {
            // requestWindowFeature has to precede setContentView, which is why this check comes
            // first.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        setContentView(getLayoutId());
        // The presenter is set only when onLoadFinished delivers it, so it may still be null while
        // bindViews and setEventListener run.
        getLoaderManager().initLoader(BASE_ACTIVITY_LOADER_ID, null, this);
        if (isRegisterMessage()) {
            MessageHelper.register(this);
        }
        bindViews();
        setEventListener();
    }

    @Override
    public Loader<P> onCreateLoader(int i, Bundle bundle) {
        // The factory lets PresenterLoader decide when createPresenter is called.
        return new PresenterLoader<>(this, new IPresenterFactory<P>() {
            @Override
            public P create() {
                return createPresenter();
            }

        });
    }

    @Override
    protected void onDestroy() {
        // Unregisters only if isRegisterMessage returns true, the same test used in onCreate.
        if (isRegisterMessage()) {
            MessageHelper.unregister(this);
        }
        if (presenter != null) {
            // The presenter is detached before framework teardown.
            presenter.detachView();
        }
        // Clearing the queue keeps posted runnables from running against a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onLoaderReset(android.content.Loader<P> loader) {
        this.presenter = null;
    }

    @Override
    public void onLoginKickOff() {
        // All dialogs and the toast are cleared first, so the relogin prompt is the only one
        // shown; its cancel callback is null, so cancel just closes it.
        hideLoading();
        hideConfirm();
        hideEnquire();
        hideInput();
        ToastHelper.hideToast();
        showEnquire(ResourceUtil.getString(this, R.string.hint),
                ResourceUtil.getString(this, R.string.login_kick_off),
                ResourceUtil.getString(this, R.string.cancel),
                ResourceUtil.getString(this, R.string.login_relogin), null,
                new NormalDialog.NormalConfirmInterface() {
                    @Override
                    public void onConfirmListener() {
                        // Walks the tracked list from the last index down to 0, re-reading it each
                        // step and finishing each entry. Indices below the current one stay valid
                        // even if finished entries leave the list. The login screen then opens by
                        // class name through PluginManger.
                        for (int i = AppUtil.getActivityList().size() - 1; i >= 0; i--) {
                            Activity activity = AppUtil.getActivityList().get(i);
                            activity.finish();
                        }
                        openPluginActivity(HttpManger.LOGIN_ACTIVITY);
                    }
                });
    }

    @Override
    public void onNetworkDisconnect() {
        // Same clearing as onLoginKickOff, followed only by an error toast.
        hideLoading();
        hideConfirm();
        hideEnquire();
        hideInput();
        ToastHelper.hideToast();
        showError(R.string.network_error);
    }

    @Override
    protected void onPause() {
        super.onPause();
        CloudyHelper.onPause(this);
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver on the main thread, so receiveMessage may touch
     * views; null messages are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(GlobalMsg globalMsg) {
        if (null != globalMsg) {
            receiveMessage(globalMsg);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        CloudyHelper.onResume(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (presenter != null) {
            // Reattached on every start. The unchecked cast relies on the subclass implementing V,
            // and a mismatch surfaces only when the presenter calls back.
            presenter.attachView((V) this);
        }
        if (dataLoadPending) {
            dataLoadPending = false;
            loadData();
        }
    }

    @Override
    protected void onStop() {
        if (isRegisterMessage()) {
            MessageHelper.unregister(this);
        }
        super.onStop();
    }

    /**
     * These build explicit intents from a Class and call the framework directly, so a missing
     * target throws. The openPlugin* methods below go through PluginManger, which logs failures
     * instead.
     */
    public void openActivity(Class<?> targetClass) {
        openActivity(targetClass, null);
    }

    public void openActivity(Class<?> targetClass, Bundle extras) {
        Intent intent = new Intent(this, targetClass);
        if (null != extras) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    public void openActivityForResult(Class<?> targetClass, int requestCode) {
        openActivityForResult(targetClass, requestCode, null);
    }

    public void openActivityForResult(Class<?> targetClass, int requestCode, Bundle extras) {
        Intent intent = new Intent(this, targetClass);
        if (null != extras) {
            intent.putExtras(extras);
        }
        startActivityForResult(intent, requestCode);
    }

    public void openPluginActivity(String targetClassName) {
        openPluginActivity(targetClassName, null);
    }

    public void openPluginActivity(Intent intent) {
        PluginManger.startActivity(this, intent);
    }

    public void openPluginActivity(String targetClassName, Bundle extras) {
        PluginManger.startActivity(this, targetClassName, extras);
    }

    public void openPluginActivityForResult(Intent intent, int requestCode) {
        PluginManger.startActivityForResult(this, requestCode, intent);
    }

    public void openPluginActivityForResult(String targetClassName, int requestCode) {
        openPluginActivityForResult(targetClassName, requestCode, null);
    }

    public void openPluginActivityForResult(String targetClassName, int requestCode, Bundle extras) {
        PluginManger.startActivityForResult(this, targetClassName, requestCode, extras);
    }

    @Override
    public void showConfirm(String btnName, String msg, NormalDialog
            .NormalConfirmInterface confirmInterface) {
        // Cancel and confirm labels come from string resources and btnName becomes the title; type
        // 1 is given both to the builder and to DialogManger.
        NormalDialog.Builder normalBuilder = new NormalDialog.Builder();
        normalBuilder.setBtnCancelText(ResourceUtil.getString(this, R.string.cancel))
                .setBtnConfirmText(ResourceUtil.getString(this, R.string.confirm))
                .setTitle(btnName)
                .setContent(msg)
                .setConfirmInterface(confirmInterface)
                .setDialogType(1);
        DialogManger.showNormalDialog(getFragmentManager(), normalBuilder, 1);
    }

    @Override
    public void showEnquire(String title, String msg, String btnCancel, String btnConfirm, NormalDialog
            .NormalCancelInterface cancelInterface,
                            NormalDialog.NormalConfirmInterface confirmInterface) {
        // Every label and both callbacks come from the caller, with type 2 in both places.
        NormalDialog.Builder normalBuilder = new NormalDialog.Builder();
        normalBuilder.setBtnCancelText(btnCancel)
                .setBtnConfirmText(btnConfirm)
                .setTitle(title)
                .setContent(msg)
                .setConfirmInterface(confirmInterface)
                .setCancelInterface(cancelInterface)
                .setDialogType(2);
        DialogManger.showNormalDialog(getFragmentManager(), normalBuilder, 2);
    }

    @Override
    public void showError(int messageResId) {
        // Each toast method passes a fixed type code: 1 here, 2 for showSuccess and 0 for
        // showToast, in both the int and String forms.
        ToastHelper.showToast(this, 1, ResourceUtil.getString(this,
                messageResId));
    }

    @Override
    public void showInput(String title, String message, String hintMsg, InputDialog
            .InputCancelInterface cancelInterface, InputDialog.InputConfirmInterface confirmInterface) {
        // The message argument becomes the dialog's error text.
        InputDialog.Builder inputBuilder = new InputDialog.Builder();
        inputBuilder.setTitle(title)
                .setErrorMsg(message)
                .setInputHint(hintMsg)
                .setCancelInterface(cancelInterface)
                .setConfirmInterface(confirmInterface);
        DialogManger.showInput(getFragmentManager(), inputBuilder);
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void showSuccess(int messageResId) {
        ToastHelper.showToast(this, 2, ResourceUtil.getString(this,
                messageResId));
    }

    @Override
    public void showToast(int messageResId) {
        ToastHelper.showToast(this, 0, ResourceUtil.getString(this,
                messageResId));
    }


    protected abstract void bindViews();

    protected abstract P createPresenter();

    protected abstract int getLayoutId();

    protected boolean isFullScreen() {
        return false;
    }

    /**
     * Checked in onCreate, onStop and onDestroy, so an override should return the same value
     * throughout.
     */
    protected boolean isRegisterMessage() {
        return false;
    }

    protected abstract void loadData();

    @Override
    public void onCancelLoading() {

    }

    @Override
    public void onLoadFinished(android.content.Loader<P> loader, P data) {
        this.presenter = data;
    }

    protected void receiveMessage(GlobalMsg globalMsg) {

    }

    protected abstract void setEventListener();

    @Override
    public void showError(String message) {
        // Text that StringUtil.isEmptyWithBlank rejects is skipped; the int overloads have no such
        // check.
        if (!StringUtil.isEmptyWithBlank(message)) {
            ToastHelper.showToast(this, 1, message);
        }
    }

    @Override
    public void showLoading(String message) {
        // This activity is the cancel listener, so cancelling the dialog calls onCancelLoading,
        // which does nothing unless overridden.
        DialogManger.showLoading(getFragmentManager(), message, this);
    }

    @Override
    public void showSuccess(String message) {
        if (!StringUtil.isEmptyWithBlank(message)) {
            ToastHelper.showToast(this, 2, message);
        }
    }

    @Override
    public void showToast(String message) {
        if (!StringUtil.isEmptyWithBlank(message)) {
            ToastHelper.showToast(this, 0, message);
        }
    }


}
