/*
 * Result callbacks for the multi-goods share-bill editing flow: store info, activity info, goods
 * exchange and delete, sort saving, draft saving, title and blow-up updates, and line-price
 * setting. Activity info, exchange, delete and draft saving report both outcomes. Sort saving,
 * title, blow-up and line-price updates have only a success callback.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.iview;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.ActivityInfoBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.PosterStoreInfoBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.PublishResponseBean;

public interface ICreateShareBilView extends PSCIMvpView {

    void getStoreInfoSuccess(PosterStoreInfoBean posterStoreInfoBean);//获取店铺微信昵称和头像

    void getActivityInfoSuccess(ActivityInfoBean activityInfoBean);//活动基本信息
    void getActivityInfoFail(String result); //活动基本信息

    void exChangeGoodsSuccess(String bean);
    void exChangeGoodsFail(String result);

    /**
     * Receives the code of the removed goods, while the failure callback gets no argument.
     */
    void deleteGoodsSuccess(String goodsCode);
    void deleteGoodsFail();

    void saveGoodsSortSuccess();

    void saveDraftActivityInfoSuccess(String mActName);
    void saveDraftActivityInfoFail(PublishResponseBean bean);

    void updateActCommdtyTitleSuccess(String resultMsg);
    void updateActCommdtyBlowUpSuccess();

    void setLinePriceSuccess(String msg);

}
