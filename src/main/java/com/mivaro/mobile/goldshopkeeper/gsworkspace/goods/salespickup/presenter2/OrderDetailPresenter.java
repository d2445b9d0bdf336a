/*
 * Drives a detail screen for one record keyed by outInId, through a StoragePresenter built around
 * this presenter. loadDetail and submitOutStock only forward to that model, and its replies come
 * back through onJsonTaskResult, routed by task id. Task 8 carries the detail bean shown by
 * showDeliveryDetail, and task 16 carries the submit outcome. Every failure path except a
 * successful bean with empty data also calls StatisticsToolsUtil.bizCustomData.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.presenter2;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.bean.BaseRespBean;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.presenter.StoragePresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.bean.GSSaleDeliveryDetailBeanReq;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.view.SaleDeliveryView;

/**
 * 订单详情
 */
public class OrderDetailPresenter extends BasePresenter<SaleDeliveryView> {

    /**
     * Built with this presenter, so results of the tasks it starts are delivered to
     * onJsonTaskResult below.
     */
    private StoragePresenter model;

	public OrderDetailPresenter(SuningActivity activity) {
		model = new StoragePresenter(this, activity);
	}

	public void loadDetail(String outInId) {
    	model.requestStorageDetail(outInId);
    }

	public void submitOutStock(String storeCode, String outInId, String createUser, String imei, String remark){
        model.submitStorage(storeCode, outInId, createUser,imei, remark);
    }

	@Override
	public void onJsonTaskResult(SuningJsonTask task, SuningNetResult result) {
		super.onJsonTaskResult(task, result);
		// The base handler has already run, so this return only skips the view update.
		if (result == null || view == null) {
			return;
		}
		switch (task.getId()) {
			case 8:
				// The instanceof test keeps the cast safe. The detail reaches the view only when
				// both the network result and the bean itself report success and the bean's data
				// is present.
				if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof GSSaleDeliveryDetailBeanReq){
					GSSaleDeliveryDetailBeanReq resp = (GSSaleDeliveryDetailBeanReq) result.getData();
					if(resp.isSuccess()){
						if(GeneralUtils.isNotNull(resp.getData())){
							view.showDeliveryDetail(resp.getData());
						}else{
							view.onLoadDetailFailed();
						}
					}else{
						view.onLoadDetailFailed();
						StatisticsToolsUtil.bizCustomData(task);
					}
				}else {
					view.onLoadDetailFailed();
					StatisticsToolsUtil.bizCustomData(task);
				}
				break;
			case 16:
				// On this path, onSubmitSuccess runs only when the network call succeeded and the
				// BaseRespBean's own flag is true. Every other case calls onSubmitFailure.
				if(result == null ||
						!result.isSuccess() || result.getData() == null){
					view.onSubmitFailure();
					StatisticsToolsUtil.bizCustomData(task);
					return;
				}
				BaseRespBean baseRespBean = (BaseRespBean) result.getData();
				if(baseRespBean.isSuccess()){
					view.onSubmitSuccess();
				}else{
					view.onSubmitFailure();
					StatisticsToolsUtil.bizCustomData(task);
				}
				break;

			default:
				break;
		}
	}

}
