/*
 * Hosts a tabbed pager of data modules for a home-page floor. onCreateView builds the indicator,
 * pager and adapter, then reads the floor data from the "data" argument and passes it to
 * loadModulePermissions. That method keeps only tags whose description matches a value declared in
 * FloorCmsConstants, filters them by the version rule carried in each tag's color field, and sends
 * the rest as JSON to the presenter. The presenter's reply reaches
 * getDataModulePermissionsSuccess, which hands it to refreshData to fill the moduleList shared
 * with the adapter and the tab statistics. Tab highlighting is done by hand through setTabSelected
 * and setTabNormal on each indicator change.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.pscfloorview;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.adapter.WorkBenchCMSDataFragmentAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.ModulePermissionBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.constants.FloorCmsConstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.presenter.cmsdata.CMSDataTabPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view.cmsdata.CMSDataTabView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view.cmsdata.MyScrollIndicatorView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view.cmsdata.MyViewPager;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.PSCFloorModelNew;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class CmsDataFragment extends SuningLsyBaseFragment<CMSDataTabPresenter, CMSDataTabView> implements CMSDataTabView, IndicatorViewPager.OnIndicatorPageChangeListener, ViewPager.OnPageChangeListener {
    private WorkBenchCMSDataFragmentAdapter adapter;
    /**
     * Shared with the adapter and read by onIndicatorPageChange; refreshData replaces its contents
     * rather than the list object.
     */
    private List<ModulePermissionBean.DataBean> moduleList = new ArrayList<>();
    private MyScrollIndicatorView indicatorView;
    private MyViewPager viewPager;
    private IndicatorViewPager indicatorViewPager;
    /**
     * Floor configuration taken from the "data" argument.
     */
    private PSCFloorModelNew.DataBean floorData;
    private RelativeLayout dataLayout;

    @Override
    public CMSDataTabPresenter createPresenter() {
        return new CMSDataTabPresenter(this);
    }

    @Override
    public void loadError() {
    }

    @Override
    public void noData() {
    }

    // 判断前一个版本号(主.次.修订)是否低于后一个
    private boolean isVersionLower(String[] currentVersion, String[] newVersion) {
        // Compares major, then minor, then patch as integers, so "2.10.0" counts as higher than
        // "2.9.0"; equal versions return false. Both arrays need at least three numeric parts,
        // which the caller checks by length.
        if (Integer.valueOf(currentVersion[0]) < Integer.valueOf(newVersion[0])) {
            return true;
        } else if (Integer.parseInt(currentVersion[0]) == Integer.parseInt(newVersion[0])) {
            if (Integer.valueOf(currentVersion[1]) < Integer.valueOf(newVersion[1])) {
                return true;
            } else if (Integer.parseInt(currentVersion[1]) == Integer.parseInt(newVersion[1])) {
                if (Integer.valueOf(currentVersion[2]) < Integer.valueOf(newVersion[2])) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Resets a tab to dark text on a transparent background; a missing indicator, tab view or text
     * view leaves it unchanged.
     */
    private void setTabNormal(int position) {
        if (indicatorView != null) {
            View preTabView = indicatorView.getItemView(position);
            if (preTabView != null) {
                TextView tvTab = preTabView.findViewById(R.id.tv_evaluate_manage_indicator);
                if (tvTab != null) {
                    tvTab.setTextColor(Color.parseColor("#333333"));
                    tvTab.setBackgroundResource(R.color.transparent);
                }
            }
        }
    }

    /**
     * Marks a tab as current with white text on the selected-tab drawable; the same null checks
     * apply.
     */
    private void setTabSelected(int position) {
        if (indicatorView != null) {
            View curTabView = indicatorView.getItemView(position);
            if (curTabView != null) {
                TextView tvTab = curTabView.findViewById(R.id.tv_evaluate_manage_indicator);
                if (tvTab != null) {
                    tvTab.setTextColor(Color.parseColor("#FFFFFF"));
                    tvTab.setBackgroundResource(R.drawable.shape_18px_296cf5);
                }
            }
        }
    }

    // 获取 FloorCmsConstants 中所有字段的值
    private List<String> getCmsConstantValues() {
        List<String> fieldValues = new ArrayList<>();
        // getDeclaredFields returns every field declared in the class, whatever its modifiers; for
        // a static field the argument given to field.get is ignored.
        Field[] fields = FloorCmsConstants.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                // 获取字段的值并添加到列表中
                Object value = field.get(field.getName());
                fieldValues.add(value.toString());
            } catch (Exception e) {
                // Any failure, such as a null value or an inaccessible field, stops the loop, and
                // the values gathered so far are returned.
                break;
            }
        }
        return fieldValues;
    }

    /**
     * The page listener lets onPageSelected re-lay out the pager; the adapter starts out with the
     * still empty moduleList.
     */
    private void initView(View rootView) {
        dataLayout = rootView.findViewById(R.id.rl_data_fragment);
        indicatorView = rootView.findViewById(R.id.item_floor_cms_data_indicator);
        viewPager = rootView.findViewById(R.id.item_floor_cms_data_viewpager);
        viewPager.addOnPageChangeListener(this);
        indicatorView.setSplitAuto(false);

        adapter = new WorkBenchCMSDataFragmentAdapter(getChildFragmentManager(), moduleList, getActivity());
        indicatorViewPager = new IndicatorViewPager(indicatorView, viewPager);
        indicatorViewPager.setOnIndicatorPageChangeListener(this);
        indicatorViewPager.setAdapter(adapter);
    }

    // 调用接口获取模块权限信息
    private void loadModulePermissions(PSCFloorModelNew.DataBean floorData) {
        // Without floor data or tags no request is sent, so refreshData never runs and the data
        // layout stays as inflated.
        if (floorData == null) {
            return;
        }
        if (floorData.getTag() == null) {
            return;
        }

        List<NameValuePair> list = new ArrayList<>();

        // 获取面板中的数据模块信息
        List<String> cmsConstantValues = getCmsConstantValues();

        // This local list shadows the field; the field is filled only later, by refreshData.
        List<ModulePermissionBean.DataBean> moduleList = new ArrayList<>();
        for (int i = 0; i < floorData.getTag().size(); i++) {
            ModulePermissionBean.DataBean moduleBean = new ModulePermissionBean.DataBean();

            // A tag is kept only when its description equals one of the constant values, and it is
            // copied once even if several constants match.
            if (!TextUtils.isEmpty(floorData.getTag().get(i).getElementDesc()) && cmsConstantValues.size() > 0) {
                // 获取数据模块的配置功能编码
                for (String fieldValue : cmsConstantValues) {
                    if (fieldValue.equals(floorData.getTag().get(i).getElementDesc())) {
                        moduleBean.setElementDesc(floorData.getTag().get(i).getElementDesc());
                        moduleBean.setElementName(floorData.getTag().get(i).getElementName());
                        moduleBean.setTrickPoint(floorData.getTag().get(i).getTrickPoint());
                        moduleBean.setColor(floorData.getTag().get(i).getColor());
                        moduleList.add(moduleBean);
                        break;
                    }
                }
            }
        }

        List<ModulePermissionBean.DataBean> moulePermissionList = new ArrayList<>();
        for (ModulePermissionBean.DataBean module : moduleList) {
            ModulePermissionBean.DataBean moulePermission = new ModulePermissionBean.DataBean();
            moulePermission.setElementDesc(module.getElementDesc());
            moulePermission.setElementName(module.getElementName());
            moulePermission.setTrickPoint(module.getTrickPoint());
            // Tags with no color are always sent; a color is read as a version prefix and a value,
            // separated by a comma.
            if (TextUtils.isEmpty(module.getColor())) {
                moulePermissionList.add(moulePermission);
            } else {
                // 说明有版本控制,需要根据版本号是否隐藏
                String[] split = module.getColor().split(",");
                if (split != null && split.length > 1) {
                    // Example: color "V2.5.0,xyz" gives configured version "2.5.0" and
                    // removeElement "xyz". With app version "2.5.0" or "2.6.1" the module is sent;
                    // with "2.4.0" it is dropped. A color without a comma drops the module. So do
                    // unequal versions that don't both have exactly three parts.
                    String updateVersionCode = split[0].substring(1); // 去掉首个字符,取配置的版本号
                    String versionCode = GeneralUtils.getVersionName(getContext());

                    if (!TextUtils.isEmpty(updateVersionCode) && !TextUtils.isEmpty(versionCode)) {
                        if (updateVersionCode.equals(versionCode)) {
                            moulePermission.setRemoveElement(split[1]);
                            moulePermissionList.add(moulePermission);
                        } else {
                            // 版本号不相等时,仅当配置的版本号低于当前应用版本号才添加
                            String[] currentVersion = updateVersionCode.split("\\.");
                            String[] newVersion = versionCode.split("\\.");
                            if (currentVersion.length == 3 && newVersion.length == 3) {
                                if (isVersionLower(currentVersion, newVersion)) {
                                    moulePermission.setRemoveElement(split[1]);
                                    moulePermissionList.add(moulePermission);
                                }
                            }
                        }
                    }
                }
            }
        }

        // 将参数转换为Json
        BasicNameValuePair param1 = new BasicNameValuePair("dataModuleList", new Gson().toJson(moulePermissionList));
        list.add(param1);

        presenter.getDataModulePermissions(list);
    }

    @Override
    public void getDataModulePermissionsSuccess(List<ModulePermissionBean.DataBean> result) {
        // A null reply is ignored here, so refreshData's null branch is not reached from this
        // callback.
        if (result == null) {
            return;
        }

        refreshData(result);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.item_floor_cms_data_fragment, container, false);
        initView(rootView);
        Bundle bundle = getArguments();
        if(bundle != null){
            if (bundle.getSerializable("data") != null) {
                // loadModulePermissions runs only after initView, because its reply ends in
                // refreshData, which needs the indicator, pager and adapter.
                floorData = (PSCFloorModelNew.DataBean) bundle.getSerializable("data");
                // 调用获取数据模块权限接口
                loadModulePermissions(floorData);
            }
        }

        return rootView;
    }

    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        // Selects the new tab before resetting the old one, then logs the new tab's element name.
        // currentItem indexes moduleList, so the list must match the adapter's pages.
        setTabSelected(currentItem);
        setTabNormal(preItem);

        // 门店数据Tab切换统计
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_DATA_TAB, moduleList.get(currentItem).getElementName());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        viewPager.requestLayout();
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    /**
     * Hides the whole data area for a null list, and does nothing if the views are not bound yet.
     * Otherwise it copies the list into moduleList and hides the tab strip when there is a single
     * module. It sets the offscreen limit to the module count, so four modules give a limit of
     * four. It ends by highlighting tab 0.
     */
    public void refreshData(List<ModulePermissionBean.DataBean> list) {
        if (list == null) {
            if (dataLayout != null) dataLayout.setVisibility(View.GONE);
            return;
        }

        if (indicatorView == null || dataLayout == null || viewPager == null) {
            return;
        }

        dataLayout.setVisibility(View.VISIBLE);

        // 刷新数据前，先清除之前的数据
        moduleList.clear();
        moduleList.addAll(list);
        // An empty list still shows the tab strip, since only a size of exactly one hides it.
        if (moduleList != null && moduleList.size() == 1) {
            indicatorView.setVisibility(View.GONE);
        } else {
            indicatorView.setVisibility(View.VISIBLE);
        }
        adapter.setList(moduleList);
        adapter.notifyDataSetChanged();
        if (moduleList != null) {
            indicatorViewPager.setPageOffscreenLimit(moduleList.size());
        } else {
            indicatorViewPager.setPageOffscreenLimit(0);
        }

        setTabSelected(0);
    }
}
