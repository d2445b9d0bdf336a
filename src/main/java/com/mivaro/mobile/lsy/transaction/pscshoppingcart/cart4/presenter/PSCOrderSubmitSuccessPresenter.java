/*
 * Connects the order success view to the repository: getOrderSuccessInfo forwards a request, and
 * onNetResult routes the answer back. The presenter passes itself as the repository's net task,
 * and the id set there is what onNetResult switches on. A successful response with a non-null
 * payload goes to orderSubmitSuccessData. Any other outcome calls loadError and records the task
 * for statistics.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart4.presenter;

import static com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart4.constant.PSCOrderSuccessConstants.TASK_GET_ORDER_SUCCESS_INFO_TASK_ID;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart4.bean.PSCOrderSubmitSuccessInfoResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart4.model.PSCOrderSuccessRepository;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart4.view.PSCIRequestOrderSubmitSuccessView;

public class PSCOrderSubmitSuccessPresenter extends PSCBaseActivityPresenter<PSCIRequestOrderSubmitSuccessView> {

	private PSCOrderSuccessRepository repository;

	public PSCOrderSubmitSuccessPresenter(SuningLsyBaseActivity act) {
		this.repository = new PSCOrderSuccessRepository(this,act);
	}

	public void getOrderSuccessInfo(String orderNos, String payType, String shopCode) {
		repository.getOrderSuccessInfo(orderNos,payType,shopCode);
	}

	@Override
	public void onNetResult(SuningJsonTask task, SuningNetResult result) {
		super.onNetResult(task, result);
		// No view call happens when the result is null, when no view is attached, or when the task
		// id is not the order success id.
		if (result != null) {
			if (mvpView != null) {
				switch (task.getId()) {
					case TASK_GET_ORDER_SUCCESS_INFO_TASK_ID:
						if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof PSCOrderSubmitSuccessInfoResp) {
							PSCOrderSubmitSuccessInfoResp orderSuccessResp = (PSCOrderSubmitSuccessInfoResp) result.getData();
							// A successful response can still lack its payload, and that case is
							// reported the same way as a failed request.
							if (orderSuccessResp.getData() != null) {
								mvpView.orderSubmitSuccessData(orderSuccessResp.getData());
							} else {
								mvpView.loadError();
								StatisticsToolsUtil.bizCustomData(task);
							}
						} else {
							mvpView.loadError();
							StatisticsToolsUtil.bizCustomData(task);
						}
						break;
				}
			}
		}
	}

	@Override
	public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
		// Array-based task results are only passed to the base class, with no view update here.
		super.onNetResult(task, result);
	}

}
