/*
 * Shows the store-selection title bar: the current store's display name, a "more" arrow, and a
 * location icon. setData picks one of three states from the store list. An empty list hides the
 * bar, and one store is shown and saved as the current store through ShopSelectManager. With
 * several stores, the saved selection is checked, the current store from AddressUtil is shown, and
 * a tap on the bar calls the listener. For member stores, applyMemberMode then hides the arrow,
 * swaps the location icon and makes the bar not clickable. getDisplayShopName shows the city name
 * for member stores and the store name for franchisees.
 */
package com.mivaro.mobile.lsy.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.service.user.util.ShopSelectManager;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.R;

import java.util.ArrayList;

/**
 * 区域店
 */

public class PSCShopSelectTitleView extends LinearLayout{

    private TextView shopNameView;

    private ImageView moreIconView;
    private LinearLayout container;

    private shopSelectListener shopSelectListener;
    private ImageView locationIconView;

    public PSCShopSelectTitleView(Context context) {
        super(context);
        initView(context);
    }

    public PSCShopSelectTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PSCShopSelectTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflates the layout into this LinearLayout, so the looked-up views are children of this
        // view.
        View view = LayoutInflater.from(context).inflate(R.layout.lsy_order_layout_shopselect_title, this);
        container = view.findViewById(R.id.li_shopselect_title);
        shopNameView = view.findViewById(R.id.tv_home_shop_name);
        moreIconView = view.findViewById(R.id.iv_home_shop_more);
        locationIconView = view.findViewById(R.id.select_location_icon);
    }


    /**
     * Does nothing for non-member stores. For member stores it hides the arrow and, because it
     * runs after any click listener is attached in setData, setClickable(false) turns off clicks
     * that setOnClickListener had turned on.
     */
    private void applyMemberMode(boolean mIsMemberStore) {
        if (mIsMemberStore) {
            moreIconView.setVisibility(View.GONE);
            locationIconView.setImageResource(R.drawable.lsy_order_icon_home_select_location);
            container.setClickable(false);
        }
    }

    private String getDisplayShopName(StoreInfo info) {
        if (info == null) {
            // A null store shows an empty name.
            return "";
        } else if (BridgeFactory.getInstance().getServiceManager().getPSCUserService().isMemberStore()) {
            return info.getCityName();
        } else if (BridgeFactory.getInstance().getServiceManager().getPSCUserService().isFranchisee()) {
            return info.getStoreName();
        }
        // Reached when the user is neither a member store nor a franchisee; the name shown is then
        // empty.
        return "";
    }

    public void setData(ArrayList<StoreInfo> mStoreList) {
        if (GeneralUtils.isNullOrZeroSize(mStoreList)) {
            container.setVisibility(View.GONE);
        } else if (mStoreList.size() == 1) {
            container.setVisibility(View.VISIBLE);
            moreIconView.setVisibility(View.GONE);
            shopNameView.setText(getDisplayShopName(mStoreList.get(0)));
            // With only one store there is nothing to choose from, so that store is saved as the
            // current selection directly.
            ShopSelectManager.putCurrentStoreInfo(mStoreList.get(0));
        } else {
            container.setVisibility(View.VISIBLE);
            moreIconView.setVisibility(View.VISIBLE);
            // Runs before reading AddressUtil.getCurrentStoreInfo, so the name shown comes from
            // the selection after ShopSelectManager has checked it.
            ShopSelectManager.checkSelectStore();
            shopNameView.setText(getDisplayShopName(AddressUtil.getCurrentStoreInfo()));
            container.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Calls the listener without a null check, so setOnShopSelectListener must be
                    // called before the bar can be tapped in the multi-store state.
                    shopSelectListener.moreShopClick();
                }
            });

        }
        // Runs last in every branch, so member mode overrides the arrow visibility and
        // clickability set above.
        applyMemberMode(BridgeFactory.getInstance().getServiceManager().getPSCUserService().isMemberStore());
    }

    public interface shopSelectListener {
        void moreShopClick();
    }

    public void setOnShopSelectListener(shopSelectListener listener) {
        this.shopSelectListener = listener;
    }
}
