/*
 * Asks for the audit progress of a price-adjustment service order. The constructor takes four
 * strings, and getRequestBody sends them as "processId", "orderNo", "prototypeAuditStatus" and
 * "selfPickup" to the order base URL plus InterfaceURL.PSC_ORDER_GET_PROTO_TYPE_AUDIT_TRAIL.
 * onNetResponse maps the reply onto OrderAuditTrailData. A network error yields a result that
 * carries the error's message, not a bare false.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.order.bean.OrderAuditTrailData;
import com.mivaro.mobile.lsy.order.config.InterfaceURL;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 
 * @category 获取调价审核服务单审核进度状态值TASK
 *
 */
public class GetOrderAuditTrailTask extends PSCSuningJsonTask {
    
    /**
     * All four values are fixed at construction and no setters exist, so other values need a new
     * task.
     */
    private String orderNo;
    private String processId;
    private String prototypeAuditStatus;
    private String selfPickup;

    /**
     * The argument orderNO is stored as orderNo. None of the arguments is checked for null.
     */
    public GetOrderAuditTrailTask(String orderNO,String processId,String prototypeAuditStatus,String selfPickup) {
        this.orderNo = orderNO;
        this.processId = processId;
        this.prototypeAuditStatus = prototypeAuditStatus;
        this.selfPickup = selfPickup;
    }
    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        ArrayList<NameValuePair> param = new ArrayList<NameValuePair>();
        // Pairs are added in a fixed order with processId first, which differs from the
        // constructor's order.
        param.add(new BasicNameValuePair("processId", processId));
        param.add(new BasicNameValuePair("orderNo", orderNo));
        param.add(new BasicNameValuePair("prototypeAuditStatus", prototypeAuditStatus));
        param.add(new BasicNameValuePair("selfPickup", selfPickup));
        return param;
    }

    @Override
    public String getUrl() {
        //拼接URL值
        StringBuffer buffer = new StringBuffer(SuningUrl.PSC_BASE_ORDER_URL);
        buffer.append(InterfaceURL.PSC_ORDER_GET_PROTO_TYPE_AUDIT_TRAIL);
        return buffer.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        
        // getMessage is called on error, so a null error would throw here. Passing the message
        // lets callers show why the call failed.
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
         BasicNetResult result;

        try {
            // A null bean, or any exception while mapping, gives a failed result with no data. The
            // exception is printed and not rethrown.
            OrderAuditTrailData bean = GsonHelper.toType(response, OrderAuditTrailData.class);
            if (bean != null) {
                result = new BasicNetResult(true, bean);
            } else {
                result = new BasicNetResult(false);
            }

        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
