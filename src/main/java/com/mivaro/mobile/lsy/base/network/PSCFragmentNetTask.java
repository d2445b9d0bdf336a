/*
 * Fragment counterpart of the activity helper. executeNetTask checks connectivity, attaches
 * listeners and starts the task. The lifecycle callbacks drive the fragment's loading view
 * according to the loading type, and the result listeners pass results to the overridable
 * onNetResult hooks. Results are dropped unless the fragment is set, added and not detached, and
 * onDestory clears the fragment so pending callbacks do nothing.
 */
package com.mivaro.mobile.lsy.base.network;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningFileTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.SuningNetworkFragment;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.service.ebuy.service.system.NetConnectService;

public class PSCFragmentNetTask {

    /**
     * Every helper and listener reads this field. It is null before setFragment and after
     * onDestory.
     */
    private SuningLsyBaseFragment currentFragment;

    public void setFragment(SuningLsyBaseFragment fragment) {
        this.currentFragment = fragment;
    }

    public boolean isNetworkAvailable() {
        return ((NetConnectService) BridgeFactory.getInstance().getServiceManager().getService("net_connect")).isNetworkAvailable();
    }

    public void showNetworkErrorToast() {
        SuningNetworkFragment networkFragment = this.currentFragment;
        if (networkFragment != null) {
            networkFragment.showNetworkErrorToast();
        }
    }

    public void showLoadingView(boolean cancelable) {
        Fragment networkFragment = this.currentFragment;
        // The loading view is shown only while the fragment is resumed. hideLoadingView below
        // checks only for null, so a hide still goes through after the fragment pauses.
        if (networkFragment != null && networkFragment.isResumed()) {
            this.currentFragment.showLoadingView(cancelable);
        }
    }

    public void hideLoadingView() {
        SuningNetworkFragment networkFragment = this.currentFragment;
        if (networkFragment != null) {
            networkFragment.hideLoadingView();
        }
    }

    /**
     * When offline only the toast appears, even for a null task, and the task is neither executed
     * nor given listeners. Listeners go on before execute so that onStart reaches this object.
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

    /**
     * These are empty hooks for subclasses to override. They are called only from the result
     * listeners, after the fragment checks pass.
     */
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
    }

    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {

    }

    private SuningNetTask.OnResultListener mNetResultLitener = new SuningNetTask.OnResultListener() {
        @Override
        public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
            // isAdded is false once the fragment has left its host, so results for a removed
            // fragment are discarded instead of reaching the hooks.
            if (null == currentFragment || !currentFragment.isAdded() || currentFragment.isDetached()) {
                return;
            }
            // The checks are separate ifs, and a task of neither kind reaches no hook.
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
            if (null == currentFragment || !currentFragment.isAdded() || currentFragment.isDetached()) {
                return;
            }
            onNetResult(task, result);
        }
    };

    public void onDestory() {
        currentFragment = null;
    }


    private SuningNetTask.LifecycleCallbacks mTaskLifecycleCallbacks = new SuningNetTask.LifecycleCallbacks() {

        @Override
        public <T> void onStart(SuningNetTask<T> task) {

            // Type 0 skips showing the loading view, but onFinished still hides it for that type.
            if (task.getLoadingType() == 0) {
                return;
            }
            showLoadingView(task.isLoadingCancelable());
        }

        @Override
        public <T> void onFinished(SuningNetTask<T> task) {

            // Type 2 keeps the loading view after the task finishes. Example: type 1 shows the
            // view on start and hides it here.
            if (task.getLoadingType() == 2) {
                return;
            }
            hideLoadingView();

        }

        @Override
        public <T> void onCanceled(final SuningNetTask<T> task) {
            // A cancel hides the loading view regardless of the loading type.
            hideLoadingView();
        }
    };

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

    /**
     * Follows the same steps as the generic overload, but wires the file listener and file
     * callbacks instead.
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
