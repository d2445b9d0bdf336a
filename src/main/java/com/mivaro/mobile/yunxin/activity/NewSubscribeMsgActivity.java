package com.mivaro.mobile.yunxin.activity;

/**
 * The messages of a followed subscription account (conversation type 6).
 */
public class NewSubscribeMsgActivity extends AbsSubscribeMsgActivity {

    @Override
    protected int getConversationType() {
        return 6;
    }
}
