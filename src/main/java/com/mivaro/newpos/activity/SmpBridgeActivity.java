/*
 * Acts as an invisible hop in front of SMPMidPageActivity. onCreate forwards its own launch
 * intent, extras included, to SMPMidPageActivity. Each time this activity resumes it schedules its
 * own finish 50 ms later, and onPause cancels that. So it only closes itself once it has stayed in
 * the foreground for that long, such as after the user comes back from the mid page.
 */
package com.mivaro.newpos.activity;

import android.content.Intent;
import android.content.Loader;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.control.SmpTransactionImpl;

/**
 * 中转页面：打开 SMPMidPageActivity 后在恢复时自动关闭
 */
public class SmpBridgeActivity extends BaseActivity {

    /**
     * Created without an explicit Looper, so it runs on the looper of the creating thread, here
     * the main thread. Message code 1000 is the only one it acts on, and it means "finish now".
     */
    Handler mHanderAc = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == 1000) {
                finish();
            }
        }
    };

    @Override
    public void finish() {
        super.finish();
        // Zero animations make opening and closing this pass-through screen invisible to the user.
        overridePendingTransition(0, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pos_activity_smp_mid_page;
    }

    @Override
    protected void setWaterMark() {
    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setEventListener() {

    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        Intent intent = getIntent();
        // Reuses the received intent, so every extra and flag the caller set reaches
        // SMPMidPageActivity unchanged.
        intent.setClass(this, SMPMidPageActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The 50 ms delay gives a quick pause, such as the one caused by the activity started in
        // onCreate, the chance to cancel the finish before it fires.
        mHanderAc.sendEmptyMessageDelayed(1000,50);
    }

    @Override
    public void onPause() {
        super.onPause();
        mHanderAc.removeMessages(1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SmpTransactionImpl smpTransactionImpl = SmpTransactionImpl.getInstance();
        // Asks the SmpTransactionImpl singleton to drop the callback registered under 1000 when
        // this screen goes away.
        smpTransactionImpl.removeCallback(1000);
    }
}
