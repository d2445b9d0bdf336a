/*
 * Drives a RecyclerView of filter sections built from a mixed list of MySelectBaseItemBean items,
 * using each item's getType value as its view type. Type 1 rows show a title, type 2 an intention
 * tag view, type 3 a lowest/highest interval editor, and type 4 a flow layout of intention
 * categories. onCreateViewHolder inflates the layout for each type. onBindViewHolder checks both
 * the holder class and the bean class before filling a row. Taps on interval fields go up through
 * the single OnClickListener with the row position. Tag and category taps are reported here only
 * as StatisticsToolsUtil click events.
 */
package com.mivaro.mobile.lsy.pos_sales.mycustomer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.bean.MyCustomerConfigBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.MySelectBaseItemBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.MySelectIntentionCategoryBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.MySelectIntentionTagBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.MySelectIntervalItemBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.MySelectTitleItemBean;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.mycustomer.view.MyCustomerIntentionTagView;
import com.mivaro.mobile.lsy.pos_sales.mycustomer.view.MyCustomerIntervalView;
import com.mivaro.mobile.lsy.pos_sales.mycustomer.view.flowlayout.MultiChoiceFlowLayout;

import java.util.List;

public class MSTMyCustomerSelectAdapter extends RecyclerView.Adapter {
    /**
     * Null until the first non-empty update. While it is null, getItemCount reports 0, so the
     * position-based lookups that read it are not reached.
     */
    private List<MySelectBaseItemBean> items;
    private OnClickListener clickListener;
    private Context context;

    public MSTMyCustomerSelectAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return GeneralUtils.isNotNullOrZeroSize(items) ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        MySelectBaseItemBean itemBean = items.get(position);
        // A null item, or a type of 0 or less, falls back to the base adapter's default view type
        // of 0, and no case in onCreateViewHolder matches that type.
        if (itemBean != null && itemBean.getType() > 0) {
            return itemBean.getType();
        }
        return super.getItemViewType(position);
    }

    public OnClickListener getOnClickListener() {
        return clickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MySelectBaseItemBean itemBean = items.get(position);
        int type = getItemViewType(position);
        // The instanceof checks let a mismatched holder or bean skip binding instead of throwing
        // ClassCastException. The case numbers mirror those in onCreateViewHolder.
        switch (type) {
            // title
            case 1:
                if (holder instanceof TitleViewHolder) {
                    TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
                    if (itemBean instanceof MySelectTitleItemBean) {
                        String title = ((MySelectTitleItemBean) itemBean).getTitle();
                        titleViewHolder.titleText.setText(title);
                    }
                }
                break;
            // interval
            case 3:
                if (holder instanceof IntervalViewHolder) {
                    IntervalViewHolder intervalViewHolder = (IntervalViewHolder) holder;
                    // The listener is replaced on every bind, so it reports the current position.
                    if (intervalViewHolder.intervalView != null) {
                        intervalViewHolder.intervalView.setOnEtClickListener(new MyCustomerIntervalView.OnEtClickListener() {
                            @Override
                            public void onHighestClick(EditText editText, MySelectIntervalItemBean item) {
                                if (clickListener != null) {
                                    // The highest and lowest fields report through the same
                                    // onClick. The receiver tells them apart only by the EditText
                                    // it is given.
                                    clickListener.onClick(position, editText, item);
                                }
                            }

                            @Override
                            public void onLowestClick(EditText editText, MySelectIntervalItemBean item) {
                                if (clickListener != null) {
                                    clickListener.onClick(position, editText, item);
                                }
                            }
                        });
                    }
                    // The data is set after the listener, so the view already has its callback
                    // when it shows the bean's values.
                    if (itemBean instanceof MySelectIntervalItemBean) {
                        MySelectIntervalItemBean intervalItemBean = (MySelectIntervalItemBean) itemBean;
                        if (intervalViewHolder.intervalView != null) {
                            intervalViewHolder.intervalView.setData(intervalItemBean);
                        }
                    }
                }
                break;
            // intention tag
            case 2:
                if (holder instanceof TagViewHolder) {
                    TagViewHolder tagViewHolder = (TagViewHolder) holder;
                    if (itemBean instanceof MySelectIntentionTagBean) {
                        List<MyCustomerConfigBean.DataBean.IntentionTagBean> intentionTag = ((MySelectIntentionTagBean) itemBean).getIntentionTag();
                        // The tag list and the listener are both replaced on every bind, so a
                        // reused row never keeps the previous bean's tags.
                        tagViewHolder.tagView.setTagBeans(intentionTag);
                        tagViewHolder.tagView.setOnTagListener(new MyCustomerIntentionTagView.OnTagListener() {
                            @Override
                            public void onTagClick(MyCustomerConfigBean.DataBean.IntentionTagBean bean) {
                                // Only two fixed tag names map to statistics events. Any other
                                // name, or an empty or null one, records nothing.
                                if (bean != null && !TextUtils.isEmpty(bean.getName())) {
                                    if ("\u6709\u610f\u5411".equals(bean.getName())) {
                                        StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_STATISTICS_ID_CUSTOMER_LIST_HAS_INTENTION);
                                    } else if ("\u65e0\u610f\u5411".equals(bean.getName())) {
                                        StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_STATISTICS_ID_CUSTOMER_LIST_NO_INTENTION);
                                    }
                                }
                            }
                        });
                    }
                }
                break;
            // intention category
            case 4:
                if (holder instanceof CategoryViewHolder) {
                    CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;

                    if (itemBean instanceof MySelectIntentionCategoryBean) {
                        List<MyCustomerConfigBean.DataBean.IntentionCategoryBean> intentionCategory = ((MySelectIntentionCategoryBean) itemBean).getIntentionCategory();
                        // A new category adapter is built on every bind, so the flow layout is
                        // refilled from this bean's list each time the row is rebound.
                        MSTSelectIntentionCategoryTagAdapter categoryTagAdapter = new MSTSelectIntentionCategoryTagAdapter(context, intentionCategory);
                        categoryViewHolder.flowLayout.setAdapter(categoryTagAdapter);
                    }
                }
                break;

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than 1 to 4.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 1:
                // Each layout is inflated without a parent, so the layout_ attributes on its root
                // element are not applied.
                View titleView = View.inflate(context, R.layout.lsy_pos_sales_item_mycustomer_select_title, null);
                holder = new TitleViewHolder(titleView);
                break;
            case 3:
                View intervalView = View.inflate(context, R.layout.lsy_pos_sales_item_mycustomer_select_interval, null);
                holder = new IntervalViewHolder(intervalView);
                break;
            case 2:
                View tagView = View.inflate(context, R.layout.lsy_pos_sales_item_mycustomer_select_intentiontag_list, null);
                holder = new TagViewHolder(tagView);
                break;
            case 4:
                View categoryView = View.inflate(context, R.layout.lsy_pos_sales_item_mycustomer_select_intentioncategory_list, null);
                holder = new CategoryViewHolder(categoryView);
                break;

        }
        return holder;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * A null or empty list is ignored and the old rows stay. Otherwise the caller's list is kept
     * by reference, so later edits to it appear on the next rebind.
     */
    public void update(List<MySelectBaseItemBean> items) {
        if (GeneralUtils.isNotNullOrZeroSize(items)) {
            this.items = items;
            notifyDataSetChanged();
        }
    }

    /**
     * pos is the adapter position captured at bind time, view is the tapped EditText, and itemBean
     * is the interval bean of that row.
     */
    public interface OnClickListener {
        void onClick(int pos, View view, MySelectBaseItemBean itemBean);
    }

    private class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;

        private TitleViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title);
        }
    }

    private class IntervalViewHolder extends RecyclerView.ViewHolder {
        MyCustomerIntervalView intervalView;

        private IntervalViewHolder(View itemView) {
            super(itemView);
            intervalView = itemView.findViewById(R.id.itv_customer);
        }
    }

    private class TagViewHolder extends RecyclerView.ViewHolder {
        MyCustomerIntentionTagView tagView;

        private TagViewHolder(View itemView) {
            super(itemView);
            tagView = itemView.findViewById(R.id.mitv);

        }
    }

    private class CategoryViewHolder extends RecyclerView.ViewHolder {
        MultiChoiceFlowLayout flowLayout;

        private CategoryViewHolder(View itemView) {
            super(itemView);
            flowLayout = itemView.findViewById(R.id.fl_category);
        }
    }

}
