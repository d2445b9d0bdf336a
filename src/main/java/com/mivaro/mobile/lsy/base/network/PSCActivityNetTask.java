/*
 * Runs SDK network tasks for one activity and routes their callbacks back to it. Callers set the
 * activity with setActivity and then pass tasks to executeNetTask. executeNetTask checks
 * connectivity, attaches this object's result listener and lifecycle callbacks, and starts the
 * task. The lifecycle callbacks show or hide the activity's loading view according to the task's
 * loading type. The result listeners pass results to the overridable onNetResult hooks only while
 * the activity is set and not finishing, and onDestory clears the shared activity field so later
 * callbacks do nothing.
 */
package com.mivaro.mobile.lsy.base.network;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningFileTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.SuningNetworkActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.service.ebuy.service.system.NetConnectService;

public class PSCActivityNetTask {
    /**
     * Every listener below reads this field. It is null before setActivity and after onDestory,
     * and each UI helper checks for that before using it.
     */
    private SuningLsyBaseActivity currentActivity;

    public void setActivity(SuningLsyBaseActivity activity) {
        this.currentActivity = activity;
    }

    public boolean isNetworkAvailable() {
        // The connectivity service is looked up by the name "net_connect" on every call, so the
        // answer reflects the state at the moment executeNetTask runs.
        return ((NetConnectService) BridgeFactory.getInstance().getServiceManager().getService("net_connect")).isNetworkAvailable();
    }

    public void showNetworkErrorToast() {
        SuningNetworkActivity networkActivity = getSuningActivity();
        if (networkActivity != null) {
            networkActivity.showNetworkErrorToast();
        }
    }

    public void showLoadingView(boolean cancelable) {
        SuningNetworkActivity networkActivity = getSuningActivity();
        if (networkActivity != null) {
            networkActivity.showLoadingView(cancelable);
        }
    }

    public void hideLoadingView() {
        SuningNetworkActivity networkActivity = getSuningActivity();
        if (networkActivity != null) {
            networkActivity.hideLoadingView();
        }
    }

    /**
     * The connectivity check comes first, so when offline the toast appears even for a null task,
     * and the task is neither executed nor given listeners. Listeners are attached before execute
     * so that the start callback already reaches this object.
     */
    public final <T> void executeNetTask(final SuningNetTask<T> task) {
        if (!isNetworkAvailable()) {
            showNetworkErrorToast();
            return;
        }
        if (task != null) {
            task.setOnResultListener(mNetResultLitener);
            task.setLifecycleCallbacks(mTaskLifecycleCallbacks);
            task.execute();
        }
    }

    public final SuningLsyBaseActivity getSuningActivity() {
        // A null field fails instanceof, so this returns null before setActivity and after
        // onDestory.
        if (currentActivity instanceof SuningLsyBaseActivity) {
            return currentActivity;
        } else {
            return null;
        }
    }

    /**
     * These overloads are empty by default and subclasses override them to handle results. They
     * run only through the result listeners below, after the activity check passes.
     */
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
    }

    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {

    }

    private SuningNetTask.OnResultListener mNetResultLitener = new SuningNetTask.OnResultListener() {
        @Override
        public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
            // Results that arrive after onDestory or while the activity is finishing are dropped,
            // so the hooks never act on a closing screen.
            if (currentActivity == null || currentActivity.isFinishing()) {
                return;
            }
            // The two checks are separate ifs rather than if-else, and a task of neither kind
            // reaches no hook.
            if (task instanceof SuningJsonTask) {
                onNetResult((SuningJsonTask) task, result);
            }

            if (task instanceof SuningJsonArrayTask) {
                onNetResult((SuningJsonArrayTask) task, result);
            }
        }
    };

    public void onNetResult(SuningFileTask task, SuningNetResult result) {
    }

    private SuningFileTask.OnResultListener mFileNetResultLitener = new SuningFileTask.OnResultListener() {
        @Override
        public void onResult(SuningFileTask task, SuningNetResult result) {
            if (currentActivity == null || currentActivity.isFinishing()) {
                return;
            }
            // This is the same activity guard as the JSON listener, applied to file tasks.
            onNetResult(task, result);
        }
    };

    public void onDestory() {
        currentActivity = null;
    }

    public SuningNetTask.LifecycleCallbacks mTaskLifecycleCallbacks = new SuningNetTask.LifecycleCallbacks() {
        @Override
        public <T> void onCanceled(final SuningNetTask<T> task) {
            // A cancel hides the loading view whatever the loading type.
            hideLoadingView();
        }

        @Override
        public <T> void onFinished(final SuningNetTask<T> task) {
            // Loading type 2 leaves the loading view up after the task finishes. Type 0 skips only
            // the show in onStart, so it still hides here. Example: type 1 shows on start and
            // hides on finish.
            if (task.getLoadingType() == 2) {
                return;
            }
            hideLoadingView();

        }

        @Override
        public <T> void onStart(SuningNetTask<T> task) {
            // With type 0 no loading view is shown; otherwise the task decides whether the user
            // can cancel it.
            if (task.getLoadingType() == 0) {
                return;
            }
            showLoadingView(task.isLoadingCancelable());
        }
    };

    /**
     * Returns the same instance that executeNetTask attaches, so a task wired by hand with it
     * behaves the same way.
     */
    public SuningNetTask.LifecycleCallbacks getmTaskLifecycleCallbacks() {
        return mTaskLifecycleCallbacks;
    }

    public SuningNetTask.OnResultListener getmNetResultLitener() {
        return mNetResultLitener;
    }

    private SuningFileTask.LifecycleCallbacks mFileTaskLifecycleCallbacks = new SuningFileTask.LifecycleCallbacks() {
        @Override
        public void onCanceled(SuningFileTask task) {
            hideLoadingView();
        }

        @Override
        public void onFinished(SuningFileTask task) {
            if (task.getLoadingType() == 2) {
                return;
            }
            hideLoadingView();
        }

        @Override
        public void onStart(final SuningFileTask task) {
            if (task.getLoadingType() == 0) {
                return;
            }
            showLoadingView(task.isLoadingCancelable());
        }
    };

    public SuningFileTask.LifecycleCallbacks getmFileTaskLifecycleCallbacks() {
        return mFileTaskLifecycleCallbacks;
    }

    public SuningFileTask.OnResultListener getmFileNetResultLitener() {
        return mFileNetResultLitener;
    }

    /**
     * Follows the same order as the generic overload, but wires the file-task listener and
     * file-task callbacks instead.
     */
    public final <T> void executeNetTask(final SuningFileTask task) {
        if (!isNetworkAvailable()) {
            showNetworkErrorToast();
            return;
        }
        if (task != null) {
            task.setOnResultListener(mFileNetResultLitener);
            task.setLifecycleCallbacks(mFileTaskLifecycleCallbacks);
            task.execute();
        }
    }
}
