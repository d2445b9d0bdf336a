/*
 * Adapter that lets a ListView show a mixed list of rebate items in three row layouts: a fold row
 * that opens SupplierRebateListActivity, a rebate card with a title and two buttons, and a store
 * row with company name, available amount and an optional store link. setDataInfo copies new items
 * into the backing list and asks the list to redraw. getItemViewType picks each row's layout from
 * its item, and getView inflates a view or reuses a recycled one through a holder kept in the view
 * tag. Card clicks go to the OnItemClickListener with the card's type, store-row clicks go to the
 * StoreRrebateListItemClick given to the constructor, and the isFold flag hides store rows from
 * position 5 onward.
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

public class SupplierRebateListAdapter extends BaseAdapter {
    /**
     * View type values must lie in 0..ITEMCOUNT-1 because the list keeps one pool of recycled
     * views per type; ITEMCOUNT (3) is what getViewTypeCount reports, so adding a type means
     * raising it too.
     */
    private static final int NORMALTYPE = 0;
    private static final int FOLDTYPE = 1;
    private static final int EXPECTTYPE = 2;
    private static final int ITEMCOUNT = 3;

    /**
     * The adapter's own list; setDataInfo copies elements into it, so later changes to the
     * caller's list do not show until the next setDataInfo call.
     */
    private List<StoreRebateData.DataBean.ItemBean> mList = new ArrayList();
    private Context mContext;
    private LayoutInflater mInflater;
    private StoreRrebateListItemClick itemClick;
    private OnItemClickListener onItemClickListener;
    /**
     * When true, store rows at position 5 or later keep their slot in the list but have their
     * content hidden.
     */
    private boolean isFold;

    /**
     * The inflater builds every row layout, and the context supplies strings, colors and the
     * activity launch used by the fold row.
     */
    public SupplierRebateListAdapter(Context context, LayoutInflater inflater, StoreRrebateListItemClick itemClick) {
        this.mContext = context;
        this.itemClick = itemClick;
        mInflater = inflater;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Does not call notifyDataSetChanged, so rows already on screen change only when the list
     * redraws, for example after setDataInfo.
     */
    public void setFold(boolean fold) {
        isFold = fold;
    }

    public boolean isFold() {
        return isFold;
    }


    /**
     * 刷新数据
     *
     * @param list
     */
    public void setDataInfo(List<StoreRebateData.DataBean.ItemBean> list) {
        // The list passed in must not be null, since ArrayList.addAll throws NullPointerException
        // on null; clearing first makes the call a full replace, not an append.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Counts every item, fold and hidden store rows included, since each takes one list
        // position.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for positions past the end; for example, with 3 items position 3 gives null
        // instead of throwing.
        return mList != null && mList.size() > position ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return ITEMCOUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // The fold flag wins over the rebate bean: an item with isFold true and a titled bean is a
        // FOLDTYPE row. A null bean or an empty bean title falls through to NORMALTYPE, as does
        // every position when the list is empty.
        if (GeneralUtils.isNotNullOrZeroSize(mList)) {
            StoreRebateData.DataBean.ItemBean itemBean = mList.get(position);
            if (itemBean.isFold()) {
                return FOLDTYPE;
            } else if (itemBean.getRebateBean() != null && !TextUtils.isEmpty(itemBean.getRebateBean().getBeanTitle())) {
                return EXPECTTYPE;
            }
        }
        return NORMALTYPE;

    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // The list hands back only recycled views created for the same type, which is why each
        // branch can cast view.getTag() to that type's holder without checking.
        int viewType = getItemViewType(position);
        StoreHolder storeHolder;
        FoldHolder foldHolder;
        RebateItemHolder rebateItemHolder;
        switch (viewType) {
            case FOLDTYPE:
                if (view == null) {
                    view = mInflater.inflate(R.layout.lsy_sales_item_fold_rebate, viewGroup, false);
                    foldHolder = new FoldHolder();
                    foldHolder.foldText = (TextView) view.findViewById(R.id.tv_fold);
                    foldHolder.foldIcon = (ImageView) view.findViewById(R.id.iv_fold);
                    view.setTag(foldHolder);
                } else {
                    foldHolder = (FoldHolder) view.getTag();
                }
                // Text and icon are set on every bind, not only on inflation, so a reused fold row
                // always shows the same content.
                foldHolder.foldText.setText(mContext.getString(R.string.lsy_sales_goods_list_filter_fold));
                foldHolder.foldIcon.setImageResource(R.drawable.lsy_sales_coupon_down);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, SupplierRebateListActivity.class);
                        mContext.startActivity(intent);
                    }
                });
                break;
            case EXPECTTYPE:
                if (view == null) {
                    view = mInflater.inflate(R.layout.lsy_sales_item_rv_list_rebate, viewGroup, false);
                    rebateItemHolder = new RebateItemHolder();
                    rebateItemHolder.titleLayout = (RelativeLayout) view.findViewById(R.id.rl_title);
                    rebateItemHolder.actionLayout = (LinearLayout) view.findViewById(R.id.ll_rebate_action);
                    rebateItemHolder.titleName = (TextView) view.findViewById(R.id.tv_title_name);
                    rebateItemHolder.titleDetail = (TextView) view.findViewById(R.id.tv_title_detail);
                    rebateItemHolder.arrow = (ImageView) view.findViewById(R.id.iv_arrow);
                    rebateItemHolder.actionNum = (TextView) view.findViewById(R.id.tv_today_action_num);
                    rebateItemHolder.itemLayout = (RelativeLayout) view.findViewById(R.id.rl_item);
                    rebateItemHolder.button1Layout = (RelativeLayout) view.findViewById(R.id.rl_button_1);
                    rebateItemHolder.button2Layout = (RelativeLayout) view.findViewById(R.id.rl_button_2);
                    rebateItemHolder.price1 = (TextView) view.findViewById(R.id.tv_price_1);
                    rebateItemHolder.title1 = (TextView) view.findViewById(R.id.tv_title_1);
                    rebateItemHolder.price2 = (TextView) view.findViewById(R.id.tv_price_2);
                    rebateItemHolder.title2 = (TextView) view.findViewById(R.id.tv_title_2);
                    view.setTag(rebateItemHolder);
                } else {
                    rebateItemHolder = (RebateItemHolder) view.getTag();
                }
                if (GeneralUtils.isNotNullOrZeroSize(mList)) {
                    StoreRebateData.DataBean.ItemBean itemBean = mList.get(position);
                    // A missing bean or type 0 hides the whole card body; only types 1, 2 and 3
                    // get content and listeners below.
                    if (itemBean == null || itemBean.getRebateBean() == null || itemBean.getRebateBean().getType() == 0) {
                        rebateItemHolder.itemLayout.setVisibility(View.GONE);
                    } else {
                        // Held as a final local so every click listener built below reports the
                        // type this row was bound with, not a later one.
                        final int type = itemBean.getRebateBean().getType();
                        rebateItemHolder.itemLayout.setVisibility(View.VISIBLE);
                        RvRebateBean bean = itemBean.getRebateBean();
                        rebateItemHolder.titleName.setText(bean.getBeanTitle());
                        rebateItemHolder.titleDetail.setText(bean.getBeanTitleDetail());
                        rebateItemHolder.price1.setText(bean.getStrLeft1());
                        rebateItemHolder.title1.setText(bean.getStrLeft2());
                        rebateItemHolder.price2.setText(bean.getStrRight1());
                        rebateItemHolder.title2.setText(bean.getStrRight2());

                        // Type 1 shows red prices, the action area and the title detail but hides
                        // the count badge; type 2 shows dark prices and the badge but hides the
                        // detail and action area. Type 3 sets no text color, so prices keep the
                        // layout's color or whatever the last binding of this recycled view set.
                        if (type == 1) {
                            rebateItemHolder.price1.setTextColor(mContext.getResources().getColor(R.color.pub_color_FF3300));
                            rebateItemHolder.price2.setTextColor(mContext.getResources().getColor(R.color.pub_color_FF3300));
                            rebateItemHolder.actionLayout.setVisibility(View.VISIBLE);
                            rebateItemHolder.actionNum.setVisibility(View.GONE);
                            rebateItemHolder.titleDetail.setVisibility(View.VISIBLE);
                        } else if (type == 2) {
                            rebateItemHolder.price1.setTextColor(mContext.getResources().getColor(R.color.pub_color_333333));
                            rebateItemHolder.price2.setTextColor(mContext.getResources().getColor(R.color.pub_color_333333));
                            rebateItemHolder.titleDetail.setVisibility(View.GONE);
                            rebateItemHolder.actionLayout.setVisibility(View.GONE);
                            rebateItemHolder.actionNum.setVisibility(View.VISIBLE);
                            // Fills the badge from the bean's left price string, read as a count.
                            updateActionNum(rebateItemHolder, bean);
                        } else if (type == 3) {
                            rebateItemHolder.titleDetail.setVisibility(View.GONE);
                            rebateItemHolder.actionLayout.setVisibility(View.GONE);
                            rebateItemHolder.actionNum.setVisibility(View.GONE);
                        }
                        // Title detail and arrow both report onTitleDetailClick with the card
                        // type, so either one opens the same detail.
                        rebateItemHolder.titleDetail.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (onItemClickListener != null) {
                                    onItemClickListener.onTitleDetailClick(type);
                                }
                            }
                        });
                        rebateItemHolder.arrow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (onItemClickListener != null) {
                                    onItemClickListener.onTitleDetailClick(type);
                                }
                            }
                        });
                        rebateItemHolder.button1Layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (onItemClickListener != null) {
                                    onItemClickListener.onLeftButtonClick(type);
                                }
                            }
                        });
                        rebateItemHolder.button2Layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (onItemClickListener != null) {
                                    onItemClickListener.onRightButtonClick(type);
                                }
                            }
                        });

                        // With boolean operands the single bar gives the same result as a logical
                        // or. Only types 2 and 3 make the title bar clickable; other types clear
                        // the listener and clickability so a recycled view last used for type 2 or
                        // 3 does not keep reacting to taps.
                        if (type == 2 | type == 3) {
                            rebateItemHolder.titleLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (onItemClickListener != null) {
                                        onItemClickListener.onTitleDetailClick(type);
                                    }
                                }
                            });
                        } else {
                            rebateItemHolder.titleLayout.setOnClickListener(null);
                            rebateItemHolder.titleLayout.setClickable(false);
                        }

                    }
                }
                break;
            case NORMALTYPE:
            default:
                if (view == null) {
                    view = mInflater.inflate(R.layout.lsy_sales_item_store_rebate, viewGroup, false);
                    storeHolder = new StoreHolder();

                    storeHolder.hideLayout = (LinearLayout) view.findViewById(R.id.ll_hide);
                    storeHolder.storeName = (TextView) view.findViewById(R.id.tv_store_name);
                    storeHolder.usePrice = (TextView) view.findViewById(R.id.tv_use_price);
                    storeHolder.useStore = (TextView) view.findViewById(R.id.tv_use_store);
                    view.setTag(storeHolder);
                } else {
                    storeHolder = (StoreHolder) view.getTag();
                }

                // Store rows are bound only when not folded or when the position is below 5
                // (positions 0 to 4); positions count over the whole list, fold and card rows
                // included. With isFold true, position 5 skips binding and only hides hideLayout.
                if (!isFold || position < 5) {
                    final StoreRebateData.DataBean.ItemBean item = mList.get(position);
                    if (item != null) {
                        // Empty values clear the text explicitly, so a reused view never shows the
                        // previous row's name or amount.
                        if (!TextUtils.isEmpty(item.getCompanyName())) {
                            storeHolder.storeName.setText(item.getCompanyName());
                        } else {
                            storeHolder.storeName.setText("");
                        }
                        if (!TextUtils.isEmpty(item.getAvailableAmount())) {
                            storeHolder.usePrice.setText(Utils.formatPrice(mContext, item.getAvailableAmount()));
                        } else {
                            storeHolder.usePrice.setText("");
                        }
                    }
                    // Only wholesaler type "2" shows the store link.
                    if (!TextUtils.isEmpty(item.getWholesalerType()) && item.getWholesalerType().equals("2")) {
                        storeHolder.useStore.setVisibility(View.VISIBLE);
                        storeHolder.useStore.setClickable(true);
                    } else {
                        storeHolder.useStore.setVisibility(View.GONE);
                    }
                    // The store link records two click statistics, then routes through the bridge
                    // module manager, passing this item's wholesaler code as "shopId".
                    storeHolder.useStore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            StatisticsToolsUtil.setClickEvent(PSCStsCfg.SUPPLIER_REBATE_CLICK_REBATE_ACCOUNT_QUERY);
                            StatisticsToolsUtil.setClickEvent(PSCStsCfg.SUPPLIER_REBATE_CLICK_TO_STORE);
                            Bundle data = new Bundle();
                            data.putString("shopId", item.getWholesalerCode());
                            BridgeFactory.getInstance().getModuleManager().pageRouter(mContext, "1011", data);
                        }
                    });

                    // The whole row reports the wholesaler code and company name to the
                    // constructor's callback; any exception thrown while handling the tap is
                    // caught and printed, so it does not escape the click handler.
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                if (itemClick != null) {
                                    itemClick.itemClicked(item.getWholesalerCode(), item.getCompanyName());

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    storeHolder.hideLayout.setVisibility(View.VISIBLE);
                } else {
                    storeHolder.hideLayout.setVisibility(View.GONE);
                }

                break;
        }
        return view;
    }

    /**
     * 更新数量
     *
     * @param holder
     * @param rebateBean
     */
    private void updateActionNum(RebateItemHolder holder, RvRebateBean rebateBean) {
        // Badge text comes from parsing strLeft1, and counts of 100 or more show as "99+". The
        // background is picked from the raw string's length, not from the shown text: "7" gives
        // one-digit art, "45" two-digit art, and "150" shows "99+" on the wider art. A non-numeric
        // value such as "abc" fails to parse, so it shows "0" but still gets the wide background
        // because its length is 3.
        String action_num = rebateBean.getStrLeft1();
        String actionCount = "0";
        // An empty count, or a missing context, shows "0" on the single-digit background.
        if (TextUtils.isEmpty(action_num) || mContext == null) {
            holder.actionNum.setBackgroundResource(R.mipmap.lsy_sales_bg_cart_nums_one);
            holder.actionNum.setText("0");
        } else {
            try {
                int count = Integer.parseInt(action_num);
                actionCount = (count >= 100) ? "99+" : count + "";
            } catch (Exception e) {
                Log.e("StoreRrebateListAdapter", "String to Integer Exception");
            }
            holder.actionNum.setText(actionCount);
            int res;
            int len = action_num.length();
            if (len < 2) {
                res = R.mipmap.lsy_sales_bg_cart_nums_one;
            } else if (len < 3) {
                res = R.mipmap.lsy_sales_bg_cart_nums_two;
            } else {
                res = R.mipmap.lsy_sales_bg_cart_nums_more;
            }
            holder.actionNum.setBackgroundResource(res);
        }
    }

    /**
     * Holders cache each row's child views in the view tag, so a recycled row is rebound without
     * repeated findViewById lookups.
     */
    private class StoreHolder {
        LinearLayout hideLayout;
        TextView storeName;
        TextView usePrice;
        TextView useStore;
    }

    private class FoldHolder {
        TextView foldText;
        ImageView foldIcon;
    }

    /**
     * Holds every child view a rebate card binds; the layouts inside are shown or hidden per card
     * type in getView.
     */
    private class RebateItemHolder {
        RelativeLayout titleLayout;
        LinearLayout actionLayout;
        TextView titleName;
        TextView titleDetail;
        ImageView arrow;
        TextView actionNum;
        RelativeLayout itemLayout;
        RelativeLayout button1Layout;
        RelativeLayout button2Layout;
        TextView price1;
        TextView title1;
        TextView price2;
        TextView title2;
    }

    /**
     * Each callback receives the card type (1, 2 or 3) of the clicked row, so one listener can
     * serve every rebate card.
     */
    public interface OnItemClickListener {
        void onTitleDetailClick(int type);

        void onLeftButtonClick(int type);

        void onRightButtonClick(int type);
    }
}
