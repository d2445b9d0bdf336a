package com.mivaro.mobile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.mivaro.mobile.module.Module;
import com.mivaro.mobile.share.ui.BarCodeShareActivity;
import com.mivaro.mobile.share.ui.ShareActivity;

import java.util.ArrayList;

/**
 * Starts pages from the wrapped Context. When finishCaller is true and the context is an Activity,
 * the caller is finished right after the new page starts; other contexts are never finished.
 */
@Deprecated
public class SuningBaseIntent {

	public static final String SHARE_PARAMS_FROM = "shareFrom";
	public static final String SHARE_PARAMS_TITLE = "title";
	public static final String SHARE_PARAMS_CONTENT = "content";
	public static final String SHARE_PARAMS_OPENURL = "webpageUrl";
	public static final String SHARE_PARAMS_SHAREWAYS = "shareWays";
	public static final String SHARE_PARAMS_LOCALURL = "localUrl";
	public static final String SHARE_PARAMS_IMGURL = "imgUrl";
	public static final String SHARE_PARAMS_BARCODE_TITLE = "barcodeTitle";
	public static final String SHARE_PARAMS_BARCODEURL = "barcodeUrl";
	public static final String SHARE_PARAMS_SHOT_LOGO_URL = "logo_url";//截屏分享需要字段
	public static final String SHARE_PARAMS_SHOT_SHARE_TITLE = "share_title";//截屏分享需要字段
	public static final String SHARE_PARAMS_SHOT_SHARE_URL = "share_url";//截屏分享需要字段
	public static final String SHARE_PARAMS_SHOT_SHOWTYPE = "showType";//截屏分享需要字段
	public static String KEY_PAGE_FRONT = "key_page_front";

	private Context context;
	private boolean finishCaller;

	/**
	 * finishCaller defaults to false, so the calling page stays open.
	 */
	public SuningBaseIntent(Context context) {
		this(context, false);
	}

	public SuningBaseIntent(Context context, boolean finishCaller) {
		this.context = context;
		this.finishCaller = finishCaller;
	}

	/**
	 * A non-Activity context has no task to start into, so Android requires FLAG_ACTIVITY_NEW_TASK
	 * there, and startActivity throws without it.
	 */
	private void launch(Intent intent) {
		final boolean isActivity = context instanceof Activity;
		if (!isActivity) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		// The caller's toString is stored under KEY_PAGE_FRONT so the started page can tell which
		// page opened it.
		intent.putExtra(KEY_PAGE_FRONT, context.toString()); // 记录来源页面
		context.startActivity(intent);
		// Finishing comes after startActivity, so the caller is still alive when the launch is
		// issued.
		if (finishCaller && isActivity) {
			Activity activity = (Activity) context;
			activity.finish();
		}
	}

	/**
	 * Only an Activity can receive a result. Any other context falls back to a plain start, and no
	 * result comes back.
	 */
	private void launchForResult(Intent intent, int requestCode) {
		final boolean isActivity = context instanceof Activity;
		if (!isActivity) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		intent.putExtra(KEY_PAGE_FRONT, context.toString()); // 记录来源页面
		if (isActivity) {
			Activity activity = (Activity) context;
			activity.startActivityForResult(intent, requestCode);
		} else {
			context.startActivity(intent);
		}
		if (finishCaller && isActivity) {
			Activity activity = (Activity) context;
			activity.finish();
		}
	}

	/**
	 * 二维码分享页面
	 *
	 * @param url 二维码地址
	 * @param title 标题
	 * @param desc 描述
	 * @param productUrl 商品地址
	 */
	public void toBarcodeShare(String url, String title, String desc, String productUrl) {
		Intent intent = new Intent(context, BarCodeShareActivity.class);
		intent.putExtra("url", url);
		intent.putExtra(SHARE_PARAMS_TITLE, title);
		intent.putExtra("desc", desc);
		intent.putExtra("productUrl", productUrl);
		intent.putExtra(SHARE_PARAMS_FROM, 101);
		launch(intent);
	}

