/*
 * Contract for a chat display: callers add items, clear, pause and resume the stream, install the
 * row provider and pass room details; ChatListView implements it.
 */
package com.jalririo.chatlib.view;

import com.jalririo.chatlib.model.ChatMsgItem;
import com.jalririo.chatlib.model.ChatRoomInfo;

public interface ChatView<T> {
    /**
     * 添加新的聊天内容到队列，显示在RecyclerView上
     *
     * @param item 某个类型的聊天内容
     */
    void addItem(ChatMsgItem<T> item);

    /**
     * 清空队列以及RecyclerView上的所有聊天内容
     */
    void clear();

    /**
     * 暂停列表滚动
     */
    void pause();

    /**
     * 继续列表滚动
     */
    void resume();

    /**
     * 设置自定义的聊天内容Provider，可以对其中的聊天内容做定制和拓展
     */
    void setChatItemProvider(ChatItemProvider provider);

    /**
     * 设置聊天室的信息
     */
    void setChatRoomInfo(ChatRoomInfo info);
}
