/*
 * Runs the new-customer form's server calls. Callers go through the public methods, which forward
 * to NewAddCustomerRepository, and onNetResult routes each reply by the id the repository gave its
 * task to a matching success or fail callback on NewAddCustomerView. Failures are logged through
 * StatisticsToolsUtil before the view hears of them. A reply is dropped when the result or the
 * view is null.
 */
package com.mivaro.mobile.lsy.pos_sales.newaddcustomer.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.common.bean.AfterServiceDetailBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CustConfigVO;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CustomerConfigBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CustomerInfoResp;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.HandleAfterServiceResult;
import com.mivaro.mobile.lsy.pos_sales.common.bean.SaveCustomerInfoParams;
import com.mivaro.mobile.lsy.pos_sales.common.bean.SendCustCouponParams;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.model.NewAddCustomerRepository;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.view.NewAddCustomerView;

public class NewAddCustomerPresenter extends PSCBaseActivityPresenter<NewAddCustomerView>{

    private NewAddCustomerRepository repository;

    public NewAddCustomerPresenter(SuningLsyBaseActivity mActivity) {
        repository = new NewAddCustomerRepository(mActivity, this);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (null != result && null != mvpView) {
            switch (task.getId()) {
                // Id 1, customer config: success passes the bean's inner CustConfigVO, which may
                // itself be null. Any other outcome passes the raw data cast to
                // AfterServiceDetailBean, so a null payload reaches the view as null.
                case 1:
                    if (result.isSuccess() && null != result.getData() && result.getData() instanceof CustomerConfigBean) {
                        CustomerConfigBean bean = (CustomerConfigBean) result.getData();
                        CustConfigVO data = bean.getData();
                        mvpView.queryCustomerConfigSuccess(data);
                    }else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.queryCustomerConfigFail((AfterServiceDetailBean) result.getData());
                    }
                    break;
                // Id 2, customer info: same shape, unwrapping CustAndStoreInfoVO from
                // CustomerInfoResp on success.
                case 2:
                    if (result.isSuccess() && null != result.getData() && result.getData() instanceof CustomerInfoResp) {
                        CustomerInfoResp.CustAndStoreInfoVO custAndStoreInfoVO = ((CustomerInfoResp) result.getData()).getData();
                        mvpView.queryCustomerInfoSuccess(custAndStoreInfoVO);
                    }else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.queryCustomerInfoFail((AfterServiceDetailBean) result.getData());
                    }
                    break;
                // Id 3, save: only isSuccess is checked and the payload is ignored on success; a
                // failure casts it to HandleAfterServiceResult.
                case 3:
                    if (result.isSuccess()) {
                        mvpView.saveSuccess();
                    }else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.saveFail((HandleAfterServiceResult) result.getData());
                    }
                    break;
                // Id 4, coupon: success always sends an empty message. A failure shares saveFail
                // with id 3, so the view cannot tell the two apart by callback.
                case 4:
                    if (result.isSuccess()) {
                        mvpView.saveCouponSuccess("");
                    }else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.saveFail((HandleAfterServiceResult) result.getData());
                    }
                    break;
                // Id 5, the goods list the repository also offers, is ignored here.
                default:
                    break;
            }
        }
    }


    /**
     * 查询用户配置
     */
    public void queryCustomerConfig(){
        repository.queryCustomerConfig();
    }

    /**
     * 保存用户信息
     */
    public void saveCustomerInfo(SaveCustomerInfoParams params){
        repository.saveCustomerInfo(params);
    }

    /**
     * 送优惠券
     */
    public void sendCustCoupon(SendCustCouponParams params){
        repository.sendCustCoupon(params);
    }

    /**
     * 查询客户信息
     */
    public void queryCustomerConfig(String mobile){
        // Sends the customer-info query for a mobile, answered under id 2 as
        // queryCustomerInfoSuccess or queryCustomerInfoFail.
        repository.queryCustomerInfo(mobile);
    }
}
