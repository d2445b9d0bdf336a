/*
 * Floor view that shows a title taken from the floor's first tag and, when tapped, opens that
 * tag's link with the selected store's code added. setData skips null beans and hands the rest to
 * bindFloorData. bindFloorData uses titleText and clickLayout, which findViews binds, so findViews
 * must have run first.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.pscfloorview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.PSCFloorModelNew;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.service.user.util.ShopSelectManager;

public class NewFloor34 extends NewFloorView {
    private RelativeLayout clickLayout;
    private TextView titleText;

    public NewFloor34(SuningLsyBaseActivity context) {

    }

    /**
     * 绑定数据
     *
     * @param data 数据
     */
    private void bindFloorData(PSCFloorModelNew.DataBean data) {
        // Only the first tag is used; a missing or empty tag list leaves both the title and the
        // click handler unset.
        if (data.getTag() == null || data.getTag().size() <= 0) {
            return;
        }

        PSCFloorModelNew.DataBean.TagBean dataBean = data.getTag().get(0);
        if (!TextUtils.isEmpty(dataBean.getElementName())) {
            // An empty name keeps the layout's own title text.
            titleText.setText(dataBean.getElementName());
        }

        String linkUrl = dataBean.getLinkUrl();
        data.getModelFullCode();
        StoreInfo currentStoreInfo = ShopSelectManager.getCurrentStoreInfo();
        if (currentStoreInfo != null && !TextUtils.isEmpty(linkUrl)) {
            // When a store is selected and a link is set, its code is appended to the link as a
            // "storeCode" query parameter.
            linkUrl = new StringBuilder(linkUrl).append(linkUrl.contains("?") ? "&" : "?").append("storeCode=").append(currentStoreInfo.getStoreCode()).toString();
        }

        // Copy that doesn't change, so the click listener can capture the link after linkUrl was
        // reassigned.
        String url = linkUrl;
        clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty link makes the click do nothing. Otherwise the link goes under
                // "background", with the title bar requested, to the router with page id "1069".
                if (!TextUtils.isEmpty(url)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("background", url);
                    bundle.putBoolean("isShowTitle", true);
                    BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1069", bundle);
                }
            }
        });
    }

    /**
     * 在此处绑定控件
     */
    @Override
    protected void findViews() {
        titleText = (TextView) findViewById(R.id.tv_name);
        clickLayout = (RelativeLayout) findViewById(R.id.rl);
    }

    @Override
    protected int getTemplateId() {
        return 0;
    }

    @Override
    protected void uiMeasure(SuningLsyBaseActivity context) {

    }

    @Override
    protected void setData(PSCFloorModelNew.DataBean bean) {
        if (bean == null) {
            return;
        }

        bindFloorData(bean);
    }

    /**
     * 布局
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.layout_home_act_psc_floor_34;
    }
}
