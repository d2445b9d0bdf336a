package com.mivaro.mobile.yunxin.record;

import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.mivaro.mobile.yunxin.activity.FeedbackActivity;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;

import java.io.File;

/**
 * Records a small video. When the user sends it, the file's path is broadcast locally
 * (FeedbackActivity.INTENT_ACTION_RECORD_SUCCESS, extra "path") and the page closes.
 */
public class SmallVideoRecordActivity extends SuningBaseActivity implements VideoRecordView.OnRecordListener {

    private VideoRecordView mRecordView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRecordView = new VideoRecordView(this);
        setContentView(mRecordView);
        mRecordView.setOnRecordListener(this);
        mRecordView.initRecord(this);
    }

    @Override
    public void onRecordSuccess(File file) {
        if (file == null || !file.exists()) {
            displayToast("视频录制失败");
            return;
        }
        Intent intent = new Intent(FeedbackActivity.INTENT_ACTION_RECORD_SUCCESS);
        intent.putExtra("path", file.getAbsolutePath());
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        finish();
    }

    @Override
    public void onRecording() {
    }

    @Override
    public void onRecordTimeTooShort() {
        displayToast("录制时间太短");
    }

    @Override
    public void onRecordFailed() {
        displayToast("视频录制失败");
    }

    @Override
    public void onBackRecord() {
    }

    @Override
    public void onDestroy() {
        mRecordView.onReleaseRecord();
        super.onDestroy();
    }
}
