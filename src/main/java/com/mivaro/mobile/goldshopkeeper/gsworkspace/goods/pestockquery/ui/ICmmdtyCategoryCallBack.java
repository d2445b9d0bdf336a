/*
 * Callback for confirming a start date, an end date and an in/out type, or for resetting them.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.ui;

import java.util.Date;

public interface ICmmdtyCategoryCallBack {
    void confirm(Date startTime, Date endTime,String outInType);
    void reset();
}
