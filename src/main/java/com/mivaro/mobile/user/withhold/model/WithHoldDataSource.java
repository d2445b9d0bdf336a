package com.mivaro.mobile.user.withhold.model;

/**
 * Withholding requests; results come back through the presenter's onNetResult by task id.
 */
public interface WithHoldDataSource {
    void getWithHoldSetting();

    void getWithHoldSelect(String type, String value);

    void commitWithHoldSelect(String type, String value);

    void getEnterpriseRescissionInfo();

    void getWithHoldRescissionInfo();

    void getWithHoldSignInfo();
}
