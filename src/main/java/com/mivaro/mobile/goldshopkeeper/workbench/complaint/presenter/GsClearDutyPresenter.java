/*
 * Loads a duty record's detail for an activity, choosing the lookup by id type and routing the
 * reply to the view. Both lookups, ids 1001 and 1003, share one result branch that expects a
 * GsClearDutyResp; success needs the transport flag, that type, its own success flag and non-null
 * inner data. Anything else falls through to a failure callback, carrying the server message when
 * a response body exists.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.complaint.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.bean.GsClearDutyResp;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.model.ClearDutyRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.view.IGetDutyDetailView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

public class GsClearDutyPresenter extends PSCBaseActivityPresenter<IGetDutyDetailView> {
    private ClearDutyRepository repository;

    public GsClearDutyPresenter(SuningLsyBaseActivity activity){
        repository = new ClearDutyRepository(this,activity);
    }

    /**
     * 获取定责单详情
     * @param id 定责单号
     * @param type 对象类型 0：定责单号 1：投诉单号
     * @param storecode 门店号
     */
    public void getDutyDetail(String id ,int type,String storecode){
        // Type 1 sends the id alone; every other value, not just 0, is treated as a duty number
        // and also sends the store code, so for example type 2 takes the else branch.
        if(1 == type){
            repository.getDutyDetailFromTaskId(id);
        }else {
            repository.getDutyDetail(id, storecode);
        }
    }

    @Override
    public void onNetResult(SuningJsonTask suningNetTask, SuningNetResult result) {
        super.onNetResult(suningNetTask, result);

        if(result == null || mvpView == null ){
            return;
        }
        switch (suningNetTask.getId()){
            case 1001:
            case 1003:
                if(result.isSuccess() && result.getData() != null && result.getData() instanceof GsClearDutyResp) {
                    GsClearDutyResp clearDutyResp = (GsClearDutyResp) result.getData();
                    if (clearDutyResp.isSuccess() && clearDutyResp.getData() != null) {
                        mvpView.getDutyDetailSuccess(clearDutyResp.getData());
                        // The return skips the failure handling below, which runs for every other
                        // path.
                        return;
                    }
                }
                // Reached on transport failure, a payload of another type, or an unsuccessful or
                // empty response; the cast succeeds only when the payload is null or a
                // BaseRespBean.
                BaseRespBean baseResp = (BaseRespBean) result.getData();
                if(GeneralUtils.isNotNull(baseResp)){
                    mvpView.getDutyDetailFailed(baseResp.getMsg());
                }else{
                    mvpView.getDutyDetailFailed();
                }
                break;
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask suningNetTask, SuningNetResult result) {
        super.onNetResult(suningNetTask, result);

    }

}
