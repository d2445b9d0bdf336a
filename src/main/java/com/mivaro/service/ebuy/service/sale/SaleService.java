package com.mivaro.service.ebuy.service.sale;

import android.content.Context;
import android.os.Bundle;

import com.mivaro.mobile.service.ServeCallback;
import com.mivaro.service.ebuy.SNBaseApplication;
import com.mivaro.service.ebuy.service.base.SuningService;

/**
 * Sales attribution of the session: the first-level source the user came from.
 */
public class SaleService implements SuningService {

    private String oneLevelSource;

    public void setOneLevelSource(String oneLevelSource) {
        this.oneLevelSource = oneLevelSource;
    }

    public String getOneLevelSource() {
        return oneLevelSource;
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
