/*
 * Overlay of playback controls for a video view: a title bar, a middle play/pause button with
 * loading and error panels, a bottom bar with seek bar and time labels, a thin bottom progress bar
 * and a cover image. Taps go through a GestureDetector that toggles the bottom bar or, when it is
 * disabled, the middle button, and show schedules an auto-hide through messageHandler. Both bars
 * use a 0..1000 range that setAnchorView sets and setProgress fills from the MediaPlayerControl.
 * setMediaPlayer must come before anything that reads the player, such as the play toggle,
 * updatePlayState or a tap with the bottom bar disabled.
 */
package com.mivaro.mobile.weex.media;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.weex.R;

import java.util.Formatter;
import java.util.Locale;

public class WXMediaController extends FrameLayout implements IWXMediaController, GestureDetector.OnGestureListener {
    private OnVideoClickListener videoClickListener;
    private ViewGroup titleLayout;
    private TextView titleView;
    private View backButton;
    private ViewGroup middleControl;
    private ImageView middlePlayButton;
    private TextView reloadTipView;
    private Button retryButton;
    private LinearLayout errorLayout;
    private ProgressBar loadingBar;
    private ViewGroup bottomControl;
    private SeekBar progressSeekBar;
    private TextView currentTimeView;
    private TextView totalTimeView;
    private View fullScreenButton;
    private OnClickListener fullScreenListener;
    private MediaController.MediaPlayerControl mediaPlayer;
    /**
     * True while the user drags the seek bar; setProgress then returns early so the drag position
     * is not overwritten.
     */
    private boolean userSeeking;
    /**
     * Shared output buffer for formatter; formatTime clears it on each call, so each returned
     * string must be used before the next call.
     */
    private StringBuilder formatBuilder;
    private Formatter formatter;
    private GestureDetector gestureDetector;
    private boolean hideSuppressed;
    private OnVisibleChangedListener visibleChangedListener;
    private ImageView coverImage;
    private LinearLayout bottomRoot;
    /**
     * When true, the thin bottom progress bar is visible only while the controls are hidden.
     */
    private boolean bottomProgressEnabled = false;
    /**
     * When false, a tap toggles the middle play button instead of the bottom bar.
     */
    private boolean bottomControlEnabled = true;
    private ProgressBar bottomProgressBar;
    /**
     * Attached to the middle button by setAnchorView; toggles playback and restarts the 3-second
     * hide timer, but does not change the icon.
     */
    private final OnClickListener toggleClickListener = new OnClickListener() {
        public void onClick(View v) {
            WXMediaController.this.togglePlayPause();
            WXMediaController.this.show(3000);
        }
    };
    private final SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        public void onStartTrackingTouch(SeekBar bar) {
            // Keeps the controls up for an hour (3600000 ms) during the drag so they do not hide
            // mid-seek.
            WXMediaController.this.show(3600000);
            WXMediaController.this.userSeeking = true;
        }

