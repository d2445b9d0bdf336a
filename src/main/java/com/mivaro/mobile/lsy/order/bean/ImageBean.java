package com.mivaro.mobile.lsy.order.bean;

/**
 * A picture chosen for upload: a local id and, once uploaded, its server address.
 */
public class ImageBean {

    private final String id;
    private String url;

    public ImageBean(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
