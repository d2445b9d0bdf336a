/*
 * Binds PSCBaseActivityPresenter to ICustomerComplaintListView without adding fields or methods,
 * so all behavior comes from the base class.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.presenter;

import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.view.ICustomerComplaintListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

public class CustomerComplaintListPresenter extends PSCBaseActivityPresenter<ICustomerComplaintListView> {
	public CustomerComplaintListPresenter(SuningLsyBaseActivity mActivity) {
	}

}
