/*
 * Request fields for a size query: a list of item entries, each with preset shop code and sale
 * channel values a caller may overwrite, plus a store code and a poll mode.
 */
package com.mivaro.newpos.entity;

import java.util.ArrayList;

public class QrySizeParams extends IParams {
    public ArrayList<CmmdtyInfoParam> cmmdtyInfos;
    public String storeCode;
    public String pollMode;

    public static class CmmdtyInfoParam {
        public String cmmdtyCode;
        public String shopCode = "0000000000";
        public String supplierCode;
        public String rentIcon;
        public String saleChannel = "10";
    }
}
