package com.mivaro.newpos.utils;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ZoomControls;

import androidx.core.content.ContextCompat;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.map.track.TraceAnimationListener;
import com.baidu.mapapi.map.track.TraceOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.permission.PermissionsController;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.LogisticDetail;
import com.mivaro.newpos.entity.LogisticsInfoVo;
import com.mivaro.newpos.entity.MainStatusStep;
import com.mivaro.newpos.entity.MapLocationInfoVo;
import com.mivaro.newpos.entity.MapPoint;
import com.mivaro.newpos.entity.OrderDetailResult;
import com.mivaro.newpos.entity.OrderListResult;
import com.mivaro.newpos.entity.QueryServiceProgressParam;
import com.mivaro.newpos.entity.QueryServiceProgressResult;
import com.mivaro.newpos.entity.SelfLogisticsInfoVo;
import com.mivaro.newpos.entity.ServiceStatusModel;
import com.mivaro.newpos.entity.StatusModel;
import com.mivaro.newpos.entity.Step;
import com.mivaro.newpos.entity.TTude;
import com.mivaro.newpos.entity.Ylo;
import com.mivaro.newpos.view.UrlSpanClickable;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.utils.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LogisticsUtil {

    /**
     * volatile makes a thread that sees a non-null value also see the fully constructed object,
     * which the double-checked locking in getInstance depends on.
     */
    private volatile static LogisticsUtil instance;

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" for getCShopFormatTime; created on first use and reused after
     * that.
     */
    private SimpleDateFormat sourceParseY_m_d_h_m;
    /**
     * Parses "yyyyMMddHHmmss" for getFormatTime; created lazily like the other formatters.
     */
    private SimpleDateFormat sourceParseYmdhm;
    /**
     * Output pattern "yyyy-MM-dd HH:mm" shared by both time formatters, so both drop the seconds;
     * whichever method runs first creates it.
     */
    private SimpleDateFormat formatYmdhm;
    /**
     * Looked up from the first context passed to copyToClipboard and reused on every later copy.
     */
    private ClipboardManager cm;
    /**
     * onDestroyClipboard unregisters this from cm and clears it, but only when both it and cm are
     * set.
     */
    private ClipboardManager.OnPrimaryClipChangedListener clipChangedListener;

    /**
     * The same width is used for the route polyline and the animated trace so that the two lines
     * match.
     */
    private final int LINE_WIDTH = 10;//画线的线宽
    /**
     * Base step length that getMoveDistance scales by the slope of a segment.
     */
    private final double DISTANCE = 0.0001;
    /**
     * Duration handed to TraceOptions.animationTime for the trace animation.
     */
    private final int ANIMATION_TIME = 5000;
    /**
     * Rotation handed as text to BitmapRotateUtil.matrixBitmapByAngle to turn the truck icon
     * before it is used on the trace.
     */
    private final String ROTATE_BITMAP_DEGREE = "90";

    /**
     * Overlays added by the last drawTrackOnMap, kept so clearTracksOnMap can remove them. The
     * animated trace overlay from addCurrentMarkerAndAnim is kept separately in traceOverlay.
     */
    private List<Overlay> polyLines = new LinkedList<>();
    /**
     * Holds the start marker and, when there are two or more points, the end marker from the last
     * drawTrackOnMap.
     */
    private List<Overlay> endMarkers = new LinkedList<>();
    /**
     * Null when no trace is on the map; addCurrentMarkerAndAnim sets it and clearTracksOnMap
     * removes it and resets it to null.
     */
    private Overlay traceOverlay;

    /**
     * Private so that getInstance is the only way to obtain the shared instance.
     */
    private LogisticsUtil() {
    }

    //单例模式
    public static LogisticsUtil getInstance() {
        // The unlocked check skips synchronization once the instance exists; the second check
        // inside the lock stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (LogisticsUtil.class) {
                if (instance == null) {
                    instance = new LogisticsUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化物流地图
     * @param mapView
     */
    public void initLogisticsMap(MapView mapView) {
        // A null view is ignored without error.
        if (mapView != null) {
            // Opens at zoom 12 and limits zooming to the range 8 to 12, so the first view is the
            // closest zoom the user can reach.
            BaiduMap mBaiduMap = mapView.getMap();
            //地图状态设置
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(
                    new MapStatus.Builder().zoom(12).build()));
            //地图缩放进度设置
            mBaiduMap.setMaxAndMinZoomLevel(12, 8);
            // Rotation and double-tap zoom are turned off, so only pan and pinch change the view.
            UiSettings uiSettings = mBaiduMap.getUiSettings();
            uiSettings.setRotateGesturesEnabled(false);
            uiSettings.setDoubleClickZoomEnabled(false);
            // Hides the map view's second child only when it is an ImageView or ZoomControls; a
            // child of any other type, or none, is left untouched.
            View child = mapView.getChildAt(1);
            if (child instanceof ImageView || child instanceof ZoomControls) {
                child.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 在地图上画轨迹
     */
    public void drawTrackOnMap(Context mContext, int mapPos, MapView mMapView, List<MapPoint> mPoints) {
        // When the view, context or points are missing it returns before clearTracksOnMap, so any
        // previous track stays on the map.
        if (mMapView == null || mContext == null || CommUtil.isEmpty(mPoints)) return;
        //清除上次的轨迹
        clearTracksOnMap();
        // Every point goes into these bounds, and the final animateMapStatus fits them with a 360
        // by 360 size, so the whole route is brought into view.
        LatLngBounds.Builder latLngBoundsBuild = new LatLngBounds.Builder();
        //画当前点之前的线
        PolylineOptions completePolyOpt = new PolylineOptions()
                .color(-13404161).width(LINE_WIDTH);
        //画当前点之后的线
        PolylineOptions unCompletePolyOpt = new PolylineOptions()
                .color(-3487030).width(LINE_WIDTH);
        // allLatlngList gets every point for the full route line; currentList gets indices
        // 0..mapPos inclusive for the trace. With 5 points and mapPos 2, the trace covers the
        // first 3 points and the line covers all 5; with a negative mapPos, currentList stays
        // empty and no trace is drawn.
        ArrayList<LatLng> allLatlngList = new ArrayList<>();
        ArrayList<LatLng> currentList = new ArrayList<>();//当前点之前的点
        for (int i = 0; i < mPoints.size(); i++) {
            //画线的点
            MapPoint mapPoint = mPoints.get(i);
            LatLng latLng = new LatLng(mapPoint.getLat(), mapPoint.getLng());
            // mapPos past the last index simply puts every point in currentList.
            if (i <= mapPos) {
                currentList.add(latLng);
            }
            allLatlngList.add(latLng);
            latLngBoundsBuild.include(latLng);
        }
        Overlay unCompleteOverlay = null;
        // A polyline needs at least two points, so a single-point route gets markers but no line.
        if (allLatlngList.size() > 1) {
            unCompletePolyOpt.points(allLatlngList);
            unCompleteOverlay = mMapView.getMap().addOverlay(unCompletePolyOpt);
        }
        if (unCompleteOverlay != null) {
            polyLines.add(unCompleteOverlay);
        }
        //流动线效果
        addCurrentMarkerAndAnim(mMapView, currentList);
        //设置起点覆盖物
        if (mPoints.size() > 0) {
            // Always reached, since mPoints was checked as non-empty above; the first point gets
            // the start marker, labelled with its city name.
            MapPoint mapPoint = mPoints.get(0);
            LatLng latLng = new LatLng(mapPoint.getLat(), mapPoint.getLng());
            View startView = getStartView(mContext, mapPoint.getCityName());
            OverlayOptions startOverlayOptions = new MarkerOptions().position(latLng)
                    .icon(BitmapDescriptorFactory.fromView(startView));
            Overlay startOverlay = mMapView.getMap().addOverlay(startOverlayOptions);
            endMarkers.add(startOverlay);
        }
        //设置终点覆盖物
        if (mPoints.size() > 1) {
            // With a single point no end marker is added, so start and end markers never overlap
            // on the same position.
            MapPoint mapPoint = mPoints.get(mPoints.size() - 1);
            LatLng latLng = new LatLng(mapPoint.getLat(), mapPoint.getLng());
            View endView = getEndView(mContext, mapPoint.getCityName());
            OverlayOptions endOverlayOptions = new MarkerOptions().position(latLng)
                    .icon(BitmapDescriptorFactory.fromView(endView));
            Overlay endOverlay = mMapView.getMap().addOverlay(endOverlayOptions);
            endMarkers.add(endOverlay);
        }
        //地图移动到适合视野范围
        mMapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(
                latLngBoundsBuild.build(), 360, 360));
    }

    /**
     * 起点覆盖物
     *
     * @return
     */
    private View getStartView(Context mContext, String cityName) {
        // Inflated without a parent so that BitmapDescriptorFactory.fromView can render it into a
        // marker icon; the city name is passed through StringUtil.nullToString before it is set.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_map_start, null);
        TextView tvStartLocation = (TextView) view.findViewById(R.id.start_location);
        tvStartLocation.setText(StringUtil.nullToString(cityName));
        return view;
    }

    /**
     * 终点覆盖物
     *
     * @return
     */
    private View getEndView(Context mContext, String cityName) {
        // Same as the start view but with the end layout, labelled with the last point's city
        // name.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_map_end, null);
        TextView tvEndLocation = (TextView) view.findViewById(R.id.end_location);
        tvEndLocation.setText(StringUtil.nullToString(cityName));
        return view;
    }

    /**
     * 清除地图上的轨迹
     */
    public void clearTracksOnMap() {
        // Removes every tracked overlay from the map and then empties both lists and nulls the
        // trace, so a second call in a row does nothing.
        if (!CommUtil.isEmpty(polyLines)) {
            for (Overlay overlay : polyLines) {
                overlay.remove();
            }
        }
        if (!CommUtil.isEmpty(endMarkers)) {
            for (Overlay overlay : endMarkers) {
                overlay.remove();
            }
        }
        endMarkers.clear();
        polyLines.clear();
        if (traceOverlay != null) {
            traceOverlay.remove();
            traceOverlay = null;
        }
    }

    /**
     * The MapView needs these lifecycle calls forwarded from the host's own onResume, onPause and
     * onDestroy.
     */
    public void onResume(MapView mapView) {
        if (null != mapView) {
            mapView.onResume();
        }
    }

    public void onPause(MapView mapView) {
        if (null != mapView) {
            mapView.onPause();
        }
    }

    /**
     * Tracked overlays are removed while the map is still alive; then the map is cleared of
     * anything left and the view is destroyed last.
     */
    public void onDestroy(MapView mapView) {
        clearTracksOnMap();
        if (mapView != null) {
            if (mapView.getMap() != null) {
                mapView.getMap().clear();
            }
            mapView.onDestroy();
        }
    }

    /**
     * Lets the MapView store its state in the host's Bundle; a null view is skipped.
     */
    public void onSaveInstanceState(Bundle outState, MapView mapView) {
        if (null != mapView) {
            mapView.onSaveInstanceState(outState);
        }
    }

    /**
     * 适配自提接口的数据
     *
     * @param statusCode
     * @return
     */
    public String getSelfLogisticStatus(String statusCode) {
        // Null, empty or unlisted codes give "--". Several codes share one label, and the switch
        // compares whole strings, so "1070S" gets its own label apart from "1070".
        String selfLogisticStatus = "--";
        if (!TextUtils.isEmpty(statusCode)) {
            switch (statusCode) {
                case "1090":
                case "1070":
                case "1075":
                    selfLogisticStatus = "运输中";
                    break;
                case "1080":
                case "1020":
                    selfLogisticStatus = "配送中";
                    break;
                case "1101":
                    selfLogisticStatus = "已签收";
                    break;
                case "1010":
                case "1060":
                case "1065":
                case "1030":
                case "1035":
                case "1050":
                    selfLogisticStatus = "仓库作业中";
                    break;
                case "1070S":
                    selfLogisticStatus = "待自提";
                    break;
            }
        }
        return selfLogisticStatus;
    }

    /**
     * 获取自提配送方式的预计时间
     *
     * @return
     */
    public String getSelfArrivalTime(LogisticsInfoVo logisticsInfoVo, String arriveTime) {
        // Reads only the first Ylo of the self-pickup data and formats its estimateOutTime. The
        // result is "--" when any level is missing, but an empty string when the time is present
        // and cannot be parsed, because getFormatTime returns "" on failure.
        String selfArrvialTime = "--";
        if (logisticsInfoVo != null && logisticsInfoVo.getSelfLogisticsInfoVo() != null) {
            SelfLogisticsInfoVo selfLogisticsInfoVo = logisticsInfoVo.getSelfLogisticsInfoVo();
            if (selfLogisticsInfoVo != null) {
                List<Ylo> mYlos = selfLogisticsInfoVo.getYloList();
                if (!CommUtil.isEmpty(mYlos)) {
                    Ylo ylo = mYlos.get(0);
                    if (ylo != null) {
                        selfArrvialTime = getFormatTime(ylo.getEstimateOutTime());
                    }
                }
            }
        }
        return selfArrvialTime;
    }

    /**
     * Maps shop logistics codes to labels; null, empty or unlisted codes give "--".
     */
    public String getCShopLogisticStatus(String statusCode) {
        String selfLogisticStatus = "--";
        if (TextUtils.isEmpty(statusCode)) {
            return selfLogisticStatus;
        }
        switch (statusCode) {
            case "TMS_STATION_IN":
            case "TMS_DELIVERING":
            case "TMS_STATION_OUT":
                selfLogisticStatus = "配送中";
                break;
            case "TMS_SIGN":
                selfLogisticStatus = "送货服务已完成";
                break;
            case "TMS_FAILED":
                selfLogisticStatus = "顾客已拒收";
                break;
            case "TMS_ACCEPT_FAILED":
                selfLogisticStatus = "揽件失败";
                break;
            case "VISIBLE_UNKOWN":
                selfLogisticStatus = "送货服务已改期";
                break;
            case "TMS_ACCEPT":
                selfLogisticStatus = "包裹揽收成功";
                break;
        }
        return selfLogisticStatus;
    }


    /**
     * 判断字符串是否是整数
     */
    public boolean isNumeric(String str) {
        // Null or empty input gives false. Every character must pass Character.isDigit, which also
        // accepts non-ASCII Unicode digits; for example "123" gives true and "12a" gives false.
        if (!TextUtils.isEmpty(str)) {
            for (int i = 0; i < str.length(); i++) {
                if (!Character.isDigit(str.charAt(i))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * 获取自提订单物流信息，只有一条数据
     *
     * @param logisticsInfoVo
     * @return
     */
    public LogisticDetail getSelfCurrentLogisticBean(LogisticsInfoVo logisticsInfoVo) {
        // Returns the posList entry from the first Ylo with the greatest operateTime. Times are
        // compared as strings, so the order is right only for fixed-width values; for example "9"
        // ranks above "10". When several entries share the greatest time, the first of them in the
        // list wins; null comes back when any level is missing.
        LogisticDetail currentBean = null;
        if (logisticsInfoVo != null && logisticsInfoVo.getSelfLogisticsInfoVo() != null) {
            List<Ylo> mYlos = logisticsInfoVo.getSelfLogisticsInfoVo().getYloList();
            if (!CommUtil.isEmpty(mYlos)) {
                Ylo ylo = mYlos.get(0);
                if (ylo != null) {
                    List<LogisticDetail> mPosList = ylo.getPosList();
                    if (!CommUtil.isEmpty(mPosList)) {
                        String maxTime = mPosList.get(0).getOperateTime();
                        for (LogisticDetail logisticBean : mPosList) {
                            String compareTime = logisticBean.getOperateTime();
                            if (maxTime.compareTo(compareTime) <= 0) {
                                maxTime = compareTime;
                            }
                        }
                        for (LogisticDetail logisticBean : mPosList) {
                            if (!TextUtils.isEmpty(maxTime) && maxTime.equals(logisticBean.getOperateTime())) {
                                currentBean = logisticBean;
                                break;
                            }
                        }
                    }
                }
            }
        }
        return currentBean;
    }

    /**
     * 获取自提配送方式对应物流list，只有一条数据
     *
     * @param logisticsInfoVo
     * @return
     */
    public List<LogisticDetail> getLogisticList(LogisticsInfoVo logisticsInfoVo) {
        // Returns whatever getPosList gives for the first Ylo, or null when the info, the
        // self-pickup part, the Ylo list or its first entry is missing.
        List<LogisticDetail> mLogisticBeans = null;
        if (logisticsInfoVo != null && logisticsInfoVo.getSelfLogisticsInfoVo() != null) {
            SelfLogisticsInfoVo pickupVo = logisticsInfoVo.getSelfLogisticsInfoVo();
            List<Ylo> mYlos = pickupVo.getYloList();
            if (!CommUtil.isEmpty(mYlos)) {
                Ylo ylo = mYlos.get(0);
                if (ylo != null) {
                    mLogisticBeans = ylo.getPosList();
                }
            }
        }
        return mLogisticBeans;
    }

    /**
     * 转换时间格式 yyyyMMddHHmmss-->yyyy-MM-dd HH:mm
     *
     * @param sourceStr
     * @return
     */
    public String getFormatTime(String sourceStr) {
        // Null or empty input, or a value that does not fit "yyyyMMddHHmmss", gives an empty
        // string; a parse failure is only printed.
        String formatTime = "";
        if (!TextUtils.isEmpty(sourceStr)) {
            if (sourceParseYmdhm == null) {
                sourceParseYmdhm = new SimpleDateFormat("yyyyMMddHHmmss");
            }
            if (formatYmdhm == null) {
                formatYmdhm = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            }
            try {
                Date sendDate = sourceParseYmdhm.parse(sourceStr);
                formatTime = formatYmdhm.format(sendDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return formatTime;
    }

    /**
     * Same as getFormatTime but expects "yyyy-MM-dd HH:mm:ss" input; the seconds are dropped in
     * the output.
     */
    public String getCShopFormatTime(String sourceStr) {
        String formatTime = "";
        if (!TextUtils.isEmpty(sourceStr)) {
            if (sourceParseY_m_d_h_m == null) {
                sourceParseY_m_d_h_m = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            }
            if (formatYmdhm == null) {
                formatYmdhm = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            }
            try {
                Date sendDate = sourceParseY_m_d_h_m.parse(sourceStr);
                formatTime = formatYmdhm.format(sendDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return formatTime;
    }


    /**
     * 获取自提地图轨迹点信息
     *
     * @param logisticsInfoVo
     * @return
     */
    public List<MapPoint> getSelfMapPoint(LogisticsInfoVo logisticsInfoVo) {
        // Only the first MapLocationInfoVo and its first TTude are used. drawgData must be a JSON
        // object with "completePoint" and "unCompletePoint" arrays, each entry carrying "x" as
        // longitude and "y" as latitude. Completed points are added before uncompleted ones, which
        // keeps the order that getSelfMapPos indexes into.
        List<MapPoint> mPoints = null;
        if (logisticsInfoVo != null && logisticsInfoVo.getSelfMapLocationInfoVo() != null) {
            List<MapLocationInfoVo> locationInfoVos = logisticsInfoVo.getSelfMapLocationInfoVo().getMapLocationInfoVo();
            if (!CommUtil.isEmpty(locationInfoVos)) {
                MapLocationInfoVo locationInfoVo = locationInfoVos.get(0);
                if (locationInfoVo != null) {
                    if (locationInfoVo != null) {
                        List<TTude> tTudeList = locationInfoVo.gettTudeList();
                        if (!CommUtil.isEmpty(tTudeList)) {
                            TTude tTude = tTudeList.get(0);
                            if (tTude != null) {
                                String sendCity = tTude.getSendCity();
                                String receivingCity = tTude.getReceivingCity();
                                String trackPoint = tTude.getDrawgData();
                                if (!TextUtils.isEmpty(trackPoint)) {
                                    String result = trackPoint;
                                    // The list is created before parsing, so a JSON error partway
                                    // through returns the points parsed so far, or an empty list,
                                    // rather than null.
                                    mPoints = new ArrayList<>();
                                    try {
                                        JSONObject jsonObject = new JSONObject(result);
                                        // org.json's getJSONArray throws when the key is missing,
                                        // so a missing "completePoint" also stops
                                        // "unCompletePoint" from being read.
                                        JSONArray completeArr = jsonObject.getJSONArray("completePoint");
                                        if (completeArr != null) {
                                            for (int i = 0; i < completeArr.length(); i++) {
                                                MapPoint mapPoint;
                                                JSONObject mJsonObject = completeArr.getJSONObject(i);
                                                // Missing keys come back as "", so entries without
                                                // both coordinates are skipped.
                                                String mLng = getValueByKey("x", mJsonObject, "");
                                                String mLat = getValueByKey("y", mJsonObject, "");
                                                if (!TextUtils.isEmpty(mLng) && !TextUtils.isEmpty(mLat)) {
                                                    mapPoint = new MapPoint();
                                                    mapPoint.setLng(Float.parseFloat(mLng));
                                                    mapPoint.setLat(Float.parseFloat(mLat));
                                                    // The city name follows the array index, not the
                                                    // list position, so if entry 0 is skipped no point
                                                    // gets the sending city.
                                                    if (i == 0) {
                                                        mapPoint.setCityName(sendCity);
                                                    }
                                                    mPoints.add(mapPoint);
                                                }
                                            }
                                        }
                                        JSONArray unCompleteArr = jsonObject.getJSONArray("unCompletePoint");
                                        if (unCompleteArr != null) {
                                            for (int i = 0; i < unCompleteArr.length(); i++) {
                                                MapPoint mapPoint;
                                                JSONObject mJsonObject = unCompleteArr.getJSONObject(i);
                                                String mLng = getValueByKey("x", mJsonObject, "");
                                                String mLat = getValueByKey("y", mJsonObject, "");
                                                if (!TextUtils.isEmpty(mLng) && !TextUtils.isEmpty(mLat)) {
                                                    mapPoint = new MapPoint();
                                                    mapPoint.setLng(Float.parseFloat(mLng));
                                                    mapPoint.setLat(Float.parseFloat(mLat));
                                                    // Only the last array entry gets the receiving city,
                                                    // which makes it the label of the end marker in
                                                    // drawTrackOnMap.
                                                    if (i == (unCompleteArr.length() - 1)) {
                                                        mapPoint.setCityName(receivingCity);
                                                    }
                                                    mPoints.add(mapPoint);
                                                }
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return mPoints;
    }

    /**
     * 获取自提地图轨迹点当前点位
     *
     * @param logisticsInfoVo
     * @return
     */
    public int getSelfMapPos(LogisticsInfoVo logisticsInfoVo) {
        // Returns the index of the last completed point: with 3 completed and 4 uncompleted
        // entries this gives 2, and drawTrackOnMap animates points 0 to 2. It gives 0 when data is
        // missing or parsing fails, and -1 when "completePoint" is empty.
        int mapPos = 0;
        if (logisticsInfoVo != null && logisticsInfoVo.getSelfMapLocationInfoVo() != null) {
            List<MapLocationInfoVo> locationInfoVos = logisticsInfoVo.getSelfMapLocationInfoVo().getMapLocationInfoVo();
            if (!CommUtil.isEmpty(locationInfoVos)) {
                MapLocationInfoVo locationInfoVo = locationInfoVos.get(0);
                if (locationInfoVo != null) {
                    if (locationInfoVo != null) {
                        List<TTude> tTudeList = locationInfoVo.gettTudeList();
                        if (!CommUtil.isEmpty(tTudeList)) {
                            TTude tTude = tTudeList.get(0);
                            if (tTude != null) {
                                String trackPoint = tTude.getDrawgData();
                                //轨迹点
                                if (!TextUtils.isEmpty(trackPoint)) {
                                    String result = trackPoint;
                                    try {
                                        JSONObject jsonObject = new JSONObject(result);
                                        JSONArray completeArr = jsonObject.getJSONArray("completePoint");
                                        //已完成的最后一个点即当前点位
                                        if (completeArr != null) {
                                            mapPos = completeArr.length() - 1;
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return mapPos;
    }

    /***************************C店物流相关信息******************************************/
    /**
     * 获取c店地图轨迹点信息
     *
     * @param locationInfoVo
     * @return
     */
    public List<MapPoint> getCSHopMapPoints(MapLocationInfoVo locationInfoVo) {
        // The steps arrive newest first; Collections.reverse flips the list from getSteps in
        // place, so the points run oldest to newest. Steps missing either coordinate are skipped,
        // and each kept point carries its own city name.
        List<MapPoint> mapPoints = null;
        if (locationInfoVo == null) return mapPoints;
        //最新一条数据在最上面
        List<Step> logstics = locationInfoVo.getSteps();
        if (!CommUtil.isEmpty(logstics)) {
            mapPoints = new ArrayList<>();
            Collections.reverse(logstics);
            for (Step bean : logstics) {
                MapPoint mapPoint;
                String longitude = bean.getLongitude();
                String latitude = bean.getLatitude();
                if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude)) {
                    mapPoint = new MapPoint();
                    mapPoint.setLng(Float.parseFloat(longitude));
                    mapPoint.setLat(Float.parseFloat(latitude));
                    mapPoint.setCityName(bean.getCityName());
                    mapPoints.add(mapPoint);
                }
            }
        }
        return mapPoints;
    }

    /**
     * 获取c店地图轨迹点当前点位
     *
     * @param locationInfoVo
     * @return
     */
    public int getCShopMapCurrentPos(MapLocationInfoVo locationInfoVo) {
        // Gives the index of the step with the greatest statusTime string, taking the earliest
        // index on ties and 0 when there are no steps. The index refers to the step list in
        // whatever order it has at the time of the call.
        int currentPos = 0;
        if (locationInfoVo == null) return currentPos;
        //最新一条数据在最上面
        List<Step> logstics = locationInfoVo.getSteps();
        if (!CommUtil.isEmpty(logstics)) {
            String maxTime = logstics.get(0).getStatusTime();
            for (Step bean : logstics) {
                String compareTime = bean.getStatusTime();
                // Times compare as strings, so the greatest value is correct only for fixed-width
                // time text.
                if (maxTime.compareTo(compareTime) <= 0) {
                    maxTime = compareTime;
                }
            }
            for (int i = 0; i < logstics.size(); i++) {
                Step bean = logstics.get(i);
                if (!TextUtils.isEmpty(maxTime) && maxTime.equals(bean.getStatusTime())) {
                    currentPos = i;
                    break;
                }
            }
        }
        return currentPos;
    }

    /**
     * 获取c店物流信息，只有一条数据
     *
     * @return
     */
    public Step getCShopCurrentLogisticBean(List<Step> stepList) {
        // Same greatest-statusTime choice as getCShopMapCurrentPos, but it returns the Step
        // itself, or null for an empty or null list.
        Step currentBean = null;
        if (!CommUtil.isEmpty(stepList)) {
            //最新一条数据在最上面
            String maxTime = stepList.get(0).getStatusTime();
            for (Step logisticBean : stepList) {
                String compareTime = logisticBean.getStatusTime();
                if (maxTime.compareTo(compareTime) <= 0) {
                    maxTime = compareTime;
                }
            }
            for (Step logisticBean : stepList) {
                if (!TextUtils.isEmpty(maxTime) && maxTime.equals(logisticBean.getStatusTime())) {
                    currentBean = logisticBean;
                    break;
                }
            }
        }
        return currentBean;
    }

    /**
     * 获取订单行号，优先取订单详情中的值，其次取订单列表中的值
     *
     * @param omsOrderBody
     * @param orderBody
     * @return
     */
    public String getOrderItemId(OrderDetailResult.OMSOrderBody omsOrderBody, OrderListResult.OrderBody orderBody) {
        // The detail value wins when it is non-empty, then the list value; an empty string means
        // neither had one.
        if (omsOrderBody != null && !TextUtils.isEmpty(omsOrderBody.orderItemId)) {
            return omsOrderBody.orderItemId;
        }
        if (orderBody != null && !TextUtils.isEmpty(orderBody.orderItemId)) {
            return orderBody.orderItemId;
        }
        return "";
    }

    /**
     * Rebuilds the text with each existing URLSpan wrapped in a UrlSpanClickable that sends its
     * URL to callPhone. Spans are only found when the text is already Spannable, for example after
     * phone auto-linking; otherwise the text is reset with no spans.
     */
    public void setClickSpannable(TextView tv, final BaseActivity context) {
        if (tv == null) return;
        try {
            CharSequence text = tv.getText();
            SpannableStringBuilder spannable = new SpannableStringBuilder(text);
            // Clearing the copy drops every original span, so only the new clickable spans, tinted
            // with the scan_disable color, remain.
            spannable.clearSpans();
            int color = ContextCompat.getColor(context, R.color.scan_disable);
            if (text instanceof Spannable) {
                int end = text.length();
                Spannable sp = (Spannable) text;
                URLSpan[] urlSpans = sp.getSpans(0, end, URLSpan.class);
                if (urlSpans != null && urlSpans.length > 0) {
                    for (URLSpan urlSpan : urlSpans) {
                        UrlSpanClickable myURLSpan = new UrlSpanClickable(new UrlSpanClickable.UrlSpanClick() {
                            @Override
                            public void onClickUrlSpan(View widget, URLSpan urlSpan) {
                                if (urlSpan != null) {
                                    String phone = urlSpan.getURL();
                                    LogisticsUtil.getInstance().callPhone(phone, context);
                                }
                            }
                        }, color, urlSpan, false);
                        // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted at a span's end is added to
                        // that span.
                        spannable.setSpan(myURLSpan, sp.getSpanStart(urlSpan), sp.getSpanEnd(urlSpan),
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                }
            }
            // The mask is cleared before setText so the TextView does not linkify again and
            // replace the custom spans, then restored so later setText calls still link phone
            // numbers.
            tv.setAutoLinkMask(0);
            tv.setText(spannable);
            tv.setAutoLinkMask(Linkify.PHONE_NUMBERS);
        } catch (Exception e) {
            // On any failure the text falls back to its plain string, which drops all spans.
            tv.setText(tv.getText().toString());
        }

    }

    /**
     * 拨打解析到的手机号
     *
     * @param mContext
     * @param tel
     */
    public void callPhone(final String tel, final BaseActivity mContext) {
        // Asks for CALL_PHONE through PermissionsController. When granted, it opens the dialer
        // with "tel:" added only if missing, so "12345" becomes "tel:12345"; an empty number or
        // null activity does nothing. When denied, it shows the allow_permission toast.
        new PermissionsController(mContext, new String[]{Manifest.permission.CALL_PHONE}, true, new PermissionsController.RequestPermissionCallback() {
            @Override
            public void onPermission(boolean hasPermission) {
                if (hasPermission) {
                    if (TextUtils.isEmpty(tel) || mContext == null) {
                        return;
                    }
                    PluginIntent intent = new PluginIntent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse(tel.startsWith("tel:") ? tel : "tel:" + tel);
                    intent.setData(data);
                    mContext.openActivity(intent);
                } else {
                    ToastUtils.showToast(mContext, mContext.getString(R.string.allow_permission));
                }
            }
        }).startApplyPermissions();
    }

    /**
     * 复制到剪切板
     *
     * @param mContext
     * @param label
     */
    public void copyToClipboard(BaseActivity mContext, String label, String content) {
        // Nothing happens and no toast is shown for a null activity or an empty label or content.
        if (mContext == null)
            return;
        if (TextUtils.isEmpty(label) || TextUtils.isEmpty(content))
            return;
        if (cm == null) {
            cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        }
        // 创建一个新的文本clip对象
        ClipData clipData = ClipData.newPlainText(label, content);
        // 把clip对象放在剪贴板中
        cm.setPrimaryClip(clipData);

        //确认复制成功后再提示
        if (cm.hasPrimaryClip() && cm.getPrimaryClip().getItemCount() > 0) {
            ClipData.Item item = cm.getPrimaryClip().getItemAt(0);
            if (item != null && content.equals(item.getText())) {
                mContext.displaySuccessToast(mContext.getString(R.string.copied));
            }
        }
    }

    /**
     * 解除剪切板监听
     */
    public void onDestroyClipboard() {
        // Safe to call repeatedly: the listener is cleared after removal, so a second call skips
        // it.
        if (cm != null && clipChangedListener != null) {
            cm.removePrimaryClipChangedListener(clipChangedListener);
            clipChangedListener =null;
        }
    }

    /*****************************************订单详情获取服务进度相关**************************************************************/
    public interface OnResponseCallBack {
        void getDataSuccess(QueryServiceProgressResult queryServiceProgressResult);

        void getDataFail(String errorMsg);
    }

    /**
     * 获取订单详情服务进度信息
     *
     * @param context
     * @param orderId
     * @param orderItemId
     * @param callBack
     */
    public void requestServiceProgressData(Context context, String orderId, String orderItemId, final OnResponseCallBack callBack) {
        // A non-empty orderId is wrapped as "10" + orderId + "01", so "123" becomes "1012301"; an
        // empty orderId leaves the field unset, while orderItemId is passed as given.
        QueryServiceProgressParam param = new QueryServiceProgressParam();
        if (!TextUtils.isEmpty(orderId)) {
            param.setAsomOrderId("10"+orderId+"01");
        }
        param.setAsomOrderItemId(orderItemId);
        param.setOriSystem(ParamUtil.getSystemSource(context));
        // The super calls keep the base callback's own handling; a null callBack is tolerated in
        // both paths.
        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<BaseResultT<QueryServiceProgressResult>>(context) {

            @Override
            public void onError(Call call, Response response, Exception e, String error) {
                super.onError(call, response, e, error);
                if (callBack != null) {
                    callBack.getDataFail(error);
                }
            }

            @Override
            public void onSuccess(BaseResultT<QueryServiceProgressResult> response, Call call, Response rawRespone) {
                super.onSuccess(response, call, rawRespone);
                // Success needs a non-null response flagged isOK with non-null data; anything else
                // reports the server's error message, or a fixed default text when there is none.
                if (response != null && response.isOK && response.data != null) {
                    if (callBack != null) {
                        callBack.getDataSuccess(response.data);
                    }
                } else {
                    String errorMsg = "请求异常";
                    if (response != null && response.error != null && !TextUtils.isEmpty(response.error.message)) {
                        errorMsg = response.error.message;
                    }
                    if (callBack != null) {
                        callBack.getDataFail(errorMsg);
                    }
                }
            }
        });
    }

    /**
     * 获取有效得服务进度
     *
     * @param queryServiceProgressResult
     * @param mContext
     * @return
     */
    public ServiceStatusModel getServiceStatusModel(QueryServiceProgressResult queryServiceProgressResult, Context mContext) {
        // Returns the first step that has a step type, or null when there is none.
        List<ServiceStatusModel> mServiceStatusModels = getAvailableServiceStatusModel(queryServiceProgressResult, mContext);
        if (!CommUtil.isEmpty(mServiceStatusModels)) {
            return mServiceStatusModels.get(0);
        }
        return null;
    }

    /**
     * 获取所有服务进度数据
     *
     * @param queryServiceProgressResult
     * @param mContext
     * @return
     */
    public List<ServiceStatusModel> getAvailableServiceStatusModel(QueryServiceProgressResult queryServiceProgressResult, Context mContext) {
        // Converts each StatusModel in server order and keeps only results whose step type was
        // set; a null or empty status list gives an empty list.
        List<ServiceStatusModel> mServiceStatusModels = new ArrayList<>();
        if (queryServiceProgressResult != null) {
            if (!CommUtil.isEmpty(queryServiceProgressResult.getStatusList())) {
                for (StatusModel model : queryServiceProgressResult.getStatusList()) {
                    ServiceStatusModel serviceStatusModel = getServiceStatusModel(model, mContext);
                    if (!TextUtils.isEmpty(serviceStatusModel.getStepType())) {
                        mServiceStatusModels.add(serviceStatusModel);
                    }
                }
            }
        }
        return mServiceStatusModels;
    }

    /**
     * 根据statusModel获取服务进度
     *
     * @param model
     * @param mContext
     * @return
     */
    public ServiceStatusModel getServiceStatusModel(StatusModel model, Context mContext) {
        // Copies the common fields, then picks a step from srvStatus, then serviceStatus, then
        // logistics status. Combinations that match no branch leave stepType empty, so
        // getAvailableServiceStatusModel drops them. For example, srvStatus "E0001" with both
        // other statuses empty gives "wait_send".
        if (model == null)
            return null;
        ServiceStatusModel serviceStatusModel = new ServiceStatusModel();
        serviceStatusModel.setSrvTime(model.getSrvTime());
        serviceStatusModel.setJobSitNum(model.getJobSitNum());
        serviceStatusModel.setSrvBp1Fax(model.getSrvBp1Fax());
        serviceStatusModel.setSrvBp1Num(model.getSrvBp1Num());
        if ("E0001".equals(model.getSrvStatus())) {
            //订单服务进度E0001关闭编辑中
            if (TextUtils.isEmpty(model.getServiceStatus()) && TextUtils.isEmpty(model.getLofisticsStatus())) {//已提交订单待发货
                serviceStatusModel.setStepType("wait_send");
                serviceStatusModel.setMainStatusStep(mContext.getString(R.string.pos_wait_mail));
                serviceStatusModel.setStepShowText(mContext.getString(R.string.pos_submit_order));
                serviceStatusModel.setStepDetailText(mContext.getString(R.string.pos_wait_send_detail));
            } else if ("E0013".equals(model.getServiceStatus())) {//退货编辑中（包含待发货、发货中、检测中、不通过）
                if (TextUtils.isEmpty(model.getLofisticsStatus()) || "W0011".equals(model.getLofisticsStatus())) {
                    serviceStatusModel.setStepType("wait_send");//已提交返件订单——待邮寄
                    serviceStatusModel.setMainStatusStep(mContext.getString(R.string.pos_wait_mail));
                    serviceStatusModel.setStepShowText(mContext.getString(R.string.pos_wait_mail));
                    serviceStatusModel.setStepDetailText(mContext.getString(R.string.pos_wait_send_detail));
                } else if ("W0013".equals(model.getLofisticsStatus())) {
                    serviceStatusModel.setStepType("sending");//返件订单邮寄-物流配送中
                    serviceStatusModel.setMainStatusStep(mContext.getString(R.string.pos_clothes_mail));
                    serviceStatusModel.setStepShowText(mContext.getString(R.string.pos_sending));
                    serviceStatusModel.setStepDetailText(mContext.getString(R.string.pos_sending_deatil));
                } else if ("W0014".equals(model.getLofisticsStatus())) {
                    serviceStatusModel.setStepType("checking");//返件订单检测中-鞋物种检测
                    serviceStatusModel.setMainStatusStep(mContext.getString(R.string.pos_clothes_check));
                    serviceStatusModel.setStepShowText(mContext.getString(R.string.pos_checking));
                    serviceStatusModel.setStepDetailText(mContext.getString(R.string.pos_checking_detail));
                } else if ("W0015".equals(model.getLofisticsStatus())) {
                    // This branch and a few others set no main status step, so
                    // getCurrentWashProcess skips such models.
                    serviceStatusModel.setStepType("reject_receive");//返件订单-拒收
                    serviceStatusModel.setStepShowText(mContext.getString(R.string.pos_reject_receive));
                    serviceStatusModel.setStepDetailText(mContext.getString(R.string.pos_reject_receive_detail));
                }
            } else if ("E0018".equals(model.getServiceStatus())) {//退货不通过
                serviceStatusModel.setStepType("check_not_pass");//退货不通过-关闭编辑中
                serviceStatusModel.setStepShowText(mContext.getString(R.string.pos_check_not_pass));
                serviceStatusModel.setStepDetailText(mContext.getString(R.string.pos_check_not_pass_detail));
            }
        } else if ("E0004".equals(model.getSrvStatus())) {
            //清洗编辑中E0004
            if ("E0004".equals(model.getServiceStatus())) {//清洗中
                serviceStatusModel.setStepType("washing");//充洗中——服务在途
                serviceStatusModel.setMainStatusStep(mContext.getString(R.string.pos_clothes_wash));
                serviceStatusModel.setStepShowText(mContext.getString(R.string.pos_washing));
                serviceStatusModel.setStepDetailText(mContext.getString(R.string.pos_washing_detail));
            } else if ("E0006".equals(model.getServiceStatus())) {//返件中
                // The isEmpty check runs first, so a null status never reaches startsWith. Any
                // code beginning "W001" qualifies: srvStatus "E0004", serviceStatus "E0006" and
                // logistics "W0012" give "wait_sending_back".
                if (TextUtils.isEmpty(model.getLofisticsStatus()) || model.getLofisticsStatus().startsWith("W001") || "W0021".equals(model.getLofisticsStatus())) {//待寄回
                    serviceStatusModel.setStepType("wait_sending_back");//清洗后的返件——待寄回
                    serviceStatusModel.setMainStatusStep(mContext.getString(R.string.pos_clothes_back_mail));
                    serviceStatusModel.setStepShowText(mContext.getString(R.string.wait_sendding_back));
                    serviceStatusModel.setStepDetailText(mContext.getString(R.string.pos_sending_back_detail1));
                } else if ("W0023".equals(model.getLofisticsStatus())) {
                    serviceStatusModel.setStepType("sending_back");//清洗后的返件——返件邮寄中
                    serviceStatusModel.setMainStatusStep(mContext.getString(R.string.pos_clothes_back_mail));
                    serviceStatusModel.setStepShowText(mContext.getString(R.string.pos_sending_back));
                    serviceStatusModel.setStepDetailText(mContext.getString(R.string.pos_sending_back_detail2));
                }
            }
        } else if ("E0006".equals(model.getSrvStatus())) {//已签收
            // This status gives "signed" whatever the service and logistics statuses are.
            serviceStatusModel.setStepType("signed");
            serviceStatusModel.setMainStatusStep(mContext.getString(R.string.pos_custom_check));
            serviceStatusModel.setStepShowText(mContext.getString(R.string.pos_signed));
            serviceStatusModel.setStepDetailText(mContext.getString(R.string.pos_signed_detail));
        } else if ("E0008".equals(model.getSrvStatus())) {//已取消服务
            // When serviceStatus is not also "E0008", no step type is set and the model is
            // dropped.
            if ("E0008".equals(model.getServiceStatus())) {
                if (TextUtils.isEmpty(model.getLofisticsStatus()) || "W0011".equals(model.getLofisticsStatus()) || "W0012".equals(model.getLofisticsStatus()) || "W0015".equals(model.getLofisticsStatus())) {
                    serviceStatusModel.setStepType("canceled");
                    serviceStatusModel.setStepShowText(mContext.getString(R.string.pos_canceld));
                    serviceStatusModel.setStepDetailText(mContext.getString(R.string.pos_canceld_detail1));
                } else if ("W0013".equals(model.getLofisticsStatus()) || "W0014".equals(model.getLofisticsStatus())) {
                    serviceStatusModel.setStepType("canceled");
                    serviceStatusModel.setStepShowText(mContext.getString(R.string.return_ing));
                    serviceStatusModel.setStepDetailText(mContext.getString(R.string.pos_canceld_detail2));
                } else if ("W0023".equals(model.getLofisticsStatus())) {
                    serviceStatusModel.setStepType("sending_back");
                    serviceStatusModel.setStepShowText(mContext.getString(R.string.pos_sending_back));
                    serviceStatusModel.setStepDetailText(mContext.getString(R.string.pos_sending_back_detail2));
                } else if ("W0024".equals(model.getLofisticsStatus())) {
                    serviceStatusModel.setStepType("signed");
                    serviceStatusModel.setStepShowText(mContext.getString(R.string.pos_signed));
                    serviceStatusModel.setStepDetailText(mContext.getString(R.string.pos_signed_detail));
                }
            }
        }
        return serviceStatusModel;
    }

    /**
     * 获取当前洗护进度
     *
     * @param context
     * @param qServiceProgressResult
     * @param mainStatusSteps
     * @return
     */
    public int getCurrentWashProcess(Context context, QueryServiceProgressResult qServiceProgressResult, List<MainStatusStep> mainStatusSteps) {
        // Walks the usable models in server order; the first one whose main status text equals a
        // MainStatusStep description supplies that step's position. It returns 0 when nothing
        // matches or the input is missing. The match is on localized text, so the step
        // descriptions must come from the same string resources.
        int pos = 0;
        if (context == null || CommUtil.isEmpty(mainStatusSteps))
            return pos;
        if (qServiceProgressResult != null) {
            List<ServiceStatusModel> displayList = LogisticsUtil.getInstance().getAvailableServiceStatusModel(qServiceProgressResult, context);
            if (!CommUtil.isEmpty(displayList)) {
                for (ServiceStatusModel model : displayList) {
                    //主状态
                    if (TextUtils.isEmpty(model.getMainStatusStep())) {
                        continue;
                    }
                    boolean processed = false;
                    for (MainStatusStep step : mainStatusSteps) {
                        if (step.getMainStatusStepDes().equals(model.getMainStatusStep())) {
                            pos = step.getMainStatusPos();
                            processed = true;
                            break;
                        }
                    }
                    if (processed) {
                        break;
                    }
                }
            }
        }
        return pos;
    }

    private void addCurrentMarkerAndAnim(MapView mapView, ArrayList<LatLng> latLngList) {
        // A trace needs at least two points; since drawTrackOnMap has already cleared,
        // traceOverlay stays null in that case.
        if (CommUtil.isEmpty(latLngList)) return;
        if (latLngList.size() <= 1) return;
        //轨迹动画：车辆图标沿已走过的点移动，至少需要两个点
        TraceOptions options = new TraceOptions();
        options.animationTime(ANIMATION_TIME);
        options.animate(true);
        options.animationType(TraceOptions.TraceAnimateType.TraceOverlayAnimationEasingCurveLinear);
        options.color(-13404161);
        options.width(LINE_WIDTH);
        options.points(latLngList);
        // The truck drawable is rotated by ROTATE_BITMAP_DEGREE before use, and setPointMove makes
        // the icon travel along the points as the trace animates.
        Bitmap bmpOri = BitmapDescriptorFactory.fromResource(R.drawable.ico_truck).getBitmap();
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(BitmapRotateUtil.matrixBitmapByAngle(bmpOri, ROTATE_BITMAP_DEGREE));
        options.icon(descriptor).setPointMove(true);
        // The listener's callbacks are empty, so the animation runs without any further reaction
        // in this code.
        traceOverlay = mapView.getMap().addTraceOverlay(options, new TraceAnimationListener() {
                    @Override
                    public void onTraceAnimationUpdate(int i) {

                    }

                    //在某一个轨迹点更新位置
                    @Override
                    public void onTraceUpdatePosition(LatLng latLng) {
                    }

                    @Override
                    public void onTraceAnimationFinish() {
                    }
                }

        );
    }

    /**
     * Derives a heading in degrees from the segment slope. Equal longitudes give 0 when moving to
     * a higher latitude and 180 otherwise, including no movement. Otherwise it is atan(slope) in
     * degrees, plus 180 when latitude change times slope is negative, minus 90. For example, a 1,1
     * step gives 45 - 90 = -45, and a -1,-1 step gives 45 + 180 - 90 = 135.
     */
    private double getAngle(LatLng startPoint, LatLng endPoint) {
        double slope = getSlope(startPoint, endPoint);
        if (slope == Double.MAX_VALUE) {
            if (endPoint.latitude > startPoint.latitude) {//向正北运动
                return 0;
            }
            return 180;//向正南运动
        }
        float dis = (endPoint.latitude - startPoint.latitude) * slope < 0 ? 180 : 0;
        return Math.atan(slope) / Math.PI * 180 + dis - 90;
    }

    /**
     * 获取斜率
     *
     * @param startPoint
     * @param endPoint
     * @return
     */
    private double getSlope(LatLng startPoint, LatLng endPoint) {
        // Double.MAX_VALUE is used as a vertical marker, which getAngle and getMoveDistance test
        // for by exact equality.
        if (endPoint.longitude == startPoint.longitude) {//无移动或垂直方向移动
            return Double.MAX_VALUE;
        } else {
            return (endPoint.latitude - startPoint.latitude) / (endPoint.longitude - startPoint.longitude);
        }
    }

    /**
     * 根据斜率获取移动距离
     *
     * @param slope
     * @return
     */
    private double getMoveDistance(double slope) {
        // Vertical and horizontal segments use DISTANCE unchanged. Otherwise it returns
        // DISTANCE·|slope|/√(1+slope²), the latitude share of a step of length DISTANCE; slope 1
        // gives about 0.0000707.
        if (slope == Double.MAX_VALUE || slope == 0) {
            return DISTANCE;
        }
        return Math.abs((DISTANCE * slope) / Math.sqrt(1 + slope * slope));
    }

    /*****************一些工具类方法*************************/
    /**
     * 获取json字符串中指定值
     *
     * @return
     */
    @SuppressWarnings("finally")
    private String getValueByKey(String key, JSONObject jsonObjectTmp, String defaultValue) {
        // Returns the key's string when present, defaultValue when absent, and "" when reading
        // fails. The return sits in finally, which is why the "finally" warning is suppressed.
        String value = "";
        try {
            if (jsonObjectTmp.has(key)) {
                value = jsonObjectTmp.getString(key);
            } else {
                value = defaultValue;
            }
        } catch (JSONException e) {
            value = "";
        } finally {
            return value;
        }
    }



    /**
     * Removes every non-digit character, so "a1-2b3" gives "123"; content must not be null, since
     * Pattern.matcher rejects null.
     */
    public String getStrNum(String content){
        String regEx="[^0-9]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(content);
        String numStr = m.replaceAll("");
        return numStr;
    }
    /**
     * 获取匹配到的手机号。
     *
     * @param content 需要匹配手机号的内容。
     * @return map<Integer,String>
     */
    public Map<Integer, String> getPhoneMap(String content) {
        // Null or text of 10 characters or fewer gives null, not an empty map.
        if(content == null || content.length() <= 10) return null;
        Map<Integer, String> map = new HashMap<Integer, String>();
        // From each digit it takes the 11-character window and keeps it, keyed by start index,
        // when it starts with "1" and is all digits. Windows may overlap: in "a123456789012",
        // index 1 gives "12345678901", index 2 is rejected, and index 3 would run past the end,
        // which ends the scan.
        for (int i = 0; i < content.length(); i++) {
            if (Character.isDigit(content.charAt(i))) {
                int end = i + 11;
                if (end > content.length())
                    break;
                try {
                    String tmp = content.substring(i, end);
                    if (tmp != null) {
                        if (tmp.startsWith("1") && isNumeric(tmp)) {
                            map.put(i, tmp);
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
        return map;
    }
}
