// Stand-in for the IFAA authenticator response (IFAA SDK, not on Maven Central).
package com.ifaa.sdk.auth.message;

public class AuthenticatorResponse {
    private final int result;
    private final String data;

    public AuthenticatorResponse(int result, String data) {
        this.result = result;
        this.data = data;
    }

    public int getResult() {
        return result;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "AuthenticatorResponse{result=" + result + ", data=" + data + "}";
    }
}
