/*
 * Shows a grid of shortcut menu entries from the floor data, keeping at most nine server entries
 * and ending with a "更多" entry after every setData call. findViews must run first because it
 * creates the adapter that addMoreItem pushes the list into. setData rebuilds shortcutMenus,
 * limitMenuCount trims it, and addMoreItem appends the trailing entry and passes the list to the
 * adapter.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.pscfloorview;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.home.ui.CustomGridView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.adapter.GSCmsAppAdapter;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.authority.utils.AuthorityUtils;
import com.mivaro.mobile.lsy.base.bean.GsHomeModule;
import com.mivaro.mobile.lsy.base.bean.PSCFloorModelNew;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页cms常用app
 */
public class NewFloorCmsApp extends NewFloorView {

    private CustomGridView fixFunctionGrid;

    private GSCmsAppAdapter adapter;

    /**
     * Backing list passed to the adapter; it is cleared and refilled on each setData call.
     */
    private List<GsHomeModule> shortcutMenus = new ArrayList<>();
    /**
     * Scratch buffer used only while trimming shortcutMenus to its first nine entries.
     */
    private List<GsHomeModule> displayMenus = new ArrayList<>();
    private void addMoreItem() {
        GsHomeModule gsHomeModule = new GsHomeModule();
        gsHomeModule.setFunctionName("更多");
        gsHomeModule.setMore(true);
        shortcutMenus.add(gsHomeModule);
        adapter.setFixFunction(shortcutMenus);
    }

    private void limitMenuCount() {
        if (shortcutMenus == null) return;
        // With 12 entries the first 9 are kept and the "更多" entry makes 10; with 9 or fewer
        // nothing is trimmed.
        if (shortcutMenus.size() > 9) {
            displayMenus.clear();
            for (int i = 0; i < 9; i++) {
                displayMenus.add(shortcutMenus.get(i));
            }
            shortcutMenus.clear();
            shortcutMenus.addAll(displayMenus);
        }
        addMoreItem();
    }

    @Override
    protected int getTemplateId() {
        return 0;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_floor_cms_app;
    }

    @Override
    protected void findViews() {
        fixFunctionGrid = (CustomGridView) findViewById(R.id.gv_fix_function);
        adapter = new GSCmsAppAdapter(getActivity());
        fixFunctionGrid.setAdapter(adapter);
    }

    @Override
    protected void setData(PSCFloorModelNew.DataBean dataBean) {
        if (dataBean != null && dataBean.getHomeShortMenuResp() != null) {
            shortcutMenus.clear();
            // When AuthorityUtils.isTUOKE() is true the server menus are skipped, so the grid
            // holds only the "更多" entry.
            if(!AuthorityUtils.isTUOKE()){
                shortcutMenus.addAll(dataBean.getHomeShortMenuResp().getShortcutMenuList());
            }
            limitMenuCount();
        } else {
            // Missing data also yields a grid holding just the "更多" entry.
            shortcutMenus.clear();
            addMoreItem();
        }
    }

    @Override
    protected void uiMeasure(SuningLsyBaseActivity activity) {

    }
}
