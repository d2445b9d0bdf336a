package com.mivaro.mobile.lsy.pos_sales.commission.custom;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Search bar: back arrow, keyword field and a search button; the keyword is searched from the
 * button or the keyboard's search key.
 */
public class SearchHeader extends LinearLayout {

    private final EditText keywordEdit;
    private Listener listener;

    public SearchHeader(Context context) {
        this(context, null);
    }

    public SearchHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        ImageView back = new ImageView(context);
        back.setImageResource(android.R.drawable.ic_menu_revert);
        back.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBack();
            }
        });
        keywordEdit = new EditText(context);
        keywordEdit.setSingleLine(true);
        keywordEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        keywordEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        keywordEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        TextView searchButton = new TextView(context);
        searchButton.setText("搜索");
        searchButton.setOnClickListener(v -> search());
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(keywordEdit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(searchButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private void search() {
        if (listener != null) {
            listener.onSearch(keywordEdit.getText().toString().trim());
        }
    }

    public interface Listener {
        void onBack();

        void onSearch(String keyword);
    }
}
