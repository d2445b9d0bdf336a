/*
 * Turns a URL string into a page route. gotoDestPage cleans the URL and tests rules in a fixed
 * order: goods detail, store type code, ad type 1001, online service, web URL, then a fallback. It
 * hands a page code, the URL and a Bundle to the IPageRoute given to init. Goods-detail URLs first
 * go through one of several parsers, each of which reads a store code and a goods code from one
 * URL shape into PARAM_STORE_CODE and PARAM_GOODS_CODE. One shared instance holds the context and
 * route, so init must run before any routing call or pageRoute is null.
 */
package com.mivaro.mobile.lsy.base.pagerouter.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;

import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.watermark.LineEncryption;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.yunxin.depend.YunXinUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p>
 * <b>路由解析的主要类。</b>
 * <p>
 * <p>主要功能：
 * <ol>
 * <li>根据获得的URL 来路由到不同的页面</li>
 * <li>从商品URL中解析门店编码和商品编码</li>
 * <li>单例实现</li>
 * </ol>
 * <p>
 */

public class PageRouterParse {

	/**
	 * Fallback context, used by gotoDestPage when the caller passes a null context.
	 */
	private Context mContext;
	/**
	 * Created eagerly when the class loads, so getInstance never returns null.
	 */
	private static PageRouterParse mPageRouterParse = new PageRouterParse();

	private IPageRoute pageRoute;
	/**
	 * Three of the goods-detail rules in isGoodsDetail need the URL to contain this domain as well
	 * as their own marker.
	 */
	private static final String YIGOU_URL_KEY_WORD = "mivaro.com";

	public static PageRouterParse getInstance() {
		return mPageRouterParse;
	}

	public void init(Context context, IPageRoute pageRoute) {
		this.mContext = context;
		this.pageRoute = pageRoute;
	}

	/*获取连接中的广告码*/
	private String getAdTypeCode(String url) {
		// Takes the text after the first "adTypeCode=" up to the next "&". For example,
		// "x?adTypeCode=1001&a=2" gives "1001". It returns an empty string when the key is absent.
		String adTypeCode = "";
		String[] split = url.split("adTypeCode=");
		if (split.length > 1) {
			int index = split[1].indexOf("&");
			if (index != -1) {
				adTypeCode = split[1].substring(0, index);
			} else {
				adTypeCode = split[1];
			}
		}
		return adTypeCode;
	}

	/**
	 * Same approach as getAdTypeCode for "snstoreTypeCode=". For example,
	 * "p.html?snstoreTypeCode=1002&id=5" gives "1002", and a URL without the key gives "".
	 */
	public static String getStoreTypeCode(String url) {
		String snstoreTypeCode = "";
		String[] split = url.split("snstoreTypeCode=");
		if (split.length > 1) {
			int index = split[1].indexOf("&");
			if (index != -1) {
				snstoreTypeCode = split[1].substring(0, index);
			} else {
				snstoreTypeCode = split[1];
			}
		}
		return snstoreTypeCode;
	}


	public static boolean isGoodsDetail(String str) {
		// The 1002 rule rejects the "1002cps" variant, and the 1037 and 1002 rules need no domain.
		// Every marker accepted here has a parser branch in toGoodsDetail.
		if ((str.contains("callioswebviewcontroller") && str.contains(YIGOU_URL_KEY_WORD))
				|| (str.contains("adTypeCode=1013") && str.contains(YIGOU_URL_KEY_WORD))
				|| (str.contains("/product/") && str.contains(YIGOU_URL_KEY_WORD))
				|| (str.contains("snstoreTypeCode=1002") && !str.contains("snstoreTypeCode=1002cps"))
				|| str.contains("snstoreTypeCode=1037")


		) {
			return true;
		}
		return false;
	}

	public static String[] parseAdId(String adId) {
		// When adId is null or empty, the result is a one-element array holding null rather than
		// an empty array.
		String[] adIds = new String[1];
		if (GeneralUtils.isNotNullOrZeroLenght(adId)) {
			adIds = adId.split("_");
		}
		return adIds;
	}

	/**
	 * 解析广告码的 addid
	 */
	private Bundle parseAdTypeCode(String url) {
		Bundle bundle = new Bundle();
		// The last "&adId=" piece is used, so with "a&adId=1_2&adId=G5_S8" the goods code is G5
		// and the store code is S8.
		String[] split = url.split("&adId=");
		if (split != null && split.length > 1) {
			String adId = split[split.length - 1];
			String[] adIds = adId.split("_");
			// adId is goods_store (further parts ignored); a single part leaves the bundle empty.
			if (adIds != null && adIds.length > 1) {
				String goodId = adIds[0];
				String storeId = adIds[1];
				bundle.putString("PARAM_STORE_CODE", storeId);
				bundle.putString("PARAM_GOODS_CODE", goodId);
			}
		}

		return bundle;
	}

