/*
 * Renders one row for each selected insurance item of a single cart product. The constructor takes
 * the item list and the quantity from that product. getView inflates a row or reuses one, keeps
 * its views in a holder stored on the view tag, and setItemData fills them from the bean at that
 * position. Rows that have cards get a nested card list, and its delete callback reaches the
 * caller's listener through deleteInsuranceCard. Card-type rows that still lack card numbers open
 * an entry screen. The quantity is read only once, so a later change to the product's quantity
 * needs a new adapter.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.SuningIntent;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTInsuranceItemBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.custom.ListViewForScrollView;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.adapter.MSTCartTwoYanBaoItemAdapter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTCartTwoItemBean;
import com.mivaro.mobile.util.SuningTextUtil;
import com.mivaro.mobile.util.TimesUtils;

import java.util.List;

/**
 * @description:选中保险item
 */

public class MSTCartOneInsuranceAdapter extends BaseAdapter {

    private Context context;

    private List<MSTInsuranceItemBean> mShowList ;

    /**
     * Product quantity captured at construction and appended after "x" on every price line, so all
     * rows show the same multiplier.
     */
    private String count;
    private OnDeleteInsuranceListener listener;
    /**
     * Kept so the entry screen and card deletes can report this product's cart item code.
     */
    private MSTCartTwoItemBean product;
    public MSTCartOneInsuranceAdapter(Context context,MSTCartTwoItemBean product,OnDeleteInsuranceListener listener) {
        this.context = context;
        this.mShowList = product.getSpItemList();
        this.count = product.getQuantity();
        this.product = product;
        this.listener = listener;
    }

    /**
     * Position is the index reported by the nested card adapter and is used directly on this
     * bean's card array, so it must be within that array. With no listener the delete is dropped
     * without notice.
     */
    private void deleteInsuranceCard(MSTInsuranceItemBean itemBean,int position){
        if(listener != null){
            listener.onDeleteInsuranceCartNo(itemBean.getInsuranceCards()[position],product.getCartItemCode());
        }
    }

    private void setItemData(InsuranceItemHolder holder, final MSTInsuranceItemBean bean){
        if(bean != null){
            //延保
            if("0".equals(bean.getGoodsType())){
                holder.hintView.setText("[延保卡]");
            }else{
                holder.hintView.setText("[延保]");
            }

            //商品名称
            if(GeneralUtils.isNotNullOrZeroLenght(bean.getBxGoodsName())){
                holder.nameView.setText(bean.getBxGoodsName());
            }else{
                // Rows are recycled, so empty fields are cleared explicitly; otherwise a reused
                // row would keep the previous item's text.
                holder.nameView.setText("");
            }

            //商品价格
            if(GeneralUtils.isNotNullOrZeroLenght(bean.getBxSalePrice())){
                // Example: sale price "199" and count "2" give the price-flag string filled with
                // the formatted 199, followed by "x2".
                holder.priceView.setText(context.getString(R.string.lsy_transaction_psc_cart_price_flag,
                        SuningTextUtil.formatPriceString(bean.getBxSalePrice()))+"x"+count);

            }else{
                holder.priceView.setText("");
            }

            //延保卡
            if(bean.getInsuranceCards() != null && bean.getInsuranceCards().length > 0){
                holder.cardListView.setVisibility(View.VISIBLE);
                // A new nested adapter is built on each bind and captures this bean, so a delete
                // reports a card from the row that is actually shown.
                MSTCartTwoYanBaoItemAdapter adapter = new MSTCartTwoYanBaoItemAdapter(context, bean.getInsuranceCards(),
                        position -> deleteInsuranceCard(bean,position));
                holder.cardListView.setAdapter(adapter);
            }else{
                holder.cardListView.setVisibility(View.GONE);
            }

            // 输卡号
            int num = TextUtils.isEmpty(bean.getQuantity()) ? 0 :Integer.parseInt(bean.getQuantity());
            int size = bean.getInsuranceCards() == null ? 0 : bean.getInsuranceCards().length;
            // The entry row appears only for card-type items that are still short of cards.
            // Quantity "3" with one card shows it; quantity "1" with one card hides it.
            if("0".equals(bean.getGoodsType()) && num > size){
                holder.inputCardLayout.setVisibility(View.VISIBLE);
                holder.inputCardLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ignores a second tap in quick succession so the entry screen is not
                        // opened twice.
                        if(TimesUtils.isFastDoubleClick()){
                            return;
                        }
                        // The entry screen receives the cart item code, the insurance goods code
                        // and the insurance id under these keys.
                        Bundle bundle = new Bundle();
                        bundle.putString("cartItemCode",product.getCartItemCode());
                        bundle.putString("goodsCode",bean.getBxGoodsCode());
                        bundle.putString("insuranceId",bean.getInsuranceId());
                        SuningIntent suningIntent = new SuningIntent(context);
                        suningIntent.toPOSExtendedWarranty(bundle, 8);
                    }
                });
            }else{
                holder.inputCardLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Empties the list object taken from the product in the constructor, not a copy made here; no
     * change notification is sent.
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
        // A null list yields null; otherwise position must be in range or get throws.
        return mShowList == null ? null : mShowList.get(position);
    }

    @Override
    public long getItemId(int id) {
        // The position doubles as the id, so ids do not stay with an item when the list changes.
        return id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        InsuranceItemHolder holder;
        // A null convertView means there is no recycled row, so a new one is inflated and a holder
        // attached through its tag; otherwise the holder stored on the reused row is taken back.
        if(view == null){
            view = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_mst_item_insurance,parent,false);
            holder = new InsuranceItemHolder(view);
            view.setTag(holder);
        }else{
            holder = (InsuranceItemHolder) view.getTag();
        }
        if(mShowList != null){
            setItemData(holder,mShowList.get(position));
        }
        return view;
    }

    /**
     * Views are looked up once per inflated row so that later binds skip findViewById.
     */
    private class InsuranceItemHolder{

        /** "延保卡"还是"延保"*/
        TextView hintView;
        /** 商品名称 */
        TextView nameView;
        /** 商品价格 */
        TextView priceView;
        /** 延保卡列表 */
        ListViewForScrollView cardListView;
        /** 输卡号布局 */
        LinearLayout inputCardLayout;
        public InsuranceItemHolder(View view){
            hintView = (TextView) view.findViewById(R.id.tv_hint);
            nameView = (TextView) view.findViewById(R.id.tv_name);
            priceView = (TextView) view.findViewById(R.id.tv_price);
            cardListView = (ListViewForScrollView) view.findViewById(R.id.lv_code_list_card);
            inputCardLayout = (LinearLayout) view.findViewById(R.id.ll_input_card);
        }
    }

    /**
     * Tells the screen that a card was removed from a row, passing the card number and the
     * product's cart item code.
     */
    public interface OnDeleteInsuranceListener {

        void onDeleteInsuranceCartNo(String mYanBaoCardNo,String cartItemCode);
    }
}
