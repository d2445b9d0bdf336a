/*
 * A chat-entry button that inflates its own layout and, when tapped, either opens a
 * comment-sending dialog or tells its listener that chat is disabled, depending on a flag set
 * through setChatButtonEnable. The dialog is built on first use and reused for later taps, and its
 * login request is passed on to the same listener. The listener is read at the moment of each
 * event, so it may be set or replaced at any time, and a null listener simply drops those events.
 */
package com.jalririo.chatlib.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalririo.chatlib.ChatKit;
import com.jalririo.chatlib.R;
import com.jalririo.chatlib.config.GlobalConfig;
import com.jalririo.chatlib.model.ChatMsgItem;

public class SendButton extends LinearLayout {

    //发送框对话框
    private InfoSendCommentDialog commentDialog;

    /**
     * Read on each click and true by default, so a fresh button opens the dialog until it is told
     * otherwise.
     */
    private boolean chatButtonEnabled = true;


    public SendButton(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public SendButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SendButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Shared by all three constructors; the click listener sits on the whole button, not only on
     * the inner text view.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.chatlib_send_button, this);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chatButtonEnabled) {
                    openSendDialog(v.getContext());
                } else {
                    if (sendListener != null) {
                        sendListener.hasUnableChatButton();
                    }
                }
            }
        });

        TextView textView = findViewById(R.id.tv_button);
        GlobalConfig styleConfig = ChatKit.getInstance().getGlobalConfig();
        if (styleConfig != null && TextUtils.equals(styleConfig.getStyleType(), "1")) {
            textView.setText("");
        } else {
            textView.setText("");
        }

    }

    /**
     * Does nothing unless the context is an Activity, because the dialog is shown through that
     * Activity's fragment manager. The isAdded check keeps a second tap from showing the fragment
     * again while it is already added, which the fragment manager would reject.
     */
    public void openSendDialog(Context context) {

        if (context instanceof Activity) {

            if (commentDialog == null) {
                //初始化发送框对话框
                commentDialog = new InfoSendCommentDialog(context);
                commentDialog.setOnSendCommentCallBack(new InfoSendCommentDialog.OnSendCommentCallBack() {
                    @Override
                    public void showLocalMessage(int type, ChatMsgItem chatMsgItem) {

                    }

                    @Override
                    public void onNeedLogin() {
                        if (sendListener != null) {
                            sendListener.needLogin();
                        }
                    }
                });
            }
            if (commentDialog != null && !commentDialog.isAdded()) {
                commentDialog.show(((Activity) context).getFragmentManager(), "infoSend");
            }
        }
    }

    /**
     * 设置 chat 按钮状态
     * @param chatButtonEnabled true 时点击打开发送框，否则通知监听器按钮不可用
     */
    public void setChatButtonEnable(boolean chatButtonEnabled) {
        this.chatButtonEnabled = chatButtonEnabled;
    }


    public interface SendListener {
        void needLogin();
        void hasUnableChatButton();
    }
    private SendListener sendListener;

    public void setSendListener(SendListener listener) {
        this.sendListener = listener;
    }

}