        public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            if (fromUser) {
                // Maps the 0..1000 bar position to milliseconds in long so duration times progress
                // cannot overflow int for clips past about 35 minutes; progress 250 of a 120000 ms
                // clip gives 30000 ms.
                long newPosition = (((long) WXMediaController.this.mediaPlayer.getDuration()) * ((long) progress)) / 1000;
                if (SuningLog.logEnabled) {
                    SuningLog.e("onProgressChanged==onProgressChanged:" + newPosition);
                }
                // Seeks on every drag step, and sets the time label here because setProgress is
                // skipped while userSeeking is true.
                WXMediaController.this.mediaPlayer.seekTo((int) newPosition);
                WXMediaController.this.currentTimeView.setText(WXMediaController.this.formatTime((int) newPosition));
            }
        }

        // userSeeking is cleared before setProgress so the bar resyncs to the player's real
        // position, then the 3-second timer restarts.
        public void onStopTrackingTouch(SeekBar bar) {
            WXMediaController.this.userSeeking = false;
            WXMediaController.this.setProgress();
            WXMediaController.this.show(3000);
        }
    };
    /**
     * Message codes: 1 hides the controls (scheduled by show), 2 hides the middle button
     * (scheduled by showMiddlePlayTemporarily), 3 clears hideSuppressed. Bound to the looper of
     * the constructing thread.
     */
    private final Handler messageHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    WXMediaController.this.hide();
                    return;
                case 2:
                    WXMediaController.this.hideMiddlePlayButton();
                    return;
                case 3:
                    WXMediaController.this.hideSuppressed = false;
                    return;
                default:
                    return;
            }
        }
    };

    /**
     * Every constructor inflates the layout through initViews; listeners and bar ranges are
     * attached later by setAnchorView.
     */
    public WXMediaController(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public WXMediaController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public WXMediaController(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Always returns true so the detector keeps receiving the rest of the gesture and
     * onSingleTapUp can fire. With the bottom bar enabled it toggles the bar; otherwise, only
     * while playing, it hides the middle button or shows it for 3 seconds.
     */
    public boolean onDown(MotionEvent e) {
        if (this.bottomControlEnabled) {
            if (isShowing()) {
                hide();
            } else {
                show();
            }
        } else if (this.mediaPlayer.isPlaying()) {
            if (isVisible(this.middlePlayButton)) {
                hideMiddlePlayButton();
            } else {
                showMiddlePlayTemporarily();
            }
        }
        return true;
    }

    /**
     * Runs on tap release in addition to the toggle already done in onDown.
     */
    public boolean onSingleTapUp(MotionEvent e) {
        if (this.videoClickListener != null) {
            this.videoClickListener.onVideoClick();
        }
        return false;
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    private void togglePlayPause() {
        if (this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.pause();
        } else {
            this.mediaPlayer.start();
        }
    }

    /**
     * Acts only while playing, so when delayed message 2 fires on a paused video the play button
     * stays.
     */
    private void hideMiddlePlayButton() {
        if (isVisible(this.middlePlayButton) && this.mediaPlayer.isPlaying()) {
            setMiddlePlayVisibility(View.GONE);
        }
    }

    /**
     * Inflates the layout into this view and caches its children, looking up title, middle and
     * bottom children inside their own groups; the error panel and loading bar start gone.
     */
    private void initViews(Context context) {
        this.gestureDetector = new GestureDetector(getContext(), this);
        LayoutInflater.from(context).inflate(R.layout.cpt_wx_extra_controller, this, true);
        this.bottomRoot = (LinearLayout) findViewById(R.id.cpt_ll_media_bootom_root);
        this.titleLayout = (ViewGroup) findViewById(R.id.rl_pp_video_title_extra);
        this.titleView = (TextView) this.titleLayout.findViewById(R.id.tv_pp_video_title_desc);
        this.backButton = this.titleLayout.findViewById(R.id.iv_pp_video_title_back);
        this.middleControl = (ViewGroup) findViewById(R.id.fl_ppvideo_extra_middle_control);
        this.middlePlayButton = (ImageView) this.middleControl.findViewById(R.id.ib_ppvideo_middle_play_pause);
        this.errorLayout = (LinearLayout) this.middleControl.findViewById(R.id.layout_pp_play_error);
        this.reloadTipView = (TextView) this.middleControl.findViewById(R.id.tv_ppvideo_extra_reload_tip);
        this.retryButton = (Button) this.middleControl.findViewById(R.id.btn_error_retry);
        this.errorLayout.setVisibility(View.GONE);
        this.loadingBar = (ProgressBar) this.middleControl.findViewById(R.id.pb_ppvideo_extra_loading);
        this.loadingBar.setVisibility(View.GONE);
        this.bottomControl = (ViewGroup) findViewById(R.id.fl_ppvideo_extra_bottom_control);
        this.progressSeekBar = (SeekBar) this.bottomControl.findViewById(R.id.seekbar_ppvideo_mediacontroller_progress);
        this.currentTimeView = (TextView) this.bottomControl.findViewById(R.id.tv_ppvideo_time_current);
        this.totalTimeView = (TextView) this.bottomControl.findViewById(R.id.tv_ppvideo_total_time);
        this.fullScreenButton = this.bottomControl.findViewById(R.id.ib_ppvideo_full_screen);
        // fullScreenListener has no value yet at construction; setOnFullScreenListener attaches
        // the real one later.
        this.fullScreenButton.setOnClickListener(this.fullScreenListener);
        this.coverImage = (ImageView) findViewById(R.id.iv_ppvideo_cover);
        this.bottomProgressBar = (ProgressBar) findViewById(R.id.progressbar_pp_video_progress);
        this.formatBuilder = new StringBuilder();
        // Numbers are formatted with the device's default locale.
        this.formatter = new Formatter(this.formatBuilder, Locale.getDefault());
        // Focus goes to this overlay first; descendants get it only if this view declines.
        setFocusable(true);
        setFocusableInTouchMode(true);
        setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        requestFocus();
    }

    private boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * The title follows the controls only when setTitleEnable stored true as its tag, otherwise it
     * is left untouched. The listener hears every change made through show and hide.
     */
    private void setControllerVisibility(boolean visible) {
        boolean isControllerTitleNeedShow = false;
        Object tag = this.titleLayout.getTag();
        if (tag != null && (tag instanceof Boolean)) {
            isControllerTitleNeedShow = ((Boolean) tag).booleanValue();
        }
        if (isControllerTitleNeedShow) {
            this.titleLayout.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
        // When enabled, the thin bar is the inverse of the controls: gone while they show, visible
        // while hidden.
        if (this.bottomProgressEnabled) {
            this.bottomProgressBar.setVisibility(visible ? View.GONE : View.VISIBLE);
        } else {
            this.bottomProgressBar.setVisibility(View.GONE);
        }
        if (this.visibleChangedListener != null) {
            this.visibleChangedListener.onVisibleChanged(visible);
        }
    }

    /**
     * Updates are skipped while the thin bar is hidden; it catches up on the next setProgress
     * after it appears.
     */
    private void updateBottomProgress(int progress) {
        if (this.bottomProgressBar.getVisibility() == View.VISIBLE) {
            this.bottomProgressBar.setProgress(progress);
        }
    }

    private void showMiddlePlayTemporarily() {
        if (!isVisible(this.middlePlayButton)) {
            setMiddlePlayVisibility(View.VISIBLE);
        }
        if (this.messageHandler != null) {
            // Dropping any pending message 2 restarts the 3-second countdown, so repeated calls
            // keep only the newest deadline.
            this.messageHandler.removeMessages(2);
            Message msg2 = this.messageHandler.obtainMessage(2);
            this.messageHandler.sendMessageDelayed(msg2, 3000);
        }
    }

    /**
     * Truncates to whole seconds and shows hours only when non-zero: 3725000 ms gives 1:02:05,
     * 65000 ms gives 01:05.
     */
    private String formatTime(int timeMs) {
        int seconds = (timeMs / 1000) % 60;
        int minutes = ((timeMs / 1000) / 60) % 60;
        int hours = (timeMs / 1000) / 3600;
        // Without clearing, each result would be appended to the previous one in the shared
        // buffer.
        this.formatBuilder.setLength(0);
        if (hours > 0) {
            return this.formatter.format("%d:%02d:%02d", new Object[]{Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds)}).toString();
        }
        return this.formatter.format("%02d:%02d", new Object[]{Integer.valueOf(minutes), Integer.valueOf(seconds)}).toString();
    }

    /**
     * Shows the pause icon while playing and the play icon otherwise.
     */
    private void updatePlayIcon() {
        if (this.middlePlayButton != null) {
            if (this.mediaPlayer.isPlaying()) {
                this.middlePlayButton.setImageResource(R.drawable.cpt_wx_media_pause);
            } else {
                this.middlePlayButton.setImageResource(R.drawable.cpt_wx_media_play);
            }
        }
    }

    /**
     * Fling, long-press, show-press and scroll are ignored; false leaves fling and scroll
     * unconsumed.
     */
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    public void onLongPress(MotionEvent e) {
    }

    public void onShowPress(MotionEvent e) {
    }

    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    /**
     * Acts and notifies only when the bar is visible, so repeated calls fire the listener once.
     */
    public void hide() {
        if (isVisible(this.bottomControl)) {
            // INVISIBLE keeps the bar's layout space, so the surrounding layout does not shift.
            this.bottomControl.setVisibility(View.INVISIBLE);
            setControllerVisibility(false);
        }
    }

    public void hideCoverImage() {
        this.coverImage.setVisibility(View.GONE);
    }

    public boolean isLoadingVisible() {
        return this.loadingBar.getVisibility() == View.VISIBLE;
    }

    /**
     * Showing is judged by the bottom bar alone; the title and middle button do not count.
     */
    public boolean isShowing() {
        return isVisible(this.bottomControl);
    }

    /**
     * When disabled, touches are not consumed and no gestures are detected.
     */
    public boolean onTouchEvent(MotionEvent event) {
        if (isEnabled()) {
            return this.gestureDetector.onTouchEvent(event);
        }
        return false;
    }

    /**
     * The view argument is ignored. Wires the middle button's toggle and the seek listener, and
     * sets both bars to the 0..1000 range that setProgress and the seek math assume; a later
     * setMiddlePlayClickListener replaces the toggle.
     */
    public void setAnchorView(View view) {
        this.middlePlayButton.setOnClickListener(this.toggleClickListener);
        this.progressSeekBar.setOnSeekBarChangeListener(this.seekBarListener);
        this.progressSeekBar.setMax(1000);
        this.bottomProgressBar.setMax(1000);
    }

    public void setBottomControlEnable(boolean enable) {
        this.bottomControlEnabled = enable;
    }

    public void setBottomProgressEnable(boolean enable) {
        this.bottomProgressEnabled = enable;
    }

    /**
     * Accepts strings Color.parseColor understands, such as "#FF0000"; unparseable input is caught
     * and only logged, leaving the old background.
     */
    public void setControllerBg(String color) {
        try {
            this.bottomRoot.setBackgroundColor(Color.parseColor(color));
        } catch (Exception e) {
            if (SuningLog.logEnabled) {
                SuningLog.e(e.getMessage());
            }
        }
    }

    /**
     * Also disables the middle button and seek bar; the full-screen, back and retry buttons keep
     * their own state.
     */
    public void setEnabled(boolean enabled) {
        this.middlePlayButton.setEnabled(enabled);
        this.progressSeekBar.setEnabled(enabled);
        super.setEnabled(enabled);
    }

    public void setErrorInfo(CharSequence tip) {
        this.reloadTipView.setText(tip);
    }

    public void setFullScreenEnable(boolean show) {
        this.fullScreenButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setMediaPlayer(MediaController.MediaPlayerControl player) {
        this.mediaPlayer = player;
    }

    public void setMiddleLoadingVisibility(int visibility) {
        this.loadingBar.setVisibility(visibility);
    }

    public void setMiddlePlayClickListener(OnClickListener listener) {
        this.middlePlayButton.setOnClickListener(listener);
    }

    public void setMiddlePlayVisibility(int visibility) {
        this.middlePlayButton.setVisibility(visibility);
    }

    public void setMiddleReloadClickListener(OnClickListener listener) {
        this.retryButton.setOnClickListener(listener);
    }

    public void setMiddleReloadVisibility(int visibility) {
        this.errorLayout.setVisibility(visibility);
    }

    public void setOnBackClickListener(OnClickListener clickListener) {
        this.backButton.setOnClickListener(clickListener);
    }

    /**
     * Keeps the listener in fullScreenListener and attaches it to the button.
     */
    public void setOnFullScreenListener(OnClickListener clickListener) {
        this.fullScreenListener = clickListener;
        if (this.fullScreenButton != null) {
            this.fullScreenButton.setOnClickListener(clickListener);
        }
    }

    public void setOnVideoClickListener(OnVideoClickListener listener) {
        this.videoClickListener = listener;
    }

    public void setOnVisibleChangedListener(OnVisibleChangedListener visibleChangedListener) {
        this.visibleChangedListener = visibleChangedListener;
    }

    /**
     * Returns the position in ms, or 0 without touching any view when no player is set or the user
     * is dragging.
     */
    public int setProgress() {
        if (this.mediaPlayer == null || this.userSeeking) {
            return 0;
        }
        int position = this.mediaPlayer.getCurrentPosition();
        int duration = this.mediaPlayer.getDuration();
        if (duration > 0) {
            // Position 45000 of duration 180000 gives 45000*1000/180000 = 250; long math avoids
            // int overflow for positions past about 35 minutes. A non-positive duration resets
            // both bars to 0.
            long j = (((long) position) * 1000) / ((long) duration);
            this.progressSeekBar.setProgress((int) j);
            updateBottomProgress((int) j);
        } else {
            this.progressSeekBar.setProgress(0);
            updateBottomProgress(0);
        }
        // Buffer percentage 0..100 times 10 fits the 0..1000 bar, e.g. 37% gives 370.
        this.progressSeekBar.setSecondaryProgress(this.mediaPlayer.getBufferPercentage() * 10);
        // A zero duration shows --:-- on both time labels.
        this.totalTimeView.setText(duration == 0 ? "--:--" : formatTime(duration));
        if (duration == 0) {
            this.currentTimeView.setText("--:--");
        } else {
            this.currentTimeView.setText(formatTime(position));
        }
        return position;
    }

    public void setTitle(CharSequence title) {
        this.titleView.setText(title);
    }

    /**
     * The flag is stored as the title layout's tag, which setControllerVisibility reads to decide
     * whether the title follows the controls.
     */
    public void setTitleEnable(boolean show) {
        this.titleLayout.setTag(Boolean.valueOf(show));
        this.titleLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Progress is refreshed only when the bar comes up from hidden.
     */
    public void show(int timeout) {
        if (!isVisible(this.bottomControl)) {
            setProgress();
            this.bottomControl.setVisibility(View.VISIBLE);
            setControllerVisibility(true);
        }
        // A non-zero timeout replaces any pending hide, so show(3000) twice 1 s apart hides 3 s
        // after the second; timeout 0 schedules nothing but leaves an earlier pending hide in
        // place.
        if (timeout != 0) {
            this.messageHandler.removeMessages(1);
            Message msg2 = this.messageHandler.obtainMessage(1);
            this.messageHandler.sendMessageDelayed(msg2, (long) timeout);
        }
    }

    /**
     * An empty or null url hides the cover; otherwise Meteor loads the url, with
     * video_cover_background as the third argument.
     */
    public void showCoverImage(String url) {
        if (TextUtils.isEmpty(url)) {
            hideCoverImage();
        } else {
            this.coverImage.setVisibility(View.VISIBLE);
            Meteor.with(getContext()).loadImage(url, this.coverImage, R.drawable.video_cover_background);
        }
    }

    public void show() {
        show(3000);
    }

    public void updatePlayState() {
        updatePlayIcon();
    }

    /**
     * The scale type is applied even when an empty url then hides the cover.
     */
    public void showCoverImage(String url, ImageView.ScaleType scaleType) {
        this.coverImage.setScaleType(scaleType);
        showCoverImage(url);
    }

    /**
     * Called from onSingleTapUp on each tap release.
     */
    public interface OnVideoClickListener {
        void onVideoClick();
    }
}
