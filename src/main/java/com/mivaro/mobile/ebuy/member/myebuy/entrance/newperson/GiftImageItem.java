/*
 * Carries the image URL and tap target URL for a gift entry that GiftAdapter shows as view type 3
 * through ImageViewHolder.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.newperson;

public class GiftImageItem extends DecodeHandler{

    private String imageUrl;
    private String jumpUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
}