	/**
	 * 分享链接
	 *
	 * @param title
	 *            分享标题
	 * @param content
	 *            分享内容
	 * @param specialTitle
	 *            初始化SDK的时候设置的前缀标识
	 * @param webpageUrl
	 *            分享的链接
	 * @param imgUrl
	 *            分享图标网络地址 当分享图标是网络图片地址时使用
	 */
	public void toShare(String title, String content, String specialTitle, String webpageUrl, String imgUrl) {
		// The moments text is built from title and content; for example "Sale" and "50% off" give
		// "Sale,50% off". The null and -1 defaults leave the matching optional extras unset.
		toShare(title, content, specialTitle, title + "," + content, webpageUrl, imgUrl, null, -1, null, null,
				-1, "");
	}

	/**
	 * 分享链接
	 *
	 * @param title
	 *            分享标题
	 * @param content
	 *            分享内容
	 * @param specialTitle
	 *            初始化SDK的时候设置的前缀标识
	 * @param wxCircleTitle
	 *            分享到微信朋友圈时显示的分享内容
	 * @param webpageUrl
	 *            分享的链接
	 * @param imgUrl
	 *            分享图标网络地址 当分享图标是网络图片地址时使用
	 * @param shareWays
	 *            多种分享方式 key-value结构 （json结构）
	 * @param localUrl
	 *            分享图标本地地址 当配置文件中通过配置来显示图标时使用
	 * @param barcodeTitle
	 *            二维码标题
	 * @param barcodeUrl
	 *            二维码网络地址 当二维码URL是网络地址时，使用（木有二维码功能时传""）
	 * @param shareFrom
	 *            不用传
	 * @param shortUrl
	 *            短链接
	 */
	public void toShare(String title, String content, String specialTitle, String wxCircleTitle,
			String webpageUrl, String imgUrl, String shareWays, int localUrl, String barcodeTitle,
			String barcodeUrl, int shareFrom, String shortUrl) {
		toShare(title, content, specialTitle, title + "," + content, webpageUrl, imgUrl, shareWays,
				localUrl, barcodeTitle, barcodeUrl, shareFrom, shortUrl, -1, false);
	}

	/**
	 * 分享链接
	 * @param isNeedChannelCallback 是否需要接收平台回调
	 */
	public void toShare(String title, String content, String specialTitle, String wxCircleTitle,
			String webpageUrl, String imgUrl, String shareWays, int localUrl, String barcodeTitle,
			String barcodeUrl, int shareFrom, String shortUrl, boolean isNeedChannelCallback) {
		toShare(title, content, specialTitle, title + "," + content, webpageUrl, imgUrl, shareWays,
				localUrl, barcodeTitle, barcodeUrl, shareFrom, shortUrl, -1, isNeedChannelCallback);
	}

	/**
	 * 分享链接
	 * 
	 * @param title
	 *            分享标题
	 * @param content
	 *            分享内容
	 * @param specialTitle
	 *            初始化SDK的时候设置的前缀标识
	 * @param wxCircleTitle
	 *            分享到微信朋友圈时显示的分享内容
	 * @param webpageUrl
	 *            分享的链接
	 * @param imgUrl
	 *            分享图标网络地址 当分享图标是网络图片地址时使用
	 * @param shareWays
	 *            多种分享方式 key-value结构 （json结构）
	 * @param localUrl
	 *            分享图标本地地址 当配置文件中通过配置来显示图标时使用
	 * @param barcodeTitle
	 *            二维码标题
	 * @param barcodeUrl
	 *            二维码网络地址 当二维码URL是网络地址时，使用（木有二维码功能时传""）
	 * @param shareFrom
	 *            不用传
	 * @param shortUrl
	 *            短链接
	 * @param requestCode
	 *            返回码
	 */
	public void toShare(String title, String content, String specialTitle, String wxCircleTitle,
			String webpageUrl, String imgUrl, String shareWays, int localUrl, String barcodeTitle,
			String barcodeUrl, int shareFrom, String shortUrl, int requestCode) {
		toShare(title, content, specialTitle, title + "," + content, webpageUrl, imgUrl, shareWays,
				localUrl, barcodeTitle, barcodeUrl, shareFrom, shortUrl, -1, false);
	}

