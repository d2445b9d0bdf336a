/*
 * Shows a tag's name in a row and opens its link, with the current store's code appended, when the
 * row is clicked. setData delegates to bindTagData, which builds the final link once at bind time
 * and captures it in the click handler. The handler routes to that link and records a statistic
 * for the floor code and the tag.
 */
package com.mivaro.mobile.home.ui.pscfloorview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.constant.FloorConstants;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.home.utils.ClientUtil;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.service.user.util.ShopSelectManager;

public class NewFloor34 extends NewFloorView {

    private TextView nameText;
    private RelativeLayout rootLayout;

    public NewFloor34(SuningLsyBaseActivity activity) {
    }

    @Override
    protected int getTemplateId() {
        return 33234;
    }

    @Override
    protected void findViews() {
        nameText = findView(R.id.tv_name);
        rootLayout = findView(R.id.rl);
    }

    @Override
    protected int getLayoutResId() {
        return FloorConstants.LAYOUT_RES_ID_34;
    }

    @Override
    protected void uiMeasure(SuningLsyBaseActivity activity) {

    }

    @Override
    protected void setData(final PSCFloorModelNew.DataBean dataBeanLine) {
        if (dataBeanLine == null) {
            return;
        }
        bindTagData(dataBeanLine);
    }

    private void bindTagData(PSCFloorModelNew.DataBean dataBeanLine) {
        // An empty tag list returns before any listener is set, so the row keeps whatever handler
        // it had before.
        if (dataBeanLine.getTag() == null || dataBeanLine.getTag().size() <= 0) {
            return;
        }
        final PSCFloorModelNew.DataBean.TagBean tagBean = dataBeanLine.getTag().get(0);
        // An empty element name leaves the previous text in place rather than clearing it.
        if (!TextUtils.isEmpty(tagBean.getElementName())) {
            nameText.setText(tagBean.getElementName());
        }
        String linkUrl = tagBean.getLinkUrl();
        final String modelFullCode = dataBeanLine.getModelFullCode();//楼层Code

        StoreInfo currentStoreInfo = ShopSelectManager.getCurrentStoreInfo();
        final String linkUrlWithStore;
        // storeCode is added as a query parameter with the separator chosen by whether a query
        // already exists. For example, page?a=1 becomes page?a=1&storeCode=S1, and page becomes
        // page?storeCode=S1. Without a current store or a link, the link is used unchanged.
        if (currentStoreInfo != null && !TextUtils.isEmpty(linkUrl)) {
            StringBuilder storeCode = new StringBuilder(linkUrl);
            storeCode.append(linkUrl.contains("?") ? "&" : "?")
                    .append("storeCode")
                    .append("=")
                    .append(currentStoreInfo.getStoreCode());
            // The store code is fixed when the data is bound; a store change takes effect only
            // after setData runs again.
            linkUrlWithStore = storeCode.toString();
        } else {
            linkUrlWithStore = linkUrl;
        }
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routing and the statistic are both skipped when the final link is empty. The
                // link is passed under the background key with the title shown.
                if (!TextUtils.isEmpty(linkUrlWithStore)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("background", linkUrlWithStore);
                    bundle.putBoolean("isShowTitle", true);
                    ClientUtil.setAppAgentMall();
                    BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1069", bundle);
                    dealBuriedPoint(modelFullCode, tagBean);
                }
            }
        });
    }
}
