package com.mivaro.mobile.yunxin.ui.bean;

/**
 * A product offered in the chat.
 */
public class ProductEntity {

    private String gName;
    private String hot;
    private String price;
    private String qualityStar;
    private String imageUrl;
    private String url;
    private String gUrl;
    private String topTip;
    private String bottomTip;

    public String getGName() {
        return gName;
    }

    public void setGName(String gName) {
        this.gName = gName;
    }

    public String getHot() {
        return hot;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQualityStar() {
        return qualityStar;
    }

    public void setQualityStar(String qualityStar) {
        this.qualityStar = qualityStar;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getGUrl() {
        return gUrl;
    }

    public String getTopTip() {
        return topTip;
    }

    public String getBottomTip() {
        return bottomTip;
    }
}
