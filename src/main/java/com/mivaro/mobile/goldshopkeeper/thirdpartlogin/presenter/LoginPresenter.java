/*
 * Sends each login as a new BindStoreRequest through the executor it was given. That executor is
 * attached to the activity once, in the constructor.
 */
package com.mivaro.mobile.goldshopkeeper.thirdpartlogin.presenter;

import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.task.RequestExecutor;
import com.mivaro.mobile.goldshopkeeper.thirdpartlogin.bean.AuthLoginParams;
import com.mivaro.mobile.goldshopkeeper.thirdpartlogin.contract.LoginContract;
import com.mivaro.mobile.goldshopkeeper.thirdpartlogin.request.BindStoreRequest;

/**
 * 扫码状态登录
 */

public class LoginPresenter implements LoginContract.Presenter {

    private RequestExecutor requestExecutor;

    public LoginPresenter(SuningActivity context, RequestExecutor requestExecutor) {
        this.requestExecutor = requestExecutor;
        // Attaching here means it happens before any login call can execute a request.
        requestExecutor.attach(context);
    }

    @Override
    public void login(AuthLoginParams params) {
        // Each call wraps the same params object in a fresh request.
        BindStoreRequest task = new BindStoreRequest(params);
        requestExecutor.execute(task);
    }
}
