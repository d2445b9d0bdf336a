/*
 * Shared base for chat rows shown as one styled text line. onCreateView inflates the row layout
 * and stores the parent's context. onBindView then loads the row's style for its message type,
 * sets the text metrics, lets the subclass build the line in onBindText and puts the result into
 * the MTextView. The style fields below start with defaults and are overwritten only by keys found
 * in the matching template, so a binder keeps values from earlier binds for any key that a later
 * style leaves out.
 */
package com.jalririo.chatlib.viewbinder;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.jalririo.chatlib.ChatKit;
import com.jalririo.chatlib.R;
import com.jalririo.chatlib.model.ChatMsgItem;
import com.jalririo.chatlib.model.bean.MsgStyle;
import com.jalririo.chatlib.span.AndroidSpan;
import com.jalririo.chatlib.view.MTextView;
import com.jalririo.chatlib.view.ViewHolder;
import com.mivaro.player.commonlib.util.ParseUtil;

import java.util.List;

public abstract class TextViewBinder extends ChatItemViewBinder {

    protected int fontColor = -1;
    protected int fontSize = 14;
    protected int nkNameColor = 0xFFF8E71C;
    protected int bgcolor = 0x4D000000;//半透黑色
    protected String bgShape = "1";
    protected Context mContext = null;
    protected MsgStyle msgStyle;

    /**
     * 子类需覆写文字内容
     */
    public abstract <T> void onBindText(@NonNull AndroidSpan span, @NonNull ChatMsgItem<T> data, ViewHolder holder);

    /**
     * Picks the first template whose styleType equals the global style type and applies its
     * key/value pairs. A missing style, template list or match applies nothing. Color keys fall
     * back to the current value when parsing fails, and fontSize changes only for a positive
     * number, so "0" or "abc" keep the current size.
     */
    private void applyStyle(String type) {
        msgStyle = ChatKit.getInstance().msgStyles.get(type);

        if (msgStyle != null) {
            if (msgStyle.templates != null) {
                MsgStyle.Template template = null;
                for (MsgStyle.Template item : msgStyle.templates) {
                    if (TextUtils.equals(item.styleType, ChatKit.getInstance().getGlobalConfig().getStyleType())) {
                        template = item;
                        break;
                    }
                }
                if (template != null && template.styleDetail != null) {
                    for (MsgStyle.StyleDetail option : template.styleDetail) {
                        if (option != null && option.key != null) {
                            switch (option.key) {
                                case "fontColor":
                                    fontColor = ParseUtil.parseColor(option.value, fontColor);
                                    break;
                                case "nkNameColor":
                                    nkNameColor = ParseUtil.parseColor(option.value, nkNameColor);
                                    break;
                                case "bgColor":
                                    bgcolor = ParseUtil.parseColor(option.value, bgcolor);
                                    break;
                                case "bg":
                                    // Stored as given; ChatViewBinder draws a rounded background
                                    // only for the value "1".
                                    bgShape = option.value;
                                    break;
                                case "fontSize":
                                    int fontSizeInt = ParseUtil.parseInt(option.value, 0);
                                    if (fontSizeInt > 0) {
                                        fontSize = fontSizeInt;
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
            }

        }
    }

    @Override
    public <T> void onBindView(ViewHolder holder, ChatMsgItem<T> data) {
        // Any exception while binding, including a payload of the wrong type in a subclass, is
        // printed, and the row is left with whatever text it already had.
        try {
            MTextView tv_content = (MTextView)holder.getView(R.id.textView);
            //设置行间距为6dp
            tv_content.setLineSpacingDP(6);
            if (tv_content == null) {
                return;
            }
            if (data != null) {
                applyStyle(data.msgType);
            }

            tv_content.setMinHeight(MTextView.dip2px(mContext, 16));
            tv_content.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);

            AndroidSpan span = new AndroidSpan();
            onBindText(span, data, holder);

            SpannableStringBuilder spannableStringBuilder = span.getSpanText();
            // An empty result does not clear the view, so a recycled row keeps its previous text.
            if (!TextUtils.isEmpty(spannableStringBuilder)) {
                tv_content.setMText(spannableStringBuilder);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        // Stored for onBindView, which needs it to convert dp to pixels, so a view must be created
        // before any row is bound.
        mContext = parent.getContext();
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.chatlib_item_chatlist_text, parent, false);
    }
}
