package com.mivaro.mobile.ebuy.member.myebuy.customcard.model;

import org.json.JSONObject;

/**
 * A card the member can choose for the card area. cardType: "1"/"2" group headers, "3" chosen,
 * "4" not chosen; backgroundType of a chosen card: 1 first, 2 middle, 3 last.
 */
public class CardNewBean {
    private String cardId;
    private String cardName;
    private String iconUrl;
    private String imgUrl;
    private String pointValue;
    private String cardType;
    private int backgroundType;
    private boolean exposure;

    public CardNewBean() {
    }

    /** A null entry gives a card without id or texts. */
    public CardNewBean(JSONObject json) {
        if (json != null) {
            cardId = json.optString("cardId");
            cardName = json.optString("cardName");
            iconUrl = json.optString("iconUrl");
            imgUrl = json.optString("imgUrl");
            pointValue = json.optString("pointValue");
        }
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardName() {
        return cardName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getPointValue() {
        return pointValue;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public int getBackgroundType() {
        return backgroundType;
    }

    public void setBackgroundType(int backgroundType) {
        this.backgroundType = backgroundType;
    }

    public boolean isExposure() {
        return exposure;
    }

    public void setExposure(boolean exposure) {
        this.exposure = exposure;
    }
}
