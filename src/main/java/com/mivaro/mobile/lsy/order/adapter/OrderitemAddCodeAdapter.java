/*
 * Binds order line items to rows showing the product image, name, price, quantity, two description
 * values, a status message and a grid of codes, and wires each row's controls back to the hosting
 * Order2AddCodesActivity. Each row's selection lives in the item's own flag rather than in the
 * view, so recycled rows restore it on every getView call. Ticking a checkbox recounts the flags
 * across the whole list and reports all, none or some selected through allChecked. The confirm
 * button sends that one item's order item number to comfirmProduct. Both callbacks cast the
 * context, so the adapter must be built with that activity as its context.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.QureyOrderInfoBean;
import com.mivaro.mobile.lsy.order.custom.GridViewForScrollView;
import com.mivaro.mobile.lsy.order.ui.Order2AddCodesActivity;
import com.mivaro.mobile.lsy.order.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class OrderitemAddCodeAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied, so getData returns the same list and flag changes made by the
     * checkboxes are seen by its owner.
     */
    private List<QureyOrderInfoBean.DataBean> mDataList;
    private Context mContext;
    private String orderNo;//挖矿订单

    private LayoutInflater mInflater;


    public OrderitemAddCodeAdapter(List<QureyOrderInfoBean.DataBean> mList, Context mContext, LayoutInflater mInflater, String orderNo) {
        this.mDataList = mList;
        this.mContext = mContext;
        this.mInflater = mInflater;
        this.orderNo = orderNo;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, giving zero rows.
        return mDataList == null ? 0 : mDataList.size();
    }

    public List<QureyOrderInfoBean.DataBean> getData() {
        return mDataList;
    }

    @Override
    public Object getItem(int position) {
        // Returns null only when the list is null; an out-of-range position still throws from
        // List.get.
        return mDataList == null ? null : mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder2 holder;
        // On first use a row inflates its layout and caches every child it looks up in a
        // ViewHolder2 stored as the view tag; recycled rows skip the lookups and read the holder
        // back.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.lsy_order_item_order_add_codes, parent, false);
            holder = new ViewHolder2();
            holder.goodsImage = (ImageView) convertView.findViewById(R.id.im_goods);
            holder.goodsName = (TextView) convertView.findViewById(R.id.goods_name);
            holder.goodsPrice = (TextView) convertView.findViewById(R.id.goods_price);
            holder.goodsNum = (TextView) convertView.findViewById(R.id.goods_num);
            holder.desc1Value = (TextView) convertView.findViewById(R.id.desc1_value);
            holder.desc2Value = (TextView) convertView.findViewById(R.id.desc2_value);
            holder.writeCodes = (TextView) convertView.findViewById(R.id.write_codes);
            holder.codesContainer = (LinearLayout) convertView.findViewById(R.id.ll_codes);

            RelativeLayout rlCheckbox = (RelativeLayout) convertView.findViewById(R.id.rl_checkbox);
            holder.registCheckbox = (CheckBox) convertView.findViewById(R.id.regist_checkbox);
            holder.productGetted = (TextView) convertView.findViewById(R.id.tv_product_getted);
            holder.comfirmInput = (TextView) convertView.findViewById(R.id.comfirm_input);
            holder.categoryNameTabList = (GridViewForScrollView) convertView.findViewById(R.id.category_name_tab_list1);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }
        // Each field below is set on both branches because the view may be a recycled row still
        // showing another item's values.
        if (GeneralUtils.isNotNullOrZeroSize(mDataList)) {
            final QureyOrderInfoBean.DataBean dataBean = mDataList.get(position);
            if (GeneralUtils.isNotNullOrZeroLenght(dataBean.getCmmdtyName())) {
                holder.goodsName.setText(dataBean.getCmmdtyName());
            } else {
                holder.goodsName.setText("");
            }
            // The quantity is cast to int so the count shows without a decimal part; a zero or
            // missing quantity leaves the text blank.
            if (GeneralUtils.isNotNullOrZero(dataBean.getQuantity())) {
                holder.goodsNum.setText(mContext.getString(R.string.lsy_order_mining_sales_order_detai_cmmdty_num_x) + (int)dataBean.getQuantity());
            } else {
                holder.goodsNum.setText("");
            }
            holder.goodsPrice.setText(Utils.formatPrice(mContext, dataBean.getUnitPrice() + ""));
            if (GeneralUtils.isNotNullOrZeroLenght(dataBean.getDesc1())) {
                holder.desc1Value.setText(dataBean.getDesc1());
            } else {
                holder.desc1Value.setText("");
            }
            if (GeneralUtils.isNotNullOrZeroLenght(dataBean.getDesc2())) {
                holder.desc2Value.setText(dataBean.getDesc2());
            } else {
                holder.desc2Value.setText("");
            }

            // The checkbox state comes from the item's flag, which the click handler below keeps
            // in step, so scrolling does not lose selections.
            holder.registCheckbox.setChecked(dataBean.isFlag());
            if(dataBean.getBunchCodeList()!=null&&dataBean.getBunchCodeList().size()>0){
                holder.codesContainer.setVisibility(View.VISIBLE);
            }else{
                holder.codesContainer.setVisibility(View.GONE);
            }

            holder.productGetted.setText(dataBean.getOrderItemStatusMsg());
            // writeCodes is hidden first and shown again only on the branch that needs it, so a
            // recycled row cannot keep it visible.
            holder.writeCodes.setVisibility(View.GONE);
            // A confirmFlag of "0" shows the confirm button and the selection checkbox, and any
            // other value hides both. When confirmFlag is not "0" and phoneCategoryCode is "0",
            // the code-entry button appears: disabled with one label when confirmBunchFlag is "1",
            // and enabled with another when it is "0".
            if("0".equals(dataBean.getConfirmFlag())){
                holder.comfirmInput.setVisibility(View.VISIBLE);
                holder.registCheckbox.setVisibility(View.VISIBLE);
            }else{
                if("0".equals(dataBean.getPhoneCategoryCode())){
                    holder.writeCodes.setVisibility(View.VISIBLE);
                    if("1".equals(dataBean.getConfirmBunchFlag())){
                        holder.writeCodes.setEnabled(false);
                        holder.writeCodes.setText(mContext.getString(R.string.lsy_order_comfirm_code_input));
                    }else if("0".equals(dataBean.getConfirmBunchFlag())){
                        holder.writeCodes.setEnabled(true);
                        holder.writeCodes.setText(mContext.getString(R.string.lsy_order_mining_sales_finish_input_bottom));
                    }
                }
                holder.comfirmInput.setVisibility(View.GONE);
                holder.registCheckbox.setVisibility(View.GONE);
            }

            // Only the first image URL is loaded; with none, any pending load is cleared and the
            // drawable is set to null so the row does not show the previous item's picture.
            if (GeneralUtils.isNotNullOrZeroSize(dataBean.getImageUrlList())) {
                ImageLoaderUtil.getInstance().displayImage(mContext, ImageURIBuilder.getSpellImageUrl(dataBean.getImageUrlList().get(0), "400", "400"), holder.goodsImage);
            } else {
                ImageLoaderUtil.getInstance().clear(mContext, holder.goodsImage);
                holder.goodsImage.setImageDrawable(null);
            }

            holder.categoryNameTabList.setHaveScrollbar(false);
            if (dataBean.getBunchCodeList() != null) {
                ArrayAdapter adapter = new ArrayAdapter<>(mContext, R.layout.lsy_order_simple_text_item2, dataBean.getBunchCodeList());
                holder.categoryNameTabList.setAdapter(adapter);
            }

            ViewHolder2 finalHolder = holder;
            // Listeners are replaced on every bind so they close over this position's dataBean
            // rather than whichever item the recycled row showed before.
            holder.registCheckbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dataBean.setFlag(finalHolder.registCheckbox.isChecked());
                    int isChecked = 0;
                    // Counts flagged items across the whole list, not just the visible rows. For
                    // example, with three items of which two are flagged, the count 2 matches
                    // neither the size nor zero, so allChecked receives 6.
                    for (int i = 0; i < mDataList.size(); i++) {
                        if (mDataList.get(i).isFlag()) {
                            isChecked++;
                        }
                    }
                    if (isChecked == mDataList.size()) {
                        ((Order2AddCodesActivity) mContext).allChecked(4);//全选
                    } else if (isChecked == 0) {
                        ((Order2AddCodesActivity) mContext).allChecked(5);
                    } else {
                        ((Order2AddCodesActivity) mContext).allChecked(6);
                    }
                }
            });

            holder.writeCodes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            holder.comfirmInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item number is wrapped in a one-element list, so comfirmProduct receives
                    // a list even when a single item is confirmed.
                    ArrayList<String> orderCodes = new ArrayList<>();
                    orderCodes.add(dataBean.getOrderItemNo());
                    ((Order2AddCodesActivity) mContext).comfirmProduct(orderCodes);
                }
            });
        }
        return convertView;
    }

    /**
     * Caches the child views of one row so getView can rebind without repeated findViewById calls.
     */
    class ViewHolder2 {
        ImageView goodsImage;
        TextView goodsName;
        TextView goodsPrice;
        TextView goodsNum;
        TextView desc1Value;
        TextView desc2Value;
        TextView writeCodes;
        CheckBox registCheckbox;
        TextView productGetted;
        TextView comfirmInput;
        LinearLayout codesContainer;
        GridViewForScrollView categoryNameTabList;
    }
}
