package com.mivaro.mobile.home.utils;

import android.content.Context;

import java.util.ArrayList;

/**
 * The pager items of one pager, with the context their titles and pages are made from.
 */
public abstract class PagerItems<T extends PagerItem> extends ArrayList<T> {

  private final Context context;

  protected PagerItems(Context context) {
    this.context = context;
  }

  public Context getContext() {
    return context;
  }
}
