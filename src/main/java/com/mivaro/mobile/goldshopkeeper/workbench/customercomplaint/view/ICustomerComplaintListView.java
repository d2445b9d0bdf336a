/*
 * Marks the complaint list screen as an MVP view.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface ICustomerComplaintListView extends PSCIMvpView {
}
