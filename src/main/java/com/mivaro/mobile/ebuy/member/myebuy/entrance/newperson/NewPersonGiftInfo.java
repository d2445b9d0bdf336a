/*
 * Plain data holder for the whole gift section. It stores the header image and jump URL, a
 * countdown length in milliseconds, the bottom banner's image and jump URL, and the list of gift
 * entries. NewPersonGiftView reads it from its map under "newPersonGift" and hides itself when the
 * list is empty.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.newperson;

import java.util.ArrayList;
import java.util.List;

public class NewPersonGiftInfo {

    private String imageUrl;
    private String jumpUrl;
    private long countdownMillis;

    private String saveMoneyImageUrl;
    private String saveMoneyJumpUrl;

    /**
     * Starts as an empty list, so getItems is non-null until setItems replaces it. getItems
     * returns this same list, not a copy.
     */
    private List<DecodeHandler> items = new ArrayList<>();

    public String getImageUrl() {
        return imageUrl;
    }

    public long getCountdownMillis() {
        return countdownMillis;
    }

    public String getSaveMoneyImageUrl() {
        return saveMoneyImageUrl;
    }

    public String getSaveMoneyJumpUrl() {
        return saveMoneyJumpUrl;
    }

    public List<DecodeHandler> getItems() {
        return items;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSaveMoneyImageUrl(String saveMoneyImageUrl) {
        this.saveMoneyImageUrl = saveMoneyImageUrl;
    }

    public void setSaveMoneyJumpUrl(String saveMoneyJumpUrl) {
        this.saveMoneyJumpUrl = saveMoneyJumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setCountdownMillis(long countdownMillis) {
        this.countdownMillis = countdownMillis;
    }

    public void setItems(List<DecodeHandler> items) {
        this.items = items;
    }
}
