/*
 * Loads upgrade list data from a ProtoUpgradeRequestBean, and detail data for one spec id with a
 * dayAgo value, by forwarding both requests to GSProtoUpgradeRepository. Replies come through
 * onNetResult after the base handling, and only ids 18 and 22 are acted on. Neither case uses
 * loadError. Every failure, whether the transport or the bean reports it, calls the matching fail
 * method and logs the task.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoUpgradeBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoUpgradeDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.request.ProtoUpgradeRequestBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.model.GSProtoUpgradeRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.view.IRequestProtoUpgradeView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

public class GSProtoUpgradePresenter extends PSCBaseActivityPresenter<IRequestProtoUpgradeView> {

    private GSProtoUpgradeRepository repository;

    public GSProtoUpgradePresenter(SuningLsyBaseActivity baseActivity) {
        repository = new GSProtoUpgradeRepository(this, baseActivity);
    }

    public void getProtoUpgradeData(ProtoUpgradeRequestBean protoUpgradeRequestBean) {
        repository.getProtoUpgradeData(protoUpgradeRequestBean);
    }

    /**
     * Unlike the detail calls in the out and stay presenters, no position is sent, and case 22
     * here does not read the task tag.
     */
    public void getProtoUpgradeDetailData(String dayAgo,String specId) {
        repository.getProtoUpgradeDetailData(dayAgo,specId);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A null result or a detached view ends handling with no log entry.
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            case 18://proto upgrade data
                // For example, a transport success carrying a ProtoUpgradeBean whose isSuccess()
                // is false still ends in getProtoUpgradeDataFail, the same callback a transport
                // failure gets.
                if(result!=null&&result.isSuccess()&&result.getData()!=null){
                    ProtoUpgradeBean protoUpgradeBean = (ProtoUpgradeBean) result.getData();
                    if (protoUpgradeBean != null && protoUpgradeBean.isSuccess()) {
                        mvpView.getProtoUpgradeDataSuccess(protoUpgradeBean.getData());
                    } else {
                        mvpView.getProtoUpgradeDataFail();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                }else {
                    mvpView.getProtoUpgradeDataFail();
                    StatisticsToolsUtil.bizCustomData(task);
                }

                break;
            // The out and stay presenters also use id 22 for detail data. Here it maps to
            // getProtoUpgradeDetailDataSuccess and takes the bean's data only.
            case 22://proto detail data
                if(result!=null&&result.isSuccess()&&result.getData()!=null){
                    ProtoUpgradeDetailBean protoUpgradeDetailBean = (ProtoUpgradeDetailBean) result.getData();
                    if(protoUpgradeDetailBean!=null&&protoUpgradeDetailBean.isSuccess()){
                        mvpView.getProtoUpgradeDetailDataSuccess(protoUpgradeDetailBean.getData());
                    }else {
                        mvpView.getProtoUpgradeDetailDataFail();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                }else {
                    mvpView.getProtoUpgradeDetailDataFail();
                    StatisticsToolsUtil.bizCustomData(task);
                }

                break;
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }
}
