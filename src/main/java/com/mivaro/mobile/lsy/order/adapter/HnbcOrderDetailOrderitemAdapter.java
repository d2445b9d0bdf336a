/*
 * Binds each line item of an order detail into a list row, using a ViewHolder that is cached on
 * the row view so recycled rows skip the view lookups. Two inputs decide what each row shows: the
 * order-level status code supplied at construction and the item's own target type. Items of type
 * "2" get an insurance placeholder image and an insurance return button, and tapping the row does
 * not open a commodity page. Statuses "10" and "40" hide the status text, while "9" and "10"
 * change how price and freight are shown. Taps are sent to the OrderListItemClick callback, or
 * open commodity detail for the wholesaler.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.LsyOrderSuningIntent;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.MiningSalesOrderDeatils;
import com.mivaro.mobile.lsy.order.config.PSCStsCfg;
import com.mivaro.mobile.lsy.order.custom.flowgroup.AbFlowGroupAdapter;
import com.mivaro.mobile.lsy.order.custom.flowgroup.ActivityTagAdapter;
import com.mivaro.mobile.lsy.order.custom.flowgroup.CmmdtyTagAdapter;
import com.mivaro.mobile.lsy.order.custom.flowgroup.FlowGroup;
import com.mivaro.mobile.lsy.order.custom.flowlayout.FlowLayout;
import com.mivaro.mobile.lsy.order.interfaces.OrderListItemClick;
import com.mivaro.mobile.lsy.order.utils.StringUtil;
import com.mivaro.mobile.lsy.order.utils.Utils;
import com.mivaro.mobile.util.TimesUtils;

import java.util.List;

public class HnbcOrderDetailOrderitemAdapter extends BaseAdapter {
    /**
     * Shared between getCount, getItem and getView, and swapped out by setDateSource.
     */
    private List<MiningSalesOrderDeatils.OrderDetailBean.OrderItemListBean> mDataList;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * The order-level status that getView compares against the literal codes "9", "10" and "40"
     * for every row.
     */
    private String orderStatusCode;
    private String returnFlag;
    private OrderListItemClick itemClick;
    private String mWholesalerCode;
    private String prototypeFlag;


    /**
     * statuChildCode becomes orderStatusCode. mWholesalerCode is passed on when a row opens
     * commodity detail. orderListItemClick may be null, in which case both return buttons do
     * nothing.
     */
    public HnbcOrderDetailOrderitemAdapter(List<MiningSalesOrderDeatils.OrderDetailBean.OrderItemListBean> dataList,
                                           Context context, LayoutInflater inflater, String statuChildCode, String flag, OrderListItemClick orderListItemClick, String mWholesalerCode, String prototypeFlag) {
        mDataList = dataList;
        mContext = context;
        mInflater = inflater;
        orderStatusCode = statuChildCode;
        returnFlag = flag;
        itemClick = orderListItemClick;
        this.mWholesalerCode = mWholesalerCode;
        this.prototypeFlag = prototypeFlag;
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null only when no list is set; otherwise the position indexes the list directly.
        return mDataList == null ? null : mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Each view is looked up once, when the row is first inflated. Recycled rows take their
        // holder back from the tag, so every field below has to be reset on each bind, or the row
        // would keep the previous item's state.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.lsy_order_hnbc_item_miningsales_detail_product_new, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.goodsImage = convertView.findViewById(R.id.im_goods);
            viewHolder.goodsName = convertView.findViewById(R.id.goods_name);
            viewHolder.goodsPrice = convertView.findViewById(R.id.goods_price);
            viewHolder.goodsNum = convertView.findViewById(R.id.goods_num);
            viewHolder.propertyText = convertView.findViewById(R.id.property_tv);
            viewHolder.colorText = convertView.findViewById(R.id.color_tv);
            viewHolder.stockValue = convertView.findViewById(R.id.tv_order_statu_stock_value);
            viewHolder.stockKey = convertView.findViewById(R.id.tv_order_statu_stock_key);
            viewHolder.statusDesc = convertView.findViewById(R.id.tv_order_status_desc);
            viewHolder.returnText = convertView.findViewById(R.id.tv_detail_order_return);
            FlowLayout flowLayout = convertView.findViewById(R.id.item_tag_flowlayout);
            viewHolder.cmmdtyTagGroup=convertView.findViewById(R.id.fg_cmmdty_tag);
            viewHolder.activityTagGroup=convertView.findViewById(R.id.fg_activity_tag);
            viewHolder.freightKey = convertView.findViewById(R.id.tv_freight_key);
            viewHolder.freightValue = convertView.findViewById(R.id.tv_freight_value);
            viewHolder.freightUnit = convertView.findViewById(R.id.tv_freight_unit);
            viewHolder.commissionLabel = convertView.findViewById(R.id.tv_commission_lable);
            viewHolder.insuranceReturn = convertView.findViewById(R.id.tv_insurance_return);
            viewHolder.deliveryTimeLayout =  convertView.findViewById(R.id.ll_deliveryTime);
            viewHolder.deliveryTimeText =  convertView.findViewById(R.id.tv_deliveryTime);
            viewHolder.divideLine =  convertView.findViewById(R.id.view_devide_line);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Positions beyond the list, and null items, return the row without binding any of its
        // fields.
        if (mDataList != null && mDataList.size() > position) {
            MiningSalesOrderDeatils.OrderDetailBean.OrderItemListBean itemBean = mDataList.get(position);
            if (itemBean != null) {

                viewHolder.goodsName.setText(itemBean.getCommdtyName());
                viewHolder.propertyText.setText(itemBean.getDesc1());
                viewHolder.colorText.setText(itemBean.getDesc2());
                // The label resource is set first and the amount is appended after it, so an
                // amount of "3" ends up after the label text. An empty amount clears the text so a
                // recycled row does not keep the old count.
                if(!StringUtil.isEmpty(itemBean.getAmount())){
                    viewHolder.goodsNum.setText(mContext.getString(R.string.lsy_order_mining_sales_order_detai_cmmdty_num_x));
                    viewHolder.goodsNum.append(itemBean.getAmount());
                }else{
                    viewHolder.goodsNum.setText("");
                }

                if (TextUtils.isEmpty(itemBean.getStatusDesc())) {
                    viewHolder.statusDesc.setVisibility(View.GONE);
                    viewHolder.statusDesc.setText("");
                } else {
                    viewHolder.statusDesc.setVisibility(View.VISIBLE);
                    viewHolder.statusDesc.setText(itemBean.getStatusDesc());
                }

                // This runs after the check above, so statuses "10" and "40" hide the status text
                // even when the item has one.
                if ("10".equals(orderStatusCode) || "40".equals(orderStatusCode)) {
                    viewHolder.statusDesc.setVisibility(View.GONE);
                    viewHolder.statusDesc.setText("");
                }
                if (TextUtils.isEmpty(itemBean.getInventoryCount())) {
                    viewHolder.stockKey.setVisibility(View.GONE);
                    viewHolder.stockValue.setVisibility(View.GONE);
                } else {
                    viewHolder.stockKey.setVisibility(View.VISIBLE);
                    viewHolder.stockValue.setVisibility(View.VISIBLE);
                    viewHolder.stockKey.setText(mContext.getString(R.string.lsy_order_mining_sales_detail_stock));
                    viewHolder.stockValue.setText(itemBean.getInventoryCount());
                }

                // Items of type "2" and orders in status "9" or "10" hide every freight field and
                // the commission label. Type "2" shows the formatted original price; for the two
                // statuses the placeholder price string set here is overwritten by the price step
                // further down.
                if ("2".equals(itemBean.getOrderItemTargetType())||"9".equals(orderStatusCode) || "10".equals(orderStatusCode)) {
                    viewHolder.freightUnit.setVisibility(View.GONE);
                    viewHolder.commissionLabel.setVisibility(View.GONE);
                    viewHolder.freightKey.setVisibility(View.GONE);
                    viewHolder.freightValue.setVisibility(View.GONE);
                    if("2".equals(itemBean.getOrderItemTargetType())){
                        viewHolder.goodsPrice.setText(Utils.formatPrice(mContext,itemBean.getOriginalPrice()));
                    }else{
                        viewHolder.goodsPrice.setText(mContext.getString(R.string.lsy_order_mining_sales_order_item_price_x));
                    }
                } else {
                    viewHolder.goodsPrice.setText(Utils.formatPrice(mContext,itemBean.getOriginalPrice()));
                    // The freight fields appear only when the unit freight parses to a number
                    // above zero. For example, "5" shows them, while "0", an empty value or "abc"
                    // hides them, because a failed parse leaves the value at 0.
                    String freight = itemBean.getUnitFreight();
                    if (!StringUtil.isEmpty(freight)) {
                        double frightDouble = 0;
                        try {
                            frightDouble = Double.parseDouble(freight);//含运费
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        if (frightDouble > 0f) {
                            viewHolder.freightKey.setVisibility(View.VISIBLE);
                            viewHolder.freightValue.setVisibility(View.VISIBLE);
                            viewHolder.freightUnit.setVisibility(View.VISIBLE);
                            viewHolder.freightKey.setText(mContext.getString(R.string.lsy_order_mining_sales_detail_freight));
                            String frightValue = GeneralUtils.retained2SignificantFigures(freight);
                            viewHolder.freightValue.setText(mContext.getString(R.string.lsy_order_mining_sales_order_item_price, frightValue));
                        } else {
                            viewHolder.freightKey.setVisibility(View.GONE);
                            viewHolder.freightValue.setVisibility(View.GONE);
                            viewHolder.freightUnit.setVisibility(View.GONE);
                        }
                    } else {
                        viewHolder.freightKey.setVisibility(View.GONE);
                        viewHolder.freightValue.setVisibility(View.GONE);
                        viewHolder.freightUnit.setVisibility(View.GONE);
                    }
                }

                // For statuses "9" and "10" the freight fields hidden above are evaluated again
                // with the same parse rule, so a positive unit freight still shows even for a type
                // "2" item. The commission label stays hidden.
                if ("9".equals(orderStatusCode) || "10".equals(orderStatusCode)) {
                    String freight = itemBean.getUnitFreight();
                    if (!StringUtil.isEmpty(freight)) {
                        double freightPerc = 0;
                        try {
                            freightPerc = Double.parseDouble(freight);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        if (freightPerc > 0) {
                            viewHolder.freightKey.setVisibility(View.VISIBLE);
                            viewHolder.freightValue.setVisibility(View.VISIBLE);
                            viewHolder.freightUnit.setVisibility(View.VISIBLE);
                            viewHolder.freightKey.setText(mContext.getString(R.string.lsy_order_mining_sales_detail_freight));
                            String freightDouble = GeneralUtils.retained2SignificantFigures(freight);
                            viewHolder.freightValue.setText(mContext.getString(R.string.lsy_order_mining_sales_order_item_price, freightDouble));
                        } else {
                            viewHolder.freightKey.setVisibility(View.GONE);
                            viewHolder.freightValue.setVisibility(View.GONE);
                            viewHolder.freightUnit.setVisibility(View.GONE);
                        }
                    } else {
                        viewHolder.freightKey.setVisibility(View.GONE);
                        viewHolder.freightValue.setVisibility(View.GONE);
                        viewHolder.freightUnit.setVisibility(View.GONE);
                    }

                }

                // Only the first image URL is used, requested at 400 by 400. The fallback image
                // depends on the type: the insurance image for type "2", the default goods image
                // otherwise.
                if ("2".equals(itemBean.getOrderItemTargetType())) {
                    if (GeneralUtils.isNotNullOrZeroSize(itemBean.getImageUrlList())) {
                        //显示图片，传否则显示默认的
                        ImageLoaderUtil.getInstance().displayImage(mContext, ImageURIBuilder.getSpellImageUrl(itemBean.getImageUrlList().get(0), "400", "400"), viewHolder.goodsImage, R.mipmap.lsy_order_insurance_new_img);
                    } else {
                        viewHolder.goodsImage.setImageResource(R.mipmap.lsy_order_insurance_new_img);
                    }
                } else {
                    if (GeneralUtils.isNotNullOrZeroSize(itemBean.getImageUrlList())) {
                        //显示图片，传否则显示默认的
                        ImageLoaderUtil.getInstance().displayImage(mContext, ImageURIBuilder.getSpellImageUrl(itemBean.getImageUrlList().get(0), "400", "400"), viewHolder.goodsImage, R.drawable.bg_default_goods_img_120);
                    } else {
                        viewHolder.goodsImage.setImageResource(R.drawable.bg_default_goods_img_120);
                    }
                }

                // Type "2" items never show the return text, only the insurance return button. For
                // other items, a finished-return flag of "0" sets one label and a return-detail
                // flag of "0" sets another. When both flags are "0", the return-detail label wins
                // because it is set second. The label chosen here is also what the return click
                // sends.
                boolean isShowReturn = false;
                if("2".equals(itemBean.getOrderItemTargetType())){
                    isShowReturn = false;
                    viewHolder.insuranceReturn.setVisibility(View.VISIBLE);
                }else{
                    viewHolder.insuranceReturn.setVisibility(View.GONE);
                    if ("0".equals(itemBean.getFinishedReturnFlag())) {
                        viewHolder.returnText.setText(R.string.lsy_order_mining_sales_finish_return_bottom);
                        isShowReturn = true;
                    }
                    if ("0".equals(itemBean.getReturnDetailFlag())) {
                        viewHolder.returnText.setText(R.string.lsy_order_mining_sales_send_return_detail);
                        isShowReturn = true;
                    }
                }

                if (isShowReturn) {
                    viewHolder.returnText.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.returnText.setVisibility(View.GONE);
                }
                // The delivery-time row is hidden when the item has no delivery time, so recycled
                // rows do not keep stale dates.
                if(TextUtils.isEmpty(itemBean.getDeliveryTime())){
                    viewHolder.deliveryTimeLayout.setVisibility(View.GONE);
                }else{
                    viewHolder.deliveryTimeLayout.setVisibility(View.VISIBLE);
                    viewHolder.deliveryTimeText.setText(itemBean.getDeliveryTime());
                }

                // This reapplies the formatted original price for type "2" and for statuses "9"
                // and "10", which replaces the placeholder set earlier for those statuses.
                if("2".equals(itemBean.getOrderItemTargetType()) || "9".equals(orderStatusCode) || "10".equals(orderStatusCode) ){
                    viewHolder.goodsPrice.setText(Utils.formatPrice(mContext,itemBean.getOriginalPrice()));
                }
                // Listeners are set again on every bind so they capture this row's itemBean rather
                // than the item a recycled row last showed. The fast double-click check drops
                // repeated taps, and any exception thrown by the callback is caught and printed.
                viewHolder.insuranceReturn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (TimesUtils.isFastDoubleClick()) {
                            return;
                        }
                        try {
                            if (null != itemClick) {
                                // The insurance button always sends the same fixed action label,
                                // together with the item numbers, the return URL and the order
                                // status.
                                itemClick.clicked(itemBean.getB2cItemNo(), itemBean.getOmsItemNo(), itemBean.getReturnURL(), orderStatusCode, "延保");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                viewHolder.returnText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (TimesUtils.isFastDoubleClick()) {
                            return;
                        }
                        try {
                            if (null != itemClick) {
                                // The action sent is whatever label is currently on screen, so it
                                // matches the branch chosen in the return-label step above.
                                String text = viewHolder.returnText.getText().toString();
                                itemClick.clicked(itemBean.getB2cItemNo(), itemBean.getOmsItemNo(), itemBean.getReturnURL(), orderStatusCode, text);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                // Every tap on a row records the goods-detail statistics event. Only items that
                // are not type "2" then navigate to commodity detail, using the wholesaler code
                // and the item's commodity code.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TimesUtils.isFastDoubleClick()) {
                            return;
                        }
                        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERDETAIL_BUTTON_ACTION_GOODS_DETAIL_STATS);
                        if ("2".equals(itemBean.getOrderItemTargetType())) {
                        } else {
                            new LsyOrderSuningIntent(mContext).toCommodityDetail(mWholesalerCode, itemBean.getCommdtyCode());
                        }
                    }
                });


                // The tag adapter is created the first time a group binds and is reused afterwards
                // through setData, so recycled rows refill the existing adapter instead of
                // building a new one. An empty or null tag list hides the group.
                if(GeneralUtils.isNotNullOrZeroSize(itemBean.getCmmdtyTagList())){
                    viewHolder.cmmdtyTagGroup.setVisibility(View.VISIBLE);
                    if (viewHolder.cmmdtyTagGroup.isExpanded()) {
                        viewHolder.cmmdtyTagGroup.setDisplayModeExpand();
                    }
                    AbFlowGroupAdapter   cmmdtyTagAdapter = viewHolder.cmmdtyTagGroup.getItemAdapter();
                    if (cmmdtyTagAdapter == null) {
                        cmmdtyTagAdapter = new CmmdtyTagAdapter(itemBean.getCmmdtyTagList());
                        viewHolder.cmmdtyTagGroup.setItemAdapter(cmmdtyTagAdapter);
                    } else {
                        cmmdtyTagAdapter.setData(itemBean.getCmmdtyTagList());
                    }
                }else{
                    viewHolder.cmmdtyTagGroup.setVisibility(View.GONE);
                }

                // This follows the same create-or-reuse pattern as the commodity tags, but for the
                // activity tag group with an ActivityTagAdapter.
                if(GeneralUtils.isNotNullOrZeroSize(itemBean.getActivityTagList())){
                    viewHolder.activityTagGroup.setVisibility(View.VISIBLE);
                    if (viewHolder.activityTagGroup.isExpanded()) {
                        viewHolder.activityTagGroup.setDisplayModeExpand();
                    }
                    AbFlowGroupAdapter cmmdtyTagAdapter = viewHolder.activityTagGroup.getItemAdapter();
                    if (cmmdtyTagAdapter == null) {
                        cmmdtyTagAdapter = new ActivityTagAdapter(itemBean.getActivityTagList());
                        viewHolder.activityTagGroup.setItemAdapter(cmmdtyTagAdapter);
                    } else {
                        cmmdtyTagAdapter.setData(itemBean.getActivityTagList());
                    }
                }else{
                    viewHolder.activityTagGroup.setVisibility(View.GONE);
                }



            }
        }
        return convertView;
    }

    /**
     * 更新数据源
     *
     * @param dataSource
     */
    public void setDateSource(List<MiningSalesOrderDeatils.OrderDetailBean.OrderItemListBean> dataSource) {
        // The list reference is replaced rather than copied, and the notify call makes the list
        // re-run getCount and getView.
        this.mDataList = dataSource;
        notifyDataSetChanged();
    }


    /**
     * Holds the views of one inflated row; it is stored as the row's tag and read back when the
     * row is recycled.
     */
    class ViewHolder {
        ImageView goodsImage;
        TextView goodsName;
        TextView goodsPrice;
        TextView goodsNum;
        TextView propertyText;
        TextView colorText;
        TextView stockKey;
        TextView stockValue;
        TextView statusDesc;
        TextView freightKey;
        TextView freightValue;
        TextView freightUnit;
        TextView commissionLabel;
        TextView insuranceReturn;
        TextView returnText;
        LinearLayout deliveryTimeLayout;
        TextView deliveryTimeText;
        View divideLine;
        FlowGroup cmmdtyTagGroup;
        FlowGroup activityTagGroup;
    }

}
