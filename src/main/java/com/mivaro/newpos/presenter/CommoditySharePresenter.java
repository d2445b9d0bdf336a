/*
 * Backs the commodity share screen: each public method reads the share parameters that the hosting
 * activity received under the "intent_param" extra, builds a request (mini-program code, short
 * link, product card, detail and main images, grayscale check or poster upload), shows a loading
 * indicator and hands the outcome to the attached view through a matching callback. attachView and
 * setActivity have to run before the request methods, because most of them read the intent, show
 * loading or post toasts through mBaseActivity. Network replies come back through OkHttpManager
 * callbacks, while getUrlBitmap and getPeriodFreeQrCode work on a worker thread and then switch to
 * the main thread. getCommodityDetailImages also calls getDefaultImage, so the view gets the
 * detail images first and the main image after them.
 */
package com.mivaro.newpos.presenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.didiglobal.booster.instrument.ShadowThread;
import com.google.gson.Gson;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.okhttp.callback.StringCallBack;
import com.mivaro.mobile.im.clerk.util.StoreForYXUtils;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.bindings.CommodityShareBinding;
import com.mivaro.newpos.community.ImageUploadController;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.CommodityDetailController;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.BatchQryImageUrlParams;
import com.mivaro.newpos.entity.CStoreTKSunCodeResult;
import com.mivaro.newpos.entity.CommodityShareIntentParam;
import com.mivaro.newpos.entity.CommodityShareSunCodeResult;
import com.mivaro.newpos.entity.GrayscaleRangeResult;
import com.mivaro.newpos.entity.PictureBean;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.QueryDetailCmmdtyPicturelParams;
import com.mivaro.newpos.entity.SendProductCardResult;
import com.mivaro.newpos.processor.CStoreTKSunCodeRequest;
import com.mivaro.newpos.processor.CommodityShareSunCodeRequest;
import com.mivaro.newpos.processor.ConvertShortRequest;
import com.mivaro.newpos.processor.GrayscaleRangeReq;
import com.mivaro.newpos.processor.NewCommodityShareSunCodeRequest;
import com.mivaro.newpos.processor.SendProductCardProcessor;
import com.mivaro.newpos.utils.CommodityShareUtil;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.LifeCycleUtil;
import com.mivaro.newpos.utils.OfflineShareUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.ResultUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.views.CommodityShareView;
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.entity.CollectionInfo;
import com.mivaro.payment.utils.FunctionUtils;
import com.mivaro.payment.utils.JsonUtil;
import com.mivaro.payment.utils.PictureUtil;
import com.mivaro.payment.utils.QrUtils;
import com.mivaro.payment.utils.ShareUtil;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CommoditySharePresenter implements IBasePresenter<CommodityShareView> {

    /**
     * Receives every result this presenter produces; attachView sets it and nothing here clears
     * it.
     */
    private CommodityShareView mView;
    /**
     * Source of the intent parameters, cashier and store settings, loading indicator and toasts;
     * setActivity sets it and detachView clears it, and several methods and callbacks stop early
     * when it is null.
     */
    private BaseActivity mBaseActivity;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the presenter; it is
     * only passed to CommodityDetailController.
     */
    Handler mHandler = new Handler();

    //海报存储名字
    private static final String FILE_NAME = "poster.jpg";

    // 云购代言分享
    public static final String V_GOU_SHARE_CARD_URL = "http://m.shop-pre.example/index?adTypeCode=100013&adId={adId}&path={path}";
    // 真实环境中对应的POSPRO云购拼客配置资源ID
    public static final String V_GOU_SHARE_EBUY_URL = "http://mps.shop.example/snmps-web/program/get_55667f9374bb40cab61a2437c42244f5_{currVersion}_0_{clientVersion}.htm";
    // 预生产环境中对应的POSPRO云购拼客配置资源ID
    public static final String V_GOU_SHARE_EBUY_URL_PRE = "http://mpspre.shop-pre.example/snmps-web/program/get_6a746b855959470eba1d9f7f8cffc016_{currVersion}_-754_{clientVersion}.htm";


    @Override
    public void attachView(CommodityShareView view) {
        mView = view;
    }

    @Override
    public void detachView() {
        // Only the activity reference is dropped; callbacks that test mBaseActivity for null then
        // return without touching the UI, while mView stays assigned.
        mBaseActivity = null;
    }

    public void setActivity(BaseActivity baseActivity) {
        // Call this before any request method, since they read "intent_param" from this activity's
        // intent.
        mBaseActivity = baseActivity;
    }

    /**
     * 零售店-团客分享
     */
    public void getCStoreTKSunCode(BaseActivity baseActivity) {
        // The share parameters come from the stored activity, while cashier id, city code, loading
        // and toasts use the activity passed in.
        CommodityShareIntentParam param = mBaseActivity.getIntent().getParcelableExtra("intent_param");
        if (param == null) {
            return;
        }
        CStoreTKSunCodeRequest request = new CStoreTKSunCodeRequest();
        request.supplierCode = param.getSupplierCode();
        request.commodityCode = param.getCommodityCode();
        request.staffId = ParamUtil.getCashierId(baseActivity);
        request.cityCode = ParamUtil.getCityCode(baseActivity);
        request.pgActionId = param.getPgActivityId();

        // The loading indicator shown here is cancelled in both the error and the success
        // callback.
        baseActivity.displayLoading("");
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<CStoreTKSunCodeResult>>(mBaseActivity){
            @Override
            public void onError(Call call, Response response, Exception exc, String errorMsg) {
                super.onError(call, response, exc, errorMsg);
                baseActivity.cancelLoading();
                baseActivity.displayErrorToast(errorMsg);
            }

            @Override
            public void onSuccess(BaseResultT<CStoreTKSunCodeResult> response, Call call, Response rawResponse) {
                super.onSuccess(response, call, rawResponse);
                baseActivity.cancelLoading();
                // When ResultUtil rejects the reply, StringUtil supplies the server's message or
                // falls back to the suncode error string.
                if (ResultUtil.isSuccess(response)) {
                    mView.onGetCStoreTKSunCode(response.data);
                } else {
                    baseActivity.displayErrorToast(StringUtil.getErrorMsg(response, baseActivity.getString(R.string.get_suncode_error)));
                }
            }
        });
    }

    // 调用接口 生产产品转赠海报，并跳转组装产品卡片，进入云拓开放通道发送给会员
    public void getCardInfo(final String posterUrl, final CommodityShareBinding binding) {
        // Builds a product card from the intent's product and sends it to the chat channel;
        // without param or product it returns before showing any loading.
        final CommodityShareIntentParam param = mBaseActivity.getIntent().getParcelableExtra("intent_param");
        if (param == null) {
            return ;
        }
        final Product product = param.getProduct();
        if (product == null ){
            return;
        }
        // Commodity type picks the card mode: "30" gives package, "20" gives style, and any other
        // value, null included, stays general; for example type "20" sends mode "style".
        String mode = "general";
        if ("30".equals(product.getCommodityType())) {
            mode = "package";
        } else if ("20".equals(product.getCommodityType())) {
            mode = "style";
        }
        mBaseActivity.displayLoading("");
        ProductController.getInstance().sendProductCard(product.getCommodityCode(), mode,
                new SendProductCardProcessor.SendProductCardListener() {
            @Override
            public void processProductCard(SendProductCardResult data) {
                mBaseActivity.cancelLoading();
                if (data == null) {
                    mBaseActivity.displayErrorToast(mBaseActivity.getString(R.string.serve_error));
                } else if (!data.isOK) {
                    // A reply that is not OK shows the server's error message; a null reply shows
                    // the generic serve error.
                    mBaseActivity.displayErrorToast(data.error.message);
                } else {
                    // The product is filled with the star rating from the reply, the given poster
                    // URL, a share button link built from the parameters and the binding's
                    // selection, and fixed title and description strings.
                    product.setEvaluate(data.data.stars);
                    product.setPosterUrl(posterUrl);
                    // 分享小程序链接
                    product.setButtonUrl(CommodityShareUtil.getVGouShareButtonUrl(param, binding));
                    product.setCardTitle(mBaseActivity.getString(R.string.pos_store_good_goods));
                    product.setCardDesc(mBaseActivity.getString(R.string.pos_sn_store_limit));
                    // The filled product is serialized with Gson, turned into a card message, sent
                    // with the fixed arguments "0" and "142", and the app then switches back to
                    // the chat screen.
                    final String  msg = StoreForYXUtils.CreateProductCard(new Gson().toJson(product));
                    StoreForYXUtils.sendMessage("0", "142", msg);
                    // 跳转云拓
                    StoreForYXUtils.backYunTaiChat();
                }
            }
        });
    }

    /**
     * 获取商品详情图
     */
    public void getCommodityDetailImages() {
        CommodityShareIntentParam param = mBaseActivity.getIntent().getParcelableExtra("intent_param");
        if (param == null) {
            return;
        }

        // The controller only builds the picture query here, with a fixed shop code, for the
        // commodity from the intent.
        CommodityDetailController controller = new CommodityDetailController(mHandler);
        QueryDetailCmmdtyPicturelParams params = controller.buildImageParam(param.getCommodityCode(), "0000000000");
        mBaseActivity.displayLoading("");
        ProductController.getInstance().qryCmmdtyDetailImage(params, mBaseActivity, new ProductController.QryDetailCmmdtyPicListener() {
            @Override
            public void callback(List<PictureBean> pictureData) {
                mBaseActivity.cancelLoading();
                // An empty or null picture list falls back to the main image alone; otherwise the
                // sorted, trimmed list reaches the view first and getDefaultImage then adds the
                // main image.
                if (CommonUtil.isEmpty(pictureData)) {
                    // 没有展示图则展示商品主图
                    getDefaultImage();
                } else {
                    // Sorting happens in place on the list returned by the query.
                    sort(pictureData);
                    List<PictureBean> result = getFive(pictureData);
                    mView.onGetCommodityDetailImages(result);
                    getDefaultImage();
                }
            }
        });
    }

    // 商品展示图排序
    private void sort(List<PictureBean> list) {
        // Orders by the numeric value of the picture location, ascending, so "3" comes before "10"
        // (3 - 10 = -7) where a string compare would put "10" first. A location that does not
        // parse as an integer makes the pair compare as equal, and Collections.sort is stable, so
        // such pairs keep their incoming order.
        Collections.sort(list, new Comparator<PictureBean>() {
            @Override
            public int compare(PictureBean o1, PictureBean o2) {
                try {
                    // 升序
                    return Integer.parseInt(o1.getPictureLocation()) - Integer.parseInt(o2.getPictureLocation());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                return 0;
            }
        });
    }

    /**
     * 获取商品展示图中前五个展示图（跳过位置为1的图）
     */
    private List<PictureBean> getFive(List<PictureBean> data) {
        // Walks the sorted list, skips entries whose location is exactly "1" and stops once five
        // are collected; with locations 1 to 8 it returns 2, 3, 4, 5 and 6. The size check runs
        // before each add, so the result never exceeds five, and null or empty input yields an
        // empty list.
        List<PictureBean> result = new ArrayList<>();
        if (!CommonUtil.isEmpty(data)) {
            for (PictureBean bean : data) {
                if (result.size() >= 5) {
                    return result;
                }
                if (!TextUtils.equals(bean.getPictureLocation(), "1")) {
                    result.add(bean);
                }
            }
        }
        return result;
    }

    public void getDefaultImage() {
        CommodityShareIntentParam param = mBaseActivity.getIntent().getParcelableExtra("intent_param");
        if (param == null) {
            return;
        }
        // Asks for the main picture of a single commodity: the code is normalized through
        // ProductController, the supplier code is fixed and picType is "2".
        String cmmdtyCode = param.getCommodityCode();
        BatchQryImageUrlParams params = new BatchQryImageUrlParams();
        List<BatchQryImageUrlParams.CmmdtyMainPicture> list = new ArrayList<>();
        BatchQryImageUrlParams.CmmdtyMainPicture picture = new BatchQryImageUrlParams.CmmdtyMainPicture();
        picture.cmmdtyCode = ProductController.getInstance().getCommodityCode(cmmdtyCode);
        picture.supplierCode = "00000000";
        list.add(picture);
        params.cmmdtyInfos = list;
        params.picType = "2";
        mBaseActivity.displayLoading("");
        ProductController.getInstance().batchQueryImageUrl(params, mBaseActivity, new ProductController.BatchQryImageListener() {
            @Override
            public void callback(List<String> imageUrl) {
                mBaseActivity.cancelLoading();
                // Only the first URL is passed on, matching the single entry requested above.
                mView.onGetDefaultImage(imageUrl.get(0));
            }
        });
    }

    /**
     * 标签灰度数据获取接口
     */
    public void getGrayscaleRange() {
        // Without an activity it returns without calling the view; no loading indicator is shown
        // for this request.
        if (mBaseActivity == null) {
            return;
        }
        GrayscaleRangeReq req = new GrayscaleRangeReq();
        OkHttpManager.getInstance().httpCall(req, new StringCallBack(mBaseActivity) {
            @Override
            public void onError(Call call, Response response, Exception exc, String errorMsg) {
                super.onError(call, response, exc, errorMsg);
                if (mView != null) {
                    // A network failure is reported to the view as not in range.
                    mView.onGrayscaleRange(false);
                }
            }

            @Override
            public void onSuccess(String response, Call call, Response rawResponse) {
                super.onSuccess(response, call, rawResponse);
                if (mView != null) {
                    // The body is deserialized without throwing, and OfflineShareUtil checks the
                    // current store code against it; the boolean it returns goes straight to the
                    // view.
                    boolean inRange = OfflineShareUtil.isFindTarget(
                            JsonUtil.deserializeWithOutExce(response, GrayscaleRangeResult.class),
                            ParamUtil.getStoreCode(mBaseActivity));
                    mView.onGrayscaleRange(inRange);
                }
            }
        });

    }

    /**
     * 生成海报获取分享小程序链接
     */
    public void getLongToShortUrl(BaseActivity baseActivity, CommodityShareBinding binding) {
        ConvertShortRequest request = new ConvertShortRequest();
        // The business code of the short-link request depends on Common.ENV: "PRE" sends "1376",
        // any other value sends "181".
        if (TextUtils.equals(Common.ENV, "PRE")) {
            request.bizCode = "1376";
        } else {
            request.bizCode = "181";
        }
        // The long URL is built synchronously from the intent and binding before the request goes
        // out.
        request.longUrl = getLongUrl(baseActivity, binding);
        mBaseActivity.displayLoading("");
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<String>>(mBaseActivity){
            @Override
            public void onError(Call call, Response response, Exception exc, String errorMsg) {
                super.onError(call, response, exc, errorMsg);
                // Once the activity is finishing or finished, the callback returns without
                // cancelling loading or showing a toast.
                if (LifeCycleUtil.isFinish(mBaseActivity)) {
                    return ;
                }
                mBaseActivity.cancelLoading();
                // An empty error message falls back to the convert-short-link failure string.
                mBaseActivity.displayErrorToast(TextUtils.isEmpty(errorMsg)? mBaseActivity.getString(R.string.pos_convert_short_fail) : errorMsg);
            }

            @Override
            public void onSuccess(BaseResultT<String> response, Call call, Response rawResponse) {
                super.onSuccess(response, call, rawResponse);
                if (LifeCycleUtil.isFinish(mBaseActivity)) {
                    return ;
                }
                mBaseActivity.cancelLoading();
                // On success the short URL string is handed to the view, which uses it for the
                // poster.
                if (ResultUtil.isSuccess(response)) {
                    mView.onGetShortUrl(response.data);
                } else {
                    mBaseActivity.displayErrorToast(StringUtil.getErrorMsg(response, mBaseActivity.getString(R.string.pos_convert_short_fail)));
                }
            }
        });
    }

    /**
     * 获取小程序长链接
     */
    public String getLongUrl(BaseActivity baseActivity, CommodityShareBinding binding) {
        // Returns an empty string when the intent has no share parameters; otherwise it appends
        // the query fields in a fixed order, with values inserted as they are and not URL-encoded.
        CommodityShareIntentParam param = baseActivity.getIntent().getParcelableExtra("intent_param");
        if (param == null) {
            return "";
        }

        StringBuilder result = new StringBuilder();
        // Common.ENV equal to "PRE" selects the pre-production page host; any other value selects
        // the production host.
        if (TextUtils.equals(Common.ENV, "PRE")) {
            result.append("http://smpwebpre.shop-pre.example/project/fourpage/normal?");
        } else {
            result.append("https://smpweb.shop.example/project/fourpage/normal?");
        }
        result.append("cmmdtyCode=").append(param.getCommodityCode());

        result.append("&location=").append(CommodityShareUtil.getSelectedLocation(binding));

        result.append("&sceneId=").append(param.getData());

        result.append("&sharePrice=").append(param.getSharePrice());

        result.append("&staffId=").append(ParamUtil.getCashierId(baseActivity));

        result.append("&storeCode=").append(ParamUtil.getStoreCode(baseActivity));

        result.append("&channelType=").append("5");

        result.append("&utm_source=").append("dn-dj");
        // utm_medium is sent with an empty value, so the next field, if any, follows it directly.
        result.append("&utm_medium=");
        CollectionInfo collectionInfo = FunctionUtils.getCmmdtyItemUtmCollectionInfo(mBaseActivity, false);
        // sa_pos is only appended when a collection info exists; it is read through mBaseActivity,
        // not the activity passed in.
        if (collectionInfo != null) {
            result.append("&sa_pos=").append(collectionInfo.getCollectionCode());
        }

        return result.toString();
    }

    /**
     * 获取小程序码
     */
    public void getNewSunCode(String location) {
        if (mBaseActivity == null) {
            return;
        }
        // Loading is shown before the parameter check, which is why the null-parameter branch
        // cancels it.
        mBaseActivity.displayLoading("");
        final CommodityShareIntentParam param = mBaseActivity.getIntent().getParcelableExtra("intent_param");
        if (param == null) {
            mBaseActivity.cancelLoading();
            return;
        }
        NewCommodityShareSunCodeRequest request = new NewCommodityShareSunCodeRequest();
        request.appId = "snmdApp";
        request.page = "packageFourthCloud/pages/fourth/fourth";
        // The code width is 225 dp converted to pixels for the current screen and sent as a
        // string.
        request.width = String.valueOf(CommonUtil.dp2px(mBaseActivity, 225));
        NewCommodityShareSunCodeRequest.Item itme = new NewCommodityShareSunCodeRequest.Item();

        itme.productId = param.getCommodityCode();
        itme.shop = "0000000000";
        itme.storeCode = ParamUtil.getStoreCode(mBaseActivity);
        itme.staffId = ParamUtil.getCashierId(mBaseActivity);
        itme.channelType = "2";

        int shareResId = param.getShareResId();
        // Only a face-to-face share sets autoBuy to "1"; other share types leave it unset.
        if (R.id.tv_share_face_to_face == shareResId) {
            itme.autoBuy = "1";
        }

        // shareSource follows the channel: "20" gives "20-2", or "20-1" when the new-20-price flag
        // is "1"; "10" gives "10-1", or "10-2" with sceneCode PRESELL when
        // OfflineShareUtil.isCmmonBook accepts the product; any other channel leaves it unset.
        if (TextUtils.equals("20", param.getChannel())) {
            itme.shareSource = "20-2";
            if (TextUtils.equals("1", param.getIsNew20Price())) {
                itme.shareSource = "20-1";
            }
        } else if (TextUtils.equals("10", param.getChannel())) {
            itme.shareSource = "10-1";
            if (OfflineShareUtil.isCmmonBook(param.getProduct(), mBaseActivity)) {
                itme.sceneCode = "PRESELL";
                itme.shareSource = "10-2";
            }
        }
        // source starts empty and is overwritten below only for channel "20", with the same two
        // values used for shareSource.
        itme.source = "";

        itme.actId = "";
        itme.sceneId = param.getData();
        itme.location = location;

        if (TextUtils.equals("20", param.getChannel())) {
            itme.source = "20-2";
            if (TextUtils.equals("1", param.getIsNew20Price())) {
                itme.source = "20-1";
            }
        }
        CollectionInfo collectionInfo = FunctionUtils.getCmmdtyItemUtmCollectionInfo(mBaseActivity, false);
        if (collectionInfo != null) {
            itme.sa_pos = collectionInfo.getCollectionCode();
        }
        // Kit commodities send the minimum-price part number when it is non-empty, otherwise the
        // commodity code, and mark goodsType "01"; other commodities send the commodity code only.
        if (OfflineShareUtil.isKitCmmdty(param.getCommodityType())) {
            itme.cmmdtyCode = TextUtils.isEmpty(param.getMinPricePartNum())? param.getCommodityCode() : param.getMinPricePartNum();
            itme.goodsType = "01"; // 套件分享goodsType传01  其他为空
        } else {
            itme.cmmdtyCode = param.getCommodityCode();
        }
        // 如果是服务分享， 更改成服务分享utm
        if (OfflineShareUtil.isServiceCmmdty(param.getShareOrder())) {
            itme.utm_source = "dn-znyj";
            itme.utm_medium = "dzjq";
        } else {
            itme.utm_source = "dn-dj";
            itme.utm_medium = "gwcfx";
        }

        // The whole item is serialized to JSON and sent as the scene string.
        request.scene = JsonUtil.serialize(itme);
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<String>>(mBaseActivity){
            @Override
            public void onError(Call call, Response response, Exception exc, String errorMsg) {
                super.onError(call, response, exc, errorMsg);
                if (mBaseActivity == null) {
                    return;
                }
                mBaseActivity.cancelLoading();
                mBaseActivity.displayErrorToast(TextUtils.isEmpty(errorMsg)? mBaseActivity.getString(R.string.get_suncode_error) : errorMsg);
            }

            @Override
            public void onSuccess(BaseResultT<String> response, Call call, Response rawResponse) {
                super.onSuccess(response, call, rawResponse);
                if (mBaseActivity == null) {
                    return;
                }
                mBaseActivity.cancelLoading();
                // This endpoint returns the code URL as a plain string, so it is wrapped in a
                // CommodityShareSunCodeResult to share the view callback with getSunCode. When
                // isOK is false and error is null, loading is cancelled and nothing else is shown.
                if (response.isOK) {
                    if (mView != null) {
                        CommodityShareSunCodeResult result = new CommodityShareSunCodeResult();
                        result.url = response.data;
                        mView.onGetSunCode(result);
                    }
                } else {
                    if (response.error != null) {
                        mBaseActivity.displayErrorToast(TextUtils.isEmpty(response.error.message)? mBaseActivity.getString(R.string.get_suncode_error) : response.error.message);
                    }
                }
            }
        });
    }

    /**
     * 获取小程序码
     */
    public void getSunCode(String location) {
        if (mBaseActivity == null) {
            return;
        }
        mBaseActivity.displayLoading("");
        final CommodityShareIntentParam param = mBaseActivity.getIntent().getParcelableExtra("intent_param");
        if (param == null) {
            return;
        }
        CommodityShareSunCodeRequest request = new CommodityShareSunCodeRequest();
        // The page target is settled in order: a default page, then "PRE" overrides appId and
        // page, then a face-to-face share with the GUFX switch on selects the cart page, else the
        // YGCX switch selects the web-view page. For example, in "PRE" with YGCX on and no
        // face-to-face share, appId ends as "mainApp" and page as "pages/webView/index".
        request.appId = "snmdApp";
        if (OfflineShareUtil.isServiceCmmdty(param.getShareOrder())) {
            request.page = "pages/normalFourPage/normal/index";
        } else {
            request.page = "pages/normalFourPage/normal/index";
        }

        if (TextUtils.equals(Common.ENV, "PRE")) {
            request.appId = "sntestMApp";
            request.page = "pages/index/index";
        }

        // The YGCX switch also decides further down whether the scene is replaced by an encoded
        // page URL.
        boolean ygcxInfoSwitch = CacheData.getYGCXSwitch(mBaseActivity);
        int sharedType = param.getShareResId();
        if (R.id.tv_share_face_to_face == sharedType && com.mivaro.newpos.config.CacheData.getGUFXSwitch(mBaseActivity)) {  // 卡片分享改成购物车分享
            request.page = "pages/shareCart/index";
        } else if (ygcxInfoSwitch) {
            request.appId = "mainApp";
            request.page = "pages/webView/index";
        }

        request.width = String.valueOf(CommonUtil.dp2px(mBaseActivity, 225));
        CommodityShareSunCodeRequest.Item itme = new CommodityShareSunCodeRequest.Item();
        itme.sceneId = param.getData();
        itme.sharePrice = param.getSharePrice();
        itme.staffId = ParamUtil.getCashierId(mBaseActivity);
        itme.storeCode = ParamUtil.getStoreCode(mBaseActivity);
        itme.location = location;

        if (TextUtils.equals("20", param.getChannel())) {
            itme.source = "20-2";
            if (TextUtils.equals("1", param.getIsNew20Price())) {
                itme.source = "20-1";
            }
        }
        // Partner-mode stores add their catalog code, virtual store code, partner type and referee
        // id to the scene.
        if (ParamUtil.isHhrModel(mBaseActivity)) {
            itme.sceneMode = ParamUtil.getPartnerCatalogCode(mBaseActivity);
            itme.virtualStoreCode = ParamUtil.getStoreBCode(mBaseActivity);
            itme.storeMode = ParamUtil.getPartnerTypeCode(mBaseActivity);
            itme.reference = ParamUtil.getRefereeUserId(mBaseActivity);
        }
        CollectionInfo collectionInfo = FunctionUtils.getCmmdtyItemUtmCollectionInfo(mBaseActivity, false);
        if (collectionInfo != null) {
            itme.sa_pos = collectionInfo.getCollectionCode();
        }
        if (OfflineShareUtil.isKitCmmdty(param.getCommodityType())) {
            itme.cmmdtyCode = TextUtils.isEmpty(param.getMinPricePartNum())? param.getCommodityCode() : param.getMinPricePartNum() ;
            itme.goodsType = "01"; // 套件分享goodsType传01  其他为空
        } else {
            itme.cmmdtyCode = param.getCommodityCode();
        }
        // A VGou share marks the scene with sourceType "4".
        if (CommodityShareUtil.isVGouShare(mBaseActivity)) {
            itme.sourceType = "4";
        }
        // 如果是服务分享， 更改成服务分享utm
        if (OfflineShareUtil.isServiceCmmdty(param.getShareOrder())) {
            // Both branches send channelType "5"; only the utm source and medium differ between
            // service and ordinary shares.
            itme.channelType = "5";
            itme.utm_source = "dn-znyj";
            itme.utm_medium = "dzjq";
        } else {
            itme.channelType = "5";
            itme.utm_source = "dn-dj";
            itme.utm_medium = "gwcfx";
        }


        // The JSON scene is final unless the YGCX switch is on, in which case the block below
        // replaces it.
        request.scene = JsonUtil.serialize(itme);
        StringBuffer sb = new StringBuffer();

        // Builds a web page URL from the item's commodity code, staff id, store code, location,
        // scene id and utm fields, with fixed channel "030" and source "4". utm_term, utm_content
        // and utm_campaign stay empty, and sa_pos is appended only when non-empty.
        if (ygcxInfoSwitch) {
            if (TextUtils.equals(Common.ENV, "PRE")) {
                sb.append("https://rmxzpre.shop-pre.example/");
            } else {
                sb.append("https://smpweb.shop.example");
                sb.append("/");
            }
            sb.append("project/mixfourpage/index?");

            sb.append("cmmdtyChannel=");
            sb.append("030");
            sb.append("&cmmdtyCode=");
            sb.append(itme.cmmdtyCode);
            sb.append("&staffId=");
            sb.append(itme.staffId);
            sb.append("&storeCode=");
            sb.append(itme.storeCode);
            sb.append("&activityId=");
            sb.append("");
            sb.append("&location=");
            sb.append(itme.location);
            sb.append("&sceneId=");
            sb.append(itme.sceneId);
            sb.append("&source=");
            sb.append("4");
            sb.append("&utm_medium=");
            sb.append(itme.utm_medium);
            sb.append("&utm_source=");
            sb.append(itme.utm_source);
            sb.append("&utm_term=");
            sb.append("");
            sb.append("&utm_content=");
            sb.append("");
            sb.append("&utm_campaign=");
            if (!TextUtils.isEmpty(itme.sa_pos)) {
                sb.append("&sa_pos=");
                sb.append(itme.sa_pos);
            }

            // The single-argument URLEncoder.encode uses the platform default charset; the encoded
            // URL replaces the JSON scene entirely.
            request.scene = URLEncoder.encode(sb.toString());

        }
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<CommodityShareSunCodeResult>>(mBaseActivity){
            @Override
            public void onError(Call call, Response response, Exception exc, String errorMsg) {
                super.onError(call, response, exc, errorMsg);
                if (mBaseActivity == null) {
                    return;
                }
                mBaseActivity.cancelLoading();
                mBaseActivity.displayErrorToast(TextUtils.isEmpty(errorMsg)? mBaseActivity.getString(R.string.get_suncode_error) : errorMsg);
            }

            @Override
            public void onSuccess(BaseResultT<CommodityShareSunCodeResult> response, Call call, Response rawResponse) {
                super.onSuccess(response, call, rawResponse);
                if (mBaseActivity == null) {
                    return;
                }
                mBaseActivity.cancelLoading();
                // A null reply, a reply that is not OK or one without data all show the server
                // message or the suncode error fallback.
                if (response != null && response.isOK && (response.data != null)) {
                    mView.onGetSunCode(response.data);
                } else {
                    mBaseActivity.displayErrorToast(StringUtil.getErrorMsg(response, mBaseActivity.getString(R.string.get_suncode_error)));
                }
            }
        });
    }

    /**
     * 将Bitmap上传
     */
    public void upLoadPoster(Bitmap bitmap) {
        Intent intent = mBaseActivity.getIntent();
        final CommodityShareIntentParam param = intent.getParcelableExtra("intent_param");
        if (param == null) {
            return;
        }
        //压缩图片
        bitmap = ShareUtil.compressImage(bitmap == null ? BitmapFactory.decodeResource(mBaseActivity.getResources(), R.drawable.cmmdty_default_bg) : bitmap, 1024);
        // A null bitmap is replaced by the default commodity background before compression with
        // the argument 1024; if compression still yields null the method returns before showing
        // loading.
        if (bitmap == null) {
            return;
        }
        //保存图片至本地
        boolean isSaved = PictureUtil.saveImageToGallery(mBaseActivity, bitmap, FILE_NAME);
        // When saving to local storage fails, nothing is uploaded and no message is shown.
        if (!isSaved) {
            return;
        }
        // Width and height are taken after compression and passed to the view together with the
        // uploaded URL.
        final int picWidth = bitmap.getWidth(), picHeight = bitmap.getHeight();
        // The upload reads the poster from this path, so it has to stay in step with where
        // PictureUtil.saveImageToGallery puts FILE_NAME.
        final String storePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "shopapp" +File.separator+ FILE_NAME;
        mBaseActivity.displayLoading("");
        ImageUploadController.getInstance().uploadImage(mBaseActivity, storePath,
                "snsawp_common", "",
                new ImageUploadController.OnUploadResultListener() {
                    @Override
                    public void success(String url) {
                        // A finished activity makes the callback return before loading is
                        // cancelled or the view is called.
                        if (LifeCycleUtil.isFinish(mBaseActivity)) {
                            return ;
                        }
                        mBaseActivity.cancelLoading();
                        // An empty URL counts as a failed upload and only shows the upload failure
                        // toast.
                        if (TextUtils.isEmpty(url)) {
                            mBaseActivity.displayErrorToast(mBaseActivity.getString(R.string.pos_upload_fail));
                        } else {
                            // 上传成功后，将地址返回，并追加宽度和高度
                            mView.onUploadPosterSuccess(url, picWidth, picHeight);
                            // 上传成功后删除本地文件
                            CommodityShareUtil.deletePic(storePath);
                        }
                    }

                    @Override
                    public void fail(String errorMessage) {
                        if (LifeCycleUtil.isFinish(mBaseActivity)) {
                            return ;
                        }
                        mBaseActivity.cancelLoading();
                        // An empty error message falls back to the upload failure string before
                        // the local file is deleted.
                        mBaseActivity.displayErrorToast(TextUtils.isEmpty(errorMessage)? mBaseActivity.getString(R.string.pos_upload_fail) : errorMessage);
                        // 上传失败后删除本地文件
                        CommodityShareUtil.deletePic(storePath);
                    }
                });

    }

    /**
     * Shows loading when an activity is attached, then downloads the image on a named worker
     * thread that starts immediately.
     */
    public void getUrlBitmap(final Context context, final String url, final ShareUtil util) {
        if (mBaseActivity != null) {
            mBaseActivity.displayLoading("");
        }
        ShadowThread.setThreadName(new ShadowThread(new Runnable() {
            @Override
            public void run() {
                // The download runs on this worker thread. cancelLoading and the view callback
                // below are posted to the main thread.
                Bitmap bitmap = PictureUtil.getBitmap(url);
                // A failed download uses the fallback image from the given ShareUtil instead.
                if (bitmap == null) {
                    bitmap = util.getFailBitmap(context);
                }
                // The final copy lets the main-thread runnable capture the bitmap, since the local
                // variable is reassigned above.
                final Bitmap result = bitmap;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (mBaseActivity != null) {
                            mBaseActivity.cancelLoading();
                        }
                        mView.onGetUrlBitmap(result);
                    }
                });
            }
        }, "\u200bcom.suning.newpos.presenter.CommoditySharePresenter"), "\u200bcom.suning.newpos.presenter.CommoditySharePresenter").start();
    }

    /**
     * 零售店-获取免费体验二维码
     */
    public void getPeriodFreeQrCode(final BaseActivity baseActivity, final String shortUrl) {
        // Builds a square QR code of 113.5 dp per side from the short URL, with margin argument 0,
        // on a worker thread; no loading indicator is shown.
        ShadowThread.setThreadName(new ShadowThread(new Runnable() {
            @Override
            public void run() {
                int qrSize = ScreenUtil.dp2px(baseActivity, 113.5F);
                final Bitmap qr = QrUtils.createQRImage(shortUrl, qrSize, qrSize, 0);
                // A null code or a missing or finishing activity drops the result, so a slow
                // generation never reaches a closing screen.
                if (qr == null || baseActivity == null || baseActivity.isFinishing()) {
                    return;
                }
                // The view callback runs on the UI thread through the given activity, not through
                // a Handler.
                baseActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mView.onGetPeriodFreeQrCode(qr);
                    }
                });
            }
        }, "\u200bcom.suning.newpos.presenter.CommoditySharePresenter"), "\u200bcom.suning.newpos.presenter.CommoditySharePresenter").start();
    }
}
