package com.mivaro.mobile.user.receiveaddr.model;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Answer of adding, editing or deleting a receiving address: code and message only.
 */
public class ReceiveAddressEditModel extends BaseRespBean {
}
