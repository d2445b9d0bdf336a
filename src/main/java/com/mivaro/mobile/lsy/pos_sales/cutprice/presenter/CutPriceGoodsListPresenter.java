/*
 * Pages through gift goods and store goods for a fragment and passes each reply to the goods list
 * view. queryCutPriceGiftGoodsList tags its task 5 and queryCutPriceStoreGoodsList tags its task
 * 6, and onNetResult uses that id to pick which bean type to extract and which view callback to
 * fire. Neither branch checks a success flag; the view gets the typed bean or null.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.ActivityStoreGiftBean;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.StoreGoodsResp;
import com.mivaro.mobile.lsy.pos_sales.cutprice.task.QueryActivityStoreGiftTask;
import com.mivaro.mobile.lsy.pos_sales.cutprice.task.StoreGoodsListTask;
import com.mivaro.mobile.lsy.pos_sales.cutprice.view.ICutPriceGoodsListView;

import org.json.JSONObject;

/**
 * 砍价商品列表
 */
public class CutPriceGoodsListPresenter extends PSCBaseFragmentPresenter<ICutPriceGoodsListView> {

    public CutPriceGoodsListPresenter(SuningLsyBaseFragment fragment) {
        setFragment(fragment);
    }

    @Override
    public void onNetResult(SuningJsonTask taskInfo, SuningNetResult result) {
        super.onNetResult(taskInfo, result);
        if (GeneralUtils.isNull(taskInfo) && GeneralUtils.isNull(result)) {
            return;
        }
        switch (taskInfo.getId()) {
            case 5: {
                ActivityStoreGiftBean listResp = result == null || result.getData() == null
                        || !(result.getData() instanceof ActivityStoreGiftBean) ? null :
                        (ActivityStoreGiftBean) result.getData();
                // A null listResp means the result or payload was missing or of a different type,
                // and the view has to handle it.
                mvpView.onNotifyCutPriceGiftGoodsListResp(listResp);
                break;
            }
            case 6: {
                StoreGoodsResp listResp = result == null || result.getData() == null
                        || !(result.getData() instanceof StoreGoodsResp) ? null :
                        (StoreGoodsResp) result.getData();
                mvpView.onNotifyCutPriceStoreGoodsListResp(listResp);
                break;
            }
            default:
                break;
        }
    }

    public void queryCutPriceGiftGoodsList(int currentPage) {
        // The page number is the task's only input here, and id 5 is the value this presenter's
        // switch reads as ActivityStoreGiftBean.
        SuningNetTask<JSONObject> task = new QueryActivityStoreGiftTask(currentPage);
        task.setLoadingType(1);
        task.setId(5);
        executeNetTask(task);
    }

    public void queryCutPriceStoreGoodsList(String articleNumber, int page) {
        // The article number and page go into the task constructor; the reply is read as
        // StoreGoodsResp.
        SuningNetTask<JSONObject> task = new StoreGoodsListTask(articleNumber, page);
        task.setLoadingType(1);
        task.setId(6);
        executeNetTask(task);
    }

}
