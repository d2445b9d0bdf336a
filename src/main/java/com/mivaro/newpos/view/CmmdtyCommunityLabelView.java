/*
 * LinearLayout that shows one inflated item view for each label string. Each setContent call
 * removes all existing children first, so the same view can be filled again with a new list.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.utils.CommonUtil;

import java.util.List;

public class CmmdtyCommunityLabelView extends LinearLayout {

    private Context mContext;

    public CmmdtyCommunityLabelView(Context context) {
        super(context);
        initView(context);
    }

    public CmmdtyCommunityLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void initView(Context context) {
        this.mContext = context;
        // This inflates the layout's children into the view, but the first setContent call removes
        // them again with removeAllViews.
        LayoutInflater.from(context).inflate(R.layout.pos_cmmdty_community_label_view, this);

    }

    public void setContent(List<String> list) {
        removeAllViews();
        // When CommonUtil.isEmpty reports the list as empty, the view is left with no children at
        // all.
        if(CommonUtil.isEmpty(list)){
            return;
        }
        for (String label : list) {
            View view = View.inflate(mContext, R.layout.pos_cmmdty_community_label_item, null);
            TextView tvContent = view.findViewById(R.id.tvContent);
            tvContent.setText(label);
            addView(view);
        }
    }
}
