package com.mivaro.mobile.goldshopkeeper.common.task;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.BaseFragment;

/**
 * Runs network tasks for a presenter on behalf of a fragment. The requesters of the app name the
 * two steps in several ways; all of them end in attachFragment and execute.
 */
public interface FragmentNetTask {

    void attachFragment(BaseFragment fragment);

    void execute(SuningNetTask task);

    default void attach(BaseFragment fragment) {
        attachFragment(fragment);
    }

    default void bind(BaseFragment fragment) {
        attachFragment(fragment);
    }

    default void bindFragment(BaseFragment fragment) {
        attachFragment(fragment);
    }

    default void setFragment(BaseFragment fragment) {
        attachFragment(fragment);
    }

    default void executeTask(SuningNetTask task) {
        execute(task);
    }
}
