/*
 * Minus, count and plus control for one cart line that proposes count changes to its Callback
 * instead of changing itself. Each click reads the shown count, checks it against the range 1 to
 * 99 and reports the before and after values. The shown number and the button icons change only
 * when the owner calls setCurrentNumber. Tapping the number opens an input dialog whose result
 * passes the same range check and arrives as onEdit.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.rebate.customView;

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
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.GoodsDetailEditNumberDialog;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.ToastProxy;

/**
 *
 * 非标半标编辑数量view，负责处理 减号 数量 加号部分改变相关逻辑
 */
public class ShopCartNumberEditor extends LinearLayout {
    private TextView numberText;
    private ImageView addButton;
    private ImageView subButton;
    private Callback callback;

    public ShopCartNumberEditor(Context context) {
        this(context, null);
    }

    public ShopCartNumberEditor(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShopCartNumberEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.cydl_smart_shopcart_editor_layout, this, true);
        setBackgroundResource(R.drawable.cydl_standard_num_bg);
        setGravity(Gravity.CENTER);
        initViews();
    }

    private void initViews() {
        subButton = findViewById(R.id.tv_cur_standard_sub);
        subButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Minus is ignored at 1 or below, so a count of 1 never reports 0; for example, 5
                // reports onSub(5, 4).
                int before = getCurrentCount();
                if (before > 1) {
                    int after = before - 1;
                    if (callback != null) {
                        callback.onSub(before, after);
                    }
                }
            }
        });
        addButton = findViewById(R.id.tv_cur_standard_add);
        addButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                int before = getCurrentCount();
                // Plus reports up to 99: 98 gives onAdd(98, 99), while 99 shows a toast from a
                // string resource and reports nothing.
                if (before < 99) {
                    int after = before + 1;
                    if (callback != null) {
                        callback.onAdd(before, after);
                    }
                } else {
                    ToastProxy.showMessage(getContext().getString(R.string.cydl_buy_999_pieces_at_most));
                }
            }
        });
        numberText = findViewById(R.id.tv_cur_standard_edit);
        numberText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // 弹出输入数量弹框
                GoodsDetailEditNumberDialog.Builder builder = new GoodsDetailEditNumberDialog.Builder();
                builder.setmmOnEditNumListener(editNumListener);
                builder.setNum(numberText.getText().toString());
                // The dialog needs a support fragment manager, so when the context is not an
                // AppCompatActivity the tap does nothing.
                if (getContext() instanceof AppCompatActivity) {
                    builder.show(((AppCompatActivity) getContext()).getSupportFragmentManager());
                }
            }
        });
    }

    /**
     * 输入数量弹框相关回调
     */
    private final GoodsDetailEditNumberDialog.OnEditNumListener editNumListener = new GoodsDetailEditNumberDialog.OnEditNumListener() {
        @Override
        public void editNum(String num) {
            // Values outside 1 to 99 are dropped silently; a value equal to the current count is
            // still reported.
            int afterCount = GeneralUtils.getParseIntString(num);
            int beforeCount = getCurrentCount();
            if (afterCount > 99 || afterCount < 1) {
                return;
            }
            if (callback != null) {
                callback.onEdit(beforeCount, afterCount);
            }
        }
    };

    // 根据购买最大购买规则来更新按钮状态
    private void updateButtonsByCount(int currentCount) {
        // The sub icon greys out only at exactly 1, and the add icon only at exactly 99.
        // updateAddBtnStatus also sets the number text's enabled state, so the last call here
        // re-enables it; at 99 the text stays tappable even though the plus icon is greyed.
        updateSubBtnStatus(currentCount != 1);
        updateAddBtnStatus(currentCount != 99);
        updateEditBtnStatus(true);
    }

    /**
     * Returns 0 before the number view is looked up; otherwise it returns whatever
     * GeneralUtils.getParseIntString makes of the trimmed text.
     */
    public int getCurrentCount() {
        if (numberText != null) {
            return GeneralUtils.getParseIntString(numberText.getText().toString().trim());
        }
        return 0;
    }

    public ShopCartNumberEditor setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * The text is shown as given, but the button states use a parsed count that stays 0 when
     * parsing fails, which leaves both icons in their enabled look.
     */
    public void setCurrentNumber(String textNum) {
        numberText.setText(textNum);
        int count = 0;
        try {
            count = Integer.parseInt(textNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
        updateButtonsByCount(count);
    }

    public void updateAddBtnStatus(boolean canUse) {
        if (canUse) {
            addButton.setImageResource(R.drawable.cydl_stan_add);
        } else {
            addButton.setImageResource(R.drawable.cydl_stan_add_no);
        }
        // The number text follows the add button's state, so greying the plus also blocks the
        // input dialog unless updateEditBtnStatus is called afterwards.
        updateEditBtnStatus(canUse);
    }

    public void updateEditBtnStatus(boolean canUse) {
        numberText.setEnabled(canUse);
    }

    public void updateSubBtnStatus(boolean canUse) {
        if (canUse) {
            subButton.setImageResource(R.drawable.cydl_stan_sub);
        } else {
            subButton.setImageResource(R.drawable.cydl_stan_sub_no);
        }
    }

    /**
     * Each method receives the shown count and the proposed one; the owner decides whether to
     * apply it through setCurrentNumber.
     */
    public interface Callback {
        void onAdd(int before, int after);
        void onEdit(int before, int after);
        void onSub(int before, int after);
    }
}
