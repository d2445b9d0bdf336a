package com.mivaro.service.ebuy.service.statistics;

import android.app.Application;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

/**
 * Holds the SA and CT statistics implementations the application chose.
 */
public final class StatisticsManager {

    private static final StatisticsManager INSTANCE = new StatisticsManager();

    private AbstractSAStatistics saStatistics;
    private AbstractCTStatistics ctStatistics;

    private StatisticsManager() {
    }

    public static StatisticsManager getInstance() {
        return INSTANCE;
    }

    public void buildSAStatistics(Class<? extends AbstractSAStatistics> clazz) {
        saStatistics = create(clazz);
    }

    public void buildCTStatistics(Class<? extends AbstractCTStatistics> clazz) {
        ctStatistics = create(clazz);
    }

    /** Initialises the built implementations and lets them follow log-in events. */
    public void initStatistics(Application application) {
        if (saStatistics != null) {
            saStatistics.init(application);
            EventBusProvider.register(saStatistics);
        }
        if (ctStatistics != null) {
            ctStatistics.init(application);
            EventBusProvider.register(ctStatistics);
        }
    }

    public AbstractSAStatistics getSAStatistics() {
        return saStatistics;
    }

    public AbstractCTStatistics getCTStatistics() {
        return ctStatistics;
    }

    private static <T> T create(Class<? extends T> clazz) {
        try {
            return clazz.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            SuningLog.e("StatisticsManager", e);
            return null;
        }
    }
}
