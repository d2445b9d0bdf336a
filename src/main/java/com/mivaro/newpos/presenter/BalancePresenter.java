/*
 * Static helpers for the balance screen, with no instance state: every call takes the activity it
 * works with. getSunCode builds a VAT page address with getUrl, wraps it in a scene parameter and
 * hands it to qrySunCode. qrySunCode fills in store and cashier details, posts the request and
 * returns the parsed result to a listener. getVATInfo chooses the response envelope by
 * requestWhich and reports through BalanceView callbacks.
 */
package com.mivaro.newpos.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.okhttp.callback.StringCallBack;
import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.BaseResultYMG;
import com.mivaro.newpos.entity.VATInfoResult;
import com.mivaro.newpos.processor.QuerySunCodeParam2;
import com.mivaro.newpos.processor.QueryVATInfoRequest;
import com.mivaro.newpos.utils.LifeCycleUtil;
import com.mivaro.newpos.utils.ResultUtil;
import com.mivaro.newpos.views.BalanceView;
import com.mivaro.payment.R;
import com.mivaro.payment.processor.result.QuerySunCodeResult;
import com.mivaro.payment.utils.JsonUtil;
import com.mivaro.payment.utils.ParamUtil;
import com.mivaro.payment.utils.PayUtils;

import okhttp3.Call;
import okhttp3.Response;

public class BalancePresenter {

    /**
     * Returns silently on a null activity. Otherwise the listener receives only the URL from a
     * successful, non-empty result; failures become toasts, and both outcomes are dropped once the
     * activity is finishing.
     */
    public static void getSunCode(BaseActivity mBaseActivity, String userId, SunCodeListener sunCodeListener) {
        if (mBaseActivity == null) {
            return;
        }
        QuerySunCodeParam2.SceneParam sceneParam = new QuerySunCodeParam2.SceneParam();
        sceneParam.setUrl(getUrl(mBaseActivity,userId));
        // Width is 150dp converted to pixels for this screen, so a denser display sends a larger
        // number; sceneType is sent as "2", and the scene is the JSON form of sceneParam.
        qrySunCode(mBaseActivity, "pages/webview/needlogin/webview",
                String.valueOf(ScreenUtil.dp2px(mBaseActivity, 150.0F)),
                "2", JsonUtil.serialize(sceneParam),
                new PayUtils.QrySunCodeListener() {
                    @Override
                    public void qrySunCodeOnError(String errorMsg) {
                        if (mBaseActivity == null || mBaseActivity.isFinishing()) {
                            return;
                        }
                        mBaseActivity.displayErrorToast(errorMsg);
                    }

                    @Override
                    public void qrySunCodeOnSuccess(QuerySunCodeResult result) {
                        if (mBaseActivity == null || mBaseActivity.isFinishing()) {
                            return;
                        }
                        // qrySunCode passes null here when the response body could not be parsed,
                        // so that case also ends in the get_suncode_error toast.
                        if (result == null || !result.isOK || result.getData() == null) {
                            mBaseActivity.displayErrorToast(mBaseActivity.getString(R.string.get_suncode_error));
                            return;
                        }
                        if (sunCodeListener != null) {
                            sunCodeListener.onGetSunCode(result.getData().getUrl());
                        }
                    }
                });
    }

    /**
     * Page templates for production and PRE; replace1 and replace2 are placeholders that getUrl
     * swaps for the customer number and store code.
     */
    public static final String VAT_MODIFY_H5 = "https://h5.example/qing-web/RES/o2opresell/vatInvoice.html?custNum=replace1&storeCode=replace2";
    public static final String VAT_MODIFY_H5_PRE = "https://h5-pre.example/qing-web/RES/o2opresell/vatInvoice.html?custNum=replace1&storeCode=replace2";

    /**
     * Picks the PRE template only when Common.ENV equals "PRE", then substitutes both
     * placeholders; String.replace throws on a null replacement, so userId must be non-null.
     */
    private static String getUrl(BaseActivity activity, String userId) {
        String url = "";
        if (TextUtils.equals(Common.ENV, "PRE")) {
            url = VAT_MODIFY_H5_PRE;
        } else {
            url = VAT_MODIFY_H5;
        }
        url = url.replace("replace1", userId);
        url = url.replace("replace2", ParamUtil.getStoreCode(activity));
        return url;
    }

