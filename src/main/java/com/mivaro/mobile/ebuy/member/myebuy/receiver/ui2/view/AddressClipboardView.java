/*
 * Collapsible panel for pasting text into a multi-line box and handing it to a listener. Expand
 * shows the box and close button, hides the expand button, opens the keyboard and calls onReset.
 * Close and collapse() reverse this and clear the text. Confirm passes trimmed, non-empty text to
 * onTextConfirmed. A touch listener lets the box scroll inside an enclosing MyEditTextScrollView
 * by stopping that parent from taking the gesture while the box itself can scroll.
 */
package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.util.TextFormatUtil;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;

/**
 * 复制文本的布局。点击展开按钮后显示输入框，点击close按钮后收起
 */
public class AddressClipboardView extends LinearLayout implements View.OnClickListener {
    private LinearLayout contentLayout;
    private EditText contentEdit;
    private View expandButton;
    private View closeButton;
    private TextView clearButton;
    private TextView confirmButton;
    private Context context;
    /**
     * May be null; each callback site checks it first.
     */
    private ClipboardListener listener;

    public interface ClipboardListener {
        void onTextConfirmed(String text);

        void onReset();
    }
    public AddressClipboardView(Context context) {
        this(context, null);
    }

    public AddressClipboardView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddressClipboardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        View rootView = inflate(context, R.layout.myebuy_address_clipboard_layout, this);
        LinearLayout contentLayout = rootView.findViewById(R.id.ll_content);
        this.contentLayout = contentLayout;
        this.contentEdit = rootView.findViewById(R.id.et_content);
        clearButton = rootView.findViewById(R.id.tv_clear_content);
        clearButton.setOnClickListener(this);
        confirmButton = rootView.findViewById(R.id.tv_confirm);
        confirmButton.setOnClickListener(this);
        expandButton = rootView.findViewById(R.id.fl_expand_clipboard);
        expandButton.setOnClickListener(this);
        closeButton = rootView.findViewById(R.id.fl_close_clipboard);
        closeButton.setOnClickListener(this);

        // While the box has scrollable content, the nearest MyEditTextScrollView is told not to
        // intercept, so drags scroll the text and not the page. The block is lifted again on
        // ACTION_UP.
        contentEdit.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (canScroll(contentEdit)) {
                    MyEditTextScrollView scrollView = getScrollView();
                    if (scrollView != null) {
                        scrollView.requestDisallowInterceptTouchEvent(true);
                    }
                    if (event.getAction() == MotionEvent.ACTION_UP && scrollView != null) {
                        scrollView.requestDisallowInterceptTouchEvent(false);
                    }
                }
                // Every finger lift in the box calls onReset, whether or not it scrolled.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (listener != null) {
                        listener.onReset();
                    }
                }
                // Returning false leaves normal EditText handling (cursor, selection, scrolling)
                // in place.
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_clear_content) {
            contentEdit.setText("");
            StatisticsTracker.trackClick("139", "4", "13904179");
        } else if (id == R.id.tv_confirm) {
            if (listener != null) {
                // Surrounding whitespace is trimmed, and blank input never reaches the listener;
                // the confirm click is logged either way.
                String content = contentEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    listener.onTextConfirmed(content);
                }
            }
            StatisticsTracker.trackClick("139", "4", "13904178");
        } else if (id == R.id.fl_expand_clipboard) {
            contentLayout.setVisibility(View.VISIBLE);
            closeButton.setVisibility(View.VISIBLE);
            expandButton.setVisibility(View.GONE);
            // The box is shown before the keyboard is requested, so the keyboard opens on a
            // visible field.
            TextFormatUtil.showKeyboard(contentEdit);
            if (listener != null) {
                listener.onReset();
            }
            StatisticsTracker.trackClick("139", "4", "13904176");
            StatisticsTracker.trackExposure("139", "4", "13904177");
            StatisticsTracker.trackExposure("139", "4", "13904178");
            StatisticsTracker.trackExposure("139", "4", "13904179");
        } else if (id == R.id.fl_close_clipboard) {
            contentLayout.setVisibility(View.GONE);
            closeButton.setVisibility(View.GONE);
            expandButton.setVisibility(View.VISIBLE);
            // Closing discards the typed text, so reopening starts empty.
            contentEdit.setText("");
            TextFormatUtil.hideKeyboard(getContext(), contentEdit);
            StatisticsTracker.trackExposure("139", "4", "13904176");
            StatisticsTracker.trackClick("139", "4", "13904177");
        }
    }

    /**
     * Walks up the ancestors to the nearest MyEditTextScrollView and returns null when there is
     * none, which the touch listener allows for.
     */
    private MyEditTextScrollView getScrollView() {
        ViewParent parent = getParent();
        while (parent != null) {
            if (parent instanceof MyEditTextScrollView) {
                return (MyEditTextScrollView) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    /**
     * 判断EditText是否在可滑动状态。
     */
    private boolean canScroll(EditText editText) {
        int scrollY = editText.getScrollY();
        //包括被遮挡住的
        int scrollRange;
        // Before the first layout pass getLayout is null, and the view height is used, which
        // treats the content as fitting.
        Layout layout = editText.getLayout();
        if (layout == null) {
            scrollRange = editText.getHeight();
        } else {
            scrollRange = editText.getLayout().getHeight();
        }
        // The difference is the text height minus the visible content height. Text 300 px high in
        // a 200 px box with 10 px top and bottom padding gives 300 − 180 = 120.
        int scrollDifference = scrollRange - (editText.getHeight() - editText.getCompoundPaddingTop()
                - editText.getCompoundPaddingBottom());
        // With a difference of 120 and scrollY 0, 0 < 119 holds, so the box can scroll. Shorter
        // text, e.g. −50, gives false at scrollY 0, as does a difference of exactly 0.
        return scrollDifference != 0 && (scrollY > 0 || scrollY < scrollDifference - 1);
    }

    public void setClipBoardListener(ClipboardListener listener) {
        this.listener = listener;
    }

    /**
     * Same view state as the close button, but without hiding the keyboard or logging, for callers
     * resetting the panel.
     */
    public void collapse() {
        contentLayout.setVisibility(View.GONE);
        closeButton.setVisibility(View.GONE);
        expandButton.setVisibility(View.VISIBLE);
        contentEdit.setText("");
    }
}
