/*
 * Lists store products on the cashier page, showing each one's image, name, styled price and an
 * add/reduce stepper. getView binds a StoreCommdtyBean to a recycled row and either shows the
 * price and stepper or, for items of type "00" whose status is not "Y", shows a no-price label and
 * an image mask instead. Taps on add, reduce and the no-price label go to an EditCountListener
 * with the bean and, for add and reduce, its position. Data is swapped in whole through setData.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.StoreCommdtyBean;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.GlideUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.CustomTypefaceSpan;
import com.mivaro.newpos.view.ProductAddReduceView;

import java.util.List;

/**
 * 描述: 收款页面列表适配器
 */

public class CommonCashierListAdapter extends BaseAdapter {

    private Context mContext;
    private List<StoreCommdtyBean> mList;
    private EditCountListener mListener;

    public CommonCashierListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Empty text gives an empty result. For type "00" the first character is set to 12sp, the rest
     * to 16sp, and DIN is applied to all of it. Any other type gets a " 起" suffix set to 11sp, and
     * DIN covers only the price part. For example, text of length 6 gives 12sp over 0–1, 16sp over
     * 1–6 and 11sp over 6–8.
     */
    private CharSequence getProductPrice(String text,String type){
        if (TextUtils.isEmpty(text)){
            return "";
        }else{
            SpannableString productPrice;
            if(TextUtils.equals(type,"00")){
                productPrice = new SpannableString(text);
                AbsoluteSizeSpan ¥Span = new AbsoluteSizeSpan(12, true);
                AbsoluteSizeSpan priceSpan = new AbsoluteSizeSpan(16, true);
                productPrice.setSpan(¥Span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                productPrice.setSpan(priceSpan, 1, productPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                Typeface typeface = FunctionUtils.getDinTypeFace(mContext);
                productPrice.setSpan(new CustomTypefaceSpan(typeface), 0, productPrice.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else{
                productPrice = new SpannableString(text + " 起");
                AbsoluteSizeSpan ¥Span = new AbsoluteSizeSpan(12, true);
                AbsoluteSizeSpan priceSpan = new AbsoluteSizeSpan(16, true);
                AbsoluteSizeSpan minSpan = new AbsoluteSizeSpan(11, true);
                productPrice.setSpan(¥Span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                productPrice.setSpan(priceSpan, 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                productPrice.setSpan(minSpan, text.length(), productPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                Typeface typeface = FunctionUtils.getDinTypeFace(mContext);
                productPrice.setSpan(new CustomTypefaceSpan(typeface), 0, text.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return productPrice;
        }
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero rows.
        return CommonUtil.isEmpty(mList)?0:mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder ;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.pos_item_common_cashier, parent,false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final StoreCommdtyBean bean = mList.get(position);
        // A null bean leaves the recycled row as it was, with its old content and listeners.
        if(bean == null)return convertView;
        GlideUtil.load(mContext,bean.cmmdtyImage,viewHolder.mIvProductPic);
        viewHolder.mTvProductName.setText(bean.cmmdtyName);
        viewHolder.mTvProductPrice.setText(getProductPrice(StringUtil.getDecimalMoney(bean.cmmdtyPrice,mContext),bean.cmmdtyType));
        viewHolder.mAddReduceView.setData(bean.isSingle(), bean.cmmdtyCount);
        // Adding is turned off once the count reaches 99, which caps what the stepper lets the
        // user request.
        if (bean.cmmdtyCount >= 99) {
            viewHolder.mAddReduceView.getAddView().setEnabled(false);
        } else {
            viewHolder.mAddReduceView.getAddView().setEnabled(true);
        }

        // Each branch sets all five views both ways, because a recycled row may still be showing
        // the other state.
        if(TextUtils.equals(bean.cmmdtyType,"00") && !TextUtils.equals(bean.status,"Y")){
            viewHolder.mTvProductPrice.setVisibility(View.GONE);
            viewHolder.mNoPriceTextView.setVisibility(View.VISIBLE);
            viewHolder.picMaskImageView.setVisibility(View.VISIBLE);
            viewHolder.mAddReduceView.setVisibility(View.GONE);
            viewHolder.mTvProductName.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        }else{
            viewHolder.mTvProductPrice.setVisibility(View.VISIBLE);
            viewHolder.mNoPriceTextView.setVisibility(View.GONE);
            viewHolder.picMaskImageView.setVisibility(View.GONE);
            viewHolder.mAddReduceView.setVisibility(View.VISIBLE);
            viewHolder.mTvProductName.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
        // Listeners are set again on every bind so that the captured bean and position belong to
        // the row now shown.
        viewHolder.mAddReduceView.getAddView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null)
                mListener.addClick(bean,position);
            }
        });
        viewHolder.mAddReduceView.getReduceView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null)
                mListener.reduceClick(bean,position);
            }
        });
        viewHolder.mNoPriceTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null)
                mListener.noPriceClick(bean);
            }
        });
        return convertView;
    }

    public void setData(List<StoreCommdtyBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setEditCountListener(EditCountListener listener) {
        mListener = listener;
    }

    class ViewHolder {
        ImageView mIvProductPic;
        TextView mTvProductName;
        TextView mTvProductPrice;
        ProductAddReduceView mAddReduceView;
        TextView mNoPriceTextView;
        ImageView picMaskImageView;

        /**
         * Looks up every child view once so getView can reuse them through the tag.
         */
        public ViewHolder(View convertView) {
            mIvProductPic = (ImageView) convertView.findViewById(R.id.iv_product_pic);
            mTvProductName = (TextView) convertView.findViewById(R.id.tv_product_name);
            mTvProductPrice = (TextView) convertView.findViewById(R.id.tv_product_price);
            mAddReduceView = (ProductAddReduceView) convertView.findViewById(R.id.view_product_add_reduce);
            mNoPriceTextView = (TextView) convertView.findViewById(R.id.tv_no_price);
            picMaskImageView = (ImageView)convertView.findViewById(R.id.iv_product_mask);
        }
    }

    /**
     * Callbacks for the stepper buttons and the no-price label; the adapter only reports taps and
     * does not change counts itself.
     */
    public interface EditCountListener {
        void addClick(StoreCommdtyBean bean, int position);

        void reduceClick(StoreCommdtyBean bean, int position);

        void noPriceClick(StoreCommdtyBean bean);
    }

}
