/*
 * Sends one refund request covering several return verification codes for a member card.
 * multiReturnMoney turns the screen's MultiCodeBean list into request items and adds system
 * source, store and cashier values from ParamUtil. multiReturnMoneyRequest posts the request and
 * reports success or failure to the view. setActivity must run before either call, and detachView
 * clears only the activity.
 */
package com.mivaro.newpos.presenter;

import android.text.TextUtils;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.MultiReturnCodeActivity;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.processor.MultiReturnMoneyRequest;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.MultiReturnCodeRecyclerView;
import com.mivaro.newpos.views.MultiReturnCodeView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MultiReturnCodePresenter implements IBasePresenter<MultiReturnCodeView> {

    private MultiReturnCodeActivity mBaseActivity;
    private MultiReturnCodeView mView;

    @Override
    public void attachView(MultiReturnCodeView view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mBaseActivity = null;
    }

    /**
     * Null beans are skipped. A null or empty list still sends a request, just with an empty
     * multiRefundVerifyList. For example, three beans with one null give two items.
     */
    public void multiReturnMoney(String memberCodeNumber, List<MultiReturnCodeRecyclerView.MultiCodeBean> multiCodeList) {
        MultiReturnMoneyRequest request = new MultiReturnMoneyRequest();
        request.systemSource = ParamUtil.getSystemSource(mBaseActivity);
        request.storeCode = ParamUtil.getStoreCode(mBaseActivity);
        request.cashierId = ParamUtil.getCashierId(mBaseActivity);
        request.memInCardNo = memberCodeNumber;
        List<MultiReturnMoneyRequest.MultiItem> multiRefundVerifyList = new ArrayList<>();

        if (!CommonUtil.isEmpty(multiCodeList)) {
            for (MultiReturnCodeRecyclerView.MultiCodeBean multiCodeBean : multiCodeList) {
                if (multiCodeBean != null) {
                    MultiReturnMoneyRequest.MultiItem item = new MultiReturnMoneyRequest.MultiItem();
                    // The bean's orderItemId goes into the item's orderId.
                    item.orderId = multiCodeBean.orderItemId;
                    // Every item is sent with the same fixed businessType "0".
                    item.businessType = "0";
                    item.retOmsOrderItemId = multiCodeBean.retOmsOrderItemId;
                    item.verifyCode = multiCodeBean.verifyCode;
                    item.refundQty = multiCodeBean.num;//退货数量

                    multiRefundVerifyList.add(item);
                }
            }
        }

        request.multiRefundVerifyList = multiRefundVerifyList;

        multiReturnMoneyRequest(request);
    }

    /**
     * Public, so a prebuilt request can be sent directly. mBaseActivity must not be null here or
     * in the callbacks.
     */
    public void multiReturnMoneyRequest(MultiReturnMoneyRequest request) {
        mBaseActivity.displayLoading("");

        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<Object>>(mBaseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String message) {
                super.onError(call, response, e, message);
                mBaseActivity.cancelLoading();

                // An empty server message falls back to return_fail.
                mBaseActivity.displayErrorToast(TextUtils.isEmpty(message) ? mBaseActivity.getString(R.string.return_fail) : message);
                mView.onReturnMultiMoneyError();
            }

            @Override
            public void onSuccess(BaseResultT<Object> baseResult, Call call, Response response) {
                super.onSuccess(baseResult, call, response);
                mBaseActivity.cancelLoading();
                // The body type is Object, so only isOK decides success. The error text comes from
                // StringUtil.getErrorMsg, with return_fail as the fallback.
                if (baseResult == null || !baseResult.isOK) {
                    mBaseActivity.displayErrorToast(StringUtil.getErrorMsg(baseResult, mBaseActivity.getString(R.string.return_fail)));
                    mView.onReturnMultiMoneyError();
                    return;
                }
                mView.onReturnMultiMoneySuccess();
            }
        });
    }

    public void setActivity(MultiReturnCodeActivity activity) {
        mBaseActivity = activity;
    }
}
