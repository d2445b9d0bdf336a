/*
 * Binds an ordinary chat message as one styled line: an optional rounded background, an optional
 * super-member icon, an optional message icon, the nickname and then the text, with a 4 dp gap
 * after each icon and after the name. Colors, background shape and msgStyle come from the fields
 * that TextViewBinder.applyStyle fills just before onBindText is called.
 */
package com.jalririo.chatlib.viewbinder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.jalririo.chatlib.model.ChatMsgItem;
import com.jalririo.chatlib.model.bean.MsgStyle;
import com.jalririo.chatlib.model.bean.NormalMsg;
import com.jalririo.chatlib.presenter.NewSuperVipIconLoader;
import com.jalririo.chatlib.span.AndroidSpan;
import com.jalririo.chatlib.util.DrawableUtil;
import com.jalririo.chatlib.view.ViewHolder;
import com.mivaro.player.commonlib.util.DisplayUtil;

public class ChatViewBinder extends TextViewBinder {

    private Context context;

    public ChatViewBinder(Context context) {
        this.context = context;
    }

    @Override
    public <T> void onBindText(@NonNull AndroidSpan span, @NonNull ChatMsgItem<T> data, @NonNull ViewHolder holder) {
        // The payload must be a NormalMsg. Any other type throws here, and
        // TextViewBinder.onBindView catches and prints the exception, so the row keeps its
        // previous text.
        NormalMsg content = (NormalMsg)data.data;
        if (content != null) {
            // Only shape "1" gets a background: a drawable in bgcolor with 4 dp corners, set on
            // the row's root view. Other shapes leave the root's background as it was.
            if (TextUtils.equals(bgShape, "1")) {
                int radius = DisplayUtil.dip2px(context, 4);
                Drawable background = DrawableUtil.getDrawable(bgcolor, radius);
                holder.getContentView().setBackgroundDrawable(background);
            }
            if (TextUtils.equals("1", content.getSuperFlag())) {
                // 超级会员
                if (msgStyle != null && TextUtils.equals("1", msgStyle.superFlagShow) && !TextUtils.isEmpty(msgStyle.superIcon)) {
                    // A locally cached icon is preferred; the network icon at msgStyle.superIcon
                    // is used only when no local bitmap is available.
                    Bitmap localBitmap = NewSuperVipIconLoader.getLocalBitmap(mContext);
                    if (localBitmap != null) {
                        commonViewBinder.drawBitmapImg(span, localBitmap, 16);
                    } else {
                        commonViewBinder.drawAsyncImageVip(span, msgStyle.superIcon, 16);
                    }
                    commonViewBinder.drawGap(span, 4);
                }
            }
            if (msgStyle != null && !TextUtils.isEmpty(msgStyle.msgIcon)) {
                commonViewBinder.drawAsyncImage(span, msgStyle.msgIcon, 16, 1);
                commonViewBinder.drawGap(span, 4);
            }
            if (!TextUtils.isEmpty(content.getNickName())) {
                span.drawForegroundColor(content.getNickName(), nkNameColor);
                commonViewBinder.drawGap(span, 4);
            }

            if (!TextUtils.isEmpty(content.getText())) {
                span.drawForegroundColor(content.getText(), fontColor);
            }
        }
    }

    @Override
    public int getViewType() {
        return 1;
    }

}
