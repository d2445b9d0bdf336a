/*
 * Drives the refund-ticket requests on an activity-bound net task. getWantToRefundTicketList pages
 * through tickets awaiting refund, checkRefundTicket validates serial numbers against a
 * certificate code, and refundTicket submits the refund. Each call creates a new task, tags it
 * with one of the ids 0x1007 to 0x1009, and executes it. The constructor must run first, because
 * it attaches the activity.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.pos_sales.prestorage.contast.PreStorageConstant;
import com.mivaro.mobile.lsy.pos_sales.prestorage.task.CheckRefundTicketTask;
import com.mivaro.mobile.lsy.pos_sales.prestorage.task.RefundTicketTask;
import com.mivaro.mobile.lsy.pos_sales.prestorage.task.WantToRefundTicketTask;

import org.json.JSONObject;

/**
 * things :  我要退票
 */

public class WantToRefundTicketRepository {
    private PSCActivityNetTask pscNetTask;

    public WantToRefundTicketRepository(PSCActivityNetTask pscNetTask, SuningLsyBaseActivity context){
        this.pscNetTask = pscNetTask;
        pscNetTask.setActivity(context);
    }

    /**
     * The page number and size go into the task unchanged, as strings.
     */
    public void getWantToRefundTicketList(String pageNum,String pageSize) {
        SuningNetTask<JSONObject> wantToRefundTicketTask = new WantToRefundTicketTask(pageNum,pageSize);
        wantToRefundTicketTask.setId(PreStorageConstant.TASK_GET_REFUND_COUPON_LIST_CODE);
        pscNetTask.executeNetTask(wantToRefundTicketTask);
    }

    public void checkRefundTicket(String certCode,String snList) {
        SuningNetTask<JSONObject> checkRefundTicketTask = new CheckRefundTicketTask(certCode,snList);
        checkRefundTicketTask.setId(PreStorageConstant.TASK_GET_REFUND_COUPON_CHECK_CODE);
        pscNetTask.executeNetTask(checkRefundTicketTask);
    }

    /**
     * Tagged 0x1009, which separates its result from the 0x1006 refund issued through the same
     * task class in RefundCouponRepository.
     */
    public void refundTicket(String certCode,String mobileList){
        SuningNetTask<JSONObject> refundTicketTask = new RefundTicketTask(certCode,mobileList);
        refundTicketTask.setId(PreStorageConstant.TASK_GET_REFUND_COUPON_CONFIRM_CODE);
        pscNetTask.executeNetTask(refundTicketTask);
    }
}
