package com.mivaro.mobile.service;

import android.content.Context;
import android.os.Bundle;

import com.mivaro.service.ebuy.SNBaseApplication;

/**
 * A service that follows the application's life cycle and answers serve requests by action name.
 */
public interface Server {

    void onApplicationCreate(SNBaseApplication application);

    void onApplicationDestroy(SNBaseApplication application);

    void onApplicationExit(SNBaseApplication application);

    /** Returns whether the action was handled. */
    boolean serve(Context context, String action, Bundle parameters);

    boolean serve(Context context, String action, Bundle parameters, ServeCallback callback);
}
