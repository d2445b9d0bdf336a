/*
 * Fetches saved multi-item return info by uuid for a status screen, passes it to the view and
 * reports failures as toasts. setActivity and attachView must run before getMultiReturnInfo,
 * because the callbacks use mActivity and mView directly.
 */
package com.mivaro.newpos.presenter;

import android.text.TextUtils;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.MultiReturnInfoResult;
import com.mivaro.newpos.processor.QueryMultiReturnInfoRequest;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.views.ActualReturnStatusView;

import okhttp3.Call;
import okhttp3.Response;

public class ActualReturnStatusPresenter implements IBasePresenter<ActualReturnStatusView> {
    ActualReturnStatusView mView;
    BaseActivity mActivity;

    @Override
    public void attachView(ActualReturnStatusView view) {
        mView = view;
    }

    /**
     * Nothing is released here; the view and activity references stay set.
     */
    @Override
    public void detachView() {

    }

    public void setActivity(BaseActivity activity) {
        this.mActivity = activity;
    }

    public void getMultiReturnInfo(String uuid) {
        // Only the uuid is sent; unlike the return screen's query, no position id is set.
        QueryMultiReturnInfoRequest request = new QueryMultiReturnInfoRequest();
        request.uuid = uuid;
        mActivity.displayLoading("");
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<MultiReturnInfoResult>>(mActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                // Errors are shown only as a toast; the view is not notified.
                super.onError(call, response, e, errorMsg);
                mActivity.cancelLoading();
                if (TextUtils.isEmpty(errorMsg)) {
                    errorMsg = mActivity.getString(R.string.actual_info_get_fail);
                }
                mActivity.displayErrorToast(errorMsg);
            }

            @Override
            public void onSuccess(BaseResultT<MultiReturnInfoResult> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                mActivity.cancelLoading();
                // A response lacking isOK or data is reported by toast, with the
                // actual_info_get_fail text as fallback.
                if (result == null || !result.isOK || result.data == null) {
                    mActivity.displayErrorToast(StringUtil.getErrorMsg(result, mActivity.getString(R.string.actual_info_get_fail)));
                } else {
                    mView.onGetMultiReturnInfo(result.data);
                }
            }
        });
    }

}
