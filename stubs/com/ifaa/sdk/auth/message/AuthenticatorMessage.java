// Stand-in for the IFAA authenticator request (IFAA SDK, not on Maven Central); the stand-in
// authenticator verifies nothing, so the request is not kept.
package com.ifaa.sdk.auth.message;

public class AuthenticatorMessage {
    public AuthenticatorMessage(int type, int authType) {
    }

    public void setData(String data) {
    }
}
