/*
 * Presenter for the commission detail screen. It forwards the request through its repository and,
 * when the reply comes back, hands the view either the unwrapped detail or the raw response. It
 * passes itself as the network task, so replies arrive in its own onNetResult.
 */
package com.mivaro.mobile.lsy.pos_sales.commission.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.pos_sales.commission.model.CommissionDetailRepository;
import com.mivaro.mobile.lsy.pos_sales.commission.view.ICommissionDetailView;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CommisionDetailResp;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CommissionDetailReq;

public class CommissionDetailPresenter extends PSCBaseFragmentPresenter<ICommissionDetailView> {
    private CommissionDetailRepository repository;

    public CommissionDetailPresenter(SuningLsyBaseFragment fragment){
        repository = new CommissionDetailRepository(this,fragment);
    }

    public void getCommissionDetail(CommissionDetailReq req){
        repository.getCommissionDetail(req);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base handler runs first. Routing is then skipped if there is no result or the view
        // is detached.
        super.onNetResult(task, result);
        if (result != null && mvpView != null) {
            int id = task.getId();
            switch (id) {
                case 1:
                    CommisionDetailResp data = (CommisionDetailResp) result.getData();
                    if (result.isSuccess() && data != null) {
                        mvpView.getCommisionDetail(data.getData());
                    }else{
                        // Reached when the call failed or the body is missing, so the view can
                        // receive null here and must cope with it.
                        mvpView.getCommisionDetailFailed(data);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
