package com.mivaro.mobile.ebuy.member.myebuy.customcard.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's assets as groups of entries (getProPertyData: "groupList" of "itemList").
 */
public class CardAssetModel {
    private final List<List<AssetItemModel>> assetRows = new ArrayList<>();

    /** isNew: the answer of the new asset service, whose entries carry a link. */
    public CardAssetModel(JSONObject json, boolean isNew) {
        JSONArray groups = json.optJSONArray("groupList");
        for (int i = 0; groups != null && i < groups.length(); i++) {
            JSONObject group = groups.optJSONObject(i);
            JSONArray items = group == null ? null : group.optJSONArray("itemList");
            List<AssetItemModel> row = new ArrayList<>();
            for (int j = 0; items != null && j < items.length(); j++) {
                JSONObject item = items.optJSONObject(j);
                if (item != null) {
                    row.add(new AssetItemModel(item, isNew));
                }
            }
            if (!row.isEmpty()) {
                assetRows.add(row);
            }
        }
    }

    public List<List<AssetItemModel>> getAssetRows() {
        return assetRows;
    }

    /** One asset: name, value, picture and link. */
    public static class AssetItemModel {
        private final String name;
        private final String value;
        private final String iconUrl;
        private final String linkUrl;

        public AssetItemModel(JSONObject json, boolean withLink) {
            name = json.optString("name");
            value = json.optString("value");
            iconUrl = json.optString("iconUrl");
            linkUrl = withLink ? json.optString("linkUrl") : "";
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }
    }
}
