/*
 * Looks up the staff of a store for the POS offline order screen. queryStaffTask sends the
 * parameters with task id 4102 through the repository, and onNetResult handles that id. A
 * successful MSTStaffInfoBean passes its data to queryStaffByStoreCodeSuccess. A failed bean, a
 * failed transport or a payload of another type shows a message through PSCNetBackUtils and then
 * calls queryStaffByStoreCodeFailed.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.MSTStaffInfoBean;
import com.mivaro.mobile.pscassistant.order.storeorder.model.PosOfflineOrderRepository;
import com.mivaro.mobile.pscassistant.order.storeorder.view.IOfflineOrderView;

import java.util.List;

/**
 * pos机线下订单
 */
public class PosOfflineOrderPresenter extends PSCBaseFragmentPresenter<IOfflineOrderView> {

    /**
     * Built in the constructor with this presenter and the fragment.
     */
    private PosOfflineOrderRepository offlineOrderRepository;

    public PosOfflineOrderPresenter(SuningLsyBaseFragment activity) {
        offlineOrderRepository = new PosOfflineOrderRepository(this, activity);
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Null results and results that arrive after the view detaches are dropped.
        if (result == null || mvpView == null) {
            return;
        }

        int id = task.getId();
        switch (id) {
            case 4102:
                // The bean's own success flag is read only after transport success and an
                // MSTStaffInfoBean payload are confirmed.
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof MSTStaffInfoBean) {
                    MSTStaffInfoBean bean = (MSTStaffInfoBean) result.getData();
                    if (bean != null && bean.isSuccess()) {
                        mvpView.queryStaffByStoreCodeSuccess(bean.getData());
                    }else{
                        PSCNetBackUtils.showFailedMessage(bean);
                        mvpView.queryStaffByStoreCodeFailed();
                    }
                } else {
                    // A BaseRespBean payload is passed on so the server message can still be shown;
                    // any other payload gets the generic message.
                    PSCNetBackUtils.showFailedMessage(result.getData() instanceof BaseRespBean ? (BaseRespBean) result.getData() : null);
                    mvpView.queryStaffByStoreCodeFailed();
                }
                break;
        }
    }

    /**
     * 根据门店编号查询门店所有员工
     *
     * @param list 请求参数
     */
    public void queryStaffTask(List<NameValuePair> list) {
        // The id 4102 must match the case in onNetResult, or the staff list is never delivered.
        offlineOrderRepository.queryStaffTask(list, 4102);
    }

}
