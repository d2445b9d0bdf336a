/*
 * Reads the shopping cart item count into dataSet.cartNum. request asks the
 * PSCGoodsDetailRepository for the count and ignores params. onNetResult reports success under
 * whichOne only when the response carries a count. Any other non-null result records statistics
 * and reports failure.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.proxy;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.service.sale.model.PSCShopCartNumResp;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ErrorBean;
import com.mivaro.mobile.lsy.cmmdty.detail.model.PSCGoodsDetailDataSource;
import com.mivaro.mobile.lsy.cmmdty.detail.model.PSCGoodsDetailRepository;

/**
 * 购物车商品数量
 */

public class ShopCartCountProxy extends DataProxy {
    private PSCGoodsDetailDataSource dataSource;

    public ShopCartCountProxy(SuningLsyBaseActivity activity, CommodityInfoSet dataSet, Callback callback, int requestCode) {
        super(activity, dataSet, callback, requestCode);
        this.dataSource = new PSCGoodsDetailRepository(this,activity);
    }

    @Override
    public String getTAG() {
        tag = "ShopCartCountProxy";
        return tag;
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (task == null || result == null) {
            return;
        }
        //处理返回数据
        boolean handled = false;
        Object obj = result.getData();
        // The instanceof check makes a wrong payload type count as unhandled rather than throw.
        if (result.isSuccess() && obj instanceof PSCShopCartNumResp) {
            PSCShopCartNumResp queryCountPopMsgResult = (PSCShopCartNumResp) obj;

            // A successful response with no data or a null count is still treated as a failure;
            // for example, isSuccess() true with getCartOneCount() null leads to reqFail.
            if (queryCountPopMsgResult.getData() != null && queryCountPopMsgResult.getData().getCartOneCount() != null) {
                dataSet.cartNum = queryCountPopMsgResult.getData().getCartOneCount();
                if (callback != null) {
                    callback.reqSuccessFull(whichOne);
                }
                handled = true;
            }
        }

        // Covers failed results and empty successes alike, so statistics are recorded for both;
        // the message comes from result.getErrorMessage().
        if (!handled) {
            StatisticsToolsUtil.bizCustomData(task);
            if (callback != null) {
                callback.reqFail(whichOne, new ErrorBean(result.getErrorMessage()));
            }
        }
    }

    @Override
    public void request(Object params) {
        super.request(params);
        dataSource.getShopCartNumber();

    }
}
