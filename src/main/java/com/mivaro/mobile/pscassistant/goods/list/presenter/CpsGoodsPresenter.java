/*
 * Presenter for a fragment listing CPS goods, which also looks up commission for a goods item.
 * Requests go through a FragmentCommdtyRepository that uses this presenter as its task runner;
 * results return to onNetResult and are routed by task id, 7 for the goods list and 17 for the
 * commission query. Ids without a case here are ignored.
 */
package com.mivaro.mobile.pscassistant.goods.list.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.netwrapper.ErrorBean;
import com.mivaro.mobile.pscassistant.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.ebuydetail.bean.QueryGoodsRebateData;
import com.mivaro.mobile.pscassistant.ebuydetail.bean.QueryGoodsRebateParams;
import com.mivaro.mobile.pscassistant.ebuydetail.bean.QueryGoodsRebateResult;
import com.mivaro.mobile.pscassistant.goods.list.model.CpsGoodsBean;
import com.mivaro.mobile.pscassistant.goods.list.model.CpsRequestBean;
import com.mivaro.mobile.pscassistant.goods.list.model.NetModel;
import com.mivaro.mobile.pscassistant.goods.list.view.CpsGoodsView;

/**
 * cps商品Presenter类
 */
public class CpsGoodsPresenter extends PSCBaseFragmentPresenter<CpsGoodsView> {
    private FragmentCommdtyRepository fragmentRepository;

    public CpsGoodsPresenter(SuningLsyBaseFragment fragment) {
        // The repository binds this presenter to the given fragment before any request can be
        // sent.
        fragmentRepository = new FragmentCommdtyRepository(this, fragment);
    }

    /**
     * 获取CPS商品数据
     */
    public void getCpsGoodsData(CpsRequestBean params) {
        fragmentRepository.getCpsGoodsData(params);
    }

    @Override
    public void onNetResult(SuningJsonTask suningNetTask, SuningNetResult result) {
        super.onNetResult(suningNetTask, result);
        if (result == null || mvpView == null) {
            return;
        }
        switch (suningNetTask.getId()) {
            case 7:
                // A present list gives code 0; a successful but empty payload is logged and gives
                // code 4; a failed NetModel payload gives its own type; other failures give no
                // callback.
                if(result.isSuccess() && result.getData() != null &&  result.getData() instanceof CpsGoodsBean){
                    CpsGoodsBean model = (CpsGoodsBean) result.getData();
                    if(model.getData() != null){
                        mvpView.cpsGoodsData(model.getData(), 0);
                    } else {
                        StatisticsToolsUtil.bizCustomData(suningNetTask);
                        mvpView.cpsGoodsData(null, 4);
                    }
                } else {
                    if(result.getData() != null && result.getData() instanceof NetModel){
                        NetModel netModel = (NetModel) result.getData();
                        mvpView.cpsGoodsData(null, netModel.getType());
                    }
                }
                break;
            case 17:
                // Checks only the payload type, not result.isSuccess(): a rebate result with data
                // goes to querySuccess, one without data goes to queryFail with its message, an
                // ErrorBean goes to queryFail with its error text, and anything else is dropped.
                if (result.getData() instanceof QueryGoodsRebateResult) {
                    QueryGoodsRebateData data = ((QueryGoodsRebateResult) result.getData()).getData();
                    if (data != null) {
                        mvpView.querySuccess(data);
                    } else {
                        mvpView.queryFail(((QueryGoodsRebateResult) result.getData()).getMsg());
                    }
                } else if (result.getData() instanceof ErrorBean) {
                    mvpView.queryFail(((ErrorBean) result.getData()).getErrorMsg());
                }
                break;
        }
    }

    /**
     * 查询分佣
     */
    public void queryBrokerage(QueryGoodsRebateParams params) {
        // Runs as task id 17, which FragmentCommdtyRepository.checkInventory also uses; only
        // payloads of the two types handled above reach the view.
        fragmentRepository.queryBrokerage(params);
    }
}
