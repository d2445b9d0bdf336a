/*
 * Holds a page of safe-keep orders, with total as a string and rows as summaries. The types are
 * Serializable so rows can be passed between screens.
 */
package com.mivaro.newpos.entity;

import java.io.Serializable;
import java.util.List;

public class SafeKeepOrderListData implements Serializable {

    /**
     * Total is a string and must be parsed before any numeric use.
     */
    public String total;
    public List<SafeKeepOrder> rows;

    public static class SafeKeepOrder implements Serializable {
        public String cmmdtyCode;
        public String cmmdtyName;
        public String cmmdtyPicture;
        public String deliverable;
        public String custName;
        public String cmmdtyQty;
        public String custPhoneNo;
        public String custRealPhoneNo;
        public String orderItemId;
        public String custodyStatus;
    }
}
