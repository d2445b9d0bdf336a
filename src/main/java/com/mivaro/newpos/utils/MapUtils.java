/*
 * Detects which of several map apps are installed and launches route planning in one of them
 * through its URI scheme. getInstalledMapNames checks the package constants with isInstalled and
 * returns the short keys defined at the top of the class. Each launcher (toBaiDuDirection,
 * toGaoDeRoute, toTenCent) builds a query string from its arguments, starts an activity for that
 * URI and returns true only if startActivity did not throw.
 */
package com.mivaro.newpos.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @Describe: 地图工具类
 */
public class MapUtils {


	// 高德地图
	public static final String STR_MAP_GAODE = "gaode";
	// 百度地图
	public static final String STR_MAP_BAIDU = "baidu";
	// 腾讯地图
	public static final String STR_MAP_TECENT = "tecent";

	/**
	 * Package names that isInstalled compares against the installed applications.
	 */
	public static String GOOGLE_MAP = "com.google.android.apps.maps";
	public static String GAODE_MAP = "com.autonavi.minimap";
	public static String BAIDU_MAP = "com.baidu.BaiduMap";
	public static String TENXUN_MAP = "com.tencent.map";
	
	/**
	 *@Desc 获取当前手机安装的地图软件名称
	 */
	public static List<String> getInstalledMapNames(Context context) {
		// A null context yields an empty list rather than an exception; otherwise keys are added
		// in the fixed order of the three checks, so a phone with only the second and third apps
		// gets STR_MAP_BAIDU then STR_MAP_TECENT.
		List<String> list = new ArrayList<String>();
		if(context == null){
			return list;
		}
		if (isInstalled(context, GAODE_MAP)) {
			list.add(STR_MAP_GAODE);
		}
		if (isInstalled(context, BAIDU_MAP)) {
			list.add(STR_MAP_BAIDU);
		}
		if (isInstalled(context, TENXUN_MAP)) {
			list.add(STR_MAP_TECENT);
		}
		return list;
	}


	/**
	 * 判断手机上某个应用是否安装
	 */
	public static boolean isInstalled(Context context, String packageName) {
		// An empty or null package name counts as not installed, without querying the package
		// manager.
		if (TextUtils.isEmpty(packageName)) {
			return false;
		}
		// Fetches every installed application with no flags and scans linearly for an exact
		// package-name match, stopping at the first hit.
		List<ApplicationInfo> packages = context.getPackageManager()
				.getInstalledApplications(0);
		boolean installed = false;
		for (ApplicationInfo info : packages) {
			String name = info.packageName;
			if (packageName.equals(name)) {
				installed = true;
				break;
			}
		}
		return installed;
	}


	/**
	 * 
	 * @param context
	 * @param mode 导航模式，可选 driving(驾车)、transit(公交)、walking(步行) 、riding(骑行，暂不支持)
	 * @param origin 起点名称，若设定了该参数，则必须设定起点经纬度，否则会忽略该参数，若起点为地图上的点，origin取值"我的位置"开发者可参考https://lbsyun.baidu.com/index.php?title=uri/OpenAPIPageURIreference
	 * @param destination 终点名称，若设定了该参数，则必须设定终点经纬度，否则会忽略该参数，若终点为地图上的点，destination取值"我的位置"开发者可参考https://lbsyun.baidu.com/index.php?title=uri/OpenAPIPageURIreference
	 * @param region
	 *            用于规划的起点和终点的坐标和地点名称所在的区域，若指定region，则origin和destination的经纬度必须都指定。
	 * @param originRegion
	 *            起点所在的区域，用于起点名称检索urd
	 * @param destinationRegion
	 *            终点所在的区域，用于终点名称检索
	 * @param sy
	 *            int 类型，传入 0，代表推荐路线；传入 3，则代表躲避拥堵。默认为 0
	 * @param index
	 * @param target
	 * @param coordType
	 * @return 是否调起百度地图
	 * 
	 */
	public static boolean toBaiDuDirection(Context context, String mode, String origin, String destination,
			String region, String originRegion, String destinationRegion, String sy, String index, String target,
			String coordType) {
		// Values are appended as given, in argument order, and mode is always written even when it
		// is empty.
		StringBuffer sb = new StringBuffer("baidumap://map/direction?");
		sb.append("mode=").append(mode);
		// The two flags record whether either endpoint was given, because the URI is launched only
		// if at least one was.
		boolean isSetOrigin = false;
		if (!TextUtils.isEmpty(origin)) {
			sb.append("&origin=" + origin);
			isSetOrigin = true;
		}
		boolean isSetDestination = false;
		if (!TextUtils.isEmpty(destination)) {
			sb.append("&destination=" + destination);
			isSetDestination = true;
		}
		// Each optional field is appended only when non-empty, so an omitted value is absent from
		// the query entirely.
		if (isSetOrigin || isSetDestination) {
			if (!TextUtils.isEmpty(region)) {
				sb.append("&region=" + region);
			}
			if (!TextUtils.isEmpty(originRegion)) {
				sb.append("&origin_region=" + originRegion);
			}
			if (!TextUtils.isEmpty(destinationRegion)) {
				sb.append("&destination_region=" + destinationRegion);
			}
			if (!TextUtils.isEmpty(sy)) {
				sb.append("&sy=" + sy);
			}
			if (!TextUtils.isEmpty(index)) {
				sb.append("&index=" + index);
			}
			if (!TextUtils.isEmpty(target)) {
				sb.append("&target=" + target);
			}
			if (!TextUtils.isEmpty(coordType)) {
				sb.append("&coord_type=" + coordType);
			}
			// Any exception thrown while parsing or starting the activity, for example when no
			// installed app handles the scheme, becomes a false result.
			Intent intent = new Intent();
			try {
				intent.setData(Uri.parse(sb.toString()));
				context.startActivity(intent);
				return true;
			} catch (Exception e) {
				return false;
			}
		}
		// Reached when both origin and destination are empty, and nothing is launched.
		return false;
	}

