package com.mivaro.mobile.yunxin.ui.view.message.tansferselfsupport;

import android.content.Context;
import android.util.AttributeSet;

import com.mivaro.mobile.yunxin.R;

/**
 * A transfer message (type 310) received from the service: its template text with the links that open the chat
 * they name.
 */
public class TransferSelfSupportMessageView extends BaseClickableTextMessageView {

    public TransferSelfSupportMessageView(Context context) {
        this(context, null);
    }

    public TransferSelfSupportMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.yx_chat_item_text_left;
    }
}
