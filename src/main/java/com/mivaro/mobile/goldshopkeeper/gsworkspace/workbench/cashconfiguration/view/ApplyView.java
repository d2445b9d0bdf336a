/*
 * View contract for the apply screen: it receives application details, account and merchant names,
 * and switches among loading, load-failure and data-error states.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.cashconfiguration.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.cashconfiguration.bean.GSApplyBean;

public interface ApplyView extends BaseView{
     void showApplyInfo(GSApplyBean data);
     void showAccountInfo(String bikeName,String bike);

    void showMerchantInfo(String merchantName, String merchantNumber);

    void showLoading();

    void onLoadFailed();

    void showDataError();
}
