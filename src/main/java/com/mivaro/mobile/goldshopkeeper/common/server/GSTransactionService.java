package com.mivaro.mobile.goldshopkeeper.common.server;

import android.content.Context;
import android.os.Bundle;

import com.mivaro.mobile.goldshopkeeper.BuildConfig;
import com.mivaro.mobile.service.ServeCallback;
import com.mivaro.service.ebuy.SNBaseApplication;
import com.mivaro.service.ebuy.service.transaction.TransactionService;

/**
 * The "shop_cart" service of the older module framework; its version is the app's version.
 */
public class GSTransactionService implements TransactionService {

    @Override
    public String getVersion() {
        return BuildConfig.VERSION_NAME;
    }

    @Override
    public void onApplicationCreate(SNBaseApplication application) {
    }

    @Override
    public void onApplicationDestroy(SNBaseApplication application) {
    }

    @Override
    public void onApplicationExit(SNBaseApplication application) {
    }

    @Override
    public boolean serve(Context context, String action, Bundle parameters) {
        return false;
    }

    @Override
    public boolean serve(Context context, String action, Bundle parameters, ServeCallback callback) {
        return false;
    }
}
