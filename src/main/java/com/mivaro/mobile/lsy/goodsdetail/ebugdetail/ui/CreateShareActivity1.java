/*
 * Shows a product's name, prices and up to four images so the user can share them, first from
 * intent extras and then from share data fetched by a network task with id 1, whose result rebinds
 * the same views. A tap on a share channel stores it in shareChannel and then copies text, saves
 * the selected image after a storage-permission step, or hands the image URL and built parameters
 * to ShareProxy. picBeans, selectedPicIndex, shareData and shareChannel are shared by these paths.
 * initData must run before initView, and initView before the network result arrives, because the
 * binders need the fields, views and adapter those calls set up.
 */
package com.mivaro.mobile.lsy.goodsdetail.ebugdetail.ui;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.event.EventBus;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.ShareParamsResult;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.cache.listener.IGetBitmapListener;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.share.util.WxShare;
import com.mivaro.mobile.lsy.goodsdetail.MSTLoginManager;
import com.mivaro.mobile.lsy.goodsdetail.NewStsCfg;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.GetPosShareCmmdtyImageResp;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.adapter.ChoosePictureAdapter;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.bean.PicBean;
import com.mivaro.mobile.lsy.goodsdetail.pageroute.SuningIntent;
import com.mivaro.mobile.lsy.goodsdetail.share.ShareProxy;
import com.mivaro.mobile.lsy.goodsdetail.share.adapter.ChooseShareChannelAdapter;
import com.mivaro.mobile.lsy.goodsdetail.share.bean.ShareChannel;
import com.mivaro.mobile.lsy.goodsdetail.share.bean.ShareParams;
import com.mivaro.mobile.lsy.goodsdetail.share.task.ReqShareInfoTask;
import com.mivaro.mobile.lsy.goodsdetail.share.util.MSTShareUtils;
import com.mivaro.mobile.lsy.goodsdetail.share.util.ShareUtil;
import com.mivaro.service.ebuy.service.base.SuningEvent;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：生成分享内容页面
 *
 */
@Deprecated
public class CreateShareActivity1 extends SuningLsyBaseActivity {

    /**
     * Besides showing the name, its text is read back by copyShareText, so the copied text is
     * whatever name is currently displayed.
     */
    private TextView goodsDetailInfoView;
    private TextView pgPriceView;
    private TextView goodsPriceView;
    /**
     * The view the copy popup is positioned against; it is looked up in bindPriceInfo.
     */
    private View dropdownAnchor;
    private ChoosePictureAdapter pictureAdapter;
    /**
     * The images in the picture list, created in initData and capped at four by
     * refreshPictureList; selectedPicIndex indexes into it.
     */
    private List<PicBean> picBeans;
    /**
     * Runs the deferred check-state refresh; onDestroy clears its pending callbacks.
     */
    private Handler handler = new Handler();
    /**
     * Starts at 0, matching the first entry that bindPictures marks as checked.
     */
    private int selectedPicIndex;
    /**
     * Comes from the intent extra and is replaced by a successful task-1 result; the binders read
     * getSharedCmmRou first and fall back to getSharedCmmdPic.
     */
    private ShareParamsResult.DataBean shareData;
    private String goodsPrice;
    private String pgPrice;
    private String goodsName;
    private String partNumber;
    private String vendorCode;
    private String snGoodsCode;
    private String pgCmmdtyType;
    private String activityId;
    /**
     * A value of "2" makes buildShareParams send partNumber instead of snGoodsCode as the
     * commodity code.
     */
    private String shareType;
    /**
     * "0", "1", "2" or anything else selects which statistics ids and page title are used; only
     * "1" also posts the success event.
     */
    private String fromShare;
    private TextView shareLoadingView;
    private View loadingView;
    private ShareProxy shareProxy;
    /**
     * The last channel tapped. shareToChannel sets it before toShare and shareImageToChannel read
     * it.
     */
    private ShareChannel shareChannel;
    /**
     * Both are requested together, although checkPermissionAndShare tests only the write
     * permission.
     */
    private static String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Matched in onRequestPermissionsResult to tell this request apart from others.
     */
    private static int storagePermissionRequestCode = 1;
    /**
     * Event code posted through EventBusProvider by shareSuccess when fromShare is "1".
     */
    public static final int SHARE_PAGE_CMMDTY_SHARE_SUCCESS = 201;

