/*
 * The fragment-based counterpart for cloud rebate lists. getCloudRebate forwards the order number,
 * time range and paging values to FragmentSupplierRebateRepository, with this presenter as
 * executor. onNetResult handles only id 6. It calls getCloudRebateSuccess when the request
 * succeeded and the CloudRebateData code is "000000". Any other code goes to getCloudRebateFail
 * with the server code and message. A failed request goes to loadError. Both failure paths first
 * hand the task to StatisticsToolsUtil.
 */
package com.mivaro.mobile.lsy.sales.rebate.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.CloudRebateData;
import com.mivaro.mobile.lsy.sales.rebate.model.FragmentSupplierRebateRepository;
import com.mivaro.mobile.lsy.sales.rebate.view.IRequestCloudRebateView;

public class FragmentCloudRebatePresenter extends PSCBaseFragmentPresenter<IRequestCloudRebateView> {
    private FragmentSupplierRebateRepository fragmentSupplierRebateRepository;
    public FragmentCloudRebatePresenter(SuningLsyBaseFragment fragment) {
        // The repository gets both this presenter, as executor, and the fragment, so replies to
        // its tasks reach onNetResult below.
        fragmentSupplierRebateRepository = new FragmentSupplierRebateRepository(this,fragment);
    }

    public void getCloudRebate(String orderNumber, String beginTime, String endTime, String pageNum, String pageSize){
        // The paging values are passed through as strings, unchanged.
        fragmentSupplierRebateRepository.getCloudRebate(orderNumber,beginTime,endTime,pageNum,pageSize);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Nothing reaches the view when the result is null or mvpView is null.
        if(result != null && mvpView != null){
            switch (task.getId()){
                case 6:
                    if(result != null && result.isSuccess() && result.getData() != null){
                        CloudRebateData data = (CloudRebateData)result.getData();
                        if(data != null && !TextUtils.isEmpty(data.getCode()) && "000000".equals(data.getCode())){
                            mvpView.getCloudRebateSuccess(data.getData());
                        }else{
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.getCloudRebateFail(data.getCode(),data.getMsg());
                        }
                    }else{
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.loadError();
                    }

                    break;
            }
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        // Array-type replies get no handling beyond the base class.
        super.onNetResult(task, result);
    }
}
