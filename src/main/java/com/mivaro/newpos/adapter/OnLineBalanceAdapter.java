/*
 * Shows the settled lines of an online cart, one row per SettleCartDisplayInfoVo. Each row shows
 * the item's header: its code (normalized through ProductController), name, price in the DIN
 * typeface, quantity, picture and an optional energy-subsidy badge. Under the header, a nested
 * MeasuredListView is filled by a new OnLineBalanceSubAdapter that holds only that row's item. The
 * listener given to setShopCartListener goes to each sub-adapter when its row is bound, and the
 * badge's click also uses it. setData swaps in a new list and redraws; a missing header leaves the
 * row's texts blank.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.online.settleCartVo.SettleCartDisplayInfoHeaderVo;
import com.mivaro.newpos.entity.online.settleCartVo.SettleCartDisplayInfoVo;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.GlideUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.MeasuredListView;

import java.util.ArrayList;
import java.util.List;

public class OnLineBalanceAdapter extends BaseAdapter {
    private Context context;
    private List<SettleCartDisplayInfoVo> settleCartDisplayInfoVoList;
    /**
     * May be null. Sub-adapters get the value held when their row is bound, so a listener set
     * later reaches only rows bound after that.
     */
    private OnLineShopCartListener onLineShopCartListener;


    public OnLineBalanceAdapter(Context context) {
        this.context = context;
    }

    /**
     * Runs on every bind because a recycled row may now show a different header. The field is read
     * at click time, so a listener set after binding still gets the click; headerVo may be null.
     */
    private void setOnClickListener(final SettleCartDisplayInfoHeaderVo headerVo, BalanceViewHolder viewHolder) {
        viewHolder.layoutSaving.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLineShopCartListener != null) {
                    onLineShopCartListener.showEnergySubsidyIntroduce(headerVo);
                }
            }
        });
    }

    /**
     * 显示能源补贴
     */
    private void showEnergySubsidies(SettleCartDisplayInfoHeaderVo headerVo, BalanceViewHolder viewHolder) {
        // A recycled row may still hold the previous item's subsidy, so the text is cleared and
        // the badge hidden.
        if (headerVo == null) {
            viewHolder.tvSavingAmount.setText("");
            viewHolder.layoutSaving.setVisibility(View.GONE);
            return;
        }
        String energySubsidiesAmount = headerVo.getEnergySubsidiesAmount();
        // Only a positive amount shows the badge. For example, "12.5" gives 12.5 > 0 and shows the
        // badge; "0" hides it.
        if (StringUtil.toDouble(energySubsidiesAmount) > 0d) {
            energySubsidiesAmount = StringUtil.getDecimalMoneyWithoutSpace(energySubsidiesAmount, context);
            // Shows the localized label, a space, then the amount as formatted money.
            viewHolder.tvSavingAmount.setText(context.getResources().getString(R.string.gift_energy) + " " + energySubsidiesAmount);
            viewHolder.layoutSaving.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvSavingAmount.setText("");
            viewHolder.layoutSaving.setVisibility(View.GONE);
        }
    }

    @Override
    public int getCount() {
        if (settleCartDisplayInfoVoList != null) {
            return settleCartDisplayInfoVoList.size();
        }
        return 0;
    }

    @Override
    public SettleCartDisplayInfoVo getItem(int position) {
        if (settleCartDisplayInfoVoList != null) {
            return settleCartDisplayInfoVoList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        BalanceViewHolder viewHolder;
        if (convertView == null) {
            // With a null root, the item layout's own root layout parameters are not applied and
            // the list supplies its defaults.
            convertView = LayoutInflater.from(context).inflate(R.layout.pos_online_balance_item, null);
            viewHolder = new BalanceViewHolder();
            viewHolder.posterImageView = (ImageView) convertView.findViewById(R.id.imageview_poster_cmmdty);
            viewHolder.cmmdtyCodeTextView = (TextView) convertView.findViewById(R.id.textview_cmmdtycode);
            viewHolder.cmmdtyNameTextView = (TextView) convertView.findViewById(R.id.textview_cmmdty_name);
            viewHolder.layoutSaving = (LinearLayout) convertView.findViewById(R.id.layout_saving);
            viewHolder.tvSavingAmount = (TextView) convertView.findViewById(R.id.tv_saving_amount);
            viewHolder.priceTypeTextView = (TextView) convertView.findViewById(R.id.textview_price_type);
            viewHolder.priceTextView = (TextView) convertView.findViewById(R.id.textview_price);
            viewHolder.numTextView = (TextView) convertView.findViewById(R.id.textview_num);
            viewHolder.measuredListView = (MeasuredListView) convertView.findViewById(R.id.childSubLv);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (BalanceViewHolder) convertView.getTag();
        }
        final SettleCartDisplayInfoVo settleCartDisplayInfoVo = this.getItem(position);
        if (settleCartDisplayInfoVo == null) {
            return convertView;
        } else {
            final SettleCartDisplayInfoHeaderVo headerVo = settleCartDisplayInfoVo.getSettleCartDisplayInfoHeader();
            // With no header, an empty code goes to getNormalCode, so the code text comes from
            // that call.
            String cmmdtyCode = headerVo == null ? "" : headerVo.getCmmdtyCode();
            viewHolder.cmmdtyCodeTextView.setText(ProductController.getInstance().getNormalCode(cmmdtyCode));
            viewHolder.cmmdtyNameTextView.setText(headerVo == null ? "" : StringUtil.nullToString(headerVo.getCmmdtyName()));
            viewHolder.priceTextView.setTypeface(FunctionUtils.getDinTypeFace(context));
            viewHolder.priceTextView.setText(headerVo == null ? "" : StringUtil.getDecimalMoney(headerVo.getSalesPrice(), context));

            // A missing header counts as quantity "0". A quantity of "3" shows "x3"; no header
            // shows "x0".
            int cmmdtyQty = StringUtil.parseInt(headerVo == null ? "0" : headerVo
                    .getCmmdtyQty());

            viewHolder.numTextView.setText("x" + cmmdtyQty);

            // When there is no header, an empty link is passed to GlideUtil.
            GlideUtil.load(context, headerVo != null ? headerVo.getPictureLink() : "", viewHolder.posterImageView);
            showEnergySubsidies(headerVo, viewHolder);
            // A one-element list limits the nested list to this row's item. A fresh sub-adapter is
            // built on each bind, so it always reflects the current item and listener.
            List<SettleCartDisplayInfoVo> infoVoList = new ArrayList<>();
            infoVoList.add(settleCartDisplayInfoVo);
            OnLineBalanceSubAdapter adapter = new OnLineBalanceSubAdapter(context, infoVoList, onLineShopCartListener, false);
            viewHolder.measuredListView.setAdapter(adapter);
            setOnClickListener(headerVo, viewHolder);
        }
        return convertView;
    }

    /**
     * Keeps the caller's list itself rather than a copy, then asks the list to rebind every
     * visible row.
     */
    public void setData(List<SettleCartDisplayInfoVo> settleCartDisplayInfoVoList) {
        this.settleCartDisplayInfoVoList = settleCartDisplayInfoVoList;
        notifyDataSetChanged();
    }


    /**
     * Caches a row's child views and travels as the row's tag.
     */
    public class BalanceViewHolder {
        ImageView posterImageView;
        TextView cmmdtyCodeTextView;
        TextView cmmdtyNameTextView;
        LinearLayout layoutSaving;
        TextView tvSavingAmount;
        TextView priceTextView;
        TextView priceTypeTextView;
        TextView numTextView;
        MeasuredListView measuredListView;
    }

    /**
     * 点击回调
     * modifyYyzt 营业厅
     * modifyYyztPoint 营业厅唯一编码
     * modifyZt  网点自提
     * modifyPs 配送
     * modifyPsTime 配送服务时间
     * modifyAzTime 安装时间
     * modifySzhytTime 收装回家时间
     * modifyYyzitiTime 营业厅自提时间
     * modifyRemark 备注修改
     **/
    public interface OnLineShopCartListener {
        void modifyYyzt(SettleCartDisplayInfoVo settleCartDisplayInfoVo);//营业厅

        void modifyYyztPoint(SettleCartDisplayInfoVo settleCartDisplayInfoVo);//营业厅

        void modifyZt(SettleCartDisplayInfoVo settleCartDisplayInfoVo);//网点自提

        void modifyPs(SettleCartDisplayInfoVo settleCartDisplayInfoVo);//配送

        void modifyPsTime(SettleCartDisplayInfoVo settleCartDisplayInfoVo);//配送服务时间

        void modifyAzTime(SettleCartDisplayInfoVo settleCartDisplayInfoVo);//安装时间

        void modifySzhytTime(SettleCartDisplayInfoVo settleCartDisplayInfoVo);//收装回家时间

        void modifyYyzitiTime(SettleCartDisplayInfoVo settleCartDisplayInfoVo);//营业厅自提时间

        void modifyRemark(SettleCartDisplayInfoVo settleCartDisplayInfoVo);//备注

        /**
         * Within this adapter, only this callback is called directly, from a click on the subsidy
         * badge. The listener is also handed to each OnLineBalanceSubAdapter.
         */
        void showEnergySubsidyIntroduce(SettleCartDisplayInfoHeaderVo cartDisplayInfoHeaderVo);//显示能源介绍
    }

    /**
     * Set this before rows are bound so the nested sub-adapters receive it.
     */
    public void setShopCartListener(OnLineShopCartListener onLineShopCartListener) {
        this.onLineShopCartListener = onLineShopCartListener;
    }

}
