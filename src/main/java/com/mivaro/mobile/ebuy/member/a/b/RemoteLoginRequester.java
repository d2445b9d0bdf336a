/*
 * Runs a login over the network with LoginTask2 and converts the task's result into a LoginResult2
 * for the caller. login is synchronized. The inProgress flag blocks further calls from the moment
 * the task starts until its result listener runs. On success it calls the state listener with
 * false and passes the dfpTokenExpired flag through. On failure it reports code 404 for network
 * errors, or otherwise the server JSON.
 */
package com.mivaro.mobile.ebuy.member.a.b;

import com.mivaro.mobile.ebuy.member.a.a.LoginResultCallback;
import com.mivaro.mobile.ebuy.member.a.a.LoginStateListener;
import com.mivaro.mobile.ebuy.member.a.c.LoginRequester;
import com.mivaro.mobile.ebuy.member.a.d.LoginRequest;
import com.mivaro.mobile.ebuy.member.a.d.LoginResult2;
import com.mivaro.mobile.ebuy.member.a.e.LoginTask2;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import org.json.JSONObject;

public class RemoteLoginRequester implements LoginRequester {

    /**
     * Written by login under the lock and by the result listener outside it; volatile makes each
     * write visible to the other.
     */
    private volatile boolean inProgress;

    private LoginTask2 loginTask;
    private LoginStateListener callback;

    public RemoteLoginRequester(LoginStateListener callback) {
        this.callback = callback;
    }

    @Override
    public synchronized void login(LoginRequest request, final LoginResultCallback resultCallback) {
        //如果正在登录中，忽略本次操作，让该任务执行完毕
        if (inProgress) {
            return;
        }

        if (loginTask != null && loginTask.isCanceled()) {
            loginTask.cancel();
        }

        // isValid requires a non-empty account plus a password or password2. An invalid request is
        // logged and returns without calling resultCallback.
        if (!request.isValid()) {
            SuningLog.e("memberService", "loginRequestModel is illegal,please check the request");
            return;
        }

        LoginTask2 loginTask2 = new LoginTask2(request);
        loginTask = loginTask2;
        loginTask.setOnResultListener(new SuningNetTask.OnResultListener() {

            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                // Cleared before the cancel check, so a cancelled task still frees the requester
                // for the next login.
                inProgress = false;
                if (task.isCanceled()) {
                    return;
                }

                LoginResult2 res = new LoginResult2();
                if (result.isSuccess()) {
                    if (callback != null) {
                        callback.onStateChanged(false);
                    }
                    res.setSuccess(true);
                    // On success LoginTask2 stores the dfpTokenExpired Boolean as the result data,
                    // so this cast unboxes it.
                    res.setDfpTokenExpired((boolean) result.getData());
                } else {
                    res.setSuccess(false);
                    // LoginTask2.onNetErrorResponse builds its failure with data type -2, so
                    // network errors become error code 404. Other failures carry the server JSON,
                    // and setResponse copies its errorCode.
                    if (result.getDataType() == -2) {
                        res.setErrorCode("404");
                    } else {
                        res.setResponse((JSONObject) result.getData());
                    }
                }
                // wrap the loginTask result and call the resultCallback
                resultCallback.onResult2(res);
            }
        });

        loginTask.execute();
        // Set after execute; the method lock keeps other login calls out until then.
        inProgress = true;
    }
}
