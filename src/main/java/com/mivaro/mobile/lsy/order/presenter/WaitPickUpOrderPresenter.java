/*
 * Loads pages of orders waiting for pick-up for a fragment's view. Both getWaitPickUpOrder
 * overloads call the repository's getStorageListByPage under task id 291: one passes only a start
 * time, and the other also passes an end time. onNetResult maps that id's reply to success or
 * failure.
 */
package com.mivaro.mobile.lsy.order.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.order.bean.WaitPickUpOrderRespBean;
import com.mivaro.mobile.lsy.order.model.MiningSalesRepository;
import com.mivaro.mobile.lsy.order.view.IWaitPickUpOrderView;

public class WaitPickUpOrderPresenter extends PSCBaseFragmentPresenter<IWaitPickUpOrderView> {
    private MiningSalesRepository miningSalesRepository;

    public WaitPickUpOrderPresenter(SuningLsyBaseFragment fragment) {
        this.miningSalesRepository = new MiningSalesRepository(this,fragment);
    }
    //查询待提货单
    public void getWaitPickUpOrder(String userID, String startTime, int pageNum, int pageSize) {
        // Integer page values become strings by concatenation, so pageNum 2 and pageSize 20 are
        // sent as "2" and "20".
        this.miningSalesRepository.getStorageListByPage(userID,startTime,""+pageNum,""+pageSize,291);
    }

    public void getWaitPickUpOrder(String userID, String date, int pageNum, String endTime, int pageSize) {
        // The repository receives pageNum before endTime and pageSize, an order that differs from
        // this method's parameters.
        this.miningSalesRepository.getStorageListByPage(userID,date,""+pageNum,endTime,""+pageSize,291);

    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if(result != null && mvpView != null){
            switch (task.getId()){
                case 291:
                    if (result !=null && result.isSuccess() && result.getData() != null && result.getData() instanceof WaitPickUpOrderRespBean) {
                        WaitPickUpOrderRespBean resp = (WaitPickUpOrderRespBean) result.getData();
                        // Success needs code "000000" and non-null data. Otherwise
                        // getWaitPickUpOrderFailure gets the bean, or null for a failed or
                        // mistyped result.
                        if ("000000".equals(resp.getCode()) && resp.getData() != null) {
                            mvpView.getWaitPickUpOrderSuccess(resp.getData());
                        } else {
                            mvpView.getWaitPickUpOrderFailure(resp);
                        }
                    } else {
                        mvpView.getWaitPickUpOrderFailure(null);
                    }
                    break;
            }

        }
    }
}
