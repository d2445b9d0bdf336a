/*
 * Popup that slides from the bottom for choosing a store, listing each store's name and address
 * with the current choice highlighted. Tapping a row only moves the highlight, by updating
 * mCurrentStoreIndex and redrawing the list. When the close text is tapped, the popup saves the
 * highlighted StoreInfo through ShopSelectManager if isUpdataChooceStore is set. It then passes
 * the index to the shopChangeListener, if present, and dismisses. The list is a
 * PSCShopSelectListView, so its height covers at most five rows unless that cap is changed.
 */
package com.mivaro.mobile.lsy.base.customview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivaro.mobile.lsy.base.R;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.service.user.util.ShopSelectManager;

import java.util.List;

public class PSCShopSelectPopupWindow extends PopupWindow {
    private Context mContext;
    private List<StoreInfo> mListData;
    private int mCurrentStoreIndex;
    /**
     * Decides whether closing also saves the chosen store through ShopSelectManager.
     */
    boolean isUpdataChooceStore;

    public PSCShopSelectPopupWindow(Context context, List<StoreInfo> data, int currentStorePostion, boolean isUpdataChooceStore) {
        super(context);
        mContext = context;
        mListData = data;
        // Starting highlight, changed later by row taps; the adapter and the close handler share
        // it.
        mCurrentStoreIndex = currentStorePostion;
        this.isUpdataChooceStore = isUpdataChooceStore;
        View view = View.inflate(mContext, R.layout.lsy_base_shop_select_popup, null);
        initView(view);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(mContext, R.color.pub_color_white_transparent_90)));
        setAnimationStyle(R.style.lsy_base_PopAnimBottom);
    }

    private void initView(View view) {
        PSCShopSelectListView shopSelectListView = view.findViewById(R.id.lv_shop_select);
        // Setting the adapter also fixes the list height, because PSCShopSelectListView resizes
        // itself inside setAdapter.
        shopSelectListView.setAdapter(new ListAdapter(mContext));
        TextView shopSelectClose = view.findViewById(R.id.tv_shop_select_close);
        shopSelectClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The highlighted index is reported even if the user never changed it. Saving
                // reads the list at that index, so it must be within range when saving is on.
                if (isUpdataChooceStore)
                    ShopSelectManager.putCurrentStoreInfo(mListData.get(mCurrentStoreIndex));
                if (mShopChangeListener != null)
                    mShopChangeListener.shopChange(mCurrentStoreIndex);
                // Dismissal comes last, so saving and the callback finish first.
                dismiss();
            }
        });
    }

    /**
     * 门店条目
     */
    static class ViewHolder {
        private TextView mShopSelectName;
        private TextView mShopSelectAddr;
        private ImageView imageView;
        private RelativeLayout mShopSelectArea;
        private View mDivider;
    }

    private class ListAdapter extends BaseAdapter {
        Context context;

        public ListAdapter(final Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            if (null != mListData && mListData.size() > 0) {
                return mListData.size();
            } else {
                return 0;
            }

        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            if (view == null) {
                viewHolder = new ViewHolder();
                view = View.inflate(context, R.layout.lsy_base_item_shop_select_popup, null);
                viewHolder.mShopSelectArea = view.findViewById(R.id.rl_shop_select_area);
                viewHolder.mShopSelectName = view.findViewById(R.id.tv_home_select_popup_homename);
                viewHolder.mShopSelectAddr = view.findViewById(R.id.tv_home_select_popup_homeaddr);
                viewHolder.imageView = view.findViewById(R.id.iv_home_select_popup_item_selected);
                viewHolder.mDivider = view.findViewById(R.id.home_select_divider);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            StoreInfo info = mListData.get(position);
            // The address parts are joined with no separator, and only when the province name is
            // non-empty.
            if (info != null) {
                viewHolder.mShopSelectName.setText(info.getStoreName());
                if (!TextUtils.isEmpty(info.getProvName()))
                    viewHolder.mShopSelectAddr.setText(info.getProvName() + info.getCityName() + info.getDistrictName() + info.getTownName() + info.getDetailAddress());
            }
            if (mCurrentStoreIndex == position) {
                viewHolder.imageView.setVisibility(View.VISIBLE);
                viewHolder.mShopSelectName.setTextColor(ContextCompat.getColor(context, R.color.pub_color_FF8A00));
                viewHolder.mShopSelectAddr.setTextColor(ContextCompat.getColor(context, R.color.pub_color_FF8A00));
            } else {
                viewHolder.imageView.setVisibility(View.GONE);
                viewHolder.mShopSelectName.setTextColor(ContextCompat.getColor(context, R.color.pub_color_444444));
                viewHolder.mShopSelectAddr.setTextColor(ContextCompat.getColor(context, R.color.pub_color_444444));
            }
            // The divider is hidden under the last row only; the else branch restores it on
            // recycled rows.
            if (position == getCount() - 1)
                viewHolder.mDivider.setVisibility(View.GONE);
            else
                viewHolder.mDivider.setVisibility(View.VISIBLE);
            // A fresh listener on each bind captures this row's position. Tapping the highlighted
            // row does nothing; tapping any other row moves the highlight and redraws every row,
            // so the old row loses it.
            viewHolder.mShopSelectArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCurrentStoreIndex != position) {
                        mCurrentStoreIndex = position;
                        notifyDataSetChanged();
                    }
                }
            });
            return view;
        }
    }

    /**
     * 点击店铺后的回调
     */
    private shopChangeListener mShopChangeListener;

    public void setOnShopChange(shopChangeListener shopChangeListener) {
        mShopChangeListener = shopChangeListener;
    }

    /**
     * Receives an index into the list given to the constructor, not a store object.
     */
    public interface shopChangeListener {
        void shopChange(int selectStorePosition);
    }

}
