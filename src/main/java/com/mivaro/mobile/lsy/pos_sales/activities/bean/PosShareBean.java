/*
 * Models a response that carries share details: the base response fields come from BaseRespBean,
 * and data holds a nested PosShareVO with a web page URL, a value named wdOriginalId, a page
 * value, an image and a title. All members are plain getters and setters with no validation or
 * change notification, so values read back exactly as they were stored.
 */
package com.mivaro.mobile.lsy.pos_sales.activities.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class PosShareBean extends BaseRespBean {

    /**
     * Stays null until setData is given a value, and getData returns it as is, so callers must
     * handle a missing payload.
     */
    private PosShareVO data;

    public PosShareVO getData() {
        return data;
    }

    public void setData(PosShareVO data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "PosShareBean{" +
                "data=" + data +
                '}';
    }

    public static class PosShareVO {
        private String webPageUrl;
        private String wdOriginalId;
        private String page;
        private String shareImg;
        private String shareTitle;

        public String getPage() {
            return page;
        }

        public String getShareImg() {
            return shareImg;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public String getWdOriginalId() {
            return wdOriginalId;
        }

        public String getWebPageUrl() {
            return webPageUrl;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public void setShareImg(String shareImg) {
            this.shareImg = shareImg;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public void setWdOriginalId(String wdOriginalId) {
            this.wdOriginalId = wdOriginalId;
        }

        public void setWebPageUrl(String webPageUrl) {
            this.webPageUrl = webPageUrl;
        }

        /**
         * Lists all five share fields; the outer toString embeds this text by string concatenation
         * and prints null when data is absent.
         */
        @Override
        public String toString() {
            return "PosShareVO{" +
                    "webPageUrl='" + webPageUrl + '\'' +
                    ", wdOriginalId='" + wdOriginalId + '\'' +
                    ", page='" + page + '\'' +
                    ", shareImg='" + shareImg + '\'' +
                    ", shareTitle='" + shareTitle + '\'' +
                    '}';
        }
    }
}
