/*
 * Shows a centred, wrap-content dialog that lists discount lines and a freight note, and closes
 * when its confirm view is tapped. The constructor inflates the layout, looks up the views and
 * sizes the window, so the public view fields are set before any setter runs. setData builds a
 * TipsAdapter over the given list, which fills one row per entry. setCartDiscountFreight writes a
 * resource prefix followed by caller text, tinted. hideView and showView change a view's
 * visibility only when it differs from the target.
 */
package com.mivaro.mobile.lsy.emtransaction.custom;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.emtransaction.R;
import com.mivaro.mobile.lsy.emtransaction.bean.DiscountDetailVO;
import com.mivaro.mobile.lsy.emtransaction.constant.EMShopCartConstants;

import java.util.List;

public class EMTipsDialog extends Dialog {

    public ListView list_view;
    public TextView cartDiscountFreight;
    public TextView confrim;
    public TextView title;
    private TipsAdapter tipsAdapter;

    private Context context;

    public EMTipsDialog(Context context) {
        super(context, R.style.lsy_em_image_select_dialog);
        // setContentView must run before initView, because findViewById only searches the content
        // that has already been set.
        setContentView(R.layout.lsy_transaction_em_dialog_cart_tips);
        this.context = context;
        initView();
        setWindow();
    }

    private void setWindow() {
        // The window wraps its content and is centred by writing directly into the attributes
        // object returned by getWindow().
        getWindow().getAttributes().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getAttributes().gravity = Gravity.CENTER;
    }

    private void initView() {
        list_view = (ListView) findViewById(R.id.list_view);
        cartDiscountFreight = (TextView) findViewById(R.id.cart_discount_freight);
        title = (TextView) findViewById(R.id.title);
        confrim = (TextView) findViewById(R.id.i_have_know);
        confrim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm view only dismisses the dialog; it passes no result back to the
                // caller.
                dismiss();
            }
        });
    }

    public void hideView(View view) {
        // The check skips a setVisibility call when the view is already GONE.
        if (view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        }
    }


    /**
     * The red span starts one character before the end of the resource prefix, so the prefix's
     * last character is tinted along with the appended text. For example, a 5-character prefix
     * plus "8.00" gives length 9, and the span covers 4 to 9. A null text is appended by
     * StringBuffer as the four characters "null".
     */
    public void setCartDiscountFreight(String text) {
        // cartDiscountFreight stays null if the layout has no view with that id, and then the call
        // does nothing.
        if (cartDiscountFreight != null) {
            StringBuffer stringBuffer = new StringBuffer(context.getString(R.string.lsy_em_cart_discount_freight));
            int start = stringBuffer.length() - 1;
            stringBuffer.append(text);
            int end = stringBuffer.length();
            SpannableStringBuilder builder = new SpannableStringBuilder(stringBuffer.toString());
            ForegroundColorSpan redSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.pub_color_FF3300));
            builder.setSpan(redSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            cartDiscountFreight.setText(builder);
        }
    }

    /**
     * Each call replaces the adapter. The adapter holds the given list reference rather than a
     * copy of it.
     */
    public void setData(List<DiscountDetailVO> data) {
        tipsAdapter = new TipsAdapter(data, getContext());
        list_view.setAdapter(tipsAdapter);
    }

    public void showView(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }

    class TipsAdapter extends BaseAdapter {

        private List<DiscountDetailVO> mDiscountDetailVOs;
        private Context mContext;

        public TipsAdapter(List<DiscountDetailVO> discountDetailVOs, Context context) {
            mDiscountDetailVOs = discountDetailVOs;
            mContext = context;
        }

        @Override
        public int getCount() {
            // A null list yields zero rows, so setData(null) shows an empty list.
            return mDiscountDetailVOs == null ? 0 : mDiscountDetailVOs.size();
        }

        @Override
        public Object getItem(int position) {
            return mDiscountDetailVOs.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so row ids cannot tell rows apart.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder2 holder2;
            // A row view is inflated only when no recycled view is offered. Otherwise the holder
            // stored in the tag is reused.
            if (convertView == null) {
                holder2 = new ViewHolder2();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.lsy_transaction_em_item_dialog_cart_tips, null);
                holder2.nameText = (TextView) convertView.findViewById(R.id.cart_discount_name);
                holder2.numText = (TextView) convertView.findViewById(R.id.cart_discount_num);
                convertView.setTag(holder2);
            } else {
                holder2 = (ViewHolder2) convertView.getTag();
            }

            DiscountDetailVO data = mDiscountDetailVOs.get(position);
            // A null entry blanks and hides both texts, so a recycled row shows nothing left over
            // from its previous use.
            if (data != null) {
                holder2.nameText.setVisibility(View.VISIBLE);
                holder2.numText.setVisibility(View.VISIBLE);
                // The label is looked up in EMShopCartConstants.discountCode by the entry's code.
                // The amount goes through GeneralUtils.formatDoubleReservedTwo into the price-flag
                // string resource.
                holder2.nameText.setText(EMShopCartConstants.discountCode.get(data.getDiscountCode()) + ": ");
                holder2.numText.setText(mContext.getString(R.string.lsy_em_psc_cart_price_flag,
                        GeneralUtils.formatDoubleReservedTwo(data.getDiscountAmount())));
            } else {
                holder2.nameText.setText("");
                holder2.numText.setText("");
                holder2.nameText.setVisibility(View.GONE);
                holder2.numText.setVisibility(View.GONE);
            }
            return convertView;
        }

        /**
         * Caches the two row TextViews in the row's tag so getView does not repeat findViewById on
         * recycled rows.
         */
        class ViewHolder2 {
            private TextView nameText;
            private TextView numText;
        }
    }
}
