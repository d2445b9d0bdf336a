package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * 售后退货单审核
 * 刷新待我审核》修改价格tab数据的event
 *
 */
public class RefreshWaitAuditModifiedListEvent extends SuningEvent {
}
