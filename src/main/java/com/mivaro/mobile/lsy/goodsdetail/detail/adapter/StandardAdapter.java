/*
 * Feeds a list of mixed goods-spec rows to an adapter view: option groups shown as tag flows,
 * quantity steppers, and service-package groups. getView picks a binder by the row's concrete
 * type, and each binder reuses a recycled view only when its tag holds that binder's holder class.
 * setData replaces the row list, which starts empty, and user actions go to the OnClickListener
 * given to setOnClickListener. Selection state lives in the bean objects, which the tap handlers
 * change in place before refreshing the tag flows.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.GoodsStandardBuyAmount;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.GoodsStandardItem;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.GoodsStandardSunPackage;
import com.mivaro.mobile.lsy.goodsdetail.detail.interfaces.IGoodsStandardItem;
import com.mivaro.mobile.lsy.goodsdetail.detail.view.flowlayout.TagFlowLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StandardAdapter extends BaseAdapter {
    private static final String TAG = "StandardAdapter";
    /**
     * Package-private so SunPackageSelectListener and CommissionClickListener can reach it. It may
     * be null, and each click path here and in SunPackageSelectListener checks it before calling.
     */
    OnClickListener mOnClickListener;
    /**
     * Also serves as the source of a Context for image loading and for CommissionClickListener's
     * string lookup.
     */
    LayoutInflater mInflater;
    /**
     * hasTwoStockType scans this list on each stepper bind to count buy-amount rows, so the
     * stepper rules depend on the whole list, not just the current row.
     */
    private List<IGoodsStandardItem> mGoodsStandardItems;
    private boolean isB2C;
    private HashMap selectedMap;

    public StandardAdapter(SuningLsyBaseActivity context) {
        mInflater = LayoutInflater.from(context);
        // The field has no initializer, so this always creates the empty starting list, and
        // getCount returns 0 until setData runs.
        if (mGoodsStandardItems == null) {
            mGoodsStandardItems = new ArrayList<>();
        }
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return mGoodsStandardItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mGoodsStandardItems.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Dispatch by concrete row type. Each binder returns either the recycled view it was given
        // or a newly inflated one.
        IGoodsStandardItem item = mGoodsStandardItems.get(position);
        if (item instanceof GoodsStandardItem) {
            convertView = setStandardData((GoodsStandardItem) item, position, convertView, parent);
        } else if (item instanceof GoodsStandardBuyAmount) {
            convertView = setStandardBuyAmountData((GoodsStandardBuyAmount) item, position, convertView, parent);
        } else if (item instanceof GoodsStandardSunPackage) {
            selectedMap = new HashMap<String, GoodsStandardSunPackage.SunPackageBean.ItemBean>();
            convertView = setStandardSunPackageData((GoodsStandardSunPackage) item, position, convertView, parent);
        }
        return convertView;
    }

    /**
     * Binds one quantity stepper row. The item's id picks which of five callback families its edit
     * field, minus and plus controls report to: 0 plain, 1 Cloud, 2 Cshop, 3 Store, 4 Prototype.
     */
    private View setStandardBuyAmountData(GoodsStandardBuyAmount item, int position, View convertView, ViewGroup parent) {
        BuyAmountHolder holder;
        // Three row layouts share the recycler, so a recycled view is reused only when its tag is
        // a BuyAmountHolder; otherwise a new layout is inflated and its views are cached in a
        // fresh holder.
        if (convertView == null || !(convertView.getTag() instanceof BuyAmountHolder)) {
            holder = new BuyAmountHolder();
            convertView = mInflater.inflate(R.layout.pos_mst_activity_standard_buy_number, parent, false);
            holder.remainTipText = convertView.findViewById(R.id.tv_limit_buy_remark);
            holder.buyNumTitle = convertView.findViewById(R.id.tv_buy_num_title);
            holder.editNumText = convertView.findViewById(R.id.tv_edit_product_num);
            holder.stockTipText = convertView.findViewById(R.id.tv_stock_tip);
            holder.addButton = convertView.findViewById(R.id.iv_edit_add_bt);
            holder.subButton = convertView.findViewById(R.id.iv_edit_sub_bt);
            holder.outOfStockText = convertView.findViewById(R.id.tv_out_of_stock);
            convertView.setTag(holder);
        } else {
            holder = (BuyAmountHolder) convertView.getTag();
        }
        final String buyAmount = item.getBuyAmount();
        // An amount that is empty, null or not a number becomes 0. With a minimum of 0 or 1, that
        // disables the minus button and leaves plus enabled.
        int amount = stringToInt(buyAmount);
        final int type = item.getId();
        // The minimum is 1 when the list has one buy-amount row and 0 when it has two or more; the
        // maximum is 99. For example, amount 99 disables plus, and amount 1 with a single row
        // disables minus, while the edit field stays enabled either way.
        holder.editNumText.setEnabled(isButtonEnable(OPERATE_EDIT, amount, getMinNum(isB2C), getMaxNum()));
        holder.addButton.setEnabled(isButtonEnable(OPERATE_ADD, amount, getMinNum(isB2C), getMaxNum()));
        holder.subButton.setEnabled(isButtonEnable(OPERATE_SUN, amount, getMinNum(isB2C), getMaxNum()));
        holder.editNumText.setText(buyAmount);
        holder.stockTipText.setText(item.getInventoryTip());
        String remainTip = item.getRemainTip();
        String minBuyTip = item.getMinBuyTip();
        // At most one tip is shown, chosen in priority order: remaining tip, then minimum-buy tip,
        // then store-limit tip. The view is hidden only when all three are empty.
        holder.remainTipText.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(remainTip)) {
            holder.remainTipText.setText(remainTip);
        } else {
            if (!TextUtils.isEmpty(minBuyTip)) {
                holder.remainTipText.setText(minBuyTip);
            } else {
                if (!TextUtils.isEmpty(item.getLimitedStoreTip())) {
                    holder.remainTipText.setText(item.getLimitedStoreTip());
                } else {
                    holder.remainTipText.setVisibility(View.GONE);
                }
            }
        }

        // With two or more stepper rows, rows whose id is 1 to 4 hide their own title; id 0 and
        // any other id keep it.
        if (hasTwoStockType() && (type == 1 || type == 2 || type == 3 || type == 4)) {
            holder.buyNumTitle.setVisibility(View.GONE);
        } else {
            holder.buyNumTitle.setVisibility(View.VISIBLE);
        }

        // Listeners are reattached on every bind, so a recycled view reports for the row it shows
        // now. type is captured as a final local, and ids outside 0 to 4 make every click a no-op.
        holder.editNumText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    if (type == 0) {
                        mOnClickListener.onBuyAmountClick();
                    } else if (type == 1) {
                        mOnClickListener.onCloudBuyAmountClick();
                    } else if (type == 2) {
                        mOnClickListener.onCshopBuyAmountClick();
                    } else if (type == 3) {
                        mOnClickListener.onStoreBuyAmountClick();
                    } else if (type == 4) {
                        mOnClickListener.onPrototypeBuyAmountClick();
                    }
                }
            }
        });

        holder.subButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    if (type == 0) {
                        mOnClickListener.onBuyAmountSubClick();
                    } else if (type == 1) {
                        mOnClickListener.onCloudBuyAmountSubClick();
                    } else if (type == 2) {
                        mOnClickListener.onCshopBuyAmountSubClick();
                    } else if (type == 3) {
                        mOnClickListener.onStoreBuyAmountSubClick();
                    } else if (type == 4) {
                        mOnClickListener.onPrototypeBuyAmountSubClick();
                    }
                }
            }
        });

        holder.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    if (type == 0) {
                        mOnClickListener.onBuyAmountAddClick();
                    } else if (type == 1) {
                        mOnClickListener.onCloudBuyAmountAddClick();
                    } else if (type == 2) {
                        mOnClickListener.onCshopBuyAmountAddClick();
                    } else if (type == 3) {
                        mOnClickListener.onStoreBuyAmountAddClick();
                    } else if (type == 4) {
                        mOnClickListener.onPrototypeBuyAmountAddClick();
                    }
                }
            }
        });
        return convertView;
    }

    /**
     * Returns 1 while the list has fewer than two buy-amount rows, so a lone stepper's minus
     * button stops at one; with several rows, each can go down to 0.
     */
    private int getMinNum(boolean isB2C) {
        return !hasTwoStockType() ? 1 : 0;
    }

    /**
     * Counts GoodsStandardBuyAmount rows across the whole list on every call. One stepper bind
     * makes four such scans: one direct and three through getMinNum.
     */
    private boolean hasTwoStockType() {
        int count = 0;
        if (mGoodsStandardItems != null) {
            for (IGoodsStandardItem item : mGoodsStandardItems) {
                if (item instanceof GoodsStandardBuyAmount) {
                    count++;
                }
            }
        }
        return count >= 2;
    }

    /**
     * Binds one spec group: its title, a prompt shown while nothing is chosen, and a tag flow
     * backed by a StanItemAdapter that is built anew on every bind.
     */
    private View setStandardData(final GoodsStandardItem item, final int position, View convertView, ViewGroup parent) {
        final StandardItemHolder holder;
        if (convertView == null || !(convertView.getTag() instanceof StandardItemHolder)) {
            holder = new StandardItemHolder();
            convertView = mInflater.inflate(R.layout.pos_goods_standard_item_layout, parent, false);
            bindHolder(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (StandardItemHolder) convertView.getTag();
        }
        holder.titleText.setText(item.getTitle());
        showTitleTip(holder, item);
        final List<GoodsStandardItem.ItemBean> itemList = item.getItemList();
        final StanItemAdapter adapter = new StanItemAdapter(itemList);
        holder.flowLayout.setAdapter(adapter);
        // Single choice within a group. Tapping a selectable option flips it and clears all
        // others. For example, with B chosen, tapping A chooses A and clears B, and tapping A
        // again leaves nothing chosen. Tapping an unselectable option changes nothing and sends no
        // callback.
        holder.flowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(int p) {
                GoodsStandardItem.ItemBean itemBean = itemList.get(p);
                boolean choiced = itemBean.isChoiced();
                boolean canChoice = itemBean.isCanChoice();
                if (canChoice) {
                    for (int i = 0; i < itemList.size(); i++) {
                        if (i == p) {
                            choiced = !choiced;
                            itemList.get(i).setChoiced(choiced);
                        } else {
                            itemList.get(i).setChoiced(false);
                        }
                    }
                    // The beans were changed in place, so the flow is redrawn and the prompt
                    // rechecked before the listener hears the new state.
                    adapter.notifyDataChanged();
                    showTitleTip(holder, item);
                    if (mOnClickListener != null) {
                        // choiced is the tapped option's new state, position is this row's index
                        // in the list, and p is the option's index within the group.
                        mOnClickListener.onItemSelectStatusChanged(choiced, position, p, item, itemBean);
                    }
                }
            }
        });
        return convertView;
    }

    /**
     * Binds the service-package row. The row is hidden when there are no packages; otherwise the
     * container is rebuilt from scratch with one newly inflated child view per package.
     */
    private View setStandardSunPackageData(GoodsStandardSunPackage item, int position, View convertView, ViewGroup parent) {
        final SunPackageHolder holder;
        if (convertView == null || !(convertView.getTag() instanceof SunPackageHolder)) {
            holder = new SunPackageHolder();
            convertView = mInflater.inflate(R.layout.pos_goods_standard_buy_sun_package_parent_layout, parent, false);
            holder.sunPackageLayout = convertView.findViewById(R.id.ll_buy_sun_package);
            holder.sunPackageContainer = convertView.findViewById(R.id.sunpackage_view);
            convertView.setTag(holder);
        } else {
            holder = (SunPackageHolder) convertView.getTag();
        }
        // An empty package list hides the whole row and returns before any child is built.
        if (GeneralUtils.isNull(item) || GeneralUtils.isNull(item.getSunPackageBeans()) || item.getSunPackageBeans().size() == 0) {
            holder.sunPackageLayout.setVisibility(View.GONE);
            return convertView;
        }
        holder.sunPackageLayout.setVisibility(View.VISIBLE);
        // Clearing first is needed because a recycled row still holds the package views of the row
        // it showed before; without this, packages would pile up on each bind.
        holder.sunPackageContainer.removeAllViews();
        for (int j = 0; j < item.getSunPackageBeans().size(); j++) {
            if (GeneralUtils.isNotNull(item.getSunPackageBeans().get(j))) {
                final GoodsStandardSunPackage.SunPackageBean sunPackageBean = item.getSunPackageBeans().get(j);
                // With a null root, the layout attributes on the child's root element are not
                // applied, and the container supplies default params when the view is added.
                final View sunpackageView = mInflater.inflate(R.layout.pos_goods_standard_buy_sun_package_item_layout, null);
                final LinearLayout serviceDetailLayout = sunpackageView.findViewById(R.id.service_info_detail_ll);
                final ImageView showOrHideCommission = sunpackageView.findViewById(R.id.show_or_hide_commission_iv);
                final TextView commissionText = sunpackageView.findViewById(R.id.commission_txt_tv);
                // The service-detail link shows only when the package has a URL, and a click sends
                // that URL to the listener.
                if (TextUtils.isEmpty(sunPackageBean.getServiceDetailsUrl())) {
                    serviceDetailLayout.setVisibility(View.GONE);
                } else {
                    serviceDetailLayout.setVisibility(View.VISIBLE);
                    serviceDetailLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (sunPackageBean != null && mOnClickListener != null) {
                                mOnClickListener.onServiceDetailUrlClick(sunPackageBean.getServiceDetailsUrl());
                            }
                        }
                    });
                }
                // 套餐icon
                ImageView sunPackageIcon = sunpackageView.findViewById(R.id.iv_buy_sun_package_icon);
                // Icon and title are set only when present. Each package view is newly inflated,
                // so a missing value leaves the layout default rather than stale data.
                if (GeneralUtils.isNotNullOrZeroLenght(sunPackageBean.getImage())) {
                    ImageLoaderUtil.getInstance().displayImage(mInflater.getContext(), sunPackageBean.getImage(), sunPackageIcon);
                }
                // 套餐标题
                TextView sunPackageTitle = sunpackageView.findViewById(R.id.tv_buy_sun_package_item_title);
                if (GeneralUtils.isNotNullOrZeroLenght(sunPackageBean.getTitle())) {
                    sunPackageTitle.setText(sunPackageBean.getTitle());
                }
                // 套餐信息
                final TagFlowLayout sunPackageTagFlowLayout = sunpackageView.findViewById(R.id.fl_sun_package_items);
                // The package view is added only inside this branch, so a package whose option
                // list fails this check is never shown, even if its icon, title or link were set.
                if (GeneralUtils.isNotNullOrZeroSize(sunPackageBean.getItemList())) {
                    final List<GoodsStandardSunPackage.SunPackageBean.ItemBean> itemList = sunPackageBean.getItemList();
                    final BuySunPackageAdapter adapter = new BuySunPackageAdapter(itemList);
                    sunPackageTagFlowLayout.setAdapter(adapter);
                    // Each package gets its own listener holding this view's commission icon and
                    // text, so commission state is kept per package view.
                    sunPackageTagFlowLayout.setOnSelectListener(new SunPackageSelectListener(this, itemList, showOrHideCommission, commissionText, adapter, sunPackageBean));
                    holder.sunPackageContainer.addView(sunpackageView);
                }
            }
        }
        return convertView;
    }

    private void bindHolder(StandardItemHolder holder, View convertView) {
        holder.flowLayout = convertView.findViewById(R.id.fl_items);
        holder.titleText = convertView.findViewById(R.id.tv_buy_sun_package_item_title);
        holder.tipText = convertView.findViewById(R.id.tv_standard_item_title_tip);
    }

    /**
     * True only when no option in the group is chosen, so an empty option list also shows the
     * prompt.
     */
    private boolean shouldShowTip(GoodsStandardItem item) {
        boolean showTip = true;
        List<GoodsStandardItem.ItemBean> itemList = item.getItemList();
        for (int i = 0; i < itemList.size(); i++) {
            if (itemList.get(i).isChoiced()) {
                showTip = false;
                break;
            }
        }
        return showTip;
    }

    /**
     * Stores the caller's list by reference and redraws. isB2C is kept and passed to getMinNum on
     * each stepper bind.
     */
    public void setData(List<IGoodsStandardItem> items, boolean isB2C) {
        mGoodsStandardItems = items;
        this.isB2C = isB2C;
        notifyDataSetChanged();
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public StandardAdapter setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        return this;
    }

    /**
     * The prompt reads "请选择" followed by the group title and disappears once any option is chosen.
     */
    private void showTitleTip(StandardItemHolder holder, GoodsStandardItem item) {
        if (shouldShowTip(item)) {
            holder.tipText.setVisibility(View.VISIBLE);
            holder.tipText.setText("请选择" + item.getTitle());
        } else {
            holder.tipText.setVisibility(View.GONE);
        }
    }

    /**
     * Empty, null, non-numeric or out-of-range strings yield 0 and are logged instead of thrown,
     * so a bad amount never breaks the bind.
     */
    private int stringToInt(String intString) {
        int integer = 0;
        try {
            integer = Integer.parseInt(intString);
        } catch (Exception e) {
            SuningLog.e(TAG, e);
        }
        return integer;
    }

    private int getMaxNum() {
        return 99;
    }

    /**
     * Plus needs buyNum below maxNum, and the edit field is always enabled. Any other type,
     * meaning OPERATE_SUN, needs buyNum above minNum. For example, buyNum 1 with min 1 and max 99
     * enables plus and edit but not minus.
     */
    public boolean isButtonEnable(@Operator int type, int buyNum, int minNum, int maxNum) {
        boolean result;
        if (type == OPERATE_ADD) {
            result = buyNum < maxNum;
        } else if (type == OPERATE_EDIT) {
            result = true;
        } else {
            result = buyNum > minNum;
        }
        return result;
    }

    /**
     * A source-only IntDef, so lint checks that isButtonEnable receives one of the three OPERATE
     * constants.
     */
    @IntDef({OPERATE_ADD, OPERATE_SUN, OPERATE_EDIT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Operator {

    }

    public static final int OPERATE_ADD = 0;
    public static final int OPERATE_SUN = 1;
    public static final int OPERATE_EDIT = 2;

    /**
     * Receives every user action in the list. The five amount groups match stepper ids 0 to 4 as
     * dispatched in setStandardBuyAmountData.
     */
    public interface OnClickListener {
        void onItemSelectStatusChanged(boolean isSelected, int itemPosition, int positon, GoodsStandardItem item, GoodsStandardItem.ItemBean itemBean);

        void onBuyAmountClick();

        void onBuyAmountSubClick();

        void onBuyAmountAddClick();

        void onCloudBuyAmountClick();

        void onCloudBuyAmountSubClick();

        void onCloudBuyAmountAddClick();

        void onCshopBuyAmountClick();

        void onCshopBuyAmountSubClick();

        void onCshopBuyAmountAddClick();

        void onStoreBuyAmountClick();

        void onStoreBuyAmountSubClick();

        void onStoreBuyAmountAddClick();

        void onPrototypeBuyAmountClick();

        void onPrototypeBuyAmountSubClick();

        void onPrototypeBuyAmountAddClick();

        void onServiceDetailUrlClick(String serviceUrl);

        /**
         * Called by SunPackageSelectListener with the package title and the tapped option.
         */
        void onSunpackageItemSelectStatusChanged(boolean isSelected, String title, GoodsStandardSunPackage.SunPackageBean.ItemBean itemBean);
    }

    /**
     * Holders are stored as the row view's tag, and their class also tells which of the three
     * layouts a recycled view carries.
     */
    class StandardItemHolder {
        TextView titleText;
        TagFlowLayout flowLayout;
        TextView tipText;
    }

    class BuyAmountHolder {
        Button addButton;
        Button subButton;
        TextView editNumText;
        TextView stockTipText;
        TextView remainTipText;
        TextView buyNumTitle;
        TextView outOfStockText;
    }

    class SunPackageHolder {
        LinearLayout sunPackageLayout;
        LinearLayout sunPackageContainer;
    }
}
