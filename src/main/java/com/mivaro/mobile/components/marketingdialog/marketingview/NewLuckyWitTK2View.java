/*
 * Renders a coupon-reward dialog from a WitCouponBean and reports its button clicks and exposures.
 * The constructor inflates and sizes the layout, then initData loads the gating background image:
 * the half-card dm_bg when getDeImg is set, otherwise the main background. Only a successful load
 * calls showDialogAfterDownloadBg, which fills the title, points count, coupon rows and button
 * images. setCouponIsGet switches between the unclaimed and claimed looks; it runs as the last
 * filling step and again when refreshCouponListState(true) reports a claim. Clicks go to the
 * NewLuckyListener, and the tracking fields copied in initData feed every SnpmUtils click and
 * exposure call.
 */
package com.mivaro.mobile.components.marketingdialog.marketingview;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.mobile.components.marketingdialog.NewPersonUtil;
import com.mivaro.mobile.components.marketingdialog.R;
import com.mivaro.mobile.components.marketingdialog.SnpmUtils;
import com.mivaro.mobile.components.marketingdialog.bean.WitCouponBean;
import com.mivaro.mobile.components.marketingdialog.newlucky.NewLuckyListener;
import com.mivaro.mobile.components.marketingdialog.util.BizDialogUtil;

import java.util.List;

/**
 * Description: 新拉新激励弹框
 */
public class NewLuckyWitTK2View extends MarketingBaseView implements View.OnClickListener {

    /**
     * Kept for BizDialogUtil scaling and string lookups in later methods.
     */
    private Context mContext;
    private View mRlDialogContainer;//弹框容器
    private ImageView mIvToUseCoupon;//领取/去使用 按钮图片
    private ImageView mIvToGetCoupon;//领取/去使用 按钮图片
    /**
     * Read by nearly every method after construction; each listener callback receives this same
     * bean.
     */
    private WitCouponBean witCouponBean;//底层传过来的数据
    private String mActivityId;
    private String mTaskId;
    private String channelCode;
    private String sugType;
    private String mSceneId;
    /**
     * Caps how many coupon rows are filled and shown: with 2, dealCoupon skips index 2 and
     * coupon_item3 is set GONE, even when the bean lists three coupons.
     */
    private int couponSize = 2;
    /**
     * Height in the same design units as the width of 720 given to the outer container in
     * initView; bgSize gives the same 988 to the background view.
     */
    private int containerHeight = 988;//容器高度
    /**
     * Shared by each coupon row and its left frame so both get the same height.
     */
    private int couponHeight = 148;
    private int bgSize = 988;//背景图尺寸
    /**
     * gap_top sizes view_margin_bottom_coupon and gap_bottom sizes view_margin_bottom_size in
     * initView, both 58 wide.
     */
    private int gap_top = 50;//优惠券和背景图间距
    private int gap_bottom = 1;//优惠券和底部间距
    private View title_container;//标题容器
    private TextView tv_title;
    private View container_diamond;
    private TextView tv_diamond;
    private ImageView cancel_img;//关闭图片
    private View coupon_item1;//优惠券条目
    private View coupon_item2;//优惠券条目
    private View coupon_item3;//优惠券条目
    private View dm_bg;
    private View group_bg;
    /**
     * True only while a half-card image is configured and, after its load, loaded successfully;
     * only then does setCouponIsGet swap dm_bg and group_bg.
     */
    private boolean hasDmImg = false;
    private boolean mIsHaveGot = false;

    /**
     * initView must run before initData, because initData changes group_bg, dm_bg and the
     * background view that initView looks up.
     */
    public NewLuckyWitTK2View(@NonNull Context context, NewLuckyListener luckyListener, WitCouponBean witCouponBean) {
        super(context,witCouponBean);
        this.luckyListener = luckyListener;
        this.mContext = context;
        this.witCouponBean = witCouponBean;
        initView(context);
        initData(witCouponBean);
    }

