/*
 * Forwards a click on a chat message item to its host.
 */
package com.jalririo.chatlib.model.callback;

import com.jalririo.chatlib.model.ChatMsgItem;

/**
 * 从ChatView中传递事件到hostActivity中
 */
public interface EventCallback {
    void onClick(ChatMsgItem item);
}
