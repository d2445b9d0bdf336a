/*
 * Fetches a return order's actual return info over HTTP and passes member query results to the
 * view. getMultiReturnInfo sends the order code and position id and forwards good data or errors
 * to the view. Member results arrive as messages on mHandler, where what 256 means failure and 769
 * means success with a QryMemberResult in obj. The activity is set through setActivity, and
 * detachView clears it so the HTTP callbacks stop early.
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
import com.mivaro.newpos.entity.MultiReturnInfoResult;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.processor.QueryMultiReturnInfoRequest;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.views.ActualReturnApproveView;

import okhttp3.Call;
import okhttp3.Response;

public class ActualReturnApprovePresenter implements IBasePresenter<ActualReturnApproveView> {
    ActualReturnApproveView mView;

    BaseActivity mBaseActivity;

    @Override
    public void attachView(ActualReturnApproveView mvpView) {
        mView = mvpView;
    }

    @Override
    public void detachView() {
        mBaseActivity = null;
    }

    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }

            // Message codes other than 256 and 769 are ignored.
            switch (msg.what) {
                case 256:      //会员查询回调：失败
                    mBaseActivity.cancelLoading();
                    mBaseActivity.displayErrorToast(mBaseActivity.getString(R.string.member_query_fail));
                    break;

                case 769:      //会员查询回调：成功
                    mBaseActivity.cancelLoading();
                    QryMemberResult memResult = (QryMemberResult) msg.obj;
                    //结果为空、失败、data为null或没有会员信息时都当做查询失败处理
                    if (memResult != null && memResult.isOK && memResult.data != null) {
                        if (!CommUtil.isEmpty(memResult.data.memberInfoList)) {        //有会员信息并且至少有一个
                            mView.onGetMemInfoSuccess(memResult.data.memberInfoList.get(0));
                            return;
                        }
                    }

                    // Reached when any check fails: null result, not OK, null data or an empty
                    // member list.
                    mBaseActivity.displayErrorToast(mBaseActivity.getString(R.string.member_query_fail));
                    break;
            }
        }
    };

    /**
     * Handed out so that code running a member query can post its 256 or 769 message here.
     */
    public Handler getHandler() {
        return mHandler;
    }

    //查询实退信息
    public void getMultiReturnInfo(String orderCode) {
        // The order code is sent as the request's uuid.
        mBaseActivity.displayLoading("");

        QueryMultiReturnInfoRequest request = new QueryMultiReturnInfoRequest();
        request.uuid = orderCode;
        request.positionId = ParamUtil.getPositionID(mBaseActivity);
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<MultiReturnInfoResult>>(mBaseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errMsg) {
                super.onError(call, response, e, errMsg);
                if (mBaseActivity == null) {
                    return;
                }
                mBaseActivity.cancelLoading();
                errMsg = TextUtils.isEmpty(errMsg) ? mBaseActivity.getString(R.string.actual_info_get_fail) : errMsg;
                mBaseActivity.displayErrorToast(errMsg);
                // On a transport error the view is also told, with the same message as the toast.
                // A rejected response below only shows a toast.
                mView.onGetMultiReturnInfoError(errMsg);
            }

            @Override
            public void onSuccess(BaseResultT<MultiReturnInfoResult> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                if (mBaseActivity == null) {
                    return;
                }

                mBaseActivity.cancelLoading();

                // Success needs a non-null result, isOK and non-null data. Anything else shows the
                // server message or the default string.
                if (result != null && result.isOK && result.data != null) {
                    mView.onGetMultiReturnInfo(result.data);
                    return;
                }

                mBaseActivity.displayErrorToast(StringUtil.getErrorMsg(result , mBaseActivity.getString(R.string.actual_info_get_fail)));
            }
        });
    }

    public void setActivity(BaseActivity activity) {
        mBaseActivity = activity;
    }
}
