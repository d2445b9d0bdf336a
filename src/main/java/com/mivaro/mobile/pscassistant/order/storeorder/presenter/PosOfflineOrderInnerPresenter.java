/*
 * Loads the POS offline order list for a fragment. QueryOrderListTask passes the request
 * parameters and task id 4101 to the repository, and onNetResult handles that id. On success the
 * bean's data goes to queryOrderListSuccess. Every failure first shows a message through
 * PSCNetBackUtils.showFailedMessage and then calls queryOrderListFailed.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.MSTOrderListBean;
import com.mivaro.mobile.pscassistant.order.storeorder.model.PosOfflineOrderInnerRepository;
import com.mivaro.mobile.pscassistant.order.storeorder.view.IOfflineOrderInnerView;

import java.util.List;

/**
 * pos机线下订单列表
 */
public class PosOfflineOrderInnerPresenter extends PSCBaseFragmentPresenter<IOfflineOrderInnerView> {

    /**
     * Built in the constructor with this presenter and the fragment.
     */
    private PosOfflineOrderInnerRepository offlineOrderInnerRepository;

    public PosOfflineOrderInnerPresenter(SuningLsyBaseFragment activity) {
        offlineOrderInnerRepository = new PosOfflineOrderInnerRepository(this, activity);
    }

    /**
     * 查询pos机订单列表
     *
     * @param list
     */
    public void QueryOrderListTask(List<NameValuePair> list) {
        // The id 4101 must match the case in onNetResult, or the result is never handled.
        offlineOrderInnerRepository.QueryOrderListTask(list, 4101);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Results that arrive after the view detaches, or null results, are dropped here.
        if (result == null || mvpView == null) {
            return;
        }

        int id = task.getId();
        switch (id) {
            case 4101:
                // The bean is unwrapped only when the transport succeeded and the payload is an
                // MSTOrderListBean.
                if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof MSTOrderListBean) {
                    MSTOrderListBean bean = (MSTOrderListBean) result.getData();
                    if (bean != null && bean.isSuccess()) {
                        mvpView.queryOrderListSuccess(bean.getData());
                    } else {
                        // Shows the failed bean's own server message before telling the view.
                        PSCNetBackUtils.showFailedMessage(bean);
                        mvpView.queryOrderListFailed();
                    }
                } else {
                    // On transport failure the raw payload is handed over as a BaseRespBean so
                    // that its message can be shown.
                    PSCNetBackUtils.showFailedMessage((BaseRespBean) result.getData());
                    mvpView.queryOrderListFailed();
                }
                break;
        }
    }
}
