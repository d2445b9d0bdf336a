package com.mivaro.mobile.yunxin.ui.service.im.event;

/**
 * State changes of the IM connection.
 */
public enum ConnectAction {
    ACTION_CONN_SUCCESS,
    ACTION_CONN_FAILED,
    ACTION_CONN_CLOSED
}
