/*
 * Binds an announcement row: a fixed label in a fixed color, a 4 dp gap, and then the message text
 * in the style's font color when the payload is a NormalMsg. Any other payload leaves only the
 * label and the gap. Its view type 2 keeps these rows apart from ordinary chat rows.
 */
package com.jalririo.chatlib.viewbinder;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jalririo.chatlib.model.ChatMsgItem;
import com.jalririo.chatlib.model.bean.NormalMsg;
import com.jalririo.chatlib.span.AndroidSpan;
import com.jalririo.chatlib.view.ViewHolder;

public class AnnounceViewBinder extends TextViewBinder {

    private Context context;


    public AnnounceViewBinder(Context context) {
        this.context = context;
    }


    @Override
    public <T> void onBindText(@NonNull AndroidSpan span, ChatMsgItem<T> data, ViewHolder holder) {
        span.drawForegroundColor("公告", 0xFFF00800);
        commonViewBinder.drawGap(span, 4);
        if (data != null) {
            T content = data.data;
            if (content instanceof NormalMsg) {
                span.drawForegroundColor(((NormalMsg) content).getText(), fontColor);
            }
        }
    }

    @Override
    public int getViewType() {
        return 2;
    }

}
