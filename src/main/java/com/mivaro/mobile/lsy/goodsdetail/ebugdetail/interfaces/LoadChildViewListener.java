package com.mivaro.mobile.lsy.goodsdetail.ebugdetail.interfaces;

/**
 * A child page of the goods detail "more info" area that loads its content on demand.
 */
public interface LoadChildViewListener {

    /** Loads the page content from url (or the given key). */
    void onLoadViewListener(String url);

    /** Forgets that the content was loaded, so the next show loads it again. */
    void clearFlag();
}
