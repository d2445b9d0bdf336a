/*
 * Turns server response text and JSON objects into FloatLayerTemplate beans. Each response method
 * first checks the envelope: the body must parse as a JSON object whose code field reads 0, and
 * only then is its data field taken, as an array for the full download or as an object for a
 * single template. parseTemplate(JSONObject) maps plain fields, the nested layer style and the
 * module style list into the bean, and is reused by the repository when saving and by
 * parseTemplate(String). The string-based methods return null instead of throwing when the body is
 * empty, malformed or carries another code.
 */
package com.mivaro.snplayer.floatlayer.dispatch;

import android.text.TextUtils;

import com.mivaro.snplayer.floatlayer.bean.ElementStyle;
import com.mivaro.snplayer.floatlayer.bean.ExtendedStyle;
import com.mivaro.snplayer.floatlayer.bean.FloatLayerTemplate;
import com.mivaro.snplayer.floatlayer.bean.ModuleStyle;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 *     desc   : 模板参数解析器
 * </pre>
 */
public class TemplateParser {
    /**
     * Returns the data array of a full-download response, or null when the body is empty, cannot
     * be parsed, carries another code, or data is missing or not an array.
     */
    public static JSONArray parseDataArray(String result) {
        if (TextUtils.isEmpty(result)) {
            return null;
        }

        JSONArray dataArray = null;
        try {
            JSONObject object = new JSONObject(result);
            // optString turns a numeric 0 into "0" as well, so the code may arrive as a string or
            // an integer. A missing code becomes an empty string and fails the check.
            if ("0".equals(object.optString("code"))) {
                dataArray = object.optJSONArray("data");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dataArray;
    }

    /**
     * Same envelope check as parseDataArray but returns data as an object; queryTemplate uses it
     * to get the JSON that is persisted.
     */
    public static JSONObject parseDataObject(String result) {
        if (TextUtils.isEmpty(result)) {
            return null;
        }

        JSONObject dataObject = null;
        try {
            JSONObject object = new JSONObject(result);
            if ("0".equals(object.optString("code"))) {
                dataObject = object.optJSONObject("data");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dataObject;
    }

    /**
     * 解析浮层模板数据
     */
    public static FloatLayerTemplate parseTemplate(String result) {
        // Wraps the envelope check around parseTemplate(JSONObject). Because the whole parse sits
        // in a catch for Exception, any failure inside it, including while mapping modules, yields
        // null.
        if (TextUtils.isEmpty(result)) {
            return null;
        }

        FloatLayerTemplate template = null;
        try {
            JSONObject object = new JSONObject(result);
            if ("0".equals(object.optString("code"))) {
                JSONObject dataObject = object.optJSONObject("data");
                // A data field that is missing or not an object gives null here, since the
                // overload returns null for a null argument.
                template = parseTemplate(dataObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return template;
    }

    /**
     * 解析浮层模板数据
     */
    public static FloatLayerTemplate parseTemplate(JSONObject object) {
        // Null is the only input that returns null. Any other object gives a template, with
        // missing string fields set to the empty string by optString.
        if (object == null) {
            return null;
        }

        FloatLayerTemplate template = new FloatLayerTemplate();
        // 浮层模板id
        template.setTempletId(object.optString("templetId"));
        // 浮层模板名称
        template.setTempletName(object.optString("templetName"));
        // 浮层模板版本号
        template.setTempletVer(object.optString("templetVer"));
        // 应用id列表
        JSONArray appIdListJson = object.optJSONArray("appIdList");
        // The list is set only when the key holds an array, otherwise the setter is never called.
        // An empty array still yields an empty list.
        if (appIdListJson != null) {
            List<String> appIdList = new ArrayList<>();
            for (int i = 0; i < appIdListJson.length(); i++) {
                appIdList.add(appIdListJson.optString(i));
            }
            template.setAppIdList(appIdList);
        }
        // 所属场景列表
        JSONArray sceneIdListJson = object.optJSONArray("sceneIdList");
        if (sceneIdListJson != null) {
            List<String> sceneIdList = new ArrayList<>();
            for (int i = 0; i < sceneIdListJson.length(); i++) {
                sceneIdList.add(sceneIdListJson.optString(i));
            }
            template.setSceneIdList(sceneIdList);
        }
        // 样式类型
        template.setLayerType(object.optString("layerType"));
        // 点击事件
        template.setClickEvent(object.optString("clickEvent"));
        // 关闭图标
        template.setCloseIcon(object.optString("closeIcon"));
        // 模板扩展样式
        JSONObject extendedStyleJson = object.optJSONObject("layerStyle");
        // Layer style is optional; when layerStyle is absent or not an object, setLayerStyle is
        // never called.
        if (extendedStyleJson != null) {
            ExtendedStyle extendedStyle = new ExtendedStyle();
            // 背景颜色
            extendedStyle.setBackgroundColor(extendedStyleJson.optString("backgroundColor"));
            // 背景透明度
            extendedStyle.setBackgroundOpacity(extendedStyleJson.optString("backgroundOpacity"));
            // 背景圆角
            extendedStyle.setBackgroundRadius(extendedStyleJson.optString("backgroundRadius"));
            // 边框颜色
            extendedStyle.setBorderColor(extendedStyleJson.optString("borderColor"));
            // 边框透明度
            extendedStyle.setBorderOpacity(extendedStyleJson.optString("borderOpacity"));
            // 边框粗细
            extendedStyle.setBorderWidth(extendedStyleJson.optString("borderWidth"));
            // 对齐方式
            extendedStyle.setShadowBlur(extendedStyleJson.optString("align"));
            // 浮层间距
            extendedStyle.setShadowColor(extendedStyleJson.optString("layerSpacing"));
            // 模块间距
            extendedStyle.setShadowOpacity(extendedStyleJson.optString("moduleSpacing"));
            // 模块对齐方式
            extendedStyle.setShadowOffset(extendedStyleJson.optString("moduleAlign"));
            template.setLayerStyle(extendedStyle);
        }
        // Each module entry becomes a ModuleStyle whose content is an ElementStyle read from the
        // entry's moduleStyle object.
        JSONArray moduleStyleListJson = object.optJSONArray("moduleStyleList");
        if (moduleStyleListJson != null) {
            List<ModuleStyle> moduleStyleList = new ArrayList<>();
            // The try wraps the whole loop, so getJSONObject failing on an entry that is not an
            // object ends the loop. With four entries where the third is a string, the list keeps
            // the first two modules and drops the rest.
            try {
                for (int i = 0; i < moduleStyleListJson.length(); i++) {
                    ModuleStyle moduleStyle = new ModuleStyle();
                    JSONObject moduleJson = moduleStyleListJson.getJSONObject(i);
                    moduleStyle.setModuleId(moduleJson.optString("moduleId"));
                    moduleStyle.setModuleName(moduleJson.optString("moduleType"));
                    JSONObject moduleStyleJson = moduleJson.optJSONObject("moduleStyle");
                    ElementStyle elementStyle = new ElementStyle();
                    // 高度
                    elementStyle.setHeight(moduleStyleJson.optString("height"));
                    // 高宽比
                    elementStyle.setAspectRatio(moduleStyleJson.optString("aspectRatio"));
                    // 自适应
                    elementStyle.setAdaptive(moduleStyleJson.optString("adaptive"));
                    // 背景颜色
                    elementStyle.setBackgroundColor(moduleStyleJson.optString("backgroundColor"));
                    // 背景透明度
                    elementStyle.setBackgroundOpacity(moduleStyleJson.optString("backgroundOpacity"));
                    // 背景圆角
                    elementStyle.setBackgroundRadius(moduleStyleJson.optString("backgroundRadius"));
                    // 边框颜色
                    elementStyle.setBorderColor(moduleStyleJson.optString("borderColor"));
                    // 边框透明度
                    elementStyle.setBorderOpacity(moduleStyleJson.optString("borderOpacity"));
                    // 边框宽度
                    elementStyle.setBorderWidth(moduleStyleJson.optString("borderWidth"));
                    // 字体颜色
                    elementStyle.setTextColor(moduleStyleJson.optString("textColor"));
                    // 字体透明度
                    elementStyle.setTextOpacity(moduleStyleJson.optString("textOpacity"));
                    // 文本最大宽度
                    elementStyle.setMaxWidth(moduleStyleJson.optString("maxWidth"));
                    // 文本最大行数
                    elementStyle.setMaxLine(moduleStyleJson.optString("maxLine"));
                    // 字体大小
                    elementStyle.setFontSize(moduleStyleJson.optString("fontSize"));
                    // 字体对齐方式
                    elementStyle.setTextAlign(moduleStyleJson.optString("textAlign"));
                    // 是否圆形
                    elementStyle.setCircle(moduleStyleJson.optString("circle"));
                    // H5 页面地址
                    elementStyle.setH5Url(moduleStyleJson.optString("h5Url"));
                    // 是否走跑马灯
                    elementStyle.setUseHorseRace(moduleStyleJson.optString("useHorseRace"));
                    moduleStyle.setModuleContent(elementStyle);
                    moduleStyleList.add(moduleStyle);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Runs after the catch, so the template gets the modules parsed up to any failure. The
            // list is empty, not null, when the array is empty or its first entry fails.
            template.setModuleStyleList(moduleStyleList);
        }
        return template;
    }
}
