/*
 * Contract for loading an order's available payment types and its basic order details. The
 * presenter and the data source share the same two queries, one keyed by order code and one by a
 * list of name-value pairs. PayTypeListView receives the type list, an int error code with a
 * message, or the detail data. QueryInfoView is a separate view that receives only the detail
 * data.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.contract;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.MobilePayType;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.OrderDetailBasicInfoBean;

import java.util.List;

public interface IMSTPayTypeListContract {

    interface PayTypePresenter {

        void queryPayTypeList(String orderCode);

        void queryOrderDetailBasicInfo(List<NameValuePair> params);
    }

    interface PayTypeListDataSource {

        void queryPayTypeList(String orderCode);

        void queryOrderDetailBasicInfo(List<NameValuePair> params);
    }

    interface PayTypeListView extends PSCIMvpView {

        void getAvaiablePayTypeList(List<MobilePayType.PayType> payTypeList);

        void getPayListError(int errorCode,String errorMsg);

        void queryInfoSuccess(OrderDetailBasicInfoBean.DataBean dataBean);

    }

    interface QueryInfoView extends PSCIMvpView {

        void queryInfo(OrderDetailBasicInfoBean.DataBean dataBean);
    }
}
