package com.mivaro.mobile.yunxin.ui.base;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * Turns speech into text with the system speech recognizer. Each recognized sentence goes to the
 * listener; a session that ends without one closes the recognition. A tap listens again.
 */
public class YXChatRecognizeVoiceView extends LinearLayout {

    private final TextView mStateView;
    private SpeechRecognizer mRecognizer;
    private RecordListener mRecordListener;

    public interface RecordListener {
        void onRecognizeResult(String result);

        void onRecognizeClose();
    }

    public YXChatRecognizeVoiceView(Context context) {
        this(context, null);
    }

    public YXChatRecognizeVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        mStateView = new TextView(context);
        addView(mStateView);
        mStateView.setText("点击开始说话");
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startListening();
            }
        });
    }

    public void setRecordListener(RecordListener listener) {
        mRecordListener = listener;
    }

    /**
     * Starts listening once the activity may record audio; without the permission it is asked for.
     */
    public void openVoice(SuningBaseActivity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            mStateView.setText("请允许使用麦克风");
            activity.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 0);
            return;
        }
        startListening();
    }

    private void startListening() {
        if (!SpeechRecognizer.isRecognitionAvailable(getContext())) {
            mStateView.setText("当前设备不支持语音识别");
            return;
        }
        if (mRecognizer == null) {
            mRecognizer = SpeechRecognizer.createSpeechRecognizer(getContext());
            mRecognizer.setRecognitionListener(new Listener());
        }
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN");
        mRecognizer.startListening(intent);
        mStateView.setText("正在聆听…");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mRecognizer != null) {
            mRecognizer.destroy();
            mRecognizer = null;
        }
    }

    private class Listener implements RecognitionListener {
        @Override
        public void onReadyForSpeech(Bundle params) {
        }

        @Override
        public void onBeginningOfSpeech() {
        }

        @Override
        public void onRmsChanged(float rmsdB) {
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
        }

        @Override
        public void onEndOfSpeech() {
            mStateView.setText("正在识别…");
        }

        @Override
        public void onError(int error) {
            mStateView.setText("没有听清，点击重试");
            if (mRecordListener != null && (error == SpeechRecognizer.ERROR_NO_MATCH
                    || error == SpeechRecognizer.ERROR_SPEECH_TIMEOUT)) {
                mRecordListener.onRecognizeClose();
            }
        }

        @Override
        public void onResults(Bundle results) {
            ArrayList<String> texts = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            mStateView.setText("点击继续说话");
            if (mRecordListener != null && texts != null && !texts.isEmpty()) {
                mRecordListener.onRecognizeResult(texts.get(0));
            }
        }

        @Override
        public void onPartialResults(Bundle partialResults) {
        }

        @Override
        public void onEvent(int eventType, Bundle params) {
        }
    }
}
