package com.mivaro.mobile.goldshopkeeper.common.task;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningFileTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;

/**
 * Runs network tasks for a presenter on behalf of an activity. The requesters of the app name the
 * two steps in several ways; all of them end in attachActivity and execute.
 */
public interface RequestExecutor {

    void attachActivity(SuningActivity activity);

    void execute(SuningNetTask task);

    /** Runs an upload task the same way. */
    void execute(SuningFileTask task);

    default void attach(SuningActivity activity) {
        attachActivity(activity);
    }

    default void bind(SuningActivity activity) {
        attachActivity(activity);
    }

    default void bindActivity(SuningActivity activity) {
        attachActivity(activity);
    }

    default void setActivity(SuningActivity activity) {
        attachActivity(activity);
    }

    default void executeTask(SuningNetTask task) {
        execute(task);
    }
}
