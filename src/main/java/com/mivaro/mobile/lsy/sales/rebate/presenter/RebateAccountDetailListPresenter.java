/*
 * Loads the detail list for a rebate account into a fragment view. getRebateAccountDetailList
 * sends a non-null request bean through a FragmentSupplierRebateRepository under task id 4120.
 * onNetResult checks for that id before choosing between the success and error callbacks.
 */
package com.mivaro.mobile.lsy.sales.rebate.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.sales.rebate.bean.RebateAccountDetailListReqBean;
import com.mivaro.mobile.lsy.sales.rebate.bean.RebateAccountDetailListRespBean;
import com.mivaro.mobile.lsy.sales.rebate.model.FragmentSupplierRebateRepository;
import com.mivaro.mobile.lsy.sales.rebate.view.IRebateAccountDetailListView;

/**
 * 返利账户详情Presenter
 */
public class RebateAccountDetailListPresenter extends PSCBaseFragmentPresenter<IRebateAccountDetailListView> {

    private FragmentSupplierRebateRepository fragmentSupplierRebateRepository;

    public RebateAccountDetailListPresenter(SuningLsyBaseFragment mvpView) {
        fragmentSupplierRebateRepository = new FragmentSupplierRebateRepository(this,mvpView);
    }

    /**
     * 查询返利账户详情列表
     *
     * @param rebateAccountDetailListReqBean 参数
     */
    public void getRebateAccountDetailList(RebateAccountDetailListReqBean rebateAccountDetailListReqBean) {
        // A null request sends nothing, and the view then gets neither callback.
        if (rebateAccountDetailListReqBean != null) {
            // 4120 must match the case label in onNetResult, or the reply is never handed to the
            // view.
            fragmentSupplierRebateRepository.getRebateAccountDetailList(rebateAccountDetailListReqBean,4120);
        }
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 4120:
                    // The instanceof test sends a payload of any other type to the error path
                    // instead of failing on the cast.
                    if (result.isSuccess() && result.getData() != null&&result.getData() instanceof RebateAccountDetailListRespBean) {

                        RebateAccountDetailListRespBean rebateAccountDetailListRespBean = (RebateAccountDetailListRespBean) result.getData();
                        // Success needs both code "000000" and non-null data; otherwise the whole
                        // response is passed on so the view can read its code and message.
                        if(TextUtils.equals("000000", rebateAccountDetailListRespBean.getCode())&&rebateAccountDetailListRespBean.getData()!=null){
                            mvpView.getRebateAccountDetailListSuccess(rebateAccountDetailListRespBean.getData());
                        }else{
                            mvpView.getRebateAccountDetailListError(rebateAccountDetailListRespBean);
                        }
                    } else {
                        // Null tells the view there is no response to inspect, as when the call
                        // failed or returned no payload.
                        mvpView.getRebateAccountDetailListError(null);
                    }

                    break;
            }
        }
    }

}
