/*
 * Sends the two refund-audit actions through one shared RequestExecutor. Each request gets a fixed
 * id before being executed: 2 for the RefundDetailRequest sent by sendCancelRequest, and 3 for the
 * review request. Construction binds the executor to the given activity.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.requester;

import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.task.RequestExecutor;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.task.RefundDetailRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.task.RefundReviewRequest;

/**
 * 退货审核操作请求器
 */
public class AuditActionRequester {

    private RequestExecutor requestSender;

    public AuditActionRequester(RequestExecutor requestSender, SuningActivity activity) {
        this.requestSender = requestSender;
        // This changes the executor that was passed in, so any other holder of the same executor
        // sees this activity too.
        this.requestSender.setActivity(activity);
    }

    public void sendCancelRequest(String orderCode) {
        RefundDetailRequest request = new RefundDetailRequest();
        request.setId(2);
        request.setOrderCode(orderCode);
        this.requestSender.execute(request);
    }

    /**
     * 审核请求接口
     */
    public void sendAuditRequest(String orderCode, String state, String remark) {
        // The order code, the state and the remark go straight into the review request unchecked.
        RefundReviewRequest request = new RefundReviewRequest(orderCode, state, remark);
        request.setId(3);
        this.requestSender.execute(request);
    }

}
