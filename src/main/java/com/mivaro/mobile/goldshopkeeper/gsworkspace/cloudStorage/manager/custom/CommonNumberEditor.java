/*
 * Lets the user change a count with minus and plus buttons, or by tapping the count to type a
 * number in an EditNumberDialog. The view never changes its own count on a button tap: each tap
 * only reports the old and proposed counts through Callback. The caller is expected to apply the
 * value by calling setCurrentNumber, which also refreshes the button icons. Typed numbers are
 * clamped to minCount..maxCount; clamped values are written to the view, and in-range ones are
 * only reported. The bounds default to 1 and 99.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

public class CommonNumberEditor extends LinearLayout {

    private ImageView subButton;
    private ImageView addButton;
    private TextView countView;
    private Callback callback;
    // 产品最小购买量
    private int minCount = 1;
    // 产品最大购买量
    private int maxCount = 99;
    /**
     * Created in the constructor before bindListeners, since the count view's click handler passes
     * it to each new dialog.
     */
    private final EditNumberDialog.OnEditNumListener editListener;

    public CommonNumberEditor(Context context) {
        this(context, null);
    }

    private void bindListeners() {
        subButton = (ImageView) findViewById(R.id.tv_cur_standard_sub);
        subButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int curCount = getCurrentCount();
                // At or below the minimum the tap is ignored and no callback runs. For example,
                // with count 3 and minimum 1 the callback gets onSub(3, 2); at 1 nothing happens.
                if (curCount <= minCount){
                    return;
                }
                --curCount;
                if (callback != null) {
                    callback.onSub(curCount + 1, curCount);
                }
            }
        });

        addButton = (ImageView) findViewById(R.id.tv_cur_standard_add);
        addButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int curCount = getCurrentCount();
                // Mirror of the minus button: with count 98 and maximum 99 the callback gets
                // onAdd(98, 99), and at 99 the tap is ignored.
                if (curCount >= maxCount) {
                    return;
                }
                ++curCount;
                if (callback != null) {
                    callback.onAdd(curCount - 1, curCount);
                }
            }
        });

        countView = (TextView) findViewById(R.id.tv_cur_standard_edit);
        countView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EditNumberDialog.Builder builder = new EditNumberDialog.Builder();
                builder.setmmOnEditNumListener(editListener);
                builder.setNum(countView.getText().toString());
                // The dialog needs a support fragment manager, so it only opens when the view's
                // context is an AppCompatActivity; with any other context the tap does nothing.
                if(getContext() instanceof AppCompatActivity) {
                    builder.show(((AppCompatActivity)getContext()).getSupportFragmentManager());
                }
            }
        });
    }

    /**
     * Order matters: updateAddBtnStatus also sets the count view's enabled state from the add
     * flag, and the later call re-enables it, so the count stays tappable even at the maximum.
     * With count 99 and maximum 99, the minus icon is enabled and the plus icon disabled.
     */
    private void updateButtonStatus(int count) {
        updateSubBtnStatus(count > minCount);
        updateAddBtnStatus(count < maxCount);
        updateEditBtnStatus(true);
    }

    /**
     * Returns 0 before the count view is bound.
     */
    public int getCurrentCount() {
        return countView != null ? GeneralUtils.getParseIntString(countView.getText().toString().trim()) : 0;
    }

    public CommonNumberEditor setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * The text is shown as given even when it is not a number. A parse failure only affects the
     * icons, which are then computed for 0; under the default minimum of 1 this disables minus.
     */
    public void setCurrentNumber(String num) {
        this.countView.setText(num);
        int newNum;
        try {
            newNum = Integer.parseInt(num);
        } catch (Exception e) {
            e.printStackTrace();
            newNum = 0;
        }
        updateButtonStatus(newNum);
    }

    /**
     * Changing either bound does not refresh the icons; the new bound applies on the next tap or
     * setCurrentNumber.
     */
    public void setMIN_COUNT(int count) {
        this.minCount = count;
    }

    public CommonNumberEditor setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public void updateAddBtnStatus(boolean enable) {
        this.addButton.setImageResource(enable ? R.drawable.icon_add_enable : R.drawable.icon_add_disable);
        updateEditBtnStatus(enable);
    }

    public void updateEditBtnStatus(boolean enable) {
        this.countView.setEnabled(enable);
    }

    public void updateSubBtnStatus(boolean enable) {
        this.subButton.setImageResource(enable ? R.drawable.icon_sub_enable : R.drawable.icon_sub_disable);
    }

    public CommonNumberEditor(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonNumberEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.layout_common_shopcart_editor, this, true);
        setGravity(Gravity.CENTER);
        setBackgroundResource(R.drawable.bg_edit_num);
        int padding = (int) getResources().getDimension(R.dimen.public_space_6px);
        setPadding(padding, padding, padding, padding);
        setOrientation(HORIZONTAL);

        editListener = new EditNumberDialog.OnEditNumListener() {
            @Override
            public void editNum(String num) {
                int newNum = GeneralUtils.getParseIntString(num);
                // Read before any clamping rewrites the view, so oldCount is the value shown when
                // the dialog was confirmed. Example with bounds 1..99: typing 150 shows 99 and
                // reports onEdit(old, 99), typing 0 shows 1, and typing 5 reports 5 and leaves the
                // view unchanged.
                int oldCount = getCurrentCount();
                if (newNum < minCount || newNum > maxCount) {
                    if (newNum < minCount) {
                        newNum = minCount;
                        setCurrentNumber(String.valueOf(newNum));
                    } else {
                        newNum = maxCount;
                        setCurrentNumber(String.valueOf(newNum));
                    }
                }
                if (callback != null) {
                    callback.onEdit(oldCount, newNum);
                }
            }
        };

        bindListeners();
    }

    public interface Callback {

        void onSub(int oldCount, int newCount);
        void onAdd(int oldCount, int newCount);
        void onEdit(int oldCount, int newCount);
    }
}
