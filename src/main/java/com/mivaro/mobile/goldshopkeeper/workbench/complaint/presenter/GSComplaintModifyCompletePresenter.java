/*
 * Fragment presenter for the full-logistics order change: it forwards business lookups and modify
 * requests to a GsComplaintRepository built with itself as the net task, then dispatches replies
 * by task id to update the view. Id 1 is the modify request and id 2 the business lookup. Replies
 * are dropped when the result is null or no view is attached.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.complaint.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.bean.GsComplaintOptionRepBean;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.model.GsComplaintRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.view.GsComplaintModifyCompleteView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

import java.util.List;

/**
 * 全部物流的修改
 */
public class GSComplaintModifyCompletePresenter extends PSCBaseFragmentPresenter<GsComplaintModifyCompleteView> {

    private GsComplaintRepository repository;

    public GSComplaintModifyCompletePresenter(SuningLsyBaseFragment fragment){
        // Passing this makes the presenter the repository's net task, so replies arrive in
        // onNetResult below.
        repository = new GsComplaintRepository(this,fragment);
    }

    /**
     * 请求业务网关
     * @param params 网关请求参数
     */
    public void getBusiness(List<NameValuePair> params){
        repository.getBusiness(params);
    }

    /**
     * 全部物流修改完成改单请求网络
     * @param params 修改参数
     */
    public void modifyCompleteOrder(List<NameValuePair> params){
        repository.modifyCompleteOrder(params);
    }

    @Override
    public void onNetResult(SuningJsonTask suningNetTask, SuningNetResult result) {
        // The base handling runs first, even when the reply is then ignored.
        super.onNetResult(suningNetTask, result);
        if(result == null || mvpView == null){
            return;
        }
        switch(suningNetTask.getId()){
            case 1:
                // Transport success and a non-null payload are required before the cast; the
                // payload's own isSuccess then separates a business failure, shown with the server
                // message, from success.
                if(result != null && result.isSuccess() && result.getData()!= null){
                    BaseRespBean base = (BaseRespBean)result.getData();
                    if(base.isSuccess()){
                        mvpView.modifyOrderSuccess();
                    }else{
                        PSCNetBackUtils.showFailedMessage(base);
                    }
                }else{
                    // Transport failure: null is passed instead of a response, the task is
                    // recorded for statistics, and the view gets no callback.
                    PSCNetBackUtils.showFailedMessage(null);
                    StatisticsToolsUtil.bizCustomData(suningNetTask);
                }
                break;
            case 2:
                if(result != null && result.isSuccess() && result.getData()!= null){
                    GsComplaintOptionRepBean data = (GsComplaintOptionRepBean)result.getData();
                    if(data.isSuccess()){
                        mvpView.getBusinessSuccess(data);
                    } else {
                        // A business failure here both puts the view in its empty state and shows
                        // the server message; a transport failure calls loadError instead.
                        mvpView.noData();
                        PSCNetBackUtils.showFailedMessage(data);
                    }
                } else {
                    PSCNetBackUtils.showFailedMessage(null);
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(suningNetTask);
                }
                break;
        }
    }
}
