package com.mivaro.mobile.yunxin.ui.base;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.ui.helper.GifExpressionViewMgr;
import com.mivaro.mobile.yunxin.ui.helper.MoreChatItemViewMgr;
import com.mivaro.mobile.yunxin.ui.utils.ChatUtils;
import com.mivaro.mobile.yunxin.ui.utils.ToastUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.FilesUtils;

import java.io.File;
import java.util.UUID;

/**
 * Input bar of the chat page: text box with send button, hold-to-talk voice button, expression
 * panel and the "more" panel. Every action is handed to the IChatBottomViewListener.
 */
public class YXChatToolsView extends LinearLayout implements View.OnClickListener {
    private static final String TAG = "YXChatToolsView";
    private static final long MIN_VOICE_TIME = 1000L;

    private EditText mContentEditText;
    private Button mBtnSend;
    private View mBtnMore;
    private View mBtnVoice;
    private View mBtnEmoji;
    private TextView mBtnPressVoice;
    private GridView mExpressionView;
    private MoreChatItemViewMgr mMoreChatItemMgr;
    private GifExpressionViewMgr mGifView;
    private IChatBottomViewListener mListener;

    private boolean mVoiceMode;
    private MediaRecorder mRecorder;
    private File mVoiceFile;
    private long mRecordStart;

    public YXChatToolsView(Context context) {
        super(context);
        init(context);
    }

    public YXChatToolsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        View root = inflate(context, R.layout.yx_chat_tools_view, this);
        mContentEditText = (EditText) root.findViewById(R.id.et_content);
        mBtnSend = (Button) root.findViewById(R.id.btn_send);
        mBtnMore = root.findViewById(R.id.btn_more);
        mBtnVoice = root.findViewById(R.id.btn_voice);
        mBtnEmoji = root.findViewById(R.id.btn_emoji);
        mBtnPressVoice = (TextView) root.findViewById(R.id.btn_press_voice);
        mExpressionView = (GridView) root.findViewById(R.id.gv_expression);
        mMoreChatItemMgr = new MoreChatItemViewMgr(root);
        mGifView = new GifExpressionViewMgr(context, mExpressionView, mContentEditText);

