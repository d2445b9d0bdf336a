/*
 * Builds a password-change request and sends it through a sender that one of three constructors
 * binds to a screen: an activity net task, a fragment net task, or a request executor. Each
 * constructor stores its sender and attaches it to the given activity or fragment. changePassword
 * builds the task from both passwords and tags it with id 20, which the presenter's onNetResult
 * matches to route the outcome to the view.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.modpassword.model;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.modpassword.task.GSChangePsdTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.task.RequestExecutor;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;

public class GSMyinfoChangePsdRepository implements GSMyinfoChangePsdDataSource{

    private PSCActivityNetTask pscNetTask;
    private PSCFragmentNetTask pscFragmentTask;
    private SuningLsyBaseFragment mFragment;
    private RequestExecutor executor;
    public GSMyinfoChangePsdRepository(PSCActivityNetTask pscNetTask, SuningLsyBaseActivity mActivity) {
        this.pscNetTask = pscNetTask;
        pscNetTask.setActivity(mActivity);
    }

    public GSMyinfoChangePsdRepository(PSCFragmentNetTask pscFragmentNetTask, SuningLsyBaseFragment suningLsyBaseFragment) {
        this.pscFragmentTask = pscFragmentNetTask;
        this.mFragment = suningLsyBaseFragment;
        pscFragmentNetTask.setFragment(mFragment);
    }

    /**
     * Binds the executor of an app screen's presenter to its activity; changePassword then sends
     * through it.
     */
    public GSMyinfoChangePsdRepository(RequestExecutor executor, SuningActivity activity) {
        this.executor = executor;
        executor.attachActivity(activity);
    }

    @Override
    public void changePassword(String storeCode,String oldPsd,String newPsd) {
        GSChangePsdTask changePsdTask = new GSChangePsdTask();
        // Id 20 is the value GSMyinfoChangePsdPresenter.onNetResult switches on; changing it here
        // without changing it there would leave the response unhandled.
        changePsdTask.setId(20);
        changePsdTask.setmOldPsd(oldPsd);
        changePsdTask.setmNewPsd(newPsd);
        // Only the RequestExecutor constructor sets executor, so when present it is used in
        // preference to the activity net task.
        if (executor != null) {
            executor.execute(changePsdTask);
        } else {
            pscNetTask.executeNetTask(changePsdTask);
        }
    }

}
