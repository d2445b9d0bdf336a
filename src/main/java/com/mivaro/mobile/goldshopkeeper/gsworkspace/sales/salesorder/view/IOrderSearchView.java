/*
 * View callback that receives the search-assistant result once the search data has been loaded.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.GSSalesSearchAssistantBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IOrderSearchView extends PSCIMvpView {

    void getSearchDataSuccess(GSSalesSearchAssistantBean bean);
}