	/**
	 * 分享链接
	 * @param requestCode 返回码
	 * @param isNeedChannelCallback 是否需要接收平台回调
	 */
	public void toShare(String title, String content, String specialTitle, String wxCircleTitle,
			String webpageUrl, String imgUrl, String shareWays, int localUrl, String barcodeTitle,
			String barcodeUrl, int shareFrom, String shortUrl, int requestCode,boolean isNeedChannelCallback) {
		// Optional extras are added only when set. An empty string, a localUrl at or below 0, or a
		// shareFrom of -1 leaves the key out entirely, so the receiver sees it as absent rather
		// than empty. shortUrl and isNeedChannelCallback are always written.
		Intent intent = new Intent(context, ShareActivity.class);
		intent.putExtra(SHARE_PARAMS_TITLE, title);
		intent.putExtra(SHARE_PARAMS_CONTENT, content);
		intent.putExtra("specialTitle", specialTitle);
		intent.putExtra("wxCircleTitleForWap", wxCircleTitle);
		intent.putExtra(SHARE_PARAMS_OPENURL, webpageUrl);
		if (!TextUtils.isEmpty(imgUrl)) {
			intent.putExtra(SHARE_PARAMS_IMGURL, imgUrl);
		}
		if (!TextUtils.isEmpty(shareWays)) {
			intent.putExtra(SHARE_PARAMS_SHAREWAYS, shareWays);
		}
		if (localUrl > 0) {
			intent.putExtra(SHARE_PARAMS_LOCALURL, localUrl);
		}
		if (shareFrom != -1) {
			intent.putExtra(SHARE_PARAMS_FROM, shareFrom);
		}
		if (!TextUtils.isEmpty(barcodeTitle)) {
			intent.putExtra(SHARE_PARAMS_BARCODE_TITLE, barcodeTitle);
		}
		if (!TextUtils.isEmpty(barcodeUrl)) {
			intent.putExtra(SHARE_PARAMS_BARCODEURL, barcodeUrl);
		}
		intent.putExtra("shortUrl", shortUrl);
		intent.putExtra("isNeedChannelCallback",isNeedChannelCallback);
		// A requestCode above 0 takes the for-result path. A requestCode of 0 or below starts the
		// page plainly, which is why the shorter overloads pass -1.
		if(requestCode > 0){
			launchForResult(intent,requestCode);
		}else{
			launch(intent);
		}
	}

	/**
	 * 分享部分二维码弹框分享页面面
	 * 
	 * @param title
	 *            分享标题
	 * @param content
	 *            分享内容
	 * @param shareWays
	 *            多种分享方式 key-value结构 （json结构）
	 * @param specialTitle
	 *            初始化SDK的时候设置的前缀标识
	 * @param webpageUrl
	 *            分享的链接
	 * @param imgUrl
	 *            分享图标网络地址 当分享图标是网络图片地址时使用
	 * @param posterImageUrl 海报图片地址
	 * @param posterBarcodeUrl 海报二维码地址
	 */
	public void toShare(String title, String content, String shareWays, String specialTitle,
			String webpageUrl, String imgUrl, String posterImageUrl, String posterBarcodeUrl) {
		// Poster variant: requestCode -1 gives a plain launch, and giftContent goes through as an
		// empty string.
		toShare(title, content, specialTitle, title + "," + content, webpageUrl, imgUrl, shareWays,
				-1, null, null, -1, "", -1, false, posterImageUrl, posterBarcodeUrl, "");
	}

