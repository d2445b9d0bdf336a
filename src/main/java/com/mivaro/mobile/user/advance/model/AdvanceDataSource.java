/*
 * Declares the three advance-payment requests; each returns nothing, so results must arrive
 * through another channel.
 */
package com.mivaro.mobile.user.advance.model;

import com.mivaro.mobile.user.advance.bean.GetAdvanceListParams;

public interface AdvanceDataSource {

    void getAdvanceDetailData(String idField);

    void getAdvanceHeadData();

    void getAdvanceListData(GetAdvanceListParams queryParams);

}
