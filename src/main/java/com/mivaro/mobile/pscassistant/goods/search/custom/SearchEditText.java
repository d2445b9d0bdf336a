/*
 * Wraps an inflated search bar, an EditText with clear and scan icons, in a LinearLayout and acts
 * as the text's TextWatcher. Each text change toggles the icons so that clear shows only for
 * non-empty text and scan only for empty text. The event is then forwarded to an optional outer
 * watcher. The search key action and scan icon taps go to an OnSearchEditTextListener when one is
 * set, and the static shakeAnimation builds a horizontal shake.
 */
package com.mivaro.mobile.pscassistant.goods.search.custom;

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

import com.mivaro.mobile.pscassistant.common.statistics.NewStsCfg;
import com.mivaro.mobile.pscassistant.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.goods.R;

public class SearchEditText extends LinearLayout implements TextWatcher {
    private Context context;
    private LinearLayout container;

    public EditText mEtSearch;

    private ImageView clearView, scanView;
    private TextWatcher textWatcher;

    private OnSearchEditTextListener listener;

    public SearchEditText(Context c) {
        super(c);
        init(c);
    }

    public SearchEditText(Context c, AttributeSet attrs) {
        super(c, attrs);
        init(c);
    }

    public SearchEditText(Context c, AttributeSet attrs, int defStyle) {
        super(c, attrs, defStyle);
        init(c);
    }

    private void init(Context c) {
        this.context = c;
        // Inflating with a null root drops the layout's own root parameters, so match-parent width
        // and wrap-content height are set explicitly before adding it.
        container = (LinearLayout) LayoutInflater.from(c).inflate(R.layout.pos_layout_search_view, null);
        android.widget.LinearLayout.LayoutParams lp = new android.widget.LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.MATCH_PARENT, android.widget.LinearLayout.LayoutParams.WRAP_CONTENT);
        container.setLayoutParams(lp);
        addView(container);
        findViews();
        bindListeners();
    }

    private void bindListeners() {
        clearView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the text fires onTextChanged with length 0, which hides the clear icon
                // and shows scan again.
                mEtSearch.setText("");
            }
        });
        scanView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.scanClickListener();
            }
        });

        mEtSearch.addTextChangedListener(this);
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        if (listener != null)
                            listener.searchEditTextListener();
                        break;
                    default:
                        break;
                }
                // Returning false leaves the editor action unconsumed, so the default handling for
                // the action still runs after the listener.
                return false;
            }
        });

        mEtSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.SEARCH_CLICK_EDITTEXT);
            }
        });

    }

    private void findViews() {
        mEtSearch = (EditText) container.findViewById(R.id.et_search);
        clearView = (ImageView) container.findViewById(R.id.iv_clear);
        scanView = (ImageView) container.findViewById(R.id.iv_scan);

        // Scan is shown for the initial state; onTextChanged takes over the clear and scan pairing
        // once the text changes.
        scanView.setVisibility(VISIBLE);

        mEtSearch.setFocusable(true);
        mEtSearch.setFocusableInTouchMode(true);
        mEtSearch.requestFocus();

    }

    /**
     * The view swings up to 10 pixels either side of its position on the x axis. CycleInterpolator
     * repeats that swing counts times within the 1000 ms duration, so shakeAnimation(5) gives five
     * 200 ms cycles.
     */
    public static Animation shakeAnimation(int counts) {
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (textWatcher != null)
            textWatcher.afterTextChanged(s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (textWatcher != null)
            textWatcher.beforeTextChanged(s, start, count, after);
    }

    /**
     * Returns the text with surrounding whitespace removed, so "  tv " yields "tv"; a missing
     * EditText yields an empty string.
     */
    public String getEditText() {
        if (mEtSearch != null) {
            return mEtSearch.getText().toString().trim();
        }
        return "";
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each visibility is changed only when it differs, avoiding redundant setVisibility calls
        // on every keystroke.
        if (s.length() > 0) {
            if (clearView.getVisibility() != VISIBLE)
                clearView.setVisibility(VISIBLE);
            if (scanView.getVisibility() != GONE)
                scanView.setVisibility(GONE);
        } else {
            if (clearView.getVisibility() != GONE)
                clearView.setVisibility(GONE);
            if (scanView.getVisibility() != VISIBLE)
                scanView.setVisibility(VISIBLE);
        }
        // The optional outer watcher set by setTextWatcher receives each event after the icons are
        // updated.
        if (textWatcher != null)
            textWatcher.onTextChanged(s, start, before, count);
    }

    public void setSearchEditTextListener(OnSearchEditTextListener listener) {
        this.listener = listener;
    }

    /**
     * Places the cursor after the last character, for example at index 5 for "phone".
     */
    public void setSelection() {
        Editable editable = mEtSearch.getText();
        if (editable != null && editable instanceof Spannable)
            Selection.setSelection(editable, editable.length());
    }

    public void setShakeAnimation() {
        setAnimation(shakeAnimation(5));
    }

    /**
     * Like the clear icon, this goes through onTextChanged, so the icons and the outer watcher
     * react to programmatic text too.
     */
    public void setText(String text) {
        if (mEtSearch != null)
            mEtSearch.setText(text);
    }

    public void setTextWatcher(TextWatcher textWatcher) {
        this.textWatcher = textWatcher;
    }

    public interface OnSearchEditTextListener {
        void searchEditTextListener();

        void scanClickListener();
    }
}
