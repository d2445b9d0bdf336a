/*
 * Loads pages of goods for a fragment: getGoodsList forwards paging and search strings to a
 * GoodsListRepository, and onNetResult maps the task-id 4118 reply onto IGoodsListView. A
 * successful ActivityGoodsResp with code "000000" and non-null data goes to getGoodsListSuccess; a
 * success code with null data or another code goes to getGoodsListFail with the server message; a
 * failed request or another data type goes to loadError.
 */
package com.mivaro.mobile.lsy.sales.discount.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.sales.discount.bean.ActivityGoodsResp;
import com.mivaro.mobile.lsy.sales.discount.model.GoodsListRepository;
import com.mivaro.mobile.lsy.sales.discount.view.IGoodsListView;

public class GoodsListPresenter extends PSCBaseFragmentPresenter<IGoodsListView>{
    private GoodsListRepository repository;

    public GoodsListPresenter(SuningLsyBaseFragment fragment){
        repository = new GoodsListRepository(this,fragment);
    }

    /**
     * All four values are passed on as strings, unchanged; nothing is validated here.
     */
    public void getGoodsList(String pageNum,String pageSize,String textValue,String textType){
        repository.getGoodsList(pageNum, pageSize, textValue, textType);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Nothing reaches the view when the result is null or no view is attached; ids other than
        // 4118 are ignored.
        if (null != result && mvpView != null) {
            switch (task.getId()) {
                case 4118://商品列表
                    if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof ActivityGoodsResp) {
                        ActivityGoodsResp response = (ActivityGoodsResp) result.getData();
                        if ("000000".equals(response.getCode())) {
                            if(response.data!=null) {
                                mvpView.getGoodsListSuccess(response.data);
                            }else{
                                mvpView.getGoodsListFail(response.getMsg());
                            }
                        } else {
                            mvpView.getGoodsListFail(response.getMsg());
                        }
                    } else {
                        mvpView.loadError();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }
}
