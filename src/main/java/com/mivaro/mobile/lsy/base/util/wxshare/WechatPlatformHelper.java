/*
 * Fetches share parameters and a mini program code image for the current store from two server
 * endpoints, then writes the result into a PlatFormShareBean supplied by the caller, whose
 * setAllData refreshes its bound views. onPlatFormShareParam and onPlatFormShareWxCode each send
 * one request and copy the whole response bean. onPlatFormShareParamOrWxCode wraps both requests
 * in Observables through requestShareParam and requestWxCode, runs them on io threads, zips them
 * with PlatFormShareMerger and copies the merged bean on the main thread. Each public method reads
 * the store code from AddressUtil and sets the RxHttp base URL before building its request.
 * Failures reach the user as toasts and are never returned to the caller.
 */
package com.mivaro.mobile.lsy.base.util.wxshare;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.mivaro.mobile.lsy.base.SuningNetworkActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespDataBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.rxhttp.LoadType;
import com.mivaro.mobile.lsy.base.network.rxhttp.RxHttp;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WechatPlatformHelper {
    /**
     * Fixed value returned by getBaseId, for callers to pass as the baseId argument of the request
     * methods.
     */
    private static final String HYCUXIAOTMC = "06";


    private static WechatPlatformHelper instance;

    /**
     * Created lazily on the first call; the second null check inside the class lock stops two
     * threads that both passed the first check from building two instances.
     */
    public static WechatPlatformHelper getInstance() {
        if (null == instance) {
            synchronized (WechatPlatformHelper.class) {
                if (null == instance) {
                    instance = new WechatPlatformHelper();
                }
            }
        }
        return instance;
    }


    @NonNull
    public static String getBaseId() {
        return HYCUXIAOTMC;
    }

    /**
     * 当前门店服务类型是否为 ST1
     */
    public boolean isQuickStore() {
        // TextUtils.equals accepts null, so a store with no service type set yields false rather
        // than an exception.
        return TextUtils.equals("ST1", AddressUtil.getCurrentStoreInfo().getStoreServiceType());
    }
/**
 * 获取小程序分享参数
 * @param activity
 * @param sceneId
 * @param baseId
 * @param formShareBean
 */
    public void onPlatFormShareParam(SuningNetworkActivity activity, String sceneId, String baseId, PlatFormShareBean formShareBean) {
        // The store code is read once per call, so a store switch after this point does not change
        // the request being built.
        String currentStoreCode = AddressUtil.getCurrentStoreInfo().getStoreCode();
        //开始获取本地生活平台化分享图片参数
        RxHttp.initRxHttp(SuningUrl.MST_SDIPWD_BASE_URL);
        // The empty braces create an anonymous subclass, which keeps the full generic type
        // BaseRespDataBean<PlatFormShareBean> in its class signature, where reflection can read it
        // at runtime.
        new RxHttp.Builder<BaseRespDataBean<PlatFormShareBean>>() {
        }.post("platformShare/getPlatFormShareParam.do")
                .add("sceneId", sceneId)
                .add("baseId", baseId)
                .add("storeCode", currentStoreCode)
                .setShowLoading(activity, LoadType.SHOW_LOAD)
                .subscribe(new RxHttp.Builder.Consumers<BaseRespDataBean<PlatFormShareBean>>() {
                    @Override
                    public void accept(final BaseRespDataBean<PlatFormShareBean> baseRespDataBean) {
                        // On success the response is copied into the caller's bean only when both
                        // the response data and formShareBean are non-null; otherwise nothing
                        // changes and no toast appears.
                        if (GeneralUtils.isNotNull(baseRespDataBean) && baseRespDataBean.isSuccess()) {
                            PlatFormShareBean data = baseRespDataBean.getData();
                            if (GeneralUtils.isNotNull(data) && GeneralUtils.isNotNull(formShareBean)) {
                                formShareBean.setAllData(data);
                            }
                        } else {
                            // A non-success response that has a body shows the server's message; a
                            // null response is dropped with no message at all.
                            if (GeneralUtils.isNotNull(baseRespDataBean)) {
                                ToastUtil.showMessage(baseRespDataBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void error(final String type, final String error) {
                        // Type and error text are joined with no separator, so type "A" and error
                        // "B" show as "...:AB".
                        ToastUtil.showMessage("请求平台化分享参数失败:" + type + error);
                    }
                });
    }

    /**
     * 获取小程序分享参数以及二维码
     * @param activity
     * @param sceneId
     * @param baseId
     * @param param
     * @param formShareBean
     */
    public void onPlatFormShareParamOrWxCode(SuningNetworkActivity activity,String sceneId,String baseId,String param,PlatFormShareBean formShareBean){
        String currentStoreCode = AddressUtil.getCurrentStoreInfo().getStoreCode();
        //开始获取本地生活平台化分享图片参数
        RxHttp.initRxHttp(SuningUrl.MST_SDIPWD_BASE_URL);

        // Observable.create defers the request until subscription, so nothing is sent until zip
        // subscribes both sources below.
        Observable<PlatFormShareBean> shareParamObservable = Observable.create(emitter -> {
            requestShareParam(sceneId, baseId, currentStoreCode, emitter);
        });
        Observable<PlatFormShareBean> wxCodeObservable = Observable.create(emitter -> {
            requestWxCode(sceneId, baseId, param, currentStoreCode, emitter);
        });

        // zip waits for one result from each request. Argument order matters: the merger keeps the
        // first bean and takes only wxCodeImg from the second. If either request fails or returns
        // no data, its source completes without a value and nothing is merged.
        Observable.zip(shareParamObservable.subscribeOn(Schedulers.io()), wxCodeObservable.subscribeOn(Schedulers.io()), PlatFormShareMerger.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // Skipped when the activity is null or already finishing, so no loading view
                    // is shown on a closing screen.
                    if (GeneralUtils.isNotNull(activity) && !activity.isFinishing()){
                        activity.showLoadingView();
                    }
                }).doFinally(() -> {
                    // doFinally runs after completion, error or disposal, so the loading view is
                    // hidden on every exit path, under the same activity check.
                    if (GeneralUtils.isNotNull(activity) && !activity.isFinishing()) {
                        activity.hideLoadingView();
                    }
                }).subscribe(platFormShareBean -> {
                    // Runs on the main thread because of observeOn, so setAllData and the binding
                    // refresh it triggers happen on the UI thread; a null target bean leaves the
                    // merged result unused.
                    if (GeneralUtils.isNotNull(platFormShareBean) && GeneralUtils.isNotNull(formShareBean)){
                        formShareBean.setAllData(platFormShareBean);
                    }
                });
    }

    /**
     * Emits the data on success with non-null data. Any other outcome completes without emitting.
     * This runs off the main thread, so toasts are posted to the main looper.
     */
    private void requestShareParam(String sceneId, String baseId, String currentStoreCode, ObservableEmitter emitter) throws Exception {
        // This request sets no loading view, because the chain in onPlatFormShareParamOrWxCode
        // shows and hides one loading view for both requests.
        new RxHttp.Builder<BaseRespDataBean<PlatFormShareBean>>() {
        }.post("platformShare/getPlatFormShareParam.do")
                .add("sceneId", sceneId)
                .add("baseId", baseId)
                .add("storeCode", currentStoreCode)
                .subscribe(new RxHttp.Builder.Consumers<BaseRespDataBean<PlatFormShareBean>>() {
                    @Override
                    public void accept(final BaseRespDataBean<PlatFormShareBean> baseRespDataBean) {
                        if (GeneralUtils.isNotNull(baseRespDataBean) && baseRespDataBean.isSuccess()) {
                            PlatFormShareBean data = baseRespDataBean.getData();
                            if (GeneralUtils.isNotNull(data)) {
                                emitter.onNext(data);
                                emitter.onComplete();
                            }
                        } else {
                            if (GeneralUtils.isNotNull(baseRespDataBean)) {
                                new Handler(Looper.getMainLooper()).post(()->{
                                    ToastUtil.showMessage(baseRespDataBean.getMsg());
                                });
                            }
                        }
                        // On the success path onComplete has already been called; RxJava's create
                        // emitter is disposed after the first onComplete and ignores this second
                        // call.
                        emitter.onComplete();
                    }

                    @Override
                    public void error(final String type, final String error) {
                        new Handler(Looper.getMainLooper()).post(()->{
                            ToastUtil.showMessage("请求平台化分享参数失败:" + type + error);
                        });
                        // The source completes here instead of calling onError, so the zip chain
                        // never receives an error; the toast is the only sign of failure.
                        emitter.onComplete();
                    }
                });
    }

    /**
     * Follows the same flow as requestShareParam, but against the code endpoint and with the extra
     * param field sent; the merger takes only wxCodeImg from the bean this emits.
     */
    private void requestWxCode(String sceneId, String baseId, String param, String currentStoreCode, ObservableEmitter emitter) throws Exception {
        new RxHttp.Builder<BaseRespDataBean<PlatFormShareBean>>() {
        }.post("platformShare/getPlatFormShareWxcode.do")
                .add("sceneId", sceneId)
                .add("baseId", baseId)
                .add("param", param)
                .add("storeCode", currentStoreCode)
                .subscribe(new RxHttp.Builder.Consumers<BaseRespDataBean<PlatFormShareBean>>() {
                    @Override
                    public void accept(final BaseRespDataBean<PlatFormShareBean> baseRespDataBean) {
                        if (GeneralUtils.isNotNull(baseRespDataBean) && baseRespDataBean.isSuccess()) {
                            PlatFormShareBean data = baseRespDataBean.getData();
                            if (GeneralUtils.isNotNull(data)) {
                                emitter.onNext(data);
                                emitter.onComplete();
                            }
                        } else {
                            if (GeneralUtils.isNotNull(baseRespDataBean)) {
                                new Handler(Looper.getMainLooper()).post(()->{
                                    ToastUtil.showMessage(baseRespDataBean.getMsg());
                                });
                            }
                        }
                        emitter.onComplete();
                    }

                    @Override
                    public void error(final String type, final String error) {
                        new Handler(Looper.getMainLooper()).post(()->{
                            ToastUtil.showMessage("请求平台化获取太阳码失败:" + type + error);
                        });
                        emitter.onComplete();
                    }
                });
    }

    /**
     * 获取小程序太阳码
     * @param activity
     * @param sceneId
     * @param baseId
     * @param param
     * @param formShareBean
     */
    public void onPlatFormShareWxCode(SuningNetworkActivity activity, String sceneId, String baseId, String param, PlatFormShareBean formShareBean) {
        String currentStoreCode = AddressUtil.getCurrentStoreInfo().getStoreCode();
        //开始获取本地生活平台化分享图片参数
        RxHttp.initRxHttp(SuningUrl.MST_SDIPWD_BASE_URL);
        // Here the loading view is handled by setShowLoading on the builder, as in
        // onPlatFormShareParam.
        new RxHttp.Builder<BaseRespDataBean<PlatFormShareBean>>() {
        }.post("platformShare/getPlatFormShareWxcode.do")
                .add("sceneId", sceneId)
                .add("baseId", baseId)
                .add("param", param)
                .add("storeCode", currentStoreCode)
                .setShowLoading(activity, LoadType.SHOW_LOAD)
                .subscribe(new RxHttp.Builder.Consumers<BaseRespDataBean<PlatFormShareBean>>() {
                    @Override
                    public void accept(final BaseRespDataBean<PlatFormShareBean> baseRespDataBean) {
                        if (GeneralUtils.isNotNull(baseRespDataBean) && baseRespDataBean.isSuccess()) {
                            PlatFormShareBean data = baseRespDataBean.getData();
                            // setAllData copies every field of the response, so this replaces any
                            // share parameters already in formShareBean with what the code
                            // endpoint returns, not just wxCodeImg; onPlatFormShareParamOrWxCode
                            // keeps both.
                            if (GeneralUtils.isNotNull(data) && GeneralUtils.isNotNull(formShareBean)){
                                formShareBean.setAllData(data);
                            }
                        } else {
                            if (GeneralUtils.isNotNull(baseRespDataBean)) {
                                // Toasts go through the main looper so they can be shown whichever
                                // thread delivers this callback.
                                new Handler(Looper.getMainLooper()).post(()->{
                                    ToastUtil.showMessage(baseRespDataBean.getMsg());
                                });
                            }
                        }
                    }

                    @Override
                    public void error(final String type, final String error) {
                        new Handler(Looper.getMainLooper()).post(()->{
                            ToastUtil.showMessage("请求平台化获取太阳码失败:" + type + error);
                        });
                    }
                });
    }
}
