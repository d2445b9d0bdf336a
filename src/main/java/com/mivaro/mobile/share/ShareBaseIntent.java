package com.mivaro.mobile.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.mivaro.mobile.share.ui.ImageAndMiniProgramShareActivity;
import com.mivaro.mobile.share.ui.NormalBarcodeShareActivity;
import com.mivaro.mobile.share.ui.ShareActivity;

import java.util.ArrayList;

/**
 * Builds intents for the share screens and starts them from the held context.
 */
public class ShareBaseIntent {

	public static String KEY_PAGE_FRONT = "key_page_front";// 传递上级页面

	//key与ShareActivity中的取值一致
	public static final String SHARE_PARAMS_TITLE = "title";
	public static final String SHARE_PARAMS_CONTENT = "content";
	public static final String SHARE_PARAMS_FROM = "shareFrom";
	public static final String SHARE_PARAMS_SHAREWAYS = "shareWays";
	public static final String SHARE_PARAMS_OPENURL = "webpageUrl";
	public static final String SHARE_PARAMS_LOCALURL = "localUrl";
	public static final String SHARE_PARAMS_IMGURL = "imgUrl";
	public static final String SHARE_PARAMS_BARCODE_TITLE = "barcodeTitle";
	public static final String SHARE_PARAMS_BARCODEURL = "barcodeUrl";
	public static final String SHARE_PARAMS_SHOT_SHOWTYPE = "showType";
	public static final String SHARE_PARAMS_SHOT_SHARE_TITLE = "share_title";
	public static final String SHARE_PARAMS_SHOT_SHARE_URL = "share_url";
	public static final String SHARE_PARAMS_SHOT_LOGO_URL = "logo_url";
	//快照分享传递bitmapByte
	public static final String SHARE_PARAMS_BARCODE_IMAGE_BYTE = "new_barcode_byte";
	private Context context;
	private boolean finishAfterLaunch;// 启动Activity后，是否关闭当前Activity

	public ShareBaseIntent(Context context) {
		this(context, false);
	}

	public ShareBaseIntent(Context context, boolean finishAfterLaunch) {
		this.context = context;
		this.finishAfterLaunch = finishAfterLaunch;
	}

	/**
	 * 启动界面
	 */
	private void launch(Intent intent) {

		// Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
		// an Activity.
		boolean isActivity = context instanceof Activity;
		if (!isActivity) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}

		// The calling page is identified by context.toString(), not by class name.
		intent.putExtra(KEY_PAGE_FRONT, context.toString());

		context.startActivity(intent);

