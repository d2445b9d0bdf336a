/*
 * Shows a YXChatRecognizeVoiceView inside a dialog with a transparent background and passes the
 * view's recording events on to a listener the caller sets. The helper registers itself as the
 * view's RecordListener, so it can close the dialog when the view reports it is done, while
 * results are forwarded without closing. The content view and its fields exist only after
 * setContentView has run, so showRecordVoice depends on that call having happened first.
 */
package com.mivaro.mobile.yunxin.ui.helper.feedback;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.base.YXChatRecognizeVoiceView;
import com.mivaro.mobile.yunxin.ui.helper.BaseDialogHelper;

public class RecognizeVoiceDialogHelper extends BaseDialogHelper implements View.OnClickListener, YXChatRecognizeVoiceView.RecordListener {
    protected static final String TAG = "RecognizeVoiceDialogHelper";

	private View mContentView;
    private YXChatRecognizeVoiceView mRecognizeVoiceView;
    /**
     * Optional; every forward checks it for null, so events with no listener set are dropped.
     */
    private YXChatRecognizeVoiceView.RecordListener mListener;

    public RecognizeVoiceDialogHelper(Activity activity) {
		super(activity);
	}

    private void initView() {
        mContentView = LayoutInflater.from(mThat).inflate(R.layout.dialog_feedback_recognize_voice, null);

        mContentView.findViewById(R.id.out_area).setOnClickListener(this);
        mContentView.findViewById(R.id.close_view).setOnClickListener(this);
        
        mRecognizeVoiceView = (YXChatRecognizeVoiceView) mContentView.findViewById(R.id.recognize_voice_view);
        // Registering this helper rather than mListener lets the dialog close itself on
        // onRecognizeClose before the caller hears of it.
        mRecognizeVoiceView.setRecordListener(this);

        setBackground(new ColorDrawable(Color.TRANSPARENT));
    }
    
	@Override
    public View setContentView() {
        initView();
        return mContentView;
    }

    @Override
    public void onClick(View v) {
        final int res_id = v.getId();
        // Tapping outside the panel or the close button only closes the dialog; mListener is not
        // told.
        if (R.id.out_area == res_id || R.id.close_view == res_id) { 
            closeDialog();
        }
    }
    
    @Override
    public void onRecognizeClose() {
    	// The dialog is closed first and the caller notified afterwards.
    	closeDialog();
    	if (mListener != null) {
    		mListener.onRecognizeClose();
    	}
    }

    @Override
    public void onRecognizeResult(String result) {
        // Results are forwarded while the dialog stays open.
        if (mListener != null) {
    		mListener.onRecognizeResult(result);
    	}
    }

    /**
     * Can be set before or after the view is built, as it is read only when an event arrives.
     */
    public void setRecordListener(YXChatRecognizeVoiceView.RecordListener listener) {
        mListener = listener;
    }

    public void setOnShowListener(DialogInterface.OnShowListener listener) {
        mDialogWindow.setOnShowListener(listener);
    }
    
    /**
     * Needs setContentView to have run, as mRecognizeVoiceView is assigned only in initView.
     */
    public void showRecordVoice(SuningBaseActivity baseActivity) {
        mRecognizeVoiceView.openVoice(baseActivity);
    }
}
