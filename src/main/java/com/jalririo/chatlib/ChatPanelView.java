/*
 * A FrameLayout that inflates a chat list and an announcement view, then routes each incoming chat
 * message to one of them by the style registered for its type. The expected order is as follows.
 * prepare() asks the StylePresenter for styles and stores the room in ChatKit. onSuccess() then
 * requests the notice, which onAnnounceGet() may add to the list, and addMessage() delivers live
 * messages. destroy() clears the shared room and styles. The view also tracks whether the list
 * rests at its bottom, so that a configuration change can keep the newest item in view.
 */
package com.jalririo.chatlib;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jalririo.chatlib.config.RoomContext;
import com.jalririo.chatlib.iView.StyleView;
import com.jalririo.chatlib.model.ChatMsgItem;
import com.jalririo.chatlib.model.bean.MsgStyle;
import com.jalririo.chatlib.model.bean.NormalMsg;
import com.jalririo.chatlib.model.callback.EventCallback;
import com.jalririo.chatlib.model.result.NoticeResult;
import com.jalririo.chatlib.presenter.StylePresenter;
import com.jalririo.chatlib.util.LogUtil;
import com.jalririo.chatlib.view.ChatListView;
import com.jalririo.chatlib.view.NoticeView;
import com.mivaro.player.commonlib.log.SnSLogger;

public class ChatPanelView extends FrameLayout implements StyleView {

    private ChatListView chatList;

    private StylePresenter stylePresenter;

    private NoticeView noticeView;

    /**
     * True when the list was last idle at its end; it starts true, so a fresh list counts as being
     * at the bottom.
     */
    private boolean atBottom = true;

    public ChatPanelView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public ChatPanelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ChatPanelView(@NonNull Context context, @Nullable AttributeSet attrs,
                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Shared by all three constructors. It inflates the layout into this view, attaches the item
     * provider and scroll listener, and then creates the presenter with this view as its callback
     * target.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ll_chat_panel_content, this);
        chatList = findViewById(R.id.chat_list);
        chatList.setChatItemProvider(new ChatProvider(context));
        chatList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Checked only when scrolling stops; canScrollVertically(1) is false once no
                // content remains below, so atBottom turns true at the end of the list.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    atBottom = !recyclerView.canScrollVertically(1);
                }
            }
        });

        noticeView = findViewById(R.id.announce_view);
        stylePresenter = new StylePresenter(this, getContext());
    }

    /**
     * The item is dropped without notice in any of these cases: it or its data is null, its
     * msgType has no registered style, no GlobalConfig is set, or the style has no position.
     * Messages that arrive before styles load are therefore discarded.
     */
    public void addMessage(ChatMsgItem msgItem) {
        if (msgItem == null || msgItem.data == null) {
            return;
        }
        if (!ChatKit.getInstance().msgStyles.containsKey(msgItem.msgType)) {
            return;
        }
        if (ChatKit.getInstance().getGlobalConfig() == null) {
            return;
        }
        MsgStyle msgStyle = ChatKit.getInstance().msgStyles.get(msgItem.msgType);
        if (msgStyle == null || msgStyle.position == null) {
            return;
        }

        // "1": announce view, "2" and "3": chat list with item type 2 and 1
        switch (msgStyle.position) {
            // A position outside "1", "2" and "3" matches no case, so the message is dropped.
            case "3":
                msgItem.type = 1;
                chatList.addItem(msgItem);
                break;
            case "1":
                noticeView.addAnnounce(msgItem);
                break;
            case "2":
                msgItem.type = 2;
                chatList.addItem(msgItem);
                break;
        }
    }

    /**
     * Clears the room and every registered style in the shared ChatKit, so later addMessage()
     * calls drop everything until styles are set again. The presenter is released separately, in
     * onDetachedFromWindow().
     */
    public void destroy() {
        SnSLogger.i(LogUtil.reorganizeLog("destroy"));
        ChatKit.getInstance().setRoomContext(null);
        ChatKit.getInstance().msgStyles.clear();
        noticeView.destroy();
    }

    @Override
    public void onAnnounceError(String msg, String code) {
        SnSLogger.i(LogUtil.reorganizeLog("获取聊天室公告失败， code = " + code + " msg = " + msg));
    }

    @Override
    public void onAnnounceGet(NoticeResult.Notice notice) {
        // Only a non-empty notice whose type has a style with position "2" is shown, as a type-2
        // list item that wraps the text in a NormalMsg. Other positions, including "1", are
        // ignored here, and unlike addMessage() this path does not check GlobalConfig.
        if (notice != null) {
            MsgStyle msgStyle = ChatKit.getInstance().msgStyles.get(notice.getMsgType());
            if (msgStyle != null) {
                if (!TextUtils.isEmpty(notice.getNotic())) {
                    if (TextUtils.equals(msgStyle.position, "2")) {
                        //chat list
                        ChatMsgItem<NormalMsg> msgItem = new ChatMsgItem<>();
                        msgItem.type = 2;
                        msgItem.msgType = notice.getMsgType();
                        NormalMsg normalMsg = new NormalMsg();
                        normalMsg.setText(notice.getNotic());
                        msgItem.data = normalMsg;
                        chatList.addItem(msgItem);
                        SnSLogger.i(LogUtil.reorganizeLog("获取聊天室公告成功 msgType = " + notice.getMsgType() + " msg = " + notice.getNotic()));
                    }
                }
            }
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        // Scrolls to the last index, item count minus one (for example, 10 items gives position
        // 9), but only if the user was at the bottom. A reader scrolled up to older messages is
        // left where they are.
        if (atBottom) {
            if (chatList.getAdapter() != null) {
                chatList.scrollToPosition(chatList.getAdapter().getItemCount() - 1);
            }
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Releases the presenter when the view leaves the window; shared ChatKit state stays until
        // destroy() is called.
        stylePresenter.onDestroy();
        super.onDetachedFromWindow();
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        SnSLogger.i(LogUtil.reorganizeLog("获取聊天室style失败， code = " + errorCode + " msg = " + errorMsg));
    }

    @Override
    public void onLoading(boolean isShow) {

    }

    @Override
    public void onSuccess() {
        // The notice is requested only after styles have loaded, so onAnnounceGet() can find the
        // style for the notice's type.
        stylePresenter.getNotice();
        SnSLogger.i(LogUtil.reorganizeLog("获取聊天室style成功"));
    }

    public void prepare(RoomContext roomContext) {
        SnSLogger.i(LogUtil.reorganizeLog("prepare"));
        stylePresenter.getStyle();
        ChatKit.getInstance().setRoomContext(roomContext);
    }

    /**
     * Only forwards the callback to the chat list; this view keeps no reference to it.
     */
    public void setEventCallback(EventCallback eventCallback) {
        chatList.setEventCallback(eventCallback);
    }
}