		// Finishing comes after startActivity so the share screen is already launched; a
		// non-Activity context has nothing to finish.
		if (finishAfterLaunch && isActivity) {
			((Activity) context).finish();
		}
	}

	/**
	 * 启动界面，并获取返回值
	 */
	private void launchForResult(Intent intent, int requestCode) {
		boolean isActivity = context instanceof Activity;
		if (!isActivity) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}

		intent.putExtra(KEY_PAGE_FRONT, context.toString());

		// Only an Activity can receive a result, so from any other context the screen starts
		// normally and requestCode is dropped.
		if(isActivity){
			((Activity) context).startActivityForResult(intent,requestCode);
		}else{
			context.startActivity(intent);
		}
		
		if(finishAfterLaunch && isActivity){
			((Activity) context).finish();
		}
	}
	/**
	 * 分享至条码
	 * 
	 * @param url
	 * @param title
	 * @param content
	 * @param productUrl
	 */
	public void toBarcodeShare(String url, String title, String content,String productUrl) {
		Intent intent = new Intent(context, NormalBarcodeShareActivity.class);
		intent.putExtra("url", url);
		intent.putExtra("title", title);
		intent.putExtra("desc", content);
		intent.putExtra("productUrl", productUrl);
		// Barcode share always sends shareFrom 101; the caller cannot choose it.
		intent.putExtra("shareFrom", 101);

		launch(intent);
	}
	
	/**
	 * 分享二维码页面
	 * 
	 * @param shareModel
	 */
	public void toQrcodeShare(ShareModel shareModel) {
		// A null model does nothing; no screen is started.
		if (null != shareModel) {
			Bundle bundle = new Bundle();
			bundle.putByteArray("pic_data", shareModel.picData);
			bundle.putByteArray("picDataEvaluate", shareModel.picDataEvaluate);
			int shareFrom = shareModel.shareFrom;
			bundle.putInt("shareFrom", shareFrom);
			Intent intent = new Intent(context, ImageAndMiniProgramShareActivity.class);
			intent.putExtras(bundle);
			launch(intent);

		}

	}

	public void toShare(String title, String content, String wxCircleTitleForWap, String webpageUrl, String imgUrl) {
		// sinaTitle is built as title + "," + content, e.g. "Phone" and "On sale" give "Phone,On
		// sale"; a null title gives "null,On sale".
		toShare(title, content, wxCircleTitleForWap, title + "," + content, webpageUrl, imgUrl, null,
				-1, null, null, -1, "");
	}

	/**
	 * sinaTitle 不使用，固定以 title + "," + content 代替
	 *
	 * @param title
	 * @param content
	 * @param wxCircleTitleForWap
	 * @param sinaTitle
	 * @param webpageUrl
	 * @param imgUrl
	 * @param shareWays
	 * @param localUrl
	 * @param barcodeTitle
	 * @param barcodeUrl
	 * @param shareFrom
	 * @param shortUrl
	 */
	public void toShare(String title, String content, String wxCircleTitleForWap, String sinaTitle,
			String webpageUrl, String imgUrl, String shareWays, int localUrl, String barcodeTitle, String barcodeUrl,
			int shareFrom, String shortUrl) {
		// requestCode is passed as -1, so this path never asks for a result.
		toShare(title, content, wxCircleTitleForWap, title + "," + content, webpageUrl, imgUrl, shareWays, localUrl, barcodeTitle,
				barcodeUrl, shareFrom, shortUrl, -1, false);
	}

	/**
	 * sinaTitle 不使用，固定以 title + "," + content 代替
	 *
	 * @param title
	 * @param content
	 * @param wxCircleTitleForWap
	 * @param sinaTitle
	 * @param webpageUrl
	 * @param imgUrl
	 * @param shareWays
	 * @param localUrl
	 * @param barcodeTitle
	 * @param barcodeUrl
	 * @param shareFrom
	 * @param shortUrl
	 * @param isNeedChannelCallback
     */
	public void toShare(String title, String content, String wxCircleTitleForWap, String sinaTitle,
			String webpageUrl, String imgUrl, String shareWays, int localUrl, String barcodeTitle, String barcodeUrl,
			int shareFrom, String shortUrl, boolean isNeedChannelCallback) {

		// requestCode is passed as -1, so only isNeedChannelCallback differs from the overload
		// above.
		toShare(title, content, wxCircleTitleForWap, title + "," + content, webpageUrl, imgUrl, shareWays, localUrl, barcodeTitle,
				barcodeUrl, shareFrom, shortUrl, -1, isNeedChannelCallback);

	}

	/**
	 * sinaTitle 与 requestCode 不使用
	 *
	 * @param title
	 * @param content
	 * @param wxCircleTitleForWap
	 * @param sinaTitle
	 * @param webpageUrl
	 * @param imgUrl
	 * @param shareWays
	 * @param localUrl
	 * @param barcodeTitle
	 * @param barcodeUrl
	 * @param shareFrom
	 * @param shortUrl
	 * @param requestCode
     */
	public void toShare(String title, String content, String wxCircleTitleForWap, String sinaTitle,
			String webpageUrl, String imgUrl, String shareWays, int localUrl, String barcodeTitle, String barcodeUrl, int shareFrom,
			String shortUrl, int requestCode) {
		toShare(title, content, wxCircleTitleForWap, title + "," + content, webpageUrl, imgUrl, shareWays, localUrl, barcodeTitle,
				barcodeUrl, shareFrom, shortUrl, -1, false);

	}

	/**
	 *
	 * @param title
	 * @param content
	 * @param wxCircleTitleForWap
	 * @param sinaTitle
	 * @param webpageUrl
	 * @param imgUrl
	 * @param shareWays
	 * @param localUrl
	 * @param barcodeTitle
	 * @param barcodeUrl
	 * @param shareFrom
	 * @param shortUrl
	 * @param requestCode
	 * @param isNeedChannelCallback
     */
	public void toShare(String title, String content, String wxCircleTitleForWap, String sinaTitle,
			String webpageUrl, String imgUrl, String shareWays, int localUrl, String barcodeTitle, String barcodeUrl, int shareFrom,
			String shortUrl, int requestCode, boolean isNeedChannelCallback) {
		Intent intent = new Intent(context, ShareActivity.class);
		intent.putExtra("title", title);
		intent.putExtra("content", content);
		intent.putExtra("specialTitle", wxCircleTitleForWap);
		// The argument named wxCircleTitleForWap travels under the key "specialTitle", and the
		// built sinaTitle travels under "wxCircleTitleForWap"; the receiving screen reads them by
		// these keys, so swapping them changes which text each channel shows.
		intent.putExtra("wxCircleTitleForWap", sinaTitle);
		intent.putExtra("webpageUrl", webpageUrl);
		// Empty or null optional strings are left out rather than stored as empty extras, so the
		// receiver sees the key as absent.
		if (!TextUtils.isEmpty(imgUrl)) {
			intent.putExtra("imgUrl", imgUrl);
		}
		if (!TextUtils.isEmpty(shareWays)) {
			intent.putExtra("shareWays", shareWays);
		}

		// localUrl is sent only when positive, and shareFrom -1 means "not set"; both are then
		// absent from the intent.
		if (localUrl > 0) {
			intent.putExtra("localUrl", localUrl);
		}

		if (shareFrom != -1) {
			intent.putExtra("shareFrom", shareFrom);
		}

		if (!TextUtils.isEmpty(barcodeTitle)) {
			intent.putExtra("barcodeTitle", barcodeTitle);
		}

		if (!TextUtils.isEmpty(barcodeUrl)) {
			intent.putExtra("barcodeUrl", barcodeUrl);
		}

		// shortUrl and isNeedChannelCallback are always put, even when shortUrl is null or empty.
		intent.putExtra("shortUrl", shortUrl);
		intent.putExtra("isNeedChannelCallback", isNeedChannelCallback);

		// A requestCode above 0 starts the screen for a result; 0 or below starts it without one.
		if (requestCode > 0) {
			launchForResult(intent, requestCode);
		} else {
			launch(intent);
		}

	}

	/**
	 *
	 * @param title
	 * @param content
	 * @param shareWays
	 * @param wxCircleTitleForWap
	 * @param webpageUrl
	 * @param imgUrl
	 * @param posterImageUrl
	 * @param posterBarcodeUrl
     */
	public void toShare(String title, String content, String shareWays, String wxCircleTitleForWap,
			String webpageUrl, String imgUrl, String posterImageUrl, String posterBarcodeUrl) {
		// gift_content is sent as an empty string on this path.
		toShare(title, content, wxCircleTitleForWap, title + "," + content, webpageUrl, imgUrl, shareWays,
				-1, null, null, -1, "", -1, false, posterImageUrl,
				posterBarcodeUrl, "");
	}

	/**
	 *
	 * @param title
	 * @param content
	 * @param shareWays
	 * @param wxCircleTitleForWap
	 * @param webpageUrl
	 * @param imgUrl
	 * @param shareGiftContent
	 * @param requestCode
     */
	public void toShare(String title, String content, String shareWays, String wxCircleTitleForWap,
			String webpageUrl, String imgUrl, String shareGiftContent, int requestCode) {
		// Both poster URL extras are sent as empty strings on this path.
		toShare(title, content, wxCircleTitleForWap, title + "," + content, webpageUrl, imgUrl, shareWays,
				-1, null, null, -1, "", requestCode, false, "", "",
				shareGiftContent);
	}

	/**
	 *
	 * @param title
	 * @param content
	 * @param wxCircleTitleForWap
	 * @param sinaTitle
	 * @param webpageUrl
	 * @param imgUrl
	 * @param shareWays
	 * @param localUrl
	 * @param barcodeTitle
	 * @param barcodeUrl
	 * @param shareFrom
	 * @param shortUrl
	 * @param requestCode
	 * @param isNeedChannelCallback
	 * @param posterImageUrl
	 * @param posterBarcodeUrl
	 * @param shareGiftContent
	 */
	public void toShare(String title, String content, String wxCircleTitleForWap, String sinaTitle,
			String webpageUrl, String imgUrl, String shareWays, int localUrl, String barcodeTitle, String barcodeUrl, int shareFrom,
			String shortUrl, int requestCode, boolean isNeedChannelCallback, String posterImageUrl,
			String posterBarcodeUrl, String shareGiftContent) {
		Intent intent = new Intent(context, ShareActivity.class);
		intent.putExtra("title", title);
		intent.putExtra("content", content);
		intent.putExtra("specialTitle", wxCircleTitleForWap);
		intent.putExtra("wxCircleTitleForWap", sinaTitle);
		intent.putExtra("webpageUrl", webpageUrl);
		if (!TextUtils.isEmpty(imgUrl)) {
			intent.putExtra("imgUrl", imgUrl);
		}
		if (!TextUtils.isEmpty(shareWays)) {
			intent.putExtra("shareWays", shareWays);
		}

		if (localUrl > 0) {
			intent.putExtra("localUrl", localUrl);
		}

		if (shareFrom != -1) {
			intent.putExtra("shareFrom", shareFrom);
		}

		if (!TextUtils.isEmpty(barcodeTitle)) {
			intent.putExtra("barcodeTitle", barcodeTitle);
		}

		if (!TextUtils.isEmpty(barcodeUrl)) {
			intent.putExtra("barcodeUrl", barcodeUrl);
		}

		intent.putExtra("shortUrl", shortUrl);
		intent.putExtra("isNeedChannelCallback", isNeedChannelCallback);
		intent.putExtra("poster_image_url", posterImageUrl);
		intent.putExtra("poster_barcode_url", posterBarcodeUrl);
		intent.putExtra("gift_content", shareGiftContent);

		if (requestCode > 0) {
			launchForResult(intent, requestCode);
		} else {
			launch(intent);
		}
	}

	/**
	 *
	 * @param title
	 * @param content
	 * @param wxCircleTitleForWap
	 * @param sinaTitle
	 * @param webpageUrl
	 * @param imgUrl
	 * @param shareWays
	 * @param localUrl
	 * @param barcodeTitle
	 * @param barcodeUrl
	 * @param shareFrom
	 * @param shortUrl
	 * @param orientation
	 * @param requestCode
	 */
	public void toShare(String title, String content, String wxCircleTitleForWap, String sinaTitle,
			String webpageUrl, String imgUrl, String shareWays, int localUrl, String barcodeTitle, String barcodeUrl, int shareFrom,
			String shortUrl, int orientation, int requestCode) {
		Intent intent = new Intent(context, ShareActivity.class);
		intent.putExtra("title", title);
		intent.putExtra("content", content);
		intent.putExtra("specialTitle", wxCircleTitleForWap);
		intent.putExtra("wxCircleTitleForWap", sinaTitle);
		intent.putExtra("webpageUrl", webpageUrl);
		if (!TextUtils.isEmpty(imgUrl)) {
			intent.putExtra("imgUrl", imgUrl);
		}
		if (!TextUtils.isEmpty(shareWays)) {
			intent.putExtra("shareWays", shareWays);
		}

		if (localUrl > 0) {
			intent.putExtra("localUrl", localUrl);
		}

		if (shareFrom != -1) {
			intent.putExtra("shareFrom", shareFrom);
		}

		if (!TextUtils.isEmpty(barcodeTitle)) {
			intent.putExtra("barcodeTitle", barcodeTitle);
		}

		if (!TextUtils.isEmpty(barcodeUrl)) {
			intent.putExtra("barcodeUrl", barcodeUrl);
		}

		intent.putExtra("shortUrl", shortUrl);
		// orientation is always put; there is no sentinel value that leaves it out.
		intent.putExtra("orientation", orientation);

		if (requestCode > 0) {
			launchForResult(intent, requestCode);
		} else {
			launch(intent);
		}
	}

	/**
	 * @param title
	 * @param content
	 * @param webpageUrl
	 * @param imgUrl
	 * @param shareWays
	 * @param shareFrom
	 * @param barcodeTitle
	 * @param barcodeUrl
	 */
	public void toShare(String title, String content, String webpageUrl, String imgUrl,
			String shareWays, int shareFrom, String barcodeTitle, String barcodeUrl) {
		// specialTitle is sent as an empty string on this path.
		toShare(title, content, "", title + "," + content, webpageUrl, imgUrl, shareWays,
				-1, barcodeTitle, barcodeUrl, shareFrom, "", -1, false);
	}

	/**
	 *
	 * @param title
	 * @param content
	 * @param webpageUrl
	 * @param imgUrl
	 * @param shareWays
	 * @param shareFrom
	 * @param barcodeTitle
	 * @param barcodeUrl
	 * @param shortUrl
	 * @param secretCode
	 * @param userName
	 * @param path
	 * @param userMini
     */
	public void toShare(String title, String content,
						String webpageUrl, String imgUrl, String shareWays, int shareFrom, String barcodeTitle, String barcodeUrl,String shortUrl,String secretCode,String userName, String path, boolean userMini){

		// barcodeJson defaults to an empty string.
		toShare(title, content, webpageUrl, imgUrl, shareWays, shareFrom, barcodeTitle,
				barcodeUrl, shortUrl,secretCode, userName, path, userMini,"");
	}

	/**
	 *
	 * @param title
	 * @param content
	 * @param webpageUrl
	 * @param imgUrl
	 * @param shareWays
	 * @param shareFrom
	 * @param barcodeTitle
	 * @param barcodeUrl
	 * @param shortUrl
	 * @param secretCode
	 * @param userName
	 * @param path
	 * @param userMini
	 * @param barcodeJson
     */
	public void toShare(String title, String content,
						String webpageUrl, String imgUrl, String shareWays, int shareFrom, String barcodeTitle, String barcodeUrl,String shortUrl,String secretCode,String userName, String path, boolean userMini, String barcodeJson){
		// miniType defaults to 0 when the caller gives none.
		toShare(title, content, webpageUrl, imgUrl, shareWays, shareFrom, barcodeTitle,
				barcodeUrl, shortUrl,secretCode, userName, path, userMini,barcodeJson,0);
	}

	/**
	 *
	 * @param title
	 * @param content
	 * @param webpageUrl
	 * @param imgUrl
	 * @param shareWays
	 * @param shareFrom
	 * @param barcodeTitle
	 * @param barcodeUrl
	 * @param shortUrl
	 * @param secretCode
	 * @param userName
	 * @param path
	 * @param userMini
	 * @param barcodeJson
	 * @param miniType
     */
	public void toShare(String title, String content,
						String webpageUrl, String imgUrl, String shareWays, int shareFrom, String barcodeTitle, String barcodeUrl,String shortUrl,String secretCode,String userName, String path, boolean userMini, String barcodeJson,int miniType){
		Intent intent = new Intent(context, ShareActivity.class);
		intent.putExtra("title", title);
		intent.putExtra("content", content);
		intent.putExtra("webpageUrl", webpageUrl);
		if (!TextUtils.isEmpty(imgUrl)) {
			intent.putExtra("imgUrl", imgUrl);
		}
		if (!TextUtils.isEmpty(shareWays)) {
			intent.putExtra("shareWays", shareWays);
		}
		if (shareFrom != -1) {
			intent.putExtra("shareFrom", shareFrom);
		}
		// Here barcodeTitle and barcodeUrl are put even when empty or null, unlike the overloads
		// that skip empty values.
		intent.putExtra("barcodeTitle", barcodeTitle);
		intent.putExtra("barcodeUrl", barcodeUrl);
		intent.putExtra("shortUrl", shortUrl);
		intent.putExtra("secretCode",secretCode);
		intent.putExtra("userName",userName);
		intent.putExtra("path",path);
		intent.putExtra("userMini",userMini);
		intent.putExtra("new_barcode",barcodeJson);
		intent.putExtra("miniType", miniType);
		launch(intent);

	}

	/**
	 *
	 * @param title
	 * @param content
	 * @param webpageUrl
	 * @param imgUrl
	 * @param shareWays
	 * @param shareFrom
	 * @param barcodeTitle
	 * @param barcodeUrl
	 * @param requestCode
	 * @param tipContent
	 * @param shortUrl
	 * @param secretCode
	 * @param userName
	 * @param path
	 * @param userMini
     */
	public void toShare(String title, String content,
			String webpageUrl, String imgUrl, String shareWays, int shareFrom, String barcodeTitle, String barcodeUrl,
			int requestCode, String tipContent, String shortUrl,String secretCode,String userName, String path, boolean userMini) {
		// barcodeJson defaults to an empty string.
		toShare(title, content, webpageUrl, imgUrl, shareWays, shareFrom, barcodeTitle,
				barcodeUrl,  requestCode, tipContent,  shortUrl,  secretCode,  userName,  path,  userMini,"");
	}

	/**
	 *
	 * @param title
	 * @param content
	 * @param webpageUrl
	 * @param imgUrl
	 * @param shareWays
	 * @param shareFrom
	 * @param barcodeTitle
	 * @param barcodeUrl
	 * @param requestCode
	 * @param tipContent
	 * @param shortUrl
	 * @param secretCode
	 * @param userName
	 * @param path
	 * @param userMini
	 * @param barcodeJson
     */
	public void toShare(String title, String content,
						String webpageUrl, String imgUrl, String shareWays, int shareFrom, String barcodeTitle, String barcodeUrl,
						int requestCode, String tipContent, String shortUrl,String secretCode,String userName, String path, boolean userMini, String barcodeJson) {
		// miniType defaults to 0 when the caller gives none.
		toShare(title, content, webpageUrl, imgUrl, shareWays, shareFrom, barcodeTitle,
				barcodeUrl,  requestCode, tipContent,  shortUrl,  secretCode,  userName,  path,  userMini,barcodeJson,0);
	}

	/**
	 *
	 * @param title
	 * @param content
	 * @param webpageUrl
	 * @param imgUrl
	 * @param shareWays
	 * @param shareFrom
	 * @param barcodeTitle
	 * @param barcodeUrl
	 * @param requestCode
	 * @param tipContent
	 * @param shortUrl
	 * @param secretCode
	 * @param userName
	 * @param path
	 * @param userMini
	 * @param barcodeJson
	 * @param miniType
     */
	public void toShare(String title, String content,
			String webpageUrl, String imgUrl, String shareWays, int shareFrom, String barcodeTitle, String barcodeUrl,
			int requestCode, String tipContent, String shortUrl,String secretCode,String userName, String path, boolean userMini, String barcodeJson,int miniType) {
		Intent intent = new Intent(context, ShareActivity.class);
		intent.putExtra("title", title);
		intent.putExtra("content", content);
		intent.putExtra("webpageUrl", webpageUrl);

		if (!TextUtils.isEmpty(imgUrl)) {
			intent.putExtra("imgUrl", imgUrl);
		}

		if (!TextUtils.isEmpty(shareWays)) {
			intent.putExtra("shareWays", shareWays);
		}

		if (shareFrom != -1) {
			intent.putExtra("shareFrom", shareFrom);
		}

		intent.putExtra("barcodeTitle", barcodeTitle);
		intent.putExtra("barcodeUrl", barcodeUrl);
		intent.putExtra("tipContent", tipContent);
		intent.putExtra("shortUrl", shortUrl);
		intent.putExtra("secretCode",secretCode);
		intent.putExtra("userName",userName);
		intent.putExtra("path",path);
		intent.putExtra("userMini",userMini);
		intent.putExtra("new_barcode",barcodeJson);
		intent.putExtra("miniType", miniType);
		// Unlike the other overloads, requestCode is not checked here and always goes to
		// launchForResult, even when it is 0 or negative.
		launchForResult(intent, requestCode);
	}

	/**
	 *
	 * @param shareWays
	 * @param filePaths
	 * @param shareFrom
     */
	public void toShare(String shareWays, ArrayList<String> filePaths, int shareFrom) {
		Intent intent = new Intent(context, ShareActivity.class);

		if (!TextUtils.isEmpty(shareWays)) {
			intent.putExtra("shareWays", shareWays);
		}

		if (shareFrom != -1) {
			intent.putExtra("shareFrom", shareFrom);
		}

		// The list goes under the key "filePath"; a null list is still put.
		intent.putStringArrayListExtra("filePath", filePaths);
		launch(intent);
	}

	/**
	 * @param bundle
	 */
	public void toShare(Bundle bundle) {
		Intent intent = new Intent(context, ShareActivity.class);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		// requestCode 0 means this path always starts the screen without asking for a result.
		toShare(bundle, 0);
	}

	/**
	 * @param bundle
	 * @param requestCode
	 *            请求码
	 */
	public void toShare(Bundle bundle, int requestCode) {
		Intent intent = new Intent(context, ShareActivity.class);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		if (requestCode > 0) {
			launchForResult(intent, requestCode);
		} else {
			launch(intent);
		}
	}

	/**
	 * @param shareModel
	 * @param requestCode
	 */
	public void toShare(ShareModel shareModel, int requestCode) {
		// A null model does nothing; no screen is started.
		if (null != shareModel) {
			Bundle bundle = new Bundle();
			bundle.putString(SHARE_PARAMS_TITLE, shareModel.title);
			bundle.putString(SHARE_PARAMS_CONTENT, shareModel.content);
			bundle.putString(SHARE_PARAMS_OPENURL, shareModel.webpageUrl);
			bundle.putString("specialTitle", shareModel.specialTitle);
			bundle.putString("wxCircleTitleForWap", shareModel.wxCircleTitleForWap);
			if (shareModel.localUrl > 0) {
				bundle.putInt(SHARE_PARAMS_LOCALURL, shareModel.localUrl);
			}
			if (!TextUtils.isEmpty(shareModel.imgUrl)) {
				bundle.putString(SHARE_PARAMS_IMGURL, shareModel.imgUrl);
			}
			if (!TextUtils.isEmpty(shareModel.shareWays)) {
				bundle.putString(SHARE_PARAMS_SHAREWAYS, shareModel.shareWays);
			}
			if (shareModel.shareFrom != -1) {
				bundle.putInt(SHARE_PARAMS_FROM, shareModel.shareFrom);
			}else{
				// An unset shareFrom (-1) is sent as 4370 here, where the other overloads leave
				// the key out.
				bundle.putInt(SHARE_PARAMS_FROM, 4370);
			}
			bundle.putString(SHARE_PARAMS_BARCODE_TITLE, shareModel.barcodeTitle);
			bundle.putString(SHARE_PARAMS_BARCODEURL, shareModel.barcodeUrl);
			bundle.putString("tipContent", shareModel.tipContent);
			bundle.putString("shortUrl", shareModel.shortUrl);
			bundle.putString("secretCode",shareModel.secretCode);
			bundle.putString("userName",shareModel.username);
			bundle.putString("path",shareModel.path);
			bundle.putBoolean("userMini",shareModel.userMini);
			bundle.putByteArray("miniByte",shareModel.miniByte);
			bundle.putString("new_barcode",shareModel.barcodeJson);
			bundle.putInt("miniType",shareModel.miniType);
			//快照分享传递bitmapByte
			bundle.putByteArray(SHARE_PARAMS_BARCODE_IMAGE_BYTE, shareModel.picData);

			String commission = shareModel.commission;
			bundle.putString("commission", commission);//分佣

			bundle.putString("giftType",shareModel.giftType);//分享赠送类型

			bundle.putString("shopCode",shareModel.shopCode);//门店信息shopCode
			bundle.putString("productCode",shareModel.productCode);//门店信息productCode
			bundle.putString("channal", shareModel.channal);
			// productType is stored as its string form, so the receiver must read it with
			// getString.
			bundle.putString("productType", shareModel.productType+"");
			bundle.putInt("shareType",shareModel.shareType);
			bundle.putString(SHARE_PARAMS_SHOT_SHOWTYPE,shareModel.showType);
			bundle.putString("picPath",shareModel.picPath);
			bundle.putString("picUrl",shareModel.picUrl);
			//是否需要渠道回调
			bundle.putBoolean("isNeedChannelCallback", shareModel.needCallback);

			bundle.putString("commodityMiniSwitch", shareModel.commodityMiniSwitch);

			toShare(bundle, requestCode);
		}

	}

}
