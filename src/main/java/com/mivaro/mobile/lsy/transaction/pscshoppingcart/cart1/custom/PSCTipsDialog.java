/*
 * Shows a centred dialog with a list of discount details and a separate freight line. The button
 * bound to the i_have_know view dismisses the dialog. setData fills the list through an inner
 * adapter that shows each discount's name and formatted amount. setCartDiscountFreight adds the
 * freight text to a string resource and colours the end of the combined text. The public views can
 * be hidden or shown by callers through hideView and showView.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.custom;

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
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.DiscountDetailVO;

import java.util.List;

/**
 * 描述：提示信息Dialog
 * <p>
 */
public class PSCTipsDialog extends Dialog {
    /**
     * Public so that callers can reach the views directly, for example to pass them to hideView or
     * showView.
     */
    public ListView list_view;
    public TextView cartDiscountFreight;
    public TextView title;
    public TextView confrim;
    /**
     * Kept for the string and colour lookups in setCartDiscountFreight.
     */
    private Context context;
    private TipsAdapter adapter;

    public PSCTipsDialog(Context context) {
        super(context, R.style.lsy_transaction_image_select_dialog);
        setContentView(R.layout.lsy_transaction_psc_dialog_cart1_tips);
        this.context = context;
        initViews();
        initWindow();
    }

    /**
     * 初始化窗体
     */
    private void initWindow() {
        getWindow().getAttributes().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getAttributes().gravity = Gravity.CENTER;
    }

    /**
     * 初始化页面
     */
    private void initViews() {
        list_view = (ListView) findViewById(R.id.list_view);
        cartDiscountFreight = (TextView) findViewById(R.id.cart_discount_freight);
        title = (TextView) findViewById(R.id.title);
        confrim = (TextView) findViewById(R.id.i_have_know);

        confrim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * 设置运费信息
     *
     * @param strFreight
     */
    public void setCartDiscountFreight(String strFreight) {
        if (cartDiscountFreight != null) {
            StringBuffer cartListITemContent = new StringBuffer(context.getString(R.string.lsy_transaction_cart_discount_freight));
            // The span begins at the last character of the resource text, not just after it, so
            // that character and the appended freight are both coloured. For example, a
            // 6-character prefix plus "10.00" gives start 5 and end 11.
            int Start = cartListITemContent.length() - 1;
            cartListITemContent.append(strFreight);
            int end = cartListITemContent.length();
            SpannableStringBuilder builder = new SpannableStringBuilder(cartListITemContent.toString());
            ForegroundColorSpan greenSpan = new ForegroundColorSpan(
                    context.getResources().getColor(R.color.pub_color_FF3300));
            // EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge of the range outside
            // the colour. Here the whole string is built first and then set on the TextView.
            builder.setSpan(greenSpan, Start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            cartDiscountFreight.setText(builder);
        }
    }

    /**
     * 设置数据
     *
     * @param discountDetailVOList
     */
    public void setData(List<DiscountDetailVO> discountDetailVOList) {
        // Each call replaces the adapter. A null list shows no rows, because getCount returns 0.
        adapter = new TipsAdapter(discountDetailVOList, getContext());
        list_view.setAdapter(adapter);
    }

    /**
     * 隐藏View
     *
     * @param view
     */
    public void hideView(View view) {
        // The visibility is changed only if it differs, so a view that is already gone is not
        // touched.
        if (view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * 显示View
     *
     * @param view
     */
    public void showView(View view) {
        // Same guard as hideView: the visibility is set only when the view is not already visible.
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Row adapter for the discount list; each row shows a discount name and its amount.
     */
    class TipsAdapter extends BaseAdapter {
        private List<DiscountDetailVO> mDiscountDetailVOs;
        private Context mContext;

        /**
         * 构造方法
         *
         * @param mDiscountDetailVOs
         * @param context
         */
        public TipsAdapter(List<DiscountDetailVO> mDiscountDetailVOs, Context context) {
            this.mDiscountDetailVOs = mDiscountDetailVOs;
            mContext = context;

        }

        /**
         * 获取优惠明细数目
         *
         * @return
         */
        public int getCount() {
            if (mDiscountDetailVOs == null) {
                return 0;
            } else {
                return mDiscountDetailVOs.size();
            }
        }

        /**
         * 获取优惠明细实例
         *
         * @param position
         * @return
         */
        public Object getItem(int position) {

            return mDiscountDetailVOs.get(position);
        }

        /**
         * 获取Id值
         *
         * @param position
         * @return
         */
        public long getItemId(int position) {
            // Every row reports id 0.
            return 0;
        }

        /**
         * 获取视图
         *
         * @param position
         * @param convertView
         * @param parent
         * @return
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            final ViewHolder2 holder;
            if (convertView == null) {
                holder = new ViewHolder2();
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.lsy_transaction_psc_item_dialog_cart1_tips, null);
                holder.nameView = (TextView) view.findViewById(R.id.cart_discount_name);
                holder.numView = (TextView) view.findViewById(R.id.cart_discount_num);

                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder2) view.getTag();
            }
            DiscountDetailVO detailVO = mDiscountDetailVOs.get(position);
            // A null entry blanks and hides both text views, so a recycled row does not keep the
            // previous discount. Non-null entries make both views visible again.
            if (detailVO != null) {
                holder.nameView.setVisibility(View.VISIBLE);
                holder.numView.setVisibility(View.VISIBLE);
                holder.nameView.setText(detailVO.getDiscountName() + ": ");
                // The amount goes through formatDoubleReservedTwo and is then placed into the
                // price format string resource.
                holder.numView.setText(mContext.getString(R.string.lsy_transaction_psc_cart_price_flag, GeneralUtils.formatDoubleReservedTwo(detailVO.getDiscountAmount())));
            } else {
                holder.nameView.setText("");
                holder.numView.setText("");
                holder.nameView.setVisibility(View.GONE);
                holder.numView.setVisibility(View.GONE);
            }

            return view;
        }

        class ViewHolder2 {
            private TextView nameView;
            private TextView numView;

        }
    }
}
