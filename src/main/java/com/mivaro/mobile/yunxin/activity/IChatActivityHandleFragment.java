package com.mivaro.mobile.yunxin.activity;

import androidx.fragment.app.Fragment;

/**
 * The activity hosting the chat fragment: switches between the chat and the channel choice.
 */
public interface IChatActivityHandleFragment {

    /**
     * Shows the chat for the channel now in the activity's intent.
     */
    void showChatFragment();

    /**
     * Shows the chat without a channel, so a channel is chosen first.
     */
    void showSelectChannelFragment();

    Fragment getCurrentFragment();
}
