/*
 * Shows a bottom-anchored dialog that lists price sources as selectable rows, built from the list
 * passed to the constructor minus its first two entries. The constructor inflates the layout,
 * wires the cancel button, and hands the list and the current choice to the inner adapter. The
 * adapter records the chosen row in the dialog's selectedPos field. Tapping a row updates that
 * field, redraws the list, reports the source to the listener registered through
 * setOnAddCouponFinishListener, and then dismisses the dialog. show() sizes the window before the
 * dialog appears.
 */
package com.mivaro.newpos.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.Product.PRICE_SOURCE;
import com.mivaro.newpos.utils.ProductUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售渠道选择对话框
 */
public class SaleWaysSelectDialog extends Dialog {
    private BaseActivity mContext;
    private ListView salesWayListView;
    private Button cancelBtn;
    /**
     * Row index drawn with the green text and the select mark, shared by the adapter's getView and
     * its click handler; it is -1 when the given selection is not among the shown entries.
     */
    private int selectedPos = 0;
    /**
     * May stay null, in which case row taps only dismiss the dialog.
     */
    public OnSaleWaysSelectListener mListener;

    public SaleWaysSelectDialog(BaseActivity mContext, List<PRICE_SOURCE> ways, PRICE_SOURCE select){
        super(mContext, R.style.Pos_Dialog);
        this.mContext = mContext;
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_salesway_select,null);
        setContentView(rootView);
        // Tapping outside dismisses the dialog without notifying the listener, the same as the
        // cancel button.
        this.setCanceledOnTouchOutside(true);
        salesWayListView = rootView.findViewById(R.id.listview_saleways);
        cancelBtn = rootView.findViewById(R.id.cancelBtn);
        //选择取消
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SaleWaysSelectDialog.this.dismiss();
            }
        });
        SaleWaysAdapter adapter = new SaleWaysAdapter();
        // Filters the list and sets selectedPos before the adapter is attached, so the first
        // layout already marks the current choice.
        adapter.setListData(ways,select);
        salesWayListView.setAdapter(adapter);
    }


    /**
     * Stores the callback that receives the tapped price source; a later call replaces the earlier
     * listener.
     */
    public void setOnAddCouponFinishListener(OnSaleWaysSelectListener listener) {
        this.mListener = listener;
    }

    //显示
    @Override
    public void show() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        //宽度铺满 适配UI宽度
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Fixed height of 154 dp converted to pixels; for example, density 2.0 gives 308 px, and
        // the int cast truncates fractions.
        params.height = (int) (154 * mContext.getResources().getDisplayMetrics().density);
        window.setAttributes(params);
        super.show();
    }


    /**
     * Backs the list with the filtered price sources, and rows reuse their child views through a
     * MyHolder stored as the view tag.
     */
    public class SaleWaysAdapter extends BaseAdapter {

        private List<PRICE_SOURCE> saleWays;


        @Override
        public int getCount() {
            // saleWays is null until setListData runs, and the list then reports no rows.
            if (null != saleWays) {
                return saleWays.size();
            }
            return 0;
        }

        @Override
        public PRICE_SOURCE getItem(int position) {
            if (null != saleWays) {
                return saleWays.get(position);
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            MyHolder holder = null;
            if (convertView == null) {
                holder = new MyHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_sale_ways, null);
                holder.nameTextView = convertView.findViewById(R.id.textview_item_saleways);
                holder.lineView = convertView.findViewById(R.id.lineView);
                holder.logoImageView = convertView.findViewById(R.id.imageview_item_saleways);
                holder.selectedView = convertView.findViewById(R.id.imageview_item_selectflag);
                convertView.setTag(holder);
            } else {
                holder = (MyHolder) convertView.getTag();
            }
            // Hides the divider under the last row only; with three entries, position 2 has no
            // line. The else branch is needed because recycled views keep their previous
            // visibility.
            if(position == saleWays.size()-1)
            {
                holder.lineView.setVisibility(View.GONE);
            }
            else
            {
                holder.lineView.setVisibility(View.VISIBLE);
            }
            final PRICE_SOURCE priceSource = getItem(position);
            holder.nameTextView.setText(ProductUtil.getStringResoure(priceSource));
            holder.logoImageView.setImageResource(ProductUtil.getImageResoure(priceSource));
            // Both branches set the mark and the colour explicitly, so a recycled row never keeps
            // a stale selected look.
            if(selectedPos == position)
            {
                holder.selectedView.setVisibility(View.VISIBLE);
                holder.nameTextView.setTextColor(mContext.getResources().getColor(R.color.common_green));
            }
            else
            {
                holder.selectedView.setVisibility(View.GONE);
                holder.nameTextView.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            }
            // The listener is recreated on every bind so that the captured position and
            // priceSource match the row's current data.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedPos = position;
                    notifyDataSetChanged();
                    if(mListener != null)
                    {
                        // The listener runs before dismiss, so it is called while the dialog is
                        // still showing.
                        mListener.setSaleWaysSelectListener(priceSource);
                    }
                    SaleWaysSelectDialog.this.dismiss();
                }
            });

            return convertView;
        }

        /**
         * Copies entries from index 2 onward into a new list, leaving the caller's list untouched.
         * For example, five sources give three rows, and two or fewer give none. selectedPos
         * becomes the position of select in the copy, or -1 if it is absent, including when it is
         * one of the first two.
         */
        public void setListData(List<PRICE_SOURCE> saleWays,PRICE_SOURCE select) {
            this.saleWays = new ArrayList<>(2);
            for(int i = 2;i<saleWays.size();i++)
            {
                this.saleWays.add(saleWays.get(i));
            }
            selectedPos = this.saleWays.indexOf(select);
        }

        /**
         * Caches the four child views so that findViewById runs once per inflated row.
         */
        public final class MyHolder {
            View lineView;
            ImageView logoImageView;
            TextView nameTextView;
            View selectedView;
        }
    }

    /**
     * A single abstract method, so a lambda can serve as the listener.
     */
    @FunctionalInterface
    public interface OnSaleWaysSelectListener{
        void setSaleWaysSelectListener(PRICE_SOURCE source);
    }


}
