/*
 * Response model for a category list: a list of entries, each carrying a code, a name and a
 * trickPoint, all held as strings.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

/**
 *
 * 品类列表Resp
 */

public class GSCategoryInfoResp extends BaseRespBean implements Serializable{

    private List<GSCategoryInfoBean> data;

    public List<GSCategoryInfoBean> getData() {
        return data;
    }

    public void setData(List<GSCategoryInfoBean> data) {
        this.data = data;
    }

    /**
     * Each entry is Serializable like its outer class, so a response holding a list of them can be
     * serialized as a whole.
     */
    public static class GSCategoryInfoBean implements Serializable{

        private String code;
        private String name;
        private String trickPoint;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getTrickPoint() {
            return trickPoint;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTrickPoint(String trickPoint) {
            this.trickPoint = trickPoint;
        }
    }

}
