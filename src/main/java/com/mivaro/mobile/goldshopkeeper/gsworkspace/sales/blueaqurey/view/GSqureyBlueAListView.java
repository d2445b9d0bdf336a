/*
 * MVP view contract with one callback, through which a presenter hands the DataBean of a
 * GSqureyBlueAListResp to the screen.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.blueaqurey.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.blueaqurey.bean.GSqureyBlueAListResp;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface GSqureyBlueAListView extends PSCIMvpView {

    void showBuleAData(GSqureyBlueAListResp.DataBean data);
}
