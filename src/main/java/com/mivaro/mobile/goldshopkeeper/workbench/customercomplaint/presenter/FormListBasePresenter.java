package com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.presenter;

import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.view.IFormListBaseView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;

/**
 * Generic base binding a view that extends IFormListBaseView; it keeps no state.
 */
public class FormListBasePresenter<V extends IFormListBaseView> extends PSCBaseFragmentPresenter<V> {

	public FormListBasePresenter(SuningLsyBaseFragment mFragment) {
	}

}
