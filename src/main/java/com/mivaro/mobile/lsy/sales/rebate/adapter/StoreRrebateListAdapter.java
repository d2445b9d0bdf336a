/*
 * Backs a ListView that mixes three row kinds, chosen per item by getItemViewType. A fold row
 * opens the supplier rebate list. A store row shows a company name and available amount. A rebate
 * summary row is driven by an RvRebateBean. getView inflates each kind's layout once, caches its
 * views in a matching holder kept as the view's tag, and rebinds the fields on each call. Data
 * arrives through setDataInfo, while storeCode, amount and the fold flag are set separately and
 * read later, at bind or click time. Store row taps go to StoreRrebateListItemClick, and summary
 * row taps go to OnItemClickListener.
 */
package com.mivaro.mobile.lsy.sales.rebate.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.common.utils.Utils;
import com.mivaro.mobile.lsy.sales.rebate.bean.RvRebateBean;
import com.mivaro.mobile.lsy.sales.rebate.bean.StoreRebateData;
import com.mivaro.mobile.lsy.sales.rebate.interfaces.StoreRrebateListItemClick;
import com.mivaro.mobile.lsy.sales.rebate.ui.SupplierRebateListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店返利列表
 */
public class StoreRrebateListAdapter extends BaseAdapter {
    /**
     * Never reassigned; setDataInfo only clears and refills it.
     */
    private List<StoreRebateData.DataBean.ItemBean> mList = new ArrayList<>();
    private Context mContext;

    /**
     * 内部类
     */
    private class StoreViewHolder {
        LinearLayout hideLayout;
        TextView storeName;
        TextView usePrice;
        TextView useStore;
    }

    /**
     * Caches the two views of the fold row, which always shows fixed text and an arrow.
     */
    private class FoldViewHolder {
        TextView foldText;
        ImageView foldIcon;
    }

    /**
     * Caches every view of the rebate summary row. Which of them are visible depends on the bean's
     * type, set in getView.
     */
    private class RebateViewHolder {
        LinearLayout actionLayout;
        RelativeLayout titleLayout;
        TextView titleName;
        TextView titleDetail;
        ImageView arrowIcon;
        TextView todayActionNum;
        RelativeLayout itemLayout;
        RelativeLayout button1Layout;
        RelativeLayout button2Layout;
        TextView price1;
        TextView title1;
        TextView price2;
        TextView title2;

        /**
         * Shown only when the bean reports an expected overdue. Tapping it goes through
         * dispatchItemClick.
         */
        AppCompatTextView overdueDesc;
    }

    private LayoutInflater mInflater;
    private StoreRrebateListItemClick itemClick;
    /**
     * Sent as the "storeIds" extra when the fold row is tapped. It stays null if setStoreCode was
     * never called.
     */
    private String storeCode;
    /**
     * Sent as the "amount" extra alongside storeCode when the fold row is tapped.
     */
    private String amount;

    /**
     * When true, store rows at index 5 and above are hidden. Example: with 8 rows, indexes 0 to 4
     * show and 5 to 7 collapse.
     */
    private boolean isFold;

    /**
     * View type ids must run from 0 to ITEMCOUNT - 1, because getItemViewType results have to be
     * smaller than getViewTypeCount.
     */
    private static final int NORMALTYPE = 0;
    private static final int FOLDTYPE = 1;
    private static final int EXPECTTYPE = 2;
    private static final int ITEMCOUNT = 3;


    //控件点击监听
    private OnItemClickListener onItemClickListener;


    /**
     * The first three callbacks receive the summary row's rebate type (1, 2 or 3). onItemClick
     * instead receives a view id.
     */
    public interface OnItemClickListener {
        void onTitleDetailClick(int type);

        void onLeftButtonClick(int type);

        void onRightButtonClick(int type);

        void onItemClick(int type,StoreRebateData.DataBean.ItemBean bean);

    }

