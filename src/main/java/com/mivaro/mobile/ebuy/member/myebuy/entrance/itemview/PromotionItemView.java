/*
 * Shows a grid of CMS promotion entries from the elecont list, with an optional background image
 * drawn on the grid. setData decides visibility, inflates the layout on first use, and loads or
 * clears the background. It then builds a new adapter and layout manager on every call.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.base.model.TagItem;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.adapter.ProAdAdapter;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.service.ebuy.utils.ImageUrlBuilder;

import java.util.HashMap;
import java.util.List;

public class PromotionItemView extends FrameLayout {

    private Context context;
    private RecyclerView recyclerView;
    private View layoutView;

    public PromotionItemView(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public PromotionItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    private void inflateLayout() {
        // Guards against inflating twice, since setData can run many times and each inflation
        // attaches the layout to this view.
        if (layoutView != null) {
            return;
        }
        layoutView = inflate(context, R.layout.myebuy_promotion_floors, this);
        recyclerView = layoutView.findViewById(R.id.pro_rec);
    }

    public void setData(HashMap<String, Object> data) {
        if (data == null || !data.containsKey("elecont")) {
            setVisibility(View.GONE);
            return;
        }
        // A bigSaleAdvertise entry suppresses this floor even when elecont is present.
        if (data.containsKey("bigSaleAdvertise")) {
            setVisibility(View.GONE);
            return;
        }

        inflateLayout();
        setVisibility(View.VISIBLE);

        if (data.containsKey("atimg")) {
            TagItem bgTag = (TagItem) data.get("atimg");
            if (bgTag != null && !TextUtils.isEmpty(bgTag.getPicUrl())) {
                String picUrl = ImageUrlBuilder.getCMSImgPrefixURI() + bgTag.getPicUrl();
                Meteor.with(context)
                        .loadImage(picUrl, recyclerView);
            }
        } else {
            // Clears a background left by an earlier bind. When atimg is present but has no
            // picUrl, the earlier background is kept instead.
            recyclerView.setBackgroundResource(0);
        }

        //数据处理
        List dataList = (List) data.get("elecont");
        int size = dataList.size();
        ProAdAdapter proAdAdapter = new ProAdAdapter(context, dataList);
        // At most five columns: 3 entries give one row of 3, while 8 entries give 5 columns with 3
        // entries on the second row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, Math.min(size, 5));
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(proAdAdapter);
    }
}
