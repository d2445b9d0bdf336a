/*
 * Looks up self-delivery store details for a list of store codes and reports success or failure to
 * the view. setActivity stores both the activity and its application context; the context supplies
 * the current store code and the no-store message. The callbacks check only the view, so
 * detachView, which clears both the view and the activity, is what stops results from reaching the
 * UI, while destroy clears only the activity.
 */
package com.mivaro.newpos.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.selfdelivery.SelfDeliveryStoreInfoRespItem;
import com.mivaro.newpos.processor.selfdelivery.SelfDeliveryStoreInfoReq;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.utils.UIUtils;
import com.mivaro.newpos.views.ISelfDeliveryView;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SelfDeliveryPresenter implements IBasePresenter<ISelfDeliveryView> {
    private ISelfDeliveryView mISelfDeliveryView;
    private BaseActivity mBaseActivity;
    /**
     * The application context is kept separately for reading the store code and strings; neither
     * destroy nor detachView clears it.
     */
    private Context mContext;

    @Override
    public void attachView(ISelfDeliveryView view) {
        this.mISelfDeliveryView = view;
    }

    @Override
    public void detachView() {
        this.mBaseActivity = null;
        this.mISelfDeliveryView = null;
    }

    public void destroy() {
        this.mBaseActivity = null;
    }

    public void setActivity(BaseActivity activity) {
        this.mBaseActivity = activity;
        // A null activity leaves the previously stored context in place.
        if (activity != null) {
            mContext = activity.getApplicationContext();
        }
    }

    /**
     * 自提-门店详情查询
     */
    public void getSelfDeliveryStoreInfos(List<String> storeCodes) {
        // With no store codes, no request is sent and the view receives the no-store message at
        // once.
        if (CommonUtil.isEmpty(storeCodes)) {
            if (mISelfDeliveryView != null) {
                mISelfDeliveryView.onSelfDeliveryStoreInfosFail(UIUtils.getString(mContext, R.string.txt_self_delivery_no_store));
            }
            return;
        }
        SelfDeliveryStoreInfoReq request = new SelfDeliveryStoreInfoReq();
        request.setStoreCodes(storeCodes);
        // Without a context, the current store code is sent as an empty string.
        request.setStoreCode(mContext != null ? ParamUtil.getStoreCode(mContext) : "");

        // This call shows no loading dialog, so neither callback has one to cancel.
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<List<SelfDeliveryStoreInfoRespItem>>>(mBaseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                if (mISelfDeliveryView != null) {
                    // An empty server message is replaced by the no-store string, read through
                    // UIUtils with the activity.
                    mISelfDeliveryView.onSelfDeliveryStoreInfosFail(TextUtils.isEmpty(errorMsg) ? UIUtils.getString(mBaseActivity, R.string.txt_self_delivery_no_store) : errorMsg);
                }
            }

            @Override
            public void onSuccess(BaseResultT<List<SelfDeliveryStoreInfoRespItem>> info, Call call, Response response) {
                super.onSuccess(info, call, response);
                // Success needs a non-null result, isOK true and non-null data; the list itself
                // may still be empty and is passed on as it is.
                if (null != info && info.isOK && info.data != null) {
                    if (mISelfDeliveryView != null) {
                        mISelfDeliveryView.onSelfDeliveryStoreInfosSuccess(info.data);
                    }
                } else {
                    if (mISelfDeliveryView != null) {
                        // Any other outcome reports the message from StringUtil.getErrorMsg, with
                        // the no-store string as the fallback.
                        mISelfDeliveryView.onSelfDeliveryStoreInfosFail(StringUtil.getErrorMsg(info, mBaseActivity.getString(R.string.txt_self_delivery_no_store)));
                    }
                }
            }
        });
    }
}