	/**
	 * 分享有礼页面
	 *
	 * @param title
	 *            分享标题
	 * @param content
	 *            分享内容
	 * @param shareWays
	 *            多种分享方式 key-value结构 （json结构）
	 * @param specialTitle
	 *            初始化SDK的时候设置的前缀标识
	 * @param webpageUrl
	 *            分享的链接
	 * @param imgUrl
	 *            分享图标网络地址 当分享图标是网络图片地址时使用
	 * @param giftContent
	 *            展示的分享金额内容，没有可为空
	 * @param requestCode
	 *            返回码
	 */
	public void toShare(String title, String content, String shareWays, String specialTitle,
			String webpageUrl, String imgUrl, String giftContent,int requestCode) {
		// Gift variant: the poster URLs are empty, and requestCode decides the for-result path as
		// in the full form.
		toShare(title, content, specialTitle, title + "," + content, webpageUrl, imgUrl, shareWays,
				-1, null, null, -1, "", requestCode, false, "","", giftContent);
	}
	/**
	 * 分享链接
	 *
	 * @param title
	 *            分享标题
	 * @param content
	 *            分享内容
	 * @param specialTitle
	 *            初始化SDK的时候设置的前缀标识
	 * @param wxCircleTitle
	 *            分享到微信朋友圈时显示的分享内容
	 * @param webpageUrl
	 *            分享的链接
	 * @param imgUrl
	 *            分享图标网络地址 当分享图标是网络图片地址时使用
	 * @param shareWays
	 *            多种分享方式 key-value结构 （json结构）
	 * @param localUrl
	 *            分享图标本地地址 当配置文件中通过配置来显示图标时使用
	 * @param barcodeTitle
	 *            二维码标题
	 * @param barcodeUrl
	 *            二维码网络地址 当二维码URL是网络地址时，使用（木有二维码功能时传""）
	 * @param shareFrom
	 *            不用传
	 * @param shortUrl
	 *            短链接
	 * @param requestCode
	 *            返回码
	 * @param isNeedChannelCallback 是否需要接收平台回调
	 * @param posterImageUrl 海报图片地址
	 * @param posterBarcodeUrl 海报二维码地址
	 * @param giftContent 展示的分享金额内容，没有可为空
	 */
	public void toShare(String title, String content, String specialTitle, String wxCircleTitle,
			String webpageUrl, String imgUrl, String shareWays, int localUrl, String barcodeTitle,
			String barcodeUrl, int shareFrom, String shortUrl, int requestCode,boolean isNeedChannelCallback,
						String posterImageUrl, String posterBarcodeUrl, String giftContent) {
		Intent intent = new Intent(context, ShareActivity.class);
		intent.putExtra(SHARE_PARAMS_TITLE, title);
		intent.putExtra(SHARE_PARAMS_CONTENT, content);
		intent.putExtra("specialTitle", specialTitle);
		intent.putExtra("wxCircleTitleForWap", wxCircleTitle);
		intent.putExtra(SHARE_PARAMS_OPENURL, webpageUrl);
		if (!TextUtils.isEmpty(imgUrl)) {
			intent.putExtra(SHARE_PARAMS_IMGURL, imgUrl);
		}
		if (!TextUtils.isEmpty(shareWays)) {
			intent.putExtra(SHARE_PARAMS_SHAREWAYS, shareWays);
		}
		if (localUrl > 0) {
			intent.putExtra(SHARE_PARAMS_LOCALURL, localUrl);
		}
		if (shareFrom != -1) {
			intent.putExtra(SHARE_PARAMS_FROM, shareFrom);
		}
		if (!TextUtils.isEmpty(barcodeTitle)) {
			intent.putExtra(SHARE_PARAMS_BARCODE_TITLE, barcodeTitle);
		}
		if (!TextUtils.isEmpty(barcodeUrl)) {
			intent.putExtra(SHARE_PARAMS_BARCODEURL, barcodeUrl);
		}
		intent.putExtra("shortUrl", shortUrl);
		intent.putExtra("isNeedChannelCallback",isNeedChannelCallback);
		// The poster and gift extras are always written, even when empty.
		intent.putExtra("poster_image_url", posterImageUrl);
		intent.putExtra("poster_barcode_url", posterBarcodeUrl);
		intent.putExtra("gift_content", giftContent);
		if(requestCode > 0){
			launchForResult(intent,requestCode);
		}else{
			launch(intent);
		}
	}

