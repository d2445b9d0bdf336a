/*
 * A FrameLayout listing product items in a MeasuredListView that shows either only the first item
 * (collapsed) or all items (expanded), with an expand/hide toggle on the last visible row.
 * mIsClose drives both the adapter's row count and which row carries the toggle. The view never
 * flips mIsClose itself: a tap passes the opposite state to SwitchClickListener. The change only
 * appears after setClose is called and the adapter is refreshed, for example through setData.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.newpos.R;

import java.util.ArrayList;
import java.util.List;

public class CheckPrintProductListView extends FrameLayout {


    private MeasuredListView mListView;
    private SwitchClickListener mSwitchClickListener;
    private Context mContext;
    private List<Object> mProductList;
    /**
     * Starts collapsed, so a fresh view shows just one row.
     */
    private boolean mIsClose = true;

    private CheckAdapter mAdapter;


    public CheckPrintProductListView(@NonNull Context context) {
        this(context, null);
    }

    public CheckPrintProductListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckPrintProductListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    private void init() {
        initViews();
        initData();
    }

    private void initAdapter() {
        mProductList = new ArrayList<>();
        mAdapter = new CheckAdapter(mContext, mProductList);
        mListView.setAdapter(mAdapter);
    }

    private void initData() {
        initAdapter();
    }


    private void initViews() {
        View.inflate(mContext, R.layout.layout_check_print_order, this);
        mListView = findViewById(R.id.rv_content);
    }

    public boolean isClose() {
        return mIsClose;
    }

    public void setClose(boolean close) {
        // Only stores the flag and does not notify the adapter, so the visible rows change only on
        // the next refresh, such as a setData call.
        this.mIsClose = close;
    }

    /**
     * Null is ignored and the current items stay; an empty list shows no rows at all.
     */
    public void setData(List<Object> data) {
        if (data != null) {
            mProductList.clear();
            mProductList.addAll(data);
            mAdapter.notifyDataSetChanged();
        }
    }

    public void setSwitchClickListener(SwitchClickListener switchClickListener) {
        this.mSwitchClickListener = switchClickListener;
    }

    @FunctionalInterface
    public interface SwitchClickListener {
        void switchStatus(boolean isClose);
    }

    class CheckAdapter extends BaseAdapter {
        private Context mContext;
        private List<Object> mList;

        public CheckAdapter(Context context, List<Object> data) {
            this.mList = data;
            mContext = context;

        }

        @Override
        public int getCount() {
            // Null or empty gives 0 rows, collapsed gives 1 and expanded gives the full size; with
            // three items that is 1 row collapsed and 3 expanded.
            return mList != null && mList.size() > 0 ? (mIsClose ? 1 : mList.size()) : 0;
        }

        @Override
        public Object getItem(int position) {
            return mList == null ? null : mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder mHolder;
            if (convertView == null) {
                mHolder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_check_print_product, null);
                mHolder.iv_check_product = convertView.findViewById(R.id.iv_check_product);
                mHolder.tv_check_product_name = convertView.findViewById(R.id.tv_check_product_name);
                mHolder.tv_check_product_price = convertView.findViewById(R.id.tv_check_product_price);
                mHolder.tv_buy_num = convertView.findViewById(R.id.tv_buy_num);
                mHolder.ll_switch = convertView.findViewById(R.id.ll_switch);
                mHolder.tv_switch = convertView.findViewById(R.id.tv_switch);
                mHolder.iv_check_arrow = convertView.findViewById(R.id.iv_check_arrow);
                convertView.setTag(mHolder);
            } else {
                mHolder = (ViewHolder) convertView.getTag();
            }
            if (mList != null) {
                // Every bound row first hides and disables the toggle, because a recycled view may
                // still carry it from another position; only the chosen row turns it back on.
                mHolder.ll_switch.setVisibility(View.INVISIBLE);
                mHolder.ll_switch.setEnabled(false);

                final Object bean = mList.get(position);
                if (mIsClose) {
                    // When collapsed, position 0 is the only row shown, so it carries the expand
                    // text and up arrow.
                    if (position == 0) {

                        mHolder.tv_switch.setText(mContext.getString(R.string.expand));
                        mHolder.iv_check_arrow.setImageResource(R.drawable.order_detail_ico_arrow_up);
                        setSwitchListener(mHolder);
                    }
                } else {
                    // When expanded, only the last row carries the hide text and down arrow; with
                    // three items that is position 2.
                    if (position == mList.size() - 1) {
                        mHolder.tv_switch.setText(mContext.getString(R.string.print_item_hide));
                        mHolder.iv_check_arrow.setImageResource(R.drawable.order_detail_ico_arrow_down);
                        setSwitchListener(mHolder);
                    }
                }
            }
            return convertView;
        }

        class ViewHolder {
            public ImageView iv_check_product;
            public TextView tv_check_product_name;
            public TextView tv_check_product_price;
            public TextView tv_buy_num;
            public LinearLayout ll_switch;
            public TextView tv_switch;
            public ImageView iv_check_arrow;

        }

    }

    /**
     * Shows and enables the toggle on the given row and attaches a click handler; a null holder is
     * ignored.
     */
    private void setSwitchListener(CheckAdapter.ViewHolder itemHolder) {
        if (itemHolder == null) return;
        itemHolder.ll_switch.setVisibility(View.VISIBLE);
        itemHolder.ll_switch.setEnabled(true);
        itemHolder.ll_switch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSwitchClickListener != null) {
                    // mIsClose is read at click time, so a collapsed list asks to expand and an
                    // expanded one asks to collapse, even if the row was bound earlier.
                    mSwitchClickListener.switchStatus(!mIsClose);
                }
            }
        });
    }
}
