/*
 * Callbacks a presenter invokes on its view: delivering the function list, confirming a save, and
 * reporting success or failure of the enterprise rescission lookup.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GsHomeFunctionResp;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface AllFunctionView extends PSCIMvpView {
	void getAllFunction(GsHomeFunctionResp.DataBean data);

	void saveFunctionSuccess();

	void getEnterpriseRescissionInfoSuccess(BaseRespBean enterpriseRescissionInfo);

	void getEnterpriseRescissionInfoFailure(BaseRespBean response);
}
