/*
 * Connects a goods-list view to GSWeiShopRepository. The public request methods pass caller-built
 * parameter lists to the repository unchanged. Finished JSON tasks come back through onNetResult,
 * which picks view callbacks by task id. Each result is checked at three levels: the network
 * result's own success flag, a non-null data bean, then the bean's isSuccess. Every failing level
 * records statistics for the task before the view is told.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.bean.GsWeiShopGoodsListBean;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.model.GSWeiShopRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.view.IRequestGoodListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

import java.util.List;

/**
 * 更换移除商品
 */

public class GsWeiShopGoodsListPresenter extends PSCBaseFragmentPresenter<IRequestGoodListView> {

    // 该类负责数据处理
    private GSWeiShopRepository repository;

    /**
     * The repository receives both this presenter and the fragment; the three forwarding methods
     * keep no other state and rely on this field being set here.
     */
    public GsWeiShopGoodsListPresenter(SuningLsyBaseFragment context) {
        repository = new GSWeiShopRepository(this, context);
    }


    /**
     * Passes the list through without copying or checking it; the repository decides how the
     * request is sent and which task id it carries.
     */
    public void changeGoods(List<NameValuePair> params) {
        repository.changeGoods(params);
    }

    public void getWeiShopGoodsList(List<NameValuePair> params) {
        repository.getWeiShopGoodsList(params);
    }


    @Override
    public void onNetResult(SuningJsonTask netTask, SuningNetResult result) {
        super.onNetResult(netTask, result);
        // Stops before any callback when the result is null or no view is attached, since every
        // branch below calls methods on mvpView.
        if (null == result || null == mvpView) {
            return;
        }
        // Only ids 4 and 9 are handled; any other id falls through the switch, so no view callback
        // follows the superclass call.
        switch (netTask.getId()) {
            case 4:
                // Network-level success only means the task produced a data object, for example a
                // task returning BasicNetResult(true, bean). Failure at this level goes to
                // loadError rather than to the list-fail callback.
                if (null != result && result.isSuccess() && null != result.getData()) {
                    // The cast assumes the task with id 4 puts a GsWeiShopGoodsListBean in its
                    // data; any other type throws ClassCastException here.
                    GsWeiShopGoodsListBean goodsListBean = (GsWeiShopGoodsListBean)result.getData();
                    if (null != goodsListBean) {
                        if (goodsListBean.isSuccess()) {
                            mvpView.getWeiShopGoodsListSuccess(goodsListBean);
                        } else {
                            // Statistics are recorded on each of the three failure paths in this
                            // branch, always before the view callback.
                            StatisticsToolsUtil.bizCustomData(netTask);
                            mvpView.getWeiShopGoodsListFail(goodsListBean);
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(netTask);
                        // Null tells the view there is no bean to read, unlike the branch above,
                        // which hands over the failed bean.
                        mvpView.getWeiShopGoodsListFail(null);
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(netTask);
                    mvpView.loadError();
                }
                break;
            case 9:
                // 恢复商品
                if (null != result && result.isSuccess() && null != result.getData()) {
                    // This branch expects a BaseRespBean as data, the type the restore task in
                    // this package produces.
                    BaseRespBean baseRespBean = (BaseRespBean)result.getData();
                    if (null != baseRespBean) {
                        if (baseRespBean.isSuccess()) {
                            mvpView.recoverGoodsSuccess(baseRespBean);
                        } else {
                            StatisticsToolsUtil.bizCustomData(netTask);
                            mvpView.recoverGoodsFail(baseRespBean);
                            // Unlike the list branch, restore failures also show a failure
                            // message. The failed bean is passed here; the two branches below pass
                            // null because they have no bean.
                            PSCNetBackUtils.showFailedMessage(baseRespBean);
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(netTask);
                        mvpView.recoverGoodsFail(null);
                        PSCNetBackUtils.showFailedMessage(null);
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(netTask);
                    // A failed or empty network result is reported the same way as a null bean:
                    // the fail callback with null plus the failure message. The list branch uses a
                    // separate loadError instead.
                    mvpView.recoverGoodsFail(null);
                    PSCNetBackUtils.showFailedMessage(null);
                }
                break;
        }
    }

    /**
     * Tasks that return a JSON array get only the superclass handling, so the view receives no
     * callback for them.
     */
    @Override
    public void onNetResult(SuningJsonArrayTask xianPuJsonArrayTask, SuningNetResult netResult) {
        super.onNetResult(xianPuJsonArrayTask, netResult);
    }


    public void recoverGoods(List<NameValuePair> params) {
        repository.recoverGoods(params);
    }
}
