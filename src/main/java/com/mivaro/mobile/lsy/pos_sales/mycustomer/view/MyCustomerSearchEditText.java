/*
 * Wraps a search EditText with a clear icon, a scan icon and a removable name chip, and relays
 * user actions to an OnSearchEditTextListener. The view registers itself as the EditText's
 * TextWatcher. It toggles the clear icon as the text changes and forwards every callback to an
 * optional external watcher set through setTextWatcher. changeEtState moves the typed text into
 * the chip and back again; getSearchText reads the chip and getEditText reads the field. Search
 * IME actions, scan taps and chip deletion reach the listener only once one has been set.
 */
package com.mivaro.mobile.lsy.pos_sales.mycustomer.view;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;

public class MyCustomerSearchEditText extends LinearLayout implements TextWatcher {

    private Context context;
    private RelativeLayout layoutRoot;
    /**
     * Public, so callers can work with the field directly while this view's watcher and listeners
     * stay attached.
     */
    public EditText mEtSearch;
    private ImageView clearIcon;
    private TextView searchNameText;
    private RelativeLayout searchNameLayout;
    private ImageView deleteSearchNameIcon;
    private ImageView scanIcon;
    private OnSearchEditTextListener listener;
    private TextWatcher externalWatcher;//添加TextWatcher，以便setTextWatcher外部接口添加到mEtSearch上

    public MyCustomerSearchEditText(Context context) {
        super(context);
        init(context);
    }

    public MyCustomerSearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyCustomerSearchEditText(Context context, AttributeSet attrs,
                                    int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // The null parent drops the layout's root params, so full width and wrapped height are set
        // before the root is added.
        layoutRoot = (RelativeLayout) LayoutInflater.from(context)
                .inflate(R.layout.lsy_pos_sales_layout_mycustomer_search_view, null);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutRoot.setLayoutParams(layoutParams);
        addView(layoutRoot);
        findViews();
        bindListeners();
    }

    private void bindListeners() {
        clearIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires onTextChanged, which hides the clear icon again.
                mEtSearch.setText("");
            }
        });
        scanIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.scanClickListener();
                }
            }
        });
        // Registering this view as the watcher drives the clear-icon toggling and the forwarding
        // to externalWatcher.
        mEtSearch.addTextChangedListener(this);
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (null != listener) {
                        listener.searchEditTextListener();
                    }
                }
                // Returning false lets the default handling of the editor action continue after
                // the listener has run.
                return false;
            }
        });
        mEtSearch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the field are only recorded as a statistics click event.
                StatisticsToolsUtil.setClickEvent(NewStsCfg.SEARCH_CLICK_EDITTEXT);
            }
        });
        deleteSearchNameIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.deleteSearchNameListener();
                }
            }
        });
    }

    private void findViews() {
        mEtSearch = (EditText) layoutRoot.findViewById(R.id.et_search);
        clearIcon = (ImageView) layoutRoot.findViewById(R.id.iv_clear);
        scanIcon = (ImageView) layoutRoot.findViewById(R.id.iv_scan);
        searchNameText = (TextView) layoutRoot.findViewById(R.id.tv_search_name);
        searchNameLayout = (RelativeLayout) layoutRoot.findViewById(R.id.rl_search_name);
        deleteSearchNameIcon = (ImageView) layoutRoot.findViewById(R.id.iv_delete_search_name);
        mEtSearch.setFocusable(true);
        mEtSearch.setFocusableInTouchMode(true);
        // The field asks for focus as soon as the view is built.
        mEtSearch.requestFocus();
    }

    /**
     * Moves the view 10 px to the right and back. CycleInterpolator repeats that movement counts
     * times within 1000 ms, so 5 gives five shakes of 200 ms each.
     */
    public static Animation shakeAnimation(int counts) {
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (externalWatcher != null) {
            externalWatcher.afterTextChanged(s);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (externalWatcher != null) {
            externalWatcher.beforeTextChanged(s, start, count, after);
        }
    }

    /**
     * When the chip is empty, non-empty typed text moves into the chip and the field is hidden.
     * When the chip holds text, the chip is cleared and the field is shown again: emptied if
     * delete is true, otherwise refilled with the chip text and the cursor placed at the end.
     */
    public void changeEtState(boolean delete) {
        String search = getSearchText();
        // If both the chip and the field are empty, nothing changes.
        if (TextUtils.isEmpty(search)) {
            if (!TextUtils.isEmpty(getEditText())) {
                searchNameText.setText(getEditText());
                searchNameLayout.setVisibility(VISIBLE);
                clearIcon.setVisibility(GONE);
                mEtSearch.setVisibility(GONE);
            }
        } else {
            searchNameText.setText("");
            searchNameLayout.setVisibility(GONE);
            // The clear icon is hidden first; the setText below triggers onTextChanged, which
            // shows it again when the restored text is non-empty.
            clearIcon.setVisibility(GONE);
            mEtSearch.setVisibility(VISIBLE);
            if (delete) {
                mEtSearch.setText("");
            } else {
                mEtSearch.setText(search);
                setSelection();
            }
        }
    }

    /**
     * Returns the field's trimmed text, or "" if the field was never found.
     */
    public String getEditText() {
        String editStr = "";
        if (null != mEtSearch) {
            editStr = mEtSearch.getText().toString().trim();
        }
        return editStr;
    }

    /**
     * Returns the chip's trimmed text, or "" if the chip view is missing.
     */
    public String getSearchText() {
        String editStr = "";
        if (null != searchNameText) {
            editStr = searchNameText.getText().toString().trim();
        }
        return editStr;
    }


    public interface OnSearchEditTextListener {
        public void scanClickListener();

        public void searchEditTextListener();

        public void deleteSearchNameListener();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The clear icon is visible only while the field has text; the visibility checks skip
        // calls that would change nothing.
        if (s.length() > 0) {
            if (clearIcon.getVisibility() != VISIBLE) {
                clearIcon.setVisibility(VISIBLE);
            }
        } else {
            if (clearIcon.getVisibility() != GONE) {
                clearIcon.setVisibility(GONE);
            }
        }
        if (externalWatcher != null) {
            externalWatcher.onTextChanged(s, start, before, count);
        }
    }

    public void setSearchEditTextListener(OnSearchEditTextListener listener) {
        this.listener = listener;
    }

    /**
     * Moves the cursor to the end of the current text.
     */
    public void setSelection() {
        Editable editable = mEtSearch.getText();
        if (editable != null && editable instanceof Spannable) {
            Selection.setSelection(editable, editable.length());
        }
    }

    public void setShakeAnimation() {
        this.setAnimation(shakeAnimation(5));
    }

    public void setText(String text) {
        if (null != mEtSearch) {
            mEtSearch.setText(text);
        }
    }

    /**
     * Only one external watcher is kept, so a later call replaces the earlier one.
     */
    public void setTextWatcher(TextWatcher watcher) {
        this.externalWatcher = watcher;
    }
}
