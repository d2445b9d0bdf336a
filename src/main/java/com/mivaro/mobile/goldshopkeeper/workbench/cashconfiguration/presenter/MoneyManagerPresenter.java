/*
 * Backs the money-management page: four request methods send work to a
 * GsCashConfigurationRepository, and onNetResult routes replies for task ids 5, 2, 3 and 18 to
 * MoneyManagerModeView. Two of the requests pass fixed numbers, 2 and 3, to the repository, the
 * same numbers the switch handles for those replies. Nothing reaches the view when the result is
 * null or no view is attached.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.bean.PSCCashierModeResp;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.model.GsCashConfigurationRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.view.MoneyManagerModeView;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.TradeConfigBean;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.QuerySwitchRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

import java.util.List;

/**
 * （银联）资金管理页面
 */
public class MoneyManagerPresenter extends PSCBaseActivityPresenter<MoneyManagerModeView> {

    private GsCashConfigurationRepository repository;

    /**
     * The repository is built with this presenter and the activity and shared by every request
     * method.
     */
    public MoneyManagerPresenter(SuningLsyBaseActivity mActivity) {
        repository = new GsCashConfigurationRepository(this, mActivity);
    }

    private PSCCashierModeResp cashierModeResp; //支付方式列表数据
    private List<PSCCashierModeResp.DataBean> paymentTypes;//收款方式
    //获得支付列表
    public void getPaymentTypeList(String storeId){
        repository.getPaymentTypeList(storeId);
    }
    //银联查询是否支持企业解约
    public void getEnterpriseRescissionInfo() {
        // The fixed 2 matches case 2 in onNetResult, where the rescission reply is read.
        repository.getEnterpriseRescissionInfo(2);
    }
    public void getJvHe(List<NameValuePair> mNetList) {
        // The caller's list is forwarded with the fixed 3, which matches case 3 in onNetResult.
        repository.getJvHe(mNetList, 3);
    }
    public void getStoreTradeConfigChannelList(List<NameValuePair> reqList){
        repository.getStoreTradeConfigChannelList(reqList);
    }
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // Base handling runs first, before the null and view checks.
        super.onNetResult(task, result);
        if (result == null || null == mvpView) {
            return;
        }
        switch (task.getId()) {
            case 5:
                if (result.isSuccess()) {
                    // On success the response and its list are kept in fields and the list is
                    // shown; a failed result shows loadError and passes the task to statistics.
                    cashierModeResp = (PSCCashierModeResp) result.getData();
                    paymentTypes = cashierModeResp.getData();
                    mvpView.showPaymentTypeList(paymentTypes);
                }else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 2://查询是否支持企业解约
                if (result != null && result.isSuccess() && result.getData() != null) {
                    // The type check turns any payload that is not a BaseRespBean into a failure
                    // with a null argument, instead of a cast error.
                    if (result.getData() instanceof BaseRespBean) {
                        BaseRespBean rescissionInfo = (BaseRespBean)result.getData();
                        if (rescissionInfo.isSuccess()) {
                            mvpView.getEnterpriseRescissionInfoSuccess(rescissionInfo);
                        } else {
                            mvpView.getEnterpriseRescissionInfoFailure(rescissionInfo);
                        }
                    } else {
                        mvpView.getEnterpriseRescissionInfoFailure(null);
                    }
                } else {
                    mvpView.getEnterpriseRescissionInfoFailure(null);
                }
                break;
            case 3:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    QuerySwitchRespBean querySwitchResp = (QuerySwitchRespBean) result.getData();
                    // Success also needs non-null inner data; otherwise the bean, or null when the
                    // result failed, goes to querySwitchFailure after the task is passed to
                    // statistics.
                    if (querySwitchResp.isSuccess() && null != querySwitchResp.getData()) {
                        mvpView.querySwitchSuccess(querySwitchResp.getData());
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.querySwitchFailure(querySwitchResp);
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.querySwitchFailure(null);
                }
                break;
            case 18://获得所有银行渠道列表
                // The channel list needs a non-null bean and list; every failure here shows
                // loadError and none passes the task to statistics.
                if(result.isSuccess()){
                    TradeConfigBean tradeConfigBean = (TradeConfigBean)result.getData();
                    if(tradeConfigBean!=null && tradeConfigBean.getData()!=null ){
                        List<TradeConfigBean.DataBean> list =  tradeConfigBean.getData();
                        mvpView.getChannelListSuccess(list);
                    }else{
                        mvpView.loadError();
                    }
                }else{
                    mvpView.loadError();
                }
                break;
            // Other ids are ignored.
            default:
                break;
        }
    }
}
