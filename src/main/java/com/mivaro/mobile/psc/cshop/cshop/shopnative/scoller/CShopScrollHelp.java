/*
 * Starts and stops auto-running module views as the RecyclerView scrolls. onScolling groups the
 * adapter's tracked positions in mCheckScrollMap by component type, taking each group's autoScroll
 * flag from the style singleton's mCheckScrollModuleMap. It then runs updateVisibleModules once
 * per group, which stops running views that have gone off screen. Unless the group allows
 * autoScroll, only the first eligible visible view is allowed to play.
 */
package com.mivaro.mobile.psc.cshop.cshop.shopnative.scoller;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mivaro.mobile.psc.cshop.cshop.Util.CShopTempleteStyleSingleton;
import com.mivaro.mobile.psc.cshop.cshop.adapter.CShopNativeAdapter;
import com.mivaro.mobile.psc.cshop.cshop.model.base.CShopBaseModel;
import com.mivaro.mobile.psc.cshop.cshop.model.design.sn.SnDesignFloor;
import com.mivaro.mobile.psc.cshop.cshop.ui.view.CShopInterfaceBaseView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CShopScrollHelp {

    private LinearLayoutManager layoutManager;
    private CShopNativeAdapter adapter;

    public CShopScrollHelp(LinearLayoutManager layoutManager, CShopNativeAdapter adapter) {
        this.layoutManager = layoutManager;
        this.adapter = adapter;
    }


    /**
     * Per-call state for one component-type group; visibleCount starts at 0 and only
     * updateVisibleModules changes it.
     */
    class ModuleScrollInfo {
        String componentType;
        boolean autoScroll;  //true 允许自动连播
        int visibleCount; //处于可视状态模块计数


    }

    private void updateVisibleModules(ModuleScrollInfo scrollInfo) {

        //自动播放模块
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        // Both ends are inclusive; when nothing is laid out both are -1 (NO_POSITION), so every
        // tracked index counts as off screen.
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        for (Integer index : adapter.mCheckScrollMap.keySet()) {
            CShopBaseModel model = adapter.getData().get(index);
            // Skips other groups' types, but SnDesignFloor models pass this check in every group's
            // pass.
            if (!(model instanceof SnDesignFloor) && !scrollInfo.componentType.equals(model.getComponentType())) {
                //避免当前循环无效执行
                continue;
            }
            // A tracked entry whose get() returns null is ignored.
            CShopInterfaceBaseView view = adapter.mCheckScrollMap.get(index).get();
            if (null != view) {
                if (index < firstVisibleItemPosition || index > lastVisibleItemPosition) {
                    if (view.moduleIsRun()) {
                        // The count never drops below 0: a count of 0 or 1 becomes 0, and a count
                        // of 3 becomes 2.
                        if (scrollInfo.visibleCount < 2) {
                            scrollInfo.visibleCount = 0;
                        } else {
                            scrollInfo.visibleCount--;
                        }

                        view.moduleStop();
                    }
                } else {
                    // Incremented before the checks below, so the first visible view reached in
                    // this pass sees a count of 1, since any earlier off-screen decrements stop at
                    // 0.
                    scrollInfo.visibleCount++;
                    if (view.moduleIsRun()) {
                        // Without autoScroll, only the view counted first keeps running; a running
                        // view reached at count 2 or higher is stopped.
                        if (scrollInfo.visibleCount > 1 && !scrollInfo.autoScroll) {
                            //非自动轮播，当前存在正在执行模块
                            view.moduleStop();
                        }
                    } else {
                        if (scrollInfo.visibleCount == 1 || scrollInfo.autoScroll) {
                            //自动轮播，或者第一个满足开始条件
                            if (adapter.getData().get(index).isAutoRun()) {
                                view.moduleStart();
                            } else {
                                // A visible idle view whose model is not auto-run is uncounted, so
                                // at count 1 it leaves the first slot free for the next visible
                                // view.
                                scrollInfo.visibleCount--;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 构建可滚动模块列表
     */
    private List<ModuleScrollInfo> buildScrollModules() {
        List<ModuleScrollInfo> scrollInfos = new ArrayList<>();
        Set<String> componentTypes = new HashSet<>();
        for (Integer index : adapter.mCheckScrollMap.keySet()) {
            CShopBaseModel model = adapter.getData().get(index);
            String componentType = model.getComponentType();
            // Only the first tracked position of each type creates a group.
            if (componentTypes.contains(componentType)) {
                continue;
            }
            // Types missing from the style map get no group of their own.
            if (CShopTempleteStyleSingleton.getInstance().mCheckScrollModuleMap.containsKey(componentType)) {
                ModuleScrollInfo scrollInfo = new ModuleScrollInfo();
                scrollInfo.autoScroll = CShopTempleteStyleSingleton.getInstance().mCheckScrollModuleMap.get(componentType);
                scrollInfo.componentType = componentType;
                scrollInfos.add(scrollInfo);
                componentTypes.add(componentType);
            }
            if (model instanceof SnDesignFloor) {
                ModuleScrollInfo scrollInfo = new ModuleScrollInfo();
                scrollInfo.autoScroll = true;
                scrollInfo.componentType = "design_video";
                scrollInfos.add(scrollInfo);
                componentTypes.add("design_video");
            }

        }
        return scrollInfos;
    }

    public void onScolling() {

        // Groups are rebuilt on every call, so each visibleCount restarts at 0 for every scroll
        // event.
        List<ModuleScrollInfo> modules = buildScrollModules();

        for (ModuleScrollInfo module : modules) {
            updateVisibleModules(module);
        }


    }
}
