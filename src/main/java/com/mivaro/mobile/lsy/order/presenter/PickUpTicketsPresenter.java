/*
 * Lists the pick-up tickets of a document and asks whether an appointment may be changed, both
 * through AuthorizationLetterRepository. The two requests carry task ids 272 and 279, and
 * onNetResult uses those ids to pick the bean type and the view callback. Each case reports
 * success only when the result succeeded, holds the expected bean, and that bean's code is
 * "000000". Otherwise the view gets the bean, or null if the data was missing or of another type.
 */
package com.mivaro.mobile.lsy.order.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.order.bean.PickUpTicketsRespBean;
import com.mivaro.mobile.lsy.order.model.AuthorizationLetterRepository;
import com.mivaro.mobile.lsy.order.view.IPickUpTicketsView;

public class PickUpTicketsPresenter extends PSCBaseActivityPresenter<IPickUpTicketsView> {

    private AuthorizationLetterRepository authorizationLetterRepository;

    public PickUpTicketsPresenter(SuningLsyBaseActivity activity) {
        this.authorizationLetterRepository = new AuthorizationLetterRepository(this, activity);
    }

    /**
     * 获取提货单列表
     */
    public void getPickUpTicketsList(String docNo){
        // 272 pairs with case 272 in onNetResult.
        authorizationLetterRepository.getPickUpTicketsList(docNo, 272);
    }

    /**
     * 是否允许修改预约
     */
    public void allowModifyAppoint(String docNo, String date){
        // 279 pairs with case 279, and the date is sent along with the document number.
        authorizationLetterRepository.allowModifyAppoint(docNo, date, 279);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null){
            return;
        }
        switch (task.getId()){
            case 272:
                if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof PickUpTicketsRespBean) {
                    PickUpTicketsRespBean respBean = (PickUpTicketsRespBean) result.getData();
                    if (TextUtils.equals("000000", respBean.getCode()) && respBean.getData() != null) {
                        mvpView.getPickUpTicketsListSuccess(respBean.getData());
                    } else {
                        mvpView.getPickUpTicketsListFailure(respBean);
                    }
                } else {
                    mvpView.getPickUpTicketsListFailure(null);
                }
                break;
            case 279:
                if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof BaseRespBean) {
                    BaseRespBean respBean = (BaseRespBean) result.getData();
                    // Unlike the ticket list, no inner data is required here: the code alone
                    // decides, and the whole BaseRespBean goes to either callback.
                    if (TextUtils.equals("000000", respBean.getCode())) {
                        mvpView.allowModifyAppointSuccess(respBean);
                    } else {
                        mvpView.allowModifyAppointError(respBean);
                    }
                } else {
                    mvpView.allowModifyAppointError(null);
                }
                break;
        }
    }
}
