/*
 * Carries the banner image URL and tap target URL for a gift entry that GiftAdapter shows as view
 * type 1 through BannerViewHolder.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.newperson;

public class GiftBannerItem extends DecodeHandler{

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
