/*
 * Carries the template category list: an id, a name and a sort value per entry.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class ShareBillModelCategoryBean extends BaseRespBean {

    public List<ShareBillModelCategory> data;

    public static class ShareBillModelCategory {
        public String categoryId;           //首页分类ID
        public String categoryName;         //首页分类名称
        /**
         * Text, so sorting on it directly compares strings: "10" comes before "9".
         */
        public String categorySort;         //首页分类序号（UI提供）
    }
}
