/*
 * Supplies the chat list with its item binders: one for ordinary chat items and one for
 * announcements, both built with the context given to the constructor.
 */
package com.jalririo.chatlib;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jalririo.chatlib.view.ChatItemProvider;
import com.jalririo.chatlib.viewbinder.AnnounceViewBinder;
import com.jalririo.chatlib.viewbinder.ChatItemViewBinder;
import com.jalririo.chatlib.viewbinder.ChatViewBinder;

public class ChatProvider extends ChatItemProvider {


    public ChatProvider(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ChatItemViewBinder[] provideChatItems() {
        // Each call creates a new array and new binder instances.
        return new ChatItemViewBinder[]{new ChatViewBinder(context), new AnnounceViewBinder(context)};
    }
}
