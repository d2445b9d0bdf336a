/*
 * Backs the order-modification screen with three requests: loading the order items that can be
 * modified, posting a change, and submitting a change with submitModifyToMid. All three go through
 * the repository. onNetResult separates the replies by the ids 1012, 1013 and 1014 and sends each
 * to its own success or failure callback, recording failures for statistics. This class does not
 * assign those ids, so they must match the ones the repository tags its tasks with.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.ModifyTimeData;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.SubmitResultBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail.OrderItemBean;
import com.mivaro.mobile.pscassistant.order.storeorder.model.ModifyOrderRepository;
import com.mivaro.mobile.pscassistant.order.storeorder.view.IRequestModifyOrderView;

public class MSTModifyOrderPresenter extends PSCBaseActivityPresenter<IRequestModifyOrderView> {

	private ModifyOrderRepository modifyOrderRepository;
	public MSTModifyOrderPresenter(SuningLsyBaseActivity activity) {
		modifyOrderRepository = new ModifyOrderRepository(this, activity);
	}

	/**
	 * 获取修改订单列表数据
	 * @param orderId 订单Id
	 */
	public void getModifyOrderItemData(String orderId){
		modifyOrderRepository.getModifyOrderItemData(orderId);
	}

	/**
	 * 提交修改数据
	 */
	public void postModifyData(String orderId, String orderItemId, String modifyType, String modifyContent) {
		modifyOrderRepository.postModifyData(orderId, orderItemId, modifyType, modifyContent);
	}

	/**
	 * 提交修改数据中台状态
	 * @param bean
	 * @param orderNumber
	 */
	public void submitModifyToMid(OrderItemBean bean,String orderNumber){
		modifyOrderRepository.submitModifyToMid(bean, orderNumber);
	}
	
	@Override
	public void onNetResult(SuningJsonTask task, SuningNetResult result) {
		super.onNetResult(task, result);
		if (result == null || mvpView == null) {
			return;
		}
		switch (task.getId()) {
		case 1012:
			// Success here needs only the transport flag and non-null data. No flag inside the
			// bean is checked, so the data is cast straight to ModifyTimeData.
			if (result != null && result.isSuccess() && result.getData() != null) {
				ModifyTimeData modifyTimeResp = (ModifyTimeData) result.getData();
				mvpView.getModifyDataSuccess(modifyTimeResp);
			} else {
				// This failure callback takes no argument, so the server's message is not passed
				// on when the item data fails to load.
				mvpView.getModifyDataFail();
				StatisticsToolsUtil.bizCustomData(task);
			}
			break;
		case 1013:
			if (result != null && result.isSuccess() && result.getData() != null) {
				SubmitResultBean submitModifyDataResp = (SubmitResultBean) result.getData();
				mvpView.submitModifyDataSuccess(submitModifyDataResp);
			} else {
				// Failures for 1013 and 1014 pass the data as a BaseRespBean, which is null when
				// no data came back.
				mvpView.submitModifyDataFail((BaseRespBean) result.getData());
				StatisticsToolsUtil.bizCustomData(task);
			}
			break;
		case 1014:
			if (result != null && result.isSuccess() && result.getData() != null) {
				// 1014 returns the same SubmitResultBean type as 1013 but has its own view
				// callbacks, so the view can tell the two submissions apart.
				SubmitResultBean submitModifyDataResp = (SubmitResultBean) result.getData();
				mvpView.submitModifyDataToMidSuccess(submitModifyDataResp);
			} else {
				mvpView.submitModifyDataToMidFail((BaseRespBean) result.getData());
				StatisticsToolsUtil.bizCustomData(task);
			}
			break;
		default:
			break;
		}
	}
}
