/*
 * Shows a list of warranty options, one row per WarrantyInfosBean, and lets the user tick at most
 * one option that is not already sold. setData keeps the caller's list by reference and gives that
 * same list to a new WarrantyInfoAdapter. The tick state that the click handler writes into each
 * bean's isTicked field is therefore both what the rows draw and what the caller later reads. A
 * row click does nothing for sold items. Any other click toggles the tick, refreshes the adapter
 * and then reports the position to the registered OnInfoItemClickListener.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.WarrantyInfosBean;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.utils.WarrantyCartUtil;
import com.mivaro.payment.utils.FontUtil;

import java.util.ArrayList;
import java.util.List;

public class WarrantyInfoListView extends FrameLayout {

    private MeasuredListView mListView;
    /**
     * Null until setData runs. Row clicks reach the select helpers that refresh it, and rows only
     * exist once this adapter is set.
     */
    private WarrantyInfoAdapter mInfoAdapter;
    /**
     * Starts as an empty list from initData and is replaced by the caller's list in setData. The
     * click handler indexes it with the list view position, so it must be the same list the
     * adapter shows.
     */
    private List<WarrantyInfosBean> mInfoList;
    private Context mContext;
    private WarrantyInfoListView.OnInfoItemClickListener mOnInfoItemClickListener;

    public WarrantyInfoListView(@NonNull Context context) {
        this(context, null);
    }

    public WarrantyInfoListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WarrantyInfoListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    /**
     * initViews must run first because initListener attaches to mListView, which is only found
     * after the layout is inflated into this view.
     */
    private void init() {
        initViews();
        initListener();
        initData();
    }

    private void initData() {
        mInfoList = new ArrayList<>();
    }

    private void initListener() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mInfoList == null) {
                    return;
                }
                WarrantyInfosBean warrantyInfosBean = mInfoList.get(position);
                if (warrantyInfosBean == null) {
                    return;
                }
                // Items whose ifSold is exactly "1" are already bought, so clicks on them change
                // nothing and never reach the listener.
                if (TextUtils.equals("1", warrantyInfosBean.getIfSold())) {
                    return;
                }
                // Single-choice toggle: tapping the ticked row clears every row, and tapping any
                // other row ticks it and unticks the rest. Only the exact string "true" counts as
                // ticked.
                if (TextUtils.equals("true", warrantyInfosBean.getIsTicked())) {
                    //取消选中
                    setAllNotSelect(position);
                } else {
                    //设置选中
                    setItemOneSelected(position);
                }
                // The listener is called after the beans and the adapter are updated, so it sees
                // the new selection.
                if (mOnInfoItemClickListener != null) {
                    mOnInfoItemClickListener.onItemClick(position);
                }
            }
        });
    }

    private void initViews() {
        // Inflating with this view as root attaches the layout to the frame, so rv_content is
        // looked up among this view's own children.
        View view = View.inflate(mContext, R.layout.layout_item_warranty_list, this);
        mListView = (MeasuredListView) view.findViewById(R.id.rv_content);
    }

    /** 全部设置为没选中 */
    private void setAllNotSelect(int position) {
        if (mInfoList == null) {
            return;
        }
        // Every non-null bean is set to "false", leaving no option ticked; null entries are
        // skipped.
        for (int i = 0; i < mInfoList.size(); i++) {
            WarrantyInfosBean bean = mInfoList.get(i);
            if (bean != null) {
                bean.setIsTicked("false");
            }
        }
        mInfoAdapter.notifyDataSetChanged();
    }

    private void setItemOneSelected(int position) {
        if (mInfoList == null) {
            return;
        }
        // Each bean is first reset to "false" and only the one at position is set to "true". For
        // example, position 2 in a list of four leaves only index 2 ticked.
        for (int i = 0; i < mInfoList.size(); i++) {
            WarrantyInfosBean bean = mInfoList.get(i);
            if (bean != null) {
                bean.setIsTicked("false");
                if (i == position) {
                    bean.setIsTicked("true");
                }
            }
        }
        mInfoAdapter.notifyDataSetChanged();
    }

    /** 设置数据 */
    public void setData(List<WarrantyInfosBean> list, WarrantyInfoListView.OnInfoItemClickListener l) {
        // A null list is ignored, keeping the previous data and the previous listener. Otherwise a
        // new adapter is built on every call, sharing the list by reference, so tick changes on
        // its beans are visible to the caller.
        if (list != null) {
            mInfoList = list;
            mOnInfoItemClickListener = l;
            mInfoAdapter = new WarrantyInfoAdapter(mContext, mInfoList);
            mListView.setAdapter(mInfoAdapter);
            mInfoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns an empty string when the item is null or its price is empty. Otherwise it returns
     * the unit text from ChineseChangeUtil.priceUnit followed directly by the price string.
     */
    private String getPrice(WarrantyInfosBean item, Context context) {
        String numPrice = "";
        if (item != null) {
            String price = item.getWarrantyPrice();
            if (!TextUtils.isEmpty(price)) {
                numPrice = ChineseChangeUtil.priceUnit(context) + price;
            }
        }
        return numPrice;
    }

    /**
     * Joins type name, period and unit with no separator, after passing each one through
     * StringUtil.nullToString. A null item gives an empty string.
     */
    private String getWarrantyName(WarrantyInfosBean item) {
        String numWarrantyName = "";
        if (item != null) {
            String warrantTypeName = item.getWarrantyTypeName();
            String period = item.getWarrantyPeriod();
            String warrantyUnit = item.getWarrantyUnit();
            warrantTypeName = StringUtil.nullToString(warrantTypeName);
            period = StringUtil.nullToString(period);
            warrantyUnit = StringUtil.nullToString(warrantyUnit);
            numWarrantyName = warrantTypeName + period + warrantyUnit;
        }
        return numWarrantyName;
    }

    /**
     * An empty quantity gives an empty string; otherwise the text is "x" followed by the result of
     * WarrantyCartUtil.getIntWarrantyQty.
     */
    private String getWarrantyNum(WarrantyInfosBean item) {
        String numWarrantyName = "";
        if (item != null) {
            String warrantyQty = item.getWarrantyQty();
            if (!TextUtils.isEmpty(warrantyQty)) {
                numWarrantyName = "x" + WarrantyCartUtil.getIntWarrantyQty(warrantyQty);
            }
        }
        return numWarrantyName;
    }

    @FunctionalInterface
    public interface OnInfoItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Reads the same list object the outer view holds, so bean changes made by the click handler
     * show up after notifyDataSetChanged.
     */
    class WarrantyInfoAdapter extends BaseAdapter {
        private List<WarrantyInfosBean> mWarrantyInfoList;
        private Context mContext;

        public WarrantyInfoAdapter(Context context, List<WarrantyInfosBean> warrantyInfosBeanList) {
            mWarrantyInfoList = warrantyInfosBeanList;
            mContext = context;
        }

        @Override
        public int getCount() {
            return mWarrantyInfoList == null ? 0 : mWarrantyInfoList.size();
        }

        @Override
        public Object getItem(int position) {
            return mWarrantyInfoList == null ? null : mWarrantyInfoList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A new row is inflated and its children looked up once, then cached in a ViewHolder
            // on the row's tag so the row can be reused when the list recycles it.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_warranty_info, null);
                viewHolder.iv_warranty_select = (ImageView) convertView.findViewById(R.id.iv_warranty_select);
                viewHolder.tv_warranty_name = (TextView) convertView.findViewById(R.id.tv_warranty_name);
                viewHolder.tv_warranty_content = (TextView) convertView.findViewById(R.id.tv_warranty_content);
                viewHolder.tv_info_num = (TextView) convertView.findViewById(R.id.tv_info_num);
                viewHolder.tv_warranty_price = (TextView) convertView.findViewById(R.id.tv_warranty_price);
                // The typeface is applied only when a row is created, since a recycled row keeps
                // it.
                Typeface din = FontUtil.getInstance().getDinTypeFace(mContext);
                viewHolder.tv_warranty_price.setTypeface(din);
                viewHolder.short_line = convertView.findViewById(R.id.short_line);
                viewHolder.long_line = convertView.findViewById(R.id.long_line);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            if (mWarrantyInfoList != null) {
                final WarrantyInfosBean warrantyInfosBean = mWarrantyInfoList.get(position);
                if (warrantyInfosBean != null) {
                    viewHolder.tv_warranty_name.setText(getWarrantyName(warrantyInfosBean));
                    viewHolder.tv_warranty_content.setText(StringUtil.nullToString(warrantyInfosBean.getSellPoint()));
                    viewHolder.tv_info_num.setText(getWarrantyNum(warrantyInfosBean));
                    viewHolder.tv_warranty_price.setText(getPrice(warrantyInfosBean, mContext));
                    // Sold items get the disabled icon and grey text. Icon and colors are set in
                    // both branches because a recycled row may still carry the other state's
                    // styling. The quantity text keeps its layout color either way.
                    if (TextUtils.equals("1", warrantyInfosBean.getIfSold())) {//已购买
                        viewHolder.iv_warranty_select.setImageResource(R.drawable.pos_ic_single_disable);
                        viewHolder.tv_warranty_name.setTextColor(mContext.getResources().getColor(R.color.common_light_grey));
                        viewHolder.tv_warranty_content.setTextColor(mContext.getResources().getColor(R.color.common_light_grey));
                        viewHolder.tv_warranty_price.setTextColor(mContext.getResources().getColor(R.color.common_light_grey));
                    } else {
                        if (TextUtils.equals("true", warrantyInfosBean.getIsTicked())) {
                            viewHolder.iv_warranty_select.setImageResource(R.drawable.pos_ic_single_selected);
                        } else {
                            viewHolder.iv_warranty_select.setImageResource(R.drawable.pos_ic_single_normal);
                        }
                        viewHolder.tv_warranty_name.setTextColor(mContext.getResources().getColor(R.color.public_text_color));
                        viewHolder.tv_warranty_content.setTextColor(mContext.getResources().getColor(R.color.color_787878));
                        viewHolder.tv_warranty_price.setTextColor(mContext.getResources().getColor(R.color.full_discount));
                    }
                    // Only the last row swaps the short divider for the long one. For example,
                    // with three items only position 2 shows long_line.
                    if (position == mWarrantyInfoList.size() - 1) {
                        viewHolder.long_line.setVisibility(VISIBLE);
                        viewHolder.short_line.setVisibility(GONE);
                    } else {
                        viewHolder.long_line.setVisibility(GONE);
                        viewHolder.short_line.setVisibility(VISIBLE);
                    }
                }
            }
            return convertView;
        }

        class ViewHolder {
            public ImageView iv_warranty_select;
            public TextView tv_warranty_name;
            public TextView tv_warranty_content;
            public TextView tv_info_num;
            public TextView tv_warranty_price;
            public View short_line;
            public View long_line;
        }
    }

}
