package com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.presenter;

import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.view.IDutyFormListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;

/**
 * Adds nothing to FormListBasePresenter; it only binds the duty list view type.
 */
public class DutyFormListPresenter extends FormListBasePresenter<IDutyFormListView> {

	public DutyFormListPresenter(SuningLsyBaseFragment mFragment) {
		super(mFragment);
	}



}