    /**
     * Fills one coupon row only when i is below couponSize and below 3; otherwise the row keeps
     * its layout defaults. Empty fields become INVISIBLE rather than GONE, so the row keeps its
     * shape.
     */
    private void dealCoupon(WitCouponBean.ResourceDetail resourceDetail, int i, View couponItem, TextView tv_coupon_price, TextView tv_vice_name, TextView tv_coupon_desc) {
        if (i < couponSize) {
            if(i >=3){
                return;
            }
            // 0xffe22608 is an opaque ARGB color; the title and points texts are set white again
            // for every filled row, with the same result each time.
            tv_coupon_price.setTextColor(0xffe22608);
            tv_vice_name.setTextColor(0xffe22608);
            tv_coupon_desc.setTextColor(0xffe22608);
            tv_title.setTextColor(Color.WHITE);
            tv_diamond.setTextColor(Color.WHITE);
            ((TextView) findViewById(R.id.tv_diamond_x)).setTextColor(Color.WHITE);
            ((TextView) findViewById(R.id.tv_diamond_desc)).setTextColor(Color.WHITE);
            if(!TextUtils.isEmpty(witCouponBean.getCouponBgImg())){//券背景图
                loadImage(couponItem,witCouponBean.getCouponBgImg());
            }else{
                // Without a coupon background image, the row background is fully transparent
                // (alpha 0).
                couponItem.setBackgroundColor(0x00000000);
            }
            if (!TextUtils.isEmpty(resourceDetail.getCouponAmount())) {//  优惠券面额
                // The yuan unit text from the string resources is stripped before formatting, so
                // an amount made only of that unit ends up empty and displayPrdPrice hides the
                // price.
                String couponAmount = resourceDetail.getCouponAmount().replace(getContext().getString(R.string.marketing_dialog_person_yuan), "");
                displayPrdPrice(tv_coupon_price, couponAmount);
            } else {
                tv_coupon_price.setVisibility(View.INVISIBLE);
            }

            if (!TextUtils.isEmpty(resourceDetail.getCouponRuleCode())) {//   优惠券门槛
                // Sizes are pixel values from BizDialogUtil.genScaleXDimens, so text scales with
                // the layout: 22 for the threshold here, 34 for the name below.
                tv_coupon_desc.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizDialogUtil.genScaleXDimens(mContext, 22));
                tv_coupon_desc.setText(resourceDetail.getCouponRuleCode());
            } else {
                tv_coupon_desc.setVisibility(View.INVISIBLE);
            }
            if(!TextUtils.isEmpty(resourceDetail.getPrizeRule())){//优惠券名称
                tv_vice_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizDialogUtil.genScaleXDimens(mContext, 34));
                tv_vice_name.setText(resourceDetail.getPrizeRule());
            }else{
                tv_vice_name.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 显示券面额，首字符使用较小字号。
     */
    private void displayPrdPrice(TextView tv_coupon_price, String couponAmount) {
        // Formats the amount through NewPersonUtil.dealPrice and the price string resource, draws
        // the whole text at scaled size 58, then overrides only the first character with scaled
        // size 28. For a five-character result, character 0 is drawn at 28 and characters 1 to 4
        // at 58.
        if (!TextUtils.isEmpty(couponAmount)) {
            tv_coupon_price.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizDialogUtil.genScaleXDimens(mContext, 58));
            String str = mContext.getString(R.string.marketing_dialog_new_lucky_price,
                    NewPersonUtil.dealPrice(couponAmount));
            int absPx = BizDialogUtil.genScaleXDimens(mContext, 28);
            Spannable spannable = new SpannableString(str);
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the smaller size from spreading to text later
            // inserted at either edge of the span.
            spannable.setSpan(new AbsoluteSizeSpan(absPx), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_coupon_price.setText(spannable);
            tv_coupon_price.setVisibility(View.VISIBLE);
        } else {
            tv_coupon_price.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Copies the tracking ids once so onClick, onDialogShow and refreshCouponListState reuse them
     * without reading the bean again.
     */
    private void initData(WitCouponBean witCouponBean) {
        // 拼接用到的字段选取
        mActivityId = witCouponBean.getActCodeStrings();
        mTaskId = witCouponBean.getCouponCodeStrings();
        mSceneId = witCouponBean.getSceneId();
        channelCode = witCouponBean.getChannelCode();
        sugType = witCouponBean.getSugType();

        // With a half-card image, that image alone decides whether the dialog gets filled;
        // group_bg is hidden so the half card shows first.
        if(!TextUtils.isEmpty(witCouponBean.getDeImg())){
            hasDmImg = true;//有半卡图片设置为true
            group_bg.setVisibility(View.INVISIBLE);
            loadImageOrClose(dm_bg, witCouponBean.getDeImg(), new ImgLoadListener() {
                @Override
                public void onLoadCompleted(boolean isLoadSucess) {
                    // A failed half-card load leaves hasDmImg false, so later claim changes skip
                    // the background swap and group_bg stays INVISIBLE as set above.
                    hasDmImg = isLoadSucess;
                    if(hasDmImg){
                        showDialogAfterDownloadBg();
                    }
                }
            });
            // Loaded without a callback, so in this branch the main background neither delays nor
            // blocks filling the dialog.
            loadImage(mRlDialogContainer, witCouponBean.getBgImg());//加载背景
        }else{
            hasDmImg = false;
            group_bg.setVisibility(View.VISIBLE);
            // Without a half card, the main background gates filling; if it fails,
            // showDialogAfterDownloadBg is never called by this view.
            loadImageOrClose(mRlDialogContainer, witCouponBean.getBgImg(), new ImgLoadListener() {
                @Override
                public void onLoadCompleted(boolean isLoadSucess) {
                    if(isLoadSucess){
                        showDialogAfterDownloadBg();
                    }
                }
            });//加载背景
        }


    }

    /**
     * Applies the claimed or unclaimed look to the backgrounds, the three received marks and the
     * two buttons; called with false at the end of filling and with true after a claim.
     */
    private void setCouponIsGet(boolean isGet) {
        mIsHaveGot = isGet;
        // Claimed shows group_bg; unclaimed shows the half card instead.
        if(hasDmImg){//有半卡图片时切换背景
            if(mIsHaveGot){
                group_bg.setVisibility(View.VISIBLE);
                dm_bg.setVisibility(View.INVISIBLE);
            }else{
                group_bg.setVisibility(View.INVISIBLE);
                dm_bg.setVisibility(View.VISIBLE);
            }
            group_bg.requestLayout();
        }
        // Looked up inside each row, because all three rows share the same child ids.
        View ll_have_get_coupon1 = coupon_item1.findViewById(R.id.iv_have_get_coupon);//优惠券已领取提示
        View ll_have_get_coupon2 = coupon_item2.findViewById(R.id.iv_have_get_coupon);//优惠券已领取提示
        View ll_have_get_coupon3 = coupon_item3.findViewById(R.id.iv_have_get_coupon);//优惠券已领取提示

        // In the claimed state the use button becomes VISIBLE even when getAfterButImg was empty;
        // the received marks show only when a received image URL is set.
        if (mIsHaveGot) {
            mIvToGetCoupon.setVisibility(View.INVISIBLE);
            mIvToUseCoupon.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(witCouponBean.getHaveReceiveImg())){
                ll_have_get_coupon1.setVisibility(View.VISIBLE);
                loadImage(ll_have_get_coupon1,witCouponBean.getHaveReceiveImg());
                ll_have_get_coupon2.setVisibility(View.VISIBLE);
                loadImage(ll_have_get_coupon2,witCouponBean.getHaveReceiveImg());
                ll_have_get_coupon3.setVisibility(View.VISIBLE);
                loadImage(ll_have_get_coupon3,witCouponBean.getHaveReceiveImg());
            }else{
                ll_have_get_coupon1.setVisibility(View.INVISIBLE);
                ll_have_get_coupon2.setVisibility(View.INVISIBLE);
                ll_have_get_coupon3.setVisibility(View.INVISIBLE);
            }
        } else {
            ll_have_get_coupon1.setVisibility(View.INVISIBLE);
            ll_have_get_coupon2.setVisibility(View.INVISIBLE);
            ll_have_get_coupon3.setVisibility(View.INVISIBLE);
            mIvToUseCoupon.setVisibility(View.INVISIBLE);
            // The get button shows only with a before-claim image, the same rule
            // showDialogAfterDownloadBg applies.
            mIvToGetCoupon.setVisibility(TextUtils.isEmpty(witCouponBean.getBeforeButImg()) ? View.INVISIBLE : View.VISIBLE);
        }


    }

    /**
     * Inflates the layout into this view and gives each view its width and height in the design
     * units taken by BizDialogUtil.init720pDimens, with the full dialog 720 wide. All four
     * clickable views report to onClick here.
     */
    public void initView(Context context) {
        inflate(context, R.layout.dialog_marketing_wit_tk1_layout, this);

        mRlDialogContainer = findViewById(R.id.bg);
        dm_bg = findViewById(R.id.dm_bg);
        group_bg = findViewById(R.id.group_bg);
        mIvToUseCoupon = findViewById(R.id.iv_to_use_coupon);//使用按钮
        mIvToGetCoupon = findViewById(R.id.iv_to_get_coupon);//领取按钮
        coupon_item1 = findViewById(R.id.coupon_item1);
        coupon_item2 = findViewById(R.id.coupon_item2);
        coupon_item3 = findViewById(R.id.coupon_item3);
        title_container = findViewById(R.id.title_container);
        container_diamond = findViewById(R.id.container_diamond);
        tv_diamond = findViewById(R.id.tv_diamond);
        tv_title = findViewById(R.id.tv_title);
        cancel_img = findViewById(R.id.cancel_img);

        // Each lookup goes through its own row, since findViewById on the whole view would return
        // only the first row's match for a shared id.
        View ll_container_left_coupon1 = coupon_item1.findViewById(R.id.ll_container_left_coupon);//券左侧框
        BizDialogUtil.init720pDimens(mContext, ll_container_left_coupon1, 185, couponHeight);
        View ll_container_left_coupon2 = coupon_item2.findViewById(R.id.ll_container_left_coupon);//券左侧框
        BizDialogUtil.init720pDimens(mContext, ll_container_left_coupon2, 185, couponHeight);
        View ll_container_left_coupon3 = coupon_item3.findViewById(R.id.ll_container_left_coupon);//券左侧框
        BizDialogUtil.init720pDimens(mContext, ll_container_left_coupon3, 185, couponHeight);

        View ll_have_get_coupon1 = coupon_item1.findViewById(R.id.iv_have_get_coupon);//优惠券已领取提示
        BizDialogUtil.init720pDimens(mContext, ll_have_get_coupon1, 100, 100);
        View ll_have_get_coupon2 = coupon_item2.findViewById(R.id.iv_have_get_coupon);//优惠券已领取提示
        BizDialogUtil.init720pDimens(mContext, ll_have_get_coupon2, 100, 100);
        View ll_have_get_coupon3 = coupon_item3.findViewById(R.id.iv_have_get_coupon);//优惠券已领取提示
        BizDialogUtil.init720pDimens(mContext, ll_have_get_coupon3, 100, 100);

        BizDialogUtil.init720pDimens(mContext, mRlDialogContainer, 720, bgSize);//调整背景尺寸
        // The half card takes fractional design sizes, so it ends up slightly smaller than the 720
        // by 988 background.
        BizDialogUtil.init720pDimens(mContext, dm_bg, 680.64f, 675.84f);//调整背景半卡尺寸
        BizDialogUtil.init720pDimens(mContext, mIvToGetCoupon, 468, 121);
        BizDialogUtil.init720pDimens(mContext, mIvToUseCoupon, 468, 121);
        BizDialogUtil.init720pDimens(mContext, coupon_item1, 527, couponHeight);
        BizDialogUtil.init720pDimens(mContext, coupon_item2, 527, couponHeight);
        BizDialogUtil.init720pDimens(mContext, coupon_item3, 527, couponHeight);
        BizDialogUtil.init720pDimens(mContext, title_container, 550, 140);
        View view_margin_bottom_size = findViewById(R.id.view_margin_bottom_size);
        View view_margin_bottom_coupon = findViewById(R.id.view_margin_bottom_coupon);
        BizDialogUtil.init720pDimens(mContext, view_margin_bottom_size, 58, gap_bottom);
        BizDialogUtil.init720pDimens(mContext, view_margin_bottom_coupon, 58, gap_top);
        BizDialogUtil.init720pDimens(mContext, cancel_img, 46, 46);
        View containerView = findViewById(R.id.container);
        BizDialogUtil.init720pDimens(mContext, containerView, 720, containerHeight);

        // A tap on the half card counts as a claim, exactly like the get button.
        dm_bg.setOnClickListener(this);
        mIvToUseCoupon.setOnClickListener(this);
        mIvToGetCoupon.setOnClickListener(this);
        cancel_img.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id; with no listener set, nothing happens, not even the click point.
        int i = v.getId();
        if (luckyListener != null) {
            // Click codes match the exposure codes: "03" for close, "02" for get or half card,
            // "04" for use.
            if (i == R.id.cancel_img) {
                luckyListener.onClose(witCouponBean);
                SnpmUtils.clickBuryPoint(mSceneId, mActivityId, mTaskId, "03",
                        "", "", channelCode, sugType);
            } else if (i == R.id.iv_to_use_coupon) {
                luckyListener.onGoUseClick(witCouponBean);
                SnpmUtils.clickBuryPoint(mSceneId, mActivityId, mTaskId, "04",
                        "", "", channelCode, sugType);
            } else if (i == R.id.iv_to_get_coupon || i == R.id.dm_bg) {
                luckyListener.onReceiveClick(witCouponBean);
                SnpmUtils.clickBuryPoint(mSceneId, mActivityId, mTaskId, "02", "", "", channelCode, sugType);
            }
        }
    }


    /**
     * 调用外部显示，发送曝光
     */
    @Override
    public void onDialogShow() {
        // Exposes the close ("03") and get ("02") codes when shown; the use code "04" is exposed
        // only after a claim, in refreshCouponListState.
        super.onDialogShow();
        SnpmUtils.exposure(mSceneId, mActivityId, mTaskId, "03", "", "", channelCode, sugType);

        SnpmUtils.exposure(mSceneId,mActivityId, mTaskId, "02", "", "",channelCode, sugType);
    }

    /**
     * 刷新券列表状态，领取后发送曝光
     */
    @Override
    public void refreshCouponListState(boolean receive){
        // Only true acts; false leaves the current look, so this method never returns the view to
        // unclaimed.
        if (receive) {
            setCouponIsGet(true);
            SnpmUtils.exposure(mSceneId, mActivityId, mTaskId, "04", "", "", channelCode, sugType);
        }
    }

    @Override
    protected void showDialogAfterDownloadBg() {
        // showDialogView comes from the base class; when it returns false, nothing is filled.
        if(!showDialogView()){
            return;
        }

        tv_title.setText(witCouponBean.getTitle());
        // Without a points quantity the row is GONE, not INVISIBLE, so it takes no space.
        if(!TextUtils.isEmpty(witCouponBean.getIntegralQuantity())){
            tv_diamond.setText(witCouponBean.getIntegralQuantity());
            container_diamond.setVisibility(View.VISIBLE);
        }else{
            container_diamond.setVisibility(View.GONE);
        }

        List<WitCouponBean.ResourceDetail> resourceDetails = witCouponBean.getResourceDetail();//优惠券列表
        // Indexes 0, 1 and 2 map to coupon_item1, 2 and 3, and later entries are ignored; while
        // couponSize is 2, dealCoupon also skips index 2. A null or empty list leaves every row
        // unfilled.
        if (resourceDetails != null && resourceDetails.size() > 0) {
            for (int i = 0; i < resourceDetails.size(); i++) {
                WitCouponBean.ResourceDetail resourceDetail = resourceDetails.get(i);
                if(i == 0){
                    TextView tv_coupon_price = coupon_item1.findViewById(R.id.tv_coupon_price);//  优惠券面额
                    TextView tv_vice_name = coupon_item1.findViewById(R.id.tv_vice_name);//  优惠券副标题
                    TextView tv_coupon_desc = coupon_item1.findViewById(R.id.tv_coupon_desc);//   优惠券周期 或者使用门槛
                    dealCoupon(resourceDetail, i, coupon_item1, tv_coupon_price, tv_vice_name, tv_coupon_desc);
                }
                else if (1 == i) {
                    TextView tv_coupon_price = coupon_item2.findViewById(R.id.tv_coupon_price);//  优惠券面额
                    TextView tv_vice_name = coupon_item2.findViewById(R.id.tv_vice_name);//  优惠券副标题
                    TextView tv_coupon_desc = coupon_item2.findViewById(R.id.tv_coupon_desc);//   优惠券周期 或者使用门槛
                    dealCoupon(resourceDetail, i, coupon_item2, tv_coupon_price, tv_vice_name, tv_coupon_desc);
                }
                else if (2 == i) {
                    TextView tv_coupon_price = coupon_item3.findViewById(R.id.tv_coupon_price);//  优惠券面额
                    TextView tv_vice_name = coupon_item3.findViewById(R.id.tv_vice_name);//  优惠券副标题
                    TextView tv_coupon_desc = coupon_item3.findViewById(R.id.tv_coupon_desc);//   优惠券周期 或者使用门槛
                    dealCoupon(resourceDetail, i, coupon_item3, tv_coupon_price, tv_vice_name, tv_coupon_desc);
                }
            }
        }
        // Visibility follows couponSize, not the list length: with 2, rows one and two show even
        // if the list holds a single coupon, the second keeping its layout defaults.
        coupon_item1.setVisibility(couponSize >= 1?View.VISIBLE:View.GONE);
        coupon_item2.setVisibility(couponSize >= 2?View.VISIBLE:View.GONE);
        coupon_item3.setVisibility(couponSize >= 3?View.VISIBLE:View.GONE);

        if(!TextUtils.isEmpty(witCouponBean.getBeforeButImg())){
            mIvToGetCoupon.setVisibility(View.VISIBLE);
            loadImage(mIvToGetCoupon,witCouponBean.getBeforeButImg());
        }else{
            mIvToGetCoupon.setVisibility(View.INVISIBLE);
        }

        // The use button image is loaded here but never made VISIBLE here; setCouponIsGet decides
        // when it shows.
        if(!TextUtils.isEmpty(witCouponBean.getAfterButImg())){
            loadImage(mIvToUseCoupon,witCouponBean.getAfterButImg());
        }else{
            mIvToUseCoupon.setVisibility(View.INVISIBLE);
        }

        // Must stay last. It resets to the unclaimed state whatever the button image checks above
        // did: the get button is shown when it has an image, the use button hidden, and with a
        // half-card image dm_bg is shown instead of group_bg.
        setCouponIsGet(false);//刷新状态
    }
}
