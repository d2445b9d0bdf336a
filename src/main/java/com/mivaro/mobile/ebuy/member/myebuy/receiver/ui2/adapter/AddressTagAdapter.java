package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.AddressEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * The address tags shown as blocks; a chosen tag is drawn highlighted.
 */
public class AddressTagAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<AddressEntry> tags = new ArrayList<>();

    public AddressTagAdapter(LayoutInflater inflater, List<AddressEntry> tags) {
        this.inflater = inflater;
        setTags(tags);
    }

    /** Shows a copy of the list, so the caller may go on changing its own list. */
    public void setTags(List<AddressEntry> tags) {
        this.tags.clear();
        if (tags != null) {
            this.tags.addAll(tags);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public AddressEntry getItem(int position) {
        return tags.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : inflater.inflate(R.layout.myebuy_item_address_tag, parent, false);
        AddressEntry tag = tags.get(position);
        TextView tagText = (TextView) view.findViewById(R.id.tv_address_tag);
        tagText.setText(tag.tagName);
        tagText.setSelected(tag.selected);
        view.setBackgroundResource(tag.selected ? R.drawable.myebuy_address_tag_item_selected_bg
                : R.drawable.myebuy_address_tag_item_bg);
        tagText.setTextColor(tag.selected ? 0xFFFF5500 : 0xFF222222);
        return view;
    }
}
