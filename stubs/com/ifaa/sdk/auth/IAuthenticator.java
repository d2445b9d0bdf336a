// Stand-in for the IFAA authenticator (IFAA SDK, not on Maven Central).
package com.ifaa.sdk.auth;

import com.ifaa.sdk.auth.message.AuthenticatorMessage;

public interface IAuthenticator {
    boolean isSupported();

    boolean hasEnrolled();

    int checkUserStatus(String userId);

    void process(AuthenticatorMessage message, AuthenticatorCallback callback);

    void cancel();
}
