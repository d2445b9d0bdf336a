/*
 * Fragment presenter typed to ITaskFormListView that adds nothing to FormListBasePresenter beyond
 * passing the fragment to its constructor.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.presenter;

import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.view.ITaskFormListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;

public class TaskFormListPresenter extends FormListBasePresenter<ITaskFormListView> {

	public TaskFormListPresenter(SuningLsyBaseFragment mFragment) {
		super(mFragment);
	}

}
