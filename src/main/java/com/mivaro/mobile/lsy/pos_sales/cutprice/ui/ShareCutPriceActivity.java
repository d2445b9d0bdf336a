/*
 * Shows a share sheet for one bargain activity, anchored to the bottom of a full-size window. The
 * launching intent supplies the activity id, scene, time and name. Share parameters are requested
 * for a mini-program path, and each change reported by that parameter bean rebuilds the stored
 * share data, the poster background and its color, then requests the activity detail as net task
 * 2. The detail result lays out the goods grids and the store floor and rounds the poster corners.
 * Clicks share the mini program to a friend, share a rendered poster bitmap to moments, or save
 * that bitmap once storage permissions are held.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.ui;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.share.bean.PosShareParamsResp;
import com.mivaro.mobile.lsy.base.util.share.util.WxShare;
import com.mivaro.mobile.lsy.base.util.wxshare.PlatFormShareBean;
import com.mivaro.mobile.lsy.base.util.wxshare.WechatPlatformHelper;
import com.mivaro.mobile.lsy.base.widget.vlayout.DelegateAdapter;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.activities.bean.PosShareBean;
import com.mivaro.mobile.lsy.base.util.ImageUtils;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.StsConf;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTBitmapUtils;
import com.mivaro.mobile.pscassistant.order.utils.StsUtils;
import com.mivaro.mobile.lsy.pos_sales.cutprice.adapter.ShareGoodsInfoFloorAdapter;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceDetailResp;
import com.mivaro.mobile.lsy.pos_sales.cutprice.task.CutPriceDetailTask;
import com.mivaro.mobile.lsy.pos_sales.cutprice.widget.GridDividerItemDecoration;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesActivityCutPriceShare2Binding;
import com.mivaro.mobile.lsy.goodsdetail.share.util.ShareUtil;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.util.MSTShareUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import pub.devrel.easypermissions.EasyPermissions;

public class ShareCutPriceActivity extends SuningLsyBaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    /**
     * Set in onCreate before init runs; every floor, outline and bitmap-capture method reads views
     * through it, so nothing here may run before onCreate.
     */
    private LsyPosSalesActivityCutPriceShare2Binding binding;

    /**
     * Observable values the layout reads after setEnv(this); miniCode and backUrl stay empty until
     * the share-params callback fills them.
     */
    public ObservableField<String> miniCode = new ObservableField<>();
    public ObservableField<String> backUrl = new ObservableField<>();
    public ObservableField<String> storeName = new ObservableField<>();
    public ObservableField<String> activityTime = new ObservableField<>();
    public ObservableField<String> shareTitle = new ObservableField<>();

    /**
     * Null until the share-params callback runs shareWithFriend; the friend-share click checks it
     * and shows a toast instead of sharing while it is null.
     */
    private PosShareParamsResp.DataBean dataBean;
    private DelegateAdapter parentAdapter;

    /**
     * Replaced in init by intent extras, so these become null when the launching intent omits the
     * extra.
     */
    private String activityId = "";
    private String sceneId = "";


    /**
     * Poster background color: it starts as a resource color and is replaced by the server color
     * value when that parses. It is used both for the background drawable and as the fill when the
     * poster view is captured as a bitmap.
     */
    private int color_2;

    /**
     * 分享商品1
     */
    private void addShareGoodsFloorV1(int size, List<CutPriceDetailResp.CutPriceGoods> list) {
        if (list == null || list.isEmpty()) {
            binding.list1.setVisibility(View.GONE);
        } else {
            binding.list1.setVisibility(View.VISIBLE);

            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, size);
            binding.list1.setItemAnimator(null);
            binding.list1.setLayoutManager(gridLayoutManager);
            int verticalSpace = getResources().getDimensionPixelSize(R.dimen.public_space_10px);
            int aroundSpace = getResources().getDimensionPixelSize(R.dimen.public_space_10px);
            binding.list1.addItemDecoration(new GridDividerItemDecoration(size, aroundSpace, verticalSpace));
            ShareGoodsInfoFloorAdapter adapter = new ShareGoodsInfoFloorAdapter(this, size);
            binding.list1.setAdapter(adapter);
            adapter.notifyDataSet(list);
        }
    }

    /**
     * Same grid setup as V1 but on list2, used only for the trailing three-item row when the goods
     * are split.
     */
    private void addShareGoodsFloorV2(int size, List<CutPriceDetailResp.CutPriceGoods> list) {
        if (list == null || list.isEmpty()) {
            binding.list2.setVisibility(View.GONE);
        } else {
            binding.list2.setVisibility(View.VISIBLE);

            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, size);
            binding.list2.setItemAnimator(null);
            binding.list2.setLayoutManager(gridLayoutManager);
            int verticalSpace = getResources().getDimensionPixelSize(R.dimen.public_space_10px);
            int aroundSpace = getResources().getDimensionPixelSize(R.dimen.public_space_10px);
            binding.list2.addItemDecoration(new GridDividerItemDecoration(size, aroundSpace, verticalSpace));
            ShareGoodsInfoFloorAdapter adapter = new ShareGoodsInfoFloorAdapter(this, size);
            binding.list2.setAdapter(adapter);
            adapter.notifyDataSet(list);
        }
    }

    /**
     * Gives the header layout this activity as data source and click handler, so its views read
     * the observable fields and route taps to onClick.
     */
    private void addShareHeaderFloor() {
        binding.headerInfo.setEnv(this);
        binding.headerInfo.setClick(this);
    }


    /**
     * 分享门店
     */
    private void addShareStoreFloor() {
        binding.storeInfo.setEnv(this);
        binding.storeInfo.setClick(this);
    }


    @BindingAdapter("android:bindOriginalPrice")
    public static void bindOriginalPrice(AppCompatTextView textView, String originalPrice) {
        // Runs the price through showPriceFormat2 and then clipPrice, fills the result into the
        // currency string resource and strikes the text through.
        textView.setText(String.format(textView.getResources().getString(R.string.lsy_pos_sales_active_page_price_with_rmb), com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils.clipPrice(GeneralUtils.showPriceFormat2(originalPrice))));
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @BindingAdapter("android:bindPicUrl")
    public static void bindPicUrl(AppCompatImageView appCompatImageView, String picUrl) {
        ImageLoaderUtil.getInstance().displayImage(appCompatImageView.getContext(), picUrl, appCompatImageView, false);
    }

    @BindingAdapter("android:bindSalePrice")
    public static void bindSalePrice(AppCompatTextView textView, String salePrice) {
        // A null or empty price clears the text instead of showing a bare currency sign.
        if (TextUtils.isEmpty(salePrice)) {
            textView.setText("");
        } else {
            StringBuilder s = new StringBuilder("");
            s.append("\u00A5");
            s.append(com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils.clipPrice(GeneralUtils.showPriceFormat2(salePrice)));

            SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(s);
            // The span covers the integer digits only: for "¥12.50" start is 1 and end is 3, so
            // "12" is enlarged. Without a dot, as in "¥12", end falls back to the length 3.
            int start = s.indexOf("\u00A5") + 1;
            int end = s.indexOf(".");
            if (end < 0)
                end = s.length();
            spannableBuilder.setSpan(new AbsoluteSizeSpan(textView.getResources().getDimensionPixelSize(
                    R.dimen.public_space_28px)), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            textView.setText(spannableBuilder);
        }
    }

    @BindingAdapter("android:bindStoreInfo")
    public static void bindStoreInfo(AppCompatTextView textView, String info) {
        if (TextUtils.isEmpty(info)) {
            textView.setText("");
        } else {
            StringBuilder s = new StringBuilder("");
            s.append("店铺地址：");
            s.append(info);

            SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(s);
            // End is just past the full-width colon, index 5, so only the label "店铺地址：" is bold
            // and black while the address keeps the default style.
            int end = s.indexOf("：") + 1;
            spannableBuilder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), R.color.pub_color_000000)), 0, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            textView.setText(spannableBuilder);
        }
    }

    /**
     * WxShare.getWxApi is set up before any share call can happen. obtainShareParams comes last
     * because its callback needs the binding, the extras and the default color to be in place.
     */
    private void init() {
        WxShare.getWxApi(this);

        color_2 = getResources().getColor(R.color.pos_sales_FF351E);

        Intent intent = getIntent();
        activityId = intent.getStringExtra("ARGS_DETAIL_ID");
        sceneId = intent.getStringExtra("ARGS_SCENE_ID");
        activityTime.set(intent.getStringExtra("ARGS_DETAIL_TIME"));
        storeName.set(BaseLoginManager.getStoreInfo().getStoreName());
        shareTitle.set(intent.getStringExtra("ARGS_DETAIL_NAME"));

        binding.setClick(this);
        binding.setEnv(this);

        obtainShareParams();
    }


    private void roundCorner() {
        // Rounds scrollV with a radius of public_space_20px inside its padding. While the view
        // still has zero width or height the outline is left unset, so nothing is clipped until
        // the view is measured.
        binding.scrollV.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            @TargetApi(21)
            public void getOutline(View view, Outline outline) {
                int left = 0;
                int top = 0;
                int width = view.getWidth();
                int height = view.getHeight();
                if (width != 0 && height != 0) {
                    float conner = ShareCutPriceActivity.this.getResources().getDimensionPixelSize(R.dimen.public_space_20px);
                    int showHeight = Math.max(left + 1, height + 0);
                    int showWidth = Math.max(top + 1, width + 0);
                    left += view.getPaddingLeft();
                    top += view.getPaddingTop();
                    // Clamps right and bottom to at least one pixel past left and top, so padding
                    // larger than the view still gives a non-empty rectangle.
                    int right = Math.max(left + 1, showWidth - view.getPaddingRight());
                    int bottom = Math.max(top + 1, showHeight - view.getPaddingBottom());
                    outline.setAlpha(1.0F);
                    outline.setRoundRect(left, top, right, bottom, conner);
                }

            }
        });
        // Without clipping to the outline, children would still draw over the rounded corners.
        binding.scrollV.setClipToOutline(true);
    }


    public void detailCutPrice(String id) {
        // The id 2 set here is what onNetResult switches on; changing one requires changing the
        // other.
        CutPriceDetailTask task = new CutPriceDetailTask(id);
        task.setLoadingType(1);
        task.setId(2);
        executeNetTask(task);
    }


    /**
     * 小程序分享-- 前置接口获取参数
     */
    public void obtainShareParams() {

        final PlatFormShareBean platFormShareBean = new PlatFormShareBean();
        //路径参数说明：门店号/活动id/推广人编号/助力id

        String path = "storeCode=" + AddressUtil.getCurrentStoreInfo().getStoreCode() + "&activityId="
                + activityId
                + "&promoterCustNo="
                + "&assistanceId=";
        WechatPlatformHelper.getInstance().onPlatFormShareParamOrWxCode(
                this,
                sceneId,
                WechatPlatformHelper.getBaseId(),
                path,
                platFormShareBean);
        // Runs every time the bean notifies a change. Each run rebuilds dataBean, the background
        // and the header binding, and issues another detail request.
        platFormShareBean.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                PosShareBean.PosShareVO posShareVO = new PosShareBean.PosShareVO();
                // The mini-program page and the fallback web URL are the same string: the returned
                // page path, then "?", then the path above.
                posShareVO.setPage(platFormShareBean.getPagePath() + "?" + path);
                posShareVO.setWdOriginalId(platFormShareBean.getOriginalId());
                posShareVO.setWebPageUrl(platFormShareBean.getPagePath() + "?" + path);
                posShareVO.setShareImg(platFormShareBean.getShareImg());
                posShareVO.setShareTitle(platFormShareBean.getShareTitle());
                shareWithFriend(posShareVO);


                backUrl.set(platFormShareBean.getBackgroundImg());
                miniCode.set(platFormShareBean.getWxCodeImg());
                // Color.parseColor throws on a malformed or missing value; the catch covers every
                // failure and restores the default color.
                try {
                    color_2 = Color.parseColor(platFormShareBean.getColorValue());
                } catch (Exception e) {
                    color_2 = getResources().getColor(R.color.pos_sales_FF351E);
                }

                // The background drawable is sized to scrollV's current size and uses the same
                // corner radius as the outline, so background and clip line up.
                int width = binding.scrollV.getWidth();
                int height = binding.scrollV.getHeight();
                int conner = getResources().getDimensionPixelSize(R.dimen.public_space_20px);
                BitmapDrawable bitmapDrawable = com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils.createDrawableWithSize(getResources(), width, height, conner, color_2);
                binding.scrollV.setBackground(bitmapDrawable);
                addShareHeaderFloor();
                /*插入聚合信息*/
                detailCutPrice(activityId);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each branch first logs its click statistic and then acts. The friend and moments
        // branches require MSTShareUtils.canShare first, and only the moments branch shows a toast
        // when sharing is unavailable.
        int id = v.getId();
        if (id == R.id.share_close) {
            StsUtils.stsClickEvent(StsConf.CUT_PRICE_LIST, "bG2niGaaaA05", "bG2niGaaaA0504");
            finish();
        } else if (id == R.id.share_path_friend || id == R.id.share_path_friend_desc) {

            StsUtils.stsClickEvent(StsConf.CUT_PRICE_LIST, "bG2niGaaaA05", "bG2niGaaaA0501");
            if (MSTShareUtils.canShare(this, 0)) {
                if (GeneralUtils.isNotNull(dataBean)) {
                    // The share image loads asynchronously. Once it is ready it is scaled to
                    // 420x336, and the title is built as "#store#title" before the mini-program
                    // share is sent.
                    Glide.with(this).asBitmap().load(dataBean.getShareImg()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            String wxOriginIdTitle = "#" + storeName.get() + "#" + dataBean.getShareTitle();
                            WxShare.wxShareMiniProgram(dataBean, ImageUtils.scale(resource, 420, 336), wxOriginIdTitle);
                        }
                    });
                } else {
                    ToastUtil.showMessage("微信小程序调起失败，获取微信账号信息为空!");
                }
            }
        } else if (id == R.id.share_path_moment || id == R.id.share_path_moment_desc) {
            StsUtils.stsClickEvent(StsConf.CUT_PRICE_LIST, "bG2niGaaaA05", "bG2niGaaaA0502");
            if (MSTShareUtils.canShare(this, 1)) {
                // Captures the poster view filled with color_2. The bitmap is then scaled to 70%,
                // so 1000x1600 becomes 700x1120, before sharing to moments.
                Bitmap bitmap = MSTBitmapUtils.loadBitmapFromViewWithExtraSizeWidthV2(binding.shareV, color_2);
                if (bitmap != null) {
                    Bitmap scaleBitmap = ImageUtils.scale(bitmap, (int) (bitmap.getWidth() * 0.7f), (int) (bitmap.getHeight() * 0.7f));
                    WxShare.wxShareImgToMoments(scaleBitmap);
                }
            } else {
                ToastUtil.showMessage("微信客户端调起失败!");
            }

        } else if (id == R.id.share_path_save || id == R.id.share_path_save_desc) {
            StsUtils.stsClickEvent(StsConf.CUT_PRICE_LIST, "bG2niGaaaA05", "bG2niGaaaA0503");
            // Both storage permissions must be held. Otherwise a request with code 5 is made, and
            // its outcome arrives in onPermissionsGranted or onPermissionsDenied.
            if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                savePicture();
            } else {
                EasyPermissions.requestPermissions(this, "下载图片需要设备存储权限", 5, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init. The window is then widened to match its parent and
        // anchored to the bottom.
        binding = DataBindingUtil.setContentView(this, R.layout.lsy_pos_sales_activity_cut_price_share2);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        init();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Results that arrive after finishing are dropped. Only task 2 is handled, and a
        // non-detail or missing payload is passed on as null.
        if (!isFinishing()) {
            if (!GeneralUtils.isNull(task) && !GeneralUtils.isNull(result)) {
                switch (task.getId()) {

                    case 2:
                        CutPriceDetailResp cutPriceResp = null;
                        if (result != null && result.getData() != null && result.getData() instanceof CutPriceDetailResp) {
                            cutPriceResp = (CutPriceDetailResp) result.getData();
                        }
                        onNotifyCutPriceDetailResp(cutPriceResp);
                        break;
                }
            }
        }
    }

    /**
     * 商品详情聚合信息
     */
    public void onNotifyCutPriceDetailResp(CutPriceDetailResp cutPriceResp) {

        // Column choice: 1 item uses one column, an even count uses two, and an odd multiple of 3
        // uses three. Any other odd count splits the list: all but the last 3 items go in two
        // columns and the last 3 in three, so 7 becomes 4 plus 3. A count of 0 reaches the even
        // branch and hides list1, while a null list adds no grid.
        CutPriceDetailResp.CutPriceDetail cutPriceDetail = cutPriceResp == null ? null : cutPriceResp.getData();
        List<CutPriceDetailResp.CutPriceGoods> list = cutPriceDetail == null ? null : cutPriceDetail.getBargainActivityGoodsVOList();

        int size = list == null ? 0 : list.size();
        if (list != null) {
            if (1 == size) {
                addShareGoodsFloorV1(1, list);
            } else if (size % 2 == 0) {
                addShareGoodsFloorV1(2, list);
            } else if (size % 3 == 0) {
                addShareGoodsFloorV1(3, list);
            } else if ((size - 2 - 3) % 2 == 0) {
                try {
                    // Copying the subList views gives each adapter its own list, independent of
                    // the response list.
                    List<CutPriceDetailResp.CutPriceGoods> listV1 = new ArrayList<>(list.subList(0, list.size() - 3));
                    List<CutPriceDetailResp.CutPriceGoods> listV2 = new ArrayList<>(list.subList(list.size() - 3, list.size()));
                    addShareGoodsFloorV1(2, listV1);
                    addShareGoodsFloorV2(3, listV2);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The store floor and the corner rounding run even when the response or its goods list is
        // null.
        addShareStoreFloor();

        roundCorner();
    }


    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // hasPermissions needs both permissions, so the toast appears whenever either one is still
        // missing.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            ToastUtil.showMessage("存储权限被拒绝,图片保存失败！");
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // A grant callback can cover only one of the two permissions, so saving waits until both
        // are held.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            savePicture();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result to EasyPermissions is what triggers the granted and denied
        // callbacks above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    public void savePicture() {
        // Captures the same poster bitmap as the moments share and reports through a toast whether
        // ShareUtil saved it to the gallery.
        if (ShareUtil.saveImageToGallery(this, MSTBitmapUtils.loadBitmapFromViewWithExtraSizeWidthV2(binding.shareV, color_2))) {
            ToastUtil.showMessage("保存成功");
        } else {
            ToastUtil.showMessage("保存失败");
        }
    }


    /**
     * Shares nothing itself: it copies the five share fields into a new dataBean, replacing any
     * earlier one, for the friend-share click to use.
     */
    public void shareWithFriend(@NotNull PosShareBean.PosShareVO posShareVO) {

        dataBean = new PosShareParamsResp.DataBean();
        dataBean.setWdOriginalId(posShareVO.getWdOriginalId());
        dataBean.setWebPageUrl(posShareVO.getWebPageUrl());
        dataBean.setShareTitle(posShareVO.getShareTitle());
        dataBean.setShareImg(posShareVO.getShareImg());
        dataBean.setPage(posShareVO.getPage());
    }

    @Override
    public String getStatisticsTitle() {
        return "";
    }

}
