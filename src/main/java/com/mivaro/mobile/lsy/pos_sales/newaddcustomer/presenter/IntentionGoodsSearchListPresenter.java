/*
 * Drives the intention-goods search list. Page requests go through NewAddCustomerRepository, which
 * sends them with id 5, and onNetResult turns only id-5 responses into getSuccess calls on the
 * view, each with a list and a status code.
 */
package com.mivaro.mobile.lsy.pos_sales.newaddcustomer.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.goods.list.model.NetModel;
import com.mivaro.mobile.lsy.pos_sales.common.bean.PlatformGoodsBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.SearchParamsBean;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.model.NewAddCustomerRepository;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.view.IntentionGoodsSearchListView;

public class IntentionGoodsSearchListPresenter extends PSCBaseActivityPresenter<IntentionGoodsSearchListView> {
    private NewAddCustomerRepository repository;

    public IntentionGoodsSearchListPresenter(SuningLsyBaseActivity mActivity) {
        // The presenter itself is the net task the repository sends through.
        repository = new NewAddCustomerRepository(mActivity, this);
    }

    /**
     * 获取商品列表
     */
    public void getB2bGoodsList(SearchParamsBean params) {
        repository.getB2bGoodsList(params);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A null result or a detached view drops the response after the base handling.
        if (null != result && null != mvpView) {
            switch (task.getId()) {
                case 5:
                    // Success with goods data gives (data, 0), and success with a bean whose data
                    // is null logs the task and gives (null, 4). A failure carrying a NetModel
                    // gives (null, its type). Any other case, such as success with a different
                    // data class or a failure without a NetModel, does not reach the view at all.
                    if (result.isSuccess() && null != result.getData() && result.getData() instanceof PlatformGoodsBean) {
                        PlatformGoodsBean platformGoodsBean = (PlatformGoodsBean) result.getData();
                        if (null != platformGoodsBean.getData()) {//判断是否有数据
                            mvpView.getSuccess(platformGoodsBean.getData(),0);
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.getSuccess(null,4);
                        }
                    }else {
                        if(result.getData() != null && result.getData() instanceof NetModel){
                            NetModel netModel = (NetModel) result.getData();
                            mvpView.getSuccess(null,netModel.getType());
                        }
                    }
                    break;
            }
        }
    }
}