	/**
	 * 分享链接
	 * 
	 * @param title
	 *            分享标题
	 * @param content
	 *            分享内容
	 * @param specialTitle
	 *            初始化SDK的时候设置的前缀标识
	 * @param wxCircleTitle
	 *            分享到微信朋友圈时显示的分享内容
	 * @param webpageUrl
	 *            分享的链接
	 * @param imgUrl
	 *            分享图标网络地址 当分享图标是网络图片地址时使用
	 * @param shareWays
	 *            多种分享方式 key-value结构 （json结构）
	 * @param localUrl
	 *            分享图标本地地址 当配置文件中通过配置来显示图标时使用
	 * @param barcodeTitle
	 *            二维码标题
	 * @param barcodeUrl
	 *            二维码网络地址 当二维码URL是网络地址时，使用（木有二维码功能时传""）
	 * @param shareFrom
	 *            不用传
	 * @param shortUrl
	 *            短链接
	 * @param orientation
	 * 				共享页面显示方向
	 * @param requestCode
	 *            返回码
	 */
	public void toShare(String title, String content, String specialTitle,
						String wxCircleTitle, String webpageUrl, String imgUrl,
						String shareWays, int localUrl, String barcodeTitle,
						String barcodeUrl, int shareFrom, String shortUrl,
						int orientation, int requestCode) {
		Intent intent =new Intent(context, ShareActivity.class);
		intent.putExtra(SHARE_PARAMS_TITLE, title);
		intent.putExtra(SHARE_PARAMS_CONTENT, content);
		intent.putExtra("specialTitle", specialTitle);
		intent.putExtra("wxCircleTitleForWap", wxCircleTitle);
		intent.putExtra(SHARE_PARAMS_OPENURL, webpageUrl);
		if (!TextUtils.isEmpty(imgUrl)) {
			intent.putExtra(SHARE_PARAMS_IMGURL, imgUrl);
		}
		if (!TextUtils.isEmpty(shareWays)) {
			intent.putExtra(SHARE_PARAMS_SHAREWAYS, shareWays);
		}
		if (localUrl > 0) {
			intent.putExtra(SHARE_PARAMS_LOCALURL, localUrl);
		}
		if (shareFrom != -1) {
			intent.putExtra(SHARE_PARAMS_FROM, shareFrom);
		}
		if (!TextUtils.isEmpty(barcodeTitle)) {
			intent.putExtra(SHARE_PARAMS_BARCODE_TITLE, barcodeTitle);
		}
		if (!TextUtils.isEmpty(barcodeUrl)) {
			intent.putExtra(SHARE_PARAMS_BARCODEURL, barcodeUrl);
		}
		intent.putExtra("shortUrl", shortUrl);
		// orientation is written unconditionally. Unlike the other full forms, this one puts no
		// isNeedChannelCallback extra.
		intent.putExtra("orientation", orientation);
		if(requestCode > 0){
			launchForResult(intent,requestCode);
		}else{
			launch(intent);
		}
	}

	/**
	 * 分享至截屏弹框
	 * 
	 * @param title
	 *            分享标题
	 * @param content
	 *            分享内容
	 * @param webpageUrl
	 *            分享的链接
	 * @param imgUrl
	 *            分享图标网络地址 当分享图标是网络图片地址时使用
	 * @param shareWays
	 *            多种分享方式 key-value结构 （json结构）
	 * @param shareFrom
	 *            不用传
	 * @param barcodeTitle
	 *            二维码标题
	 * @param barcodeUrl
	 *            二维码网络地址 当二维码URL是网络地址时，使用（木有二维码功能时传""）
	 */
	public void toShare(String title, String content, String webpageUrl, String imgUrl,
			String shareWays, int shareFrom, String barcodeTitle, String barcodeUrl) {
		// Screenshot variant: specialTitle and shortUrl are empty, localUrl -1 means no local icon
		// extra, and requestCode -1 means a plain launch.
		toShare(title, content, "", title + "," + content, webpageUrl, imgUrl, shareWays, -1,
				barcodeTitle, barcodeUrl, shareFrom, "", -1, false);
	}


	/**
	 * 分享至小程序分享页面
	 *
	 * @param title
	 *            分享标题
	 * @param content
	 *            分享内容
	 * @param webpageUrl
	 *            分享的链接
	 * @param imgUrl
	 *            分享图标网络地址 当分享图标是网络图片地址时使用
	 * @param shareWays
	 *            多种分享方式 key-value结构 （json结构）
	 * @param shareFrom
	 *            不用传
	 * @param barcodeTitle
	 *            二维码标题
	 * @param barcodeUrl
	 *            二维码网络地址 当二维码URL是网络地址时，使用（木有二维码功能时传""）
	 * @param shortUrl
	 *            原生分享短链接
	 * @param secretCode
	 *            分享邀请码
	 * @param userName
	 *            小程序原始id
	 * @param path
	 *            小程序页面路径，开发者可以为不同的落地页面进行区分
	 * @param userMini
	 *            使用小程序的标识
	 */


	public void toShare(String title, String content, String webpageUrl, String imgUrl,
								String shareWays, int shareFrom, String barcodeTitle, String barcodeUrl,String shortUrl,
								String secretCode, String userName, String path, boolean userMini){
		// newBarcode defaults to an empty string when the caller gives none.
		toShare(title, content, webpageUrl, imgUrl,
				shareWays, shareFrom, barcodeTitle, barcodeUrl,shortUrl,
				secretCode, userName, path, userMini,"");
	}

