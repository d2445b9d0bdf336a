package com.mivaro.mobile.lsy.sales.invoice.main.view;

import com.mivaro.mobile.lsy.base.bean.CopywriterResult;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.TicketDiscountListResp;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.TicketDiscountRecordResp;

/**
 * 小票返利View层
 */
public interface ITicketDiscountView extends PSCIMvpView {

    /**
     * 小票返利记录通知
     */
    void onNotifyTicketDiscountRecordResp(TicketDiscountRecordResp ticketDiscountRecordResp);

    /**
     * 小票返利列表通知
     */
    void onNotifyTicketDiscountListResp(TicketDiscountListResp ticketDiscountListResp);

    /**
     * 通知文案接口返回
     */
    void notifyCopywriterResp(CopywriterResult copywriterResult);


}
