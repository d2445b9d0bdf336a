package com.mivaro.mobile.lsy.order.model;

import com.mivaro.mobile.lsy.order.bean.WaitReturnInfo;

/**
 * Requests of the wait-return page: the return order list and a return order's detail address.
 */
public interface WaitReturnSource {

    void getReturnOrderList(String returnOrderNo, String orderNo, String orderType, String pageNum);

    void getReturnOrderDetailUrl(WaitReturnInfo.PaginationVo.ReturnOrderVo returnOrderVo);
}
