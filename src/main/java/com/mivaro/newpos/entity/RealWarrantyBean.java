/*
 * Wraps a list of RTCommodityWarranty entries in one public field, which stays null until
 * assigned.
 */
package com.mivaro.newpos.entity;

import java.util.List;

public class RealWarrantyBean {
    public List<RTCommodityWarranty> rtCommodities;
}
