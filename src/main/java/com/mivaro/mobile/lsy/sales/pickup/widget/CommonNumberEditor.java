/*
 * A minus, count and plus control for a product quantity, bounded by MIN_COUNT and MAX_COUNT (0
 * and 99 unless set). The minus and plus buttons do not change the shown count themselves. They
 * only report the old and new values to the Callback. Tapping the count opens EditNumberDialog,
 * and its result comes back through editListener, where it is clamped to the range and reported
 * with onEdit. The shown value changes only through setCurrentNumber, which also refreshes which
 * buttons are enabled.
 */
package com.mivaro.mobile.lsy.sales.pickup.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.R;

/**
 * 文件说明：商品数量选择器
 */
public class CommonNumberEditor extends LinearLayout {

    private ImageView subButton;
    private ImageView addButton;
    private TextView countView;
    private Callback callback;
    /**
     * These bounds are used by the buttons and by the dialog clamp; changing them does not refresh
     * the button states until the next setCurrentNumber.
     */
    private int MIN_COUNT = 0;
    private int MAX_COUNT = 99;
    /**
     * Built once in the constructor and handed to every dialog opened from the count view, so all
     * dialog results pass through the same clamp.
     */
    private final EditNumberDialog.OnEditNumListener editListener;

    public CommonNumberEditor(Context context) {
        this(context, null);
    }

    public CommonNumberEditor(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonNumberEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.lsy_sales_common_shopcart_editor, this, true);
        setGravity(Gravity.CENTER);
        setBackgroundResource(R.drawable.lsy_sales_bg_edit_num_without_white);
        int margin = (int) getResources().getDimension(R.dimen.public_space_6px);
        setPadding(margin, margin, margin, margin);
        setOrientation(HORIZONTAL);
        editListener = new EditNumberDialog.OnEditNumListener() {
            @Override
            public void editNum(String num) {
                // The dialog text is parsed again here; with the default range, 150 becomes 99, is
                // shown at once and is reported as onEdit(old, 99), while an in-range value is
                // reported without being shown here.
                int newNum = GeneralUtils.getParseIntString(num);
                // Read before any clamping, so oldNum is the count that was shown while the dialog
                // was open.
                int oldNum = getCurrentCount();
                if (newNum < MIN_COUNT || newNum > MAX_COUNT) {
                    if (newNum < MIN_COUNT) {
                        newNum = MIN_COUNT;
                        setCurrentNumber(String.valueOf(MIN_COUNT));
                    } else {
                        newNum = MAX_COUNT;
                        setCurrentNumber(String.valueOf(MAX_COUNT));
                    }
                }
                if (callback != null) {
                    callback.onEdit(oldNum, newNum);
                }
            }
        };
        bindListeners();
    }

    private void bindListeners() {
        // 减少按钮
        subButton = (ImageView) findViewById(R.id.tv_cur_standard_sub);
        subButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = getCurrentCount();
                // At MIN_COUNT no callback is made; otherwise the callback gets num and num - 1,
                // for example onSub(3, 2).
                if (num > MIN_COUNT) {
                    int newNum = num - 1;
                    if (callback != null) {
                        callback.onSub(num, newNum);
                    }
                }
            }
        });
        // 增加按钮
        addButton = (ImageView) findViewById(R.id.tv_cur_standard_add);
        addButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = getCurrentCount();
                // The same rule applies at the top: with the default maximum, 98 reports onAdd(98,
                // 99) and 99 reports nothing.
                if (num < MAX_COUNT) {
                    int newNum = num + 1;
                    if (callback != null) {
                        callback.onAdd(num, newNum);
                    }
                }
            }
        });
        // 个数按钮
        countView = (TextView) findViewById(R.id.tv_cur_standard_edit);
        countView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EditNumberDialog.Builder builder = new EditNumberDialog.Builder();
                builder.setmmOnEditNumListener(editListener);
                // The dialog starts from the text shown, not from the parsed count.
                builder.setNum(countView.getText().toString());
                // The dialog needs a support fragment manager, so the tap does nothing with any
                // other kind of context.
                if (getContext() instanceof AppCompatActivity) {
                    builder.show(((AppCompatActivity) getContext()).getSupportFragmentManager());
                }
            }
        });
    }


    /**
     * 更新按钮状态
     * @param count
     */
    private void updateButtonStates(int count) {
        // 减按钮
        updateSubBtnStatus(count > MIN_COUNT);
        // 加按钮
        updateAddBtnStatus(count < MAX_COUNT);
        // 编辑按钮
        updateEditBtnStatus(true);
    }

    /**
     * 获取当前数量
     * @return
     */
    public int getCurrentCount() {
        // Returns 0 before the layout is bound; otherwise the trimmed text goes through
        // GeneralUtils.getParseIntString.
        if (countView != null) {
            String str = countView.getText().toString().trim();
            return GeneralUtils.getParseIntString(str);
        } else {
            return 0;
        }
    }

    /**
     * 设置回调
     * @param callback
     * @return
     */
    public CommonNumberEditor setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }


    /**
     * 设置当前数量
     * @param number
     */
    public void setCurrentNumber(String number) {
        // The text is shown as given even when it is not a number; the buttons are then set as for
        // a count of 0, so "abc" with the default range disables minus and enables plus.
        countView.setText(number);
        int n;
        try {
            n = Integer.parseInt(number);
        } catch (Exception e) {
            e.printStackTrace();
            n = 0;
        }
        updateButtonStates(n);
    }

    /**
     * 设置最小数量
     * @param minCount
     */
    public void setMIN_COUNT(int minCount) {
        this.MIN_COUNT = minCount;
    }

    /**
     * 设置最大数量
     * @param maxCount
     * @return
     */
    public CommonNumberEditor setMaxCount(int maxCount) {
        this.MAX_COUNT = maxCount;
        return this;
    }

    /**
     * 更新加按钮状态
     * @param enable
     */
    public void updateAddBtnStatus(boolean enable) {
        addButton.setEnabled(enable);
        // This also switches the count view, so updateButtonStates enables it again afterward;
        // called directly, disabling plus also blocks the dialog from opening.
        updateEditBtnStatus(enable);
    }

    /**
     * 更新编辑按钮的状态
     */
    public void updateEditBtnStatus(boolean enable) {
        countView.setEnabled(enable);
    }

    /**
     * 更新减按钮的状态
     * @param enable
     */
    public void updateSubBtnStatus(boolean enable) {
        subButton.setEnabled(enable);
    }

    /**
     * Each method gets the shown count and the proposed count; none of them changes the display.
     */
    public interface Callback {
        /**
         * 数量增加按钮点击事件
         * @param oldCount
         * @param newCount
         */
        void onAdd(int oldCount, int newCount);

        /**
         * 编辑按钮点击事件
         * @param oldCount
         * @param newCount
         */
        void onEdit(int oldCount, int newCount);

        /**
         * 减少数量按钮点击事件
         * @param oldCount
         * @param newCount
         */
        void onSub(int oldCount, int newCount);
    }
}
