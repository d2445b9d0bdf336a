/*
 * Asks for the payment methods an order can use and for an order's basic details from a fragment,
 * and turns each server reply into a call on the attached view. Both requests go through a
 * repository that is built with this presenter and the fragment. Replies arrive in onNetResult,
 * which tells the two requests apart by task id. Replies are dropped unless a view is attached.
 */
package com.mivaro.mobile.pscassistant.order.pay.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.pay.bean.result.server.MobilePayType;
import com.mivaro.mobile.pscassistant.order.pay.bean.result.server.OrderDetailBasicInfoBean;
import com.mivaro.mobile.pscassistant.order.pay.bean.result.server.PayTypeResult;
import com.mivaro.mobile.pscassistant.order.pay.contract.IMSTPayTypeListContract;
import com.mivaro.mobile.pscassistant.order.pay.model.MSTQueryMobilePayTypeListRepositoryF;

import java.util.ArrayList;
import java.util.List;

/**
 * Package:com.mivaro.mobile.pscassistant.order.pay.presenter
 * FileName:MSTQueryPayTypeListPresenterF
 * Description:查询可用支付方式列表
 */
public class MSTQueryPayTypeListPresenterF extends PSCBaseFragmentPresenter<IMSTPayTypeListContract.PayTypeListView> implements IMSTPayTypeListContract.PayTypePresenter {

    /**
     * Built once in the constructor with this presenter and the fragment; both query methods only
     * forward to it.
     */
    private IMSTPayTypeListContract.PayTypeListDataSource dataSource;

    public MSTQueryPayTypeListPresenterF(SuningLsyBaseFragment fragment) {
        dataSource = new MSTQueryMobilePayTypeListRepositoryF(this, fragment);
    }

    @Override
    public void queryPayTypeList(String code) {
        dataSource.queryPayTypeList(code);
    }

    @Override
    public void queryOrderDetailBasicInfo(List<NameValuePair> param) {
        dataSource.queryOrderDetailBasicInfo(param);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base class sees every result first; the early return below covers a null result or a
        // detached view, so replies that land after detachView reach no view.
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            // 查询支付方式列表
            case 86:
                if (result.isSuccess()) {
                    // Two payload shapes are accepted. A PayTypeResult carries bare trade-code
                    // strings, and each becomes a PayType with only tradeCode set, so ["a","b"]
                    // gives two PayType objects. A null list still delivers an empty list rather
                    // than an error.
                    if (result.getData() instanceof PayTypeResult) {
                        PayTypeResult payTypeResult = (PayTypeResult) result.getData();
                        List<String> data = payTypeResult.getData();
                        List<MobilePayType.PayType> payTypes = new ArrayList<>();
                        if (data != null) {
                            for (int i = 0; i < data.size(); i++) {
                                MobilePayType.PayType payType = new MobilePayType.PayType();
                                payType.setTradeCode(data.get(i));
                                payTypes.add(payType);
                            }
                        }
                        mvpView.getAvaiablePayTypeList(payTypes);
                    } else if (result.getData() instanceof MobilePayType) {
                        MobilePayType data = (MobilePayType) result.getData();
                        // A MobilePayType already holds PayType objects, so its list is passed on
                        // unchanged.
                        mvpView.getAvaiablePayTypeList(data.getData());
                    } else {
                        // A successful reply with any other payload type is logged to statistics
                        // and reported as error code -1 with an empty message.
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getPayListError(-1, "");
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    result.getErrorCode();
                    mvpView.getPayListError(result.getErrorCode(), result.getErrorMessage());
                }
                break;
            // 查询订单基本信息
            case 87:
                // A failed request or a payload of another type, null included, goes to loadError.
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof OrderDetailBasicInfoBean) {
                    OrderDetailBasicInfoBean data = (OrderDetailBasicInfoBean) result.getData();
                    // A valid reply whose DataBean is null is reported as noData, not as a load
                    // error.
                    if (GeneralUtils.isNotNull(data) && GeneralUtils.isNotNull(data.getDataBean())) {
                        mvpView.queryInfoSuccess(data.getDataBean());
                    } else {
                        mvpView.noData();
                    }
                } else {
                    mvpView.loadError();
                }
                break;
            // Results of other tasks are ignored here.
            default:
                break;
        }
    }

}
