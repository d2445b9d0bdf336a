/*
 * Fragment presenter for the partial-logistics order change, with a single request:
 * modifyCompleteOrder goes through a GsComplaintRepository that uses this presenter as its net
 * task, and the reply comes back to onNetResult under id 1. Other ids are ignored, as are null
 * results and replies that arrive while no view is attached.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.complaint.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.model.GsComplaintRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.view.GsComplaintModifyNotCompleteView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

import java.util.List;

/**
 * 非全部物流的修改
 */
public class GSComplaintModifyNotCompletePresenter extends PSCBaseFragmentPresenter<GsComplaintModifyNotCompleteView> {

    private GsComplaintRepository repository;

    public GSComplaintModifyNotCompletePresenter(SuningLsyBaseFragment fragment){
        repository = new GsComplaintRepository(this,fragment);
    }

    /**
     * 非全部物流修改完成改单请求网络
     * @param params 修改参数
     */
    public void modifyCompleteOrder(List<NameValuePair> params){
        repository.modifyCompleteOrder(params);
    }

    @Override
    public void onNetResult(SuningJsonTask suningNetTask, SuningNetResult result) {
        super.onNetResult(suningNetTask, result);
        if(result == null || mvpView == null){
            return;
        }
        switch(suningNetTask.getId()){
            case 1:
                // The payload is cast only after transport success and a non-null check; its own
                // isSuccess then decides between the success callback and showing the server
                // message.
                if(result != null && result.isSuccess() && result.getData()!= null){
                    BaseRespBean base = (BaseRespBean)result.getData();
                    if(base.isSuccess()){
                        mvpView.modifyOrderSuccess();
                    }else{
                        PSCNetBackUtils.showFailedMessage(base);
                    }
                }else{
                    // Transport failure: no view callback, only a failure message and a statistics
                    // record for the task.
                    PSCNetBackUtils.showFailedMessage(null);
                    StatisticsToolsUtil.bizCustomData(suningNetTask);
                }
                break;
        }
    }
}
