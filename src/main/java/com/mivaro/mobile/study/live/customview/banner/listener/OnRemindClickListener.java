package com.mivaro.mobile.study.live.customview.banner.listener;

import android.widget.TextView;

import java.util.List;

/**
 * The reminder button (R.id.tv_remind) of a page was clicked: the banner's items, the index of the
 * item and the button.
 */
public interface OnRemindClickListener {
    void onRemindClick(List datas, int position, TextView textView);
}
