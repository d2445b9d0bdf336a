/*
 * Presenter for the complaint handling screen: it loads complaint types and submits an application
 * through a HandleComplainRepository that uses this presenter as its net task. Replies are matched
 * by id, 1002 for the type list and 1003 for the submission. Success passes the parsed response to
 * the view, while any failure only shows a message, with transport failures also recorded for
 * statistics.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.complaint.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.bean.GsComplainTypeBean;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.model.HandleComplainRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.view.IHandleComplainView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

import java.util.List;

public class GsHandleComplainPresenter extends PSCBaseActivityPresenter<IHandleComplainView> {

    private HandleComplainRepository repository;
    public GsHandleComplainPresenter(SuningLsyBaseActivity activity){
        // Passing this makes the presenter the net task, so the repository's requests report back
        // to onNetResult.
        repository = new HandleComplainRepository(this,activity);
    }

    public void getComplainType(){
        repository.getComplainType();
    }

    @Override
    public void onNetResult(SuningJsonTask suningNetTask, SuningNetResult result) {
        super.onNetResult(suningNetTask, result);
        if(result == null || mvpView == null){
            return;
        }
        switch(suningNetTask.getId()){
            case 1002:
                if(result != null && result.isSuccess() && result.getData() != null){
                    GsComplainTypeBean data = (GsComplainTypeBean) result.getData();
                    // A type list that fails on the server side is not passed to the view; only
                    // the server message is shown and the view gets no callback.
                    if(data!=null && data.isSuccess()){
                        mvpView.getComplainTypeResult(data);
                    }else{
                        PSCNetBackUtils.showFailedMessage(data);
                    }
                }else{
                    StatisticsToolsUtil.bizCustomData(suningNetTask);
                    PSCNetBackUtils.showFailedMessage(null);
                }
                break;
            case 1003:
                if(result != null && result.isSuccess() && result.getData()!= null){
                    BaseRespBean data = (BaseRespBean)result.getData();
                    if(data.isSuccess()){
                        // The whole response is handed over on success, so the view can read its
                        // fields.
                        mvpView.onCommitApplySuccess(data);
                    }else{
                        PSCNetBackUtils.showFailedMessage(data);
                    }
                }else{
                    PSCNetBackUtils.showFailedMessage(null);
                    StatisticsToolsUtil.bizCustomData(suningNetTask);
                }
                break;
        }
    }

    /**
     * Submits through the repository under id 1003, so the reply arrives in the 1003 branch above.
     */
    public void submitComplainApply(List<NameValuePair> paramsList){
        repository.commitComplainApply(paramsList);
    }
}
