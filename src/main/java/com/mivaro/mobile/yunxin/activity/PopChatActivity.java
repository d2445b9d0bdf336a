package com.mivaro.mobile.yunxin.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * The customer-service chat as a pop-up over the current page: the chat page in the lower three
 * quarters of the screen. It takes the same extras as ChatActivity.
 */
public class PopChatActivity extends ChatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                getResources().getDisplayMetrics().heightPixels * 3 / 4);
    }
}
