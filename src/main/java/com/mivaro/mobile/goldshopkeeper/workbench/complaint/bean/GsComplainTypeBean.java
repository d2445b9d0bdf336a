/*
 * Parses a list of complaint types and lets each entry stand in for a GsComplaintProgrammeBean,
 * serving appealCode and appealName as its business code and name.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.complaint.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class GsComplainTypeBean extends BaseRespBean {

    private List<TypeData> data;

    public List<TypeData> getData() {
        return data;
    }

    /**
     * Code that reads the business code and name through the parent type gets appealCode and
     * appealName instead.
     */
    public static class TypeData extends GsComplaintProgrammeBean{

        private String appealCode;
        private String appealName;

        public String getAppealName() {
            return appealName;
        }

        @Override
        public String getBusinessCode() {
            return appealCode;
        }

        @Override
        public String getBusinessName() {
            return appealName;
        }

        public void setAppealCode(String appealCode) {
            this.appealCode = appealCode;
        }

        public void setAppealName(String appealName) {
            this.appealName = appealName;
        }
    }
}
