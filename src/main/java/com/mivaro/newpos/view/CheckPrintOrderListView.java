/*
 * A FrameLayout showing orders in a MeasuredListView, where each row embeds a
 * CheckPrintProductListView whose collapsed or expanded state is stored on that order's Bean.
 * setData copies the given beans into the list the adapter already holds and refreshes it. When a
 * row's toggle is tapped, the nested list reports the requested state, the row writes it into its
 * Bean and refreshes the whole adapter. The next getView then applies it through setClose, so the
 * state survives row recycling.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.newpos.R;

import java.util.ArrayList;
import java.util.List;

public class CheckPrintOrderListView extends FrameLayout {

    private MeasuredListView mListView;
    private Context mContext;
    private List<Bean> mOrderList;
    private OrderAdapter mAdapter;

    public CheckPrintOrderListView(@NonNull Context context) {
        this(context, null);
    }

    public CheckPrintOrderListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public CheckPrintOrderListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    private void init() {
        initViews();
        initData();
    }

    private void initAdapter() {
        // The adapter keeps a reference to this exact list, so setData has to change it in place
        // rather than assign a new list.
        mOrderList = new ArrayList<>();
        mAdapter = new OrderAdapter(mContext, mOrderList);
        mListView.setAdapter(mAdapter);
    }


    private void initData() {
        initAdapter();
    }


    private void initViews() {
        View.inflate(mContext, R.layout.layout_check_print_order, this);
        mListView = findViewById(R.id.rv_content);
    }

    /**
     * Null is ignored and the previous rows stay; an empty list clears all rows.
     */
    public void setData(List<Bean> data) {
        if (data != null) {
            mOrderList.clear();
            mOrderList.addAll(data);
            mAdapter.notifyDataSetChanged();
        }
    }

    public class OrderAdapter extends BaseAdapter {
        private Context mContext;
        private List<Bean> mList;

        public OrderAdapter(Context context, List<Bean> list) {
            this.mList = list;
            this.mContext = context;
        }

        @Override
        public int getCount() {
            return mList == null ? 0 : mList.size();
        }

        @Override
        public Object getItem(int i) {
            return mList == null ? null : mList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder mHolder;
            // New rows are inflated and their child views cached in the tag, while recycled rows
            // reuse that cached holder instead of looking the views up again.
            if (convertView == null) {
                mHolder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_check_print_order, null);
                mHolder.tv_order_num = convertView.findViewById(R.id.tv_order_num);
                mHolder.lv_check_product = convertView.findViewById(R.id.lv_check_product);
                mHolder.tv_note = convertView.findViewById(R.id.tv_note);
                mHolder.tv_pay_type = convertView.findViewById(R.id.tv_pay_type);
                mHolder.tv_product_discount = convertView.findViewById(R.id.tv_product_discount);
                mHolder.tv_product_num = convertView.findViewById(R.id.tv_product_num);
                mHolder.tv_actual_pay_num = convertView.findViewById(R.id.tv_actual_pay_num);

                convertView.setTag(mHolder);
            } else {
                mHolder = (ViewHolder) convertView.getTag();
            }
            if (mList != null) {
                final Bean bean = mList.get(position);
                if (bean != null) {

                    // The nested list always gets three items, so an expanded row shows three
                    // product rows and a collapsed one shows one.
                    List<Object> list = new ArrayList<>();
                    list.add(new Object());
                    list.add(new Object());
                    list.add(new Object());
                    // The listener is replaced on every bind so a recycled row writes into the
                    // Bean it currently shows, not the one it showed before.
                    mHolder.lv_check_product.setSwitchClickListener(new CheckPrintProductListView.SwitchClickListener() {
                        @Override
                        public void switchStatus(boolean isClose) {
                            bean.setClose(isClose);
                            // This refers to the outer view's adapter, so every order row is
                            // rebound and picks up its Bean's new state.
                            mAdapter.notifyDataSetChanged();
                        }
                    });
                    // setClose must come before setData, because setData's refresh is what makes
                    // the nested adapter read the flag for its count and toggle row.
                    mHolder.lv_check_product.setClose(bean.isClose());
                    mHolder.lv_check_product.setData(list);
                }
            }
            return convertView;
        }

        class ViewHolder {
            public TextView tv_order_num;
            public CheckPrintProductListView lv_check_product;
            public TextView tv_note;
            public TextView tv_pay_type;
            public TextView tv_product_discount;
            public TextView tv_product_num;
            public TextView tv_actual_pay_num;
        }
    }


    @FunctionalInterface
    public interface OnOrderItemClickListener {
        void onItemClick(int position, boolean isClose);
    }

    public static class Bean {
        /**
         * Orders start collapsed, showing only the first product row.
         */
        boolean mIsClose = true;

        public boolean isClose() {
            return mIsClose;
        }

        public void setClose(boolean close) {
            mIsClose = close;
        }
    }
}
