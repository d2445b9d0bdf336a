/*
 * Serves as the base for fragments that get their presenter from a LoaderManager loader and show
 * dialogs and toasts for it. In onActivityCreated it starts the loader, whose callbacks store the
 * presenter in a field, registers for GlobalMsg events, then calls the subclass hooks that bind
 * views, load data and set listeners. onStart attaches the fragment to the stored presenter as its
 * view, and onDestroy unregisters and detaches it. The show and hide methods forward to
 * DialogManger and ToastHelper. The login kick-off and network-loss handlers clear every dialog
 * and toast before showing their own prompt.
 */
package com.mivaro.mobilepos.libsmartpos.ui.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.mivaro.mobilepos.libsmartpos.R;
import com.mivaro.mobilepos.libsmartpos.global.GlobalMsg;
import com.mivaro.mobilepos.libsmartpos.http.HttpManger;
import com.mivaro.mobilepos.libsmartpos.message.MessageHelper;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IPresenterFactory;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.PresenterLoader;
import com.mivaro.mobilepos.libsmartpos.mvp.view.IBaseFragmentView;
import com.mivaro.mobilepos.libsmartpos.mvp.view.IBaseView;
import com.mivaro.mobilepos.libsmartpos.plugin.PluginManger;
import com.mivaro.mobilepos.libsmartpos.ui.dialog.DialogManger;
import com.mivaro.mobilepos.libsmartpos.ui.dialog.InputDialog;
import com.mivaro.mobilepos.libsmartpos.ui.dialog.LoadingDialog;
import com.mivaro.mobilepos.libsmartpos.ui.dialog.NormalDialog;
import com.mivaro.mobilepos.libsmartpos.ui.toast.ToastHelper;
import com.mivaro.mobilepos.libsmartpos.utils.AppUtil;
import com.mivaro.mobilepos.libsmartpos.utils.LeakCanaryUtil;
import com.mivaro.mobilepos.libsmartpos.utils.ResourceUtil;
import com.mivaro.mobilepos.libsmartpos.utils.StringUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment基类
 * 实现部分常用的接口封装
 *
 * @param <P>
 * @param <V>
 */
