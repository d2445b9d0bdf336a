/*
 * Search bar that switches between two states: a hint text, and a keyword with a delete button.
 * setSearchKeyword hides the hint and shows the keyword; restoreSearchHint and the delete button
 * switch back. Taps on the search icon or the hint send the keyword view's current text to
 * Callback.onSearch, and the scan icon calls onScan. The delete button calls onClearSearchKeyword
 * after restoring the hint. Each handler checks the callback at tap time, so setCallback can come
 * after construction.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.R;

public class SearchBar extends LinearLayout {

    public interface Callback {
        void onSearch(String keyword);
        void onScan();
        void onClearSearchKeyword();
    }

    private TextView hintView;
    private TextView keywordView;
    private View searchTxtLayout;
    /**
     * hint comes only from the SearchBar XML attribute at index 0 and is reapplied each time the
     * hint is restored.
     */
    private String hint;
    private String keyword;
    private Callback callback;

    public SearchBar(Context context) {
        this(context, null);
    }

    public String getSearchHint() {
        return hint;
    }

    public String getSearchKeyword() {
        return keyword;
    }

    /**
     * Does not reset the keyword field or the keyword view's text, so getSearchKeyword and a later
     * search tap still see the last keyword.
     */
    public SearchBar restoreSearchHint() {
        searchTxtLayout.setVisibility(GONE);
        hintView.setText(hint);
        hintView.setVisibility(VISIBLE);
        return this;
    }

    public SearchBar setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Stores and shows the keyword. A null keyword shows empty text but still switches to the
     * keyword state.
     */
    public SearchBar setSearchKeyword(String keyword) {
        this.keyword = keyword;
        this.hintView.setVisibility(GONE);
        keywordView.setText(keyword);
        this.searchTxtLayout.setVisibility(VISIBLE);
        return this;
    }

    public SearchBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchBar);
        this.hint = typedArray.getString(0);
        typedArray.recycle();

        LayoutInflater.from(context).inflate(R.layout.layout_search_bar, this, true);
        setOrientation(HORIZONTAL);

        this.findViewById(R.id.iv_search).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // Sends whatever the keyword view shows, which is the last keyword set, even
                    // while the hint is showing.
                    callback.onSearch((String)keywordView.getText());
                }
            }
        });

        hintView = (TextView) this.findViewById(R.id.tv_search_hint);
        hintView.setText(hint);
        hintView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onSearch((String)keywordView.getText());
                }
            }
        });

        searchTxtLayout = this.findViewById(R.id.ll_search_txt);
        keywordView = (TextView) this.findViewById(R.id.tv_search_txt);
        ImageView deleteKeywordBtn = (ImageView) this.findViewById(R.id.iv_delete_search_txt);
        deleteKeywordBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view switches back to the hint before the callback runs, so the callback
                // sees the hint state.
                restoreSearchHint();
                if (callback != null) {
                    callback.onClearSearchKeyword();
                }
            }
        });

        this.findViewById(R.id.iv_scan).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onScan();
                }
            }
        });
    }
}
