/*
 * Submits a repair request for one order item. The constructor keeps a RepairOrderBean, and
 * getRequestBody copies its receiver, address codes, schedule and fault fields into name-value
 * pairs, along with the logged-in store's ID. onNetResponse reads the reply's code field: "000000"
 * gives a result built with true, and any other code gives one built from the reply's msg text.
 * Network failures give a result built from the error message.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.RepairOrderBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 类描述：提交维修单
 */
public class MSTCommitFaultServiceTask extends PSCSuningJsonTask {

    /**
     * Read on every getRequestBody call with no null check, so it must be non-null by then.
     */
    private RepairOrderBean repairOrder;

    public MSTCommitFaultServiceTask(RepairOrderBean repairOrder) {
        this.repairOrder = repairOrder;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        //默认传  storeCode
        params.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        // Each value is passed exactly as the bean's getter returns it; no trimming or validation
        // happens here.
        params.add(new BasicNameValuePair("orderItemCode", repairOrder.getOrderItemCode()));
        params.add(new BasicNameValuePair("receiver", repairOrder.getReceiver()));
        params.add(new BasicNameValuePair("receiverPhone", repairOrder.getReceiverPhone()));
        params.add(new BasicNameValuePair("serviceAddress", repairOrder.getServiceAddress()));
        params.add(new BasicNameValuePair("provinceCode", repairOrder.getProvinceCode()));
        params.add(new BasicNameValuePair("cityCode", repairOrder.getCityCode()));
        params.add(new BasicNameValuePair("districtCode", repairOrder.getDistrictCode()));
        params.add(new BasicNameValuePair("townCode", repairOrder.getTownCode()));
        params.add(new BasicNameValuePair("repairTime", repairOrder.getRepairTime()));
        params.add(new BasicNameValuePair("repairDate", repairOrder.getRepairDate()));
        // troubleType and repairReason are sent only by this task; the modify task posts the same
        // address and schedule fields without them.
        params.add(new BasicNameValuePair("troubleType",repairOrder.getTroubleType()));
        params.add(new BasicNameValuePair("repairReason", repairOrder.getRepairReason()));
        // Logs every parameter, including the receiver name and phone.
        SuningLog.e("", "getRequestBody: "+ params);
        return params;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return "";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningLog.e("tag", "onNetResponse: "+ json);
        // optString never throws, so a reply without a code simply matches neither branch and ends
        // in the msg result.
        String code = json.optString("code");
        try {
            if("000000".equals(code)){
                return new BasicNetResult(true);
            } else if("DAS_POSF_REPAIR_0004".equals(code)){
                return new BasicNetResult(json.optString("msg"));
            }
        } catch (Exception e){
        }
        // Reached for every code other than "000000"; msg is also read with optString, so a reply
        // lacking it still yields a result.
        return new BasicNetResult(json.optString("msg"));
    }
}
