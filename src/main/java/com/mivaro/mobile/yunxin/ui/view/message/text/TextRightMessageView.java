package com.mivaro.mobile.yunxin.ui.view.message.text;

import android.content.Context;
import android.util.AttributeSet;

import com.mivaro.mobile.yunxin.R;

/**
 * Text message the user sent: avatar on the right, with the send and read state.
 */
public class TextRightMessageView extends BaseTextMessageView {

    public TextRightMessageView(Context context) {
        this(context, null);
    }

    public TextRightMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.yx_chat_item_text_right;
    }

    @Override
    protected boolean isServerMsg() {
        return false;
    }
}
