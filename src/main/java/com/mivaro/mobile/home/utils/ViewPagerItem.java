/*
 * Pager page that stores a layout resource alongside the title and width it passes to PagerItem,
 * and inflates a new view from that layout on each initiate call.
 */
package com.mivaro.mobile.home.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

public class ViewPagerItem extends PagerItem {
  private final int layoutId;

  protected ViewPagerItem(CharSequence title, float width, @LayoutRes int layoutId) {
    super(title, width);
    this.layoutId = layoutId;
  }

  public static ViewPagerItem of(CharSequence title, @LayoutRes int layoutId) {
    // Uses a default width of 1f.
    return of(title, 1f, layoutId);
  }

  public View initiate(LayoutInflater inflater, ViewGroup container) {
    // attachToRoot is false, so the caller adds the returned view to the container itself.
    return inflater.inflate(layoutId, container, false);
  }

  public static ViewPagerItem of(CharSequence title, float width, @LayoutRes int layoutId) {
    return new ViewPagerItem(title, width, layoutId);
  }
}
