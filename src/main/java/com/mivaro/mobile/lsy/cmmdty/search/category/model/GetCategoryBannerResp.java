package com.mivaro.mobile.lsy.cmmdty.search.category.model;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * Banner images of a category page (code, msg, data).
 */
public class GetCategoryBannerResp extends BaseRespBean {
    private List<ImageItem> data;

    public List<ImageItem> getData() {
        return data;
    }

    public static class ImageItem {
        private String picUrl;
        private String linkUrl;

        public String getPicUrl() {
            return picUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }
    }
}
