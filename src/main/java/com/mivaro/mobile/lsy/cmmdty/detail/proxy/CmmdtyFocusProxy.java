/*
 * Sends a favorite request for the commodity and keeps dataSet.focus in step with it. request
 * forwards CmmdtyFavoriteParams to the collection repository and ignores any other type without a
 * callback. onNetResult flips the focus flag on every successful result and then reports success.
 * Any unsuccessful result reports failure with the ErrorBean from the result, or with null when
 * the data is not one.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.proxy;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CmmdtyFavoriteParams;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ErrorBean;
import com.mivaro.mobile.lsy.cmmdty.detail.contract.CmmdtyCollectionContract;
import com.mivaro.mobile.lsy.cmmdty.detail.model.CmmdtyCollectionRepository;

/**
 * 商品收藏数据代理
 *
 */

public class CmmdtyFocusProxy extends DataProxy {
    private CmmdtyCollectionContract.CmmdtyCollectionDataSource collectionDataSource;

    public CmmdtyFocusProxy(SuningLsyBaseActivity activity, CommodityInfoSet dataSet, Callback callback, int whichOne) {
        super(activity, dataSet, callback, whichOne);
        collectionDataSource = new CmmdtyCollectionRepository(this, activity);
    }

    @Override
    public String getTAG() {
        tag = "CmmdtyFocusProxy";
        return tag;
    }

    /**
     * A null task or result is ignored, and no callback fires.
     */
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (null != task && null != result) {
            boolean requestSuccessful = false;
            Object resultData = result.getData();
            //请求接口成功
            if (result.isSuccess()) {
                requestSuccessful = true;
                //切换收藏状态
                if (dataSet != null) {
                    // XOR with true inverts the flag; for example, false becomes true. Two
                    // successful calls in a row therefore restore the original state.
                    dataSet.focus ^= true;
                }
                if (callback != null) {
                    callback.reqSuccessFull(whichOne);
                }
            }

            if (!requestSuccessful) {
                ErrorBean errorBean = null;
                // Failure data that is not an ErrorBean reaches reqFail as null, so callbacks must
                // accept a null errorBean.
                if (resultData instanceof ErrorBean) {
                    errorBean = (ErrorBean) resultData;
                }
                if (callback != null) {
                    callback.reqFail(whichOne, errorBean);
                }
            }
        }
    }

    @Override
    public void request(Object params) {
        super.request(params);
        if (params instanceof CmmdtyFavoriteParams) {
            collectionDataSource.collectGoods((CmmdtyFavoriteParams) params);
        }
    }
}
