/*
 * Builds a product share card from a JSON string and fills in its barcode image. initData parses
 * the payload into the fields, then calls initBasicViews, initBarcode and measureAndLayout in that
 * order. initBasicViews inflates exactly one of two stubbed price layouts (group-buy when dsjType
 * is "2", normal otherwise) and binds prices, the timing row and the activity icon. initBarcode
 * binds the promotion labels, which needs the views that initBasicViews looked up, and then starts
 * an asynchronous mini-code request whose listener loads the returned image. Any failure on that
 * path falls back to a QR bitmap encoded locally by showDefaultBarcode. The layout pass in
 * initData runs before those network callbacks, which set the barcode image later.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.hps.factory.HPSServiceControl;
import com.mivaro.hps.interfaces.HPSEncodeService;
import com.mivaro.hps.interfaces.HPSErrorCorrectionLevel;
import com.mivaro.hps.interfaces.HPSSpaceLevel;
import com.mivaro.hps.params.HPSEncodeParams;
import com.mivaro.hps.params.HPSResponseBean;
import com.mivaro.mobile.commonview.shape.RoundImageView;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.share.R;
import com.mivaro.mobile.share.model.LableModel;
import com.mivaro.mobile.share.task.LongToShortTask;
import com.mivaro.mobile.share.task.MiniCodeTask;
import com.mivaro.mobile.share.task.XdMiniCodeTask;
import com.mivaro.mobile.share.util.FormatUtil;
import com.mivaro.mobile.share.util.ShareUtil;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShareToWeiXinView extends FrameLayout {
    private Context context;
    View contentView;
    private List<String> picList = new ArrayList<>();
    private String productName;
    private int barcodeType;
    private long barcodeEndTime;
    private TextView productShareName;
    private String productDesc;
    private String price;
    private String groupPrice;
    private String snPrice;
    private String barcodeUrl;
    private String pageUrl;
    private ImageView barcodeImage;
    private String shortUrl;
    private List<LableModel> promotionLabels;
    private String vipFlag;
    //活动类型，2 为拼购
    private String saleType;
    /**
     * Read from the "sales" key; when positive, bindGroupBuy shows it in the "already bought"
     * text, otherwise the title row is hidden.
     */
    private int salesCount;
    /**
     * When "1", pageUrl is passed unchanged to the short-URL request instead of being decoded and
     * parsed first.
     */
    String midSkip;
    private RoundImageView productImage;
    private ImageView superPriceTag;
    public static final String TAG = "ShareToWeiXinView";
    public static final String PROMOTION_SWITCH = "PromotionSwitch";
    private String source = "";//1小店
    private TextView priceCcText;
    private TextView priceText;
    private TextView priceTitleText;
    private TextView priceDeleteText;
    private TextView startTimeText;
    private TextView promoText2;
    private TextView promoText;
    private ImageView promoIcon2;
    private ImageView promoIcon;
    private View titleLayout;
    View normalLayoutView;
    private TextView productSubTitle;
    //拼购价
    TextView promotionPrice;
    //参考价
    TextView referencePrice;
    //已有人参与
    TextView buyNum;
    ViewStub pinLayoutStub;
    View pinLayoutView;
    ViewStub normalLayoutStub;
    ImageView activityIcon;

    /**
     * Shown beside the price in the normal layout, and as the buyNum text in the group-buy layout.
     */
    private String priceTitle;

    public ShareToWeiXinView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflating with a null root drops the layout root's own layout_ attributes, so addView
        // gives it the FrameLayout's default parameters.
        contentView = LayoutInflater.from(context).inflate(R.layout.share_wx_circle_view, null);
        addView(contentView);
    }

    public ShareToWeiXinView(@NonNull Context context) {
        this(context, null);
    }

    //大号价格样式
    private SpannableString bigPriceSpan(String content) {
        return priceSpan(content, true);
    }

    //价格样式：首字符 11sp，其余按 isBig 放大
    private SpannableString priceSpan(String content, boolean isBig) {
        // The first character is always set to 11sp. When isBig is true, the rest of the text up
        // to the end is 24sp. Otherwise only characters 1 to length-2 are 18sp and the last two
        // keep the default size. For example, a 6-character string with isBig false gets 11sp on
        // [0,1), 18sp on [1,4) and no span on [4,6). Content must be at least three characters
        // when isBig is false, so that stop is not below start.
        int start = 1;
        int stop = 0;
        int size = 0;
        if (isBig) {
            stop = content.length();
            size = 24;
        } else {
            stop = content.length() - 2;
            size = 18;
        }
        SpannableString ss = new SpannableString(content);
        ss.setSpan(new AbsoluteSizeSpan(11, true), 0, start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(size, true), start, stop, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    private void measureAndLayout() {
        // A MeasureSpec of 0 is UNSPECIFIED with size 0, so the view measures to its content size;
        // layout then places it at the origin with exactly that size.
        measure(0, 0);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    private void initBarcode() {
        // Uses promoText and the other label views that initBasicViews looks up, so initData must
        // call initBasicViews first.
        bindPromotionLabels();

        productShareName = findViewById(R.id.product_share_name);
        productShareName.setText(productName);
        barcodeImage = findViewById(R.id.share_barcode);
        if (!TextUtils.isEmpty(pageUrl)) {
            try {
                // Source "1" requests a mini-code directly from the page and scene parsed out of
                // pageUrl, with no short-URL step.
                if (TextUtils.equals("1", source)) {
                    String xdPage = FormatUtil.getPage(pageUrl);
                    String xdSence = FormatUtil.getPageSecene(pageUrl);
                    initXdQrcode(xdPage, xdSence);
                } else {
                    if (!TextUtils.equals("1", midSkip)) {
                        // Overwrites the pageUrl field with the decoded target page. initQrcode
                        // later derives its page from this field.
                        pageUrl = URLDecoder.decode(pageUrl, "utf-8");
                        pageUrl = FormatUtil.getTargetPage(pageUrl);
                        this.shortUrl = FormatUtil.getPageSecene(pageUrl);
                    } else {
                        this.shortUrl = pageUrl;
                    }
                    // Asynchronous: on success its listener stores the short URL and calls
                    // initQrcode, and on failure it falls back to showDefaultBarcode.
                    createShortUrl(shortUrl);
                }
            } catch (Exception e) {
                showDefaultBarcode();
            }
        } else {
            showDefaultBarcode();
        }
    }

    /**
     * priceText and priceTitleText exist only after initNormalLayout, so the group price is
     * bound only when they exist.
     */
    private void bindGroupBuy() {
        // Chosen only for barcodeType 4. The title row shows the sales count with the group-buy
        // icon, or is hidden when the count is 0 or the key was missing.
        if (salesCount > 0) {
            titleLayout.setVisibility(View.VISIBLE);
            activityIcon.setImageResource(R.drawable.share_icon_pingou_multi);
            startTimeText.setText(String.format(context.getResources().getString(R.string.share_already_buy_num), salesCount) );
        } else {
            titleLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(groupPrice) && priceText != null) {
            priceText.setText(bigPriceSpan(String.format(context.getString(R.string.sale_price), groupPrice)));
            priceTitleText.setText(priceTitle);
        }
    }

    private void bindNormalPrice() {
        if (productSubTitle != null) {
            productSubTitle.setText(productDesc);
        }

        // Type 8 shows the new-user tip and takes priority over any end time. optLong returns 0
        // for a missing key, so the title row is then hidden.
        if(barcodeType == 8) {
            titleLayout.setVisibility(View.VISIBLE);
            startTimeText.setText(context.getResources().getString(R.string.share_newer_tip_txt));
        } else if (barcodeEndTime > 0) {
            titleLayout.setVisibility(View.VISIBLE);
            startTimeText.setText(String.format(context.getResources().getString(R.string.share_end_time), FormatUtil.getDateToStringNew(barcodeEndTime) ));
        } else {
            titleLayout.setVisibility(View.GONE);
        }

        // This branch uses the pin-layout views. initBasicViews inflates that layout under the
        // same saleType test, so these fields are set here.
        if ("2".equals(saleType)) {
            referencePrice.setText(String.format(context.getString(R.string.sale_price), snPrice));
            if (!TextUtils.isEmpty(price)) {
                promotionPrice.setText(priceSpan(String.format(context.getString(R.string.sale_price_cou), price), false));
            }
            buyNum.setText(priceTitle);
            pinLayoutView.setVisibility(VISIBLE);
        } else {
            if (!TextUtils.isEmpty(price)) {
                priceText.setText(bigPriceSpan(String.format(context.getString(R.string.sale_price), price)));
                priceTitleText.setText(priceTitle);
            }
            if (!TextUtils.isEmpty(snPrice)) {
                // Type 9 shows snPrice as a plain secondary price. Every other type shows it
                // struck through in priceDeleteText.
                if(barcodeType == 9) {
                    priceCcText.setVisibility(View.VISIBLE);
                    priceDeleteText.setVisibility(View.GONE);
                    priceCcText.setText(String.format(context.getString(R.string.sale_price), snPrice));
                } else {
                    priceCcText.setVisibility(View.GONE);
                    priceDeleteText.setVisibility(View.VISIBLE);
                    priceDeleteText.setText(String.format(context.getString(R.string.sale_price), snPrice));
                    // The strike-through bit is added to the paint's existing flags.
                    priceDeleteText.getPaint().setFlags(priceDeleteText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
            // The VIP tag is only ever made visible here, never hidden, so it keeps the layout's
            // default otherwise.
            if("1".equals(vipFlag)) {
                superPriceTag.setVisibility(VISIBLE);
            }
            normalLayoutView.setVisibility(VISIBLE);
        }
    }

    private void showDefaultBarcode() {
        // Encodes the share URL built from barcodeUrl. If encoding fails and returns null, the
        // image view is left as it was.
        String url = ShareUtil.shareWebUrl(barcodeUrl, 7);
        Bitmap bitmap = createQRCode(url);
        if (bitmap != null) {
            barcodeImage.setImageBitmap(bitmap);
            barcodeImage.setScaleType(ImageView.ScaleType.FIT_XY);
        }
    }

    public Bitmap createQRCode(String content) {
        HPSEncodeParams params = new HPSEncodeParams.Builder()
                .setContent(content)
                .setSize(500)//画布大小
                .setCharacterSet("UTF-8")//字符集
                .setSpaceLevel(HPSSpaceLevel.H)//边距级别
                .setErrorCorrectionLevel(HPSErrorCorrectionLevel.H)//容错级别
                .build(false);
        // Runs the encode synchronously on the calling thread and returns the resulting bitmap.
        HPSResponseBean<Bitmap> responseBean = HPSServiceControl.getInstance().getService(HPSEncodeService.class).syncCreateQRCode(params);
        // Only response code "0000" is treated as success; any other code, or a null response,
        // yields null.
        if (null != responseBean && responseBean.getCode().equals("0000")) {
            return responseBean.getData();
        }
        return null;
    }

    public void createShortUrl(String longUrl) {
        SuningNetTask.OnResultListener listener = new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                if (result != null && result.isSuccess()) {
                    // Stores the result in the shortUrl field, which initQrcode passes as the
                    // scene of the mini-code request.
                    shortUrl = result.getData().toString();
                    initQrcode();
                } else {
                    showDefaultBarcode();
                }
            }
        };
        LongToShortTask task = new LongToShortTask(longUrl);
        task.setOnResultListener(listener);
        task.execute();
    }

    void initBasicViews() {
        RoundImageView mIvLogo = findViewById(R.id.iv_logo);
        productImage = findViewById(R.id.iv1);
        // Only the first picture is shown on the card, even though up to five are kept.
        if (picList.size() > 0) {
            Meteor.with(context)
                    .loadImage(picList.get(0), productImage, -1);
        }

        startTimeText = findViewById(R.id.tv_start_time);
        titleLayout = findViewById(R.id.ll_title);
        productSubTitle = findViewById(R.id.product_sub_title);
        // Exactly one stub is inflated. The bind methods read only the fields of the layout that
        // matches saleType, so this test must match the one in bindNormalPrice.
        if ("2".equals(saleType)) {
           initPinLayout();
        } else {
           initNormalLayout();
        }

        promoText = findViewById(R.id.tv_cx);
        promoIcon = findViewById(R.id.tv_cx_icon);
        promoText2 = findViewById(R.id.tv_cx_2);
        promoIcon2 = findViewById(R.id.tv_cx_2_icon);
        activityIcon = findViewById(R.id.iv_icon_qiang);
        // barcodeType selects the activity icon and the binding. Type 4 uses bindGroupBuy, which
        // chooses its own icon. Types 2, 3 and 5 to 8 set an icon and bind the normal price. Any
        // other value binds the normal price and then hides the title row, which overrides the
        // visibility set for the end time.
        if (barcodeType == 2) {
            activityIcon.setImageResource(R.drawable.share_icon_ju_multi);
            bindNormalPrice();
        } else if (barcodeType == 3) {
            activityIcon.setImageResource(R.drawable.share_icon_ju_multi);
            bindNormalPrice();
        } else if (barcodeType == 4) {
            bindGroupBuy();
        } else if (barcodeType == 5) {
            activityIcon.setImageResource(R.drawable.share_icon_bybt_multi);
            bindNormalPrice();
        } else if (barcodeType == 6) {
            activityIcon.setImageResource(R.drawable.share_icon_yuyue_multi);
            bindNormalPrice();
        } else if (barcodeType == 7) {
            activityIcon.setImageResource(R.drawable.share_icon_yueding_multi);
            bindNormalPrice();
        } else if (barcodeType == 8) {
            activityIcon.setImageResource(R.drawable.share_icon_newer_multi);
            bindNormalPrice();
        } else {
            bindNormalPrice();
            titleLayout.setVisibility(View.GONE);
        }
    }

    public RoundImageView getIvProduct() {
        return productImage;
    }



    /**
     * 拼购商品
     */
    void initPinLayout() {
        // The stub is replaced by the inflated layout, so initBasicViews calls each of
        // initPinLayout and initNormalLayout at most once.
        pinLayoutStub = findViewById(R.id.pin_layout);
        pinLayoutView = pinLayoutStub.inflate();
        referencePrice = findViewById(R.id.cankao_price);
        buyNum = findViewById(R.id.buy_num);
        promotionPrice = findViewById(R.id.promotion_price);
    }

    /**
     * 一般商品
     */
    void initNormalLayout() {
        normalLayoutStub = findViewById(R.id.normal_layout);
        normalLayoutView = normalLayoutStub.inflate();
        priceTitleText = findViewById(R.id.tv_price_title);
        priceText = findViewById(R.id.tv_price);
        priceDeleteText = findViewById(R.id.tv_price_delete);
        priceCcText = findViewById(R.id.tv_price_cc);
        superPriceTag = findViewById(R.id.super_price_tag);
    }

    /**
     * Returns the live list that initData appends to, not a copy.
     */
    public List<String> getOriginData() {
        return picList;
    }

    /**
     * The opt* calls return 0 or an empty string for missing keys, so absent values fall into the
     * empty or default branches of the bind methods.
     */
    public void initData(String data, String pageUrl) {
        SuningLog.e(TAG, "initData=>" + data);
        try {
            JSONObject root = new JSONObject(data);
            barcodeType = root.optInt("barcodeType");
            barcodeEndTime = root.optLong("barcodeEndTime");
            productName = root.optString("barcodeProductName");
            productDesc = root.optString("barcodeProductDesc");
            price = root.optString("barcodePrice");
            snPrice = root.optString("barcodeSNPrice");
            barcodeUrl = root.optString("barcodeUrl");
            root.optString("price");
            groupPrice = root.optString("pgprice");
            salesCount = root.optInt("sales");
            source = root.optString("source");
            this.pageUrl = pageUrl;
            priceTitle = root.optString("priceTitle");
            root.optString("arrivalPrice");
            vipFlag = root.optString("dsjVipFlag");
            saleType = root.optString("dsjType");
            // promotionLabels stays null when the key is absent or the array is empty, which
            // bindPromotionLabels treats as having no labels.
            JSONArray labels = root.optJSONArray("promotionLabel");
            if (labels != null && labels.length() > 0) {
                promotionLabels = new ArrayList<>();
                for (int i = 0; i < labels.length(); i++) {
                    LableModel lablemodel = new LableModel();
                    JSONObject obj = labels.optJSONObject(i);
                    lablemodel.setLabelText(obj.optString("labelText"));
                    lablemodel.setVipFlag(obj.optBoolean("vipFlag"));
                    promotionLabels.add(lablemodel);
                }
            }
            midSkip = root.optString("midSkip");
            // Unlike the other keys, picList is required: getJSONArray throws when it is missing,
            // which skips all view binding.
            JSONArray array = root.getJSONArray("picList");
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    picList.add(array.getString(i));
                    // Stops after the fifth picture; for example, 8 URLs keep the first 5.
                    if (picList.size() >= 5) {
                        break;
                    }
                }
            }
            initBasicViews();
            initBarcode();
            measureAndLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests a mini-code for the page parsed from the (already rewritten) pageUrl, with shortUrl
     * as the scene. On success the returned image URL is loaded into barcodeImage; on failure the
     * local QR is drawn instead.
     */
    public void initQrcode() {
        SuningNetTask.OnResultListener listener = new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                if (result != null && result.isSuccess()) {
                    String url = result.getData().toString();
                    Meteor.with(context).loadImage(url, barcodeImage);
                } else {
                    showDefaultBarcode();
                }
            }
        };
        MiniCodeTask task = new MiniCodeTask(FormatUtil.getPage(pageUrl), shortUrl);
        task.setOnResultListener(listener);
        task.execute();
    }

    /**
     * Same flow as initQrcode, but used when source is "1" and sends the page and scene parsed
     * directly from the raw pageUrl.
     */
    public void initXdQrcode(String page, String scence) {
        SuningNetTask.OnResultListener listener = new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                if (result != null && result.isSuccess()) {
                    String url = result.getData().toString();
                    Meteor.with(context).loadImage(url, barcodeImage);
                } else {
                    showDefaultBarcode();
                }
            }
        };
        XdMiniCodeTask task = new XdMiniCodeTask(page, scence);
        task.setOnResultListener(listener);
        task.execute();
    }


    /**
     * Shows at most the first two labels. An empty list hides both label texts. With exactly one
     * label, the second text keeps its layout default visibility. A label with empty text still
     * has it set, but its visibility is not changed.
     */
    void bindPromotionLabels() {
        if (promotionLabels == null || promotionLabels.size() <= 0) {
            promoText.setVisibility(View.GONE);
            promoText2.setVisibility(View.GONE);
        } else if (promotionLabels.size() == 1) {
            bindFirstLabel();
        } else if (promotionLabels.size() >= 2) {
            bindFirstLabel();
            String lableText = promotionLabels.get(1).getLabelText();
            boolean vipFlag = promotionLabels.get(1).isVipFlag();
            promoText2.setText(lableText);
            if (!TextUtils.isEmpty(lableText)) {
                promoText2.setVisibility(View.VISIBLE);
                if (vipFlag) {
                    // The VIP icon is only shown, never hidden, so it keeps its layout default
                    // when vipFlag is false.
                    promoIcon2.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    void bindFirstLabel() {
        String lableText = promotionLabels.get(0).getLabelText();
        boolean vipFlag = promotionLabels.get(0).isVipFlag();
        promoText.setText(lableText);
        if (!TextUtils.isEmpty(lableText)) {
            promoText.setVisibility(View.VISIBLE);
            if (vipFlag) {
                promoIcon.setVisibility(View.VISIBLE);
            }
        }
    }
}
