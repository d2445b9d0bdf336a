// Stand-in for the IFAA authenticator factory (IFAA SDK, not on Maven Central). There is no IFAA
// service on the device: the authenticator reports itself unsupported and not enrolled, and every
// verification is answered with a failure result.
package com.ifaa.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ifaa.sdk.auth.AuthenticatorCallback;
import com.ifaa.sdk.auth.IAuthenticator;
import com.ifaa.sdk.auth.message.AuthenticatorMessage;
import com.ifaa.sdk.auth.message.AuthenticatorResponse;

public class AuthenticatorManager {
    public static IAuthenticator create(Context context, int authType, String appName) {
        return new UnsupportedAuthenticator();
    }

    private static final class UnsupportedAuthenticator implements IAuthenticator {
        private static final int RESULT_UNSUPPORTED = -1;
        private static final int USER_STATUS_NONE = 0;

        @Override
        public boolean isSupported() {
            return false;
        }

        @Override
        public boolean hasEnrolled() {
            return false;
        }

        @Override
        public int checkUserStatus(String userId) {
            return USER_STATUS_NONE;
        }

        @Override
        public void process(AuthenticatorMessage message, final AuthenticatorCallback callback) {
            if (callback == null) {
                return;
            }
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onResult(new AuthenticatorResponse(RESULT_UNSUPPORTED, null));
                }
            });
        }

        @Override
        public void cancel() {
        }
    }
}
