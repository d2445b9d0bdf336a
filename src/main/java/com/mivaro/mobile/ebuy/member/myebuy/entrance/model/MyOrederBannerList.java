package com.mivaro.mobile.ebuy.member.myebuy.entrance.model;

import org.json.JSONObject;

/**
 * Parcels on their way to the member, as shown in the order floor.
 */
public class MyOrederBannerList {

    public static class PkgListBean {
        private String pkgId;
        private String imgUrl;
        private String statusDesc;
        private String latestTrace;
        private String trickCode;

        public PkgListBean(JSONObject json) {
            pkgId = json.optString("pkgId");
            imgUrl = json.optString("imgUrl");
            statusDesc = json.optString("statusDesc");
            latestTrace = json.optString("latestTrace");
            trickCode = json.optString("trickCode");
        }

        public String getPkgId() {
            return pkgId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public String getLatestTrace() {
            return latestTrace;
        }

        /** A link that replaces the parcel's detail page when set. */
        public String getTrickCode() {
            return trickCode;
        }
    }
}
