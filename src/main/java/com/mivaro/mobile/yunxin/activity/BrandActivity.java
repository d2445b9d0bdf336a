package com.mivaro.mobile.yunxin.activity;

/**
 * The messages of a followed brand account (conversation type 7).
 */
public class BrandActivity extends AbsSubscribeMsgActivity {

    @Override
    protected int getConversationType() {
        return 7;
    }
}
