/*
 * Renders a tip line with the time header hidden. Depending on the message kind, one keyword
 * inside the text becomes tappable or colored. `getTipText` picks the keyword and action per kind
 * and delegates most cases to `generateClickableSpan`. Clicks forward to `mPresenter` (transfer,
 * channel selection, manager binding, appointment) or to the page router. `showMessage` installs
 * `LinkMovementMethod` so those spans receive taps.
 */
package com.mivaro.mobile.yunxin.ui.view.message.tip;

import android.content.Context;
import android.graphics.Color;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.common.text.YXSpannableString;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotSendText;
import com.mivaro.mobile.yunxin.ui.utils.ActivityJumpUtils;
import com.mivaro.mobile.yunxin.ui.utils.biz.MessageUtils;
import com.mivaro.mobile.yunxin.ui.view.message.BaseMessageView;

import java.util.List;

/**
 * 提示消息，不带时间
 */

public class TipMessageWithoutTimeView extends BaseMessageView {

    protected TextView mCommonTipText;

    public TipMessageWithoutTimeView(Context context) {
        this(context, null);
    }

    public TipMessageWithoutTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_chat_tip_view;
    }

    @CallSuper
    @Override
    protected void findView() {
        super.findView();
        // 不显示时间
        findViewById(R.id.item_time).setVisibility(GONE);
        mCommonTipText = (TextView) findViewById(R.id.tip_text);
    }

    @Override
    protected boolean isServerMsg() {
        return null != mMessage && mMessage.isReceiveMsg();
    }

    @Override
    public void showMessage(SuningBaseActivity context, MsgEntity message, ConversationEntity conversation, List<MsgEntity> messageList, int position) {
        super.showMessage(context, message, conversation, messageList, position);

        if (null == mMessage) {
            return;
        }

        mCommonTipText.setText(getTipText());
        // Required for the `ClickableSpan`s built by `getTipText` to receive taps.
        mCommonTipText.setMovementMethod(LinkMovementMethod.getInstance());

    }

    private CharSequence getTipText() {
        if (mMessage.isAgreeTransferMsg()) {
            // 同意转接
            String msgContent = mMessage.getMsgContent();
            if (TextUtils.isEmpty(msgContent)) {
                msgContent = "同意";
            }

            // "同意" is two characters, so the span covers start..start+2. For "点击同意转接", start is 2
            // and end is 4; if the keyword is absent, no span is set.
            int start = msgContent.indexOf("同意");
            int end = start == -1 ? 0 : start + 2;

            YXSpannableString yxSpannableString = new YXSpannableString(msgContent);
            ClickableSpan clickableSpan = new TipClickableSpan() {

                @Override
                public void onClick(View widget) {
                    if (mPresenter != null) {
                        // Passes the message's transfer channel id to the presenter; taps are
                        // ignored when no presenter is attached.
                        mPresenter.changeToTransferOtherChannel(mMessage.getTransferChannelId());
                    }
                }

            };

            if (start != -1) {
                yxSpannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            return yxSpannableString;
        } else if (mMessage.isSuperTransferMsg()) {
            // 确认后选择渠道
            String msgContent = mMessage.getMsgContent();
            if (TextUtils.isEmpty(msgContent)) {
                msgContent = "确认";
            }

            // Same scheme as the agree branch, with "确认" as the keyword and channel selection as
            // the action. Empty content becomes the keyword itself.
            int start = msgContent.indexOf("确认");
            int end = start == -1 ? 0 : start + 2;

            YXSpannableString yxSpannableString = new YXSpannableString(msgContent);
            ClickableSpan clickableSpan = new TipClickableSpan() {

                @Override
                public void onClick(View widget) {
                    if (mPresenter != null) {
                        mPresenter.changeToSelectChannel();
                    }
                }

            };

            if (start != -1) {
                yxSpannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            return yxSpannableString;
        } else if (mMessage.isBindCustomerManagerMsg()) {
            // If the content does not decode, this branch returns nothing and falls through to the
            // raw content at the end.
            RobotSendText sendText = MessageUtils.decodeRobotSendTextFromJson(mMessage.getMsgContent());
            if (null != sendText) {
                // Only a `sendText` of "click" makes "点击设置" active. Any other value draws the
                // keyword in gray with a span that does nothing when tapped.
                if ("click".equals(sendText.getSendText())) {
                    return generateClickableSpan(sendText.getText(), "点击设置", new TipClickableSpan() {
                        @Override
                        public void onClick(View view) {
                            if (null != mPresenter) {
                                mPresenter.bindCustomerManager();
                            }
                        }
                    });
                } else {
                    return generateClickableSpan(sendText.getText(), "点击设置", new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setColor(0xFF787878);
                        }

                        @Override
                        public void onClick(View view) {
                            //不做处理
                        }
                    });
                }
            }
        } else if (mMessage.isOfflineReplyMsg()) {
            // Tapping "立即预约" asks the presenter to appoint with a null argument.
            return generateClickableSpan(mMessage.getMsgContent(), "立即预约", new TipClickableSpan() {
                @Override
                public void onClick(View v) {
                    if (null != mPresenter) {
                        mPresenter.appoint(null);
                    }
                }
            });
        } else if (mMessage.isOrderCheckTipMsg()) {
            //订单校验提示
            return generateClickableSpan(mMessage.getMsgContent(), "申请退款", new TipClickableSpan() {
                // Tapping "申请退款" routes through the page router, passing `msgContent1` as the
                // argument.
                @Override
                public void onClick(View v) {
                    //跳到退款申请
                    ActivityJumpUtils.pageRouter(context, 0, "1002", mMessage.getMsgContent1(), null);
                }
            });
        } else if ("5001".equals(mMessage.getMsgType())) {
            try {
                YXSpannableString yxSpannableString = new YXSpannableString(mMessage.getMsgContent());
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF5500"));

                // Colors from the first double quote for the length of `msgContent1`. For example,
                // a quote at index 3 with a 4-character `msgContent1` colors 3..7.
                int start = mMessage.getMsgContent().indexOf("\"");
                int end = start == -1 ? 0 : start + mMessage.getMsgContent1().length();

                yxSpannableString.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                return yxSpannableString;
            }catch (Exception e){
                return mMessage.getMsgContent();
            }
        }
        return mMessage.getMsgContent();
    }

    /**
     * 在文本中查找关键字，为其设置ClickableSpan；文本为空时以关键字作为文本
     */
    private CharSequence generateClickableSpan(String text, String regex, ClickableSpan span) {
        // A null keyword or span yields an empty string rather than text without a span.
        if (null == regex || null == span) {
            return "";
        }

        // Empty text is replaced by the keyword, so the result is the keyword alone, fully
        // clickable.
        if (TextUtils.isEmpty(text)) {
            text = regex;
        }

        // For the text "请立即预约" and the keyword "立即预约", the span covers 1..5. A keyword that is not
        // found leaves the text without a span.
        int start = text.indexOf(regex);
        int end = start == -1 ? 0 : start + regex.length();
        YXSpannableString spannableString = new YXSpannableString(text);
        if (start != -1) {
            spannableString.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

    /**
     * Shared base for the active keyword spans. It only sets the highlight color and skips the
     * super call, so the default link color and underline are not applied.
     */
    private abstract class TipClickableSpan extends ClickableSpan {

        @Override
        public void updateDrawState(TextPaint ds) {
                    ds.setColor(0xFFFF5500);
        }
    }
}
