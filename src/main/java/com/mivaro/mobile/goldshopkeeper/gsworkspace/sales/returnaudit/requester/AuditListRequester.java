/*
 * Loads one page of the refund-audit list by copying store code, page number and buyer phone from
 * the request bean into a RefundListRequest tagged with id 1. The request is then run through the
 * executor bound to the activity in the constructor.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.requester;

import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.task.RequestExecutor;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.bean.GSReturnAuditMainReq;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.task.RefundListRequest;

/**
 * 主页面请求器 加载接口请求
 */
public class AuditListRequester {

    private RequestExecutor requestSender;

    public AuditListRequester(RequestExecutor requestSender, SuningActivity activity) {
        this.requestSender = requestSender;
        this.requestSender.setActivity(activity);
    }

    /**
     * 请求接口
     */
    public void requestAuditList(GSReturnAuditMainReq reqData) {
        // reqData must be non-null. Only these three fields are copied, and any other data in the
        // bean is not sent.
        RefundListRequest request = new RefundListRequest();
        request.setId(1);
        request.setStoreCode(reqData.getStoreCode());
        request.setPageNum(reqData.getPageNum());
        request.setBuyerPhone(reqData.getBuyerPhone());

        requestSender.execute(request);
    }

}
