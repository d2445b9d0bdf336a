package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GSApplyInfoBean;

/**
* A scan screen that asks for a price authorization as the apply presenter sees it: the apply
* info of the scanned goods, and the outcome of handling an apply.
*/
public interface ApplyInfoView extends BaseView {

    void showApplyInfo(GSApplyInfoBean infoBean);

    void showApplyInfoError(String message);

    void onDealApplySuccess();

    void showDealApplyError(String message);
}
