/*
 * Shows receiver addresses as a single-choice list, with one text row per receiver and at most one
 * row marked selected. notify replaces the whole list, picks the selected row from a given
 * receiver, and redraws. setSelectPosition changes the selection without redrawing. getView
 * applies the stored index on every bind, so the selection survives row recycling.
 */
package com.mivaro.mobile.lsy.base.service.localtion.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.R;
import com.mivaro.service.ebuy.service.user.model.SNReceiver;

import java.util.ArrayList;
import java.util.List;

public class AddressAdapter extends BaseAdapter {
    private Context mContext;
    List<SNReceiver> mReceiverList;
    /**
     * Index of the highlighted row, or -1 when there is none; notify resets it before rebuilding
     * the list.
     */
    private int mSelectPosition = -1;

    public AddressAdapter(Context mContext) {
        this.mContext = mContext;
        mReceiverList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mReceiverList.size();
    }

    @Override
    public SNReceiver getItem(int position) {
        return mReceiverList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        TextView tvAddress;
        View view;
        if (convertView == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.lsy_base_psc_list_item_select_address, container, false);

            tvAddress = (TextView) view.findViewById(R.id.tv_address_content);

            // the address TextView itself serves as the view tag
            view.setTag(tvAddress);
        } else {
            view = convertView;
            tvAddress = (TextView) view.getTag();
        }

        SNReceiver receiver = getItem(position);

        String addressStr = receiver.getTotalAddress();
        tvAddress.setText(addressStr);
        // While nothing is selected, every row is shown unselected.
        if (mSelectPosition != -1) {
            tvAddress.setSelected(position == mSelectPosition);
        } else {
            tvAddress.setSelected(false);
        }

        return view;
    }

    public void notify(List<SNReceiver> receiverList, SNReceiver selectReceiver) {
        mSelectPosition = -1;
        mReceiverList.clear();
        if (receiverList != null) {
            if (selectReceiver == null) {
                // With no receiver to select, the list is copied as it is and no row is
                // highlighted.
                mReceiverList.addAll(receiverList);
            } else {
                int len = receiverList.size();
                for (int i = 0; i < len; i++) {
                    SNReceiver receiver = receiverList.get(i);
                    // Matched with equals. If several receivers equal selectReceiver, the last
                    // one's index wins, because the loop keeps going. If none match, the index
                    // stays -1.
                    if (receiver.equals(selectReceiver)) {
                        mSelectPosition = i;
                    }
                    mReceiverList.add(receiver);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Triggers no redraw, so visible rows change only on the next redraw. Call it after notify,
     * because notify resets the index to -1.
     */
    public void setSelectPosition(int position) {
        mSelectPosition = position;
        // Negative values, and values above the list size, fall back to -1.
        if (mSelectPosition < 0 || mSelectPosition > mReceiverList.size()) {
            mSelectPosition = -1;
        }
    }
}
