/*
 * Removes the coupon from the current cart by posting only the cart code, which is read from
 * shared cart state when the body is built. The generic JSON task parent does the parsing. This
 * class supplies the bean type, the URL and the error mapping.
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

public class MSTNewCancelCouponsTask extends SimpleSuningJsonTask<BaseRespBean> {

	@Override
	protected Class<BaseRespBean> getJsonBeanClass() {
		return BaseRespBean.class;
	}

	@Override
	public List<NameValuePair> getRequestBody() {
		List<NameValuePair> parms = new ArrayList<NameValuePair>();
		// A fresh list is built on every call, so sending again never piles up repeated
		// parameters.
		parms.add(new BasicNameValuePair("cartCode", MSTCommonUtil.getCartCode()));
		return parms;
	}

	public String getUrl() {
		return SuningUrl.MST_LSY_BASE_URL + "pos-cart/cloudCartTwo/delCartCoupon.tk";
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
		// Kept false, the same as in the check-coupon and save-coupon tasks, which share this
		// error mapping.
		return false;
	}

	@Override
	public int getMethod() {
		return 1;
	}
}
