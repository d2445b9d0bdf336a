/*
 * Renders one coupon type tab: setTagItem shows the tag's name, and updateSelected styles the tab
 * by comparing a key with the tag's elementDesc. setTagItem must run before updateSelected, which
 * reads the stored tag.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.base.model.TagItem;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;

public class QuanTypeItemView extends LinearLayout {
    private Context context;
    private TextView typeText;
    private TagItem tagItem;

    public QuanTypeItemView(Context context) {
        super(context);
        initView(context);
    }

    public QuanTypeItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public QuanTypeItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // Inflated with this view as root, so the returned view is this one and the text view is
        // found inside it.
        View view = View.inflate(context, R.layout.myebuy_quan_type, this);
        typeText = view.findViewById(R.id.tv_quan_type);
    }

    public void setTagItem(TagItem tagItem) {
        this.tagItem = tagItem;
        typeText.setText(tagItem.getElementName());
    }

    public void updateSelected(String type) {
        // Selected means white text on the highlighted background; otherwise the text is grey with
        // no background.
        if (TextUtils.equals(type, tagItem.getElementDesc())) {
            typeText.setTextColor(context.getResources().getColor(R.color.color_ffffff));
            typeText.setBackgroundResource(R.drawable.myebuy_coupon_bt_bg_ff5500);
        } else {
            typeText.setTextColor(context.getResources().getColor(R.color.color_666666));
            typeText.setBackground(null);
        }
        // Sent on every call, so each selection change reports the exposure again for every tab
        // whose tag has a non-empty trick point.
        if (tagItem != null && !TextUtils.isEmpty(tagItem.getTrickPoint())) {
            StatisticsTracker.trackExpose("12", tagItem.getTrickPoint());
        }
    }
}
