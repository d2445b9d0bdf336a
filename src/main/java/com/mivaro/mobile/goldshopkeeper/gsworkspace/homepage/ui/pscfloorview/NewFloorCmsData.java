/*
 * Hosts one fragment inside the floor's FrameLayout, picked from the floor's tag list. setData
 * hides and empties the container when there are no tags. With exactly one tag, showTagFragment
 * maps that tag's element code to a dedicated analysis fragment, falling back to an empty
 * fragment. With several tags, showCmsDataFragment hands the whole data bean to a CmsDataFragment.
 * Both paths replace the container's content through the FragmentManager given to the constructor,
 * so findViews must have run before setData.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.pscfloorview;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.cmsdata.CMSEfficiencyAnalysisFragment;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.cmsdata.CMSEmptyFragment;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.cmsdata.CMSInventoryAnalysisFragment;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.cmsdata.CMSLargeStoreSubsidyFragment;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.cmsdata.CMSMemberAnalysisFragment;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.cmsdata.CMSPrototypeAnalysisFragment;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.cmsdata.CMSPurchaseAnalysisFragment;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.cmsdata.CMSSalesAnalysisFragment;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.cmsdata.CMSShopAchievementsFragment;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.cmsdata.CMSShopAchievementsNewFragment;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.cmsdata.CMSStoreAssetsFragment;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.PSCFloorModelNew;

/**
 * 首页cms数据
 */
public class NewFloorCmsData extends NewFloorView {
    private FrameLayout container;

    /**
     * Fragment chosen by the last showTagFragment call; the multi-tag path does not touch it.
     */
    private Fragment currentFragment;

    private FragmentManager fragmentManager;
    /**
     * Fragment created by the last multi-tag setData call.
     */
    private CmsDataFragment cmsDataFragment;

    /**
     * The caller supplies the manager used for every transaction here; the floor never creates one
     * itself.
     */
    public NewFloorCmsData(FragmentManager fragmentManager)
    {
        this.fragmentManager = fragmentManager;
    }
    /**
     * Requires a non-empty tag list, which setData checks. The fragment is chosen from the first
     * tag's element description; a null value is treated as an unmatched code.
     */
    private void showTagFragment(PSCFloorModelNew.DataBean dataBean) {
        currentFragment = null;
        String elementDesc = dataBean.getTag().get(0).getElementDesc();
        switch (elementDesc == null ? "" : elementDesc) {
            case "XSFX"://销售分析
                // The sales, store-asset and prototype fragments receive the tag's trick point
                // string through their factories; the other codes construct their fragments with
                // no arguments.
                currentFragment = CMSSalesAnalysisFragment.getInstance(0, dataBean.getTag().get(0).getTrickPoint());
                break;
            case "MDJX"://门店绩效
                currentFragment = new CMSShopAchievementsFragment();
                break;
            case "DDBT"://大店补贴
                currentFragment = new CMSLargeStoreSubsidyFragment();
                break;
            case "MDZC"://门店资产
                currentFragment = CMSStoreAssetsFragment.getInstance(dataBean.getTag().get(0).getTrickPoint());
                break;
            case "KCFX"://库存分析
                currentFragment = new CMSInventoryAnalysisFragment();
                break;
            case "CGFX"://采购分析
                currentFragment = new CMSPurchaseAnalysisFragment();
                break;
            case "HYFX"://会员分析
                currentFragment = new CMSMemberAnalysisFragment();
                break;
            case "YJFX":
                currentFragment = CMSPrototypeAnalysisFragment.getInstance(dataBean.getTag().get(0).getTrickPoint());
                break;
            case "YDJX":
                // Before this fragment is shown, the shared preference WEBVIEWTIMECLICK is written
                // as false.
                SuningSP.getInstance().putPreferencesVal("WEBVIEWTIMECLICK",false);
                currentFragment = new CMSShopAchievementsNewFragment();
                break;
            case "XNFX":
                currentFragment = new CMSEfficiencyAnalysisFragment();
            default:
                break;
        }
        // currentFragment is cleared on each call, so an unmatched code shows the empty fragment.
        if (currentFragment == null) {
            currentFragment = new CMSEmptyFragment();
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // Like showCmsDataFragment, this replaces whatever the container holds.
        fragmentTransaction.replace(R.id.fl_item_floor_cms_data, currentFragment);
        // commitAllowingStateLoss lets the swap run even after the host has saved its state; in
        // that case the change can be lost on restore instead of throwing.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void showCmsDataFragment(PSCFloorModelNew.DataBean dataBean) {
        // A new fragment is built on each call, and the data bean goes in as a Serializable
        // argument under the key "data".
        cmsDataFragment = new CmsDataFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",dataBean);
        cmsDataFragment.setArguments(bundle);
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();

        beginTransaction.replace(R.id.fl_item_floor_cms_data, cmsDataFragment);
        beginTransaction.commitAllowingStateLoss();
    }

    @Override
    protected int getTemplateId() {
        return 0;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_floor_cms_data;
    }

    @Override
    protected void findViews() {
        container = (FrameLayout) findViewById(R.id.fl_item_floor_cms_data);
    }

    @Override
    protected void setData(PSCFloorModelNew.DataBean dataBean) {
        // A null bean, a null tag list or an empty tag list hides the floor and drops the
        // container's child views.
        if (dataBean == null || dataBean.getTag() == null ||dataBean.getTag().size() <= 0) {
            container.setVisibility(View.GONE);
            container.removeAllViews();
        } else {
            container.setVisibility(View.VISIBLE);
            // One tag picks a single dedicated fragment; two or more tags go to CmsDataFragment,
            // which receives all of them in the bean.
            if(dataBean.getTag().size() == 1) {
                showTagFragment(dataBean);
            } else {
                showCmsDataFragment(dataBean);
            }
        }
    }

    @Override
    protected void uiMeasure(SuningLsyBaseActivity activity) {
    }


}
