package com.mivaro.mobile.weex.view.animationKit;

import android.content.Context;

import java.util.List;

/**
 * The scrolling bubble view that WXAnim2021 and its subclasses drive: CustAnimView2021 (one row),
 * CustBubbleView2021 and CustBubbleView2022 (two rows).
 */
public interface BubbleItemView {

    void setData(Context context, List<BubbleModel> bubbleModels);

    void setItemWidthAndOffx(int width, int offX);

    void setOffX(int offX);

    void animatorEndItem(BubbleScrollView scrollView, boolean b);
}
