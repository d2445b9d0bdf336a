/*
 * Parameter row showing a description and a value. The description given at construction is
 * applied when init binds the views; later setters update both the stored text and, when it is not
 * empty, the shown text.
 */
package com.mivaro.mobile.lsy.sales.rebate.widget.paramlist;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.sales.R;

public class TextParamItem extends AbParamItem {
    private String descText;
    private String valueText;
    private TextView descView;
    private TextView valueView;
    private View dividerLine;

    public TextParamItem(int id, String descText) {
        super(id);
        this.descText = descText;
    }

    /**
     * 创建ParamItem
     * @return
     */
    public static TextParamItem createTextParamItem(int id, String descText) {
        return new TextParamItem(id, descText);
    }

    @Override
    protected int getParamItemLayoutResID() {
        return R.layout.lsy_sales_item_text_param_item;
    }

    /**
     * 获取值文本框视图
     * @return
     */
    public TextView getValueTextView() {
        return valueView;
    }

    @Override
    public void init(View itemView) {
        descView = itemView.findViewById(R.id.tv_desc_name);
        valueView = itemView.findViewById(R.id.tv_desc_value);
        LinearLayout contentLayout = itemView.findViewById(R.id.ll_content);
        dividerLine = itemView.findViewById(R.id.view_divider_line);

        // A null or empty description leaves whatever text the layout defines.
        if (!TextUtils.isEmpty(descText)) {
            descView.setText(descText);
        }
    }

    /**
     * Needs the row view to exist, because descView is bound only in init.
     */
    public void setDescText(String descText) {
        this.descText = descText;
        if (!TextUtils.isEmpty(descText)) {
            descView.setText(this.descText);
        }
    }

    public void setValueText(String valueText) {
        this.valueText = valueText;
        // Empty or null text updates the field but not the view: after setValueText("12"),
        // setValueText("") still shows 12.
        if (!TextUtils.isEmpty(valueText)) {
            valueView.setText(this.valueText);
        }
    }

    /**
     * 显示子项目分割线
     * @param show
     */
    public void showDividerLine(boolean show) {
        // GONE also removes the divider's space; the layout must contain the divider view.
        dividerLine.setVisibility(show ? View.VISIBLE:View.GONE);
    }
}
