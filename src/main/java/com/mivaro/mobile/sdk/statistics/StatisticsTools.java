/*
 * Records a click event, passing the click number to the statistics processor as custom event
 * data.
 */
package com.mivaro.mobile.sdk.statistics;

import com.mivaro.statistics.StatisticsProcessor;

public class StatisticsTools {
    
    public static void setClickEvent(String clickno) {
        StatisticsProcessor.setCustomEvent("click","clickno", clickno);
    }
}
