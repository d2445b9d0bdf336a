/*
 * Declares the bind-state query that LoginRepository sends.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.model;

public interface LoginDataSource {

  /**
   * 查询绑定状态
   */
  void queryBindState(String deviceToken);

}
