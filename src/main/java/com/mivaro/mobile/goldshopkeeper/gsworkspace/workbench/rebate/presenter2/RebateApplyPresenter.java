/*
 * Turns screen actions into network requests. Each method builds one request object, tags it with
 * an id, in most cases sets loading type 1, and passes it to the RequestExecutor that the
 * constructor binds to the activity.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.presenter2;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.task.RequestExecutor;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.request.CloudRebateDetailRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.request.ExpressLogisticsRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.request.MailingInvoicesQueryRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.request.RebateDetailRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.request.SaveInvoiceRequest;

import java.util.List;

public class RebateApplyPresenter {
    private RequestExecutor view;

    public RebateApplyPresenter(RequestExecutor view, SuningActivity activity) {
        this.view = view;
        // The binding happens here, before any method can call execute on the executor.
        view.bind(activity);
    }

    public void cancelRebate(String ticket) {
        CloudRebateDetailRequest req = new CloudRebateDetailRequest(ticket);
        // The ids 16, 7, 8, 4 and 9 are all different, so each request this class sends can be
        // told apart by its id.
        req.setId(16);
        req.setLoadingType(1);
        view.execute(req);
    }

    public void applyRebate(String ticket, String sourceTag) {
        // The ticket and sourceTag go straight to MailingInvoicesQueryRequest; nothing here checks
        // either for null.
        MailingInvoicesQueryRequest req = new MailingInvoicesQueryRequest(ticket, sourceTag);
        req.setId(7);
        req.setLoadingType(1);
        view.execute(req);
    }

    public void submitInvoice(String ticket, String orderNo, String courierNo, String remarks, String invoiceImgUrl) {
        SaveInvoiceRequest req = new SaveInvoiceRequest(ticket, orderNo, courierNo, remarks, invoiceImgUrl);
        req.setId(8);
        req.setLoadingType(1);
        view.execute(req);
    }

    /**
     * The caller builds the whole parameter list, and it reaches RebateDetailRequest unchanged.
     */
    public void queryRebate(List<NameValuePair> params) {
        RebateDetailRequest req = new RebateDetailRequest(params);
        req.setId(4);
        req.setLoadingType(1);
        view.execute(req);
    }

    public void deleteRebate(String ticket) {
        ExpressLogisticsRequest req = new ExpressLogisticsRequest(ticket);
        // Unlike the other methods, this one sets no loading type, so the request keeps the value
        // it was constructed with.
        req.setId(9);
        view.execute(req);
    }
}
