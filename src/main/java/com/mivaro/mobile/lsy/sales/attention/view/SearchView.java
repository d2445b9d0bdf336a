/*
 * Search box made of an EditText and a clear icon, with taps reported through
 * OnSearhViewClickListener. The clear icon empties the field, tells the listener and hides itself;
 * setSearchString shows the icon again. Taps on the field pass the EditText to onEditTextClick,
 * and getSearchString returns the trimmed text.
 */
package com.mivaro.mobile.lsy.sales.attention.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mivaro.mobile.lsy.sales.R;

/**
 * <p>Package名称：com.mivaro.mobile.lsy.sales.attention.view</p>
 */
public class SearchView extends FrameLayout {
    public SearchView(Context context) {
        super(context);
        initView(context);
    }
    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    /**
     * Declared after the constructors but assigned in initView, which all three constructors call.
     */
    private EditText searchEditText;
    private OnSearhViewClickListener searchViewClickListener;
    private ImageView clearImageView;

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.lsy_sales_view_search_edittext, this);

        RelativeLayout rlSearch = (RelativeLayout) findViewById(R.id.rl_search);
        ImageView ivSearch = (ImageView) findViewById(R.id.iv_search);
        clearImageView = (ImageView) findViewById(R.id.iv_clear);
        searchEditText = (EditText) findViewById(R.id.search_view);

        // The text is cleared before onClearButtonClick runs, so a listener calling
        // getSearchString gets an empty string. Text made only of spaces is left in place, but it
        // still reads as empty once trimmed; three spaces, for example, give "".
        clearImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchEditText != null && !TextUtils.isEmpty(searchEditText.getText().toString().trim())) {
                    searchEditText.setText("");
                }
                if (searchViewClickListener != null) {
                    searchViewClickListener.onClearButtonClick();
                }
                if (clearImageView != null) {
                    clearImageView.setVisibility(GONE);
                }
            }
        });
        // Forwards the field itself, so the listener can read or change it.
        searchEditText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchViewClickListener != null) {
                    searchViewClickListener.onEditTextClick(searchEditText);
                }
            }
        });
    }

    public OnSearhViewClickListener getOnSearhViewClickListener() {
        return searchViewClickListener;
    }

    /**
     * Returns the trimmed text, or an empty string when the field is null.
     */
    public String getSearchString() {
        return searchEditText != null ? searchEditText.getText().toString().trim() : "";
    }

    public void setOnSearhViewClickListener(OnSearhViewClickListener searchViewClickListener) {
        this.searchViewClickListener = searchViewClickListener;
    }

    public void setSearchHint(String hint) {
        if (searchEditText != null) {
            searchEditText.setHint(hint);
        }
    }

    /**
     * Shows the clear icon before setting the text, even when searchString is empty. Within this
     * class it is the only place that makes the icon visible.
     */
    public void setSearchString(String searchString) {
        if (searchEditText != null) {
            if (clearImageView != null) {
                clearImageView.setVisibility(View.VISIBLE);
            }
            searchEditText.setText(searchString);
        }
    }

    public interface OnSearhViewClickListener {
        void onClearButtonClick();

        void onEditTextClick(EditText searchText);
    }

    ;
}