	public static Bundle parseAddId(String url) {
		// Only the text after the first "addId=" is read. Its last two "@A@" parts are the store
		// code and then the goods code, so "addId=x@A@S1@A@G9" gives store S1 and goods G9.
		Bundle bundle = new Bundle();
		if (url.contains("addId=")) {
			String[] split = url.split("addId=");
			if (split != null && split.length > 1) {
				String adId = split[1];
				String[] adIds = adId.split("@A@");
				if (adIds != null && adIds.length > 1) {
					String goodId = adIds[adIds.length - 1];
					String storeId = adIds[adIds.length - 2];
					bundle.putString("PARAM_STORE_CODE", storeId);
					bundle.putString("PARAM_GOODS_CODE", goodId);
				}
			}
		}

		return bundle;
	}

	private Bundle parseController(String url) {
		Bundle bundle = new Bundle();
		// For "a:b:G7:0::1:S3", the last piece "S3" becomes the store code. The last ":" token of
		// the piece before it, "G7", becomes the goods code.
		String[] split = url.split(":0::1:");
		if (split != null && split.length >= 2) {
			String splitOne = split[split.length - 1];
			String splitTwo = split[split.length - 2];
			String[] storeSplit = splitTwo.split(":");
			if (storeSplit != null && storeSplit.length >= 1) {
				String storeIds = storeSplit[storeSplit.length - 1];
				bundle.putString("PARAM_STORE_CODE", splitOne);
				bundle.putString("PARAM_GOODS_CODE", storeIds);
			}
		}
		return bundle;
	}

	private Bundle parseProduct(String url) {
		Bundle bundle = new Bundle();
		// Reads the path "/product/S1/G2.html" as store S1 and goods G2. The indexLast > 0 check
		// rejects an empty goods part such as "/product/S1/.html".
		int indexStart = url.indexOf("/product/");
		if (indexStart > -1) {
			String url2 = url.substring(indexStart + "/product/".length());
			int indexNext = url2.indexOf("/");
			if (indexNext >= 0) {
				String storeID = url2.substring(0, indexNext);
				String url3 = url2.substring(indexNext + 1);
				int indexLast = url3.indexOf(".");
				if (indexLast > 0) {
					String goodID = url3.substring(0, indexLast);
					bundle.putString("PARAM_STORE_CODE", storeID);
					bundle.putString("PARAM_GOODS_CODE", goodID);
				}
			}
		}
		return bundle;
	}

	private Bundle parseStoreTypeCode(String url) {
		Bundle bundle = new Bundle();
		int lastIndex = url.indexOf(".html?");
		if (lastIndex > -1) {
			String subOne = url.substring(0, lastIndex);
			int lastIndexOf = subOne.lastIndexOf("/");
			if (lastIndexOf > 0) {
				String goodId = subOne.substring(lastIndexOf + 1, lastIndex);


				String subTwo = subOne.substring(0, lastIndexOf);
				int lastIndexOfTwo = subTwo.lastIndexOf("/");
				if (lastIndexOfTwo > 0) {
					String storeId = subTwo.substring(lastIndexOfTwo + 1, lastIndexOf);
					bundle.putString("PARAM_STORE_CODE", storeId);
					bundle.putString("PARAM_GOODS_CODE", goodId);
				}
			}
		}
		return bundle;
	}


	public static Bundle parseYXDetailParam(String url) {
		Bundle data = new Bundle();
		// The addId is read by YunXinUtils and split on "_" into goods, store and optional extras.
		// Three parts add boCode. Four parts add PARAM_POINT_CODE from the fourth part and do not
		// store the third.
		if (url.contains("&addId=")) {
			String addId = YunXinUtils.getAddId(url);
			String[] ids = addId.split("_");
			if (ids != null && ids.length > 1) {
				data.putString("PARAM_STORE_CODE", ids[1]);
				data.putString("PARAM_GOODS_CODE", ids[0]);


				if (ids.length == 3) {
					data.putString("boCode", ids[2]);
				}

				if (ids.length == 4) {
					data.putString("PARAM_POINT_CODE", ids[3]);
				}
			}
		}
		return data;
	}

	private void routeByStoreTypeCode(Context mContext, String url, String elementName, Bundle data) {
		// "snstoreTypeCodeAndroid=" is rewritten only to extract the code. The URL passed on to
		// routePage is the unchanged original.
		String storeTypeCode = getStoreTypeCode(url.contains("snstoreTypeCode=") ? url
				: url.replace("snstoreTypeCodeAndroid=", "snstoreTypeCode="));
		// With no element name, the caller's bundle, possibly null, is passed through untouched.
		if (GeneralUtils.isNullOrZeroLenght(elementName)) {
			pageRoute.routePage(mContext, storeTypeCode, url, data);
			return;
		}
		// Otherwise a bundle is created if needed, and ELEMENTNAME is written into the caller's
		// own bundle object.
		if (data == null) {
			data = new Bundle();
		}
		data.putString("ELEMENTNAME", elementName);
		pageRoute.routePage(mContext, storeTypeCode, url, data);
	}

