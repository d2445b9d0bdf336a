/*
 * Queries the goods for the out-of-stock feedback goods selection, for one store and a list of
 * product codes. The repository request is tagged with id 292, and onNetResult treats a reply as
 * success only when it is an EmptyStockFeedBackSelectGoodsRespBean with code "000000" and data.
 * Other replies of that type give the failure callback the bean, and everything else gives it
 * null.
 */
package com.mivaro.mobile.lsy.order.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.order.bean.EmptyStockFeedBackSelectGoodsRespBean;
import com.mivaro.mobile.lsy.order.model.MiningSalesDetailRepository;
import com.mivaro.mobile.lsy.order.view.IEmptyStockFeedBackSelectGoodsView;

import java.util.List;

/**
 * 缺货反馈 选择商品
 *
 */
public class EmptyStockFeedBackSelectGoodsPresenter extends PSCBaseActivityPresenter<IEmptyStockFeedBackSelectGoodsView> {

    private MiningSalesDetailRepository miningSalesDetailRepository;

    public EmptyStockFeedBackSelectGoodsPresenter(SuningLsyBaseActivity activity) {
        miningSalesDetailRepository = new MiningSalesDetailRepository(this, activity);
    }

    /**
     * 查询缺货反馈的选择商品信息
     */
    public void getEmptyStockFeedBackSelectGoods(String storeCode, List<String> productCodeList) {
        // Id 292 is the value the handler in onNetResult matches; a different id would leave the
        // reply unhandled.
        miningSalesDetailRepository.getEmptyStockFeedBackSelectGoods(storeCode, productCodeList, 292);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        int id = task.getId();
        if (id == 292) {
            if (result.isSuccess() && result.getData() != null && result.getData() instanceof EmptyStockFeedBackSelectGoodsRespBean) {
                EmptyStockFeedBackSelectGoodsRespBean resp = (EmptyStockFeedBackSelectGoodsRespBean) result.getData();
                // For example a bean with code "000000" but null data goes to the failure callback
                // with the bean.
                if ("000000".equals(resp.getCode()) && resp.getData() != null) {
                    mvpView.getEmptyStockFeedBackSelectGoodsSuccess(resp.getData());
                } else {
                    mvpView.getEmptyStockFeedBackSelectGoodsFailure(resp);
                }
            } else {
                // A transport failure or a reply of another type reaches the view as null, with no
                // bean to read.
                mvpView.getEmptyStockFeedBackSelectGoodsFailure(null);
            }
        }
    }
}
