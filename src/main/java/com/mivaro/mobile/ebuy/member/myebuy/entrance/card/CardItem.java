package com.mivaro.mobile.ebuy.member.myebuy.entrance.card;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.member.myebuy.base.model.TagItem;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.mobile.module.Module;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A card of the customised card area: titles, a picture and link, and its asset entries
 * (name, value, picture and link of each as a TagItem). The page data updates the values.
 */
public abstract class CardItem {
    private final String mainTitle;
    private final String subTitle;
    private final String moreText;
    private final String imageUrl;
    private final String linkUrl;
    private final String trickPoint;
    private final List<TagItem> assets = new ArrayList<>();
    private String dzCard;
    private boolean exposed;

    protected CardItem(JSONObject json) {
        mainTitle = json.optString("mainTitle");
        subTitle = json.optString("subTitle");
        moreText = json.optString("moreText");
        imageUrl = json.optString("imageUrl");
        linkUrl = json.optString("linkUrl");
        trickPoint = json.optString("trickPoint");
        JSONArray array = json.optJSONArray("assets");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject asset = array.optJSONObject(i);
            if (asset != null) {
                assets.add(new TagItem(asset));
            }
        }
    }

    public String getMainTitle() {
        return TextUtils.isEmpty(dzCard) ? mainTitle : dzCard;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getMoreText() {
        return moreText;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public List<TagItem> getAssets() {
        return assets;
    }

    /** The title the page's cms gives the card area; replaces the card's own title when set. */
    public void setDzCard(String dzCard) {
        this.dzCard = dzCard;
    }

    public boolean isExposed() {
        return exposed;
    }

    public void setExposed(boolean exposed) {
        this.exposed = exposed;
    }

    /**
     * Puts the page's values into the asset entries: an entry whose information names a key of the
     * map shows that value (e.g. "reqGetPoints").
     */
    public void updateData(HashMap<String, Object> cardMap) {
        if (cardMap == null) {
            return;
        }
        for (TagItem asset : assets) {
            Object value = TextUtils.isEmpty(asset.getInformation()) ? null : cardMap.get(asset.getInformation());
            if (value instanceof String || value instanceof Number) {
                asset.setElementDesc(String.valueOf(value));
            }
        }
    }

    /** Opens the card's page; a user who is not logged in goes to the login first. */
    public void onCardClick() {
        if (!Module.getUserService().isLogin()) {
            Module.pageRouter(Module.getApplication(), 0, 1052, null);
            return;
        }
        if (!TextUtils.isEmpty(linkUrl)) {
            BaseModule.homeBtnForward(Module.getApplication(), linkUrl);
        }
        StatisticsTracker.trackClick("36", trickPoint);
    }
}
