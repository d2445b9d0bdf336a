/*
 * Renders a plain chat text bubble and keeps its copy menu and link taps consistent. `showMessage`
 * picks the displayed string by message type. Types 300, 314 and 316 are decoded from JSON once
 * and cached in `msgContent1`, which `getMenuCopyText` later reads. Type 2306 takes a separate
 * greeting path with a single clickable keyword. Every other type renders as text with expressions
 * and URL spans. The long-click and touch listeners share the returned span list: long press turns
 * the spans off before the menu opens, and the next touch-down turns them back on.
 */
package com.mivaro.mobile.yunxin.ui.view.message.text;

import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.common.text.YXSpannableString;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.VBuyChatTemplate;
import com.mivaro.mobile.yunxin.ui.utils.ActivityJumpUtils;
import com.mivaro.mobile.yunxin.ui.utils.ExpressionUtil;
import com.mivaro.mobile.yunxin.ui.utils.biz.GoodsUrlUtil;
import com.mivaro.mobile.yunxin.ui.utils.biz.MessageUtils;
import com.mivaro.mobile.yunxin.ui.utils.style.ChatUrlClickSpan;
import com.mivaro.mobile.yunxin.ui.view.message.BaseStateMessageView;

import java.util.List;

public abstract class BaseTextMessageView extends BaseStateMessageView {

    /**
     * Bound in `findView` to the `item_text` view. Every branch of `showMessage` writes its text
     * and listeners here.
     */
    protected TextView mTextView;

    public BaseTextMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void findView() {
        super.findView();
        mTextView = (TextView) findViewById(R.id.item_text);
        //去除点击文本的背景色
        mTextView.setHighlightColor(0);
    }

    @Override
    protected int getDefaultHeaderRes() {
        // Messages of type 214 show the conversation default avatar instead of the inherited
        // default.
        if (null != mMessage && "214".equals(mMessage.getMsgType())) {
            return R.drawable.ic_conversation_default;
        }
        return super.getDefaultHeaderRes();
    }


    @Override
    public int[] getMenuItems() {
        if (null != mMessage) {
            // Only a chat fragment showing a message of chat type 1 that `MessageUtils` allows
            // cancelling gets {0, 2}. Every other case with a message gets {0, 1}, and null means
            // no menu when nothing is bound.
            if (isChatFragment()) {
                if (MessageUtils.isShowCancelOption(mMessage) && "1".equals(mMessage.getChatType())) {
                    return new int[]{0, 2};
                } else {
                    return new int[]{0, 1};
                }
            } else {
                return new int[]{0, 1};
            }
        }
        return null;
    }

    @Override
    protected String getMenuCopyText() {
        // For the three decoded types the copy text is the cached `msgContent1` filled in by
        // `showMessage`. Other types copy the raw content, trimmed to the goods URL when it
        // contains one, matching what is displayed.
        if("300".equals(mMessage.getMsgType()) || "314".equals(mMessage.getMsgType()) || "316".equals(mMessage.getMsgType())){
            return mMessage.getMsgContent1();
        }else{
            String content = this.mMessage.getMsgContent();
            if (GoodsUrlUtil.checkIsGoodsUrl(content)) {
                content = GoodsUrlUtil.getGoodsUrl(content);
            }
            return content;
        }
    }

    /**
     * Toggles each non-null span's click flag. A null or empty list is a no-op, so callers can
     * pass the list straight from `handlerMsgGifPhoto`.
     */
    private void setEnableClickSpan(List<ChatUrlClickSpan> spans, boolean enable) {
        if (null != spans && !spans.isEmpty()) {
            for (ChatUrlClickSpan span : spans) {
                if (null != span) {
                    span.setIsClick(enable);
                }
            }
        }
    }

