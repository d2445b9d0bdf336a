/*
 * Immutable pair of a page title and a width; subclasses can pass DEFAULT_WIDTH as the width.
 */
package com.mivaro.mobile.home.utils;

abstract public class PagerItem {
    protected static final float DEFAULT_WIDTH = 1.0f;
    private final CharSequence mTitle;
    private final float mWidth;

    protected PagerItem(CharSequence title, float width) {
        mTitle = title;
        mWidth = width;
    }

    public CharSequence getTitle() {
        return mTitle;
    }

    public float getWidth() {
        return mWidth;
    }

}
