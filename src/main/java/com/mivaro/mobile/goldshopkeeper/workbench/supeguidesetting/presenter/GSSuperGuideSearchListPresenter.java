/*
 * Activity presenter for the search screen. It builds its repository with itself as executor,
 * forwards keyword search and shelving, and maps replies with ids 4 and 5 onto view callbacks. The
 * search branch matches case 4 of the fragment presenter. Shelving ends in shelfGoodsSuccess, or
 * in shelfGoodsFail with either the server's response bean or null.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.bean.GSSuperGoodsSearchBeanResp;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.model.GSSuperGuideSearchListRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.view.GSSuperGuideSearchListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

public class GSSuperGuideSearchListPresenter extends PSCBaseActivityPresenter<GSSuperGuideSearchListView> {

    /**
     * Built in the constructor from this presenter and the activity; the forwarding methods below
     * assume it is set.
     */
    private GSSuperGuideSearchListRepository repository;

    public GSSuperGuideSearchListPresenter(SuningLsyBaseActivity activity) {
        this.repository = new GSSuperGuideSearchListRepository(this, activity);
    }

    /**
     * 获取超级导购搜索列表
     */
    public void getSuperGuideSearchList(String groupTypeCode, String goodsName, String superGuideCode, String pageNo) {
        repository.getSuperGuideSearchList(groupTypeCode, goodsName, superGuideCode, pageNo);

    }

    /**
     * 上架商品
     *
     * @param custCode
     * @param groupTypeNo
     * @param categoryNo
     * @param goodsName
     * @param goodsNo
     * @param superGuideCode
     */
    public void shelfGoods(String custCode, String groupTypeNo, String categoryNo, String goodsName, String goodsNo, String superGuideCode) {
        repository.shelfGoods(custCode, groupTypeNo, categoryNo, goodsName, goodsNo, superGuideCode);
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Nothing reaches the view when the result is null or no view is attached, and ids other
        // than 4 and 5 are ignored.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 4: //超级导购获取商品信息列表
                    // A transport failure or null data gives the error callback plus a statistics
                    // record. A business failure reported inside resp gives only the error
                    // callback.
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        GSSuperGoodsSearchBeanResp resp = (GSSuperGoodsSearchBeanResp) result.getData();
                        if (resp != null && resp.isSuccess()) {
                            mvpView.getSuperGuideSearchListSuccess(resp.getData());
                        } else {
                            mvpView.getSuperGuideSearchListError();
                        }
                    } else {
                        mvpView.getSuperGuideSearchListError();
                        //记录接口请求失败的情况
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
                case 5: //上架商品
                    // Shelving does not check result.isSuccess(). A non-null payload is read as a
                    // BaseRespBean whose flag picks success or fail-with-bean, and a null payload
                    // gives shelfGoodsFail(null).
                    if (result != null ) {
                        if (result.getData() != null) {
                            BaseRespBean respBean = (BaseRespBean) result.getData();
                            if (respBean.isSuccess()) {
                                mvpView.shelfGoodsSuccess();
                            } else {
                                mvpView.shelfGoodsFail(respBean);
                            }
                        } else {
                            mvpView.shelfGoodsFail(null);
                        }
                    }
                    break;
            }

        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        // Array-type tasks get only the base presenter's handling.
        super.onNetResult(task, result);
    }
}
