/*
 * Base activity for plugin screens that gets its presenter from a LoaderManager loader, binds it
 * to the view, and offers shared dialog, toast and navigation helpers. onCreate applies the
 * optional no-title window, inflates the subclass layout, starts the loader, registers with
 * EventBus, then calls bindViews and setEventListener. The loader later hands the presenter to
 * onLoadFinished. onStart attaches the presenter to this view and calls loadData on the first
 * start only. onDestroy unregisters, detaches the presenter and clears mHandler. Navigation goes
 * through PluginManger, and dialogs go through DialogManger on the platform fragment manager.
 */
package com.mivaro.payment;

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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用于继承所有Activity的基类
 */
public abstract class BasePluginActivity<P extends IBasePresenter<V>, V extends IBaseView>
        extends FragmentActivity
        implements IBaseActivityView, LoaderManager.LoaderCallbacks<P>, LoadingDialog.CancelLoadingListener {

    /**
     * BaseActivity Loader ID
     */
    public static final int BASE_ACTIVITY_LOADER_ID = 2000;

    /**
     * Null until onLoadFinished delivers it, and set back to null by onLoaderReset, so onStart and
     * onDestroy check for null before using it.
     */
    protected P presenter;
    /**
     * Activity内使用的handler，销毁时清空其消息
     */
    public Handler mHandler = new Handler();
    /**
     * 是否是第一次加载，用于判断Activity被重新唤起时是否需要重新加载数据
     */
    private boolean firstLoad = true;

    /**
     * Each hide method asks DialogManger to dismiss one kind of dialog; onLoginKickOff and
     * onNetworkDisconnect call all four before showing their own message.
     */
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
        // DialogManger pops the fragment back stack first, and the default back handling in super
        // still runs afterwards.
        DialogManger.popBackStack(getFragmentManager());
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, because Android rejects window
        // features once content has been added.
        if (isFullScreen()) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        //初始化base布局，由子类实现
        setContentView(getLayoutId());
        //初始化Loader，不可重写
        getLoaderManager().initLoader(BASE_ACTIVITY_LOADER_ID, null, this);
        // onDestroy checks isRegisterMessage again before unregistering, so an override must
        // return the same value both times to keep register and unregister paired.
        if (isRegisterMessage()) {
            MessageHelper.register(this);
        }
        //初始化View的绑定
        bindViews();
        //初始化事件监听
        setEventListener();
    }

    /**
     * initLoader reuses any existing loader with the same id, so other loaders in this activity
     * need ids other than BASE_ACTIVITY_LOADER_ID. The factory puts off createPresenter until the
     * loader asks for a presenter.
     */
    @Override
    public Loader<P> onCreateLoader(int id, Bundle args) {
        return new PresenterLoader<>(this, new IPresenterFactory<P>() {
            @Override
            public P create() {
                return createPresenter();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cleanup runs before super.onDestroy: leave the bus, detach the presenter if one was
        // delivered, then drop every pending callback and message, since a null token makes
        // removeCallbacksAndMessages clear them all.
        if (isRegisterMessage()) {
            MessageHelper.unregister(this);
        }
        if (null != presenter) {
            presenter.detachView();
        }
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onLoaderReset(Loader<P> loader) {
        presenter = null;
    }

    @Override
    public void onLoginKickOff() {
        hideLoading();
        hideConfirm();
        hideEnquire();
        hideInput();
        ToastHelper.hideToast();
        showEnquire(ResourceUtil.getString(this, R.string.hint), ResourceUtil.getString(this, R.string.login_kick_off),
                ResourceUtil.getString(this, R.string.cancel), ResourceUtil.getString(this, R.string.login_relogin), null,
                new NormalDialog.NormalConfirmInterface() {
                    @Override
                    public void onConfirmListener() {
                        //清理所有Activity
                        for (int i = AppUtil.getActivityList().size() - 1; i >= 0; i--) {
                            // The loop counts down from the last index, so it still reaches each
                            // entry if finishing an activity shrinks the list; with three entries
                            // it finishes 2, then 1, then 0.
                            AppUtil.getActivityList().get(i).finish();
                        }
                        //打开登录页
                        openActivity(HttpManger.LOGIN_ACTIVITY);
                    }
                });
    }

    @Override
    public void onNetworkDisconnect() {
        // Every dialog and the current toast are cleared first, so the network error toast is the
        // only message left on screen.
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

    @Override
    public void onCancelLoading() {
        // Default implementation do nothing
        // Override this method if need to do something when dialog cancels
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver on the main thread; null messages are dropped before
     * the receiveMessage hook.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(GlobalMsg msg) {
        if (null != msg) {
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
        // Attaches only when the loader has already delivered a presenter; otherwise this start
        // attaches nothing.
        if (null != presenter) {
            presenter.attachView((V) this);
        }
        // firstLoad is cleared before loadData, so loadData runs once per instance, even when
        // onStart repeats after returning from the background; a recreated activity is a new
        // instance and loads again.
        if (firstLoad) {
            firstLoad = false;
            loadData();
        }
    }

    public void openActivity(String className) {
        openActivity(className, null);
    }

    public void openActivityForResult(PluginIntent intent, int requestCode) {
        // PluginManger takes the request code before the intent and swallows any launch exception,
        // so the caller is never told about a failed start.
        PluginManger.startActivityForResult(this, requestCode, intent);
    }

    @Override
    public void showConfirm(String title, String content,
                            NormalDialog.NormalConfirmInterface confirmInterface) {
        // Only the confirm callback is set; the labels come from string resources, and dialog type
        // 1 is passed both to the builder and to showNormalDialog.
        NormalDialog.Builder builder = new NormalDialog.Builder();
        builder.setBtnCancelText(ResourceUtil.getString(this, R.string.cancel))
               .setBtnConfirmText(ResourceUtil.getString(this, R.string.confirm))
               .setTitle(title)
               .setContent(content)
               .setConfirmInterface(confirmInterface)
               .setDialogType(1);
        // If DialogManger throws IllegalStateException, the dialog is simply not shown.
        try {
            DialogManger.showNormalDialog(getFragmentManager(), builder, 1);
        } catch (IllegalStateException e) {
            // 状态异常时不显示对话框
        }
    }

    @Override
    public void showEnquire(String title, String content,
                            String cancelName, String confirmName,
                            NormalDialog.NormalCancelInterface cancelInterface,
                            NormalDialog.NormalConfirmInterface confirmInterface) {
        // Here the caller supplies the labels and both callbacks; dialog type 2 goes to the
        // builder and to the manager.
        NormalDialog.Builder builder = new NormalDialog.Builder();
        builder.setBtnCancelText(cancelName)
               .setBtnConfirmText(confirmName)
               .setTitle(title)
               .setContent(content)
               .setConfirmInterface(confirmInterface)
               .setCancelInterface(cancelInterface)
               .setDialogType(2);
        try {
            DialogManger.showNormalDialog(getFragmentManager(), builder, 2);
        } catch (IllegalStateException e) {
            // 状态异常时不显示对话框
        }
    }

    @Override
    public void showError(int message) {
        ToastHelper.showToast(this, 1, ResourceUtil.getString(this, message));
    }

    @Override
    public void showInput(String title, String errorMsg, String inputHint,
                          InputDialog.InputCancelInterface cancelInterface,
                          InputDialog.InputConfirmInterface confirmInterface) {
        InputDialog.Builder builder = new InputDialog.Builder();
        builder.setTitle(title)
               .setErrorMsg(errorMsg)
               .setInputHint(inputHint)
               .setCancelInterface(cancelInterface)
               .setConfirmInterface(confirmInterface);
        // Unlike the normal dialogs, this call is not wrapped in a try, so an
        // IllegalStateException from DialogManger.showInput reaches the caller.
        DialogManger.showInput(getFragmentManager(), builder);
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void showSuccess(int message) {
        ToastHelper.showToast(this, 2, ResourceUtil.getString(this, message));
    }

    @Override
    public void showToast(int message) {
        ToastHelper.showToast(this, 0, ResourceUtil.getString(this, message));
    }

    @Override
    public void onLoadFinished(Loader<P> loader, P data) {
        // Only stores the presenter; attachView happens in onStart, so a presenter delivered after
        // onStart gets its view at the next onStart.
        presenter = data;
    }

    /**
     * 功能描述: <br>
     * 在插件与插件间、插件与母体间使用，按类名跳转Activity
     * @param className
     * @param bundle
     */
    public void openActivity(String className, @Nullable Bundle bundle) {
        PluginManger.startActivity(this, className, bundle);
    }

    /**
     * 功能描述: <br>
     * 在插件与插件间、插件与母体间使用，按类名带返回跳转Activity
     * @param className
     * @param requestCode
     */
    public void openActivityForResult(String className, int requestCode) {
        openActivityForResult(className, requestCode, null);
    }

    /**
     * 功能描述: <br>
     * 在插件与插件间、插件与母体间使用，按类名带返回跳转Activity
     * @param className
     * @param requestCode
     * @param bundle
     */
    public void openActivityForResult(String className, int requestCode, @Nullable Bundle bundle) {
        // The bundle is copied into the intent only when it is non-null.
        PluginManger.startActivityForResult(this, className, requestCode, bundle);
    }

    @Override
    public void showError(String message) {
        // Text that StringUtil.isEmptyWithBlank reports as empty shows nothing; showSuccess and
        // showToast use the same guard, while the resource-id overloads show their text unchecked.
        if (!StringUtil.isEmptyWithBlank(message)) {
            ToastHelper.showToast(this, 1, message);
        }
    }

    @Override
    public void showLoading(String message) {
        // This activity is passed in as the LoadingDialog.CancelLoadingListener; its
        // onCancelLoading does nothing unless a subclass overrides it.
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

    /**
     * 功能描述: <br>
     * 在插件与插件间、插件与母体间使用，用PluginIntent跳转Activity
     * @param intent
     */
    public void openActivity(PluginIntent intent) {
        PluginManger.startActivity(this, intent);
    }

    /** 初始化View，该函数必须在{@link #setContentView}后调用 */
    protected abstract void bindViews();

    /** 创建Presenter，该函数不可被调用，仅用于{@link #onCreateLoader}调用 */
    protected abstract P createPresenter();

    /** 初始化布局ID */
    protected abstract int getLayoutId();

    /** 是否全屏展示，重写该函数可设置全屏 */
    protected boolean isFullScreen() {
        return false;
    }

    /** 是否注册EventBus，如果注册了则，必须重写 {@link #receiveMessage(GlobalMsg)} 方法 */
    protected boolean isRegisterMessage() {
        // By default every subclass joins EventBus in onCreate; the subscriber method it needs is
        // onReceiveMessage, declared here.
        return true;
    }

    /** 加载数据，首次onStart时调用 */
    protected abstract void loadData();

    /** 初始化事件监听 */
    protected abstract void setEventListener();

    /**
     * 接收EventBus发送的消息：如使用 {@link #isRegisterMessage()}，必须重写该方法
     * @param msg 消息体
     */
    protected void receiveMessage(GlobalMsg msg) {
        // Default implementation do nothing
        // Override this method if need
    }

}
