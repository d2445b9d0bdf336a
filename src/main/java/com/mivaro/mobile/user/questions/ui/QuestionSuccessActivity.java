/*
 * Shows the outcome picked by the "type" extra: "0" submitted, "1" already answered, "2"
 * submission failed, with matching text and icon. A Timer then ticks once a second, and each tick
 * is posted to the UI thread to count down from 5 and show the seconds left. The page finishes
 * when the count reaches zero, or earlier through the close icon. onDestroy cancels the timer so
 * no tick arrives after the page is gone.
 */
package com.mivaro.mobile.user.questions.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.didiglobal.booster.instrument.ShadowTimer;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.user.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 填写成功页
 */
public class QuestionSuccessActivity extends SuningLsyBaseActivity implements View.OnClickListener {
    private ImageView closeIcon;
    private TextView typeText;
    private TextView timeBackText;
    private TextView contentText;
    private ImageView typeIcon;
    private String type;
    /**
     * Seconds left; starting from 5 the ticks show 4, 3, 2, 1, 0 and finish about five seconds
     * after initData.
     */
    private int countdown = 5;
    /**
     * Used as a java.util.Timer here; schedule and cancel are the only calls made on it.
     */
    private Timer timer = new ShadowTimer("\u200bcom.suning.mobile.user.questions.ui.QuestionSuccessActivity");
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_question_success, false);
        initView();
        initListener();
        initData();
    }


    private void initData(){
        type = getIntent().getStringExtra("type");
        // The extra is required: a missing "type" throws here, and any other value leaves the
        // layout's default text and icon.
        if(type.equals("0")){
            //提交成功
            typeText.setText(getString(R.string.user_question_commit_success));
            typeIcon.setImageDrawable(getResources().getDrawable(R.mipmap.user_ic_commit_success));
            contentText.setText(getString(R.string.user_question_commit_success_content));
        }else if(type.equals("1")){
            //已答过
            typeText.setText(getString(R.string.user_question_already_answer));
            typeIcon.setImageDrawable(getResources().getDrawable(R.mipmap.user_ic_commit_success));
            contentText.setVisibility(View.GONE);
        }else if(type.equals("2")){
            //提交失败
            typeText.setText(getString(R.string.user_question_commit_failed));
            typeIcon.setImageDrawable(getResources().getDrawable(R.mipmap.user_ic_commit_failed));
            contentText.setText(getString(R.string.user_question_commit_failed_content));
        }


        //倒计时
        timer.schedule(countdownTask, 1000, 1000);

    }

    TimerTask countdownTask = new TimerTask() {
        @Override
        public void run() {
            // The timer runs on its own thread, so the count and the views are changed on the UI
            // thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //更新界面
                    countdown--;
                    timeBackText.setText(getString(R.string.user_time_back, countdown + ""));
                    // Cancelling first stops further ticks before the page finishes.
                    if(countdown <= 0 ){
                        timer.cancel();
                        finish();
                    }
                }
            });
        }
    };

    private void initListener(){
        closeIcon.setOnClickListener(this);
    }

    /**
     * 初始化view
     */
    private void initView(){
        closeIcon = (ImageView) findViewById(R.id.iv_close);
        typeIcon = (ImageView) findViewById(R.id.iv_type);
        typeText = (TextView) findViewById(R.id.tv_type);
        contentText = (TextView) findViewById(R.id.tv_content);
        timeBackText = (TextView) findViewById(R.id.tv_time_back);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.iv_close){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks when the page closes early through the close icon or the system;
        // cancelling a Timer that was already cancelled has no effect.
        timer.cancel();
        super.onDestroy();
    }

}
