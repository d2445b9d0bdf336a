/*
 * Holds the hot-word response: a code, a message and a list of DataBean entries. Each entry
 * carries model identifiers, a sequence and a display count, plus a list of Tag items with element
 * name, description, colour and link fields.
 */
package com.mivaro.mobile.pscassistant.goods.search.bean;

import java.util.List;

/**
 * 获取搜索热词的结果bean
 */

public class MSTCMSHotWordBean {
    
    public List<DataBean> data;


    public static class DataBean {
        public String modelId;
        public String elementType;
        public String modelFullId;
        public String sequence;
        public String pmodelFullId;
        public String modelFullCode;
        public String elementShowNumber;
        public List<Tag> tag;
    }

    public static class Tag {
        public String elementDesc;
        public String trickPoint;
        public String sequence;
        public String linkType;
        public String color;
        public String elementType;
        public String modelFullId;
        public String bakUrl;
        public String elementName;
        public String linkUrl;
        public String templateFullId;

    }

    public String code;
    public String msg;
}
