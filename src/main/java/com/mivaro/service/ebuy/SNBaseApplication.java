package com.mivaro.service.ebuy;

import android.app.Application;

import com.mivaro.mobile.ebuy.snsdk.database.SuningDBHelper;

/**
 * What the application offers the services when they start.
 */
public interface SNBaseApplication {

    Application getApplication();

    SuningDBHelper getSuningDBHelper();

    /** Run-time state flags of the process. */
    int getProcessState();
}
