/*
 * Wraps a chat library ChatPanelView that fills this frame, passing messages, room setup and
 * teardown straight through to it. The view registers itself as the panel's EventCallback, so item
 * clicks come back to onClick, where only NormalMsg items reach the item click listener. Text
 * given to messageArrive goes to the MessageListener.
 */
package com.mivaro.apalyerfacadecontroller.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.jalririo.chatlib.ChatPanelView;
import com.jalririo.chatlib.config.RoomContext;
import com.jalririo.chatlib.model.ChatMsgItem;
import com.jalririo.chatlib.model.bean.NormalMsg;
import com.jalririo.chatlib.model.callback.EventCallback;

public class SNChatPanelView extends FrameLayout implements EventCallback {

    private ChatPanelView chatPanel;
    private onItemClickListener itemClickListener;
    private MessageListener messageListener;

    public SNChatPanelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    public SNChatPanelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    public SNChatPanelView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Every constructor calls this, so each instance owns exactly one panel sized to match its
     * parent.
     */
    private void initView(Context context) {
        chatPanel = new ChatPanelView(context);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(chatPanel, lp);
        chatPanel.setEventCallback(this);
    }

    public void addMessage(ChatMsgItem item) {
        chatPanel.addMessage(item);
    }

    public void destroy() {
        chatPanel.destroy();
    }

    /**
     * Text is handed to the listener unchanged and dropped when no listener is set.
     */
    public void messageArrive(String s) {
        if (messageListener != null) {
            messageListener.onMessageArrive(s);
        }
    }

    @Override
    public void onClick(ChatMsgItem msgItem) {
        if (itemClickListener != null) {
            // Null items and items whose data is not a NormalMsg are ignored, which is what lets
            // the listener take a ChatMsgItem<NormalMsg>. No check happens when no listener is
            // set.
            if (msgItem == null || !(msgItem.data instanceof NormalMsg)) {
                return;
            }
            itemClickListener.onItemClick(msgItem);
        }
    }

    public void prepare(RoomContext context) {
        chatPanel.prepare(context);
    }

    public void setMessageListener(MessageListener messageListener) {
        this.messageListener = messageListener;
    }

    public void setOnItemClickListenr(onItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface onItemClickListener {
        void onItemClick(ChatMsgItem<NormalMsg> clickedItem);
    }

    public interface MessageListener {
        void onMessageArrive(String s);
    }
}
