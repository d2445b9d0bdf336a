package com.mivaro.mobile.paysdk.kernel.utils;

import android.os.AsyncTask;

import com.ifaa.sdk.auth.AuthenticatorCallback;
import com.ifaa.sdk.auth.IAuthenticator;
import com.ifaa.sdk.auth.message.AuthenticatorMessage;
import com.ifaa.sdk.auth.message.AuthenticatorResponse;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 向IFAA认证器查询本机的ifaaDeviceId；认证器失败或不应答时结果为空串
 */
public class IfaaSdkDeviceIdTask extends AsyncTask<Void, Void, String> {

    /**
     * IFAA消息类型：查询设备ID；认证类型2为指纹
     */
    private static final int MESSAGE_TYPE_DEVICE_ID = 5;
    private static final int AUTH_TYPE_FINGERPRINT = 2;
    private static final int RESULT_SUCCESS = 100;
    private static final long WAIT_SECONDS = 3;

    private final IAuthenticator authenticator;

    public IfaaSdkDeviceIdTask(IAuthenticator authenticator) {
        this.authenticator = authenticator;
    }

    @Override
    protected String doInBackground(Void... voids) {
        final CountDownLatch latch = new CountDownLatch(1);
        final String[] deviceId = {""};
        authenticator.process(new AuthenticatorMessage(MESSAGE_TYPE_DEVICE_ID, AUTH_TYPE_FINGERPRINT),
                new AuthenticatorCallback() {
                    @Override
                    public void onStatus(int status) {
                    }

                    @Override
                    public void onResult(AuthenticatorResponse response) {
                        if (response != null && response.getResult() == RESULT_SUCCESS && response.getData() != null) {
                            deviceId[0] = response.getData();
                        }
                        latch.countDown();
                    }
                });
        try {
            latch.await(WAIT_SECONDS, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return deviceId[0];
    }
}
