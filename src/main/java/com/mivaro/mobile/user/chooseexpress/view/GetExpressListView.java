/*
 * View callback for an MVP presenter that receives the data part of an express list response once
 * it has loaded.
 */
package com.mivaro.mobile.user.chooseexpress.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.user.chooseexpress.bean.ExpressRespBean;

public interface GetExpressListView extends PSCIMvpView {

	/**
	 * 获取物流信息
	 *
	 * @param dataBean
	 */
	void showGetListSuccess(ExpressRespBean.DataBean dataBean);

}
