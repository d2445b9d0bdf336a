/*
 * Base screen that ties a presenter to the activity lifecycle through a LoaderManager loader,
 * listens for global messages, and gives presenters dialog, toast and plugin-navigation helpers
 * through the view interface. onCreate sets the window and layout, starts the loader, optionally
 * registers for messages, then calls bindViews and setEventListener. onLoadFinished stores the
 * presenter that the loader produced, onStart attaches whatever presenter is stored by then and
 * runs loadData once, and onDestroy unregisters, detaches the presenter and drops pending handler
 * work. Subclasses supply the layout, presenter, views, listeners and data loading.
 */
package com.mivaro.newpos;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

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
import com.mivaro.mobilepos.libsmartpos.ui.dialog.DialogManger;
import com.mivaro.mobilepos.libsmartpos.ui.dialog.InputDialog;
import com.mivaro.mobilepos.libsmartpos.ui.dialog.LoadingDialog;
import com.mivaro.mobilepos.libsmartpos.ui.dialog.NormalDialog;
import com.mivaro.mobilepos.libsmartpos.ui.toast.ToastHelper;
import com.mivaro.mobilepos.libsmartpos.utils.AppUtil;
import com.mivaro.mobilepos.libsmartpos.utils.ResourceUtil;
import com.mivaro.mobilepos.libsmartpos.utils.StringUtil;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.PluginManger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 基础组件，所有Activity必须继承此基础组件
 * 1、完成初始化Loader
 * 2、完成Message的注册和取消
 * 3、完成View的绑定和事件的监听
 * 4、实现IBaseActivityView接口，方便Presenter调用View
 * 5、已实现登录失效的通用处理
 */
public abstract class BasePluginActivity<P extends IBasePresenter<V>, V extends IBaseView> extends FragmentActivity implements IBaseActivityView, LoaderManager.LoaderCallbacks<P>, LoadingDialog.CancelLoadingListener {
    /**
     * initLoader reuses a loader already registered under this id, so onCreateLoader, and with it
     * createPresenter, runs only when no such loader exists.
     */
    public static final int BASE_ACTIVITY_LOADER_ID = 2000;

