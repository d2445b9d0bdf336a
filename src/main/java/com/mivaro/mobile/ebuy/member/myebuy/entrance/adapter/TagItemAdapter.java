/*
 * List adapter that builds one row per tag item, showing its name and description on one line
 * separated by two spaces. Tapping a row opens the item's link when there is one and reports a
 * click under code "11", and building a row reports an exposure under the same code.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.base.model.TagItem;
import com.mivaro.mobile.module.BaseModule;

public class TagItemAdapter extends BaseListAdapter2<TagItem> {

    public TagItemAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is ignored, so each row is built
        // from scratch.
        View itemView = inflater.inflate(R.layout.myebuy_item_super_viewflipper, null);
        TextView title = (TextView) itemView.findViewById(R.id.tv_super_active_title);

        final TagItem item = items.get(position);
        title.setText(item.getElementName()+ "  "+item.getElementDesc());

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(item.getLinkUrl())) {
                    BaseModule.homeBtnForward(context, item.getLinkUrl());
                }
                // The click is reported even when the link is empty and nothing was opened.
                onItemClick(item, "11", position);
            }
        });
        // Exposure is reported each time getView builds this position, so a row that is built
        // again is reported again.
        reportExposure(item, "11", position);
        return itemView;
    }
}
