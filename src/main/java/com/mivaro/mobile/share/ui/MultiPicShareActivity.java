/*
 * Shows a share card built from a JSON extra and sends a bitmap of it to WeChat, or saves it to
 * local storage. onCreate creates and registers the WeChat API and a JumpAppUtil before
 * getIntentData reads the "new_barcode" and "path" extras. setContentView is reached only through
 * initNewShare, which runs only when the JSON is non-empty and the remote switch equals "1".
 * initNewShare parses the JSON into fields, hands it to ShareToWeiXinView and calls
 * setSelectImages, which builds the picture selector and the CardManager when there is more than
 * one image. Every button reads its bitmap from that CardManager, so without it the share buttons
 * do nothing.
 */
package com.mivaro.mobile.share.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobile.SuningBaseActivity;
import com.mivaro.mobile.components.toast.SuningToaster;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.permission.PermissionResultModel;
import com.mivaro.mobile.share.R;
import com.mivaro.mobile.share.adapter.PicShowAdapter;
import com.mivaro.mobile.share.manager.CardManager;
import com.mivaro.mobile.share.manager.PictureSelectorManager;
import com.mivaro.mobile.share.util.JumpAppUtil;
import com.mivaro.mobile.share.util.SPMUtil;
import com.mivaro.mobile.share.util.ShareMeteorCompat;
import com.mivaro.mobile.share.util.ShareUtil;
import com.mivaro.mobile.share.view.ShareToWeiXinView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MultiPicShareActivity extends SuningBaseActivity {

    /**
     * Raw JSON from the "new_barcode" extra; initNewShare parses it field by field and also passes
     * the whole string to ShareToWeiXinView.
     */
    private String jsonBarcode;
    private String path;
    private JSONArray fwLable;
    private long startTime, endTime;
    private int type, sales, groupNumber;
    /**
     * Filled with optString, so a key missing from the JSON yields optString's default rather than
     * null.
     */
    private String logoUrl, imageUrl, barcodeUrl, name, desc, discount, price, snPrice, cxLabel, salePrice, pgPrice;
    private String scene;
    public static final String SHARE_SWITCH = "SpecialShare";//特殊分享渠道配置开关
    public static final String PROMOTION_SWITCH = "PromotionSwitch"; //全民营销开关
    public static final String BARCODE_SHARE_FROM = "shareFrom";
    public static final int BARCODE_SHARE_FROM_PRODUCT_DETAIL = 101;
    public static final int BARCODE_SHARE_FROM_OTHER = 102;
    ShareToWeiXinView mShareToWeiXinView;
    private int progress = 0, mQQShareRequestCode = 10000;
    private RecyclerView picRv, showRv;

    private IWXAPI mWxApi;
    private String source = "", midSkip = "";
    /**
     * Stays null unless setSelectImages received more than one image URL; each click path checks
     * it before asking for the card bitmap.
     */
    private CardManager cardManager;
    private PictureSelectorManager pictureSelectorManager;
    JumpAppUtil jumpAppUtil;

    private void getIntentData(Intent intent) {
        jsonBarcode = intent.getStringExtra("new_barcode");
        path = intent.getStringExtra("path");
        // "1" is passed as the fallback, and only a value equal to "1" turns the new share layout
        // on.
        String mHuoBanSwitch = SPMUtil.getSwtichValue(SHARE_SWITCH, "1");
        if (!TextUtils.isEmpty(jsonBarcode) && "1".equals(mHuoBanSwitch)) {
            initNewShare();
        }
    }

    private void initNewShare() {
        // Must come before every findViewById below, because those views exist only in this
        // layout.
        setContentView(R.layout.barcode_share_dialog_new);
        try {
            JSONObject object = new JSONObject(jsonBarcode);
            type = object.optInt("barcodeType");
            logoUrl = object.optString("barcodeBrandLogo");
            imageUrl = object.optString("barcodeImageUrl");
            startTime = object.optLong("barcodeStartTime");
            endTime = object.optLong("barcodeEndTime");
            name = object.optString("barcodeProductName");
            desc = object.optString("barcodeProductDesc");
            discount = object.optString("barcodeDiscount");
            price = object.optString("barcodePrice");
            snPrice = object.optString("barcodeSNPrice");
            barcodeUrl = object.optString("barcodeUrl");
            progress = object.optInt("barcodeProgress");
            cxLabel = object.optString("couponMsg");
            fwLable = object.optJSONArray("fwLable");
            salePrice = object.optString("price");
            pgPrice = object.optString("pgprice");
            sales = object.optInt("sales");
            groupNumber = object.optInt("groupNumber");
            source = object.optString("source");
            mShareToWeiXinView = (ShareToWeiXinView) findViewById(R.id.share_to_image);
            // initData receives the JSON first; its getOriginData list and product ImageView then
            // feed setSelectImages.
            mShareToWeiXinView.initData(jsonBarcode, path);
            setSelectImages(mShareToWeiXinView.getOriginData(), mShareToWeiXinView.getIvProduct());
            final ImageView close_barcode = (ImageView) findViewById(R.id.share_close);
            close_barcode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            findViewById(R.id.barcode_weixin_shareBtn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SPMUtil.setSpmClick("as8zfRaaaa", "channel", "wxfriend");
                    // When isShowDialog(1) is true the card is shared at once; otherwise the
                    // JumpAppUtil dialog is shown, and the same share runs only from onSureClick.
                    if (jumpAppUtil.isShowDialog(1)) {
                        if (cardManager != null) {
                            Bitmap bitmap = cardManager.getCardBitmap();
                            // The button id tells saveImage which WeChat call to make, so it must
                            // match one of the two ids tested there.
                            saveImage(bitmap, R.id.barcode_weixin_shareBtn);
                        }
                    } else {
                        jumpAppUtil.showDialog(1, new JumpAppUtil.DialogClickListener() {
                            @Override
                            public void onSureClick() {
                                if (cardManager != null) {
                                    Bitmap bitmap = cardManager.getCardBitmap();
                                    saveImage(bitmap, R.id.barcode_weixin_shareBtn);
                                }
                            }
                        });
                    }
                }
            });

            findViewById(R.id.barcode_weixin_friend_shareBtn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SPMUtil.setSpmClick("as8zfRaaaa", "channel", "wxsquare");
                    // Same flow as the first WeChat button, but with channel 2 for the dialog
                    // check and this button's id for saveImage.
                    if(jumpAppUtil.isShowDialog(2)) {
                        if (cardManager != null) {
                            Bitmap bitmap = cardManager.getCardBitmap();
                            saveImage(bitmap, R.id.barcode_weixin_friend_shareBtn);
                        }
                    }else {
                        jumpAppUtil.showDialog(2, new JumpAppUtil.DialogClickListener() {
                            @Override
                            public void onSureClick() {
                                if (cardManager != null) {
                                    Bitmap bitmap = cardManager.getCardBitmap();
                                    saveImage(bitmap, R.id.barcode_weixin_friend_shareBtn);
                                }
                            }
                        });
                    }
                }
            });


            //QQ按钮实际为保存图片到本地
            findViewById(R.id.barcode_qq_shareBtn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SPMUtil.setSpmClick("as8zfRaaaa", "channel", "download");
                    // Saves the card bitmap through ShareMeteorCompat; a toast appears only on
                    // success, and a failed save shows nothing.
                    shareBitmapToQQ();
                }
            });
        } catch (JSONException e) {
        }
    }

    /**
     * Returns false for a null or empty list; otherwise ANDs isGrant over every entry. Once one is
     * false, the short-circuit skips the remaining isGrant calls. For example, [true, false, true]
     * gives false.
     */
    @SuppressWarnings("MissingPermission")
    public static boolean isAllGranted(final List<PermissionResultModel> responses) {
        if (responses == null || responses.isEmpty()) {
            return false;
        }

        boolean isGrant = true;
        final int size = responses.size();
        for (int i = 0; i < size; i++) {
            isGrant = isGrant && responses.get(i).isGrant();
        }
        return isGrant;
    }

    /**
     * 在后台线程中将图片分享到微信
     */
    private void saveImage(final Bitmap bitmap, final int id) {
        // Runs the share on a new ShadowThread. The WeChat button passes "1" and the friend button
        // passes "" to sharePicToWX, then the activity finishes. Any other id does nothing.
        ShadowThread.setThreadName(new ShadowThread(new Runnable() {
            @Override
            public void run() {
                if (id == R.id.barcode_weixin_shareBtn) {
                    ShareUtil.sharePicToWX(MultiPicShareActivity.this, bitmap, "1", mWxApi);
                    finish();
                } else if (id == R.id.barcode_weixin_friend_shareBtn) {
                    ShareUtil.sharePicToWX(MultiPicShareActivity.this, bitmap, "", mWxApi);
                    finish();
                }
            }
        }, "\u200bcom.suning.mobile.share.ui.MultiPicShareActivity"),
                "\u200bcom.suning.mobile.share.ui.MultiPicShareActivity").start();
    }

    /**
     * The parameter imageUrl shadows the field of the same name. With zero or one URL nothing is
     * built, so cardManager stays null. With more than one, the selector is created first and
     * receives the CardManager once it is built, and only then is the adapter attached to the
     * preview list.
     */
    private void setSelectImages(List<String> imageUrl, ImageView imageView1) {
        ViewGroup layout = (ViewGroup) findViewById(R.id.scroll_content);
        picRv = (RecyclerView) findViewById(R.id.select_images);
        if (imageUrl.size() > 1) {
            pictureSelectorManager = new PictureSelectorManager(this, picRv, imageUrl);
            pictureSelectorManager.initPictureSelector();
            showRv = (RecyclerView) findViewById(R.id.selected_images);
            PicShowAdapter picShowAdapter = new PicShowAdapter(this);
            // The card is built from scroll_content, the product ImageView taken from the share
            // view, and the same adapter that is later attached to showRv.
            cardManager = new CardManager.Builder(this)
                   .setCardLayout(layout)
                    .setImage1(imageView1)
                    .setPicShowAdapter(picShowAdapter)
                    .setRecyclerView(showRv)
                    .build();
            pictureSelectorManager.setCardManager(cardManager);
            showRv.setAdapter(picShowAdapter);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        // The API is created and registered before getIntentData, so that mWxApi is ready when
        // saveImage passes it to sharePicToWX.
        mWxApi = WXAPIFactory.createWXAPI(getApplicationContext(), ShareUtil.weiXinAppKey);
        // Created before getIntentData wires the buttons, because every WeChat click calls into
        // it.
        jumpAppUtil = new JumpAppUtil(this);
        mWxApi.registerApp(ShareUtil.weiXinAppKey);
        getIntentData(intent);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sent on every resume, so returning to this screen logs another exposure.
        SPMUtil.exposureClickStatistic("as8zfRaaaa", "SharePic", "show");
    }


    void shareBitmapToQQ() {
        try {
            if (cardManager != null) {
                ShareMeteorCompat.saveImage(cardManager.getCardBitmap(), new ShareMeteorCompat.SaveImageListener() {
                    @Override
                    public void onSaveImageResult(boolean isSuccess, String savedImageAbsolutePath, String message) {
                        if (isSuccess) {
                            SuningToaster.showMessage(MultiPicShareActivity.this, R.string.share_save_success);
                        }
                    }
                });

            }
        } catch (Exception e) {
            // Exceptions thrown while starting the save are only logged, and the user sees no
            // message.
            SuningLog.e(e.getMessage());
        }
    }

    @Override
    public String getStatisticsTitle() {
        // A null title together with the false below turns off page statistics for this activity.
        return null;
    }

    @Override
    public boolean isPagerStatisticsEnable() {
        return false;
    }

    
}
