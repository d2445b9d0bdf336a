/*
 * View callback for an MVP presenter that hands a loaded list of ExpressBean items to the screen
 * for display.
 */
package com.mivaro.mobile.user.chooseexpress.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.user.chooseexpress.bean.ExpressBean;

import java.util.List;

public interface SearchExpressListView extends PSCIMvpView {

	/**
	 * 获取物流信息
	 *
	 * @param list
	 */
	void showGetListSuccess(List<ExpressBean> list);

}
