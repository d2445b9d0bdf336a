/*
 * Click callback handing over the whole return order row object rather than separate id strings.
 */
package com.mivaro.mobile.lsy.order.interfaces;

import com.mivaro.mobile.lsy.order.bean.WaitReturnInfo;

/**
 * Description:待退货点击回调
 */
public interface IWaitReturnClick {
    void clicked(WaitReturnInfo.PaginationVo.ReturnOrderVo returnOrderVo);
}
