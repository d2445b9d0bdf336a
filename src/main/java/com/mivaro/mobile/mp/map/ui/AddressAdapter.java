package com.mivaro.mobile.mp.map.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.mp.R;
import com.mivaro.mobile.mp.map.model.Location;

import java.util.List;

/**
 * Rows of places (name over address); the selected row carries a check mark.
 */
public class AddressAdapter extends BaseAdapter {

    private final Context context;
    private final List<Location> locations;
    private int selectedPosition = -1;

    public AddressAdapter(Context context, List<Location> locations) {
        this.context = context;
        this.locations = locations;
    }

    public void selectPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public int getCount() {
        return locations == null ? 0 : locations.size();
    }

    @Override
    public Object getItem(int position) {
        return locations.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.smp_item_location_address, parent, false);
        Location location = locations.get(position);
        ((TextView) view.findViewById(R.id.tv_location_name)).setText(location.name);
        ((TextView) view.findViewById(R.id.tv_location_address)).setText(location.address);
        ((ImageView) view.findViewById(R.id.iv_location_selected)).setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
        return view;
    }
}
