package com.mivaro.mobile.pscassistant.order.storagemanage.contract;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * Groups the view, presenter and data-source interfaces for changing goods numbers; presenter and
 * data source share one submit signature taking outInId and imeiNos, and the view gets an ok or
 * fail callback.
 */
public interface ModifyGoodsNoContract {
    interface ModifyGoodsNoView extends PSCIMvpView {
        void onGoodsNoModifyOk();
        void onGoodsNoModifyFail();
    }

    interface ModifyGoodsNoPresenter {
        void submitModifyGoodsNoRequest(String outInId,String imeiNos);
    }

    interface ModifyGoodsNoDataSource {
        void submitModifyGoodsNoRequest(String outInId,String imeiNos);
    }
}
