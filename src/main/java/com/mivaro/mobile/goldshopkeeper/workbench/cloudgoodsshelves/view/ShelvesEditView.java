/*
 * Callbacks for a presenter: the store list request ends in failure with a message or success with
 * the response, while CMS configuration and exhibition rule results report success only.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.view;

import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.bean.ConfigureBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.bean.StoreListResp;

public interface ShelvesEditView extends PSCIMvpView {

    void getStoreListFailed(String msg);
    void getStoreListSuccess(StoreListResp provinceBeans);

    void getCmsSuccess(ConfigureBean.Data data);

    void getExhibitionRuleSuccess(String data);
}
