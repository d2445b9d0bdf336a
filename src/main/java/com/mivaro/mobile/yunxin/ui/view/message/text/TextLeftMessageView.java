package com.mivaro.mobile.yunxin.ui.view.message.text;

import android.content.Context;
import android.util.AttributeSet;

import com.mivaro.mobile.yunxin.R;

/**
 * Text message received from the other side: avatar on the left.
 */
public class TextLeftMessageView extends BaseTextMessageView {

    public TextLeftMessageView(Context context) {
        this(context, null);
    }

    public TextLeftMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.yx_chat_item_text_left;
    }

    @Override
    protected boolean isServerMsg() {
        return true;
    }
}
