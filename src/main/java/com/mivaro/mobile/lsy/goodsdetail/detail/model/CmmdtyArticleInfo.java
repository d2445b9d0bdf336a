/*
 * Serializable bean describing an article linked to a commodity: its id, titles, time, counts and
 * URLs, all kept as strings and changed only through plain getters and setters.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; adding or
 * changing members changes that value for already serialized instances.
 */
public class CmmdtyArticleInfo implements Serializable {

    private String articleId;
    private String articleTitle;
    private String titlepageHeadline;
    private String addTime;
    /**
     * Counts are stored as text exactly as set; nothing here parses or validates them.
     */
    private String favCount;
    private String readCount;
    private String articleUrl; /* h5地址 */
    private String titlepageUrl; /* 小图 */
    /**
     * Written and read only through its getter and setter; it is the one field that toString
     * leaves out.
     */
    private String articleListUrl;

    public String getAddTime() {
        return addTime;
    }

    public String getArticleId() {
        return articleId;
    }

    public String getArticleListUrl() {
        return articleListUrl;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public String getArticleUrl() {
        return articleUrl;
    }

    public String getFavCount() {
        return favCount;
    }

    public String getReadCount() {
        return readCount;
    }

    public String getTitlepageHeadline() {
        return titlepageHeadline;
    }

    public String getTitlepageUrl() {
        return titlepageUrl;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setArticleListUrl(String articleListUrl) {
        this.articleListUrl = articleListUrl;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public void setArticleUrl(String articleUrl) {
        this.articleUrl = articleUrl;
    }

    public void setFavCount(String favCount) {
        this.favCount = favCount;
    }

    public void setReadCount(String readCount) {
        this.readCount = readCount;
    }

    public void setTitlepageHeadline(String titlepageHeadline) {
        this.titlepageHeadline = titlepageHeadline;
    }

    public void setTitlepageUrl(String titlepageUrl) {
        this.titlepageUrl = titlepageUrl;
    }

    /**
     * Builds a debug line of field names and quoted values; an unset field prints as null inside
     * the quotes, and articleListUrl is not included.
     */
    @Override
    public String toString() {
        return "CmmdtyArticleInfo{" +
                "articleId='" + articleId + '\'' +
                ", articleTitle='" + articleTitle + '\'' +
                ", titlepageHeadline='" + titlepageHeadline + '\'' +
                ", addTime='" + addTime + '\'' +
                ", favCount='" + favCount + '\'' +
                ", readCount='" + readCount + '\'' +
                ", articleUrl='" + articleUrl + '\'' +
                ", titlepageUrl='" + titlepageUrl + '\'' +
                '}';
    }
}
