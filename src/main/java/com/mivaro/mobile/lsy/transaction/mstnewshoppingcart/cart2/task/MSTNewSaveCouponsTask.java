/*
 * Attaches a coupon to the current cart for a customer phone. It sends the same body as the
 * check-coupon task and uses the same error mapping, but calls a save endpoint and parses into the
 * base response bean. The coupon id and phone are fixed by the constructor. The store and cart
 * codes come from shared cart state each time the body is built.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.MSTCommonUtil;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.task.SimpleSuningJsonTask;

import java.util.ArrayList;
import java.util.List;

public class MSTNewSaveCouponsTask extends SimpleSuningJsonTask<BaseRespBean> {

	private String couponId; // 券Id
	private String custPhone; // 客户手机号

	public MSTNewSaveCouponsTask(String couponId, String custPhone) {
		this.couponId = couponId;
		this.custPhone = custPhone;
	}

	@Override
	protected Class<BaseRespBean> getJsonBeanClass() {
		return BaseRespBean.class;
	}

	@Override
	public List<NameValuePair> getRequestBody() {
		// Keys and their order match the check-coupon request, so both calls send the same coupon,
		// customer, store and cart when made against the same cart state.
		List<NameValuePair> parms = new ArrayList<NameValuePair>();
		parms.add(new BasicNameValuePair("couponId", couponId));
		parms.add(new BasicNameValuePair("custPhone", custPhone));
		// Read at body-build time, so switching store or cart between construction and sending
		// changes what is saved.
		parms.add(new BasicNameValuePair("storeCode", MSTCommonUtil.getStoreID()));
		parms.add(new BasicNameValuePair("cartCode", MSTCommonUtil.getCartCode()));
		return parms;
	}

	public String getUrl() {
		return SuningUrl.MST_LSY_BASE_URL + "pos-cart/cloudCartTwo/saveCartCoupon.tk";
	}

	@Override
	protected BasicNetResult handleErrorResponse(BaseRespBean bean) {
		// A missing code gets a fixed retry-later message with code -1. Any other code, "000000"
		// and "DAS_SYS" ones included, goes to the base handler with the server's code.
		if (!GeneralUtils.isNotNullOrZeroLenght(bean.getCode())) {
			return new BasicNetResult(-1, "服务器开小差，请您稍后再试");
		}
		return super.handleErrorResponse(bean);
	}

	@Override
	protected boolean shouldHandleErrorBySelf() {
		// Same as in the cancel-coupon and check-coupon tasks, keeping error reporting the same
		// across the three coupon calls.
		return false;
	}

	@Override
	public int getMethod() {
		return 1;
	}
}