        mBtnSend.setOnClickListener(this);
        mBtnMore.setOnClickListener(this);
        mBtnVoice.setOnClickListener(this);
        mBtnEmoji.setOnClickListener(this);
        mContentEditText.setOnClickListener(this);
        mContentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean hasText = s != null && s.toString().trim().length() > 0;
                mBtnSend.setEnabled(hasText);
                mBtnSend.setVisibility(hasText ? VISIBLE : GONE);
                mBtnMore.setVisibility(hasText ? GONE : VISIBLE);
                if (mListener != null) {
                    mListener.sendInputingMsg(s == null ? "" : s.toString());
                }
            }
        });
        mBtnSend.setVisibility(GONE);
        mExpressionView.setVisibility(GONE);
        mMoreChatItemMgr.dismiss();
        mMoreChatItemMgr.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MoreChatItemViewMgr.ItemButtonAdapter adapter = mMoreChatItemMgr.getAdapter();
                if (adapter == null || mListener == null) {
                    return;
                }
                MoreChatItemViewMgr.Item item = (MoreChatItemViewMgr.Item) adapter.getItem(position);
                if (item != null && item.isEnable()) {
                    onMoreItemClick(item.getId());
                }
            }
        });
        mBtnPressVoice.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    startRecord();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    stopRecord(event.getY() >= 0);
                } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    stopRecord(false);
                }
                return true;
            }
        });
        setVoiceMode(ChatUtils.getChatVoiceMode());
    }

    private void onMoreItemClick(int itemId) {
        switch (itemId) {
            case MoreChatItemViewMgr.ITEM_ID_PHOTO:
                mListener.doImage();
                break;
            case MoreChatItemViewMgr.ITEM_ID_CAMERA:
                mListener.doCamera();
                break;
            case MoreChatItemViewMgr.ITEM_ID_VIDEO:
                mListener.doVideo();
                break;
            case MoreChatItemViewMgr.ITEM_ID_ORDER:
                mListener.doSelectOrder();
                break;
            case MoreChatItemViewMgr.ITEM_ID_ARBITRATION:
                mListener.arbitration();
                break;
            case MoreChatItemViewMgr.ITEM_ID_EVALUATION:
                mListener.evaluation();
                break;
            case MoreChatItemViewMgr.ITEM_ID_PRODUCT:
                mListener.doSelectProduct();
                break;
            case MoreChatItemViewMgr.ITEM_ID_APPOINT:
                mListener.doSelectAppoint();
                break;
            case MoreChatItemViewMgr.ITEM_ID_COUPON:
                mListener.doSelectCoupon();
                break;
            case MoreChatItemViewMgr.ITEM_COMMON_MSG:
                mListener.commonMsg();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (mListener == null) {
            return;
        }
        if (v == mBtnSend) {
            mListener.sendMessage();
        } else if (v == mBtnMore) {
            mExpressionView.setVisibility(GONE);
            if (mMoreChatItemMgr.isShow()) {
                mMoreChatItemMgr.dismiss();
            } else {
                hideSoftInput();
                mMoreChatItemMgr.show(true);
            }
        } else if (v == mBtnEmoji) {
            mMoreChatItemMgr.dismiss();
            if (mExpressionView.getVisibility() == VISIBLE) {
                mExpressionView.setVisibility(GONE);
            } else {
                setVoiceMode(false);
                hideSoftInput();
                mExpressionView.setVisibility(VISIBLE);
                mListener.emoji();
            }
        } else if (v == mBtnVoice) {
            hidePanels();
            setVoiceMode(!mVoiceMode);
            ChatUtils.setChatVoiceMode(mVoiceMode);
            if (mVoiceMode) {
                hideSoftInput();
                mListener.doVoice();
            }
        } else if (v == mContentEditText) {
            hidePanels();
        }
    }

    private void setVoiceMode(boolean voiceMode) {
        mVoiceMode = voiceMode;
        mBtnPressVoice.setVisibility(voiceMode ? VISIBLE : GONE);
        mContentEditText.setVisibility(voiceMode ? GONE : VISIBLE);
    }

    /**
     * Closes the expression and "more" panels.
     */
    public void hidePanels() {
        mExpressionView.setVisibility(GONE);
        mMoreChatItemMgr.dismiss();
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mContentEditText.getWindowToken(), 0);
        }
    }

    private void startRecord() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            if (mListener != null) {
                mListener.doVoice();
            }
            return;
        }
        File dir = new File(FilesUtils.getSavePath() + "voice/");
        if (!dir.exists() && !dir.mkdirs()) {
            ToastUtils.showToast(getContext(), "录音失败，请检查存储空间");
            return;
        }
        mVoiceFile = new File(dir, UUID.randomUUID().toString().replaceAll("-", "") + ".amr");
        try {
            mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mRecorder.setOutputFile(mVoiceFile.getAbsolutePath());
            mRecorder.prepare();
            mRecorder.start();
            mRecordStart = System.currentTimeMillis();
            mBtnPressVoice.setText("松开 结束");
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#startRecord:" + e);
            releaseRecorder();
            ToastUtils.showToast(getContext(), "录音失败，请重试");
        }
    }

    /**
     * @param send false when the finger left the button or the touch was cancelled
     */
    private void stopRecord(boolean send) {
        mBtnPressVoice.setText("按住 说话");
        if (mRecorder == null) {
            return;
        }
        boolean recorded = true;
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            recorded = false;
        }
        releaseRecorder();
        long duration = System.currentTimeMillis() - mRecordStart;
        if (recorded && send && duration < MIN_VOICE_TIME) {
            ToastUtils.showToast(getContext(), "说话时间太短");
            recorded = false;
        }
        if (recorded && send && mListener != null) {
            mListener.sendMessage(5, "", mVoiceFile, "");
        } else if (mVoiceFile != null && mVoiceFile.exists()) {
            mVoiceFile.delete();
        }
    }

    private void releaseRecorder() {
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
    }

    public void setChatBottomViewListener(IChatBottomViewListener listener) {
        mListener = listener;
    }

    public EditText getContentEditText() {
        return mContentEditText;
    }

    public Button getBtnSend() {
        return mBtnSend;
    }

    public MoreChatItemViewMgr getMoreChatItemMgr() {
        return mMoreChatItemMgr;
    }

    public GifExpressionViewMgr getGifView() {
        return mGifView;
    }

    /**
     * Actions of the input bar.
     */
    public interface IChatBottomViewListener {
        /** The send button was pressed; the text is in getContentEditText. */
        void sendMessage();

        /** Sends a message of the given type; type 5 is a recorded voice file. */
        void sendMessage(int msgType, String msgContent, File file, String fileName);

        /** The text of the input box changed. */
        void sendInputingMsg(String content);

        void doVoice();

        void emoji();

        void doImage();

        void doCamera();

        void doVideo();

        void doSelectOrder();

        void arbitration();

        void evaluation();

        void doSelectProduct();

        void doSelectAppoint();

        void doSelectCoupon();

        void commonMsg();
    }
}
