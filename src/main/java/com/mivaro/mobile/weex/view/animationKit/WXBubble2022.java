package com.mivaro.mobile.weex.view.animationKit;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * WXBubble2021 with the two-row CustBubbleView2022 swapped in.
 */
public class WXBubble2022<T> extends WXBubble2021<T>
{
    public WXBubble2022(@NonNull Context context)
    {
        super(context);
    }

    public WXBubble2022(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
    }

    public WXBubble2022(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected BubbleItemView initItemView(CustAnimView2021 view)
    {
        CustBubbleView2022 bubbleView = new CustBubbleView2022(getContext());
        replaceView(view, bubbleView);
        bubbleView.setOnItemClickListener(new CustBubbleView2022.OnItemClickListener()
        {
            @Override
            public void onItemClick(int index)
            {
                fireItemClick(index);
            }
        });
        return bubbleView;
    }
}
