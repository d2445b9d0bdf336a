/*
 * Submits a platform maintenance commission invoice built from a
 * PlatFormMaintenanceCommitInvoiceReqe. getRequestBody copies the request's store, transaction,
 * type, title, tax, contact, amount and registration fields into a Gson JsonObject. It adds
 * sceneType in only one case. The JSON text is then sent as the single form parameter "content".
 * The class extends BaseTask rather than PSCSuningJsonTask, and posts to the POS base URL plus the
 * create-invoice path. Any reply that converts to BaseRespBean is returned as success.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.task;

import com.google.gson.JsonObject;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PlatFormMaintenanceCommitInvoiceReqe;
import com.mivaro.mobile.lsy.sales.purchaselist.base.BaseTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PlatformMaintenanceCommitInvoiceTask extends BaseTask {

    /**
     * The request object is read on every getRequestBody call, so changes made to it after
     * construction show up in the sent JSON.
     */
    private PlatFormMaintenanceCommitInvoiceReqe commitRequest;

    public PlatformMaintenanceCommitInvoiceTask(PlatFormMaintenanceCommitInvoiceReqe commitRequest) {
        this.commitRequest = commitRequest;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> parameter = new ArrayList<>();
        JsonObject object = new JsonObject();
        object.addProperty("storeCode",commitRequest.getStoreCode());
        object.addProperty("transNoStr",commitRequest.getTransNoStr());
        object.addProperty("invoiceType",commitRequest.getInvoiceType());
        object.addProperty("invoiceTitle",commitRequest.getInvoiceTitle());
        object.addProperty("taxNo",commitRequest.getTaxNo());
        object.addProperty("name",commitRequest.getName());
        object.addProperty("phone",commitRequest.getPhone());
        object.addProperty("address",commitRequest.getAddress());
        object.addProperty("invoiceAmount",commitRequest.getInvoiceAmount());
        object.addProperty("regAddress",commitRequest.getRegAddress());
        object.addProperty("regTel",commitRequest.getRegTel());
        object.addProperty("regBank",commitRequest.getRegBank());
        object.addProperty("regAccount",commitRequest.getRegAccount());
        // "1".equals tolerates a null scene type. For "1" the key is sent with value "1"; null,
        // "0" or any other value leaves the key out.
        if("1".equals(commitRequest.getSceneType())){
           object.addProperty("sceneType","1");
        }

        // The whole JSON object travels as one text value named "content", not as separate form
        // fields.
        parameter.add(new BasicNameValuePair("content", object.toString()));
        return parameter;
    }

    @Override
    public int getMethod() {
        // Method code 1, the same value the JSON post-body tasks here return.
        return 1;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.MST_LSY_BASE_URL_FOR_POS_1);
        url.append(InterfaceURL.PSC_INVOICE_GET_PLAT_FORM_MAINTENANCE_COMMISSION_CEATE_INVOICE);
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject obj) {
        // The superclass handler runs first, and its return value is not used.
        super.onNetResponse(obj);
        try {
            BaseRespBean data = GsonHelper.toType(obj, BaseRespBean.class);
            // No code is checked here: a parsed body with any code, even an error code, yields a
            // successful result carrying the bean. The bean's code therefore tells whether the
            // invoice was accepted.
            if (data != null) {
                return new BasicNetResult(true, data);

            } else {
                return new BasicNetResult(false);
            }

        } catch (Exception e) {
            // Only a conversion exception reaches here; it is printed and becomes the failure
            // result below.
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
