/*
 * Response bean that adds to the fields inherited from BaseRespBean a list of entries, each
 * pairing a code with a display name.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
* The categories (or brands) to choose a batch price rule for.
*/
public class GsCategoryListBean extends BaseRespBean {
    /**
     * Stays null until setData is called, so callers should not assume an empty list.
     */
    private List<DataListBean> data;


    public List<DataListBean> getData() {
        return data;
    }

    public void setData(List<DataListBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so entries can be created without an enclosing GsCategoryListBean
     * instance.
     */
    public static class DataListBean {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
