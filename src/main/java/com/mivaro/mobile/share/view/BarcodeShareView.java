/*
 * Builds a shareable product card from a JSON payload and keeps it laid out with no parent.
 * initData stores the payload in fields, then picks one promotional sub-layout by barcodeType,
 * inflating its ViewStub once, and binds prices and texts. bindContentViews then fills the parts
 * every card shares, including a QR bitmap generated on the device. The server-issued code comes
 * next. When source is "1", initXdQrcode is called directly. Otherwise page and pageScene are
 * derived from the url, createShortUrl rewrites pageScene, and its success callback calls
 * initQrcode, which reads both fields. remeasureLayout gives the view real bounds after binding
 * and again when the server code arrives.
 */
package com.mivaro.mobile.share.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.hps.factory.HPSServiceControl;
import com.mivaro.hps.interfaces.HPSEncodeService;
import com.mivaro.hps.interfaces.HPSErrorCorrectionLevel;
import com.mivaro.hps.interfaces.HPSSpaceLevel;
import com.mivaro.hps.params.HPSEncodeParams;
import com.mivaro.hps.params.HPSResponseBean;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.share.R;
import com.mivaro.mobile.share.task.LongToShortTask;
import com.mivaro.mobile.share.task.MiniCodeTask;
import com.mivaro.mobile.share.task.XdMiniCodeTask;
import com.mivaro.mobile.share.util.FormatUtil;
import com.mivaro.mobile.share.util.SPMUtil;
import com.mivaro.mobile.share.util.ShareUtil;

