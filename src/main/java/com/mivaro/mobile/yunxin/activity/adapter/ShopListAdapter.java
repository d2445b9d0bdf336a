package com.mivaro.mobile.yunxin.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.SubscriptionListEntity;

import java.util.List;

/**
 * Rows of the followed shops: logo, name and number of followers. The divider of the last row is
 * hidden once the list is complete.
 */
public class ShopListAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<SubscriptionListEntity> mList;
    private final SuningBaseActivity mActivity;
    private boolean mHideDivider;

    public ShopListAdapter(Context context, List<SubscriptionListEntity> list, SuningBaseActivity activity) {
        mContext = context;
        mList = list;
        mActivity = activity;
    }

    public void setHideDvider(boolean hideDivider) {
        mHideDivider = hideDivider;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public SubscriptionListEntity getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.yx_item_shop_list, parent, false);
        }
        SubscriptionListEntity item = getItem(position);
        ImageView logo = (ImageView) convertView.findViewById(R.id.iv_shop_logo);
        Meteor.with(mActivity).loadImage(item.getImage(), logo, R.drawable.manyi_n);
        ((TextView) convertView.findViewById(R.id.tv_shop_name)).setText(item.getName());
        ((TextView) convertView.findViewById(R.id.tv_shop_fans)).setText(
                mContext.getString(R.string.yx_shop_fans_count, item.getShopCustCnt()));
        boolean last = position == getCount() - 1;
        convertView.findViewById(R.id.view_shop_divider).setVisibility(mHideDivider && last ? View.GONE : View.VISIBLE);
        return convertView;
    }
}
