/*
 * Renders the bundle section of a commodity detail page. For package commodities it sums the
 * quantities of all sub-commodities into a clickable count label and lists the sub-commodities in
 * a horizontal RecyclerView. showData is the only entry point: it reads the sub-commodity list
 * from the product info, fires an exposure event, and makes the count label open
 * PackageGoodsDialog with that list after logging a click event. For non-package commodities the
 * bundle title and the list are hidden.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.customview.child;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.TabManager;
import com.mivaro.mobile.lsy.cmmdty.detail.adapter.ProductBundleAdapter;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ItemInfoBean;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.SubCmmdtyInfoVO;
import com.mivaro.mobile.lsy.cmmdty.detail.constants.CydlStsCfgNew;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlHomePackageSelectorLayoutBinding;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.dialog.PackageGoodsDialog;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.StsUtils;

import java.util.List;

/**
 * 套包商品选择 (组合服务。。。)
 */
public class HomePackageSelectorView extends LinearLayout implements IChildView {
    /**
     * Created once in initView and kept; each showData call only replaces its data.
     */
    private ProductBundleAdapter bundleAdapter;
    private CydlHomePackageSelectorLayoutBinding binding;

    public HomePackageSelectorView(Context context) {
        this(context, null);
    }

    private void initView(Context context) {
        binding = CydlHomePackageSelectorLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
        setBackgroundResource(R.color.pub_color_F2F2F2);

        // Uses a horizontal, non-reversed layout, so the sub-commodities scroll sideways in a
        // single row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerBundle.setLayoutManager(layoutManager);
        bundleAdapter = new ProductBundleAdapter(getContext());
        binding.recyclerBundle.setAdapter(bundleAdapter);
    }


    /**
     * Logs the package click with the commodity's stsValue, then opens the dialog over the given
     * sub-commodity list.
     */
    private void showPackageDialog(CommodityInfoSet infoSet, List<SubCmmdtyInfoVO> list, View view) {
        StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_COMMODITY_PACKAGE, infoSet.stsValue);
        PackageGoodsDialog.Companion.showDialog(getContext(), list);
    }

    public HomePackageSelectorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomePackageSelectorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void onAttachToParent(Object parent) {

    }

    @Override
    public void onDetachFromParent() {

    }

    @Override
    public int getTabIndex() {
        return TabManager.TAB_CMMDTY;
    }

    @Override
    public void showData(int cityId, CommodityInfoSet infoSet) {
        // Returns without touching any view when the info set or its product info is null, so
        // whatever was shown before stays.
        if (infoSet == null || infoSet.getmProductInfo() == null) return;
        if (infoSet.isPackage()) {
            ItemInfoBean infoBean = infoSet.mProductInfo;
            if (GeneralUtils.isNotNullOrZeroSize(infoBean.getSubCmmdtyList())) {
                StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_COMMODITY_PACKAGE, infoSet.stsValue);
                List<SubCmmdtyInfoVO> subCmmdtyList = infoBean.getSubCmmdtyList();
                //统计所有子商品个数
                int packageNum = 0;
                for (int i = 0; i < subCmmdtyList.size(); i++) {
                    SubCmmdtyInfoVO subCmmdtyInfoVO = subCmmdtyList.get(i);
                    String subCmmdtyNum = subCmmdtyInfoVO.getSubCmmdtyNum();
                    // Each quantity arrives as a string. One that fails to parse (null, empty or
                    // non-numeric) is logged and counted as 0, so "2", "x", "3" sum to 5. The sum
                    // is the total number of items, not the number of list entries.
                    int num = 0;
                    try {
                        num = Integer.parseInt(subCmmdtyNum);
                    } catch (Exception e) {
                        SuningLog.e("", "showBundles: " + e);
                    }
                    packageNum = packageNum + num;
                }
                binding.tvBundleNum.setText(getContext().getString(R.string.cydl_bundle_num, packageNum));
                binding.tvBundleNum.setVisibility(VISIBLE);
                // The lambda captures this call's infoSet and list, so a later showData replaces
                // the listener and the dialog opens with the new data.
                binding.tvBundleNum.setOnClickListener(view -> showPackageDialog(infoSet, subCmmdtyList, view));
            }else{
                // Hides tvBundleNum here; the non-empty branch above sets it back to VISIBLE.
                binding.tvBundleNum.setVisibility(GONE);
            }

            if (GeneralUtils.isNotNullOrZeroSize(infoBean.getSubCmmdtyList())) {
                List<SubCmmdtyInfoVO> bundleList = infoBean.getSubCmmdtyList();
                // Marks the final entry with setLast(true) before the list goes to the adapter.
                // The flag is set on the bean itself, so it stays on the entry inside infoSet's
                // list; with a single entry, that entry is the one flagged.
                bundleList.get(bundleList.size() - 1).setLast(true);
                binding.recyclerBundle.setVisibility(VISIBLE);
                bundleAdapter.setData(bundleList);
            } else {
                binding.recyclerBundle.setVisibility(GONE);
            }
        } else {
            binding.bundleTitleShow.setVisibility(GONE);
            binding.recyclerBundle.setVisibility(GONE);
        }
    }
}
