/*
 * Drives the add-POS screen: addPosMachine sends the request through a repository built on this
 * presenter, and onNetResult turns the add result into a success or failure toast on the view. On
 * failure it also records statistics for the task when the message contains DAS_SYS.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.posmanager.presenter;

import static com.mivaro.mobile.goldshopkeeper.workbench.posmanager.constant.PosManagerConstant.REQUEST_POS_ADD_TASK_ID;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.posmanager.model.PSCPosManagerDataRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.posmanager.view.PSCPosAddView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

public class PSCPosAddPresenter extends PSCBaseActivityPresenter<PSCPosAddView> {

    private PSCPosManagerDataRepository dataRepository;
    public PSCPosAddPresenter(SuningLsyBaseActivity activity) {
        dataRepository = new PSCPosManagerDataRepository(this,activity);
    }
    public void addPosMachine(String storeCode,String posCode,String name){
        dataRepository.addPosMachine(storeCode,posCode,name);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // With no result or no view there is nothing to show, so the response is dropped.
        if (result==null||mvpView==null){
            return;
        }
        switch (task.getId()){
            case REQUEST_POS_ADD_TASK_ID:
                if(result.isSuccess()){
                    mvpView.showSuccessToast();
                }else{
                    mvpView.showDefeatToast(result);
                    // The failure data is the message string set by AddPosMachineTask, either the
                    // server msg or the network error message, and may be empty or null, hence the
                    // isEmpty check before contains.
                    String s = (String) result.getData();
                    if (!TextUtils.isEmpty(s)&&s.contains("DAS_SYS")){
                     StatisticsToolsUtil.bizCustomData(task);
                    }
                }
                break;
        }
    }
}
