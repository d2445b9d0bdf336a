/*
 * Search bar with a back button, an edit field and an optional search text button, configured from
 * XML attributes and reporting through three callbacks. The keyboard search action and the search
 * text button both call SearchCallBack.doSearch with the field's current text. A tap on the field
 * itself calls GotoSearchCallBack.gotoSearch, and the back button calls BackCallBack.back. Each
 * callback is optional and is ignored while null. When show_search_text is false, the search text
 * button is removed and the field hides its cursor.
 */
package com.mivaro.mobile.study.list.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.study.R;

public class SearchBarView extends LinearLayout implements View.OnClickListener {
    private ImageView mBackView;
    private TextView mSearchTextView;
    private EditText mEditView;
    private BackCallBack mBackCallBack;
    private SearchCallBack mSearchCallback;
    private String mHintText;
    private int mHitTextSize;
    private GotoSearchCallBack mGotoSearchCallBack;


    /**
     * Read from show_search_text, and true when the attribute is absent.
     */
    private boolean isShowSearchText;

    public SearchBarView(Context context) {
        this(context, null);
    }

    public SearchBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.lsystudy_lsy_search_act_psc_search_bar, this, true);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SearchBarView);
        if (ta != null) {
            isShowSearchText = ta.getBoolean(R.styleable.SearchBarView_show_search_text, true);
            // search_hint is optional; setHint is only called when a value is supplied, because it
            // wraps this value in a SpannableString without a null check.
            mHintText = ta.getString(R.styleable.SearchBarView_search_hint);
            // The hint size falls back to the public_space_24px dimension when
            // search_hint_textsize is not given.
            mHitTextSize = ta.getDimensionPixelSize(R.styleable.SearchBarView_search_hint_textsize, context.getResources().getDimensionPixelOffset(R.dimen.public_space_24px));
            // Recycled once all three attributes are read; the TypedArray must not be used after
            // this.
            ta.recycle();
        }
        mBackView = (ImageView) findViewById(R.id.btn_super_market_back);
        mSearchTextView = (TextView) findViewById(R.id.to_search);
        mEditView = (EditText) findViewById(R.id.search_edit_view);
        mSearchTextView.setVisibility(isShowSearchText ? VISIBLE : GONE);
        if (mHintText != null) {
            setHint(mHintText);
        }
        mBackView.setOnClickListener(this);
        mSearchTextView.setOnClickListener(this);
        mEditView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action triggers a search, but returning true consumes every
                // editor action, so no other action gets default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (mSearchCallback != null) {
                        mSearchCallback.doSearch(mEditView.getText().toString());
                    }
                }
                return true;
            }
        });
        mEditView.setOnClickListener(this);
        if (!isShowSearchText) {
            mEditView.setCursorVisible(false);
        }
    }

    private void setHint(String hintText) {
        SpannableString ss = new SpannableString(hintText);
        // dip is false, so mHitTextSize is applied as raw pixels, matching the pixel size read in
        // initView.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(mHitTextSize, false);
        // The span covers the whole hint and only the hint, so typed text keeps the field's own
        // size.
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mEditView.setHint(new SpannedString(ss));
    }

    /**
     * Exposes the field directly, so callers can change its text outside the callbacks; doSearch
     * reads that text at call time.
     */
    public EditText getmEditView() {
        return mEditView;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_super_market_back) {
            if (mBackCallBack != null) {
                mBackCallBack.back();
            }
        } else if (id == R.id.to_search) {
            if (mSearchCallback != null) {
                mSearchCallback.doSearch(mEditView.getText().toString());
            }
        } else if (id == R.id.search_edit_view) {
            if (mGotoSearchCallBack != null) {
                mGotoSearchCallBack.gotoSearch();
            }
        }
    }

    /**
     * Moves the cursor to the end of the text; for "abc" the selection becomes 3. Call this after
     * setText to place the cursor after the filled-in keyword.
     */
    public void setSelection() {
        CharSequence text = mEditView.getText();
        if (text != null && (text instanceof Spannable)) {
            Selection.setSelection((Spannable) text, text.length());
        }
    }

    public void setText(String searchKeyWord) {
        // Null-safe, although initView has already set mEditView by the time any constructor
        // returns.
        if (mEditView != null) {
            mEditView.setText(searchKeyWord);
        }
    }

    public void setmBackCallBack(BackCallBack mBackCallBack) {
        this.mBackCallBack = mBackCallBack;
    }

    public void setmSearchCallback(SearchCallBack mSearchCallback) {
        this.mSearchCallback = mSearchCallback;
    }
    public void setmGotoSearchCallBack(GotoSearchCallBack mGotoSearchCallBack){
        this.mGotoSearchCallBack = mGotoSearchCallBack;
    }
    public interface BackCallBack {
        void back();
    }

    public interface SearchCallBack {
        void doSearch(String keyWord);
    }
    public interface GotoSearchCallBack{
        void gotoSearch();
    }


}
