/*
 * Response for two advertisement slots, kpgg_tp1 and sygg_tp1, each a KpggBean whose tag list
 * reuses AdvertisingVO; all fields are public and mutable, with no accessors.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.model;

import java.util.List;

public class MSTKpggResp {
    public String code;

    public String msg;

    public DataBean data;

    public static class DataBean {
        public KpggBean kpgg_tp1;
        public KpggBean sygg_tp1;
    }

    public static class KpggBean {
        public String modelFullId;
        public String elementType;
        public String elementShowNumber;
        public String sequence;
        public List<MSTAdvertiseContentResp.DataBean.AdvertisingVO> tag;
        public String modelId;
        public String pmodelFullId;
        public String modelFullCode;
    }
}
