/*
 * Handles the lookups and submissions for a screen that creates a special refund without approval.
 * queryCommodity looks up a commodity code at the selected shop and passes the first match to the
 * attached view. createNewSpecialOrder submits a prepared special refund request and passes the
 * result to the view. A Handler, exposed through getHandler, turns member query results posted as
 * messages 256 and 769 into view callbacks. attachView and setActivity set the shared view and
 * activity, and the handler and createNewSpecialOrder need setActivity to have run first;
 * detachView drops pending messages and clears all three references.
 */
package com.mivaro.newpos.presenter;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.CreateSpecialRefundResult;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.SearchResult;
import com.mivaro.newpos.processor.NewCreateSpecialRefundReq;
import com.mivaro.newpos.processor.SearchMoreActualRequest;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.views.HistoryReturnNoApproveView;

import okhttp3.Call;
import okhttp3.Response;

public class HistoryReturnNoApprovePresenter implements IBasePresenter<HistoryReturnNoApproveView> {
    private HistoryReturnNoApproveView mView;
    private BaseActivity mBaseActivity;

    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            switch (msg.what) {
                // request failed
                case 256:
                    mBaseActivity.cancelLoading();
                    mBaseActivity.displayErrorToast(mBaseActivity.getString(R.string.member_query_fail));
                    mView.onGetMemError();
                    break;
                // member info received
                case 769:
                    mBaseActivity.cancelLoading();
                    // For code 769 the message object must be a QryMemberResult, or this cast
                    // throws.
                    QryMemberResult rst = (QryMemberResult) msg.obj;
                    // Only the first entry of memberInfoList reaches the view. A null result, a
                    // result that is not OK, or an empty list gets the same toast and
                    // onGetMemError as code 256.
                    if (rst != null && rst.isOK && rst.data != null && !CommUtil.isEmpty(rst.data.memberInfoList)) {
                        mView.onGetMemInfo(rst.data.memberInfoList.get(0));
                    } else {
                        mBaseActivity.displayErrorToast(mBaseActivity.getString(R.string.member_query_fail));
                        mView.onGetMemError();
                    }
                    break;
            }
        }
    };

    // 查询商品信息
    public void queryCommodity(final BaseActivity baseActivity, final String commodityCode) {
        // Asks for page 1 with up to 10 matches for the code, limited to the shop chosen in
        // ParamUtil. Only the first match is used on success.
        SearchMoreActualRequest searchMoreActualRequest = new SearchMoreActualRequest();
        searchMoreActualRequest.setCmmdtyCode(commodityCode);
        searchMoreActualRequest.setSalesShopCode(ParamUtil.getSlectedShopCode(baseActivity));
        searchMoreActualRequest.setPage("1");
        searchMoreActualRequest.setPageSize(String.valueOf(10));
        // Both callbacks cancel this loading indicator before doing anything else.
        baseActivity.displayLoading("");
        OkHttpManager.getInstance().httpCall(searchMoreActualRequest, new JsonCallBack<BaseResultT<SearchResult>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String message) {
                super.onError(call, response, e, message);
                baseActivity.cancelLoading();
                // The server message is preferred, and an empty one falls back to
                // search_product_fail. The view gets the same text.
                baseActivity.displayErrorToast(TextUtils.isEmpty(message) ? baseActivity.getString(R.string.search_product_fail) : message);
                // The view may have been detached while the request was running. The toast still
                // shows, but the view callback is skipped.
                if (mView != null) {
                    mView.onQueryCommodityError(TextUtils.isEmpty(message) ? baseActivity.getString(R.string.search_product_fail) : message);
                }
            }

            @Override
            public void onSuccess(BaseResultT<SearchResult> baseResult, Call call, Response response) {
                super.onSuccess(baseResult, call, response);
                baseActivity.cancelLoading();
                if (judgeEmpty(baseResult)) {
                    baseActivity.displayErrorToast(baseActivity.getString(R.string.search_product_fail));
                    if (mView != null) {
                        mView.onQueryCommodityError(baseActivity.getString(R.string.search_product_fail));
                    }
                } else if (mView != null) {
                    // commodityCode is passed back so the view can tie the result to the code it
                    // asked for.
                    mView.onQueryCommoditySuccess(baseResult.data.getCmmdtyInfos().get(0), commodityCode);
                }
            }
        });
    }

    /**
     * Returns true when any level is missing or the first item is null. This guards the get(0) in
     * onSuccess. For example, data with an empty list returns true and takes the error path.
     */
    private boolean judgeEmpty(BaseResultT<SearchResult> result) {
        return result == null ||
                result.data == null ||
                result.data.getCmmdtyInfos() == null ||
                result.data.getCmmdtyInfos().isEmpty() ||
                result.data.getCmmdtyInfos().get(0) == null;
    }

    /**
     * Needs setActivity to have been called. The activity is copied to a local so the callbacks
     * keep it even if detachView later clears the field. A null request returns before any loading
     * is shown.
     */
    public void createNewSpecialOrder(NewCreateSpecialRefundReq request) {
        if (request == null) {
            return;
        }
        final BaseActivity activity = mBaseActivity;
        activity.displayLoading("");
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<CreateSpecialRefundResult>>(activity) {
            @Override
            public void onError(Call call, Response response, Exception e, String message) {
                super.onError(call, response, e, message);
                activity.cancelLoading();
                // The message is shown as given, with no fallback text.
                activity.displayErrorToast(message);
            }

            @Override
            public void onSuccess(BaseResultT<CreateSpecialRefundResult> baseResult, Call call, Response response) {
                super.onSuccess(baseResult, call, response);
                activity.cancelLoading();
                // A missing result, a result that is not OK, or missing data counts as failure.
                // The toast uses error.message when present and otherwise receive_fail.
                if (baseResult == null || !baseResult.isOK || baseResult.data == null) {
                    activity.displayErrorToast((baseResult == null || baseResult.error == null || TextUtils.isEmpty(baseResult.error.message)) ? activity.getString(R.string.receive_fail) : baseResult.error.message);
                    return;
                }
                if (mView != null) {
                    mView.onSubmitSuccess(baseResult.data);
                }
            }
        });
    }

    /**
     * Lets other code post member query results to this presenter. After detachView it returns
     * null.
     */
    public Handler getHandler() {
        return mHandler;
    }

    @Override
    public void attachView(HistoryReturnNoApproveView view) {
        mView = view;
    }

    @Override
    public void detachView() {
        // Clears every pending message so handleMessage cannot run after the view and activity
        // fields are set to null.
        mHandler.removeCallbacksAndMessages(null);
        mView = null;
        mHandler = null;
        mBaseActivity = null;
    }

    public void setActivity(BaseActivity activity) {
        mBaseActivity = activity;
    }
}
