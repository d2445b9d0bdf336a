/*
 * Holds the response for activity participation counts, with the counts in a nested value object
 * under data.
 */
package com.mivaro.mobile.lsy.pos_sales.activities.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

/**
 * 活动参与概况返回类
 */
public class ActivityJoinInfoBean extends BaseRespBean {

  /**
   * Public as well as reachable through the getter and setter, so it can be read or replaced
   * directly. It stays null until set, so callers need a null check before calling
   * getData().getSuccess().
   */
  public ActivityJoinInfoVO data;

  public ActivityJoinInfoVO getData() {
    return data;
  }

  public void setData(ActivityJoinInfoVO data) {
    this.data = data;
  }

  @Override
  public String toString() {
    return "ActivityJoinInfoBean{" +
        "data=" + data +
        '}';
  }

  public static class ActivityJoinInfoVO {
    // 处理中
    private String processing;
    // 成功
    private String success;
    // 失败
    private String fail;

    /**
     * Each getter returns "0" when its field is null or empty, so a missing count shows as 0; for
     * example, fail = "" returns "0" while fail = "3" returns "3". toString prints the raw fields,
     * so it can show null where a getter gives 0.
     */
    public String getFail() {
      return GeneralUtils.isNotNullOrZeroLenght(fail) ? fail : "0";
    }

    public String getProcessing() {
      return GeneralUtils.isNotNullOrZeroLenght(processing) ? processing : "0";
    }

    public String getSuccess() {
      return GeneralUtils.isNotNullOrZeroLenght(success) ? success : "0";
    }

    public void setFail(String fail) {
      this.fail = fail;
    }

    public void setProcessing(String processing) {
      this.processing = processing;
    }

    public void setSuccess(String success) {
      this.success = success;
    }

    @Override
    public String toString() {
      return "ActivityJoinInfoVO{" +
          "processing='" + processing + '\'' +
          ", success='" + success + '\'' +
          ", fail='" + fail + '\'' +
          '}';
    }
  }
}