	/**
	 * 分享至小程序分享页面
	 *
	 * @param title
	 *            分享标题
	 * @param content
	 *            分享内容
	 * @param webpageUrl
	 *            分享的链接
	 * @param imgUrl
	 *            分享图标网络地址 当分享图标是网络图片地址时使用
	 * @param shareWays
	 *            多种分享方式 key-value结构 （json结构）
	 * @param shareFrom
	 *            不用传
	 * @param barcodeTitle
	 *            二维码标题
	 * @param barcodeUrl
	 *            二维码网络地址 当二维码URL是网络地址时，使用（木有二维码功能时传""）
	 * @param shortUrl
	 *            原生分享短链接
	 * @param secretCode
	 *            分享邀请码
	 * @param userName
	 *            小程序原始id
	 * @param path
	 *            小程序页面路径，开发者可以为不同的落地页面进行区分
	 * @param userMini
	 *            使用小程序的标识
	 * @param newBarcode
	 *            统一外部二维码地址
	 */

	public void toShare(String title, String content, String webpageUrl, String imgUrl,
								String shareWays, int shareFrom, String barcodeTitle, String barcodeUrl,String shortUrl,
								String secretCode, String userName, String path, boolean userMini,String newBarcode){
		// miniType defaults to 0 when the caller gives none.
		toShare(title, content, webpageUrl, imgUrl,
				shareWays, shareFrom, barcodeTitle, barcodeUrl,shortUrl,
				secretCode, userName, path, userMini,newBarcode,0);
	}


	/**
	 * 分享至小程序分享页面
	 *
	 * @param title
	 *            分享标题
	 * @param content
	 *            分享内容
	 * @param webpageUrl
	 *            分享的链接
	 * @param imgUrl
	 *            分享图标网络地址 当分享图标是网络图片地址时使用
	 * @param shareWays
	 *            多种分享方式 key-value结构 （json结构）
	 * @param shareFrom
	 *            不用传
	 * @param barcodeTitle
	 *            二维码标题
	 * @param barcodeUrl
	 *            二维码网络地址 当二维码URL是网络地址时，使用（木有二维码功能时传""）
	 * @param shortUrl
	 *            原生分享短链接
	 * @param secretCode
	 *            分享邀请码
	 * @param userName
	 *            小程序原始id
	 * @param path
	 *            小程序页面路径，开发者可以为不同的落地页面进行区分
	 * @param userMini
	 *            使用小程序的标识
	 * @param newBarcode
	 *            统一外部二维码地址
	 * @param miniType     小程序的类型
	 */

	public void toShare(String title, String content, String webpageUrl, String imgUrl,
			String shareWays, int shareFrom, String barcodeTitle, String barcodeUrl,String shortUrl, String secretCode,
								String userName, String path, boolean userMini,String newBarcode,int miniType) {
		// Here the barcode title and URL are written even when empty, unlike in the link forms. No
		// specialTitle or wxCircleTitleForWap is sent, and the page is always started plainly.
		Intent intent = new Intent(context, ShareActivity.class);
		intent.putExtra(SHARE_PARAMS_TITLE, title);
		intent.putExtra(SHARE_PARAMS_CONTENT, content);
		intent.putExtra(SHARE_PARAMS_OPENURL, webpageUrl);
		if (!TextUtils.isEmpty(imgUrl)) {
			intent.putExtra(SHARE_PARAMS_IMGURL, imgUrl);
		}
		if (!TextUtils.isEmpty(shareWays)) {
			intent.putExtra(SHARE_PARAMS_SHAREWAYS, shareWays);
		}
		if (shareFrom != -1) {
			intent.putExtra(SHARE_PARAMS_FROM, shareFrom);
		}
		intent.putExtra(SHARE_PARAMS_BARCODE_TITLE, barcodeTitle);
		intent.putExtra(SHARE_PARAMS_BARCODEURL, barcodeUrl);
		intent.putExtra("shortUrl", shortUrl);
		intent.putExtra("secretCode",secretCode);
		intent.putExtra("userName",userName);
		intent.putExtra("path",path);
		intent.putExtra("userMini",userMini);
		intent.putExtra("new_barcode",newBarcode);
		intent.putExtra("miniType",miniType);
		launch(intent);
	}