	/**
	 * @param context
	 * @param sourceApplication
	 * @param sid
	 * @param sla
	 * @param slon
	 * @param sname
	 *            sid 和 slat slon sname至少传其中之一，不支持起点为“我的位置”
	 * @param did
	 * @param dlat
	 * @param dlon
	 * @param dname
	 *            did 和 dlat dlon dname至少传其中之一，不支持终点为“我的位置”
	 * @param dev
	 *            0：起终点是GPS坐标1：起终点是已加密坐标，不做转换
	 * @param t
	 *            0：驾车1：公交2：步行3：导航4：骑行
	 * @return 是否调起高德地图
	 */
	public static boolean toGaoDeRoute(Context context, String sourceApplication, String sid, String sla, String slon,
			String sname, String did, String dlat, String dlon, String dname, String dev, String t) {
		// Start-point fields and did are optional, but dlat, dlon, dname, dev and t are always
		// appended, so a null argument becomes the text null in the URI.
		StringBuffer sb = new StringBuffer("androidamap://route/plan?");
		sb.append("sourceApplication=").append(sourceApplication);
		if (!TextUtils.isEmpty(sid)) {
			sb.append("&sid=").append(sid);
		}
		if (!TextUtils.isEmpty(sla)) {
			sb.append("&sla=").append(sla);
		}
		if (!TextUtils.isEmpty(slon)) {
			sb.append("&slon=").append(slon);
		}
		if (!TextUtils.isEmpty(sname)) {
			sb.append("&sname=").append(sname);
		}
		if (!TextUtils.isEmpty(did)) {
			sb.append("&did=").append(did);
		}
		sb.append("&dlat=").append(dlat);
		sb.append("&dlon=").append(dlon);
		sb.append("&dname=").append(dname);
		sb.append("&dev=").append(dev);
		sb.append("&t=").append(t);
		Intent intent = new Intent();
		// Uses an explicit VIEW action with the DEFAULT category, and a failure to start the
		// activity is reported as false.
		intent.setAction("android.intent.action.VIEW");
		intent.addCategory("android.intent.category.DEFAULT");
		try {
			intent.setData(Uri.parse(sb.toString()));
			context.startActivity(intent);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	public static boolean toTenCent(Context context, String mode, String from, String fromcoord, String to,
			String tocoord) {
		StringBuffer sb = new StringBuffer("qqmap://map/routeplan?");
		sb.append("type=").append(TextUtils.isEmpty(mode) ? "drive" : mode);
		if (!TextUtils.isEmpty(from)) {
			sb.append("&from=" + from);
		}
		if (!TextUtils.isEmpty(fromcoord)) {
			sb.append("&fromcoord=" + fromcoord);
		}
		if (!TextUtils.isEmpty(to)) {
			sb.append("&to=" + to);
		}
		if (!TextUtils.isEmpty(tocoord)) {
			sb.append("&tocoord=" + tocoord);
		}
		Intent intent = new Intent();
		intent.setAction("android.intent.action.VIEW");
		intent.addCategory("android.intent.category.DEFAULT");
		// The URI is parsed outside the try, so only exceptions from startActivity are caught and
		// turned into false.
		intent.setData(Uri.parse(sb.toString()));
		try {
			context.startActivity(intent);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

}