import java.net.URLDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BarcodeShareView extends FrameLayout {
    public static final String PROMOTION_SWITCH = "PromotionSwitch";
    /**
     * Picks the sub-layout in initData: 1, 2, 5, 3 and 4 each have their own branch, and any other
     * value, including 0 for a missing key, uses the normal layout.
     */
    private int barcodeType;
    private String brandLogoUrl;
    private String barcodeImageUrl;
    private long startTime;
    private long endTime;
    private String productName;
    private String productDesc;
    private String salePrice;
    private String snPrice;
    private String discount;
    private String barcodeUrl;
    /**
     * A percentage, shown in the progress row only when it is above 0.
     */
    private int progress = 0;
    private String cxLabel;
    private JSONArray serviceLabels;
    private String pinSalePrice;
    private String pinPrice;
    private int salesCount;
    private int groupNumber;
    /**
     * "1" sends initData down the initXdQrcode path; any other value uses the short-link path.
     */
    private String source = "";

    /**
     * Both are set in initData. The createShortUrl callback overwrites pageScene with the
     * shortened value. initQrcode reads both, so it needs them set before it runs.
     */
    private String page;
    private String pageScene;

    private ImageView shareImage;
    private ImageView brandLogoImage;
    private ImageView barcodeImage;
    private TextView productNameText;
    private ImageView juIcon;
    private View temaiLayout;
    private View qiangLayout;
    private View normalLayout;
    private View bybtLayout;
    private View juLayout;
    private TextView startTimeText;
    private TextView endTimeText;
    private ProgressBar progressBar;
    private TextView progressText;
    private TextView priceText;
    private TextView deletePriceText;
    private TextView subtitleText;
    private TextView discountText;
    private TextView cxText;
    private LinearLayout serviceLayout;
    private View qiangTimeLayout;
    private View qiangProgressLayout;
    private View temaiIcon;
    private ImageView qiangIcon;
    private TextView juProgressText;
    private View pinLayout;
    private TextView pinProgressText;
    private TextView groupText;
    private Context context;

    /**
     * Shows the first character at 11dp and the rest at 17dp. For a 6-character string, index 0 is
     * small and indexes 1 to 5 are large. An empty string would throw, because the first span
     * always ends at index 1.
     */
    private SpannableString buildPriceSpan(String price) {
        SpannableString spannableString = new SpannableString(price);
        spannableString.setSpan(new AbsoluteSizeSpan(11, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(17, true), 1, price.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private void remeasureLayout() {
        // UNSPECIFIED on both axes lets the view take the natural size of its content. The layout
        // call at 0,0 then gives it bounds without a parent having to lay it out.
        measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /**
     * Binds the views shared by every card type. It runs after the type branch so it can find
     * views that sit inside the sub-layout just inflated.
     */
    private void bindContentViews() {
        cxText = findViewById(R.id.tv_cx);
        cxText.setText(cxLabel);
        // Visibility is only ever raised to VISIBLE, so an empty label keeps whatever visibility
        // the layout declares.
        if (!TextUtils.isEmpty(cxLabel)) {
            cxText.setVisibility(VISIBLE);
        }

        serviceLayout = findViewById(R.id.ll_service);

        if (serviceLabels != null && serviceLabels.length() > 0) {

            // Inflates one service row per array entry and appends it. Calling initData twice adds
            // the rows a second time.
            for (int i = 0; i < serviceLabels.length(); i++) {
                String label = serviceLabels.optString(i);
                View view = inflate(context, R.layout.service_layout, null);
                TextView tvService = view.findViewById(R.id.tv_service);
                tvService.setText(label);
                serviceLayout.addView(view);
            }
        }
        productNameText = findViewById(R.id.product_share_name);
        productNameText.setText(productName);

        barcodeImage = findViewById(R.id.share_barcode);
        // Sets the locally generated QR bitmap first. A later successful fetch in initQrcode or
        // initXdQrcode loads into the same ImageView and replaces it. If generation fails, the
        // image keeps its layout default.
        Bitmap bitmap = createQRCode(ShareUtil.shareWebUrl(barcodeUrl, 7));
        if (bitmap != null) {
            barcodeImage.setImageBitmap(bitmap);
            barcodeImage.setScaleType(ImageView.ScaleType.FIT_XY);
        }
    }

    /**
     * 二维码
     *
     * @param url 二维码内容
     */
    public Bitmap createQRCode(String url) {
        // Asks for a 500-pixel square with UTF-8 content and error correction level H, the highest
        // QR level.
        HPSEncodeParams param = new HPSEncodeParams.Builder()
                .setContent(url)
                .setSize(500)//生成二维码图片大小
                .setCharacterSet("UTF-8")
                .setSpaceLevel(HPSSpaceLevel.H)
                .setErrorCorrectionLevel(HPSErrorCorrectionLevel.H)
                .build(false);
        // Looks the encode service up from the singleton registry on each call, and encodes
        // synchronously on the calling thread.
        HPSEncodeService creater = HPSServiceControl.getInstance().getService(HPSEncodeService.class);
        HPSResponseBean<Bitmap> bitmap = creater.syncCreateQRCode(param);
        // Only response code "0000" counts as success. Every other outcome returns null, so
        // callers must check for it.
        if (bitmap != null && bitmap.getCode().equals("0000")) {
            return bitmap.getData();
        }
        return null;
    }

    /**
     * subtitleText is null-checked because the type 4 branch never assigns it. priceText and
     * deletePriceText must already be bound. The strike-through is added to the paint's existing
     * flags.
     */
    private void bindPriceViews() {
        if (subtitleText != null) {
            subtitleText.setText(productDesc);
        }

        if (!TextUtils.isEmpty(salePrice)) {
            SpannableString spannableString = buildPriceSpan(String.format(context.getString(R.string.sale_price), salePrice));
            priceText.setText(spannableString);
        }
        if (!TextUtils.isEmpty(snPrice)) {
            deletePriceText.setText(String.format(context.getString(R.string.sale_price), snPrice));
            deletePriceText.getPaint().setFlags(deletePriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    public BarcodeShareView(@NonNull Context context) {
        this(context, null);
    }

    public BarcodeShareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The layout is inflated with no root, so its XML root layout params are ignored. addView
        // then applies FrameLayout defaults. All later findViewById calls search this tree.
        addView(LayoutInflater.from(context).inflate(R.layout.barcode_share_dialog_view, null));

    }

    /**
     * Sends url to the shortening task. On success the returned data becomes pageScene and
     * initQrcode starts, so page must already be set. On failure nothing changes and the local QR
     * bitmap stays.
     */
    public void createShortUrl(String url) {
        SuningNetTask.OnResultListener listener = new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                if (result != null && result.isSuccess()) {
                    pageScene = result.getData().toString();
                    initQrcode();
                }
            }
        };
        SuningNetTask<JSONObject> netTask = new LongToShortTask(url);
        netTask.setOnResultListener(listener);
        netTask.execute();
    }

    /**
     * Missing keys come back as 0, "" or, for the label array, null from the opt getters. Nothing
     * is validated.
     */
    public void initData(String data, String url) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            barcodeType = jsonObject.optInt("barcodeType");

            brandLogoUrl = jsonObject.optString("barcodeBrandLogo");
            barcodeImageUrl = jsonObject.optString("barcodeImageUrl");
            startTime = jsonObject.optLong("barcodeStartTime");
            endTime = jsonObject.optLong("barcodeEndTime");
            productName = jsonObject.optString("barcodeProductName");
            productDesc = jsonObject.optString("barcodeProductDesc");
            discount = jsonObject.optString("barcodeDiscount");
            salePrice = jsonObject.optString("barcodePrice");
            snPrice = jsonObject.optString("barcodeSNPrice");
            barcodeUrl = jsonObject.optString("barcodeUrl");
            progress = jsonObject.optInt("barcodeProgress");
            cxLabel = jsonObject.optString("cxLabel");
            serviceLabels = jsonObject.optJSONArray("fwLable");
            pinSalePrice = jsonObject.optString("price");
            pinPrice = jsonObject.optString("pgprice");
            salesCount = jsonObject.optInt("sales");
            groupNumber = jsonObject.optInt("groupNumber");
            source = jsonObject.optString("source");
            String midSkip = jsonObject.optString("midSkip");
            // The main product image is always requested, even when its URL is empty. The brand
            // logo is loaded only when a URL is present.
            brandLogoImage = findViewById(R.id.iv_brand_logo);
            shareImage = findViewById(R.id.share_img);
            Meteor.with(context).loadImage(barcodeImageUrl, shareImage, -1);
            if (!TextUtils.isEmpty(brandLogoUrl)) {
                Meteor.with(context).loadImage(brandLogoUrl, brandLogoImage);
            }

            // The lookups are null until the matching ViewStub has been inflated. On later calls
            // they find the already inflated layout. That matters because ViewStub.inflate throws
            // once the stub has been replaced.
            temaiLayout = findViewById(R.id.rl_temai);
            qiangLayout = findViewById(R.id.rl_qiang);
            normalLayout = findViewById(R.id.rl_nrmal);
            serviceLayout = findViewById(R.id.ll_service);
            temaiIcon = findViewById(R.id.iv_temai);

            if (barcodeType == 1) {
                temaiIcon.setVisibility(VISIBLE);
                //特卖
                if (temaiLayout == null) {
                    temaiLayout = ((ViewStub) findViewById(R.id.vs_temai)).inflate();
                }
                temaiLayout.setVisibility(VISIBLE);
                endTimeText = findViewById(R.id.tv_end_time);
                discountText = findViewById(R.id.tv_dsicount);
                subtitleText = findViewById(R.id.product_sub_title);
                priceText = findViewById(R.id.tv_price);
                deletePriceText = findViewById(R.id.tv_price_delete);
                cxText = findViewById(R.id.tv_cx);

                bindPriceViews();
                // A missing or zero end time hides the text but keeps its space (INVISIBLE). A
                // missing discount removes its view entirely (GONE).
                if (endTime > 0) {
                    endTimeText.setText(String.format(context.getString(R.string.temai_text), FormatUtil.getDateToString2(endTime)));
                } else {
                    endTimeText.setVisibility(INVISIBLE);
                }
                if (!TextUtils.isEmpty(discount)) {
                    discountText.setText(discount);
                    discountText.setVisibility(VISIBLE);
                } else {
                    discountText.setVisibility(GONE);
                }
            } else if (barcodeType == 2) {
                //抢购
                if (qiangLayout == null) {
                    qiangLayout = ((ViewStub) findViewById(R.id.vs_qiang)).inflate();
                }
                qiangLayout.setVisibility(VISIBLE);
                endTimeText = findViewById(R.id.tv_end_time);
                startTimeText = findViewById(R.id.tv_start_time);
                subtitleText = findViewById(R.id.product_sub_title);
                priceText = findViewById(R.id.tv_price);
                deletePriceText = findViewById(R.id.tv_price_delete);
                progressBar = findViewById(R.id.pb_qiang);
                progressText = findViewById(R.id.tv_progress);
                qiangTimeLayout = findViewById(R.id.ll_qiang_time);
                qiangProgressLayout = findViewById(R.id.ll_qiang_progress);
                cxText = findViewById(R.id.tv_cx);
                qiangIcon = findViewById(R.id.iv_icon_qiang);

                // The switch defaults to "1" when unset. "1" selects one icon drawable; any other
                // value selects the other.
                if(TextUtils.equals("1",SPMUtil.getSwtichValue(PROMOTION_SWITCH,"1"))){
                    qiangIcon.setImageResource(R.drawable.share_icon_qiang);
                }else {
                    qiangIcon.setImageResource(R.drawable.icon_qiang);
                }

                bindPriceViews();
                // For progress 45, the bar is set to 45 and the text is formatted with "45%". Zero
                // or a negative value hides the whole row.
                if (progress > 0) {
                    qiangProgressLayout.setVisibility(VISIBLE);
                    progressBar.setProgress(progress);
                    progressText.setText(String.format(context.getString(R.string.qiang_progress), progress + "%"));
                } else {
                    qiangProgressLayout.setVisibility(GONE);
                }
                // The time row needs both a start and an end above 0; if either is missing the row
                // is hidden.
                if (startTime > 0 && endTime > 0) {
                    qiangTimeLayout.setVisibility(VISIBLE);
                    startTimeText.setText(FormatUtil.getDateToString(startTime));
                    endTimeText.setText(FormatUtil.getDateToString(endTime));
                } else {
                    qiangTimeLayout.setVisibility(GONE);
                }
            } else if (barcodeType == 5) {
                if (bybtLayout == null) {
                    bybtLayout = ((ViewStub) findViewById(R.id.vs_bybt)).inflate();
                }
                bybtLayout.setVisibility(VISIBLE);
                endTimeText = findViewById(R.id.tv_end_time);
                startTimeText = findViewById(R.id.tv_start_time);
                subtitleText = findViewById(R.id.product_sub_title);
                priceText = findViewById(R.id.tv_price);
                deletePriceText = findViewById(R.id.tv_price_delete);
                progressBar = findViewById(R.id.pb_qiang);
                progressText = findViewById(R.id.tv_progress);
                qiangTimeLayout = findViewById(R.id.ll_qiang_time);
                qiangProgressLayout = findViewById(R.id.ll_qiang_progress);
                cxText = findViewById(R.id.tv_cx);
                qiangIcon = findViewById(R.id.iv_icon_qiang);

                bindPriceViews();
                if (progress > 0) {
                    qiangProgressLayout.setVisibility(VISIBLE);
                    progressBar.setProgress(progress);
                    progressText.setText(String.format(context.getString(R.string.qiang_progress), progress + "%"));
                } else {
                    qiangProgressLayout.setVisibility(GONE);
                }
                if (startTime > 0 && endTime > 0) {
                    qiangTimeLayout.setVisibility(VISIBLE);
                    startTimeText.setText(FormatUtil.getDateToString(startTime));
                    endTimeText.setText(FormatUtil.getDateToString(endTime));
                } else {
                    qiangTimeLayout.setVisibility(GONE);
                }
            } else if (barcodeType == 3) {
                if (juLayout == null) {
                    juLayout = ((ViewStub) findViewById(R.id.vs_ju)).inflate();
                }
                endTimeText = findViewById(R.id.tv_end_time);
                juProgressText = findViewById(R.id.tv_ju_qiang_progress);
                priceText = findViewById(R.id.tv_price);
                deletePriceText = findViewById(R.id.tv_price_delete);
                juIcon = findViewById(R.id.iv_icon_ju);
                if(TextUtils.equals("1",SPMUtil.getSwtichValue(PROMOTION_SWITCH,"1"))){
                    juIcon.setImageResource(R.drawable.share_icon_ju);
                }else {
                    juIcon.setImageResource(R.drawable.icon_ju);
                }
                // With 120 sales the progress string gets "120". With 0 a fixed text is shown
                // instead.
                if (salesCount > 0) {
                    juProgressText.setText(String.format(context.getString(R.string.ju_qiang_progress), salesCount + ""));
                } else {
                    juProgressText.setText(R.string.ju_qiang_hot);
                }
                if (endTime > 0) {
                    endTimeText.setText(String.format(context.getString(R.string.ju_text), FormatUtil.getDateToString3(endTime)));
                } else {
                    endTimeText.setVisibility(INVISIBLE);
                }
                bindPriceViews();
            } else if (barcodeType == 4) {
                if (pinLayout == null) {
                    pinLayout = ((ViewStub) findViewById(R.id.vs_pin)).inflate();
                }
                pinProgressText = findViewById(R.id.tv_pin_qiang_progress);
                priceText = findViewById(R.id.tv_price);
                deletePriceText = findViewById(R.id.tv_price_delete);
                groupText = findViewById(R.id.tv_group);
                groupText.setText(String.format(context.getString(R.string.pin_group_text), groupNumber + ""));
                groupText.setVisibility(VISIBLE);
                if (!TextUtils.isEmpty(pinPrice)) {
                    SpannableString spannableString = buildPriceSpan(String.format(context.getString(R.string.sale_price), pinPrice));
                    priceText.setText(spannableString);
                }
                if (!TextUtils.isEmpty(pinSalePrice)) {
                    deletePriceText.setText(String.format(context.getString(R.string.sale_price), pinSalePrice));
                    deletePriceText.getPaint().setFlags(deletePriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }

                // With no sales the pin progress text keeps its layout default.
                if (salesCount > 0) {
                    pinProgressText.setText(String.format(context.getString(R.string.pin_qiang_progress), salesCount + ""));
                }
            } else {
                if (normalLayout == null) {
                    normalLayout = ((ViewStub) findViewById(R.id.vs_normal)).inflate();
                }
                normalLayout.setVisibility(VISIBLE);
                subtitleText = findViewById(R.id.product_sub_title);
                priceText = findViewById(R.id.tv_price);
                deletePriceText = findViewById(R.id.tv_price_delete);
                cxText = findViewById(R.id.tv_cx);
                bindPriceViews();
            }
            bindContentViews();
            // With source "1", page and scene are read straight from the raw url, without decoding
            // or shortening.
            if (TextUtils.equals("1", source)) {
                initXdQrcode(FormatUtil.getPage(url), FormatUtil.getPageSecene(url));
            } else {
                // With midSkip "1", the whole url becomes the scene and page is read from it.
                // Otherwise the url is URL-decoded, a target page is pulled out, and both values
                // come from that target.
                if (TextUtils.equals("1", midSkip)) {
                    pageScene = url;
                    page = FormatUtil.getPage(url);
                } else {
                    String targetUrl = URLDecoder.decode(url, "utf-8");
                    String targetPage = FormatUtil.getTargetPage(targetUrl);
                    page = FormatUtil.getPage(targetPage);
                    pageScene = FormatUtil.getPageSecene(targetPage);
                }
                // The scene chosen above is shortened before the code request, which starts from
                // the callback.
                createShortUrl(pageScene);
            }

            // Runs right after the network tasks are started, so it measures the card with the
            // locally generated QR image in place.
            remeasureLayout();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {

        }
    }

    /**
     * Relies on page and pageScene from initData and createShortUrl. On success the returned path
     * is loaded into the barcode image and the card is measured again.
     */
    public void initQrcode() {
        SuningNetTask.OnResultListener listener = new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                if (result != null && result.isSuccess()) {
                    String qrcodePath = result.getData().toString();
                    Meteor.with(context).loadImage(qrcodePath, barcodeImage);
                    remeasureLayout();
                }
            }
        };
        SuningNetTask<JSONObject> netTask = new MiniCodeTask(page, pageScene);
        netTask.setOnResultListener(listener);
        netTask.execute();
    }

    /**
     * The parameters shadow the fields, so page and pageScene stay untouched. Unlike initQrcode,
     * success does not remeasure the card.
     */
    public void initXdQrcode(String page, String pageScene) {
        SuningNetTask.OnResultListener listener = new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                if (result != null && result.isSuccess()) {
                    String qrcodePath = result.getData().toString();
                    Meteor.with(context).loadImage(qrcodePath, barcodeImage);
                }
            }
        };
        SuningNetTask<JSONObject> netTask = new XdMiniCodeTask(page, pageScene);
        netTask.setOnResultListener(listener);
        netTask.execute();
    }
}
