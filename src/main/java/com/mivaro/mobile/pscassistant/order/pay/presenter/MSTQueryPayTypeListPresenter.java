/*
 * Presents a store's available payment types and an order's basic detail info for an activity
 * screen. Both queries go through MSTQueryMobilePayTypeListRepository, which this presenter builds
 * with itself as the net task. They come back in onNetResult, where id 86 means payment types and
 * 87 means order detail. Payment types can arrive as a list of trade codes or as a full
 * MobilePayType, and both reach the view as a list of PayType.
 */
package com.mivaro.mobile.pscassistant.order.pay.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.pay.bean.result.server.MobilePayType;
import com.mivaro.mobile.pscassistant.order.pay.bean.result.server.OrderDetailBasicInfoBean;
import com.mivaro.mobile.pscassistant.order.pay.bean.result.server.PayTypeResult;
import com.mivaro.mobile.pscassistant.order.pay.contract.IMSTPayTypeListContract;
import com.mivaro.mobile.pscassistant.order.pay.model.MSTQueryMobilePayTypeListRepository;

import java.util.ArrayList;
import java.util.List;

public class MSTQueryPayTypeListPresenter extends PSCBaseActivityPresenter<IMSTPayTypeListContract.PayTypeListView>
        implements IMSTPayTypeListContract.PayTypePresenter{

    private IMSTPayTypeListContract.PayTypeListDataSource dataSource;

    public MSTQueryPayTypeListPresenter(SuningLsyBaseActivity activity) {
        this.dataSource = new MSTQueryMobilePayTypeListRepository(this, activity);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Results are dropped when result or mvpView is null, after the base handling has already
        // run.
        if (result != null && mvpView != null) {
            int id = task.getId();
            switch (id) {
                case 86:
                    if (result.isSuccess()) {
                        // 返回交易码列表时逐个转换为支付方式
                        if (result.getData() instanceof PayTypeResult) {
                            PayTypeResult payTypeResult = (PayTypeResult) result.getData();
                            List<String> data = payTypeResult.getData();
                            // A null code list still yields an empty list, so the view receives
                            // getAvaiablePayTypeList with no entries rather than an error. For
                            // example, two codes give two PayType objects in the same order, each
                            // with only its trade code set.
                            List<MobilePayType.PayType> payTypes = new ArrayList<>();
                            if (data != null){
                                for (int i=0;i<data.size();i++){
                                    MobilePayType.PayType payType = new MobilePayType.PayType();
                                    payType.setTradeCode(data.get(i));
                                    payTypes.add(payType);
                                }
                            }
                            mvpView.getAvaiablePayTypeList(payTypes);
                        } else if (result.getData() instanceof MobilePayType) {
                            MobilePayType mobilePayType = (MobilePayType) result.getData();
                            // The bean's list is passed on as it is, without a null check.
                            mvpView.getAvaiablePayTypeList(mobilePayType.getData());
                        } else {
                            // Data of any other type, including null, is reported with code -1 and
                            // an empty message.
                            mvpView.getPayListError(-1, "");
                            StatisticsToolsUtil.bizCustomData(task);
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        result.getErrorCode();
                        // Server failures forward the result's own code and message after the task
                        // is recorded.
                        mvpView.getPayListError(result.getErrorCode(), result.getErrorMessage());
                    }
                    break;
                case 87:
                    // Order detail needs a success flag and OrderDetailBasicInfoBean data; any
                    // other result calls loadError, which passes no code or message.
                    if (result.isSuccess() && result.getData() != null && result.getData() instanceof OrderDetailBasicInfoBean) {
                        OrderDetailBasicInfoBean orderDetailBasicInfoBean = (OrderDetailBasicInfoBean) result.getData();
                        if (GeneralUtils.isNotNull(orderDetailBasicInfoBean) && GeneralUtils.isNotNull(orderDetailBasicInfoBean.getDataBean())) {
                            mvpView.queryInfoSuccess(orderDetailBasicInfoBean.getDataBean());
                        } else {
                            // A bean without its data bean counts as an empty result rather than
                            // an error, so noData is called.
                            mvpView.noData();
                        }

                    } else {
                        mvpView.loadError();
                    }
                    break;
            }
        }
    }

    @Override
    public void queryPayTypeList(String partnerStoreCode) {
        dataSource.queryPayTypeList(partnerStoreCode);
    }

    @Override
    public void queryOrderDetailBasicInfo(List<NameValuePair> params) {
        dataSource.queryOrderDetailBasicInfo(params);

    }
}
