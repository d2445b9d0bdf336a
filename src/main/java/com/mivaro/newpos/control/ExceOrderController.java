/*
 * Sends two paged order-list queries through OkHttpManager and reports the outcome to a listener.
 * One query is for service-exception orders, filtered by store and type; the other is for
 * safekeeping orders, filtered by status. Each query shows the activity's loading indicator and
 * cancels it in both the error and success callbacks before notifying. Each constructor sets only
 * one of the two listener fields. The query an instance runs must therefore be the one whose
 * callback it was given.
 */
package com.mivaro.newpos.control;

import android.text.TextUtils;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.okhttp.result.CommonResult;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.community.YMGResultUtil;
import com.mivaro.newpos.entity.BaseResultTSNPG;
import com.mivaro.newpos.entity.QueryServiceExceptionOrderListData;
import com.mivaro.newpos.entity.SafeKeepOrderListData;
import com.mivaro.newpos.processor.orderlist.QueryServiceExceptionOrderListRequest;
import com.mivaro.newpos.processor.orderlist.QuerySafeKeepOrderListRequest;
import com.mivaro.newpos.utils.ParamUtil;

import okhttp3.Call;
import okhttp3.Response;

public class ExceOrderController {
    private BaseActivity baseActivity;
    private OnExceOderCallBack onExceOderCallBack;
    private OnSafeKeepOderCallBack onSafeKeepOderCallBack;

    public ExceOrderController(BaseActivity baseActivity, OnExceOderCallBack onExceOderCallBack) {
        this.baseActivity = baseActivity;
        this.onExceOderCallBack = onExceOderCallBack;
    }

    public ExceOrderController(BaseActivity baseActivity, OnSafeKeepOderCallBack onSafeKeepOderCallBack) {
        this.baseActivity = baseActivity;
        this.onSafeKeepOderCallBack = onSafeKeepOderCallBack;
    }

    /**
     * The store code comes from ParamUtil. Paging values and the type pass through unchanged.
     */
    public void queryExceOrderList(int pageSize, int currentPage, String exceType) {
        baseActivity.displayLoading("");
        QueryServiceExceptionOrderListRequest request = new QueryServiceExceptionOrderListRequest();
        request.setStoreCode(ParamUtil.getStoreCode(baseActivity));
        request.setPageSize(pageSize);
        request.setCurrentPage(currentPage);
        request.setExceType(exceType);
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultTSNPG<QueryServiceExceptionOrderListData>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String s) {
                baseActivity.cancelLoading();
                onExceOderCallBack.onQueryExceOrderListFail(s);
            }

            @Override
            public void onSuccess(BaseResultTSNPG<QueryServiceExceptionOrderListData> baseResultTSNPG, Call call, Response response) {
                baseActivity.cancelLoading();
                // A null body is reported with the localized system error text. A body that is
                // present but not successful passes its own error message.
                if (baseResultTSNPG == null || !baseResultTSNPG.isSuccess()) {
                    String msg = baseResultTSNPG == null ? baseActivity.getString(R.string.system_error) : baseResultTSNPG.getErrorMsg();
                    if (onExceOderCallBack != null) {
                        onExceOderCallBack.onQueryExceOrderListFail(msg);
                    }
                } else {
                    if (onExceOderCallBack != null) {
                        onExceOderCallBack.onQueryExceOrderListSucess(baseResultTSNPG.getData());
                    }
                }
            }
        }, true);
    }

    /**
     * 保存单列表. An empty status asks for all states.
     */
    public void querySafeKeepOrderList(int pageSize, int currentPage, String status) {
        baseActivity.displayLoading("");
        QuerySafeKeepOrderListRequest request = new QuerySafeKeepOrderListRequest();
        // Both null and empty status values are sent as null.
        request.status = TextUtils.isEmpty(status) ? null : status;
        // Paging values are sent as strings on this request, unlike the int setters of the
        // exception query.
        request.pageSize = String.valueOf(pageSize);
        request.currentPage = String.valueOf(currentPage);
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<CommonResult<SafeKeepOrderListData>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String s) {
                baseActivity.cancelLoading();
                onSafeKeepOderCallBack.onQuerySafeKeepOrderListFail(s);
            }

            @Override
            public void onSuccess(CommonResult<SafeKeepOrderListData> result, Call call, Response response) {
                baseActivity.cancelLoading();
                // Success and the error text are judged by YMGResultUtil here, not by the result's
                // own isSuccess as in the exception query.
                if (YMGResultUtil.isSuccess(result)) {
                    onSafeKeepOderCallBack.onQuerySafeKeepOrderListSucess(result.data);
                } else {
                    onSafeKeepOderCallBack.onQuerySafeKeepOrderListFail(YMGResultUtil.getErrorMsg(baseActivity, result));
                }
            }
        }, true);
    }

    /**
     * Gets the list data on success, or a message for a network error or a failed result.
     */
    public interface OnSafeKeepOderCallBack {
        void onQuerySafeKeepOrderListSucess(SafeKeepOrderListData safeKeepOrderListData);

        void onQuerySafeKeepOrderListFail(String s);
    }

    /**
     * Gets the page data on success, or a message for a network error or a failed result.
     */
    public interface OnExceOderCallBack {
        void onQueryExceOrderListSucess(QueryServiceExceptionOrderListData queryServiceExceptionOrderListData);

        void onQueryExceOrderListFail(String s);
    }
}
