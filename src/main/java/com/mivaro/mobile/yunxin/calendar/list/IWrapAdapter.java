/*
 * Lets a wrapping adapter hand back the adapter it delegates to.
 */
package com.mivaro.mobile.yunxin.calendar.list;

import androidx.recyclerview.widget.RecyclerView;

public interface IWrapAdapter {
    RecyclerView.Adapter getInnerAdapter();
}
