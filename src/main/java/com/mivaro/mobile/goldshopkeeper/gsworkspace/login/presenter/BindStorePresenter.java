/*
 * Presenter for the store-binding screen. queryBindState passes the customer number to a
 * LoginRepository built from this presenter and the activity, and onNetResult routes finished
 * tasks back to the bound view. Only a task with id 10015 reaches the view, either as a success or
 * as a failure that carries the result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.model.LoginRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.view.BindStoreView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

public class BindStorePresenter extends PSCBaseActivityPresenter<BindStoreView> {

	private LoginRepository loginRepository;

	public BindStorePresenter(SuningLsyBaseActivity context){
		this.loginRepository = new LoginRepository(this,context);
	}
	@Override
	public void onNetResult(SuningJsonTask task,SuningNetResult result) {
		super.onNetResult(task, result);
		// The loading view is hidden before the null checks, so it is cleared even when the result
		// or the view is gone.
		hideLoadingView();

		if (result == null) {
			return;
		}
		if (mvpView == null)
			return;
		if (task.getId() == 10015) {
			if (result.isSuccess()) {
					mvpView.onBindStoreSuccess();
			} else {
				mvpView.oonBindStoreFail(result);
			}
		}

	}

	/**
	 * 查询绑定状态
	 *
	 */
	public void queryBindState(String custNum){
		loginRepository.queryBindState(custNum);
	}



}
