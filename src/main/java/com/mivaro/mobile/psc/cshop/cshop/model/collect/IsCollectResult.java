package com.mivaro.mobile.psc.cshop.cshop.model.collect;

import java.io.Serializable;

/**
 * Reply of the "is this shop collected" request ("1" = collected).
 */
public class IsCollectResult implements Serializable {
    private String returnCode;

    public String getReturnCode() {
        return returnCode;
    }
}
