/*
 * Carries an activity-code response: BaseRespBean supplies the shared response part, and this
 * class adds one Data object of string fields for a mini-program code image, its background, the
 * scene and the share settings. Callers read getData() and then the individual getters. All values
 * arrive and stay as strings, with no parsing or checks here.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class ActivityCodeBean extends BaseRespBean{

    /**
     * "remark":"[备注]",
     "wxCodeImg":"[微信小程序码地址]",
     "backgroundImg":"[微信小程序码背景图]",
     "sceneId":"[活动场景]",
     "sceneName":"[活动场景名称]",
     "shareType":"[分享方式类型]",
     "shareImg":"[分享图片地址]",
     "shareTitle":"[分享标题]",
     "shareDesc":"[分享描述]",
     "webPageUrl":"[网页分享地址]",
     "originalId":"[分享小程序原始ID]"
     *
     * */
    private Data data;

    /**
     * Returns null until setData has run, so callers must check it before reading any share field.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an ActivityCodeBean instance. Its eleven fields
     * match, one to one, the keys listed in the comment above data.
     */
    public static class  Data{
        private String remark;
        private String wxCodeImg;
        private String backgroundImg;
        private String sceneId;
        private String sceneName;
        private String shareType;
        private String shareImg;
        private String shareTitle;
        private String shareDesc;
        private String webPageUrl;
        private String originalId;

        public String getBackgroundImg() {
            return backgroundImg;
        }

        public String getOriginalId() {
            return originalId;
        }

        public String getRemark() {
            return remark;
        }

        public String getSceneId() {
            return sceneId;
        }

        public String getSceneName() {
            return sceneName;
        }

        public String getShareDesc() {
            return shareDesc;
        }

        public String getShareImg() {
            return shareImg;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        /**
         * Returned as the raw string. Deciding how to share by it is left to the caller, which
         * must also handle null.
         */
        public String getShareType() {
            return shareType;
        }

        public String getWebPageUrl() {
            return webPageUrl;
        }

        /**
         * The address of the code image exactly as it was set; no URL check is made.
         */
        public String getWxCodeImg() {
            return wxCodeImg;
        }

        public void setBackgroundImg(String backgroundImg) {
            this.backgroundImg = backgroundImg;
        }

        public void setOriginalId(String originalId) {
            this.originalId = originalId;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSceneId(String sceneId) {
            this.sceneId = sceneId;
        }

        public void setSceneName(String sceneName) {
            this.sceneName = sceneName;
        }

        public void setShareDesc(String shareDesc) {
            this.shareDesc = shareDesc;
        }

        public void setShareImg(String shareImg) {
            this.shareImg = shareImg;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public void setShareType(String shareType) {
            this.shareType = shareType;
        }

        public void setWebPageUrl(String webPageUrl) {
            this.webPageUrl = webPageUrl;
        }

        public void setWxCodeImg(String wxCodeImg) {
            this.wxCodeImg = wxCodeImg;
        }
    }
}
