/*
 * Holds the parsed body of a paged cut-price activity list response: CutPriceListResp wraps a
 * CutPriceListData, which carries one page of CutPriceEvent items plus the total row and page
 * counts. Counts and codes are all kept as Strings, so callers parse or compare them as text. Each
 * CutPriceEvent reports view type 0 through obtainItemViewType.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.pos_sales.common.config.ItemViewType;

import java.util.List;

public class CutPriceListResp extends BaseRespBean {
    /**
     * Null until set or parsed, so check getData() before reading the list or counts.
     */
    private CutPriceListData data;

    public CutPriceListData getData() {
        return data;
    }

    public void setData(CutPriceListData data) {
        this.data = data;
    }

    /**
     * 活动列表包装bean
     */
    public static class CutPriceListData {
        /**
         * Left null, not empty, when the response has no list; getDataList returns this same list,
         * not a copy.
         */
        private List<CutPriceEvent> dataList;
        private String totalCount;//总条数
        /**
         * Both totals are text; for example "3" must be parsed to 3 before any numeric comparison.
         */
        private String totalPageCount;//总页数

        public List<CutPriceEvent> getDataList() {
            return dataList;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<CutPriceEvent> dataList) {
            this.dataList = dataList;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }
    }

    /**
     * 活动列表item bean
     */
    public static class CutPriceEvent implements ItemViewType {
        private String activityAscription;//活动归属 0:常规多品活动;1:智能单品活动
        private String activityAscriptionDesc;//活动归属描述
        private String activityId;//活动ID
        private String activityTitle;//活动名称
        /**
         * A single preformatted string, unlike the separate startTime and endTime of
         * CutPriceDetail.
         */
        private String activityTime;//活动时间
        /**
         * No codes are listed for this field here; CutPriceDetail documents 0, 1 and 2 for its
         * field of the same name.
         */
        private String activityStatus;//活动状态
        private String releaseStatus;//活跃状态 0：活动未活跃；1：活动已活跃

        public String getActivityAscription() {
            return activityAscription;
        }

        public String getActivityAscriptionDesc() {
            return activityAscriptionDesc;
        }

        public String getActivityId() {
            return activityId;
        }

        public String getActivityStatus() {
            return activityStatus;
        }

        public String getActivityTime() {
            return activityTime;
        }

        public String getActivityTitle() {
            return activityTitle;
        }

        public String getReleaseStatus() {
            return releaseStatus;
        }

        public void setActivityAscription(String activityAscription) {
            this.activityAscription = activityAscription;
        }

        public void setActivityAscriptionDesc(String activityAscriptionDesc) {
            this.activityAscriptionDesc = activityAscriptionDesc;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public void setActivityStatus(String activityStatus) {
            this.activityStatus = activityStatus;
        }

        public void setActivityTime(String activityTime) {
            this.activityTime = activityTime;
        }

        public void setActivityTitle(String activityTitle) {
            this.activityTitle = activityTitle;
        }

        public void setReleaseStatus(String releaseStatus) {
            this.releaseStatus = releaseStatus;
        }

        @Override
        public int obtainItemViewType() {
            // Returns 0, the same code as CutPriceDetail and StoreGoods.
            return 0;
        }
    }
}
