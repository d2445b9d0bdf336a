/*
 * Wraps the inflated search layout as one search box made of an EditText and a clear icon. Text
 * changes pass through this class first, which shows the clear icon only while there is text and
 * then forwards each callback to the single TextWatcher given to setTextWatcher. The IME search
 * action calls the OnSearchEditTextListener. The static shakeAnimation builds a horizontal shake
 * that setShakeAnimation attaches to the whole box.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.customview;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;

/**
 * 搜索框
 */

public class SearchEditText extends LinearLayout implements TextWatcher {
    private Context context;
    private TextWatcher textWatcher;
    private ImageView clearIcon;
    private OnSearchEditTextListener listener;
    private LinearLayout rootView;
    /**
     * Public so callers can reach the EditText directly; findViews assigns it during construction.
     */
    public EditText mEtSearch;

    public SearchEditText(Context context) {
        super(context);
        initView(context);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SearchEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // Inflated without a parent, so the layout root's own params are dropped; the
        // MATCH_PARENT/WRAP_CONTENT params set next replace them before the view is added.
        rootView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_search_view, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        rootView.setLayoutParams(layoutParams);
        addView(rootView);

        // findViews must run before bindListeners, which attaches listeners to the views it finds;
        // in the reverse order those fields would still be null and the calls would throw.
        findViews();
        bindListeners();
    }

    private void bindListeners() {
        clearIcon.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Clearing the text triggers onTextChanged with an empty sequence, which hides the
                // icon and notifies the forwarded watcher.
                mEtSearch.setText("");

            }
        });
        mEtSearch.addTextChangedListener(this);
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView arg0, int actionId, KeyEvent arg2) {
                // Only the search action reaches the listener, and only if one has been set; other
                // action ids are ignored here.
                if(actionId == EditorInfo.IME_ACTION_SEARCH && listener != null){
                   listener.searchEditTextListener();
                }
                // Returning false leaves the action unconsumed, so the system's default handling
                // still runs.
                return false;
            }
        });
    }

    private void findViews() {
        mEtSearch = (EditText) rootView.findViewById(R.id.et_search);
        clearIcon = (ImageView) rootView.findViewById(R.id.iv_clear);
        //编辑框获取焦点
        mEtSearch.setFocusable(true);
        mEtSearch.setFocusableInTouchMode(true);
        mEtSearch.requestFocus();
    }

    /**
     * CycleInterpolator repeats a full swing counts times within the 1000 ms duration, moving
     * between -10 and +10 px; counts 5 gives one swing every 200 ms.
     */
    public static Animation shakeAnimation(int counts) {
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    @Override
    public void afterTextChanged(Editable arg0) {
        if (textWatcher != null) {
            textWatcher.afterTextChanged(arg0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        if (textWatcher != null) {
            textWatcher.beforeTextChanged(arg0, arg1, arg2, arg3);
        }
    }

    public String getEditText() {
        // Returns trimmed text, so input made only of spaces comes back empty; while the field is
        // unset it returns an empty string.
        return (mEtSearch != null) ? mEtSearch.getText().toString().trim() : "";
    }

    @Override
    public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        // Visibility is checked first, so the icon is touched only when the state flips between
        // empty and non-empty.
        if (arg0.length() > 0) {
            if (clearIcon.getVisibility() != View.VISIBLE) {
                clearIcon.setVisibility(View.VISIBLE);
            }
        } else {
            if (clearIcon.getVisibility() != View.GONE) {
                clearIcon.setVisibility(View.GONE);
            }
        }
        // The outside watcher runs after the icon update, so it sees the icon already matching the
        // new text.
        if (textWatcher != null) {
            textWatcher.onTextChanged(arg0, arg1, arg2, arg3);
        }
    }

    /**
     * Only one watcher is kept; a later call replaces the previous one, and null stops forwarding.
     */
    public void setTextWatcher(TextWatcher textWatcher) {
        this.textWatcher = textWatcher;
    }
    /**
     * 设置光标位置
     */
    public void setSelection() {
        Editable etext = mEtSearch.getText();
        // Places the cursor after the last character, e.g. after setText, so typing continues at
        // the end.
        if (etext != null && etext instanceof Spannable) {
            Selection.setSelection(etext, etext.length());
        }
    }

    public void setText(String text) {
        if (mEtSearch != null) {
            mEtSearch.setText(text);
        }
    }

    public void setShakeAnimation() {
        // The animation is set on this whole LinearLayout, so the field and the clear icon shake
        // together.
        setAnimation(shakeAnimation(5));
    }

    public void setSearchEditTextListener(OnSearchEditTextListener listener){
        this.listener = listener;
    }
    //回车监听、搜索
    public interface OnSearchEditTextListener{
        void searchEditTextListener();
    }
}