	private void toGoodsDetail(Context context, String url) {
		if (TextUtils.isEmpty(url)) {
			return;
		}
		// Branch order decides which parser wins when a URL carries several markers. If no marker
		// matches, bundle stays null and nothing is routed.
		Bundle bundle = null;
		if (url.contains("callioswebviewcontroller")) {
			bundle = parseController(url);
		} else if (url.contains("adTypeCode=1013")) {
			bundle = parseAdTypeCode(url);
		} else if (url.contains("snstoreTypeCode=1002")) {
			bundle = parseStoreTypeCode(url);
		} else if (url.contains("snstoreTypeCode=1037")) {
			bundle = parseAddId(url);
		} else if (url.contains("/product/")) {
			bundle = parseProduct(url);
		}
		if (bundle != null) {
			// The parsers can return an empty bundle when the URL shape doesn't fit, and the page
			// is still routed with it. Only a URL containing "snstoreTypeCode=2b1002" gets the
			// 2b1002 page code.
			if (url.contains("snstoreTypeCode=2b1002")) {
				pageRoute.routePage(context, "2b1002", url, bundle);
			} else {
				pageRoute.routePage(context, "1002", url, bundle);
			}
		}
	}

	public IPageRoute getPageRoute() {
		return pageRoute;
	}

	/**
	 * Delegates with no element name and no bundle.
	 */
	public void gotoDestPage(Context context, String url) {
		gotoDestPage(context, url, null);
	}

	public void gotoDestPage(Context context, String url, String elementName) {
		gotoDestPage(context, url, elementName, null);
	}

	public void gotoDestPage(Context context, String url, String elementName, Bundle bundle) {
		// A null context falls back to the one stored by init.
		if (context == null) {
			context = mContext;
		}
		// An empty or null URL routes to page 10000 through the three-argument routePage, so the
		// caller's bundle is dropped.
		if (TextUtils.isEmpty(url)) {
			pageRoute.routePage(context, "10000", url);
			return;
		}
		if (GeneralUtils.isNotNullOrZeroLenght(url)) {
			// Trims the ends, then removes every tab, CR and LF inside. For example, " a\nb "
			// becomes "ab", so the contains checks below see a single line.
			url = url.trim();
			String dest = "";
			Pattern p = Pattern.compile("\t|\r|\n");
			Matcher m = p.matcher(url);
			dest = m.replaceAll("");
			url = dest;
		}
		// Goods detail must be tested first because goods URLs can also carry "snstoreTypeCode=",
		// which would otherwise send them to routeByStoreTypeCode.
		if (isGoodsDetail(url)) {
			toGoodsDetail(context, url);
		} else if (url.contains("snstoreTypeCode=")) {
			routeByStoreTypeCode(context, url, elementName, bundle);
		} else if (url.contains("snstoreTypeCodeAndroid=")) {
			routeByStoreTypeCode(context, url, elementName, bundle);
		} else if (url.contains("adTypeCode=1001")) {
			String adTypeCode = getAdTypeCode(url);
			pageRoute.routePage(context, PageCode.PageType.AD_TYPE, adTypeCode, url, bundle);
		} else if (url != null && url.contains("gotoOnlineService=")) {
			pageRoute.routePage(context, "8001", url, bundle);
		} else if (Patterns.WEB_URL.matcher(url).matches()) {
			if(url.contains("new-activity")){
				// A new-activity page gets the login location codes and a machine code appended.
				// Each is added only if the original URL lacks the "&name=" form, and each is
				// written with a leading "&".
				StringBuffer activityUrl = new StringBuffer(url);
				if(url != null && !url.contains("&storeCode=")){
					activityUrl.append("&storeCode=");
					activityUrl.append(BaseLoginManager.getStoreCode());
				}
				if(url != null && !url.contains("&provCode=")){
					activityUrl.append("&provCode=");
					activityUrl.append(BaseLoginManager.getProvCode());
				}
				if(url != null && !url.contains("&cityCode=")){
					activityUrl.append("&cityCode=");
					activityUrl.append(BaseLoginManager.getCityCode());
				}
				if(url != null && !url.contains("&districtCode=")){
					activityUrl.append("&districtCode=");
					activityUrl.append(BaseLoginManager.getDistrictCode());
				}
				if(url != null && !url.contains("&townCode=")){
					activityUrl.append("&townCode=");
					activityUrl.append(BaseLoginManager.getTownCode());
				}
				if(url != null && !url.contains("&machineCode=")){
					activityUrl.append("&machineCode=");
					// The machine code is LineEncryption's binary string of the watermark text.
					activityUrl.append(LineEncryption.getBinaryString(WaterMarkUtils.getWaterMarkTxt()));
				}
				url = activityUrl.toString();
			}
			pageRoute.routePage(context, "1020", url, bundle);
		} else {
			pageRoute.routePage(context, "10000", url, bundle);
		}
	}


}
