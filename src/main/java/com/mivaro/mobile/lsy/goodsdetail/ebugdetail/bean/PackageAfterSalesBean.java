/*
 * Holds a title and content pair, the row data PackageInfoAdapter shows in its tv_title and
 * tv_content views; setters return the bean for chaining.
 */
package com.mivaro.mobile.lsy.goodsdetail.ebugdetail.bean;

public class PackageAfterSalesBean {
    private String title;

    private String content;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public PackageAfterSalesBean setContent(String content) {
        this.content = content;
        return this;
    }

    public PackageAfterSalesBean setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public String toString() {
        return "PackageAfterSalesBean{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
