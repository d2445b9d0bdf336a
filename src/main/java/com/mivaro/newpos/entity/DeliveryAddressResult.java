/*
 * BaseResult whose data holds addrNumList, a list of entries each carrying one string value.
 */
package com.mivaro.newpos.entity;

import java.util.List;

public class DeliveryAddressResult extends BaseResult {

    public Data data;

    public static class Data{
        public List<DeliveryAddr> addrNumList;
    }

    public static class DeliveryAddr{
        public String value;
    }
}
