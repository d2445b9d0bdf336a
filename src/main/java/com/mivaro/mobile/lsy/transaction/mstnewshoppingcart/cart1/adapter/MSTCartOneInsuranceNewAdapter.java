/*
 * Lists the insurance items of one cart line in a simpler row layout. The caller passes in the
 * list, the quantity text and the cart item code. getView reuses rows through a holder stored on
 * the view tag, and setItemData binds each bean. Card-type items (goodsType "0") show an edit icon
 * that opens the price-editing screen for a result, while other items hide the icon.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTInsuranceItemBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.ui.MSTNewEditPriceActivity;
import com.mivaro.mobile.util.SuningTextUtil;

import java.util.List;

/**
 * @description:选中保险item
 */

public class MSTCartOneInsuranceNewAdapter extends BaseAdapter {

    private Context context;

    private List<MSTInsuranceItemBean> mShowList ;

    /**
     * Quantity text appended after "x" to the price of every row.
     */
    private String count;

    /**
     * Passed to the edit screen so its result can be matched to this cart line.
     */
    private String cartItemCode;

    public MSTCartOneInsuranceNewAdapter(Context context, List<MSTInsuranceItemBean> mShowList, String count,String cartItemCode) {
        this.context = context;
        this.mShowList = mShowList;
        this.count = count;
        this.cartItemCode = cartItemCode;
    }

    private void setItemData(NewInsuranceItemHolder holder, final MSTInsuranceItemBean bean){
        if(bean != null){
            //商品名称
            if(GeneralUtils.isNotNullOrZeroLenght(bean.getBxGoodsName())){
                holder.nameView.setText(bean.getBxGoodsName());
            }

            //商品价格
            if(GeneralUtils.isNotNullOrZeroLenght(bean.getBxSalePrice())){
                // The text is the price-flag string with the formatted sale price, then "x" and
                // the quantity; a count of "3" ends it with "x3".
                holder.priceView.setText(context.getString(R.string.lsy_transaction_psc_cart_price_flag,
                        SuningTextUtil.formatPriceString(bean.getBxSalePrice()))+"x"+count);

            }

            //延保卡
            if("0".equals(bean.getGoodsType())){
                holder.editIcon.setVisibility(View.VISIBLE);
                holder.editIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The edit screen receives the original sale price rather than the shown
                        // sale price, together with a fixed flag and a fixed edit type for this
                        // kind of item.
                        Intent intent = new Intent(context, MSTNewEditPriceActivity.class);
                        intent.putExtra("CART_ITEM_CODE", cartItemCode);
                        intent.putExtra("bxGoodsImage", bean.getBxGoodsImage());
                        intent.putExtra("name", bean.getBxGoodsName());
                        intent.putExtra("price", bean.getBxOriginalSalePrice());
                        intent.putExtra("insuranceId", bean.getInsuranceId());
                        intent.putExtra("extendedWarrantyFlag","1");
                        intent.putExtra("EDIT_PRICE_TYPE", 3);
                        ((Activity) context).startActivityForResult(intent, 7);
                    }
                });
                holder.hintView.setText("[延保卡]");
            }else{
                //延保
                holder.editIcon.setVisibility(View.GONE);
                holder.hintView.setText("[延保]");
            }

        }
    }

    /**
     * Empties the caller's list in place; no change notification is sent.
     */
    public void clearData(){
        if(GeneralUtils.isNotNullOrZeroSize(mShowList)){
            mShowList.clear();
        }
    }

    @Override
    public int getCount() {
        return mShowList == null ?0 : mShowList.size();
    }

    @Override
    public Object getItem(int position) {
        return mShowList == null ? null : mShowList.get(position);
    }

    @Override
    public long getItemId(int id) {
        // The position doubles as the id.
        return id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        NewInsuranceItemHolder holder;
        // Inflates and tags a new holder only when no recycled row is given; otherwise reuses the
        // holder stored on the row.
        if(view == null){
            view = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_mst_item_insurance_new,parent,false);
            holder = new NewInsuranceItemHolder(view);
            view.setTag(holder);
        }else{
            holder = (NewInsuranceItemHolder) view.getTag();
        }
        if(mShowList != null){
            setItemData(holder, mShowList.get(position));
        }
        return view;
    }

    /**
     * Caches the row's views once per inflation.
     */
    private class NewInsuranceItemHolder {
        /** "延保卡"还是"延保"*/
        TextView hintView;
        /** 商品名称 */
        TextView nameView;
        /** 商品价格 */
        TextView priceView;
        /** 编辑图标 */
        ImageView editIcon;

        public NewInsuranceItemHolder(View view){
            hintView = (TextView) view.findViewById(R.id.tv_hint);
            nameView = (TextView) view.findViewById(R.id.tv_name);
            priceView = (TextView) view.findViewById(R.id.tv_price);
            editIcon = (ImageView) view.findViewById(R.id.iv_edit);
        }
    }

}
