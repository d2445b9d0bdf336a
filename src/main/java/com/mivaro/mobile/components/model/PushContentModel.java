package com.mivaro.mobile.components.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One CMS block of the push-notification dialog configuration: its tags (elementName,
 * elementDesc, domain + picUrl, newbj, linkUrl ...) from the block's "tag" array.
 */
public class PushContentModel {

    private final String modelFullCode;
    private final List<TagBean> tagList = new ArrayList<>();

    /** One tag of a CMS block. */
    public static class TagBean {
        private final String elementName;
        private final String elementDesc;
        private final String picUrl;
        private final String linkUrl;
        private final String color;
        private final String productSpecialFlag;
        private final String newbj;
        private final String domain;

        public TagBean(JSONObject json) {
            JSONObject j = json == null ? new JSONObject() : json;
            elementName = j.optString("elementName", "");
            elementDesc = j.optString("elementDesc", "");
            picUrl = j.optString("picUrl", "");
            linkUrl = j.optString("linkUrl", "");
            color = j.optString("color", "");
            productSpecialFlag = j.optString("productSpecialFlag", "");
            newbj = j.optString("newbj", "");
            domain = j.optString("domain", "");
        }

        public String getElementName() {
            return elementName;
        }

        public String getElementDesc() {
            return elementDesc;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getColor() {
            return color;
        }

        public String getProductSpecialFlag() {
            return productSpecialFlag;
        }

        /** Background picture of the tag (the dialog's background). */
        public String getNewbj() {
            return newbj;
        }

        public String getDomain() {
            return domain;
        }

        /** The picture's full address: domain + picUrl (picUrl alone when it is absolute). */
        public String getDomainPicUrl() {
            if (picUrl.startsWith("http://") || picUrl.startsWith("https://") || picUrl.startsWith("//")) {
                return picUrl;
            }
            return domain + picUrl;
        }
    }

    public PushContentModel(JSONObject json) {
        JSONObject j = json == null ? new JSONObject() : json;
        modelFullCode = j.optString("modelFullCode", "");
        JSONArray tags = j.optJSONArray("tag");
        if (tags != null) {
            for (int i = 0; i < tags.length(); i++) {
                JSONObject tag = tags.optJSONObject(i);
                if (tag != null) {
                    tagList.add(new TagBean(tag));
                }
            }
        }
    }

    public String getModelFullCode() {
        return modelFullCode;
    }

    public List<TagBean> getTagList() {
        return tagList;
    }
}