    /**
     * Null until onLoadFinished delivers it and again after onLoaderReset, so every use checks for
     * null first.
     */
    protected P presenter;
    /**
     * Bound to the looper of the thread that builds the activity; onDestroy clears everything
     * queued on it.
     */
    public Handler mHandler = new Handler();
    /**
     * Makes loadData run on the first onStart only, not each time the screen comes back to the
     * foreground.
     */
    private boolean firstLoad = true;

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
        DialogManger.popBackStack(getFragmentManager());
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
//        设置为全屏
        if (isFullScreen()) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        setContentView(getLayoutId());
//        初始化Loader
        getLoaderManager().initLoader(BASE_ACTIVITY_LOADER_ID, null, this);
//        注册Message
        if (isRegisterMessage()) {
            MessageHelper.register(this);
        }
//        绑定View，设置监听
        bindViews();
        // bindViews runs after setContentView so the layout's views exist, and setEventListener
        // runs after bindViews so listeners go on views that are already bound.
        setEventListener();
    }

    @Override
    public Loader<P> onCreateLoader(int id, Bundle args) {
        // The factory defers createPresenter to the loader, which calls it when it needs a
        // presenter instead of this method building one directly.
        return new PresenterLoader<>(this, new IPresenterFactory<P>() {
            @Override
            public P create() {
                return createPresenter();
            }
        });
    }

    @Override
    protected void onDestroy() {
//        取消注册Message
        if (isRegisterMessage()) {
            // Uses the same condition as registration in onCreate, so isRegisterMessage must
            // answer the same way on both calls or register and unregister will not pair up.
            MessageHelper.unregister(this);
        }
//        Presenter和View解绑
        if (presenter != null) {
            presenter.detachView();
        }
        // A null token removes every pending callback and message, so posted work cannot run
        // against a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onLoaderReset(Loader<P> loader) {
        // After a reset, onStart no longer attaches a presenter and onDestroy no longer detaches
        // one.
        presenter = null;
    }

    @Override
    public void onLoginKickOff() {
        // Every dialog and the toast are cleared first, so the re-login prompt is the only thing
        // on screen; its cancel callback is null and only confirm has an action.
        hideLoading();
        hideConfirm();
        hideEnquire();
        hideInput();
        ToastHelper.hideToast();
        showEnquire(ResourceUtil.getString(this, R.string.hint),
                ResourceUtil.getString(this, R.string.login_kick_off),
                ResourceUtil.getString(this, R.string.cancel),
                ResourceUtil.getString(this, R.string.login_relogin), null, new NormalDialog.NormalConfirmInterface() {
                    @Override
                    public void onConfirmListener() {
                        // Counting down from the last index keeps the remaining indices valid even
                        // if finishing an activity removes it from the list; the login plugin
                        // opens after all are finished.
                        for (int i = AppUtil.getActivityList().size() - 1; i >= 0; i--) {
                            AppUtil.getActivityList().get(i).finish();
                        }
                        openActivity(HttpManger.LOGIN_ACTIVITY);
                    }
                });
    }

    @Override
    public void onNetworkDisconnect() {
        // Clears the same dialogs and toast as a login kick-off, then shows the network error as
        // an error-level toast.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(GlobalMsg msg) {
        if (msg != null) {
            receiveMessage(msg);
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
            // The cast is unchecked, so a subclass must itself implement the V view type for
            // attachView to receive a usable view.
            presenter.attachView((V) this);
        }
        if (firstLoad) {
            firstLoad = false;
            loadData();
        }
    }

    public void openActivity(PluginIntent pluginIntent) {
        PluginManger.startActivity(this, pluginIntent);
    }

    /**
     * The string overloads pass null extras and delegate to PluginManger, as the request-code
     * variants do.
     */
    public void openActivity(String pluginName) {
        openActivity(pluginName, null);
    }

    public void openActivity(String pluginName, Bundle extras) {
        PluginManger.startActivity(this, pluginName, extras);
    }

    public void openActivityForResult(PluginIntent pluginIntent, final int requestCode) {
        PluginManger.startActivityForResult(this, requestCode, pluginIntent);
    }

    public void openActivityForResult(String pluginName, final int requestCode) {
        openActivityForResult(pluginName, requestCode, null);
    }

    public void openActivityForResult(String pluginName, final int requestCode, Bundle extras) {
        PluginManger.startActivityForResult(this, pluginName, requestCode, extras);
    }

    /**
     * Dialog type 1 uses fixed cancel and confirm labels and only a confirm callback; an
     * IllegalStateException from showing it, as thrown when fragments cannot be committed, is
     * caught and the dialog is not shown.
     */
    @Override
    public void showConfirm(String message, String detail, NormalDialog.NormalConfirmInterface confirm) {
        NormalDialog.Builder builder = new NormalDialog.Builder();
        builder.setBtnCancelText(ResourceUtil.getString(this, R.string.cancel))
                .setBtnConfirmText(ResourceUtil.getString(this, R.string.confirm))
                .setTitle(message)
                .setContent(detail)
                .setConfirmInterface(confirm)
                .setDialogType(1);
        try {
            DialogManger.showNormalDialog(getFragmentManager(), builder, 1);
        } catch (IllegalStateException e) {

        }
    }

    /**
     * Dialog type 2 takes the caller's button labels and both callbacks, and catches
     * IllegalStateException the same way as showConfirm.
     */
    @Override
    public void showEnquire(String message, String detail, String cancelString, String confirmString, NormalDialog.NormalCancelInterface cancel, NormalDialog.NormalConfirmInterface confirm) {
        NormalDialog.Builder builder = new NormalDialog.Builder();
        builder.setBtnCancelText(cancelString)
                .setBtnConfirmText(confirmString)
                .setTitle(message)
                .setContent(detail)
                .setConfirmInterface(confirm)
                .setCancelInterface(cancel)
                .setDialogType(2);
        try {
            DialogManger.showNormalDialog(getFragmentManager(), builder, 2);
        } catch (IllegalStateException e) {

        }
    }

    @Override
    public void showError(int resourcesId) {
        // Across this class the toast level is 0 for plain messages, 1 for errors and 2 for
        // success.
        ToastHelper.showToast(this, 1, ResourceUtil.getString(this, resourcesId));
    }

    @Override
    public void showInput(String title, String errorMessage, String inputHint, InputDialog.InputCancelInterface cancel, InputDialog.InputConfirmInterface confirm) {
        InputDialog.Builder builder = new InputDialog.Builder();
        builder.setTitle(title)
                .setErrorMsg(errorMessage)
                .setInputHint(inputHint)
                .setCancelInterface(cancel)
                .setConfirmInterface(confirm);
        DialogManger.showInput(getFragmentManager(), builder);
    }

    @Override
    public void showLoading() {
        // Shows the loading dialog with an empty message.
        showLoading("");
    }

    @Override
    public void showSuccess(int resourcesId) {
        ToastHelper.showToast(this, 2, ResourceUtil.getString(this, resourcesId));
    }

    @Override
    public void showToast(int resourcesId) {
        ToastHelper.showToast(this, 0, ResourceUtil.getString(this, resourcesId));
    }

    /**
     * Cancelling the loading dialog does nothing here; subclasses can override this to react.
     */
    @Override
    public void onCancelLoading() {

    }

    @Override
    public void onLoadFinished(Loader<P> loader, P data) {
        // Only stores the presenter; attaching it to the view happens in onStart.
        this.presenter = data;
    }

    @Override
    public void showError(String string) {
        // Null, empty or blank text shows no toast; the same check guards showSuccess and
        // showToast.
        if (!StringUtil.isEmptyWithBlank(string)) {
            ToastHelper.showToast(this, 1, string);
        }
    }

    @Override
    public void showLoading(String string) {
        // Passing this as the cancel listener routes a cancelled loading dialog to
        // onCancelLoading.
        DialogManger.showLoading(this.getFragmentManager(), string, this);
    }

    @Override
    public void showSuccess(String string) {
        if (!StringUtil.isEmptyWithBlank(string)) {
            ToastHelper.showToast(this, 2, string);
        }
    }

    @Override
    public void showToast(String string) {
        if (!StringUtil.isEmptyWithBlank(string)) {
            ToastHelper.showToast(this, 0, string);
        }
    }

    /**
     * 初始化View
     */
    protected abstract void bindViews();

    /**
     * 创建Presenter
     */
    protected abstract P createPresenter();

    /**
     * 获取View的ID
     */
    protected abstract int getLayoutId();

    /**
     * 是否设置为全屏
     */
    protected boolean isFullScreen() {
        // Keeps the title bar by default; returning true removes it before the layout is set.
        return false;
    }

    /**
     * 是否注册MESSAGE
     */
    protected boolean isRegisterMessage() {
        // Registers for global messages by default, so onReceiveMessage receives them.
        return true;
    }

    /**
     * 加载数据
     */
    protected abstract void loadData();

    /**
     * Message传递
     */
    protected void receiveMessage(GlobalMsg globalMessage) {

    }

    /**
     * 设置监听
     */
    protected abstract void setEventListener();
}
