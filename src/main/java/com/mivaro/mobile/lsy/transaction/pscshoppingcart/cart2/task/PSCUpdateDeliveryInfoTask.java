/*
 * Sends edited delivery information for the cart. The caller hands a DeliverInfoParams to
 * setParams, and getRequestBody serialises its deliveryInfoVOs list to JSON under a single field.
 * It defines no reply or error handling of its own: reply parsing is left to LsySuningJsonTask,
 * typed with BaseRespBean.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.transaction.config.InterfaceURL;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.DeliverInfoParams;

import java.util.ArrayList;
import java.util.List;

public class PSCUpdateDeliveryInfoTask extends LsySuningJsonTask<BaseRespBean> {
	private DeliverInfoParams deliverInfoParams;

	@Override
	public int getMethod() {
		return 1;
	}

	@Override
	public List<NameValuePair> getRequestBody() {
		List<NameValuePair> nameValuePairList = new ArrayList<>();
		// If no params were set, an empty list is returned and no delivery field is sent.
		if (deliverInfoParams != null) {
			// The whole list goes as one JSON string in a single form pair, not as one pair per
			// entry.
			nameValuePairList.add(new BasicNameValuePair("deliveryInfoVOs", GsonHelper.toJson(deliverInfoParams.getDeliveryInfoVOs())));
		}
		return nameValuePairList;
	}

	@Override
	public String getUrl() {
		StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_CART_URL).append(InterfaceURL.PSC_MODIFY_DELIVERY_INFO);
		return url.toString();
	}

	/**
	 * 设置参数
	 */
	public void setParams(DeliverInfoParams deliverInfoParams) {
		this.deliverInfoParams = deliverInfoParams;
	}
}
