/*
 * Shows the pictures of one retrieved commodity as a horizontal strip. The layout, a horizontal
 * LinearLayoutManager and one adapter are set up at construction. Every setData call replaces the
 * adapter's data, so the same adapter instance is reused.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.returnwarn.ReturnWarnGetPicsAdapter;
import com.mivaro.newpos.entity.returnwarn.RetrieveCommodity;

/**
 * description:横向图片列表View.
 */
public class ReturnWarnGetPicsView extends RelativeLayout {
    private RecyclerView mRvPicList;
    private ReturnWarnGetPicsAdapter picsAdapter;
    public ReturnWarnGetPicsView(Context context) {
        super(context);
        initView(context);
    }

    public ReturnWarnGetPicsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ReturnWarnGetPicsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // The static inflate attaches the layout to this view, so rv_pics can be found right
        // after.
        ReturnWarnGetPicsView.inflate(context, R.layout.pos_view_return_warn_get_pics, this);

        mRvPicList = this.findViewById(R.id.rv_pics);
        mRvPicList.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        picsAdapter = new ReturnWarnGetPicsAdapter(context);
        mRvPicList.setAdapter(picsAdapter);
    }

    public void setData(RetrieveCommodity data) {
        // Passes the commodity straight to the adapter, which decides what to draw from it.
        picsAdapter.setData(data);
    }
}
