/*
 * Shows one sales-promotion activity and turns it into shareable material: an activity record, the
 * store's name and address, and a mini-program code image are fetched on start and arrive through
 * the view callbacks and a property-change listener. A poster is built only when first needed,
 * once both the scaled background bitmap and the mini-program code bitmap are ready. It is built
 * by inflating a poster layout, filling it with those bitmaps and the store text, and rendering it
 * into a bitmap. That cached bitmap backs the preview dialog, the share to Moments and the save to
 * the gallery; saving first goes through a one-time explanation dialog and a storage permission
 * request. The mini-program share uses a separate card image from the activity data. Tapping the
 * goods entry opens either an H5 list or a native goods screen carrying the fetched categories.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.text.Layout;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.ReNewWxacodeRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.SalesPromotionGoodsTabTitleRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.SalesPromotionShareRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.presenter.SalesPromotionSharePresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view.ISalesPromotionShareView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.cache.listener.IGetBitmapListener;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.share.bean.PosShareParamsResp;
import com.mivaro.mobile.lsy.base.util.share.util.ShareUtils;
import com.mivaro.mobile.lsy.base.util.share.util.WxShare;
import com.mivaro.mobile.lsy.base.util.wxshare.PlatFormShareBean;
import com.mivaro.mobile.lsy.base.util.wxshare.WechatPlatformHelper;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Serves as its own click listener and as the presenter's view, so network results are delivered
 * to the public callback methods below.
 */
public class SalesPromotionShareActivity extends SuningLsyBaseActivity<SalesPromotionSharePresenter, ISalesPromotionShareView> implements View.OnClickListener, ISalesPromotionShareView {

    /**
     * This key is read from the incoming intent as the activity id and reused as the key for that
     * id when starting the goods screen; the titles key carries the category list to that screen.
     */
    public static final String CONSTANT_ELEMENT_DESC = "constant_element_desc";
    public static final String CONSTANT_TITLES_DESC = "constant_titles_desc";

    /**
     * 跳转标志，为"1"时查看商品跳转H5页面
     */
    public static final String CONSTANT_TRICK_POINT = "constant_trick_point";

    private LinearLayout emptyLayout;
    private ScrollView contentScrollView;

    private ImageView backImage;
    private TextView nameText, timeText, viewGoodsText;
    private RelativeLayout previewLayout;
    private ImageView posterImage;

    private TextView copyText;
    private TextView shareDescText;
    private LinearLayout shareWeixinLayout, shareFriendLayout, downloadLayout;

    /**
     * Both come from intent extras in onCreate and stay null if the extras are absent; trickPoint
     * equal to "1" switches the goods entry to the H5 page.
     */
    private String activityId, trickPoint;

    //背景图
    private Bitmap posterBitmap;
    //小程序码
    private Bitmap wxCodeBitmap;

    //是否已加载
    private boolean posterReady = false, wxCodeReady = false;

    //分享文案对应展示海报图
    private Bitmap shareBitmap;
    //店铺信息查询
    private ReNewWxacodeRespBean.DataBean storeData;
    //活动数据
    private SalesPromotionShareRespBean.DataBean activityData;
    /**
     * 1.storeCode 落地店铺
     * 2.actid 活动Id
     */
    private String shareQuery;

    //商品分类
    private ArrayList<SalesPromotionGoodsTabTitleRespBean.Categorie> categories = new ArrayList<>();

    /**
     * Pixel height of sample text at the 28px text dimension, set in onCreate; it is both the
     * width and the height of each inline image in the share text.
     */
    private int textHeight = 0;

