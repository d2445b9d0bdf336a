/*
 * Backs the stock-goods detail screen: it loads product detail, confirms taking goods out of
 * inventory, and reacts to a save result. The two public methods start requests on a repository
 * that uses this presenter as its net task. onNetResult dispatches replies by task id: 4 for
 * detail, 21 for the out-of-inventory confirmation and 6 for saving. Each case treats failure
 * differently, so the view callbacks differ from case to case.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSNetBackUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsStockGoodsDetailResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.model.GsStockGoodsRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.view.GsStockGoodsDetailView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

import java.util.List;

public class GsStockGoodsDetailPresenter extends PSCBaseActivityPresenter<GsStockGoodsDetailView> {
    private final GsStockGoodsRepository repository;
    public  GsStockGoodsDetailPresenter(SuningLsyBaseActivity  context){
        repository =new GsStockGoodsRepository(this,context);
    }
    public void getSinglePricingDetailInfo(List<NameValuePair> mparts) {
        repository.getSinglePricingDetailInfo(mparts);
    }
    public void confirmOutInventory(List<NameValuePair> mparts) {
        repository.confirmOutInventory(mparts);
    }
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }

        switch (task.getId()) {
            case 4: // 商品详情
                // A detail reply reaches the view only when it is a successful
                // GsStockGoodsDetailResp. Otherwise loadError is called before the statistics
                // record.
                if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof GsStockGoodsDetailResp) {
                    GsStockGoodsDetailResp bean = (GsStockGoodsDetailResp) result.getData();
                    if(bean!=null) {
                        mvpView.showSinglePricingDetailInfo(bean);
                    }

                }else{
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 21: // 确认出库
                // On either failure kind the view gets no callback; the user sees only the failure
                // message, taken from the bean or given null.
                if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof BaseRespBean) {
                    BaseRespBean bean = (BaseRespBean) result.getData();
                    if(bean.isSuccess()) {
                        mvpView.confirmOutIventorySuccess();
                    }else{
                        StatisticsToolsUtil.bizCustomData(task);
                        GSNetBackUtils.showFailedMessage(bean);
                    }
                }else{
                    StatisticsToolsUtil.bizCustomData(task);
                    GSNetBackUtils.showFailedMessage(null);
                }
                break;
            case 6: // 保存商品信息
                // The raw result goes to the view before any check, so saveCommodityMessage
                // receives failed results and null data as well. The empty if branch means only
                // failures need extra work, a statistics record.
                mvpView.saveCommodityMessage(result);
                if (result != null && result.isSuccess() && result.getData() != null) {
                }else{
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
        }
    }
}
