/*
 * Shows a full-screen popup anchored at the bottom that renders a product share poster and offers
 * share, save-to-gallery and mini-program actions. The poster has an image, a tag-prefixed name, a
 * struck-through reference price and a presale price. The constructor inflates the layout, binds
 * views in initView and fills them in initData. show dims the host window, fills the views again
 * and starts requestSunCode, whose stored result decides whether the mini-program entry is visible
 * and supplies the scene for the shared page path. Saving goes through MyHandler, the mini-program
 * share loads its bitmap on a worker thread, and dismissing restores the window alpha.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.framework.dao.PreferencesHelper;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.StringCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.BatchQryImageUrlParams;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.QuerySunCodeParam;
import com.mivaro.newpos.entity.QuerySunCodeResult;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.GlideUtil;
import com.mivaro.newpos.utils.JsonUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.PictureUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.payment.utils.ShareUtil;
import com.mivaro.payment.utils.TracerUtil;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ShareWithPosterUtilWindow extends PopupWindow implements
        View.OnClickListener {
    private final BaseActivity activity;
    private TextView wexinTextView;
    private TextView saveLocalTextView;
    private TextView mTvWxMini;
    private TextView mTvRing;
    private TextView preSaleTextView;
    private View cancelView;
    private ImageView posterImageView;
    private ImageView sunCodeImageView;
    private View shareContentView;
    private TextView refpriceTextView;
    private TextView cmmdTyNameTextView;
    /**
     * First URL returned by the batch image query. It stays null until that asynchronous callback
     * delivers a non-empty list, and it is the URL the mini-program share loads as its bitmap.
     */
    private String posterImageUrl;
    /**
     * Context used for resources, strings and image loading, while activity drives loading
     * indicators, toasts and the window attributes.
     */
    private final Context that;
    private final Product product;
    private final ShareUtil mShareUtil;
    /**
     * Result of the last requestSunCode call. It is null before a response arrives or when the
     * response cannot be deserialized, and in that case the mini-program entry is hidden and
     * getUrlBitmap only shows a toast.
     */
    private QuerySunCodeResult mSunCodeResult;

    public ShareWithPosterUtilWindow(Context context, BaseActivity activity, Product product) {
        super(context);
        that = context;
        this.activity = activity;
        this.product = product;

        View view = LayoutInflater.from(context).inflate(R.layout.pop_share_poster, null);
        setContentView(view);
        DisplayMetrics outMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // 设置弹出窗体的宽
        setAnimationStyle(R.style.PopupWindowAnimation);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable(context.getResources(),(Bitmap) null));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.3 dimming applied in show, so the host screen is never left dark
                // after the popup closes.
                backgroundAlpha(1f);
            }
        });

        initView(view);

        mShareUtil = new ShareUtil(context);
        initData();
    }

    /**
     * Changes the host activity window's alpha and writes the attributes back, because changing
     * the copy alone has no effect. show passes 0.3 and dismissal passes 1.
     */
    private void backgroundAlpha(float alpha){
        WindowManager.LayoutParams lp = (activity).getWindow().getAttributes();
        lp.alpha = alpha;
        (activity).getWindow().setAttributes(lp);
    }

    /**
     * Builds query parameters through ProductController and gets image URLs asynchronously. Only a
     * non-empty list has an effect: its first URL becomes posterImageUrl and is loaded into the
     * poster view. An empty list leaves the previous image and URL unchanged.
     */
    private void batchQryImage(final Context context, String commodityCode, String supplierCode, String size) {
        BatchQryImageUrlParams batchQryImageUrlParam = ProductController.getInstance().buildImageUrlParams(commodityCode, supplierCode, size);
        ProductController.getInstance().batchQueryImageUrl(batchQryImageUrlParam, context, new ProductController.BatchQryImageListener() {
            @Override
            public void callback(List<String> imageUrlList) {
                if (!CommUtil.isEmpty(imageUrlList)) {
                    posterImageUrl = imageUrlList.get(0);
                    GlideUtil.load(context, posterImageUrl, posterImageView);
                }
            }
        });
    }

    /**
     * Maps the product's book type to a page path ending in "?scene=", which shareMiniProgram
     * completes with the scene value. For example, book type "41" gives
     * "pages/seckill/detail/detail?scene=" followed by the scene. Any other type, or a null
     * product, returns "", and shareMiniProgram then stops without sharing.
     */
    private String getConfigPath() {
        String configPath = "";
        if (product != null) {
            String bookType = product.getBookType();
            if ("24".equals(bookType)) {
                configPath = "pages/spell/detail/detail?scene=";
            } else if ("21".equals(bookType)) {
                configPath = "pages/presale/detail/detail?scene=";
            } else if ("41".equals(bookType)) {
                configPath = "pages/seckill/detail/detail?scene=";
            }
        }

        return configPath;
    }

    /**
     * Treats each img src as a drawable resource id written in decimal, as initData builds it. A
     * non-numeric src would throw NumberFormatException. Bounds are set to the drawable's
     * intrinsic size so that Html can lay it out inline.
     */
    private Html.ImageGetter getImageGetter() {
        return new Html.ImageGetter() {

            @Override
            public Drawable getDrawable(String source) {
                int drawableId = Integer.parseInt(source);
                Drawable drawable = ShareWithPosterUtilWindow.this.that.getResources().getDrawable(drawableId);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                return drawable;
            }
        };
    }

    private void initData() {
        // Uses product without a null check, so the window needs a non-null product even though
        // other methods check for null.
        batchQryImage(activity, product.getCommodityCode(),
                product.supplierCode, "2");


        // 商品名称
        StringBuilder sbdName = new StringBuilder();
        // Builds "[code]label", where the label is the alias when it is non-empty and otherwise
        // the commodity name.
        sbdName.append("[")
                .append(ProductController.getInstance().getNormalCode(product.getCommodityCode()))
                .append("]");
        sbdName.append(TextUtils.isEmpty(product.getCommodityAlias()) ? product.getCommodityName() : product.getCommodityAlias());

        // 告诉图片适配的路径
        String imageSource = "<img src='" + R.drawable.tag_2words + "'/>";
        String cmmdtyDisplayName = imageSource + "  " + sbdName.toString();
        cmmdTyNameTextView.setText(Html.fromHtml(cmmdtyDisplayName, getImageGetter(), null));

        refpriceTextView.setText(that.getString(R.string.label_refprice)
                + StringUtil.getDecimalMoney(product.refPrice, that));
        preSaleTextView.setText(that.getString(R.string.label_presale)
                + StringUtil.getDecimalMoney(product.getBookPrice(), that));
    }

    private void initView(View view) {
        shareContentView = view.findViewById(R.id.layout_share_content);
        posterImageView = (ImageView) view.findViewById(R.id.imageview_poster);
        cmmdTyNameTextView = (TextView) view.findViewById(R.id.textview_cmmdty_name);
        sunCodeImageView = (ImageView) view.findViewById(R.id.imageview_suncode);
        refpriceTextView = (TextView) view.findViewById(R.id.textview_refprice);
        preSaleTextView = (TextView) view.findViewById(R.id.textview_presaleprice);
        wexinTextView = (TextView) view.findViewById(R.id.tv_weixin);
        saveLocalTextView = (TextView) view.findViewById(R.id.tv_native);
        mTvWxMini = (TextView) view.findViewById(R.id.tv_wx_mini);
        mTvRing = (TextView) view.findViewById(R.id.tv_ring);
        cancelView = view.findViewById(R.id.layout_cancel);

        // Turns on strike-through for the reference price. The second call replaces the flags with
        // anti-aliasing plus strike-through.
        refpriceTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        refpriceTextView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);

        wexinTextView.setOnClickListener(this);
        saveLocalTextView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        mTvWxMini.setOnClickListener(this);
        mTvRing.setOnClickListener(this);

        // Resets the action row to its start. Any exception, such as a missing or differently
        // typed view, is swallowed so that setup continues.
        try{
            HorizontalScrollView mHsv = (HorizontalScrollView) view.findViewById(R.id.hsv);
            mHsv.scrollTo(0,0);
        }catch (Exception e){

        }

    }

    /**
     * True only when a result, its data and a non-empty scene all exist, because shareMiniProgram
     * appends that scene to the page path.
     */
    private boolean isShowShareMini() {
        return mSunCodeResult != null && mSunCodeResult.getData() != null && !TextUtils.isEmpty(mSunCodeResult.getData().getScene());
    }

    private void requestSunCode() {
        // Reads the marketing-share switch from the "IMClerk" preferences, defaulting to false,
        // and passes it to the request.
        PreferencesHelper instance = new PreferencesHelper(activity.getApplicationContext(), "IMClerk");
        boolean isOpen = instance.getBoolean(Common.POS_MARKETING_SHARE_SWITCH, false);
        QuerySunCodeParam param = new QuerySunCodeParam(isOpen);
        // Requests the code image at a width of 65dp converted to pixels for this device.
        param.setWidth(String.valueOf(FunctionUtils.dp2px(that, 65)));
        // Store code stays "" when no role info is cached.
        String storeCode = "";
        if(CacheData.getRoleInfo(that) != null){
            storeCode = CacheData.getRoleInfo(that).storeCode;
        }
        param.setBookType(product.getBookType());
        param.setCommodityCode(ProductController.getInstance().getCommodityCode(product.getCommodityCode()));
        param.setStoreCode(storeCode);
        param.setBookActionId(product.getBookActionId());
        param.setChannelId("1");
        param.setSalerNo(ParamUtil.getCashierId(that));
        // Shows a loading indicator that both the error and the success callbacks cancel.
        activity.displayLoading("");

        OkHttpManager.getInstance().httpCall(param, new StringCallBack(activity) {
            @Override
            public void onError(Call call, Response response, Exception e, String module) {
                super.onError(call, response, e, module);
                activity.cancelLoading();
            }

            @Override
            public void onSuccess(String response, Call call, Response response2) {
                super.onSuccess(response, call, response2);
                activity.cancelLoading();
                mSunCodeResult = JsonUtil.deserializeWithOutExce(response, QuerySunCodeResult.class);
                // A null result or one that is not OK skips the image load. The visibility update
                // below still runs and hides the mini-program entry.
                if (mSunCodeResult != null && mSunCodeResult.isOK) {
                    String url = "";
                    if (mSunCodeResult.getData() != null) {
                        url = mSunCodeResult.getData().getUrl();
                    }
                    // The URL is "" when the result is OK but carries no data.
                    GlideUtil.load(that, url, sunCodeImageView);
                }
                mTvWxMini.setVisibility(isShowShareMini() ? View.VISIBLE : View.GONE);
            }
        });

    }

    @Override
    public void dismiss() {
        // Any exception from the framework dismiss is swallowed, so closing never propagates an
        // error to the caller.
        try{
            super.dismiss();
        } catch (Exception e){
        }

    }

    /**
     * Refuses with a toast when no code data has arrived yet. Otherwise it fetches the bitmap on a
     * new named thread, falls back to ShareUtil's fail bitmap when the fetch returns null, and
     * hands the bitmap to shareMiniProgram, which switches back to the UI thread.
     */
    public void getUrlBitmap(final String url) {

        if (mSunCodeResult == null || mSunCodeResult.getData() == null) {
            activity.showToast(activity.getString(R.string.pos_cannot_share_mini));
            return;
        }
        activity.displayLoading("");
        ShadowThread.setThreadName(new ShadowThread(new Runnable() {
            public void run() {
                Bitmap imagebitmap = PictureUtil.getBitmap(url);
                activity.cancelLoading();
                if (imagebitmap == null) {
                    imagebitmap = mShareUtil.getFailBitmap(activity);
                }
                shareMiniProgram(imagebitmap, mShareUtil);
            }
        }, "\u200bcom.suning.newpos.view.ShareWithPosterUtilWindow"),
                "\u200bcom.suning.newpos.view.ShareWithPosterUtilWindow").start();

    }

    @Override
    public void onClick(View v) {
        // The weixin and ring actions both share a snapshot of shareContentView through authWeixin
        // and differ only in the boolean passed, true and false.
        if (v.getId() == R.id.layout_cancel) {
            this.dismiss();
        } else if (v.getId() == R.id.tv_weixin) {
            mShareUtil.authWeixin(true, mShareUtil.getBitmap(shareContentView));
        } else if (v.getId() == R.id.tv_native) {
            activity.displayLoading("");
            // Posting to MyHandler defers the snapshot and save to a later pass of that handler's
            // looper, after the loading indicator has been requested. The result comes back as a
            // message with what 0.
            MyHandler.post(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = mShareUtil.getBitmap(shareContentView);
                    boolean isSavaSuccess = PictureUtil.saveImageToGallery(that, bitmap);
                    Message msg = Message.obtain();
                    msg.what = 0;
                    // The boolean is boxed into msg.obj and unboxed again in handleMessage.
                    msg.obj = isSavaSuccess;
                    MyHandler.sendMessage(msg);
                }
            });

        } else if (v.getId() == R.id.tv_wx_mini) {
            getUrlBitmap(posterImageUrl);
        } else if (v.getId() == R.id.tv_ring) {
            mShareUtil.authWeixin(false, mShareUtil.getBitmap(shareContentView));
        }

    }

    /**
     * Handler bound to the looper of the thread that created this window. It only reacts to what
     * 0, showing a success or failure toast and then cancelling the loading indicator.
     */
    private final Handler MyHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                boolean isSavaSuccess = (Boolean) msg.obj;
                if (isSavaSuccess) {
                    activity.showToast("保存成功！");
                } else {
                    activity.showToast("保存失败！");
                }
                activity.cancelLoading();
            }
        }
    };

    /**
     * Runs on the UI thread. It builds the path from getConfigPath plus the stored scene, using
     * the commodity name as the title or "" when there is no product. An empty path is only
     * traced, and nothing is shared.
     */
    public void shareMiniProgram(final Bitmap bitmap, final ShareUtil mShareUtil) {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String configPath = getConfigPath();
                if (TextUtils.isEmpty(configPath)) {
                    TracerUtil.trace("ShareWithPosterUtilWindow", "configPath: " +  configPath + "bookType: " + (product != null ? product.getBookType() : ""));
                    return;
                }

                configPath = configPath +mSunCodeResult.getData().getScene();
                String cmdty = "";
                if(product != null){
                    cmdty = product.getCommodityName();
                }
                mShareUtil.shareMiniProgram("WX_APP_ID_PLACEHOLDER", bitmap, cmdty, "", " ", "MINI_PROGRAM_ID_PLACEHOLDER", configPath);
            }
        });
    }

    /**
     * The order matters: dim the window, show the popup at the bottom, refill the text and poster,
     * then request the code. The mini-program entry's visibility is only set once that request
     * succeeds.
     */
    public void show(View parent) {
        backgroundAlpha(0.3f);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        initData();
        requestSunCode();
    }
}