    /**
     * Filled asynchronously by the WeChat platform helper; any property change on it starts
     * loading the mini-program code image from its wxCodeImg URL.
     */
    private PlatFormShareBean shareBean = new PlatFormShareBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_promotion_share, R.color.pub_color_FFFFFF);
        if(getIntent() != null){
            activityId = getIntent().getStringExtra(CONSTANT_ELEMENT_DESC);
            trickPoint= getIntent().getStringExtra(CONSTANT_TRICK_POINT);
        }
        WxShare.getWxApi(this);
        //计算高度
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(getResources().getDimension(R.dimen.public_text_size_28px));
        Rect rect = new Rect();
        // Measures the bounds of a two-character sample so inline images match the height of the
        // glyphs, not the full line height with its spacing.
        paint.getTextBounds("测试", 0, 2, rect);
        textHeight = rect.height();

        // Views must be bound before initData, because the responses it triggers write into these
        // views.
        initView();
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        //活动数据
        presenter.getCardPic(activityId);
        //店铺信息
        presenter.getReWxacode(activityId);
        //查询小程序码
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        // Query string attached to the mini-program page when sharing, e.g. store S1 and activity
        // A1 give "storeCode=S1&actid=A1"; the code request below uses the key activityId instead
        // of actid.
        shareQuery = "storeCode=" + storeInfo.getStoreCode() + "&actid=" + activityId;
        // Requests share parameters or the mini-program code for this store and activity; the
        // results land in shareBean, which drives the callback registered next.
        WechatPlatformHelper.getInstance().onPlatFormShareParamOrWxCode(this,"6",WechatPlatformHelper.getBaseId(),
                "storeCode=" + storeInfo.getStoreCode() + "&activityId=" + activityId,shareBean);
        // Registered after the request is made; it reacts to any property id without filtering.
        shareBean.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                ImageLoaderUtil.getInstance().getBitmapFromCache(SalesPromotionShareActivity.this, shareBean.getWxCodeImg(), new IGetBitmapListener() {
                    @Override
                    public void onBitmap(Bitmap bitmap) {
                        // wxCodeReady becomes true only when a bitmap actually loads, so a failed
                        // load keeps poster building blocked.
                        if (bitmap != null) {
                            wxCodeReady = true;
                            wxCodeBitmap = bitmap;
                        }
                    }
                });
            }
        });
    }

    /**
     * 初始化View
     */
    private void initView() {
        emptyLayout = (LinearLayout) findViewById(R.id.ll_empty);
        contentScrollView = (ScrollView) findViewById(R.id.v_content);

        backImage = (ImageView) findViewById(R.id.iv_back);
        nameText = (TextView) findViewById(R.id.tv_name);
        timeText = (TextView) findViewById(R.id.tv_time);
        viewGoodsText = (TextView) findViewById(R.id.tv_view_goods);
        previewLayout = (RelativeLayout) findViewById(R.id.rl_preview);
        posterImage = (ImageView) findViewById(R.id.iv);

        copyText = (TextView) findViewById(R.id.tv_copy);
        shareDescText = (TextView) findViewById(R.id.tv_share_desc);
        shareWeixinLayout = (LinearLayout) findViewById(R.id.ll_share_weixin);
        shareFriendLayout = (LinearLayout) findViewById(R.id.ll_share_friend);
        downloadLayout = (LinearLayout) findViewById(R.id.ll_download);

        //添加事件
        backImage.setOnClickListener(this);
        viewGoodsText.setOnClickListener(this);
        previewLayout.setOnClickListener(this);
        copyText.setOnClickListener(this);
        shareWeixinLayout.setOnClickListener(this);
        shareFriendLayout.setOnClickListener(this);
        downloadLayout.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the background, code and poster bitmaps; each is checked so a bitmap that was
        // never loaded, or was already recycled, is skipped.
        if (posterBitmap != null && !posterBitmap.isRecycled()) {
            posterBitmap.recycle();
        }
        if (wxCodeBitmap != null && !wxCodeBitmap.isRecycled()) {
            wxCodeBitmap.recycle();
        }
        if (shareBitmap != null && !shareBitmap.isRecycled()) {
            shareBitmap.recycle();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_view_goods) {
            //查看商品
            StatisticsToolsUtil.setClickEvent(GSCfg.GS_SALES_PROMOTION_CLICK_GOODS);

            //判断是否跳转H5商品列表
            if(TextUtils.equals("1",trickPoint)){
                // Builds the H5 list address, e.g. activity A1 and store S1 append
                // "lsyboss-h5/#/renew-activity-list?activityId=A1&storeCode=S1" to the base URL.
                StringBuilder stringBuffer = new StringBuilder(SuningUrl.PSC_BASE_SRCFEWSH5);
                stringBuffer.append("lsyboss-h5/#/renew-activity-list?")
                        .append("activityId=").append(activityId)
                        .append("&").append("storeCode=").append(BaseLoginManager.getStoreCode());
                Bundle bundle = new Bundle();
                bundle.putString("background", stringBuffer.toString());
                bundle.putBoolean("notUseCache", true);
                bundle.putBoolean("isShowTitle", false);
                bundle.putBoolean("IS_SHOW_STATUS", true );
                // The bundle passes the URL under "background" and asks for no cache and no title
                // bar before routing to page "1001".
                BridgeFactory.getInstance().getModuleManager().pageRouter(this, "1001", bundle);
            }else{
                // Cleared before each request so repeated taps do not pile up categories from
                // earlier responses.
                categories.clear();
                presenter.getSalesPromotionGoodsTitle(activityId);
            }
        } else if (v.getId() == R.id.rl_preview) {
            //预览海报
            StatisticsToolsUtil.setClickEvent(GSCfg.GS_SALES_PROMOTION_CLICK_PREVIEW);
            showPosterPreview();
        } else if (v.getId() == R.id.tv_copy) {
            //复制文案
            StatisticsToolsUtil.setClickEvent(GSCfg.GS_SALES_PROMOTION_CLICK_COPY_MSG);
            copyShareText();
        } else if (v.getId() == R.id.ll_share_weixin) {
            //分享到好友
            StatisticsToolsUtil.setClickEvent(GSCfg.GS_SALES_PROMOTION_CLICK_SHARE_FRIEND);
            shareMiniProgram();
        } else if (v.getId() == R.id.ll_share_friend) {
            //分享到朋友圈
            StatisticsToolsUtil.setClickEvent(GSCfg.GS_SALES_PROMOTION_CLICK_SHARE_COMMENTS);
            shareToMoments();
        } else if (v.getId() == R.id.ll_download) {
            //保存图片
            StatisticsToolsUtil.setClickEvent(GSCfg.GS_SALES_PROMOTION_CLICK_SAVE_POST);
            checkAndSavePoster();
        }
    }


    /**
     * Both storage permissions are requested together, but only the write permission is checked
     * before asking.
     */
    private static String[] storagePermissions = new String[]{
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };
    /**
     * Matched in onRequestPermissionsResult to tell this request apart from others the activity
     * may receive.
     */
    private static int permissionRequestCode = 1;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == permissionRequestCode) {
            // Saving runs once if any permission in the result was granted; otherwise a single
            // dialog points to settings. An empty result (request interrupted) does nothing.
            boolean granted = false;
            // A grant for either permission counts, so granting read alone still leads to a save
            // attempt.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted = true;
                }
            }
            if (granted) {
                saveToGallery();
            } else if (grantResults.length > 0) { //没有授权
                displayDialog(null, "请打开存储权限", null, null, "去设置", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GSCommonUtil.toNotification(SalesPromotionShareActivity.this);
                    }
                });
            }
        }
    }

    private void requestStoragePermission() {
        // Above API level 21 the write permission is checked at runtime; at 21 and below, or once
        // it is granted, saving starts at once.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //权限没有授权
            ActivityCompat.requestPermissions(this, storagePermissions, permissionRequestCode);
        } else { //权限已经授权
            saveToGallery();
        }
    }

    /**
     * 压缩并缩放背景图
     *
     * @param bitmap  背景图
     * @param maxSize 压缩后的最大大小(KB)
     */
    private void compressPoster(Bitmap bitmap, int maxSize) {
        // Re-encodes the bitmap as JPEG at falling quality until it fits under maxSize kilobytes,
        // then decodes it and scales it to the poster size. posterReady is set here once that size
        // is reached.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Quality steps down by 10 from 100 to 10, then by 1 to 1, and stops after an encode at
        // quality 1. With maxSize 1024 the limit is 1,048,576 bytes.
        while (baos.toByteArray().length > maxSize * 1024) {
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            //已经是最低质量
            if (quality == 1) {
                break;
            }
            if (quality <= 10) {
                quality = quality - 1;
            } else {
                quality = quality - 10;
            }
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(
                baos.toByteArray());
        // The decoded JPEG replaces the original, so the poster keeps whatever quality loss the
        // loop produced.
        Bitmap bitmap1 = BitmapFactory.decodeStream(isBm, null, null);
        int widthSrc = bitmap1.getWidth();
        int heightSrc = bitmap1.getHeight();
        int dstWidth = getResources().getDimensionPixelSize(R.dimen.public_space_600px);
        // Fixes a 5:8 poster; if the dimension resolves to 600 px, the target is 600 by 960.
        int dstHeight = (int) (dstWidth * 8 / 5d);
        Matrix matrix = new Matrix();
        float widthRatio = dstWidth / (float) widthSrc;
        float heightRatio = dstHeight / (float) heightSrc;
        // Width and height are scaled separately, so a source of any aspect ratio is stretched to
        // exactly 5:8.
        matrix.postScale(widthRatio, heightRatio);
        this.posterBitmap = Bitmap.createBitmap(bitmap1, 0, 0, widthSrc, heightSrc, matrix, true);

        // This is the one place posterReady becomes true, and it happens only after posterBitmap
        // is assigned.
        posterReady = true;
    }

    /**
     * 复制分享文案
     */
    private void copyShareText() {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb != null) {
            cmb.setText(shareDescText.getText().toString());
        }
        ToastUtil.showMessage("分享文案已复制");
    }

    /**
     * 保存图片到系统相册
     * {@link #saveImageToGalleryForAndroidQ}
     */
    public static boolean saveImageToGallery(Context context, Bitmap bmp) {
        // A null bitmap returns false at once, with no toast and no MediaStore row.
        if (bmp != null) {
            return saveImageToGalleryForAndroidQ(context, bmp);
        } else {
            return false;
        }
    }

    public static boolean saveImageToGalleryForAndroidQ(Context context, Bitmap bmp) {
        // 首先保存图片
        String name = String.valueOf(System.currentTimeMillis());
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DESCRIPTION, "This is an image");
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.TITLE, "Image.png");
        Uri external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver resolver = context.getContentResolver();

        // The row is inserted before encoding; insert may return null, in which case no stream is
        // opened and the method reports failure.
        Uri insertUri = resolver.insert(external, values);
        boolean isSave = false;
        OutputStream os = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Encodes at full JPEG quality into memory, then copies it to the MediaStore stream in
            // 4 KB chunks.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            BufferedInputStream bais = new BufferedInputStream(new ByteArrayInputStream(baos.toByteArray()));
            if (insertUri != null) {
                os = resolver.openOutputStream(insertUri);
            }
            // isSave turns true only after every byte is written and flushed; any exception skips
            // it and lands in the catch.
            if (os != null) {
                byte[] buffer = new byte[1024 * 4];
                int len;
                while ((len = bais.read(buffer)) != -1) {
                    os.write(buffer, 0, len);
                }
                os.flush();
                isSave = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The toast reports the outcome on every path that reaches here, so callers need not show
        // their own message.
        ToastUtil.showMessage(isSave ? "图片保存成功" : "图片保存失败");
        return isSave;
    }

    /**
     * 检查是否缓存了背景图和小程序码  {@link #ensurePosterBuilt()}
     */
    private void shareMiniProgram() {
        // The poster check runs first even though this share sends the card image, not the poster;
        // a check that fails returns quietly after its own feedback.
        if (!ensurePosterBuilt()) {
            return;
        }
        //检测是否支持分享
        if (!ShareUtils.canShare(this, 0)) {
            return;
        }
        if (activityData == null || TextUtils.isEmpty(activityData.getAppletCardUrl())) {
            return;
        }
        // Needs activity data with a non-empty card URL; without it the tap does nothing and shows
        // no message.
        ImageLoaderUtil.getInstance().getBitmapFromCache(this, activityData.getAppletCardUrl(), new IGetBitmapListener() {
            @Override
            public void onBitmap(Bitmap bitmap) {
                if (bitmap != null) {
                    PosShareParamsResp.DataBean shareParamsResp = new PosShareParamsResp.DataBean();
                    shareParamsResp.setWdOriginalId(shareBean.getOriginalId());
                    // The web page URL and the mini-program page are both the helper's page path
                    // plus "?" and shareQuery, e.g. "path?storeCode=S1&actid=A1".
                    shareParamsResp.setWebPageUrl(shareBean.getPagePath() + "?" + shareQuery);
                    shareParamsResp.setPage(shareBean.getPagePath() + "?" + shareQuery);
                    WxShare.wxShareMiniProgram(shareParamsResp, bitmap, "以旧换新 说换就换", false);
                } else {
                    ToastUtil.showMessage("分享失败");
                }
            }
        });
    }

    /**
     * 到朋友圈
     */
    private void shareToMoments() {
        // Shares the cached poster bitmap built by ensurePosterBuilt, so it needs the same
        // background and code readiness as preview and save.
        if (!ensurePosterBuilt()) {
            return;
        }
        if (!ShareUtils.canShare(this, 1)) {
            return;
        }
        if (shareBitmap != null) {
            WxShare.wxShareImgToMoments(shareBitmap);
        }
    }

    /**
     * 圆角处理
     *
     * @param source 原图
     * @param angle  圆角半径
     * @return 圆角图片
     */
    public static Bitmap cornerBitmap(Bitmap source, int angle) {
        // Returns a new ARGB_8888 bitmap of the same size in which the source shows only inside a
        // rounded rectangle; the corners outside it stay transparent.
        Bitmap toreturn = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(toreturn);
        canvas.save();

        Paint paint = new Paint();

        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        RectF rect = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
        // angle is used as both corner radii in pixels; CLAMP tiling does not matter because the
        // shader matches the canvas size.
        canvas.drawRoundRect(rect, angle, angle, paint);

        canvas.restore();
        return toreturn;
    }

    /**
     * 活动数据回调
     */
    @Override
    public void getSalesPromotionShareSuccess(SalesPromotionShareRespBean.DataBean data) {
        if (data != null) {
            this.activityData = data;
            // The data is stored before this check, but the page shows content only when both
            // release status and activity status equal "1"; otherwise it shows the empty view.
            if (!TextUtils.equals(data.getReleaseStatus(), "1") || !TextUtils.equals(data.getActivityStatus(), "1")) {
                getSalesPromotionShareError(null);
                return;
            }
            if (!TextUtils.isEmpty(data.getActivityTitle())) {
                nameText.setText(data.getActivityTitle());
            }
            if (!TextUtils.isEmpty(data.getStartTime()) && !TextUtils.isEmpty(data.getEndTime())) {
                String time = data.getStartTime() + "至" + data.getEndTime();
                timeText.setText(time);
            }
            if(!TextUtils.isEmpty(data.getSharingText())) {
                // Share text is HTML; each embedded image is requested by its src URL, and the
                // image getter must return a drawable at once.
                shareDescText.setText(Html.fromHtml(data.getSharingText(), new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String source) {
                        // Returns an empty square placeholder textHeight wide; when the bitmap
                        // arrives it is drawn inside and the text view is redrawn, so the line
                        // layout never shifts.
                        final BitmapDrawableWrapper bitmapDrawable = new BitmapDrawableWrapper(SalesPromotionShareActivity.this, textHeight);
                        bitmapDrawable.setBounds(0, 0, textHeight, textHeight);
                        if (!TextUtils.isEmpty(source)) {
                            ImageLoaderUtil.getInstance().getBitmapFromCache(SalesPromotionShareActivity.this, source, new IGetBitmapListener() {
                                @Override
                                public void onBitmap(Bitmap bitmap) {
                                    if (bitmap != null) {
                                        bitmapDrawable.setBitmap(bitmap);
                                        shareDescText.postInvalidate();
                                    }
                                }
                            });
                        }
                        return bitmapDrawable;
                    }

                }, null));
                // Runs after the new text is set, so the line count it checks reflects this text.
                enableDescScrolling();
            }

            if (!TextUtils.isEmpty(data.getPosterBgUrl())) {
                ImageLoaderUtil.getInstance().getBitmapFromCache(SalesPromotionShareActivity.this, data.getPosterBgUrl(), new IGetBitmapListener() {
                    @Override
                    public void onBitmap(Bitmap bitmap) {
                        if (bitmap != null) {
                            // Caps the encoded background at 1024 KB before scaling; the thumbnail
                            // is built only after posterBitmap exists.
                            compressPoster(bitmap, 1024);
                            updateThumbnail();
                        }
                    }
                });
            }
        } else {
            getSalesPromotionShareError(null);
        }

    }

    @Override
    public void getSalesPromotionShareError(BaseRespBean t) {
        // Also reached from the success callback for null or inactive data, so both failures show
        // the same empty state.
        emptyLayout.setVisibility(View.VISIBLE);
        contentScrollView.setVisibility(View.GONE);
    }

    /**
     * 更新转发页展示背景图
     * 展示的是{@link SalesPromotionShareRespBean}结构中的 posterBgUrl
     */
    private void updateThumbnail() {
        if (posterBitmap == null) {
            return;
        }
        // Draws the 5:8 poster into a square as wide as the poster, with a negative top offset
        // that centres it vertically. For 600 by 960 the offset is -180, which keeps rows 180 to
        // 779.
        int width = posterBitmap.getWidth();
        int height = posterBitmap.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(posterBitmap, 0, (int) ((width - height) * 1d / 2d), null);
        canvas.save();
        canvas.restore();
        //全局缩放
        int dw = getResources().getDimensionPixelSize(R.dimen.public_space_200px);
        float widthRatio = dw / (float) width;
        float heightRatio = widthRatio;
        Matrix matrix = new Matrix();
        matrix.postScale(widthRatio, heightRatio);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, width, matrix, true);
        int borderRadius = getResources().getDimensionPixelSize(R.dimen.public_space_20px);
        bitmap = cornerBitmap(bitmap, borderRadius);
        posterImage.setImageBitmap(bitmap);
    }


    /**
     * 保存店铺信息
     *
     * @param data 店铺信息
     */
    @Override
    public void getReNewWxacodeSuccess(ReNewWxacodeRespBean.DataBean data) {
        // A null response keeps any earlier store data; ensurePosterBuilt reads this only when it
        // first builds the poster.
        if (data != null) {
            this.storeData = data;
        }
    }

    /**
     * 分享页不处理店铺信息查询失败
     */
    @Override
    public void getReNewWxacodeError(BaseRespBean t) {
    }


    /**
     * Reached after the permission is granted or judged unnecessary; the poster is built here
     * first if needed.
     */
    private void saveToGallery() {
        if (!ensurePosterBuilt()) {
            return;
        }
        saveImageToGallery(this, shareBitmap);
    }

    /**
     * 保存海报图片
     */
    private void checkAndSavePoster() {
        // The preference turns true only after the user confirms the explanation dialog, so later
        // taps go straight to the permission request; cancelling keeps the dialog for next time.
        boolean isFirstRequestPermission = SuningSP.getInstance().getPreferencesVal("sales_promotion_share_write_external_storage", false);
        if (isFirstRequestPermission) {
            requestStoragePermission();
        } else {
            displayDialog(null, "零售云需要如下权限以保存图片\n\n·写外部存储权限\n\n如您已授权，可直接使用；您也可以在APP设置-隐私设置或系统设置中管理", false, "取消", null, "确认", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The request is issued before the flag is stored; the order does not affect
                    // the request, which runs either way.
                    requestStoragePermission();
                    SuningSP.getInstance().putPreferencesVal("sales_promotion_share_write_external_storage", true);
                }
            }, 3);
        }
    }

    /**
     * 将View绘制为Bitmap
     *
     * @param view   要绘制的view
     * @param width  页面效果图宽
     * @param height 页面效果图高
     * @return 绘制结果
     */
    private Bitmap renderViewToBitmap(View view, int width, int height) {
        // Forces the detached, inflated view to the exact poster size with layout before drawing,
        // because it is never attached to a window.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        view.layout(0, 0, width, height);
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        //清空为透明
        canvas.drawColor(Color.TRANSPARENT);
        //再次布局
        view.layout(0, 0, width, height);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 预览海报 {@link #ensurePosterBuilt()}
     */
    private void showPosterPreview() {
        if (!ensurePosterBuilt()) {
            return;
        }
        // Shows the cached poster with 15px-dimension rounded corners in a full-screen dialog that
        // only the close icon can dismiss.
        final Dialog dialog = new Dialog(this, R.style.dialog_fullscreen);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_sales_promotion_share_post, null);
        Bitmap bitmap = cornerBitmap(shareBitmap, getResources().getDimensionPixelSize(R.dimen.public_space_15px));
        ImageView bgImg = (ImageView) view.findViewById(R.id.iv_bg_post);
        bgImg.setImageBitmap(bitmap);
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Touches outside and the back key are both disabled, leaving the close icon as the only
        // exit.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Stops the enclosing scroll view from taking over gestures while a finger is on the share
     * text, so the text scrolls by itself; lifting the finger restores interception.
     */
    private View.OnTouchListener scrollTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            }
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            // Returns false so the text view still gets the event and its movement method can
            // scroll.
            return false;
        }
    };

    //判断是否需要支持滑动
    private void enableDescScrolling() {
        // Posted so it runs after layout, when getLayout is no longer null; scrolling is enabled
        // only for text longer than 4 lines.
        shareDescText.post(new Runnable() {
            @Override
            public void run() {
                Layout layout = shareDescText.getLayout();
                if (layout != null && layout.getLineCount() > 4) {
                    shareDescText.setMovementMethod(ScrollingMovementMethod.getInstance());
                    shareDescText.setOnTouchListener(scrollTouchListener);
                }

            }
        });
    }

    /**
     * 参数都是从缓存中获取到的
     * {@link SalesPromotionShareActivity#shareMiniProgram()}
     * {@link SalesPromotionShareActivity#saveToGallery()}
     *
     * @return 是否已生成分享海报
     */
    private boolean ensurePosterBuilt() {
        // Shared gate for preview, share and save: both bitmaps must have loaded, or the user gets
        // a retry toast and the caller stops.
        if (!posterReady || !wxCodeReady) {
            ToastUtil.showMessage("海报还未加载，请稍后重试");
            return false;
        }
        // Built once and cached; later calls reuse it, so store data that arrives after this point
        // does not change the poster.
        if (shareBitmap == null) {
            //绘制海报
            View view = LayoutInflater.from(this).inflate(R.layout.layout_sales_promotion_share_post, null);
            // The poster layout is sized to posterBitmap, so its dimensions follow the 5:8 size
            // set in compressPoster.
            int width = posterBitmap.getWidth();
            int height = posterBitmap.getHeight();
            View layout = view.findViewById(R.id.content);
            // 设置宽高
            layout.setLayoutParams(new LinearLayout.LayoutParams(width, height));
            ImageView ivBg = (ImageView) view.findViewById(R.id.iv_bg);
            ivBg.setImageBitmap(posterBitmap);
            ImageView ivMP = (ImageView) view.findViewById(R.id.iv_mini_program);
            ivMP.setImageBitmap(wxCodeBitmap);
            //两个文本内容预览
            TextView tvShopName = (TextView) view.findViewById(R.id.tv_shop_name);
            // Missing store data leaves the name and address views with whatever text the layout
            // provides.
            if (storeData != null && !TextUtils.isEmpty(storeData.getStoreName())) {
                tvShopName.setText(storeData.getStoreName());
            }
            TextView tvShopAddress = (TextView) view.findViewById(R.id.tv_shop_address);
            if (storeData != null && !TextUtils.isEmpty(storeData.getStoreAddress())) {
                tvShopAddress.setText("店铺地址: " + storeData.getStoreAddress());
            }
            // The rendered bitmap is what preview, Moments sharing and gallery saving use.
            shareBitmap = renderViewToBitmap(view, width, height);
        }
        return true;
    }

    @Override
    public SalesPromotionSharePresenter createPresenter() {
        return new SalesPromotionSharePresenter(this);
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {

    }


    /**
     * 异步加载图片的Drawable
     */
    public static class BitmapDrawableWrapper extends BitmapDrawable {

        protected Drawable drawable;

        /**
         * Side length in pixels of the square the loaded bitmap is drawn into; the caller passes
         * textHeight.
         */
        int size = 0;

        public BitmapDrawableWrapper(Context context, int size) {
            this.size = size;
        }

        /**
         * Draws the base drawable first, then the loaded image once setBitmap has supplied it;
         * before that only the empty base is drawn.
         */
        @Override
        public void draw(Canvas canvas) {
            super.draw(canvas);
            if (this.drawable != null) {
                this.drawable.draw(canvas);
            }
        }

        /**
         * Wraps the loaded bitmap, bounds it to the size square and requests a redraw of this
         * drawable.
         */
        public void setBitmap(Bitmap bitmap) {
            this.drawable = new BitmapDrawable(bitmap);
            this.drawable.setBounds(new Rect(0, 0, size, size));
            invalidateSelf();
        }
    }

    /**
     * 获取商品分类成功
     */
    @Override
    public void getSalesPromotionGoodsTitleSuccess(SalesPromotionGoodsTabTitleRespBean.DataBean data) {
        if (data != null) {
            // Appends the returned categories to the list cleared on tap; an empty or missing list
            // goes to the error path.
            if (GeneralUtils.isNotNullOrZeroSize(data.getCategories())) {
                for (int i = 0; i < data.getCategories().size(); i++) {
                    categories.add(data.getCategories().get(i));
                }
                goToSalesPromotionGoodsActivity();
            } else {
                getSalesPromotionGoodsTitleError(null);
            }
        } else {
            getSalesPromotionGoodsTitleError(null);
        }
    }

    /**
     * 获取商品分类失败
     */
    @Override
    public void getSalesPromotionGoodsTitleError(BaseRespBean t) {
        // Opens the goods screen even on failure, carrying whatever categories were collected,
        // which is an empty list after the clear in onClick.
        goToSalesPromotionGoodsActivity();
    }

    /**
     * 转商品列表页面
     */
    public void goToSalesPromotionGoodsActivity() {
        Intent intent = new Intent();
        intent.setClass(this, SalesPromotionGoodsActivity.class);
        intent.putExtra(CONSTANT_ELEMENT_DESC, activityId);
        // The category list is sent as a parcelable list together with the activity id, using the
        // same keys this class declares.
        intent.putParcelableArrayListExtra(CONSTANT_TITLES_DESC, categories);
        startActivity(intent);
    }
}
