/*
 * Callbacks a presenter reports to for four requests: gift list, gift deletion, gift CMS list and
 * gift update. Each ends in a failure call with a message, or in a success call with the list or a
 * message.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.view;

import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.bean.GiftBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

import java.util.List;

public interface CloudGoodsShelvesView extends PSCIMvpView{


    void getGiftListFailed(String msg);
    void getGiftListSuccess(List<GiftBean.DataBean.GiftListBean> data);

    void deleteGiftFailed(String msg);
    void deleteGiftSuccess(String msg);

    void getGiftCmsFailed(String msg);
    void getGiftCmsSuccess(List<GiftBean.DataBean.GiftListBean> data);

    void updateGiftFailed(String msg);
    void updateGiftSuccess(String msg);
}
