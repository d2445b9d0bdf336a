/*
 * Fills a flow layout with one text chip per service tag of the product, replacing the chips an
 * earlier call left. showData is the only data path: it reads the tag list from the product info
 * and inflates one chip from the item layout for each tag, in list order.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.customview.child;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.TabManager;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ServiceTagListBean;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.flowlayout.FlowLayout;

import java.util.List;

/**
 * 发货配送信息
 */
public class ServerTagView extends LinearLayout implements IChildView {
    /**
     * Holds only the chips added by showData; bound once in initView.
     */
    private FlowLayout flowLayout;

    public ServerTagView(Context context) {
        this(context, null);
    }

    public ServerTagView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ServerTagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Full width, with height following the chips, so the row grows as the tags wrap onto more
        // lines.
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View convertView = LayoutInflater.from(context)
                .inflate(R.layout.cydl_server_tag_layout, this);
        flowLayout = convertView.findViewById(R.id.cmmdty_deliver_flowlayout);
    }

    @Override
    public int getTabIndex() {
        return TabManager.TAB_CMMDTY;
    }

    @Override
    public void showData(int position, CommodityInfoSet infoSet) {
        // A null info set returns before any clearing, so chips from the previous call stay
        // visible.
        if (null == infoSet) {
            return;
        }
        // With no tags the layout is cleared before returning, so tags from an earlier call do
        // not stay on screen.
        if (!GeneralUtils.isNotNullOrZeroSize(infoSet.mProductInfo.getServiceTagListVO())) {
            flowLayout.removeAllViews();
            return;
        }

        // Cleared before adding so that repeated binds do not duplicate chips.
        flowLayout.removeAllViews();
        List<ServiceTagListBean> tagList = infoSet.mProductInfo.getServiceTagListVO();
        for (int i = 0; i < tagList.size(); i++) {
            // Inflated with the flow layout as parent but not attached, so the chip gets layout
            // params suited to the flow layout; addView then attaches it.
            TextView view = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.cydl_item_deliver, flowLayout, false);
            view.setText(tagList.get(i).getServiceTagName());
            flowLayout.addView(view);
        }

    }

    @Override
    public void destroy() {

    }

    @Override
    public void onAttachToParent(Object conf) {

    }

    @Override
    public void onDetachFromParent() {

    }
}
