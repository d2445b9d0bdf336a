/*
 * List adapter for the visitor address picker that holds one level at a time, provinces or cities,
 * behind the IAddressModel bound and shows each item's name as a row.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.ui.guest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.model.IAddressModel;

import java.util.ArrayList;
import java.util.List;

public class VisitorChooseAddressAdapter<T extends IAddressModel> extends BaseAdapter {
    private Context context;
    /**
     * Owned list: replace clears it and copies entries in, so later changes to the caller's list
     * are not seen.
     */
    private List<T> modelList = new ArrayList<>();

    public VisitorChooseAddressAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return modelList.size();
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        // A new row is inflated on each call; contentView is not reused.
        TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_visitor_choose_address, parent, false);
        textView.setText(getItem(position).getName());
        return textView;
    }

    public void replace(List<T> modelList) {
        this.modelList.clear();
        // A null or empty list leaves the adapter empty.
        if (GeneralUtils.isNotNullOrZeroSize(modelList)) {
            this.modelList.addAll(modelList);
        }
        notifyDataSetChanged();
    }

    @Override
    public T getItem(int position) {
        return modelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
