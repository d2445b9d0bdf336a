/*
 * Builds a row of single-choice tags from a list of intention-tag beans. setTagBeans rebuilds one
 * TextView per non-null bean into tagContainer, with tagViews kept in the same order. A tap runs
 * selectTag, which either deselects the tapped tag or selects it and clears all others, writing
 * the result into the beans before the listener is told. Because the selection lives in the beans,
 * getTagBeans returns the current choice.
 */
package com.mivaro.mobile.lsy.pos_sales.mycustomer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.bean.MyCustomerConfigBean;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCustomerIntentionTagView extends RelativeLayout {

    private Context context;

    private LinearLayout tagContainer;

    /**
     * This is null until setTagBeans runs, and the list passed there must not be null because its
     * size is read at once.
     */
    private List<MyCustomerConfigBean.DataBean.IntentionTagBean> tagBeans = null;
    /**
     * These views are index-aligned with tagBeans only when no bean in the list is null.
     */
    private List<TextView> tagViews = new ArrayList<>();

    public MyCustomerIntentionTagView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        this.context = context;

        tagContainer = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.lsy_pos_sales_view_mycustomer_select_intentiontag, null);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tagContainer.setLayoutParams(params);
        addView(tagContainer);

        onLayoutReady();

        onViewsReady();

    }

    private void onViewsReady() {

    }

    private void onLayoutReady() {

    }

    private void styleTag(TextView tagView, boolean isSelected) {
        if (isSelected) {
            tagView.setTextColor(context.getResources().getColor(R.color.pub_color_ff7b2b));
            tagView.setBackgroundResource(R.drawable.lsy_pos_sales_bg_btn_radius_225px_ff7b2b_solid_ffefe5);
        } else {
            tagView.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
            tagView.setBackgroundResource(R.drawable.lsy_pos_sales_bg_btn_radius_225px_f5f5f7_solid_f5f5f7);
        }
    }

    /**
     * The guard needs a valid position and two lists of equal size. If any bean was null, tagViews
     * is shorter than tagBeans, a tap leaves the selection unchanged, and the listener still
     * fires.
     */
    private void selectTag(int position) {
        if (GeneralUtils.isNullOrZeroSize(tagViews)
                || (tagViews.size() <= position)
                || position < 0
                || GeneralUtils.isNullOrZeroSize(tagBeans)
                || (tagBeans.size() <= position)
                || tagBeans.size() != tagViews.size()) {
            return;
        }

        MyCustomerConfigBean.DataBean.IntentionTagBean bean = tagBeans.get(position);
        // Tapping the selected tag turns it off, which leaves no tag selected.
        if (bean.isSelected()) {
            bean.setSelected(false);
            TextView tag = tagViews.get(position);
            styleTag(tag, false);
        } else {
            // For example, with three tags and index 1 tapped, the beans become false, true, false
            // and each view is restyled to match.
            for (int i = 0; i < tagBeans.size(); i++) {
                MyCustomerConfigBean.DataBean.IntentionTagBean tagBean = tagBeans.get(i);
                TextView tagView = tagViews.get(i);
                if (i == position) {
                    tagBean.setSelected(true);
                    styleTag(tagView, true);
                } else {
                    tagBean.setSelected(false);
                    styleTag(tagView, false);
                }
            }
        }
    }


    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel. For example, 3dp at density 1.5
     * gives 4.5 + 0.5 = 5.0, which is 5px.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    public List<MyCustomerConfigBean.DataBean.IntentionTagBean> getTagBeans() {
        return tagBeans;
    }

    private OnTagListener tagListener;

    public void setOnTagListener(OnTagListener listener) {
        this.tagListener = listener;
    }

    public void setTagBeans(List<MyCustomerConfigBean.DataBean.IntentionTagBean> beans) {
        this.tagBeans = beans;

        // Old views are removed and tagViews cleared before the rebuild so that indexes line up
        // with the new beans.
        tagContainer.removeAllViews();
        tagViews.clear();

        for (int i = 0; i < tagBeans.size(); i++) {
            final MyCustomerConfigBean.DataBean.IntentionTagBean tagBean = tagBeans.get(i);
            if (tagBean != null) {

                final RelativeLayout layout = (RelativeLayout) View.inflate(context, R.layout.lsy_pos_sales_item_mycustomer_select_intentiontag, null);
                TextView tagView = layout.findViewById(R.id.tv_intention_no);
                tagView.setText(tagBean.getName());
                // The loop index is captured so that each click handler selects its own tag.
                final int position = i;
                tagView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Selection is updated before the listener runs, so the bean passed on
                        // already carries its new flag.
                        selectTag(position);
                        if (tagListener != null) {
                            tagListener.onTagClick(tagBean);
                        }
                    }
                });
                // Each new tag starts in the style given by its bean's current flag.
                styleTag(tagView, tagBean.isSelected());
                tagViews.add(tagView);
                tagContainer.addView(layout);

            }
        }
    }

    public MyCustomerIntentionTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyCustomerIntentionTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public interface OnTagListener {
        void onTagClick(MyCustomerConfigBean.DataBean.IntentionTagBean tagBean);
    }
}
