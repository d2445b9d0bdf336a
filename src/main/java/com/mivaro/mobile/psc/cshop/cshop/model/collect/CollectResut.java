package com.mivaro.mobile.psc.cshop.cshop.model.collect;

import java.io.Serializable;

/**
 * Reply of the collect/uncollect shop request ("0" = done).
 */
public class CollectResut implements Serializable {
    private String returnCode;
    private String returnMsg;

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }
}
