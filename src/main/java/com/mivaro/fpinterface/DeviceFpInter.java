package com.mivaro.fpinterface;

import android.content.Context;

import com.mivaro.fpinterface.msa.DecodeHandler;

/**
 * Device fingerprint: a token that identifies this device to the back-end risk checks. Web pages
 * reach it as a JavaScript interface.
 */
public interface DeviceFpInter {

    void init(Context context, String publicKey, DeviceFp.ENV env, String soId);

    /** The current token, or null before one exists. */
    String getToken();

    void getToken(FpTokenCallback callback);

    /** Replaces the token with a new one. */
    void setToken(FpTokenCallback callback);

    /** Device characteristics for a product's risk check, as JSON. */
    String collect(String productId, int collectType);

    /** The OAID, or null when the device offers none. */
    String getMSAID(DecodeHandler decodeHandler);
}
