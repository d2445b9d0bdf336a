/*
 * Fluent builder for a list of layout-backed pager items: with(context) returns a Creator, each
 * add appends one ViewPagerItem in call order, and create hands back the collection.
 */
package com.mivaro.mobile.home.utils;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

public class ViewPagerItems extends PagerItems<ViewPagerItem> {

  public ViewPagerItems(Context context) {
    super(context);
  }

  public static Creator with(Context context) {
    return new Creator(context);
  }

  public static class Creator {
    private final ViewPagerItems items;

    public Creator(Context context) {
      items = new ViewPagerItems(context);
    }

    public Creator add(@StringRes int titleResId, @LayoutRes int layoutId) {
      // String resource titles are resolved through the list's context when add is called, not
      // when pages are shown.
      return add(ViewPagerItem.of(items.getContext().getString(titleResId), layoutId));
    }

    public ViewPagerItems create() {
      // Returns the live collection rather than a copy, so adds made after create still change it.
      return items;
    }

    public Creator add(@StringRes int titleResId, float width, @LayoutRes int layoutId) {
      return add(ViewPagerItem.of(items.getContext().getString(titleResId), width, layoutId));
    }

    public Creator add(CharSequence title, @LayoutRes int layoutId) {
      return add(ViewPagerItem.of(title, layoutId));
    }

    public Creator add(ViewPagerItem item) {
      items.add(item);
      return this;
    }
  }
}
