/*
 * Base type for the row binders in the chat list: each one creates its row view, fills it from a
 * ChatMsgItem, and reports a view type so that rows of different kinds are not mixed.
 */
package com.jalririo.chatlib.viewbinder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.jalririo.chatlib.model.ChatMsgItem;
import com.jalririo.chatlib.view.ViewHolder;

public abstract class ChatItemViewBinder implements Cloneable {

    public String msgType = null;

    /*公用view构造工具*/
    public CommonViewBinder commonViewBinder;

    /**
     * Object.clone copies fields shallowly, so a clone shares the same commonViewBinder as the
     * original; null comes back only if cloning fails.
     */
    @Nullable
    @Override
    public ChatItemViewBinder clone() {
        try {
            return (ChatItemViewBinder) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 显示[注册]的 ViewHolder
     * @param holder ListView 中某item的 ViewHolder
     * @param data 对应item的数据，类型是泛型
     * @param <T> 泛型类型，具体外部决定
     */
    public abstract <T> void onBindView( ViewHolder holder, ChatMsgItem<T> data);

    public abstract View onCreateView(ViewGroup parent);

    /**
     * 返回该类对应的 ViewType，用于ListView的多type情况
     * @return ViewType
     */
    public abstract int getViewType();

}
