/*
 * Carries tag groups for single-product templates through three levels of wrapping: data to
 * templateVo to tagInfo, a list of tag types each with its own tag list.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

public class SingleTemplateCategoryBean extends BaseRespBean {

    public SingleTemplateCategory data;

    public static class SingleTemplateCategory implements Serializable {

        public TemplateVo templateVo;
    }

    public static class TemplateVo implements Serializable {

        public List<TageInfo> tagInfo;
    }

    public static class TageInfo implements Serializable {

        /**
         * A tag name is reached as data.templateVo.tagInfo.get(i).tagList.get(j).tagName, and each
         * link may be null.
         */
        public List<Tag> tagList;
        public String tagTypeCode;      //标签类型编码
        public String tagTypeName;      //标签类型名称
    }

    public static class Tag implements Serializable {

        public String tagCode;      //标签编码
        public String tagName;      //标签名称
    }
}
