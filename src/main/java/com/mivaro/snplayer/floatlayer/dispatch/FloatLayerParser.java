/*
 * Turns the JSON replies of the layer list, watermark and task layer endpoints into FloatLayerInfo
 * objects. Each parser returns null for empty content or a "code" other than "0". The list parsers
 * create their list before reading items, so a reply that throws partway returns the layers parsed
 * so far, or an empty list. parseTaskLayer instead returns null on any exception. Each layer is
 * given a fresh unique id as its channel, and the dispatcher later sends it as floatlayer_uniq_id.
 */
package com.mivaro.snplayer.floatlayer.dispatch;

import android.text.TextUtils;

import com.mivaro.snplayer.floatlayer.bean.FloatLayerInfo;
import com.mivaro.snplayer.floatlayer.bean.LayerStyle;
import com.mivaro.snplayer.floatlayer.network.DeviceUtils2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FloatLayerParser {

  /**
   * 解析浮层列表接口返回数据
   */
  public static List<FloatLayerInfo> parseLayerList(String content) {
    // The dispatcher handles null the same as an empty list.
    if (TextUtils.isEmpty(content)) {
      return null;
    }
    List<FloatLayerInfo> layerList = null;
    try {
      JSONObject jsonObject = new JSONObject(content);
      String state = jsonObject.optString("code");
      // 根据浮层接口返回的不同state，执行不同的逻辑
      if ("0".equals(state)) {
        layerList = new ArrayList<FloatLayerInfo>();
        JSONObject data = jsonObject.optJSONObject("data");
        // A missing "data" or "layerInfoList" causes a NullPointerException, which is caught, so
        // the method returns the empty list created just above.
        JSONArray list = data.optJSONArray("layerInfoList");
        for (int i = 0; i < list.length(); i++) {
          FloatLayerInfo info = new FloatLayerInfo();
          JSONObject item = list.getJSONObject(i);

          info.setAppId(item.optString("id"));
          info.setSceneId(item.optString("businessName"));
          info.setDevice("2");
          info.setPlatform("");
          // The unique id is created here, once per parse, so the same layer gets a different id
          // on each query.
          info.setChannel(DeviceUtils2.createUniqueId());

          info.setTempletId(item.optString("templetId"));
          info.setLayerName(item.optString("layerName"));
          info.setLayerType(item.optString("layerType"));
          info.setTempletVer(item.optString("templetVer"));
          // onlineTime and offlineTime are stored, unparsed, in the two reserved fields.
          info.setReserved1(item.optString("onlineTime"));
          info.setReserved2(item.optString("offlineTime"));
          info.setTimeDotType(item.optString("timeDotType"));
          info.setDotTime(item.optString("dotTime"));

          info.setOnlineStatus(item.optString("onlineStatus"));
          info.setShowRepeat(item.optString("showRepeat"));
          info.setShowDuration(item.optString("showDuration"));

          // align, ax and ay become the first, second and third alignment values, in that order.
          info.setAlignFirst(item.optString("align"));
          info.setAlignSecond(item.optString("ax"));
          info.setAlignThird(item.optString("ay"));
          info.setLayerTag(item.optString("eventUrl"));// 点击跳转地址
          // getJSONArray throws when the key is missing, so an item without businessDataList stops
          // the parse and only earlier items are returned.
          JSONArray businessData = item.getJSONArray("businessDataList");
          List<LayerStyle> businesses = new ArrayList<LayerStyle>();
          if (businessData != null) {
            for (int j = 0; j < businessData.length(); j++) {
              JSONObject businessJson = businessData.getJSONObject(j);
              LayerStyle business = new LayerStyle();
              business.setStyleName(businessJson.optString("moduleId"));
              // Each module's "data" is mapped into the generic style attribute: content to name,
              // width to value, height to unit; a missing "data" throws like a missing list.
              JSONObject businessDataJson = businessJson.getJSONObject("data");
              LayerStyle.StyleAttribute baseStyle = new LayerStyle.StyleAttribute();
              baseStyle.setName(businessDataJson.optString("content"));
              baseStyle.setValue(businessDataJson.optString("width"));
              baseStyle.setUnit(businessDataJson.optString("height"));
              business.setBaseStyle(baseStyle);
              businesses.add(business);
            }
          }
          info.setBusinessData(businesses);

          layerList.add(info);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return layerList;
  }

  /**
   * 解析水印接口返回数据
   */
  public static List<FloatLayerInfo> parseWaterMarkList(String content) {
    if (TextUtils.isEmpty(content)) {
      return null;
    }
    List<FloatLayerInfo> layerList = null;
    try {
      JSONObject jsonObject = new JSONObject(content);
      String state = jsonObject.optString("code");
      // 根据浮层接口返回的不同state，执行不同的逻辑
      if ("0".equals(state)) {
        layerList = new ArrayList<FloatLayerInfo>();
        JSONObject data = jsonObject.optJSONObject("data");
        // Same early-exit behaviour as parseLayerList when data or the list is missing.
        JSONArray list = data.optJSONArray("layerInfoList");
        for (int i = 0; i < list.length(); i++) {
          FloatLayerInfo info = new FloatLayerInfo();
          JSONObject item = list.getJSONObject(i);

          info.setAppId(item.optString("id"));
          info.setSceneId(item.optString("businessName"));
          // Watermarks carry no timing fields; the dispatcher draws them directly.
          info.setChannel(DeviceUtils2.createUniqueId());
          info.setDevice("2");
          info.setPlatform("");

          info.setTempletId(item.optString("templetId"));
          info.setLayerName(item.optString("layerName"));
          info.setTempletVer(item.optString("templetVer"));

          info.setAlignFirst(item.optString("align"));
          info.setAlignSecond(item.optString("ax"));
          info.setAlignThird(item.optString("ay"));
          // A watermark has a single businessData object instead of a list; its "pic" becomes the
          // style name, and no moduleId is set.
          JSONObject json = item.getJSONObject("businessData");
          List<LayerStyle> businesses = new ArrayList<LayerStyle>();

          LayerStyle business = new LayerStyle();

          LayerStyle.StyleAttribute baseStyle = new LayerStyle.StyleAttribute();
          baseStyle.setName(json.optString("pic"));
          baseStyle.setValue(json.optString("width"));
          baseStyle.setUnit(json.optString("height"));
          business.setBaseStyle(baseStyle);
          businesses.add(business);

          info.setBusinessData(businesses);
          layerList.add(info);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return layerList;
  }

  /**
   * 解析任务浮层接口返回数据
   */
  public static FloatLayerInfo parseTaskLayer(String content, String taskId) {
    // Unlike the list parsers, a parse failure here gives null rather than a partial result.
    if (TextUtils.isEmpty(content)) {
      return null;
    }
    // The layer is assigned before businessDataList is read. If that read throws, null is
    // returned.
    FloatLayerInfo layer = null;
    try {
      JSONObject jsonObject = new JSONObject(content);
      String state = jsonObject.optString("code");
      // 根据浮层接口返回的不同state，执行不同的逻辑
      if ("0".equals(state)) {
        JSONObject data = jsonObject.optJSONObject("data");
        if (data != null) {
          // A "0" code without a data object leaves the layer null.
          layer = new FloatLayerInfo();
          layer.setAppId(data.optString("id"));
          layer.setSceneId(data.optString("businessName"));
          layer.setChannel(DeviceUtils2.createUniqueId());
          layer.setDevice("1");
          // The task id is kept in the platform field, and device is "1" here against "2" in the
          // list parsers.
          layer.setPlatform(taskId);

          layer.setTempletId(data.optString("templetId"));
          layer.setLayerName(data.optString("layerName"));
          layer.setLayerType(data.optString("layerType"));
          layer.setTempletVer(data.optString("templetVer"));
          layer.setReserved1(data.optString("onlineTime"));
          layer.setReserved2(data.optString("offlineTime"));

          layer.setOnlineStatus(data.optString("onlineStatus"));

          layer.setTimeDotType(data.optString("timeDotType"));
          layer.setDotTime(data.optString("dotTime"));
          layer.setShowRepeat(data.optString("showRepeat"));
          layer.setShowDuration(data.optString("showDuration"));

          layer.setAlignFirst(data.optString("align"));
          layer.setAlignSecond(data.optString("ax"));
          layer.setAlignThird(data.optString("ay"));
          layer.setLayerTag(data.optString("eventUrl"));// 点击跳转地址
          // Same required array as in parseLayerList; when it is missing, the catch below discards
          // the half-filled layer.
          JSONArray businessData = data.getJSONArray("businessDataList");
          List<LayerStyle> businesses = new ArrayList<LayerStyle>();
          if (businessData != null) {
            for (int j = 0; j < businessData.length(); j++) {
              JSONObject businessJson = businessData.getJSONObject(j);
              LayerStyle business = new LayerStyle();
              business.setStyleName(businessJson.optString("moduleId"));
              JSONObject businessDataJson = businessJson.getJSONObject("data");
              LayerStyle.StyleAttribute baseStyle = new LayerStyle.StyleAttribute();
              baseStyle.setName(businessDataJson.optString("content"));
              baseStyle.setValue(businessDataJson.optString("width"));
              baseStyle.setUnit(businessDataJson.optString("height"));
              business.setBaseStyle(baseStyle);
              businesses.add(business);
            }
          }
          layer.setBusinessData(businesses);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      layer = null;
    }
    return layer;
  }
}
