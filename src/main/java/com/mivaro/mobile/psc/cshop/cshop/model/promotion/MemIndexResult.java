package com.mivaro.mobile.psc.cshop.cshop.model.promotion;

import java.io.Serializable;

/**
 * Reply of the real-time marketing query ("true" = the member may take part).
 */
public class MemIndexResult implements Serializable {
    private String flag;

    public String getFlag() {
        return flag;
    }
}
