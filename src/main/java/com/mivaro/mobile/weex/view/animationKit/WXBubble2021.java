package com.mivaro.mobile.weex.view.animationKit;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * WXAnim2021 with the two-row CustBubbleView2021 swapped in. That view puts the first half of the
 * bubbles on the top row and tags top column i as entry 2i and bottom column i as entry 2i + 1,
 * so the entries are handed on even-indexed first.
 */
public class WXBubble2021<T> extends WXAnim2021<T>
{
    public WXBubble2021(@NonNull Context context)
    {
        super(context);
    }

    public WXBubble2021(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
    }

    public WXBubble2021(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected BubbleItemView initItemView(CustAnimView2021 view)
    {
        CustBubbleView2021 bubbleView = new CustBubbleView2021(getContext());
        replaceView(view, bubbleView);
        bubbleView.setOnItemClickListener(new CustBubbleView2021.OnItemClickListener()
        {
            @Override
            public void onItemClick(int i)
            {
                fireItemClick(i);
            }
        });
        return bubbleView;
    }

    @Override
    protected List<BubbleModel> arrange(List<BubbleModel> models)
    {
        // An odd count drops the last entry so both rows are the same length: 0, 2, 4, 6, 1, 3, 5, 7.
        List<BubbleModel> arranged = new ArrayList<>();
        List<BubbleModel> odd = new ArrayList<>();
        for (int i = 0; i < models.size() / 2 * 2; i++)
        {
            (i % 2 == 0 ? arranged : odd).add(models.get(i));
        }
        arranged.addAll(odd);
        return arranged;
    }

    @Override
    protected int columnCount(List<BubbleModel> bubbles)
    {
        return bubbles.size() / 2;
    }
}