    @Override
    public void showMessage(SuningBaseActivity context, MsgEntity message, ConversationEntity conversation, List<MsgEntity> messageList, int position) {
        super.showMessage(context, message, conversation, messageList, position);

        if (null == message) {
            return;
        }

        String msgContent = "";

        // Each decoding branch runs only while `msgContent1` is still empty. It writes the result
        // back into the message, so rebinding the same entity reuses the decoded text instead of
        // parsing the JSON again.
        if ("300".equals(message.getMsgType())) {
            if (!TextUtils.isEmpty(message.getMsgContent()) && TextUtils.isEmpty(message.getMsgContent1())) {
                message.setMsgContent1(MessageUtils.decodeRobotSentTextJson(message.getMsgContent()));
            }
            msgContent = message.getMsgContent1();
        } else if ("314".equals(message.getMsgType())) {
            if (!TextUtils.isEmpty(message.getMsgContent()) && TextUtils.isEmpty(message.getMsgContent1())) {
                message.setMsgContent1(MessageUtils.decodeRobotSpecicalTextJson(message.getMsgContent()));
            }
            msgContent = message.getMsgContent1();
        } else if ("316".equals(message.getMsgType())) {
            if (!TextUtils.isEmpty(message.getMsgContent()) && TextUtils.isEmpty(message.getMsgContent1())) {
                message.setMsgContent1(MessageUtils.decodeFilterObjJson(message.getMsgContent()));
            }
            msgContent = message.getMsgContent1();
        }else if ("2306".equals(message.getMsgType())) {
            //VBuy欢迎语
            hadleVBuyGreetingMsg(message);
            // The greeting sets its own text, movement method and long-click listener. Returning
            // here skips the span and touch handling below.
            return;
        }  else {
            msgContent = message.getMsgContent();
        }

        // An empty result clears the text so a recycled view does not keep the previous message.
        if (TextUtils.isEmpty(msgContent)) {
            mTextView.setText("");
        } else {
            // When the content is recognized as a goods URL, only that URL is displayed, the same
            // as the copy text.
            if (GoodsUrlUtil.checkIsGoodsUrl(msgContent)) {
                msgContent = GoodsUrlUtil.getGoodsUrl(msgContent);
            }

            //解析域名链接，前缀加上https
            if (!TextUtils.isEmpty(msgContent) && msgContent.startsWith("www.")) {
                msgContent = "https://" + msgContent;
            }

            YXSpannableString spanStr = new YXSpannableString(msgContent);
            // Fills `spanStr` with expression images and URL spans and returns the URL spans. The
            // final list is captured by both listeners below.
            final List<ChatUrlClickSpan> spans = ExpressionUtil.handlerMsgGifPhoto(mActivity, msgContent, mTextView, spanStr, isServerMsg());
            mTextView.setText(spanStr);

            mTextView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Marks the URL spans as not clickable so the release that ends the long press
                    // is not treated as a link tap while the menu opens.
                    setEnableClickSpan(spans, false);
                    BaseTextMessageView.this.showMenu();
                    // Returning false leaves the long click unconsumed, so the view's own
                    // long-click handling still runs.
                    return false;
                }
            });

            mTextView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int action = event.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            // Each new touch-down re-enables the spans that a previous long press
                            // disabled, then notifies the subclass hook.
                            setEnableClickSpan(spans, true);
                            handleClick();
                            break;
                        default:
                            break;
                    }
                    // Not consuming the event lets the TextView keep processing the touch, so span
                    // taps and long presses still reach it.
                    return false;
                }
            });
        }
    }

    /**
     * Empty hook called on every touch-down of the text; subclasses override it to react to taps.
     */
    protected void handleClick() {

    }


    /**
     * 微购欢迎语处理
     */
    private void hadleVBuyGreetingMsg(final MsgEntity messageEntity) {
        // Falls back to the raw content. A link is only built when `msgContent1` holds a template
        // JSON with both an appointment text and an appointment URL.
        CharSequence msgContent = messageEntity.getMsgContent();
        if (!TextUtils.isEmpty(messageEntity.getMsgContent1())) {
            final VBuyChatTemplate template = MessageUtils.decodeObjectFromJson(messageEntity.getMsgContent1(), VBuyChatTemplate.class);
            if (null != template && !TextUtils.isEmpty(template.getAppointmentText()) && !TextUtils.isEmpty(template.getAppointmentUrl())) {
                // The keyword matching the appointment text is made clickable and drawn underlined
                // in the highlight color. A tap opens the template's URL through the page router.
                msgContent = MessageUtils.generateClickableSpan(messageEntity.getMsgContent(), template.getAppointmentText(), new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        ActivityJumpUtils.jumpPageRouter(mActivity, template.getAppointmentUrl());
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(0xFFFF5500);
                        ds.setUnderlineText(true);
                    }
                });
            }
        }
        mTextView.setText(msgContent);
        // `LinkMovementMethod` is what dispatches taps to the `ClickableSpan`; without it the
        // keyword would not respond.
        mTextView.setMovementMethod(LinkMovementMethod.getInstance());
        mTextView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                BaseTextMessageView.this.showMenu();
                return false;
            }
        });
    }

}
