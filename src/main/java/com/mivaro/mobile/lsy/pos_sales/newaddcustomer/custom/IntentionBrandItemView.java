/*
 * One input row for an intention category: it inflates a layout holding the category name, a
 * delete icon, an expected-amount field and a brand field, and keeps the category code passed to
 * setData. User actions go out through one OnChangeClickListener: tapping delete sends the code
 * with the trimmed amount, and losing focus on the amount field signals a price change. Gaining
 * focus on either field records a statistics click event instead. Getters read the fields on
 * demand, trimmed.
 */
package com.mivaro.mobile.lsy.pos_sales.newaddcustomer.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.pscassistant.common.utils.RemarksInputFilter;
import com.mivaro.mobile.lsy.pos_sales.common.utils.SuningTextUtil;

/**
 * 品牌意向输入
 */
public class IntentionBrandItemView extends LinearLayout {

    // 品类名称
    private TextView goodsNameView;

    // 删除
    private ImageView deleteIcon;

    // 期望成交金额输入
    private EditText moneyInput;

    // 品牌意向输入
    private EditText brandInput;

    private LinearLayout container;

    private String categoryCode;

    public IntentionBrandItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public IntentionBrandItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IntentionBrandItemView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context){
        // Inflated without a parent, so the XML root's layout params are dropped; they are set
        // explicitly below before the container is added.
        container = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.lsy_pos_sales_layout_intention_goods, null);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        container.setLayoutParams(params);
        addView(container);
        // Binds the child views that setData, the getters and the listeners rely on; none of them
        // work before this runs.
        bindViews();
    }

    private void bindViews(){
        deleteIcon = container.findViewById(R.id.iv_delete);
        goodsNameView = container.findViewById(R.id.tv_goods_name);
        moneyInput = container.findViewById(R.id.et_goods_money);
        brandInput = container.findViewById(R.id.et_goods_brand);
        brandInput.setFilters(new RemarksInputFilter[]{new RemarksInputFilter(20)});
        SuningTextUtil.editTextPoint(moneyInput);
        deleteIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (changeClickListener != null){
                    // The amount is read at click time, so the listener gets what is typed now,
                    // not what setData supplied.
                    changeClickListener.onDeleteClick(categoryCode, moneyInput.getText().toString().trim());
                }
            }
        });
        moneyInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Price change fires only when focus leaves the amount field, once editing
                // finishes, not on each keystroke.
                if (!hasFocus){
                    if (changeClickListener != null){
                        changeClickListener.onPriceChange();
                    }
                }else {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_ADD_CUSTOMER_CLICK_PRICE);
                }
            }
        });

        brandInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_ADD_CUSTOMER_CLICK_BRAND);
                }
            }
        });
    }

    public String getBrand(){
        return brandInput.getText().toString().trim();
    }

    public String getCategoryCode(){
        return categoryCode;
    }

    public String getMoney(){
        return moneyInput.getText().toString().trim();
    }

    public String getName(){
        return goodsNameView.getText().toString().trim();
    }

    public void setData(String categoryCode, String name, String money, String brand){
        // The code is not shown on screen; it is kept only for delete callbacks and
        // getCategoryCode.
        this.categoryCode = categoryCode;
        goodsNameView.setText(name);
        moneyInput.setText(money);
        brandInput.setText(brand);
    }

    /**
     * Null until set; without it delete and price-change actions are ignored.
     */
    private OnChangeClickListener changeClickListener;

    public void setOnChangeClickListener(OnChangeClickListener listener){
        changeClickListener = listener;
    }

    public interface OnChangeClickListener{

        void onDeleteClick(String categoryCode, String money);

        void onPriceChange();
    }
}
