/*
 * Shows a dialog with three attachment sources, picking an image from the album, taking a photo or
 * recording a video, and reports the choice to one listener as a ClickEvent. Each choice notifies
 * the listener and then closes the dialog, while the outside area and the cancel button only close
 * it. The video entry can be hidden outright or shown disabled; both calls use views created in
 * setContentView, so they need that call to have run.
 */
package com.mivaro.mobile.yunxin.ui.helper.feedback;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.ui.helper.BaseDialogHelper;
import com.mivaro.mobile.yunxin.ui.utils.ViewUtils;

public class SelectAttachmentDialogHelper extends BaseDialogHelper implements View.OnClickListener {
    protected static final String TAG = "SelectAttachmentDialogHelper";

	private View mContentView;
    /**
     * One listener; a later setOnClickListener call replaces the earlier one.
     */
    private OnClickListener mOnClickListener;

    // 控制小视频入口
    private View mTakeVideoView;
    private TextView mTakeVideoText;

	public SelectAttachmentDialogHelper(Activity activity) {
		super(activity);
	}

    private void initView() {
        mContentView = LayoutInflater.from(mThat).inflate(R.layout.dialog_feedback_select_attachment, null);

        RelativeLayout rootView = (RelativeLayout) mContentView.findViewById(R.id.out_area);
        rootView.setOnClickListener(this);
        mContentView.findViewById(R.id.select_image).setOnClickListener(this);
        mContentView.findViewById(R.id.take_photo).setOnClickListener(this);
        mContentView.findViewById(R.id.cancel_view).setOnClickListener(this);

        mTakeVideoView = mContentView.findViewById(R.id.take_video);
        mTakeVideoText = (TextView) mContentView.findViewById(R.id.take_video_des);
        mTakeVideoView.setOnClickListener(this);
    }
    
	@Override
    public View setContentView() {
        initView();

        return mContentView;
    }

    @Override
    public void onClick(View v) {
        final int res_id = v.getId();
        // Outside tap and cancel close the dialog without notifying the listener.
        if (R.id.out_area == res_id || R.id.cancel_view == res_id) { 
            closeDialog();
    	} else {
            // Without a listener the three choice buttons do nothing, and the dialog stays open.
            if (null == mOnClickListener) {
                return;
            }

            if (R.id.select_image == res_id) {
                // The listener runs before closeDialog, so it still sees the dialog open.
                mOnClickListener.onClick(ClickEvent.SELECT_IMAGE);
                closeDialog();
            } else if (R.id.take_photo == res_id) {
                mOnClickListener.onClick(ClickEvent.TAKE_PHOTO);
                closeDialog();
            } else if (R.id.take_video == res_id) {
                mOnClickListener.onClick(ClickEvent.TAKE_VIDEO);
                closeDialog();
            }
        }
    }

    public void setOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
    }

    public void hideVideoView() {
        // GONE removes the entry and its label from the layout; showDialog(boolean) later only
        // changes their enabled state and does not make them visible again.
        ViewUtils.setViewsVisibility(View.GONE, mTakeVideoView, mTakeVideoText);
    }

    public void showDialog(boolean isShowVideo) {
        // false leaves the video entry visible but disabled; true enables it and its label.
        mTakeVideoView.setEnabled(isShowVideo);
        mTakeVideoText.setEnabled(isShowVideo);

        showDialog();
    }

    public interface OnClickListener {
        void onClick(ClickEvent event);
    }

    public enum ClickEvent {
        SELECT_IMAGE,   // 从相册选择图片
        TAKE_PHOTO,     // 拍照
        TAKE_VIDEO,     // 拍摄视频
    }
}