    /**
     * Forwards the tapped view's id as the type argument, so the listener gets
     * R.id.rebate_overdue_desc rather than a rebate type.
     */
    private void dispatchItemClick(StoreRebateData.DataBean.ItemBean bean,View view) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(view.getId(),bean);
        }
    }

    /**
     * itemClick may be null; it is checked before each store row tap is delivered.
     */
    public StoreRrebateListAdapter(Context context , LayoutInflater layoutInflater, StoreRrebateListItemClick itemClick) {
        mContext = context;
        this.itemClick = itemClick ;
        mInflater = layoutInflater ;
    }

    @Override
    public int getViewTypeCount() {
        return ITEMCOUNT;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions past the end yield null instead of throwing.
        if (mList != null && mList.size() > position) {
            return mList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids are not stable across setDataInfo calls.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The fold flag is checked first, so a fold item with a rebate bean still becomes
        // FOLDTYPE. A rebate bean with an empty title falls through to NORMALTYPE.
        if (GeneralUtils.isNotNullOrZeroSize(mList)) {
            StoreRebateData.DataBean.ItemBean itemBean = mList.get(position);
            if (itemBean.isFold()) {
                return FOLDTYPE;
            } else if(itemBean.getRebateBean() != null && !TextUtils.isEmpty(itemBean.getRebateBean().getBeanTitle())){
                return EXPECTTYPE;
            }
        }
        return NORMALTYPE;
    }

    /**
     * Fills the badge with the parsed count, capped as "99+", and picks its background by the
     * length of the raw string.
     */
    private void updateActionNum(RebateViewHolder mViewHolder,RvRebateBean rebateBean){
        String todayActionNum = rebateBean.getStrLeft1();
        // A missing count or context shows "0" on the single-digit background and stops early.
        if (TextUtils.isEmpty(todayActionNum) || mContext == null) {
            mViewHolder.todayActionNum.setBackgroundResource(R.mipmap.lsy_sales_bg_cart_nums_one);
            mViewHolder.todayActionNum.setText("0");
            return;
        }
        int actionNum = 0;
        String todayActionNumStr = "0" ;
        // Parsing example: "7" shows "7", and "150" shows "99+". A non-numeric value is logged and
        // leaves "0" as the text.
        try {
            actionNum = Integer.parseInt(todayActionNum);
            if(actionNum >= 100){
                todayActionNumStr = "99+";
            }else{
                todayActionNumStr = actionNum+"" ;
            }
        } catch (Exception e) {
            Log.e("StoreRrebateListAdapter", "String to Integer Exception");
        }
        mViewHolder.todayActionNum.setText(todayActionNumStr);
        // The background follows the raw string's length, not the shown text. Example: "150" has
        // length 3 and gets the "more" background, while "abc" shows "0" but also gets the "more"
        // background.
        int todayActionNumLen = todayActionNum.length();
        int res = R.mipmap.lsy_sales_bg_cart_nums_one;
        if (todayActionNumLen < 2) {
            res = R.mipmap.lsy_sales_bg_cart_nums_one;
        } else if (todayActionNumLen < 3) {
            res = R.mipmap.lsy_sales_bg_cart_nums_two;
        } else {
            res = R.mipmap.lsy_sales_bg_cart_nums_more;
        }

        //按数字位数设置数量的背景
        mViewHolder.todayActionNum.setBackgroundResource(res);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each branch reuses convertView only as the holder type its layout was tagged with. This
        // relies on getViewTypeCount so the list recycles views per type.
        switch (getItemViewType(position)) {
            case FOLDTYPE:
                FoldViewHolder mFoldViewHolder = null;
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.lsy_sales_item_fold_rebate, parent, false);
                    mFoldViewHolder = new FoldViewHolder();
                    mFoldViewHolder.foldText = (TextView) convertView.findViewById(R.id.tv_fold);
                    mFoldViewHolder.foldIcon = (ImageView) convertView.findViewById(R.id.iv_fold);
                    convertView.setTag(mFoldViewHolder);
                } else {
                    mFoldViewHolder = (FoldViewHolder) convertView.getTag();
                }
                mFoldViewHolder.foldText.setText(mContext.getString(R.string.lsy_sales_goods_list_filter_fold));
                mFoldViewHolder.foldIcon.setImageResource(R.mipmap.lsy_sales_arrow_right);
                // storeCode and amount are read when the row is tapped, so setters called after
                // binding still take effect.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, SupplierRebateListActivity.class);
                        intent.putExtra("storeIds", storeCode);
                        intent.putExtra("amount", amount);
                        mContext.startActivity(intent);
                    }
                });
                break;

            case NORMALTYPE:
                StoreViewHolder mViewHolder = null;
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.lsy_sales_item_store_rebate, parent, false);
                    mViewHolder = new StoreViewHolder();
                    mViewHolder.hideLayout = (LinearLayout) convertView.findViewById(R.id.ll_hide);
                    mViewHolder.storeName = (TextView) convertView.findViewById(R.id.tv_store_name);
                    mViewHolder.usePrice = (TextView) convertView.findViewById(R.id.tv_use_price);
                    mViewHolder.useStore = (TextView) convertView.findViewById(R.id.tv_use_store);

                    convertView.setTag(mViewHolder);
                } else {
                    mViewHolder = (StoreViewHolder) convertView.getTag();
                }

                // The fold check does not read the item, so hidden rows keep whatever text a
                // reused view last held.
                if (isFold && position > 4) {
                    mViewHolder.hideLayout.setVisibility(View.GONE);
                } else {
                    final StoreRebateData.DataBean.ItemBean item = mList.get(position);
                    if (item != null) {
                        //公司名称
                        if (!TextUtils.isEmpty(item.getCompanyName())) {
                            mViewHolder.storeName.setText(item.getCompanyName());
                        } else {
                            // Cleared explicitly so a reused view does not show the previous
                            // store's name.
                            mViewHolder.storeName.setText("");
                        }
                        if (!TextUtils.isEmpty(item.getAvailableAmount())) {
                            mViewHolder.usePrice.setText(Utils.formatPrice(mContext, item.getAvailableAmount()));
                        } else {
                            mViewHolder.usePrice.setText("");
                        }
                    }
                    /*
                     *是否显示 去购买按钮
                     */
                    if (!TextUtils.isEmpty(item.getWholesalerType()) && item.getWholesalerType().equals("2")) {
                        mViewHolder.useStore.setVisibility(View.VISIBLE);
                        mViewHolder.useStore.setClickable(true);
                    } else {
                        mViewHolder.useStore.setVisibility(View.GONE);
                    }
                    mViewHolder.useStore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Records two statistics events, then routes to page code "1011" with
                            // the wholesaler code as "shopId".
                            StatisticsToolsUtil.setClickEvent(PSCStsCfg.SUPPLIER_REBATE_CLICK_REBATE_ACCOUNT_QUERY);
                            StatisticsToolsUtil.setClickEvent(PSCStsCfg.SUPPLIER_REBATE_CLICK_TO_STORE);

                            Bundle bundle = new Bundle();
                            bundle.putString("shopId", item.getWholesalerCode());
                            BridgeFactory.getInstance().getModuleManager().pageRouter(mContext, "1011", bundle);

                        }
                    });

                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Forwards the wholesaler code and company name. Exceptions from the
                            // callback are caught and printed so a tap cannot crash the list.
                            try {
                                if (itemClick != null) {
                                    itemClick.itemClicked(item.getWholesalerCode(), item.getCompanyName());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    // Restores visibility, because a reused view may have been hidden by the fold
                    // branch above.
                    mViewHolder.hideLayout.setVisibility(View.VISIBLE);

                }
                break;
            case EXPECTTYPE:
                RebateViewHolder mRebateViewHolder = null;
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.lsy_sales_item_rv_list_rebate, parent, false);

                    mRebateViewHolder = new RebateViewHolder();
                    mRebateViewHolder.titleLayout = (RelativeLayout) convertView.findViewById(R.id.rl_title);
                    mRebateViewHolder.actionLayout = (LinearLayout) convertView.findViewById(R.id.ll_rebate_action);
                    mRebateViewHolder.titleName = (TextView)convertView.findViewById(R.id.tv_title_name);
                    mRebateViewHolder.titleDetail = (TextView)convertView.findViewById(R.id.tv_title_detail);
                    mRebateViewHolder.arrowIcon = (ImageView)convertView.findViewById(R.id.iv_arrow);
                    mRebateViewHolder.todayActionNum = (TextView)convertView.findViewById(R.id.tv_today_action_num);
                    mRebateViewHolder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.rl_item);
                    mRebateViewHolder.button1Layout = (RelativeLayout)convertView.findViewById(R.id.rl_button_1);
                    mRebateViewHolder.button2Layout = (RelativeLayout)convertView.findViewById(R.id.rl_button_2);
                    mRebateViewHolder.price1 = (TextView)convertView.findViewById(R.id.tv_price_1);
                    mRebateViewHolder.title1 = (TextView)convertView.findViewById(R.id.tv_title_1);
                    mRebateViewHolder.price2 = (TextView)convertView.findViewById(R.id.tv_price_2);
                    mRebateViewHolder.title2 = (TextView)convertView.findViewById(R.id.tv_title_2);
                    mRebateViewHolder.overdueDesc = (AppCompatTextView) convertView.findViewById(R.id.rebate_overdue_desc);
                    convertView.setTag(mRebateViewHolder);
                } else {
                    mRebateViewHolder = (RebateViewHolder) convertView.getTag();
                }

                // A null item, a null rebate bean, or type 0 hides the item layout and exits
                // without rebinding the other views.
                if (GeneralUtils.isNotNullOrZeroSize(mList)) {
                    final StoreRebateData.DataBean.ItemBean item = mList.get(position);
                    if(item == null){
                        mRebateViewHolder.itemLayout.setVisibility(View.GONE);
                        break;
                    }
                    final RvRebateBean rebateBean = item.getRebateBean();
                    if(rebateBean == null || rebateBean.getType() == 0 ){
                        mRebateViewHolder.itemLayout.setVisibility(View.GONE);
                        break;
                    }
                    mRebateViewHolder.itemLayout.setVisibility(View.VISIBLE);
                    mRebateViewHolder.titleName.setText(rebateBean.getBeanTitle());
                    mRebateViewHolder.titleDetail.setText(rebateBean.getBeanTitleDetail());
                    mRebateViewHolder.price1.setText(rebateBean.getStrLeft1());
                    mRebateViewHolder.title1.setText(rebateBean.getStrLeft2());
                    mRebateViewHolder.price2.setText(rebateBean.getStrRight1());
                    mRebateViewHolder.title2.setText(rebateBean.getStrRight2());
                    // Visibility is set both ways on each bind, so a reused row does not keep an
                    // old overdue note.
                    mRebateViewHolder.overdueDesc.setVisibility(rebateBean.isExpectOverdue() ? View.VISIBLE : View.GONE);
                    mRebateViewHolder.overdueDesc.setOnClickListener(view -> dispatchItemClick(item,view));
                    // Captured as final so the click handlers below report the type from this
                    // bind.
                    final int type = rebateBean.getType();


                    // Type 1 shows the action layout and title detail and hides the badge. Type 2
                    // hides both and shows the badge. Type 3 hides all three. Any other type
                    // leaves visibility as the reused view last had it.
                    if(type == 1){
                        //累计返利
                        mRebateViewHolder.price1.setTextColor(mContext.getResources().getColor(R.color.pub_color_333333));
                        mRebateViewHolder.price2.setTextColor(mContext.getResources().getColor(R.color.pub_color_333333));
                        mRebateViewHolder.actionLayout.setVisibility(View.VISIBLE);
                        mRebateViewHolder.todayActionNum.setVisibility(View.GONE);
                        mRebateViewHolder.titleDetail.setVisibility(View.VISIBLE);
                    }else if(type == 2){
                        //自助活动
                        mRebateViewHolder.price1.setTextColor(mContext.getResources().getColor(R.color.pub_color_333333));
                        mRebateViewHolder.price2.setTextColor(mContext.getResources().getColor(R.color.pub_color_333333));

                        mRebateViewHolder.titleDetail.setVisibility(View.GONE);
                        mRebateViewHolder.actionLayout.setVisibility(View.GONE);
                        mRebateViewHolder.todayActionNum.setVisibility(View.VISIBLE);
                        updateActionNum(mRebateViewHolder,rebateBean);

                    }else if(type == 3){
                        mRebateViewHolder.titleDetail.setVisibility(View.GONE);
                        mRebateViewHolder.actionLayout.setVisibility(View.GONE);
                        mRebateViewHolder.todayActionNum.setVisibility(View.GONE);

                    }

                    // The title detail text and the arrow icon both report onTitleDetailClick with
                    // the same type.
                    mRebateViewHolder.titleDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (onItemClickListener != null) {
                                onItemClickListener.onTitleDetailClick(type);
                            }
                        }
                    });

                    mRebateViewHolder.arrowIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (onItemClickListener != null) {
                                onItemClickListener.onTitleDetailClick(type);
                            }
                        }
                    });

                    mRebateViewHolder.button1Layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (onItemClickListener != null) {
                                onItemClickListener.onLeftButtonClick(type);
                            }
                        }
                    });

                    mRebateViewHolder.button2Layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (onItemClickListener != null) {
                                onItemClickListener.onRightButtonClick(type);
                            }
                        }
                    });

                    // Only types 2 and 3 make the whole title bar tappable. Otherwise the listener
                    // is cleared and clickable is reset, undoing a reused type 2 or 3 binding.
                    if(type == 2 || type == 3){
                        mRebateViewHolder.titleLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (onItemClickListener != null) {
                                    onItemClickListener.onTitleDetailClick(type);
                                }
                            }
                        });
                    } else {
                        mRebateViewHolder.titleLayout.setOnClickListener(null);
                        mRebateViewHolder.titleLayout.setClickable(false);
                    }
                }
                break;
        }
        return convertView;
    }

    /**
     * 更新
     *
     * @param rowsBeanList
     */
    public void setDataInfo(List<StoreRebateData.DataBean.ItemBean> rowsBeanList) {
        // Copies into the adapter's own list, so later changes to the caller's list do not show
        // until this is called again. Passing null makes addAll throw NullPointerException.
        mList.clear();
        mList.addAll(rowsBeanList);
        notifyDataSetChanged();
    }

    /**
     * Does not call notifyDataSetChanged, so the change shows only at the next rebind, such as
     * after setDataInfo.
     */
    public void setFold(boolean fold) {
        isFold = fold;
    }

    public boolean isFold() {
        return isFold;
    }

    /**
     * Read only when the fold row is tapped.
     */
    public void setStoreCode(String code) {
        this.storeCode = code;
    }

    /**
     * Read only when the fold row is tapped, as the "amount" extra.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }


    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    /**
     * A null listener is allowed; summary row taps are then ignored.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
