package com.mivaro.mobile.goldshopkeeper.common.mvp.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningFileTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.BaseFragment;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;

/**
 * Base of the app's presenters. It holds the attached view and is itself the executor its
 * requesters run tasks through: a task runs on behalf of the attached activity or fragment, shows
 * that host's loading view, and its result comes back to the result hooks below. Each subclass
 * overrides the hook named for its kind of task; the others stay empty.
 */
public class BasePresenter2<V extends BaseView> implements
        com.mivaro.mobile.goldshopkeeper.common.task.RequestExecutor,
        com.mivaro.mobile.goldshopkeeper.common.request.RequestManager,
        com.mivaro.mobile.goldshopkeeper.common.net.NetConnector,
        com.mivaro.mobile.goldshopkeeper.common.net.NetTaskHandler,
        com.mivaro.mobile.goldshopkeeper.common.task.FragmentNetTask,
        SuningFileTask.OnResultListener {

    /**
     * Null while no view is attached; results are then still delivered, so hooks check it.
     */
    protected V view;

    private SuningActivity activity;
    private BaseFragment fragment;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView(V view) {
        this.view = null;
    }

    @Override
    public void attachActivity(SuningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void attachFragment(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void executeTask(SuningNetTask task) {
        execute(task);
    }

    /**
     * Without network only the host's network message shows and the task does not run.
     */
    @Override
    public void execute(SuningNetTask task) {
        SuningActivity host = getHostActivity();
        if (task == null) {
            return;
        }
        if (host != null && !host.isNetworkAvailable()) {
            host.showNetworkErrorToast();
            return;
        }
        task.setOnResultListener(resultListener);
        task.setLifecycleCallbacks(loadingCallbacks);
        task.execute();
    }

    @Override
    public void execute(SuningFileTask task) {
        SuningActivity host = getHostActivity();
        if (task == null) {
            return;
        }
        if (host != null && !host.isNetworkAvailable()) {
            host.showNetworkErrorToast();
            return;
        }
        task.setOnResultListener(this);
        task.setLifecycleCallbacks(fileLoadingCallbacks);
        task.execute();
    }

    private final SuningFileTask.LifecycleCallbacks fileLoadingCallbacks = new SuningFileTask.LifecycleCallbacks() {
        @Override
        public void onStart(SuningFileTask task) {
            if (task.getLoadingType() != 0) {
                if (fragment != null) {
                    fragment.showLoading(task.isLoadingCancelable());
                } else if (activity != null) {
                    activity.showLoadingView(task.isLoadingCancelable());
                }
            }
        }

        @Override
        public void onFinished(SuningFileTask task) {
            hideHostLoading();
        }

        @Override
        public void onCanceled(SuningFileTask task) {
            hideHostLoading();
        }
    };

    private SuningActivity getHostActivity() {
        if (fragment != null) {
            return fragment.getSuningActivity();
        }
        return activity;
    }

    /**
     * Results that arrive after the host is gone are dropped.
     */
    private boolean isHostAlive() {
        if (fragment != null) {
            return fragment.isAdded() && !fragment.isDetached();
        }
        return activity == null || !activity.isFinishing();
    }

    private final SuningNetTask.LifecycleCallbacks loadingCallbacks = new SuningNetTask.LifecycleCallbacks() {
        @Override
        public <T> void onStart(SuningNetTask<T> task) {
            // Loading type 0 shows no loading view.
            if (task.getLoadingType() != 0) {
                if (fragment != null) {
                    fragment.showLoading(task.isLoadingCancelable());
                } else if (activity != null) {
                    activity.showLoadingView(task.isLoadingCancelable());
                }
            }
        }

        @Override
        public <T> void onCanceled(SuningNetTask<T> task) {
            hideHostLoading();
        }

        @Override
        public <T> void onFinished(SuningNetTask<T> task) {
            // Type 2 leaves the loading view up for the presenter to hide.
            if (task.getLoadingType() != 2) {
                hideHostLoading();
            }
        }
    };

    protected void dismissLoading() {
        hideHostLoading();
    }

    private void hideHostLoading() {
        if (fragment != null) {
            fragment.hideLoading();
        } else if (activity != null) {
            activity.hideLoadingView();
        }
    }

    /**
     * Hands each result to the hooks of its task's kind. A listener of its own, so that
     * onResult(SuningJsonTask, ...) below is not ambiguous with the generic listener method.
     */
    private final SuningNetTask.OnResultListener resultListener = new SuningNetTask.OnResultListener() {
        @Override
        public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
            if (!isHostAlive()) {
                return;
            }
            if (task instanceof SuningJsonArrayTask) {
                onTaskResult((SuningJsonArrayTask) task, result);
                onArrayTaskResult((SuningJsonArrayTask) task, result);
                onJsonArrayTaskResult((SuningJsonArrayTask) task, result);
            } else if (task instanceof SuningJsonTask) {
                SuningJsonTask jsonTask = (SuningJsonTask) task;
                onTaskResult(jsonTask, result);
                onJsonTaskResult(jsonTask, result);
                onNetResult(jsonTask, result);
                handleResult(jsonTask, result);
                BasePresenter2.this.onResult(jsonTask, result);
            }
        }
    };

    public void onTaskResult(SuningJsonTask task, SuningNetResult result) {
    }

    public void onJsonTaskResult(SuningJsonTask task, SuningNetResult result) {
    }

    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
    }

    public void handleResult(SuningJsonTask task, SuningNetResult result) {
    }

    public void onResult(SuningJsonTask task, SuningNetResult result) {
    }

    public void onTaskResult(SuningJsonArrayTask task, SuningNetResult result) {
    }

    public void onArrayTaskResult(SuningJsonArrayTask task, SuningNetResult result) {
    }

    public void onJsonArrayTaskResult(SuningJsonArrayTask task, SuningNetResult result) {
    }

    /**
     * Result of an upload task whose listener is this presenter.
     */
    @Override
    public void onResult(SuningFileTask task, SuningNetResult result) {
        if (!isHostAlive()) {
            return;
        }
        onFileTaskResult(task, result);
    }

    public void onFileTaskResult(SuningFileTask task, SuningNetResult result) {
    }
}
