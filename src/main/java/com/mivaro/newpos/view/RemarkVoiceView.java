/*
 * Compound view that inflates a remark layout into itself and passes clicks on its quick-input
 * text view to a listener set by the caller. A static helper turns a dictation result in JSON into
 * plain text by joining the first candidate word of each segment. Each of the three constructors
 * runs init, so the child views are looked up before any setter can be called.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.payment.utils.ToastUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 语音识别和快捷输入
 */
public class RemarkVoiceView extends LinearLayout implements View.OnClickListener {
    private static final String TAG = RemarkVoiceView.class.getSimpleName();

    @FunctionalInterface
    public interface OnVoiceResultListener {
        void setOnVoiceResultListener(String result);
    }

    // 用HashMap存储听写结果
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();
    private View.OnClickListener onQuickInputClickListener;
    private OnVoiceResultListener listener;
    private Context context;
    private TextView quickTextView;

    public RemarkVoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The layout is inflated with attachToRoot true, so its children become children of this
     * LinearLayout and view.findViewById searches this view itself. The voice icon gets this view
     * as its click listener and is then set to GONE.
     */
    private void init(Context context) {
        this.context = context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.remark_voice_view, this, true);
        quickTextView = view.findViewById(R.id.textview_quickinput);
        view.findViewById(R.id.imageview_voice).setOnClickListener(this);
        view.findViewById(R.id.imageview_voice).setVisibility(View.GONE);
    }

    public RemarkVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RemarkVoiceView(Context context) {
        super(context);
        init(context);
    }


    @Override
    public void onClick(View v) {
    }


    /**
     * 语音听写结果解析
     */
    public static String parseIatResult(String results) {
        StringBuffer ret = new StringBuffer();
        try {
            JSONTokener tokener = new JSONTokener(results);
            JSONObject joResult = new JSONObject(tokener);
            JSONArray words = joResult.getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                // 转写结果词，默认使用第一个结果
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                JSONObject obj = items.getJSONObject(0);
                ret.append(obj.getString("w"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret.toString();
    }

    private void showTip(String str) {
        try {
            ToastUtils.showToast(context, str);

        } catch (Exception e) {
        }
    }

    /**
     * quickTextView is assigned in init, so this works on any constructed instance. Passing null
     * removes the click handler from the text view.
     */
    public void setOnQuickInputClickListener(View.OnClickListener onQuickInputClickListener) {
        this.onQuickInputClickListener = onQuickInputClickListener;
        quickTextView.setOnClickListener(onQuickInputClickListener);
    }

    public void setOnVoiceResultListener(OnVoiceResultListener listener) {
        this.listener = listener;
    }
}
