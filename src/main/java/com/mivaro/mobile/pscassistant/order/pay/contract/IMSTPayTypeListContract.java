/*
 * Defines the contract for loading the payment types a store offers and an order's basic detail
 * info. A presenter forwards each request to a data source with matching methods, and results come
 * back to a PayTypeListView as a list of PayType, an error code and message, or the order's data
 * bean. QueryInfoView is a separate callback for the same order detail bean.
 */
package com.mivaro.mobile.pscassistant.order.pay.contract;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.order.pay.bean.result.server.MobilePayType;
import com.mivaro.mobile.pscassistant.order.pay.bean.result.server.OrderDetailBasicInfoBean;

import java.util.List;

public interface IMSTPayTypeListContract {

    // vp
    interface PayTypeListView extends PSCIMvpView {
        /**
         * 获取可用支付方式成功
         */
        void getAvaiablePayTypeList(List<MobilePayType.PayType> payTypes);

        /**
         * 获取可用支付方式请求失败
         */
        void getPayListError(int code, String errorMsg);

        /**
         * 查询订单详情基本信息
         */
        void queryInfoSuccess(OrderDetailBasicInfoBean.DataBean dataBean);
    }

    // vp
    interface QueryInfoView extends PSCIMvpView {
        /**
         * 查询订单详情基本信息
         */
        void queryInfo(OrderDetailBasicInfoBean.DataBean dataBean);
    }


    // vp
    interface PayTypePresenter {
        /**
         * 获取可用支付方式
         */
        void queryPayTypeList(String storeCode);

        /**
         * Takes the request parameters as name-value pairs and hands them on unchanged to the data
         * source method of the same name.
         */
        void queryOrderDetailBasicInfo (List<NameValuePair> params);
    }

    // model
    interface PayTypeListDataSource {
        void queryPayTypeList(String storeCode);
        void queryOrderDetailBasicInfo (List<NameValuePair> params);
    }


}
