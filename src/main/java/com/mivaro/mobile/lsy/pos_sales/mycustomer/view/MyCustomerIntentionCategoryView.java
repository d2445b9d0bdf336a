/*
 * Builds a toggle chip for one intention-category bean that shows the bean's name and selected
 * state. A click flips the bean's own selected flag, restyles the chip, and then passes the same
 * bean to the listener, so the bean object is the state shared with its owner. Nothing is shown,
 * and clicks do nothing, until setCategoryBean gives a bean.
 */
package com.mivaro.mobile.lsy.pos_sales.mycustomer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.bean.MyCustomerConfigBean;

public class MyCustomerIntentionCategoryView extends RelativeLayout implements View.OnClickListener {

    private Context context;
    private View rootView;

    private RelativeLayout categoryLayout;
    private TextView nameView;
    private ImageView selectedIcon;
    /**
     * This bean is mutated in place on each click rather than copied.
     */
    private MyCustomerConfigBean.DataBean.IntentionCategoryBean categoryBean;

    private OnTagClickListener tagClickListener = null;

    public MyCustomerIntentionCategoryView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        this.context = context;

        // The layout is inflated with no parent and then given WRAP_CONTENT params, because its
        // own root params would not be applied.
        rootView = LayoutInflater.from(context).inflate(R.layout.lsy_pos_sales_view_mycustomer_select_intentioncategory, null);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rootView.setLayoutParams(params);
        addView(rootView);

        findViews();
        bindClick();
    }

    private void bindClick() {
        categoryLayout.setOnClickListener(this);
    }

    private void findViews() {
        // The lookups work on this view because the inflated root was already added as a child.
        categoryLayout = findViewById(R.id.rl_category);
        nameView = findViewById(R.id.tv_category_name);
        selectedIcon = findViewById(R.id.iv_category_selected);
    }

    /**
     * Text colour, background and check icon switch together between the selected and unselected
     * styles.
     */
    private void applyState(boolean isSelected) {
        if (isSelected) {
            nameView.setTextColor(context.getResources().getColor(R.color.pub_color_ff7b2b));
            categoryLayout.setBackgroundResource(R.drawable.lsy_pos_sales_bg_btn_radius_225px_ff7b2b_solid_ffefe5);
            selectedIcon.setImageResource(R.drawable.lsy_pos_sales_icon_ischecked);
        } else {
            nameView.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
            categoryLayout.setBackgroundResource(R.drawable.lsy_pos_sales_bg_btn_radius_225px_f5f5f7_solid_f5f5f7);
            selectedIcon.setImageResource(R.drawable.lsy_pos_sales_icon_isnotchecked);
        }
    }

    public MyCustomerConfigBean.DataBean.IntentionCategoryBean getCategoryBean() {
        return categoryBean;
    }

    @Override
    public void onClick(View v) {
        // Only the category layout is registered with this listener, so this check always passes
        // today.
        if (v.getId() == R.id.rl_category) {
            if (categoryBean != null) {
                if (categoryBean.isSelected()) {
                    categoryBean.setSelected(false);
                } else {
                    categoryBean.setSelected(true);
                }
                applyState(categoryBean.isSelected());
                // The listener runs after the flag and style change, so it sees the new selected
                // value.
                if (tagClickListener != null) {
                    tagClickListener.onTagClick(categoryBean);
                }
            }
        }
    }

    public void setCategoryBean(MyCustomerConfigBean.DataBean.IntentionCategoryBean bean) {
        this.categoryBean = bean;
        // The bean is stored even when it is null, while the name and style are applied only for a
        // non-null bean.
        if (categoryBean != null && nameView != null) {
            nameView.setText(categoryBean.getName());
            applyState(categoryBean.isSelected());
        }
    }

    public void setTagClickListener(OnTagClickListener tagClickListener) {
        this.tagClickListener = tagClickListener;
    }

    /**
     * This changes only the displayed text; the bean's name and state stay as they were.
     */
    public void setTagTitle(String title) {
        nameView.setText(title);
    }

    public MyCustomerIntentionCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyCustomerIntentionCategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public interface OnTagClickListener {
        void onTagClick(MyCustomerConfigBean.DataBean.IntentionCategoryBean bean);
    }
}