    /**
     * Shows loading, then sends one query whose response type depends on requestWhich. "01"
     * expects a BaseResultYMG envelope with the payload at getData().data; any other value expects
     * a BaseResultT with the payload at data. init is passed unchanged to onGetVATInfo.
     */
    public static void getVATInfo(BaseActivity baseActivity, String custNum, String requestWhich, boolean init, final BalanceView view) {
        baseActivity.displayLoading("");
        final QueryVATInfoRequest request = new QueryVATInfoRequest();
        request.custNum = custNum;
        request.requestWhich = requestWhich;

        if ("01".equals(requestWhich)) {
            OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultYMG<VATInfoResult>>(baseActivity) {
                @Override
                public void onError(Call call, Response response, Exception e, String errorMsg) {
                    super.onError(call, response, e, errorMsg);
                    // Loading is cancelled before the lifecycle check, so the indicator is
                    // dismissed even when the activity is finishing and nothing else happens.
                    baseActivity.cancelLoading();
                    if (LifeCycleUtil.isFinish(baseActivity)) {
                        return;
                    }
                    baseActivity.displayErrorToast(TextUtils.isEmpty(errorMsg) ? baseActivity.getString(com.mivaro.newpos.R.string.pos_get_vat_fail) : errorMsg);
                    // Error paths call the view without a null check, so callers pass a non-null
                    // view.
                    view.onGetVATInfoError();
                }

                @Override
                public void onSuccess(BaseResultYMG<VATInfoResult> result, Call call, Response response) {
                    super.onSuccess(result, call, response);
                    baseActivity.cancelLoading();
                    if (LifeCycleUtil.isFinish(baseActivity)) {
                        return;
                    }
                    // This branch also treats a missing inner data object as failure, whereas the
                    // other branch checks only ResultUtil.isSuccess.
                    if (!ResultUtil.isSuccess(result) || result.getData().data == null) {
                        baseActivity.displayErrorToast(ResultUtil.getErrorMsg(result, baseActivity.getString(com.mivaro.newpos.R.string.pos_get_vat_fail)));
                        view.onGetVATInfoError();
                    } else {
                        if (view != null) {
                            view.onGetVATInfo(result.getData().data, init);
                        }
                    }
                }
            });
        } else {
            OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<VATInfoResult>>(baseActivity) {
                @Override
                public void onError(Call call, Response response, Exception e, String errorMsg) {
                    super.onError(call, response, e, errorMsg);
                    baseActivity.cancelLoading();
                    if (LifeCycleUtil.isFinish(baseActivity)) {
                        return;
                    }
                    baseActivity.displayErrorToast(TextUtils.isEmpty(errorMsg) ? baseActivity.getString(com.mivaro.newpos.R.string.pos_get_vat_fail) : errorMsg);
                    view.onGetVATInfoError();
                }

                @Override
                public void onSuccess(BaseResultT<VATInfoResult> result, Call call, Response response) {
                    super.onSuccess(result, call, response);
                    baseActivity.cancelLoading();
                    if (LifeCycleUtil.isFinish(baseActivity)) {
                        return;
                    }
                    if (!ResultUtil.isSuccess(result)) {
                        baseActivity.displayErrorToast(ResultUtil.getErrorMsg(result, baseActivity.getString(com.mivaro.newpos.R.string.pos_get_vat_fail)));
                        view.onGetVATInfoError();
                    } else {
                        if (view != null) {
                            view.onGetVATInfo(result.data, init);
                        }
                    }
                }
            });
        }
    }

    /**
     * Receives the URL from a successful sun code query made through getSunCode.
     */
    public interface SunCodeListener {
        void onGetSunCode(String url);
    }

    /**
     * An empty page or width falls back to a default, the width default being 65dp in pixels; a
     * null activity returns without calling the listener.
     */
    public static void qrySunCode(Activity activity, String page, String width,
                                      String sceneType, String scene,
                                      final PayUtils.QrySunCodeListener qrySunCodeListener) {
        if (activity == null) {
            return;
        }

        QuerySunCodeParam2 param = new QuerySunCodeParam2();
        param.setPage(TextUtils.isEmpty(page) ? "pages/webview/needlogin/webview" : page);
        param.setWidth(TextUtils.isEmpty(width) ? String.valueOf(ScreenUtil.dp2px(activity, 65.0F)) : width);
        param.setSceneType(sceneType);
        param.setStoreCode(ParamUtil.getStoreCode(activity));
        param.setSalerNo(ParamUtil.getCashierId(activity));
        param.setScene(scene);

        // In the PRE environment the page is always replaced, overriding both the passed page and
        // the default.
        if (TextUtils.equals(Common.ENV, "PRE")) {
            param.setPage("pages/index/index");
        }

        OkHttpManager.getInstance().httpCall(param, new StringCallBack(activity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                // errorMsg is forwarded unchanged; getSunCode shows it without fallback text.
                if (qrySunCodeListener != null) {
                    qrySunCodeListener.qrySunCodeOnError(errorMsg);
                }
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                super.onSuccess(s, call, response);
                // The body is parsed here rather than by the callback type; a parse failure is
                // swallowed and the listener gets null, so every listener must handle a null
                // result.
                QuerySunCodeResult result = null;
                try {
                    result = JsonUtil.deserialize(s, QuerySunCodeResult.class);
                } catch (Exception e) {}
                if (qrySunCodeListener != null) {
                    qrySunCodeListener.qrySunCodeOnSuccess(result);
                }
            }
        });
    }
}
