/*
 * Turns main-store login actions into requests run by the RequestExecutor passed to the
 * constructor, which is bound to the activity before any request can run. Each action builds a
 * request object, tags it with an id and a loading type, then executes it, and results come back
 * through that executor.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.model;

import android.text.TextUtils;

import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.task.RequestExecutor;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.task.LoginTask2;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.task.NeedVerifyCodeRequest;

public class GSLoginMainRepository implements GSLoginMainDataSource {
    private RequestExecutor pscNetTask;
    private RequestExecutor pscActivityTask;

    private SuningActivity mActivity;

    /**
     * Binding here, before any execute call, ties the results of every later request to this
     * activity.
     */
    public GSLoginMainRepository(RequestExecutor task, SuningActivity activity) {
        this.pscActivityTask = task;
        mActivity = activity;
        task.bindActivity(mActivity);
    }

    public SuningActivity getActivity() {
        return mActivity;
    }

    /**
     * 预登录，判断是否需要录入图形验证码
     */
    @Override
    public void getLoginNeedVerify(String account) {
        // A null or empty account sends no request, so no verify result comes back for it.
        if (!TextUtils.isEmpty(account)) {
            NeedVerifyCodeRequest needVerifyCodeRequest = new NeedVerifyCodeRequest(account);
            needVerifyCodeRequest.setId(101);
            needVerifyCodeRequest.setLoadingType(0);
            pscActivityTask.execute(needVerifyCodeRequest);
        }
    }

    @Override
    public void doLogin(String account, String companyCode, String password) {
        // companyCode is not passed on: only the account, the password and the fixed "0" reach the
        // task.
        LoginTask2 mLoginTask = new LoginTask2(account, password, "0");
        mLoginTask.setId(1001);
        mLoginTask.setLoadingType(0);
        pscActivityTask.execute(mLoginTask);
    }

    @Override
    public void getStoreList(String userId) {

    }
}
