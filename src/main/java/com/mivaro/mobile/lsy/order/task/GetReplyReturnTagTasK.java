/*
 * Asks for the details of an item waiting to be returned. The constructor keeps a ReturnOrderVo,
 * and getRequestBody copies seven of its fields into pairs sent to the order base URL plus
 * InterfaceURL.PSC_WAIT_RETURN_LIST_TAG. onNetResponse maps the reply onto RefundsRecordTagInfo,
 * the same bean GetRefundsRecordTagTasK uses. A network error, a null mapping and a mapping
 * exception each end in a result built with false and no data.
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
import com.mivaro.mobile.lsy.order.bean.RefundsRecordTagInfo;
import com.mivaro.mobile.lsy.order.bean.WaitReturnInfo;
import com.mivaro.mobile.lsy.order.config.InterfaceURL;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**  
 * @category 获取待退货详情
 *
 */
public class GetReplyReturnTagTasK extends PSCSuningJsonTask {
	
    /**
     * The field is package-visible and not final, so code in this package can replace the object
     * before the body is built.
     */
    WaitReturnInfo.PaginationVo.ReturnOrderVo returnOrderVo;
    public GetReplyReturnTagTasK(WaitReturnInfo.PaginationVo.ReturnOrderVo returnOrderVo) {
        // The object is kept, not copied, so field changes made before sending show up in the
        // request.
        this.returnOrderVo = returnOrderVo;
    }

	@Override
	public int getMethod() {
		return 0;
	}

	@Override
	public List<NameValuePair> getRequestBody() {
        // With no return-order object the body is null, not an empty list, and none of the getters
        // below is reached.
        if(returnOrderVo == null){
            return null;
        }
		ArrayList<NameValuePair> param = new ArrayList<NameValuePair>();
        // The getters are read when the body is built, not at construction. The seven pairs follow
        // a fixed order, from omsOrderNo through wholesalerCode.
        param.add(new BasicNameValuePair("omsOrderNo", returnOrderVo.getOmsOrderNo()));
        param.add(new BasicNameValuePair("omsOrderItemNo", returnOrderVo.getOmsOrderItemNo()));
        param.add(new BasicNameValuePair("b2cOrderNo", returnOrderVo.getB2cOrderNo()));
        param.add(new BasicNameValuePair("b2cOrderItemNo", returnOrderVo.getB2cOrderItemNo()));
        param.add(new BasicNameValuePair("orderType", returnOrderVo.getOrderType()));
        param.add(new BasicNameValuePair("orderItemStatus", returnOrderVo.getOrderItemStatus()));
        param.add(new BasicNameValuePair("wholesalerCode", returnOrderVo.getWholesalerCode()));
		return param;
	}

	@Override
	public String getUrl() {
		// 拼接URL值
		StringBuffer buffer = new StringBuffer(SuningUrl.PSC_BASE_ORDER_URL);
		buffer.append(InterfaceURL.PSC_WAIT_RETURN_LIST_TAG);
		return buffer.toString();
	}

	@Override
	public SuningNetResult onNetErrorResponse(SuningNetError error) {
		super.onNetErrorResponse(error);

		// The error is dropped, so callers see only that the call failed.
		return new BasicNetResult(false);
	}
	@Override
	public SuningNetResult onNetResponse(JSONObject response) {
		super.onNetResponse(response);
		BasicNetResult result;

		try {
			// A null bean, or an exception while mapping, gives a failed result with no data. The
			// exception is printed and not rethrown.
			RefundsRecordTagInfo bean = GsonHelper.toType(response, RefundsRecordTagInfo.class);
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
