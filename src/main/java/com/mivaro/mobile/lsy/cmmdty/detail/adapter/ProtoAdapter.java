/*
 * Backs a list of product variants where each row shows a name built from colour and version
 * display names, a price placeholder, the part number and a quantity with minus, plus, tap-to-edit
 * and copy controls. Rows are recycled through a holder stored as the row's tag. Nonzero quantity
 * changes are only reported through the callback's toNumResult and the row is not redrawn here,
 * while a drop to zero is applied on the spot: the row text and the stored item's num and price
 * are reset, then upDateNum is called. The list stays empty until setData fills it.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCGoodStandard;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.GoodsDetailEditNumberDialog;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.GoodsDetailProtoActivity;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.CommodityUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.ToastProxy;

import java.util.ArrayList;

public class ProtoAdapter extends BaseAdapter {
    private final SuningLsyBaseActivity mContext;
    /**
     * Owned by the adapter and filled only by copying in setData; getProtoList hands out this same
     * instance, so callers see the zero resets made by the click handlers.
     */
    private ArrayList<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> protoList = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * Gets every nonzero quantity change and the notice after a reset to zero; it is called
     * without a null check, so the constructor must receive a non-null one.
     */
    private GoodsDetailProtoActivity.MyISkipGoodNum callBackForNum;


    public ProtoAdapter(SuningLsyBaseActivity context, GoodsDetailProtoActivity.MyISkipGoodNum callBackForNum) {
        mContext = context;
        this.callBackForNum = callBackForNum;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return protoList.size();
    }

    @Override
    public Object getItem(int i) {
        return protoList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so ids do not follow an item when setData reorders the
        // list.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder2 holder;
        if (convertView == null) {
            holder = new ViewHolder2();
            // Inflated without a parent, so the row's root layout params come from the list and
            // not from the XML.
            convertView = mInflater.inflate(R.layout.cydl_standard_item, null, false);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_standard_name);
            holder.priceText = (TextView) convertView.findViewById(R.id.tv_standard_price);
            holder.subImage = (ImageView) convertView.findViewById(R.id.tv_standard_sub);
            holder.addImage = (ImageView) convertView.findViewById(R.id.tv_standard_add);
            holder.numberText = (TextView) convertView.findViewById(R.id.tv_standard_edit);
            holder.partNumberText = (TextView) convertView.findViewById(R.id.tv_partnumber);
            holder.copyText = (TextView) convertView.findViewById(R.id.tv_copy);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }

        final PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean bean = (PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean) getItem(position);
        if (bean != null) {

            // Both names present gives "Red 128G" from "Red" and "128G"; otherwise whichever one
            // exists is used, and the empty-string branch keeps a recycled row from showing the
            // previous item's name.
            if (!TextUtils.isEmpty(bean.getColorDispalyName()) && !TextUtils.isEmpty(bean.getVersionDisplayName())) {
                holder.nameText.setText(bean.getColorDispalyName() + " " + bean.getVersionDisplayName());
            } else if (!TextUtils.isEmpty(bean.getColorDispalyName())) {
                holder.nameText.setText(bean.getColorDispalyName());
            } else if (!TextUtils.isEmpty(bean.getVersionDisplayName())) {
                holder.nameText.setText(bean.getVersionDisplayName());
            } else {
                holder.nameText.setText("");
            }

            // The price cell always shows this placeholder text here, whatever price the bean
            // carries.
            holder.priceText.setText("价格待定");


            if (!TextUtils.isEmpty(bean.getPartNumber())) {
                holder.partNumberText.setText("商品编码:" + CommodityUtils.putOffZero(bean.getPartNumber()));
            } else {
                holder.partNumberText.setText("");
            }
            // The greyed minus icon is chosen only when num is exactly the string "0".
            if ("0".equals(bean.getNum())) {
                holder.subImage.setImageResource(R.drawable.cydl_stan_sub_no);
            } else {
                holder.subImage.setImageResource(R.drawable.cydl_stan_sub);
            }
            holder.numberText.setText(bean.getNum());

            // Listeners are set again on each bind, so a recycled row drops the handlers of the
            // item it showed before; the holder, bean and position captured here belong to this
            // bind.
            final ViewHolder2 finalHolder = holder;
            holder.subImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The count is read from the displayed text rather than the bean, so that text
                    // must hold an integer or parseInt throws.
                    int num = Integer.parseInt(finalHolder.numberText.getText().toString());
                    // Above one, for example 3, the callback gets "2" and the row is left for the
                    // caller to refresh.
                    if (num > 1) {
                        num--;
                        callBackForNum.toNumResult(bean, num + "", position, bean.getPartNumber(), bean.getDistributorCode());

                    } else if (num == 1) {
                        // At exactly one the drop to zero is done locally; a displayed count of
                        // zero or less does nothing.
                        finalHolder.numberText.setText(0 + "");

                        // The stored item is reset to num "0" and price 0.0 before upDateNum, so
                        // the callback sees the new values.
                        PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean itemBean = protoList.get(position);
                        itemBean.setNum(0 + "");
                        itemBean.setPrice(0.0);
                        callBackForNum.upDateNum();

                        finalHolder.subImage.setImageResource(R.drawable.cydl_stan_sub_no);
                    }
                }
            });

            holder.addImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    int num = Integer.parseInt(finalHolder.numberText.getText().toString());
                    // Below 99 the count goes up by one, for example 98 sends "99"; at 99 or more
                    // only a toast is shown.
                    if (num < 99) {
                        num++;
                        callBackForNum.toNumResult(bean, num + "", position, bean.getPartNumber(), bean.getDistributorCode());
                    } else {
                        ToastProxy.showMessage(mContext, mContext.getString(R.string.cydl_buy_999_pieces_at_most));
                    }

                }
            });
            holder.numberText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toEditNumberDialog(finalHolder.numberText, finalHolder.subImage, finalHolder.priceText, bean, position, bean.getPartNumber());
                }
            });
            holder.copyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty part number copies nothing and shows no toast; otherwise the same
                    // putOffZero text shown in the row is copied.
                    if (!TextUtils.isEmpty(bean.getPartNumber())) {
                        CommodityUtils.copyToClipBoard(mContext, CommodityUtils.putOffZero(bean.getPartNumber()));
                        mContext.displayToast(R.string.act_shake_cloudbox_copy_toast);
                    }
                }
            });
        }

        return convertView;
    }

    /**
     * Clears and then copies, so the caller's list is not kept; an empty list empties the adapter.
     */
    public void setData(ArrayList<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> list) {
        protoList.clear();
        protoList.addAll(list);
        notifyDataSetChanged();
    }

    public ArrayList<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> getProtoList() {
        return protoList;
    }

    /**
     * Caches the row's views so getView looks them up once per inflated row.
     */
    class ViewHolder2 {
        TextView nameText, priceText, numberText, partNumberText, copyText;
        ImageView subImage, addImage;
    }

    //修改购买数量
    private void toEditNumberDialog(final TextView numberText, final ImageView subImage, final TextView priceText,
                                    final PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean bean,
                                    final int position, final String partNumber) {
        // The dialog's text is parsed with valueOf, which throws on non-numeric input. Values 1 to
        // 99 go to the callback unchanged; 0 gets the same local reset as the minus button and
        // also restores the price placeholder; negative values and values of 100 or more are
        // ignored.
        GoodsDetailEditNumberDialog.OnEditNumListener onEditNumListener = new GoodsDetailEditNumberDialog.OnEditNumListener() {
            @Override
            public void editNum(String num) {
                int count = Integer.valueOf(num);
                if (count > 0 && count < 100) {
                    callBackForNum.toNumResult(bean, num, position, partNumber, bean.getDistributorCode());
                } else if (count == 0) {
                    numberText.setText(num);

                    PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean itemBean = protoList.get(position);
                    itemBean.setNum(0 + "");
                    itemBean.setPrice(0.0);
                    callBackForNum.upDateNum();

                    subImage.setImageResource(R.drawable.cydl_stan_sub_no);
                    priceText.setText("价格待定");
                }
            }
        };
        GoodsDetailEditNumberDialog.Builder builder = new GoodsDetailEditNumberDialog.Builder();
        builder.setmmOnEditNumListener(onEditNumListener);
        // The dialog opens with the count currently shown in the row.
        builder.setNum(numberText.getText().toString());
        // Shown through the hosting activity's support fragment manager, so it must be called
        // while that activity can commit fragments.
        builder.show(mContext.getSupportFragmentManager());
    }


}