	/**
	 * 分享至截屏弹框
	 *
	 * @param title
	 *            分享标题
	 * @param content
	 *            分享内容
	 * @param webpageUrl
	 *            分享的链接
	 * @param imgUrl
	 *            分享图标网络地址 当分享图标是网络图片地址时使用
	 * @param shareWays
	 *            多种分享方式 key-value结构 （json结构）
	 * @param shareFrom
	 *            不用传
	 * @param barcodeTitle
	 *            二维码标题
	 * @param barcodeUrl
	 *            二维码网络地址 当二维码URL是网络地址时，使用（木有二维码功能时传""）
	 * @param requestCode 返回码
	 * @param tipContent 提示语
	 * @param shortUrl 原生分享短链接
	 * @param secretCode 分享邀请码
	 * @param userName 小程序原始id
	 * @param path 小程序页面路径，开发者可以为不同的落地页面进行区分
	 * @param userMini 使用小程序的标识
	 */
	public void toShare(String title, String content, String webpageUrl, String imgUrl,
							String shareWays, int shareFrom, String barcodeTitle, String barcodeUrl,int requestCode,
							String tipContent,String shortUrl, String secretCode, String userName, String path, boolean userMini) {

		// newBarcode defaults to an empty string; requestCode is passed through unchanged.
		toShare(title, content, webpageUrl, imgUrl,
				shareWays, shareFrom, barcodeTitle, barcodeUrl,requestCode,
				tipContent,shortUrl, secretCode, userName, path, userMini,  "");

	}
	/**
	 * 分享至截屏弹框
	 *
	 * @param title
	 *            分享标题
	 * @param content
	 *            分享内容
	 * @param webpageUrl
	 *            分享的链接
	 * @param imgUrl
	 *            分享图标网络地址 当分享图标是网络图片地址时使用
	 * @param shareWays
	 *            多种分享方式 key-value结构 （json结构）
	 * @param shareFrom
	 *            不用传
	 * @param barcodeTitle
	 *            二维码标题
	 * @param barcodeUrl
	 *            二维码网络地址 当二维码URL是网络地址时，使用（木有二维码功能时传""）
	 * @param requestCode 返回码
	 * @param tipContent 提示语
	 * @param shortUrl 原生分享短链接
	 * @param secretCode 分享邀请码
	 * @param userName 小程序原始id
	 * @param path 小程序页面路径，开发者可以为不同的落地页面进行区分
	 * @param userMini 使用小程序的标识
	 * @param newBarcode 二维码
	 */
	public void toShare(String title, String content, String webpageUrl, String imgUrl,
							String shareWays, int shareFrom, String barcodeTitle, String barcodeUrl,int requestCode,
							String tipContent,String shortUrl, String secretCode, String userName, String path, boolean userMini, String newBarcode) {

		// miniType defaults to 0 when the caller gives none.
		toShare(title, content, webpageUrl, imgUrl,
				shareWays, shareFrom, barcodeTitle, barcodeUrl,requestCode,
				tipContent,shortUrl, secretCode, userName, path, userMini,  newBarcode,0);

	}


	/**
	 * 分享至截屏弹框
	 *
	 * @param title
	 *            分享标题
	 * @param content
	 *            分享内容
	 * @param webpageUrl
	 *            分享的链接
	 * @param imgUrl
	 *            分享图标网络地址 当分享图标是网络图片地址时使用
	 * @param shareWays
	 *            多种分享方式 key-value结构 （json结构）
	 * @param shareFrom
	 *            不用传
	 * @param barcodeTitle
	 *            二维码标题
	 * @param barcodeUrl
	 *            二维码网络地址 当二维码URL是网络地址时，使用（木有二维码功能时传""）
	 * @param requestCode 返回码
	 * @param tipContent 提示语
	 * @param shortUrl 原生分享短链接
	 * @param secretCode 分享邀请码
	 * @param userName 小程序原始id
	 * @param path 小程序页面路径，开发者可以为不同的落地页面进行区分
	 * @param userMini 使用小程序的标识
	 * @param newBarcode 二维码
	 * @param miniType   小程序的类型
	 */
	public void toShare(String title, String content, String webpageUrl, String imgUrl,
							String shareWays, int shareFrom, String barcodeTitle, String barcodeUrl,int requestCode,
							String tipContent,String shortUrl, String secretCode, String userName, String path, boolean userMini, String newBarcode,int miniType) {
		Intent intent = new Intent(context, ShareActivity.class);
		intent.putExtra(SHARE_PARAMS_TITLE, title);
		intent.putExtra(SHARE_PARAMS_CONTENT, content);
		intent.putExtra(SHARE_PARAMS_OPENURL, webpageUrl);
		if (!TextUtils.isEmpty(imgUrl)) {
			intent.putExtra(SHARE_PARAMS_IMGURL, imgUrl);
		}
		if (!TextUtils.isEmpty(shareWays)) {
			intent.putExtra(SHARE_PARAMS_SHAREWAYS, shareWays);
		}
		if (shareFrom != -1) {
			intent.putExtra(SHARE_PARAMS_FROM, shareFrom);
		}
		// Written even when empty, so the receiver always finds these keys.
		intent.putExtra(SHARE_PARAMS_BARCODE_TITLE, barcodeTitle);
		intent.putExtra(SHARE_PARAMS_BARCODEURL, barcodeUrl);
		intent.putExtra("tipContent", tipContent);
		intent.putExtra("shortUrl", shortUrl);
		intent.putExtra("secretCode",secretCode);
		intent.putExtra("userName",userName);
		intent.putExtra("path",path);
		intent.putExtra("userMini",userMini);
		intent.putExtra("new_barcode",newBarcode);
		intent.putExtra("miniType",miniType);
		// This form always goes through launchForResult, whatever the requestCode. From an
		// Activity, a negative code means startActivityForResult delivers no result.
		launchForResult(intent,requestCode);

	}

