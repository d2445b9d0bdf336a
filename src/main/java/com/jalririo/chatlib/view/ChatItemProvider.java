/*
 * Base for registering chat row binders: a subclass supplies them, the constructor indexes each by
 * view type and gives all one shared CommonViewBinder, and ChatAdapter looks them up by item type.
 */
package com.jalririo.chatlib.view;

import android.content.Context;
import android.util.SparseArray;

import com.jalririo.chatlib.model.ChatRoomInfo;
import com.jalririo.chatlib.viewbinder.ChatItemViewBinder;
import com.jalririo.chatlib.viewbinder.CommonViewBinder;

public abstract class ChatItemProvider {

    private SparseArray<ChatItemViewBinder> binders = new SparseArray<>();
    private CommonViewBinder commonBinder;
    public Context context;

    /**
     * 定制需要接入的聊天类型，不同的聊天内容在RecyclerView中由ViewBinder全权负责
     *
     * @return 多个binder的数组，需要绑定到RecyclerView的每个item
     */
    public abstract ChatItemViewBinder[] provideChatItems();

    public ChatItemProvider(Context context) {
        this.context = context;
        commonBinder = new CommonViewBinder(context);
        // This runs inside the base constructor, so a subclass's own field initializers have not
        // run yet; a repeated view type replaces the earlier binder.
        ChatItemViewBinder[] provideChatItems = provideChatItems();
        for (ChatItemViewBinder binder : provideChatItems) {
            binder.commonViewBinder = commonBinder;
            binders.put(binder.getViewType(), binder);
        }
    }

    /**
     * Returns null for a type with no registered binder.
     */
    public ChatItemViewBinder getViewBinderFromItemType(int itemType) {
        return binders.get(itemType);
    }

    public void setChatRoomInfo(ChatRoomInfo roomInfo) {
    };
}
