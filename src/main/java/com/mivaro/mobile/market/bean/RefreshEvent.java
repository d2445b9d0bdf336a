/*
 * Event carrying one message string, given at construction and readable through getMsg or the
 * public field.
 */
package com.mivaro.mobile.market.bean;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class RefreshEvent extends SuningEvent {

  public String msg = null;

  public RefreshEvent(String msg) {
    this.msg = msg;
  }

  public String getMsg() {
    return msg;
  }
}
