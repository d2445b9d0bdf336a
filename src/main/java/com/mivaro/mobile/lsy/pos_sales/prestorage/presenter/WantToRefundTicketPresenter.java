/*
 * Backs the refund-ticket screen with three requests the view drives: getWantToRefundTicketList
 * fetches one page of tickets for a shop, checkRefundTicket checks one ticket, and refundTicket
 * carries out the refund. All three forward to one repository created in the constructor with this
 * presenter. onNetResult routes replies by task id, 4103, 4104 and 4105, to the matching success
 * or fail callback on the view, and ignores null results or results arriving with no view
 * attached.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CheckRefundCouponResp;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponResp;
import com.mivaro.mobile.lsy.pos_sales.prestorage.model.WantToRefundTicketRepository;
import com.mivaro.mobile.lsy.pos_sales.prestorage.view.IWantToRefundTicketView;

/**
 *  预存抵现预约退券Presenter
 */

public class WantToRefundTicketPresenter extends PSCBaseActivityPresenter<IWantToRefundTicketView> {
    /**
     * Created once in the constructor and shared by the three request methods.
     */
    private WantToRefundTicketRepository repository;
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                // Check: unlike the list branch, a transport failure here is recorded to
                // statistics but shows no generic message, so checkRefundFail is the only feedback
                // the user gets.
                case 4104:
                    if (result.isSuccess() && result.getData() != null) {
                        CheckRefundCouponResp response = (CheckRefundCouponResp) result.getData();
                        if (response.isSuccess()) {
                            mvpView.checkRefundSuccess(response.getData());
                        } else {
                            mvpView.checkRefundFail();
                            MSTNetBackUtils.showFailedMessage(response);
                        }
                    } else {
                        mvpView.checkRefundFail();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
                // Refund: success is judged on the network result alone; on failure the result's
                // error message goes to the view and the task is recorded.
                case 4105:
                    if (result.isSuccess()) {
                        mvpView.refundSuccess();
                    }else{
                        mvpView.refundFail(result.getErrorMessage());
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
                // List: the fail callback runs on both failure paths before any message, so the
                // view hears of the failure either way.
                case 4103:
                    if (result.isSuccess() && result.getData() != null) {
                        CouponResp response = (CouponResp) result.getData();
                        if (response.isSuccess()) {
                            mvpView.getWantToRefundTicketListSuccess(response.getData());
                        } else {
                            mvpView.getWantToRefundTicketListFail();
                            MSTNetBackUtils.showFailedMessage(response);
                        }
                    } else {
                        mvpView.getWantToRefundTicketListFail();
                        StatisticsToolsUtil.bizCustomData(task);
                        MSTNetBackUtils.showFailedMessage(null);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public WantToRefundTicketPresenter(SuningLsyBaseActivity context) {
        repository = new WantToRefundTicketRepository(this,context);
    }

    /**
     * The page is passed through as a string; the presenter does no paging arithmetic.
     */
    public void getWantToRefundTicketList(String shopNo,String page){
        repository.getWantToRefundTicketList(shopNo,page);
    }

    public void checkRefundTicket(String ticketNo,String shopNo){
        repository.checkRefundTicket(ticketNo,shopNo);
    }

    public void refundTicket(String ticketNo,String shopNo){
        repository.refundTicket(ticketNo,shopNo);
    }
}
