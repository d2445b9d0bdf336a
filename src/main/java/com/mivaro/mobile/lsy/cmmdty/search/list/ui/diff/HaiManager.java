/*
 * Supplies the IDiffManager settings chosen for the "hnbc" source: its own search hint, with every
 * boolean flag false. Its top scroll view is the hai_B_name label, made visible and filled with
 * the first supplier name from the account service. Its head spacer has one fixed height.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.ui.diff;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.search.R;

import java.util.List;

public class HaiManager implements IDiffManager {
    @Override
    public int getSearchHint() {
        return R.string.lsy_search_hnbc_search_hint;
    }

    @Override
    public boolean showShortcutLebels() {
        return false;
    }

    @Override
    public boolean isShowScanView() {
        return false;
    }

    @Override
    public boolean showGoodsListCompany() {
        return false;
    }

    @Override
    public boolean inShowGuide() {
        return false;
    }

    @Override
    public boolean showBack() {
        return false;
    }

    @Override
    public View getTopScrollView(View rootView) {
        TextView textView = (TextView) rootView.findViewById(R.id.hai_B_name);
        // Without the label, nothing is shown and callers get null.
        if (textView == null) {
            return null;
        } else {
            textView.setVisibility(View.VISIBLE);
        }
        /** 显示第一个供应商名称*/
        PSCUserService pscUserService = (PSCUserService) BridgeFactory.getInstance().getServiceManager().getService("lsy_account_info");
        // If the "lsy_account_info" service is missing, the name list is empty, or its first entry
        // is null, the label stays visible with whatever text it already held.
        if (pscUserService != null) {
            List<String> supplierNameList = pscUserService.getSopSupplierNames();
            if (GeneralUtils.isNotNullOrZeroSize(supplierNameList)) {
                if (supplierNameList.get(0) != null) {
                    textView.setText(supplierNameList.get(0));
                }
            }
        }
        return textView;
    }


    @Override
    public View createHeadView(Context context, boolean isShopList, boolean twoDimensionCode) {
        TextView textView = new TextView(context);
        textView.setBackgroundColor(context.getResources().getColor(R.color.white));
        // The height ignores isShopList and twoDimensionCode and is always the public_space_287px
        // dimension.
        int topHeight = context.getResources().getDimensionPixelSize(R.dimen.public_space_287px);
        textView.setHeight(topHeight);
        return textView;
    }

    @Override
    public boolean showSearchDistributor() {
        return false;
    }

    @Override
    public boolean isMall() {
        return false;
    }
}
