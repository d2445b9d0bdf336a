/*
 * Fills the float layer with one horizontal row of module views. Each module in the template is
 * paired with a business-data entry from the info, and each pair is handed to the drawer that
 * ProcessorFactory picks by module name. The template's layer style supplies the row's vertical
 * alignment and the spacing between modules.
 */
package com.mivaro.snplayer.floatlayer.drawer;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mivaro.snplayer.floatlayer.bean.ExtendedStyle;
import com.mivaro.snplayer.floatlayer.bean.FloatLayerInfo;
import com.mivaro.snplayer.floatlayer.bean.FloatLayerTemplate;
import com.mivaro.snplayer.floatlayer.bean.LayerStyle;
import com.mivaro.snplayer.floatlayer.bean.ModuleStyle;
import com.mivaro.snplayer.floatlayer.callback.EventNotify;
import com.mivaro.snplayer.floatlayer.log.LogManager;
import com.mivaro.snplayer.floatlayer.network.DeviceUtils2;
import com.mivaro.snplayer.floatlayer.network.NumberParseUtil;
import com.mivaro.snplayer.floatlayer.view.FloatLayerView;

import java.util.List;

public class DataProcessor extends BaseProcessor2 {
    @Override
    public void doProcess(final FloatLayerView view,
                          final FloatLayerInfo info,
                          final FloatLayerTemplate template,
                          final EventNotify notify) {
        if (view == null || info == null || template == null) {
            return;
        }

        // 各模块的容器
        LinearLayout contentContainer = new LinearLayout(view.getContext());
        // 模块之间的方向默认水平
        contentContainer.setOrientation(LinearLayout.HORIZONTAL);

        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // The container is added before the module lists are checked, so a layer whose lists are
        // missing or differ in size keeps an empty row.
        view.addView(contentContainer, lp);

        // 所有模块统一使用相同的样式
        ExtendedStyle layerStyle = template.getLayerStyle();

        // 模块对齐方式
        String moduleAlign;
        // 模块间间距
        int moduleSpacing = 0;

        if (layerStyle != null) {
            // 模块对齐方式 -- 因为默认是东西横向排列，故只需要设置南北位置
            moduleAlign = layerStyle.getShadowOffset();
            LogManager.logBanner("DataProcessor doProcess moduleAlign : " + moduleAlign);
            if (TextUtils.equals(moduleAlign, "top")) {
                contentContainer.setGravity(Gravity.TOP);
            } else if (TextUtils.equals(moduleAlign, "bottom")) {
                contentContainer.setGravity(Gravity.BOTTOM);
            } else {
                // 默认对齐方式为居中对齐
                contentContainer.setGravity(Gravity.CENTER_VERTICAL);
            }

            // 模块间距  单位：dp
            String spacingDips = layerStyle.getShadowOpacity();
            // The shadowOpacity field carries the spacing in dp. It is converted to pixels once
            // and reused for every module.
            int spacing = NumberParseUtil.parseInt(spacingDips);
            LogManager.logBanner("DataProcessor doProcess moduleSpacing : " + spacing);

            moduleSpacing = DeviceUtils2.dipToPx(view.getContext(), spacing);
        }

        /* 遍历浮层中模块的集合：将模板中的每个模块和消息中的配置根据模块Id匹配配对，然后由渲染器分别绘制  */
        // 模板中各模块
        List<ModuleStyle> moduleStyles = template.getModuleStyleList();
        // 配置中对应的模块的数据
        List<LayerStyle> businessData = info.getBusinessData();
        // 1、模板和业务数据分别为空或者数量不一致的，直接返回
        if (moduleStyles == null || businessData == null ||
                moduleStyles.size() != businessData.size()) {
            return;
        }

        // 2、模块的布局方式 横向、竖向都在同一个LinearLayout上
        for (int i = 0; i < moduleStyles.size(); i++) {
            // 模版
            ModuleStyle moduleStyle = moduleStyles.get(i);
            // 数据
            LayerStyle layerStyle1 = null;
            for (LayerStyle style : businessData) {
                // An entry matches when its style name equals the module id. When both lists hold
                // exactly one item, that single entry is paired regardless of names. The first
                // match wins, so entries with duplicate names all resolve to the earliest one.
                if (TextUtils.equals(moduleStyle.getModuleId(), style.getStyleName()) || (moduleStyles.size() == 1 && businessData.size() == 1)) {
                    layerStyle1 = style;
                    break;
                }
            }
            // 3、如果模板和数据匹配成功，则进行渲染
            if (moduleStyle == null || layerStyle1 == null) {
                // A module without a matching entry is skipped and draws nothing.
                continue;
            }

            // 4、创建绘制者并绘制
            Drawer drawer = ProcessorFactory.createRenderer(moduleStyle.getModuleName());
            if (drawer != null) {
                LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // The margin depends on the index, not on what was actually drawn. With three
                // modules and 8 px spacing, modules 1 and 2 get 8 px left margins even if module 0
                // was skipped.
                if (i != 0) {
                    // 横向排列使用左侧间距
                    lp2.leftMargin = moduleSpacing;
                }
                drawer.draw(contentContainer, moduleStyle, layerStyle1, notify, lp2);
            }
        }
    }
}