	/**
	 * 按文件路径分享
	 *
	 * @param shareWays 多种分享方式 key-value结构 （json结构）
	 * @param filePaths 文件路径列表
	 * @param shareFrom 分享来源
	 */
	public void toShare(String shareWays, ArrayList<String> filePaths, int shareFrom) {
		// Only shareWays and shareFrom are optional here. No title, content or link extras are
		// sent, just the file path list.
		Intent intent = new Intent(context, ShareActivity.class);
		if (!TextUtils.isEmpty(shareWays)) {
			intent.putExtra(SHARE_PARAMS_SHAREWAYS, shareWays);
		}
		if (shareFrom != -1) {
			intent.putExtra(SHARE_PARAMS_FROM, shareFrom);
		}

		intent.putStringArrayListExtra("filePath", filePaths);
		launch(intent);
	}

	/**
	 * 分享
	 * @param params
	 *            参数Bundle
	 */
	public void toShare(Bundle params) {
		Intent intent = new Intent(context, ShareActivity.class);
		if (params != null) {
			intent.putExtras(params);
		}
		// Passing 0 selects the plain-launch path.
		toShare(params, 0);
	}

	/**
	 * 分享
	 * @param params
	 *            参数Bundle
	 * @param requestCode
	 *            返回码
	 */
	public void toShare(Bundle params, int requestCode) {
		Intent intent = new Intent(context, ShareActivity.class);
		// A null Bundle still starts the share page, just with no extras.
		if (params != null) {
			intent.putExtras(params);
		}
		// Same rule as the field forms: only a code above 0 waits for a result.
		if (requestCode > 0) {
			launchForResult(intent, requestCode);
		} else {
			launch(intent);
		}
	}

	/**
	 * 列表式搜索入口 此方法只传搜索词，不传列表所需参数
	 * 
	 */
	public void toSearch() {
		// fromType is passed as a string, not an int.
		Bundle bundles = new Bundle();
		bundles.putString("fromType", "0");
		Module.pageRouter(context, 0, "340002", bundles);
	}

	/**
	 * 购物车
	 * 
	 */
	public void toShopcart() {
		Module.pageRouter(context, 0, "1024", null);
	}

	/**
	 * 首页
	 */
	public void toHome() {
		Module.pageRouter(context, 0, "1001", null);
	}

	/**
	 * 类目页
	 */
	public void toCategory() {
		Module.pageRouter(context, 0, 100007, null);
	}

	/**
	 * 登录页面
	 */
	public void toLogin() {
		Module.pageRouter(context, 0, "1052", null);
	}

	/**
	 * 我的易购
	 */
	public void toMyEbuy() {
		Module.pageRouter(context, 0, "1025", null);
	}

	/**
	 * 原生广告跳转h5广告
	 * @param adId 广告id
	 */
	public void toWebView(String adId) {
		// A null or empty adId starts nothing.
		if(!TextUtils.isEmpty(adId)) {
			Bundle b = new Bundle();
			b.putString("adId",adId);
			Module.pageRouter(context, 0, 110001, b);
		}
	}

	/**
	 * 消息中心
	 */
	public void toMsgCenter() {
		Module.pageRouter(context, 0, "1008", null);
	}
}
