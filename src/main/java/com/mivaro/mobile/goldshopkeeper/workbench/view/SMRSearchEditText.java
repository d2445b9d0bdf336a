/*
 * Provides a search box that inflates its own layout into this LinearLayout and exposes the inner
 * EditText as mEtSearch. The view listens to its own EditText, showing the clear icon only while
 * the text is non-empty and passing each text event on to one optional external TextWatcher. The
 * IME search action calls the optional search listener, and tapping the clear icon empties the
 * field. The field asks for focus as soon as the view is built.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
 *
 */
public class SMRSearchEditText extends LinearLayout implements TextWatcher {
    private Context context;
    private ImageView clearIcon;
    /**
     * At most one external watcher; each setTextWatcher call replaces it, and null means events
     * are not forwarded.
     */
    private TextWatcher textWatcher;
    private LinearLayout rootLayout;
    private OnSearchEditTextListener searchListener;
    public EditText mEtSearch;


    public SMRSearchEditText(Context context, AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SMRSearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SMRSearchEditText(Context context) {
        super(context);
        init(context);

    }

    private void init(Context context) {
        this.context = context;
        // Inflated without a parent, so the layout params are set here before adding it.
        rootLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_smr_search_view, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        rootLayout.setLayoutParams(params);
        addView(rootLayout);
        // findViews must run first, since bindListeners uses the views it looks up.
        findViews();
        bindListeners();
    }

    private void bindListeners() {
        clearIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the text fires onTextChanged with length 0, which hides this icon.
                mEtSearch.setText("");
            }
        });
        mEtSearch.addTextChangedListener(this);
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH && searchListener != null) {
                    searchListener.searchEditTextListener();
                }
                // Returning false reports the action as not consumed, so the framework's default
                // handling still runs.
                return false;
            }
        });
    }

    //设置搜索框的监听
    public void setSearchEditTextListener(OnSearchEditTextListener listener) {
        // Replaces any listener set before; null turns the search callback off.
        searchListener = listener;
    }

    public interface OnSearchEditTextListener {
        void searchEditTextListener();
    }

    private void findViews() {
        mEtSearch = (EditText) rootLayout.findViewById(R.id.et_search);
        clearIcon = (ImageView) rootLayout.findViewById(R.id.iv_clear);
        mEtSearch.setFocusable(true);
        mEtSearch.setFocusableInTouchMode(true);
        mEtSearch.requestFocus();

    }

    /**
     * Swings the view up to 10 px either side of its position along x, repeating CycleTimes sine
     * cycles over 1000 ms; with 5, each cycle takes 200 ms.
     */
    public static Animation shakeAnimation(int CycleTimes) {
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(CycleTimes));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }


    @Override
    public void afterTextChanged(Editable s) {
        if (textWatcher != null) {
            textWatcher.afterTextChanged(s);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        if (textWatcher != null) {
            textWatcher.beforeTextChanged(s, start, count, after);
        }
    }


    public String getEditText() {
        if (mEtSearch != null) {
            // Returns the text with leading and trailing whitespace trimmed.
            return mEtSearch.getText().toString().trim();
        } else
            return "";
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            // Visibility is changed only when it differs from the wanted state, so each keystroke
            // does not reset it.
            if (clearIcon.getVisibility() != View.VISIBLE) {
                clearIcon.setVisibility(View.VISIBLE);
            }
        } else {
            if (clearIcon.getVisibility() != View.GONE) {
                clearIcon.setVisibility(View.GONE);
            }
        }
        if (textWatcher != null) {
            textWatcher.onTextChanged(s, start, before, count);
        }
    }

    public void setBackGround(Drawable drawable, int id) {
        if (mEtSearch != null) {
            mEtSearch.setBackgroundResource(id);
        }
    }

    public void setHint(String text) {
        if (mEtSearch != null) {
            mEtSearch.setHint(text);
        }
    }

    /**
     * Puts the cursor after the last character.
     */
    public void setSelection() {
        Editable etext = mEtSearch.getText();
        if (etext != null && (etext instanceof Spannable)) {
            Selection.setSelection((Spannable) etext, etext.length());
        }
    }

    public void setShakeAnimation() {
        this.setAnimation(shakeAnimation(5));
    }

    public void setText(String text) {
        if (mEtSearch != null) {
            mEtSearch.setText(text);
        }
    }

    /**
     * Replaces any watcher set before.
     */
    public void setTextWatcher(TextWatcher watcher) {
        this.textWatcher = watcher;
    }
}
