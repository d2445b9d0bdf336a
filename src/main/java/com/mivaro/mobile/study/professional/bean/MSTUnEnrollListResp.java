/*
 * Response bean for the unenrolled profession list: it extends BaseRespBean and adds one data
 * field. DataBean inside holds the total count, the total page count and a list of DataListBean
 * rows, each with profession id, name, image and apply count, all as strings. Both nested classes
 * are static, so they can be built without an outer instance.
 */
package com.mivaro.mobile.study.professional.bean;

import com.mivaro.mobile.study.common.bean.BaseRespBean;

import java.util.List;

/**
 *
 * Description:获取未报名专业列表
 */

public class MSTUnEnrollListResp extends BaseRespBean {


    /**
     * Null until setData is called; check it before calling getData().getDataList().
     */
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so new MSTUnEnrollListResp.DataBean() works with no enclosing response
     * object.
     */
    public static class DataBean {
        /**
         * totalCount : 总条数
         * totalPageCount : 总页数
         * dataList : 未报名专业列表
         */

        private String totalCount;
        private String totalPageCount;
        /**
         * Rows for the current page; totalPageCount gives the number of pages once parsed, e.g.
         * "4" becomes 4.
         */
        private List<DataListBean> dataList;


        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        public static class DataListBean {
            /**
             * professionalId : 专业id
             * professionalName : 专业名称
             * imageUrl : 专业图片
             * applyPerson : 报名人数
             */

            private String professionalId;
            private String professionalName;
            private String imageUrl;
            /**
             * applyPerson is a count kept as text; parse it before summing, e.g. "12" becomes 12.
             */
            private String applyPerson;

            public String getProfessionalId() {
                return professionalId;
            }

            public void setProfessionalId(String professionalId) {
                this.professionalId = professionalId;
            }

            public String getProfessionalName() {
                return professionalName;
            }

            public void setProfessionalName(String professionalName) {
                this.professionalName = professionalName;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getApplyPerson() {
                return applyPerson;
            }

            public void setApplyPerson(String applyPerson) {
                this.applyPerson = applyPerson;
            }
        }
    }
}
