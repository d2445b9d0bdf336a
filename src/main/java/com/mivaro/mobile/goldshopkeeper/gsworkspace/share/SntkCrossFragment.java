/*
 * Screen with a back header and a guide image, wired to onClick through data binding. A back tap
 * closes the host activity. A guide tap logs a click event, then opens the microshopPackage app
 * through a custom-scheme VIEW intent if it is installed, or otherwise shows a toast and opens its
 * store page. Page statistics hooks run on every resume and pause because isPagerStatisticsEnable
 * returns true.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.share;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.base.entrance.ui.SuningTabFrament;
import com.mivaro.mobile.goldshopkeeper.databinding.ActivityMainTabSntkCrossBinding;
import com.mivaro.mobile.lsy.base.util.CommonUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.pscassistant.order.utils.StsUtils;

public class SntkCrossFragment extends SuningTabFrament implements View.OnClickListener{

    private ActivityMainTabSntkCrossBinding binding;
    /**
     * This package name is both checked for installation and put into the store details URI, so
     * the two uses change together.
     */
    private String microshopPackage = "com.mivaro.mobile.microshop";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivityMainTabSntkCrossBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        binding.setClick(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed view tree isn't kept while the fragment lives on; the binding
        // is valid only between onCreateView and onDestroyView.
        binding = null;
    }

    @Override
    public boolean isPagerStatisticsEnable() {
        return true;
    }

    @Override
    public String getPagerStatistics() {
        return getPageStatisticsData().getPageLayerData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isPagerStatisticsEnable()) {
            pagerStatisticsOnResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isPagerStatisticsEnable()) {
            pagerStatisticsOnPause();
        }
    }

    /**
     * 判断应用是否安装
     *
     * @param packageName 应用包名
     */
    public boolean isAppInstalled(String packageName) {
        // A null or empty name returns false without calling CommonUtils; otherwise the name is
        // wrapped in a one-element array and the first result is read back.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        String[] packageNames = {packageName};
        return CommonUtils.isAppInstalled(getActivity(), packageNames)[0];
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.header_back) {// 返回键
            // getActivity() is null once the fragment is detached, so this check keeps a late tap
            // from throwing.
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else if (v.getId() == R.id.img_guide) {
            StsUtils.stsClickEvent(new String[] {"pageid:bm53VKAAaA", "modid:%1$s",
                    "eleid:%2$s", "lsyshopid:", "companyid:",
                    "roleid:", "lsysitetp:dy"}, "0tufziy", "1");
            // The click event is logged before the install check, so it is recorded on both
            // branches.
            if (!isAppInstalled(microshopPackage)) {
                ToastUtil.showMessage(getActivity(), "未安装推客应用");
                Uri uri = Uri.parse("market://details?id=" + microshopPackage);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // NEW_TASK lets the store open in its own task. If nothing handles market: URIs,
                // the exception is only printed and the toast is all the user sees.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    Uri uri = Uri.parse("sntkUnion://union.example");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showMessage(getActivity(), "未安装推客应用");
                }
            }
        }
    }

}