public abstract class BaseFragment<P extends
        IBasePresenter<V>, V extends IBaseView>
        extends Fragment
        implements IBaseFragmentView,
        LoaderManager.LoaderCallbacks<P>,
        LoadingDialog.CancelLoadingListener {
    /**
     * Fixed loader id; initLoader with this id returns a loader already registered under it, if
     * there is one, instead of calling onCreateLoader again.
     */
    public static final int BASE_FRAGMENT_LOADER_ID = 2000;
    /**
     * Set by onLoadFinished and cleared by onLoaderReset, so it is null until the loader delivers;
     * onStart and onDestroy both check for null before using it.
     */
    protected P presenter;
    /**
     * Inflated in onCreateView and handed to bindViews in onActivityCreated, which runs later in
     * the fragment lifecycle.
     */
    protected View fragmentView;
    protected boolean isLoaded = false;// 判断加载器是否存在

    /**
     * 初始化Loader
     */
    private void initLoader() {
        if (isLoaded) return;
        // No args are passed and onCreateLoader ignores them; the presenter arrives through
        // onLoadFinished.
        getLoaderManager().initLoader(BASE_FRAGMENT_LOADER_ID, null, this);
    }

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
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The loader and message registration come before the subclass hooks, and the hooks then
        // run in their numbered order, so loadData and setEventListener run after bindViews.
        initLoader();
        MessageHelper.register(this);
        bindViews(fragmentView);
        loadData();
        setEventListener();
    }


    @Override
    public Loader<P> onCreateLoader(int id, Bundle args) {
        // createPresenter is not called here; the factory hands it to PresenterLoader to call.
        return new PresenterLoader<P>(getActivity(), new IPresenterFactory<P>() {
            @Override
            public P create() {
                //初始化Presenter
                return createPresenter();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the layout root's layout_ parameters are not resolved
        // against a container.
        fragmentView = inflater.inflate(getLayoutId(), null);
        return fragmentView;
    }

    @Override
    public void onDestroy() {
        // Undoes onActivityCreated and onStart: unregisters from messages and detaches the
        // presenter's view, but leaves the presenter field set.
        MessageHelper.unregister(this);
        if (null != presenter) {
            presenter.detachView();
        }
        super.onDestroy();
        LeakCanaryUtil.watch(this);
    }

    @Override
    public void onLoadFinished(Loader<P> loader, P data) {
        // attachView is only called in onStart, so a presenter delivered after onStart is not
        // attached until the next onStart.
        this.presenter = data;
    }

    @Override
    public void onLoaderReset(Loader<P> loader) {
        this.presenter = null;
    }

    @Override
    public void onLoginKickOff() {
        hideLoading();
        hideConfirm();
        hideEnquire();
        hideInput();
        ToastHelper.hideToast();
        // Every dialog and the toast are cleared first, so only this prompt remains; the left
        // button cancels with no callback and the right one re-logs in.
        showEnquire(ResourceUtil.getString(getActivity(), R.string.hint),
                ResourceUtil.getString(getActivity(), R.string.login_kick_off),
                ResourceUtil.getString(getActivity(), R.string.cancel),
                ResourceUtil.getString(getActivity(), R.string.login_relogin),
                null,
                new NormalDialog.NormalConfirmInterface() {
                    @Override
                    public void onConfirmListener() {
                        // Finishes every activity in the list from last to first, then opens the
                        // login activity through PluginManger from this fragment's activity.
                        for (int i = AppUtil.getActivityList().size() - 1; i >= 0; i--) {
                            Activity activity = AppUtil.getActivityList().get(i);
                            activity.finish();
                        }
                        PluginManger.startActivity(getActivity(), HttpManger.LOGIN_ACTIVITY, null);
                    }
                });
    }

    @Override
    public void onNetworkDisconnect() {
        hideLoading();
        hideConfirm();
        hideEnquire();
        hideInput();
        ToastHelper.hideToast();
        // Shown through showError(int), which resolves the string resource into an error toast.
        showError(R.string.network_error);
    }

    /**
     * No-op by default; this fragment is the listener that showLoading(String) hands to
     * DialogManger.
     */
    @Override
    public void onCancelLoading() {

    }

    /**
     * EventBus delivers GlobalMsg here on the main thread while the fragment is registered, from
     * onActivityCreated to onDestroy; a null message never reaches receiveMessage.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(GlobalMsg msg) {
        if (null == msg) {
            return;
        }
        receiveMessage(msg);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (null != presenter) {
            // Unchecked cast: subclasses must implement V, since the presenter receives this
            // fragment as its view.
            presenter.attachView((V) this);
        }
    }

    @Override
    public void showConfirm(String title, String content, NormalDialog.NormalConfirmInterface normalConfirmInterface) {
        NormalDialog.Builder builder = new NormalDialog.Builder();
        // Button texts are fixed to cancel and confirm, and dialog type 1 goes both to the builder
        // and to showNormalDialog.
        builder.setBtnCancelText(ResourceUtil.getString(getActivity(), R.string.cancel))
                .setBtnConfirmText(ResourceUtil.getString(getActivity(), R.string.confirm))
                .setTitle(title)
                .setContent(content)
                .setConfirmInterface(normalConfirmInterface)
                .setDialogType(1);
        DialogManger.showNormalDialog(getFragmentManager(), builder, 1);
    }

    @Override
    public void showEnquire(String title, String content,
                            String leftBtnText, String rightBtnText,
                            NormalDialog.NormalCancelInterface normalCancelInterface,
                            NormalDialog.NormalConfirmInterface normalConfirmInterface) {
        NormalDialog.Builder builder = new NormalDialog.Builder();
        // The caller supplies both button labels and both callbacks; type 2 is passed in both
        // places, as showConfirm does with 1.
        builder.setBtnCancelText(leftBtnText)
                .setBtnConfirmText(rightBtnText)
                .setTitle(title)
                .setContent(content)
                .setConfirmInterface(normalConfirmInterface)
                .setCancelInterface(normalCancelInterface)
                .setDialogType(2);
        DialogManger.showNormalDialog(getFragmentManager(), builder, 2);
    }

    @Override
    public void showError(int id) {
        ToastHelper.showToast(getActivity(), ToastHelper.ERROR, ResourceUtil.getString(getActivity(), id));
    }

    @Override
    public void showInput(String title, String hintInfo, String defaultInfo, InputDialog.InputCancelInterface inputCancelInterface, InputDialog.InputConfirmInterface inputConfirmInterface) {
        InputDialog.Builder builder = new InputDialog.Builder();
        // hintInfo is set as the dialog's error message and defaultInfo as its input hint.
        builder.setTitle(title).setErrorMsg(hintInfo).setInputHint(defaultInfo)
                .setCancelInterface(inputCancelInterface).setConfirmInterface(inputConfirmInterface);
        DialogManger.showInput(getFragmentManager(), builder);
    }

    @Override
    public void showLoading() {
        // Uses an empty title.
        showLoading("");
    }

    @Override
    public void showSuccess(int id) {
        ToastHelper.showToast(getActivity(), ToastHelper.SUCCESS, ResourceUtil.getString(getActivity(), id));
    }

    @Override
    public void showToast(int id) {
        ToastHelper.showToast(getActivity(), ToastHelper.NORMAL, ResourceUtil.getString(getActivity(), id));
    }

    @Override
    public void showError(String text) {
        // Null, empty or blank text shows nothing, here and in showSuccess and showToast; the
        // resource-id overloads make no such check.
        if (StringUtil.isEmptyWithBlank(text)) {
            return;
        }
        ToastHelper.showToast(getActivity(), ToastHelper.ERROR, text);
    }

    @Override
    public void showLoading(String title) {
        // Registers this fragment as the CancelLoadingListener given to DialogManger.
        DialogManger.showLoading(getFragmentManager(), title, this);
    }

    @Override
    public void showSuccess(String text) {
        if (StringUtil.isEmptyWithBlank(text)) {
            return;
        }
        ToastHelper.showToast(getActivity(), ToastHelper.SUCCESS, text);
    }

    @Override
    public void showToast(String text) {
        if (StringUtil.isEmptyWithBlank(text)) {
            return;
        }
        ToastHelper.showToast(getActivity(), ToastHelper.NORMAL, text);
    }

    /**
     * 1.绑定View
     *
     * @param fragmentView
     */
    protected abstract void bindViews(View fragmentView);

    /**
     * 2.初始化Presenter
     *
     * @return
     */
    protected abstract P createPresenter();

    /**
     * 3.layout文件的放回id
     */
    protected abstract int getLayoutId();

    /**
     * 4.加载数据
     */
    protected abstract void loadData();

    /**
     * 接收消息
     *
     * 子类需要接收消息重写此方法
     *
     * @param msg
     */
    protected void receiveMessage(GlobalMsg msg) {

    }

    /**
     * 5.设置事件
     */
    protected abstract void setEventListener();
}
