package com.mivaro.newpos.entity.rejects;

/**
 * 类功能描述：通知刷新退货单列表的事件
 */

public class NoticeRefreshRejectsEvent {

}