    /**
     * Shared by the name view and the price layout in both initView and bindGoodsInfo. Returning
     * true consumes the long press so no ordinary click follows.
     */
    private final View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            vibrate();
            showCopyPopup();
            return true;
        }
    };
    /**
     * Rewritten by updateLoadingMessage before each display; a null value makes showShareLoading
     * hide the view.
     */
    private String shareHintText = "分享文案已复制，正在跳转中...";

    /**
     * An empty or null hint hides the view even when visible is true, so share types with no
     * message never show the overlay text.
     */
    private void showShareLoading(boolean visible) {
        if (shareLoadingView != null) {
            if (TextUtils.isEmpty(shareHintText)) {
                shareLoadingView.setVisibility(View.GONE);
            } else {
                shareLoadingView.setText(shareHintText);
                shareLoadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * The message is updated first so that showShareLoading reads the text for this share type.
     */
    private void updateLoadingState(boolean visible, int type) {
        updateLoadingMessage(type);
        showShareLoading(visible);
    }

    /**
     * Id 1 routes the response to the share-data branch of onNetResult, which binds the views or
     * closes the page.
     */
    private void requestShareInfo() {
        ShareParams params = buildShareParams();
        ReqShareInfoTask task = new ReqShareInfoTask(params);
        task.setId(1);
        task.setLoadingType(1);
        executeNetTask(task);
    }

    private void saveBitmapToGallery(Bitmap bitmap) {
        ShareUtil.saveImageToGallery(this, bitmap);
    }

    /**
     * Builds a one-button popup whose click copies the share text and dismisses it. Width and
     * height come from dimension resources. For example, with a width of 116 on a 1080-pixel
     * screen, windowX is (1080 - 116) / 2 = 482. With a height of 70 and an offset of 20, windowY
     * is -50, which lifts the popup above the anchor.
     */
    private void showCopyPopup() {
        PopupWindow popupWindow = new PopupWindow(this);
        int width = (int) getResources().getDimension(R.dimen.public_space_116px);
        int height = (int) getResources().getDimension(R.dimen.public_space_70px);
        popupWindow.setWidth(width);
        popupWindow.setHeight(height);
        TextView textView = new TextView(this);
        textView.setPadding(0, (int) getResources().getDimension(R.dimen.public_space_10px), 0, 0);
        textView.setText("复制");
        textView.setTextColor(0xffffffff);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.public_text_size_26px));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        textView.setLayoutParams(params);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyShareText();
                popupWindow.dismiss();
            }
        });
        popupWindow.setContentView(textView);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.pos_bg_share_copy_btn));
        //设置后，触屏popwindow外屏幕，可以自动关闭popwindow
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        //popWindow的相对屏幕的中心位置
        int windowX = (getScreenWidth() - width) / 2;
        //popWindow显示在挂载点的上方（本身高度的反方向）
        int windowY = (int) (-height + getResources().getDimension(R.dimen.public_space_20px));
        popupWindow.showAsDropDown(dropdownAnchor, windowX, windowY);
    }

    /**
     * Picks the name from the route bean, else the picture bean, else an empty string. It finds
     * the view and attaches the long-click listener again because it also runs after the network
     * result.
     */
    private void bindGoodsInfo() {
        String goodsDetailInfo = "";
        if (shareData.getSharedCmmRou() != null) {
            goodsDetailInfo = shareData.getSharedCmmRou().getCmmdtyName();
        } else if (shareData.getSharedCmmdPic() != null) {
            goodsDetailInfo = shareData.getSharedCmmdPic().getCmmdtyName();
        }
        goodsDetailInfoView = findViewById(R.id.create_share_goods_detail_info);
        goodsDetailInfoView.setText(goodsDetailInfo);
        LinearLayout llPrice = findViewById(R.id.ll_price);
        goodsDetailInfoView.setOnLongClickListener(longClickListener);
        llPrice.setOnLongClickListener(longClickListener);
    }

    /**
     * Only the route bean supplies pgPrice. With the picture bean, pgPrice keeps its intent value.
     * The sell price is cut to its lower bound, so "12.5-20" becomes "12.5".
     */
    private void bindPriceInfo() {
        if (shareData.getSharedCmmRou() != null) {
            pgPrice = shareData.getSharedCmmRou().getPgPrice();
            goodsPrice = shareData.getSharedCmmRou().getSellPrice();
            goodsPrice = getRangePriceMinPrice(goodsPrice);
        } else if (shareData.getSharedCmmdPic() != null) {
            goodsPrice = shareData.getSharedCmmdPic().getSellPrcie();
            goodsPrice = getRangePriceMinPrice(goodsPrice);
        }

        pgPriceView = findViewById(R.id.create_share_pg_price);
        // An invalid group price hides the row instead of showing a placeholder.
        if (isPriceValid(pgPrice)) {
            String textHtml = "拼购价：<font color='#f23800'>" + formatPrice(pgPrice) + "</font>";
            pgPriceView.setText(Html.fromHtml(textHtml));
        } else {
            pgPriceView.setVisibility(View.GONE);
        }
        goodsPriceView = findViewById(R.id.create_share_goods_price);
        dropdownAnchor = findViewById(R.id.v_popwindow_dropdown);

        CharSequence text;
        if (isPriceValid(goodsPrice)) {
            String textHtml = "售价：<font color='#f23800'>" + formatPrice(goodsPrice) + "</font>";
            text = Html.fromHtml(textHtml);
        } else {
            // Here formatPrice returns the no-price placeholder, so the row shows that placeholder
            // with no "售价" label.
            text = Html.fromHtml(formatPrice(goodsPrice));
        }
        goodsPriceView.setText(text);
    }

    /**
     * picBeans is cleared here, so only the new entries remain before the list is trimmed to four.
     */
    private void bindPictures() {
        picBeans.clear();
        List<String> pics = null;
        if (shareData.getSharedCmmRou() != null) {
            pics = shareData.getSharedCmmRou().getCmmdtyPicList();
        } else if (shareData.getSharedCmmdPic() != null) {
            pics = shareData.getSharedCmmdPic().getCmmdtyPicList();
        }
        // The first URL is checked, and refreshPictureList drops any entries past the fourth.
        if (pics != null && !pics.isEmpty()) {
            for (int i = 0; i < pics.size(); i++) {
                String url = pics.get(i);
                PicBean picBean = new PicBean(url);
                if (i == 0) {
                    picBean.setChecked(true);
                }
                picBeans.add(picBean);
            }
            refreshPictureList();
        } else {
            // With no URLs, four empty-URL entries are added so the list still has four slots and
            // the first one is checked.
            for (int i = 0; i < 4; i++) {
                PicBean picBean = new PicBean("");
                if (i == 0) {
                    picBean.setChecked(true);
                }
                picBeans.add(picBean);
            }
            refreshPictureList();
        }
    }
    /**
     * The list is trimmed before the adapter receives it, so the adapter never sees more than four
     * entries.
     */
    private void refreshPictureList() {
        trimPictureList(4);
        pictureAdapter.refresh(picBeans);
    }

    /**
     * The type comes from the ShareProxy listener. Type 3 uses the saving message, types 1 and 2
     * use the copied-and-jumping message, and any other type clears the hint.
     */
    private void updateLoadingMessage(int type) {
        if (type == 3) {
            shareHintText = "正在保存图片...";
        } else if (type == 1 || type == 2) {
            shareHintText = "分享文案已复制，正在跳转中...";
        } else {
            shareHintText = null;
        }
    }

    /**
     * Returns the text before the first hyphen. Null gives "", and text with no hyphen is returned
     * whole. "-5" splits into "" and "5", so the result is "", which isPriceValid rejects.
     */
    public static String getRangePriceMinPrice(String sellPrice) {
        //由于接口返回的现价为区间价：6666-7777,所以要截取最小价格
        String result = "";
        if (sellPrice != null) {
            String[] price = sellPrice.split("-");
            if (price.length > 0) {
                result = price[0];
            }
        }
        return result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_create_share_layout1, false);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initData fills the fields that initView reads, initView creates pictureAdapter for
        // bindPictures, and the request is sent last so its result finds the views ready.
        initData();
        initBar(false);
        initView();

        WxShare.getWxApi(this);

        // Used by toShare and released in onDestroy.
        shareProxy = new ShareProxy(this, false);

        requestShareInfo();
    }

    private void initData() {
        // Created before the intent check, so bindPictures and the picture methods have a list
        // even without extras.
        picBeans = new ArrayList<>();
        Intent intent = getIntent();
        if (intent != null) {
            intent.getStringArrayListExtra("urls");
            goodsPrice = getIntent().getStringExtra("goods_price");
            pgPrice = getIntent().getStringExtra("pg_price");
            goodsName = getIntent().getStringExtra("goods_name");
            partNumber = getIntent().getStringExtra("part_number");
            vendorCode = getIntent().getStringExtra("vendor_code");
            snGoodsCode = getIntent().getStringExtra("sn_goods_code");
            pgCmmdtyType = getIntent().getStringExtra("pgCmmdtyType");
            activityId = getIntent().getStringExtra("activityId");
            shareData = getIntent().getParcelableExtra("ShareParamsResult");

            // 供应商编码左补0至10位
            String code = vendorCode;
            // For example, "1234" becomes "0000001234", and a code of ten or more characters is
            // left as is. Only the local copy is padded; vendorCode stays unpadded for
            // buildShareParams.
            if (code != null) {
                int length = code.length();
                if (length < 10) {
                    for (int i = 0; i < 10 - length; i++) {
                        code = "0" + code;
                    }
                }
            }
            intent.getBooleanExtra("zi_yin", "0000000000".equals(code));
            shareType = getIntent().getStringExtra("type");
            fromShare = getIntent().getStringExtra("fromShare");
        }
    }

    /**
     * Wires the back button, the loading views, the channel list and the picture list, then binds
     * the intent values. If the intent carried share data, the three binders run at once; the
     * network result may later overwrite them.
     */
    private void initView() {
        View back = findViewById(R.id.icon_create_share_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTopBackClicked();
            }
        });
        shareLoadingView = findViewById(R.id.share_loading_view);
        View loadView = findViewById(R.id.loading_view);
        loadingView = loadView;
        // The overlay only shows a toast on click; it does not cancel anything.
        loadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showMessage(CreateShareActivity1.this, "正在加载图片");
            }
        });

        RecyclerView recyclerView1 = findViewById(R.id.rv_choose_share_channel);
        recyclerView1.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        ChooseShareChannelAdapter shareAdapter = new ChooseShareChannelAdapter(MSTShareUtils.getShareChannels4LSYGoods(this));
        shareAdapter.setListener(new ChooseShareChannelAdapter.OnclickListener() {
            @Override
            public void onClick(ShareChannel shareChannel) {
                // Every tap is reported under statistics ids chosen by fromShare and channel ids 1
                // or 2, then passed to shareToChannel whatever its id.
                if("0".equals(fromShare) || "1".equals(fromShare)){
                    if(shareChannel.getChannelId() == 1){
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.SHARE_PAGE_SHARE_SUCCESS_CLICK_WX_FRIEND);
                    }else if(shareChannel.getChannelId() == 2){
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.SHARE_PAGE_SHARE_SUCCESS_CLICK_WX_MOMENTS);
                    }
                }else if("2".equals(fromShare)){
                    if(shareChannel.getChannelId() == 1){
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.CPS_PAGE_SHARE_SUCCESS_CLICK_WX_FRIEND);
                    }else if(shareChannel.getChannelId() == 2){
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.CPS_PAGE_SHARE_SUCCESS_CLICK_WX_MOMENTS);
                    }
                }else{
                    if(shareChannel.getChannelId() == 1){
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.CPS_SHARE_BY_WX_FRIEND);
                    }else if(shareChannel.getChannelId() == 2){
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.CPS_SHARE_BY_WX_MOMENTS);
                    }
                }
                shareToChannel(shareChannel);

            }
        });
        recyclerView1.setAdapter(shareAdapter);

        RecyclerView recyclerView = findViewById(R.id.rv_choose_picture);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        pictureAdapter = new ChoosePictureAdapter(this);
        pictureAdapter.setListener(new ChoosePictureAdapter.Listener() {
            @Override
            public void onLoadOne(String url) {
            }

            @Override
            public void onLoadImagesCompleted() {
                SuningLog.e(TAG, "onLoadImagesCompleted: ");
            }

            @Override
            public void onLoadImageError(String url) {
                SuningLog.i(TAG, "onImageLoadError: " + url);
            }

            @Override
            public void onPictureClicked(List<PicBean> pics, int position) {
                // Passes only the position; openFullScreenPicture rebuilds the URL list from
                // picBeans.
                openFullScreenPicture(position);
            }

            @Override
            public void onPictureSelected(int pos) {
                // Positions 0 to 3 each have a statistics id; any other position records none but
                // is still stored.
                switch (pos){
                    case 0:
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.CPS_SHARE_CLICK_1_PIC);
                        break;
                    case 1:
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.CPS_SHARE_CLICK_2_PIC);
                        break;
                    case 2:
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.CPS_SHARE_CLICK_3_PIC);
                        break;
                    case 3:
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.CPS_SHARE_CLICK_4_PIC);
                        break;
                }
                selectedPicIndex = pos;
                // The check-state refresh is posted rather than run inside the adapter's own
                // callback, so it happens on a later turn of the main loop.
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        // Reads the field when it runs, so if two selections are posted before
                        // either runs, both use the latest index.
                        pictureAdapter.refreshCheckedStatus(selectedPicIndex);
                    }
                };
                handler.post(runnable);
            }
        });
        recyclerView.setAdapter(pictureAdapter);

        // Initial binding from intent extras: the name from goodsName and the group price from
        // pgPrice. bindGoodsInfo and bindPriceInfo replace these when share data is present.
        goodsDetailInfoView = findViewById(R.id.create_share_goods_detail_info);
        goodsDetailInfoView.setText(goodsName);
        LinearLayout llPrice = findViewById(R.id.ll_price);
        goodsDetailInfoView.setOnLongClickListener(longClickListener);
        llPrice.setOnLongClickListener(longClickListener);

        pgPriceView = findViewById(R.id.create_share_pg_price);
        if (isPriceValid(pgPrice)) {
            String textHtml = "拼购价：<font color='#f23800'>" + formatPrice(pgPrice) + "</font>";
            pgPriceView.setText(Html.fromHtml(textHtml));
        } else {
            pgPriceView.setVisibility(View.GONE);
        }

        if (shareData != null) {
            bindGoodsInfo();
            bindPriceInfo();
            bindPictures();
        }
    }

    private void onTopBackClicked() {
        StatisticsToolsUtil.setClickEvent(NewStsCfg.CPS_SHARE_BACK);
        finish();
    }

    /**
     * Above API 21, only the write permission is checked. If it is missing, both permissions are
     * requested and sharing continues in onRequestPermissionsResult. If it is granted, or on API
     * 21 and below, sharing starts at once.
     */
    private void checkPermissionAndShare() {
        if (Build.VERSION.SDK_INT > 21) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, storagePermissions, storagePermissionRequestCode);
            } else {
                toShare();
            }
        } else {
            toShare();
        }
    }

    /**
     * Removes entries from the end until the size equals diff. For example, six entries with diff
     * 4 lose indices 5 and 4. A null list, or one with diff entries or fewer, is left untouched.
     */
    private void trimPictureList(int diff) {
        if (picBeans != null && picBeans.size() > diff) {
            int diffSize = picBeans.size() - diff;
            int index = picBeans.size() - 1;
            while (diffSize > 0) {
                picBeans.remove(index);
                index--;
                diffSize--;
            }
        }
    }

    /**
     * The page title reported to statistics depends on fromShare in the same three-way split used
     * for the click events.
     */
    @Override
    public String getStatisticsTitle() {
        if("0".equals(fromShare) || "1".equals(fromShare)){
            final String stsTitle = "pageid:lsypos01014_pgcate:10009_pgtitle:" + "分享页-分享成功页面" + "_lsyshopid_roleid_companyid";
            return stsTitle;
        }
        else if("2".equals(fromShare)){
            final String stsTitle = "pageid:lsypos01015_pgcate:10009_pgtitle:" + "苏宁易购三级页-分享成功页" + "_lsyshopid_roleid_companyid";
            return stsTitle;
        }else{
            final String stsTitle = "pageid:ApZEneAaaa_pgcate:10001_pgtitle:易购商品分享页_lsyshopid_roleid";
            return stsTitle;
        }

    }

    /**
     * The event is posted only for fromShare "1", while a success click event is recorded in every
     * case.
     */
    private void shareSuccess(){
        if("1".equals(fromShare)){
            EventBusProvider.postEvent(new SuningEvent(SHARE_PAGE_CMMDTY_SHARE_SUCCESS));
        }

        if("0".equals(fromShare) || "1".equals(fromShare)){
            StatisticsToolsUtil.setClickEvent(NewStsCfg.SHARE_PAGE_SHARE_SUCCESS_CLICK_SHARE_SUCCESS);
        }else if("2".equals(fromShare)){
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CPS_PAGE_SHARE_SUCCESS_CLICK_SHARE_SUCCESS);
        }else{
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CPS_DETAIL_SHARE_SUCCESS_CLICK_SHARE_SUCCESS);

        }
    }

    @Override
    protected boolean onBackKeyPressed() {
        return super.onBackKeyPressed();

    }

    /**
     * Builds the name, a blank line, the sale price, a blank line and the group price. The sale
     * price goes through formatPrice, but the group price is appended raw after "¥".
     */
    private void copyShareText() {
        String shareText = (String) goodsDetailInfoView.getText();
        String goodsPriceText = "";
        String pgPriceText = "";
        if (isPriceValid(goodsPrice)) {
            goodsPriceText = "售价：" + formatPrice(goodsPrice);
        } else {
            goodsPriceText = formatPrice(goodsPrice);
        }

        if (isPriceValid(pgPrice)) {
            pgPriceText = "拼购价：¥" + pgPrice;
        }

        // formatPrice always returns non-empty text, so the sale-price part is always appended;
        // only the group-price part can be left out.
        if (!TextUtils.isEmpty(goodsPriceText)) {
            shareText += "\n\n" + goodsPriceText;
        }

        if (!TextUtils.isEmpty(pgPriceText)) {
            shareText += "\n\n" + pgPriceText;
        }
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // trim drops leading and trailing whitespace, so an empty name does not leave the text
            // starting with blank lines.
            clipboard.setText(shareText.trim());
        }
        ToastUtil.showMessage("分享文案已复制");
    }

    /**
     * Uses the URL of the currently selected picture and the channel set by shareToChannel. The
     * listener shows the hint on start and hides it when ready; the bitmap passed to onFinish is
     * ignored.
     */
    private void toShare() {
        PicBean picBean = picBeans.get(selectedPicIndex);
        String imageUrl = picBean.getUrl();
        shareProxy.share(buildShareParams(), shareData, imageUrl, fromShare, shareChannel.getChannelId(), new ShareProxy.Listener() {
            @Override
            public void onStart(int type) {
                updateLoadingState(true, type);
            }

            @Override
            public void onFinish(int type, Bitmap bitmap) {
            }

            @Override
            public void onReady(int type) {
                updateLoadingState(false, type);
            }
        });
    }

    /**
     * Invalid arguments only log. Nothing happens if canShare is false or the id is not 1 or 2. Id
     * 1 goes to wxShareImgToFriend and id 2 to wxShareImgToMoments.
     */
    public static void toShareImage(Context context, int channelId, Bitmap image) {
        if (channelId > 0 && context != null && image != null) {
            if (MSTShareUtils.canShare(context, channelId)) {
                if (channelId == 1) {
                    WxShare.wxShareImgToFriend(image);
                } else if (channelId == 2) {
                    WxShare.wxShareImgToMoments(image);
                }
            }
        } else {
            SuningLog.e("MSTShareUtils", "toShareImage: context or image or channelId is invalid!");
        }
    }

    /**
     * Valid prices become "¥" plus GeneralUtils' two-decimal form; anything else becomes the
     * no-price placeholder, which isPriceValid itself rejects.
     */
    private String formatPrice(String price) {
        String result;
        if (isPriceValid(price)) {
            result = "¥" + GeneralUtils.formatDoubleReservedTwo(price);
        } else {
            result = "暂无价格";
        }
        return result;
    }

    /**
     * Built from intent fields and the current store id, both for the share-info request and for
     * ShareProxy. activityId is sent only when pgCmmdtyType is "2" or "3".
     */
    private ShareParams buildShareParams() {
        ShareParams shareParams = new ShareParams();
        if ("2".equals(shareType)) {
            shareParams.setCmmdtyCode(partNumber);
        } else {
            shareParams.setCmmdtyCode(snGoodsCode);
        }
        shareParams.setDistributorCode(vendorCode);
        shareParams.setCmmdtyType(shareType);
        shareParams.setYgCmmdtyType(pgCmmdtyType);
        shareParams.setStoreCode(MSTLoginManager.getStoreID());
        if ("2".equals(pgCmmdtyType) || "3".equals(pgCmmdtyType)) {
            shareParams.setActivityId(activityId);
        }
        // The scene is store-code, then goods code without leading zeros, then vendor code: store
        // "7001", goods "000000000123456" and vendor "0070" give "7001-123456-0070". snGoodsCode
        // must be non-null here.
        shareParams.setScene(MSTLoginManager.getStoreID()+ "-" + snGoodsCode.replaceFirst("^0+", "") + "-" + vendorCode);
        shareParams.setSceneType("1");
        shareParams.setVersionFlag("2");
        return shareParams;
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A successful result for id 16 must carry a GetPosShareCmmdtyImageResp. Its data is
        // loaded as a bitmap from the image cache and sent to the current channel. A non-success
        // result, or other data, records the task and shows a failure toast.
        if (task.getId() == 16){
            if (result.isSuccess() && GeneralUtils.isNotNull(result.getData()) && result.getData() instanceof GetPosShareCmmdtyImageResp){
                GetPosShareCmmdtyImageResp resp = (GetPosShareCmmdtyImageResp) result.getData();
                if (GeneralUtils.isNotNull(resp.getData())){
                    ImageLoaderUtil.getInstance().getBitmapFromCache(this, resp.getData(), new IGetBitmapListener() {
                        @Override
                        public void onBitmap(Bitmap data) {
                            if (data != null) {
                                shareImageToChannel(shareChannel, data);
                            }
                        }
                    });
                    // Runs as soon as the bitmap load is started, not when onBitmap delivers, and
                    // it is skipped when resp has no data.
                    shareSuccess();
                }

            } else {
                StatisticsToolsUtil.bizCustomData(task);
                ToastUtil.showMessage(this, "分享失败");
            }
        }else if (task.getId() == 1) {
            // The share data is accepted only if the transport succeeded, the body reports success
            // and at least one of the two commodity beans is present. Any other outcome shows a
            // toast and closes the page.
            boolean isValid = true;
            if (result.isSuccess()) {
                ShareParamsResult data = (ShareParamsResult) result.getData();
                if (data != null && data.isSuccess() && data.getData() != null && (data.getData().getSharedCmmdPic() != null || data.getData().getSharedCmmRou() != null)) {
                    this.shareData = data.getData();
                    bindGoodsInfo();
                    bindPriceInfo();
                    bindPictures();
                } else {
                    SuningLog.e(TAG, "share error:" + data);
                    isValid = false;
                }
            } else {
                SuningLog.e(TAG, "share error:" + result.getErrorMessage());
                isValid = false;
            }
            if (!isValid) {
                ToastUtil.showMessage("分享失败");
                finish();
            }
        }
    }

    /**
     * The pattern means no delay, then 1000 ms of vibration; a null service skips it.
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        long[] pattern = {0, 1000};
        //-1表示不重复震动,如果写0，代表pattern这个数组中的索引值，则会循环震动
        if (vibrator != null) {
            vibrator.vibrate(pattern, -1);
        }
    }

    /**
     * The list includes empty-URL placeholder entries, so position maps directly onto picBeans.
     */
    private void openFullScreenPicture(int position) {
        ArrayList<String> urls = new ArrayList<>();
        for (int i = 0; i < picBeans.size(); i++) {
            PicBean picBean = picBeans.get(i);
            urls.add(picBean.getUrl());
        }
        new SuningIntent(this).toFullScreenImageDisplayPage(position, urls);
    }

    /**
     * The channel is stored first because toShare and the id-16 result read the field. Channel 3
     * shows an explanation dialog on first use; confirming runs the permission check and sets a
     * stored flag so later taps skip the dialog. Channel 4 only copies the text. Other channels
     * share only when canShare allows it.
     */
    private void shareToChannel(ShareChannel shareChannel) {
        this.shareChannel = shareChannel;
        int channelId = shareChannel.getChannelId();
        if (channelId == 3) {
            if (SuningSP.getInstance().getPreferencesVal("createshareactivity_share_write_external_storage", false)) {
                checkPermissionAndShare();
            } else {
                displayDialog(null, "零售云需要如下权限以保存图片\n\n" + "·写外部存储权限\n\n" + "如您已授权，可直接使用；您也可以在APP设置-隐私设置或系统设置中管理",
                        false, "取消", null, "确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                checkPermissionAndShare();
                                SuningSP.getInstance().putPreferencesVal("createshareactivity_share_write_external_storage", true);
                            }
                        }, 3);
            }
        } else if (channelId == 4){
            copyShareText();
        }else {
            if (MSTShareUtils.canShare(this, shareChannel)) {
                toShare();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each denied entry before the first grant shows a toast; the first grant shares once.
        if (requestCode == storagePermissionRequestCode) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    toShare();
                    break;
                } else {
                    ToastUtil.showMessage("保存图片需要设备存储权限,请允许存储权限后再次操作！");
                }
            }
        }
    }

    /**
     * Rejects null, empty text and the two placeholder strings, so formatted placeholder output is
     * never treated as a price.
     */
    private boolean isPriceValid(String price) {
        return !TextUtils.isEmpty(price) && !"暂无价格".equals(price) && !"暂无售价".equals(price);
    }

    /**
     * A null channel does nothing. Channel 3 saves the bitmap to the gallery, and every other id
     * goes through toShareImage.
     */
    private void shareImageToChannel(ShareChannel mShareChannel, Bitmap data) {
        if (mShareChannel != null) {
            int channelId = mShareChannel.getChannelId();
            if (channelId == 3) {
                saveBitmapToGallery(data);
                return;
            }
            toShareImage(this, channelId, data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears pending check-state refreshes so none reach pictureAdapter after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        if(null != shareProxy){
            shareProxy.destroy();
        }

    }
}
