/*
 * Shows a list of insurance packages. Each row has an icon, a title, an optional service-detail
 * link and a flow of selectable items, and the selection handler keeps at most one item chosen.
 * setData swaps in the package list, and getView binds each row through setStandardSunPackageData,
 * which also builds the flow adapter and its selection handler. Item selection is stored on the
 * item beans and commission visibility on the package bean, so both survive row recycling and are
 * restored on the next bind. Commission is offered only for a chosen item flagged "1" with a
 * non-empty commission price, behind an icon that toggles the text.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.SuningIntent;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.NewStsCfg;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTInsuranceBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTInsuranceItemBean;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class MSTInsuranceAdapter extends BaseAdapter {

    private Context context;
    /**
     * Starts empty so getCount works before setData runs; setData replaces it by reference.
     */
    private List<MSTInsuranceBean> insuranceBeenList = new ArrayList<MSTInsuranceBean>();

    /**
     * Created once from the constructor's context; its context is also used to format the
     * commission text.
     */
    LayoutInflater mInflater;

    public MSTInsuranceAdapter(Context context){
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    private View setStandardSunPackageData(final MSTInsuranceBean insuranceBean, int position,
                                           View convertView, ViewGroup parent){
        final StandardPackageHolder holder;
        View view = convertView;
        // No recycled row is given, so a new row is inflated and every view is looked up once into
        // a new holder.
        if(view == null){
            holder = new StandardPackageHolder();
            view = mInflater.inflate(R.layout.lsy_transaction_shop_cart_buy_sun_package_item_layout, parent, false);
            holder.iconView = (ImageView) view.findViewById(R.id.iv_buy_sun_package_icon);
            holder.flowLayout = (TagFlowLayout) view.findViewById(R.id.fl_sun_package_items);
            holder.titleView = (TextView)  view.findViewById(R.id.tv_buy_sun_package_item_title);
            holder.serviceDetailView = (TextView) view.findViewById(R.id.tv_service_detail);
            holder.commissionIcon = (ImageView) view.findViewById(R.id.show_or_hide_commission_iv);
            holder.commissionText = (TextView) view.findViewById(R.id.commission_txt_tv);
            view.setTag(holder);
        }else{
            holder = (StandardPackageHolder) view.getTag();
        }
        holder.titleView.setText(insuranceBean.getSpName()) ;
        final List<MSTInsuranceItemBean> list = insuranceBean.getSpItemList();

        if(GeneralUtils.isNotNullOrZeroLenght(insuranceBean.getSpImgUrl())){
            // The image is loaded with the default image as both placeholder and error image. With
            // no URL the default is set directly, so a recycled row does not keep an old picture.
            holder.iconView.setTag(insuranceBean.getSpImgUrl());
            ImageLoaderUtil.getInstance().displayImage(context, insuranceBean.getSpImgUrl(), holder.iconView, R.mipmap.default_backgroud, R.mipmap.default_backgroud);
        }else{
            holder.iconView.setImageResource(R.mipmap.default_backgroud);
        }

        if(GeneralUtils.isNotNullOrZeroLenght(insuranceBean.getServiceDetailsUrl())){
            holder.serviceDetailView.setVisibility(View.VISIBLE);
            holder.serviceDetailView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records a click event before opening the detail URL in a web view.
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.SHOP_CART1_CLICK_DETAIL_INSURANCE);
                    SuningIntent suningIntent = new SuningIntent(context);
                    suningIntent.toWebview(insuranceBean.getServiceDetailsUrl());
                }
            });
        }else{
            holder.serviceDetailView.setVisibility(View.GONE);
        }

        // The flow adapter is rebuilt on each bind over the package's own item list, so the
        // selection flags written to those beans are what it draws.
        final MSTInsuranceItemAdapter adapter = new MSTInsuranceItemAdapter(list);
        holder.flowLayout.setAdapter(adapter);
        holder.flowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(int position) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.SHOP_CART1_CLICK_ITEM_INSURANCE);
                MSTInsuranceItemBean itemBean = list.get(position);
                boolean isChoice = itemBean.isChoiced();
                // Each new selection starts with the commission hidden: the icon shows its "show"
                // image and the text is gone.
                insuranceBean.setMoneyShow(false);
                for(int i=0;i<list.size();i++){
                    if(i == position){
                        // isChoice holds the tapped item's previous state, so only that item is
                        // flipped.
                        isChoice = !isChoice;
                        list.get(i).setChoiced(isChoice);
                        // Commission is offered only when the item is now chosen, its flag is "1"
                        // and it has a commission price.
                        if(isChoice && "1".equals(itemBean.getBxCommisionFlag()) && GeneralUtils.isNotNullOrZeroLenght(itemBean.getBxCommisionPrice())){
                            holder.commissionIcon.setVisibility(View.VISIBLE);
                            holder.commissionText.setVisibility(View.GONE);
                            holder.commissionIcon.setImageResource(R.mipmap.lsy_transaction_show_commission);
                            // When the text is hidden, the first tap fills it with this item's
                            // commission and switches to the hide image; the next tap hides it
                            // again. moneyShow flips after either branch.
                            holder.commissionIcon.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if(insuranceBean.isMoneyShow()){
                                        holder.commissionIcon.setImageResource(R.mipmap.lsy_transaction_show_commission);
                                        holder.commissionText.setVisibility(View.GONE);
                                    }else{
                                        holder.commissionText.setText(mInflater.getContext().getString(R.string.lsy_transaction_commission_txt,itemBean.getBxCommisionPrice()));
                                        holder.commissionText.setVisibility(View.VISIBLE);
                                        holder.commissionIcon.setImageResource(R.mipmap.lsy_transaction_hide_commission);
                                    }
                                    insuranceBean.setMoneyShow(!insuranceBean.isMoneyShow());
                                }
                            });
                        }else{
                            holder.commissionIcon.setVisibility(View.GONE);
                            holder.commissionText.setVisibility(View.GONE);
                            // Removes the handler so a tap on the hidden icon does nothing.
                            holder.commissionIcon.setOnClickListener(null);
                        }
                    }else {
                        list.get(i).setChoiced(false);
                    }
                }
                // Redraws the flow only after every bean has been updated.
                adapter.notifyDataChanged();
            }
        });

        // Restores the commission state at bind time from the first chosen item, because the flow
        // adapter is rebuilt and the row may be recycled.
        boolean choiced = false;
        MSTInsuranceItemBean choicedBean = null;
        for(MSTInsuranceItemBean itemBean : list){
            if(itemBean.isChoiced()){
                choicedBean = itemBean;
                choiced = true;
                break;
            }
        }

        if(choiced && choicedBean != null && "1".equals(choicedBean.getBxCommisionFlag()) && GeneralUtils.isNotNullOrZeroLenght(choicedBean.getBxCommisionPrice())){
            holder.commissionIcon.setVisibility(View.VISIBLE);
            // moneyShow keeps the text open when the user revealed it before the row scrolled out
            // and back.
            if(insuranceBean.isMoneyShow()){
                holder.commissionText.setText(mInflater.getContext().getString(R.string.lsy_transaction_commission_txt,choicedBean.getBxCommisionPrice()));
                holder.commissionText.setVisibility(View.VISIBLE);
                holder.commissionIcon.setImageResource(R.mipmap.lsy_transaction_hide_commission);
            }else{
                holder.commissionIcon.setImageResource(R.mipmap.lsy_transaction_show_commission);
                holder.commissionText.setVisibility(View.GONE);
            }
            // Final copy so the click handler can capture the chosen bean.
            final MSTInsuranceItemBean itemBean = choicedBean;
            holder.commissionIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(insuranceBean.isMoneyShow()){
                        holder.commissionIcon.setImageResource(R.mipmap.lsy_transaction_show_commission);
                        holder.commissionText.setVisibility(View.GONE);
                    }else{
                        holder.commissionText.setText(mInflater.getContext().getString(R.string.lsy_transaction_commission_txt,itemBean.getBxCommisionPrice()));
                        holder.commissionText.setVisibility(View.VISIBLE);
                        holder.commissionIcon.setImageResource(R.mipmap.lsy_transaction_hide_commission);
                    }
                    insuranceBean.setMoneyShow(!insuranceBean.isMoneyShow());
                }
            });
        }else{
            // With no chosen item that qualifies, both commission views are hidden.
            holder.commissionIcon.setVisibility(View.GONE);
            holder.commissionText.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public int getCount() {
        return insuranceBeenList.size();
    }

    @Override
    public Object getItem(int position) {
        // Indexes the list directly, so position must be in range.
        return insuranceBeenList.get(position);
    }

    @Override
    public long getItemId(int id) {
        return id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every row uses the package layout.
        return setStandardSunPackageData(insuranceBeenList.get(position), position, convertView, parent);
    }

    /**
     * Holds the row's views, filled once per inflation and kept on the row's tag.
     */
    class StandardPackageHolder{
        ImageView iconView;
        TextView  titleView;
        TagFlowLayout  flowLayout;
        TextView serviceDetailView;
        ImageView commissionIcon;
        TextView commissionText;
    }

    /**
     * Stores the given list by reference and redraws. It must not be null, because getCount calls
     * size() on it directly.
     */
    public void setData(List<MSTInsuranceBean> insuranceCardBeen) {
        insuranceBeenList = insuranceCardBeen;
        notifyDataSetChanged();
    }
}
