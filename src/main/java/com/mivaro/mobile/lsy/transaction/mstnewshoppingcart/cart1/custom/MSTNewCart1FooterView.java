/*
 * Bottom bar of the cart with two modes. In settle mode it shows the total price, the item count
 * and the settle button. In delete mode it shows the select-all checkbox and a delete button that
 * is dimmed while nothing is selected. The updateSettle overloads record deleteMode and
 * selectedCount, and the settle click handler reads them. No click handlers exist until
 * setSettelListener is called.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.util.SuningTextUtil;
import com.mivaro.mobile.util.TimesUtils;

/**
 * 脚布局【购物车1】
 */
public class MSTNewCart1FooterView extends FrameLayout {
    private CheckBox selectAllCheckBox;
    private TextView selectAllText;
    private TextView settleButton;
    private TextView countText, totalPriceText;
    private SettleListener settleListener;
    /**
     * 是否是删除模式
     */
    private boolean deleteMode;
    /**
     * 记录已选中数量
     */
    private int selectedCount;
    /**
     * Parent container that all the footer's inner views are looked up in.
     */
    private View settleLayout;

    public interface SettleListener {
        /**
         * 结算回调
         *
         * @param allChecked 是否全选
         */
        void onSettle(boolean allChecked);

        /**
         * 全选回调
         *
         * @param isCheck 是否选中
         */
        void onSelectAll(boolean isCheck);
    }

    public MSTNewCart1FooterView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public MSTNewCart1FooterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MSTNewCart1FooterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Plain string lookup; getString below is the variant with format arguments.
     */
    private String getResString(int resId) {
        return getResources().getString(resId);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.lsy_transaction_mst_layout_cart1_footer, this);
        settleLayout = findViewById(R.id.rl_cart1_settle);
        totalPriceText = settleLayout.findViewById(R.id.tv_cart1_settle_total_price);
        settleButton = settleLayout.findViewById(R.id.tv_cart1_settle_button);
        countText = settleLayout.findViewById(R.id.tv_cart1_count);
        selectAllCheckBox = settleLayout.findViewById(R.id.cb_select_all);
        selectAllText = settleLayout.findViewById(R.id.tv_select_all);
    }

    public String getString(int resId, Object... parameter) {
        return getResources().getString(resId, parameter);
    }

    /**
     * 设置按钮监听
     *
     * @param listener 结算及全选监听
     */
    public void setSettelListener(SettleListener listener) {
        this.settleListener = listener;
        settleButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimesUtils.isFastDoubleClick()) {
                    return;
                }
                if (deleteMode && selectedCount == 0) {
                    return;
                }
                settleListener.onSettle(selectAllCheckBox.isChecked());
            }
        });
        selectAllCheckBox.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox has already toggled by the time onClick runs, so isChecked is the
                // new state.
                boolean isCheck = ((CheckBox) v).isChecked();
                settleListener.onSelectAll(isCheck);
            }
        });
    }

    /**
     * Entering delete mode calls updateSettle(0, -1), which resets the selection count to 0, dims
     * the button and unchecks select-all. Leaving delete mode does not reset selectedCount.
     */
    public void updateSettle(boolean deleteMode) {
        this.deleteMode = deleteMode;
        if (deleteMode) {
            totalPriceText.setVisibility(GONE);
            countText.setVisibility(GONE);
            settleButton.setText(getResString(R.string.lsy_transaction_shoppingcart_delete));
            settleButton.setTextColor(getResources().getColor(R.color.pub_color_CDFFFFFF));
            settleButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.lsy_transaction_bg_btn_radius_20px_993377ff));
            selectAllCheckBox.setVisibility(VISIBLE);
            selectAllText.setVisibility(VISIBLE);
            updateSettle(0, -1);
        } else {
            totalPriceText.setVisibility(VISIBLE);
            countText.setVisibility(VISIBLE);
            settleButton.setText(getResString(R.string.lsy_transaction_mst_cart1_settle_text));
            settleButton.setTextColor(getResources().getColor(R.color.white));
            settleButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.lsy_transaction_bg_btn_radius_20px_993377ff));
            selectAllCheckBox.setVisibility(GONE);
            selectAllText.setVisibility(GONE);
        }
    }

    /**
     * Forces the settle-mode layout, with the formatted price and the count filled into their
     * format strings. It does not clear deleteMode, so the settle click guard still follows the
     * last updateSettle(boolean) call.
     */
    public void updateSettle(String price, String count) {
        totalPriceText.setVisibility(VISIBLE);
        countText.setVisibility(VISIBLE);
        totalPriceText.setText(getString(R.string.lsy_transaction_psc_cart_price_flag, SuningTextUtil.formatPriceString(price)));
        settleButton.setText(getResString(R.string.lsy_transaction_mst_cart1_settle_text));
        settleButton.setTextColor(getResources().getColor(R.color.white));
        settleButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.lsy_transaction_bg_btn_radius_20px_3377ff));
        countText.setText(getString(R.string.lsy_transaction_shoppingcart_goods_count, count));
        selectAllCheckBox.setVisibility(GONE);
        selectAllText.setVisibility(GONE);
    }

    /**
     * 删除模式数据更新
     *
     * @param selectedCount 选中数量
     * @param totalCount 总数量，与选中数量相等时为全选
     */
    public void updateSettle(int selectedCount, int totalCount) {
        this.selectedCount = selectedCount;
        if (selectedCount > 0) {
            settleButton.setTextColor(getResources().getColor(R.color.white));
            settleButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.lsy_transaction_bg_btn_radius_20px_3377ff));
            if (selectedCount == totalCount)
                selectAllCheckBox.setChecked(true);
            else
                selectAllCheckBox.setChecked(false);
        } else {
            settleButton.setTextColor(getResources().getColor(R.color.pub_color_CDFFFFFF));
            settleButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.lsy_transaction_bg_btn_radius_20px_993377ff));
            selectAllCheckBox.setChecked(false);
        }
    }
}
