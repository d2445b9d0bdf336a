/*
 * Keeps references to the views of a product detail screen in public fields so other code can
 * reach them without repeating lookups. The constructor binds the activity-level views straight
 * away through initActivityViews, including the header, tabs, cart bar, share and service
 * controls. The views inside the goods detail page are bound later, only when a caller passes that
 * page's root to initDetailChildView. Until then those fields stay null. The helper also wires two
 * behaviours: the cart count badge hides itself when its text is empty, and the horizontal
 * parameter list spaces out its items.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.utils;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.detail.customview.CustomViewPager;
import com.mivaro.mobile.lsy.goodsdetail.detail.customview.GoodsDetailScrollView;
import com.mivaro.mobile.lsy.goodsdetail.detail.customview.PreferentialView;
import com.mivaro.mobile.lsy.goodsdetail.detail.view.flowlayout.TagFlowLayout;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.customview.ScrollViewContainer;

/**
 * Callers read and write the public fields directly. Apart from these references, the helper holds
 * only the activity and its application context, and it does no data binding of its own.
 */
public class ProductDetailViewHelper {
    /**
     * The activity whose content view supplies the header and bottom-bar views; it must already
     * have its layout set when the constructor runs.
     */
    public SuningLsyBaseActivity mActivity;
    /**
     * Taken from getApplicationContext in the constructor, so it is the application context, not
     * the activity itself.
     */
    public Context mContext;
    /**
     * Most of the cart, service and share fields from here to tvProductDetailNoStock are filled
     * from the activity layout in initActivityViews, not from the detail page.
     */
    public TextView mShopCartTV;
    public TextView mCartNumsTV;
    /**
     * Declared as a plain View, but initActivityViews casts the found view to ImageView, so the
     * layout view must be an ImageView or the cast throws.
     */
    public View mIVcart;
    public TextView mContactStoreTV;
    public TextView mTVcustomService;
    public ImageView mIVcustomService;
    public ImageView mShareIV;
    public TextView mTvShare;
    public ImageView mIvShare;
    public TextView mAddCartInitBtn;
    public TextView tvProductDetailNoStock;
    public TextView mGoodsTitleTV;
    public TextView mDetailsTitleTV;
    public TextView mEvelTitleTV;
    public RelativeLayout mServiceHeaderArea;
    public LinearLayout mCenterInfoArea;
    public TextView mNameTitleTV;
    public LinearLayout mBackArea;
    public ImageView mIvCastScreen;
    /**
     * Bound from the detail page root in initDetailChildView, so it is null until that method has
     * run.
     */
    public GoodsDetailScrollView mSlvScroll;
    public LinearLayout mPointArea;
    public TextView mTextArea;
    public RelativeLayout mCountdownTimeView;
    /**
     * One of the activity-level views, bound in the constructor path, unlike its neighbours, which
     * come from the detail page.
     */
    public RelativeLayout mBottomArea;
    public RelativeLayout mTabThreeArea;
    public ImageView mIvSeeLimitPrice;
    public View mViewLineTab;
    /**
     * The countdown parts (day, hour, minute, second, millisecond) are all looked up in
     * initDetailChildView and stay null until that call.
     */
    public TextView mRemainMinTV;
    public TextView mRemainDayTV;
    public TextView mRemainHourTV;
    public TextView mRemainSecondTV;
    public TextView mRemainMilliSecondTV;
    public RelativeLayout mRLGoodRate;
    public TextView mTvGoodRate;
    public TextView mTvEvaluatNub;
    public TextView mTvEveAllEvel;
    public LinearLayout mLLEvaluate;
    public View mGoodsBasicView;
    public TextView mTvYouhanPrice;
    public LinearLayout mPromotionTimeView;
    public TextView mRemarkTV;
    public ImageView mGoToTopIV;
    public ImageView ivNewCustomer;
    public TextView mTvPreSale;
    public ImageView mIvHui;
    public LinearLayout llGuessLike;
    public TextView tvGuessLikeTips;
    public RelativeLayout rlMoreInfo;
    /**
     * Looked up on the activity and cast to CustomViewPager, so the layout view with this id must
     * be of that type.
     */
    public CustomViewPager mMainViewPager;
    public View mCoreParamsV;
    public LinearLayout mCmmdtyParamsLl;
    /**
     * initDetailChildView gives this list a horizontal LinearLayoutManager and an item decoration
     * that puts a gap before every item except the first.
     */
    public RecyclerView mCmmdtyParamsRv;

    public TextView tvRenminbiSign;
    public TextView tvProductPrice;
    public TextView tvStudyInfo;
    public TextView tvRequestInfo;
    public TextView tvExtensionInsurance;
    public TextView tvStudyYouhan;
    public ImageView guessLikeup;
    public View mPriceLayout;
    public TextView tvFeedBack;
    public LinearLayout llMoreinfoView;
    public TextView tvCopyCode;

    public View mParamBottomSplitLine;
    public RelativeLayout rlBundleLayout;
    public ConstraintLayout rlProductDiscount;

    public RelativeLayout rlProductStandard;
    public View lineAboveProductStandard;
    public TextView tvProductStandardSelectedDetail;
    public TextView tvProductDiscountDetail;
    public TextView productActivityPoint;
    public ImageView ivStandardMore;
    public RecyclerView recyclerBundle;
    public TextView tvBundleNum;
    /**
     * Bound in initDetailChildView, which also calls setReserveHeight(0) on it right after the
     * lookup.
     */
    public ScrollViewContainer sclGoodsDetailView;
    public AppCompatTextView tvProductDetailSendToAddress;
    public TextView tvProductDeliverTime;
    public ImageView tvProductDeliverIcon;
    public RelativeLayout rlProductDetailSendTo;
    public TextView tvProductDetailDeliverWho;
    public RelativeLayout rlProductDetailDeliverWho;
    public ImageView ivProductDetailDeliverWho;
    public TextView tvCenterCommdtyName;
    public RelativeLayout rlStarTips;
    public TextView tvStarTips;
    public ImageView ivLabelDescribe;
    public LinearLayout llLabelDescribe;
    public RecyclerView rvPromotionList;
    public TextView tvRule1Icon;
    public TextView tvRule1;
    public TextView tvRule2Icon;
    public TextView tvRule2;
    /**
     * The energy subsidy fields come from two places: the share/buy controls are found on the
     * activity, while the subsidy container, tag and description are found in the detail page
     * root.
     */
    public AppCompatTextView energySubsidyShare;
    public AppCompatTextView goodsCode;
    public AppCompatTextView goodsCodeCopy;
    public ConstraintLayout goodsCodeGroup;
    public AppCompatTextView detailCareName;
    public AppCompatTextView detailCareValue;
    public ConstraintLayout careWarranty;
    public ConstraintLayout energySubsidy;
    public AppCompatTextView energySubsidyTag;
    public AppCompatTextView energySubsidyDesc;
    public ConstraintLayout energySubsidyShareBuy;
    public ConstraintLayout vpParent;
    public AppCompatTextView energySubsidyBuy;
    /**
     * Found on the activity in initActivityViews, not in the detail page.
     */
    public ConstraintLayout bottom;
    public RelativeLayout rlRules;
    public TagFlowLayout tflTags;
    public TagFlowLayout tflActivityTags;
    public TagFlowLayout rfl24Mianxi;
    public TextView tv24Mianxi;
    public LinearLayout mTagRuleLl;
    public ImageView ivMoreTags;
    public RelativeLayout rlRequestInfo;
    public RelativeLayout evaluateGroup;
    public View viewPromotion;
    public RelativeLayout rlPromotion;
    public View mSingleParamView;
    public ImageView mSingleParamMoreView;
    public RecyclerView mVisibleParamsView;
    public TextView mSingleParamValueView;

    /**
     * Call this only after the activity has set its content view. Otherwise every lookup returns
     * null, and registering the text watcher on mCartNumsTV throws a NullPointerException.
     */
    public ProductDetailViewHelper(SuningLsyBaseActivity activity) {
        mActivity = activity;
        // The application context is kept separately from mActivity, so code using mContext does
        // not hold the activity itself.
        mContext = mActivity.getApplicationContext();
        // Only activity-level views are bound here; the detail page views wait for
        // initDetailChildView.
        initActivityViews();
    }

    private void initActivityViews() {
        // No cast is written here, so the lookup's return type is inferred from the RelativeLayout
        // field.
        mBottomArea = mActivity.findViewById(R.id.bottom_cart_area);
        mServiceHeaderArea = (RelativeLayout) mActivity.findViewById(R.id.rl_commodity_header);
        mBackArea = (LinearLayout) mActivity.findViewById(R.id.ll_commodity_main_back);
        mGoodsTitleTV = (TextView) mActivity.findViewById(R.id.tv_goods_title);
        mDetailsTitleTV = (TextView) mActivity.findViewById(R.id.tv_detail_title);
        mIvCastScreen = (ImageView) mActivity.findViewById(R.id.iv_cast_screen);
        mEvelTitleTV = (TextView) mActivity.findViewById(R.id.tv_evel_title);
        mTabThreeArea = (RelativeLayout) mActivity.findViewById(R.id.rl_commodity_tab_three);
        mIvSeeLimitPrice = (ImageView) mActivity.findViewById(R.id.iv_see_limit_price);
        mViewLineTab = mActivity.findViewById(R.id.view_line_tab);
        mNameTitleTV = (TextView) mActivity.findViewById(R.id.tv_name_title);
        mMainViewPager = (CustomViewPager) mActivity.findViewById(R.id.vp_commodity_main);
        mGoToTopIV = (ImageView) mActivity.findViewById(R.id.iv_goodsdetail_go_to_top);
        ivNewCustomer = (ImageView) mActivity.findViewById(R.id.iv_new_customer);
        mShopCartTV = (TextView) mActivity.findViewById(R.id.tv_cart);
        mCartNumsTV = (TextView) mActivity.findViewById(R.id.tv_cart_nums);
        // The cast is to ImageView while the field type is View, so only the ImageView check
        // matters at run time.
        mIVcart = (ImageView) mActivity.findViewById(R.id.iv_cart);
        mTVcustomService = (TextView) mActivity.findViewById(R.id.tv_custom_service);
        mIVcustomService = (ImageView) mActivity.findViewById(R.id.iv_custom_service);
        mTvShare = (TextView) mActivity.findViewById(R.id.tv_share);
        mIvShare = (ImageView) mActivity.findViewById(R.id.iv_share);
        mAddCartInitBtn = (TextView) mActivity.findViewById(R.id.btn_add_cart_init);
        tvProductDetailNoStock = (TextView) mActivity.findViewById(R.id.tv_product_detail_no_stock);
        // The watcher must be added after mCartNumsTV is found; the lookup just above supplies it.
        // It only reacts to later text changes, so the badge's visibility at registration time is
        // whatever the layout set.
        mCartNumsTV.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // TextUtils.isEmpty is true only for zero length. For example, setText("") hides
                // the badge (GONE, taking no space), setText("3") shows it, and a lone space
                // counts as non-empty and also shows it.
                if (TextUtils.isEmpty(s.toString())) {
                    mCartNumsTV.setVisibility(View.GONE);
                } else {
                    mCartNumsTV.setVisibility(View.VISIBLE);
                }
            }
        });
        // These three share/buy views are found on the activity with the field types inferred, so
        // each layout view must match its field's type.
        energySubsidyShareBuy = mActivity.findViewById(R.id.energy_subsidy_share_buy);
        energySubsidyShare = mActivity.findViewById(R.id.energy_subsidy_share);
        energySubsidyBuy = mActivity.findViewById(R.id.energy_subsidy_buy);

        bottom = mActivity.findViewById(R.id.bottom);
    }

    /**
     * The view passed in must be the inflated detail page root and must contain every id looked up
     * below. A mismatched type at any id throws ClassCastException, and a missing id leaves the
     * field null, with mCmmdtyParamsRv and sclGoodsDetailView dereferenced right away. Passing the
     * same root twice adds a second decoration to the same list; RecyclerView sums decoration
     * offsets, so the gaps would double.
     */
    public void initDetailChildView(View view) {
        // The root is kept so every following lookup searches only inside this page, not the whole
        // activity.
        mGoodsBasicView = view;
        mPreferentialView = (PreferentialView) mGoodsBasicView.findViewById(R.id.preferential_view);
        mCmmdtyParamsLl = (LinearLayout) mGoodsBasicView.findViewById(R.id.cmmdty_params_ll);
        mCmmdtyParamsRv = (RecyclerView) mGoodsBasicView.findViewById(R.id.cmmdty_params_rv);
        mCoreParamsV = mGoodsBasicView.findViewById(R.id.core_param_v);
        // HORIZONTAL with reverseLayout false lays the parameter cards out left to right from
        // position 0.
        mCmmdtyParamsRv.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mCmmdtyParamsRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Uses the layout position of the child. For three items, item 0 gets no left
                // offset and items 1 and 2 each get the gap, so spacing appears only between
                // items, never before the first. A view with no position yields -1, which is not
                // 0, so it also gets the gap.
                int pos = parent.getChildLayoutPosition(view);
                if (pos != 0) {
                    // getDimension returns pixels as a float, resolved on each call. The int cast
                    // truncates, so a value of 10.75 pixels becomes a 10 pixel left inset.
                    outRect.left = (int) mActivity.getResources().getDimension(R.dimen.public_space_10px);
                }
            }
        });
        mSingleParamView = mGoodsBasicView.findViewById(R.id.rl_single_params);
        mSingleParamValueView = (TextView) mGoodsBasicView.findViewById(R.id.tv_goods_param);
        mSingleParamMoreView = (ImageView) mGoodsBasicView.findViewById(R.id.iv_single_param_more_icon);
        sclGoodsDetailView = (ScrollViewContainer) mGoodsBasicView.findViewById(R.id.scl_goods_detail_view);
        mSlvScroll = (GoodsDetailScrollView) mGoodsBasicView.findViewById(R.id.sv_gooddetail);
        llGuessLike = (LinearLayout) mGoodsBasicView.findViewById(R.id.ll_goodsdetail_guess_like_bottom);
        tvGuessLikeTips = (TextView) mGoodsBasicView.findViewById(R.id.tv_goodsdetail_guess_like_up);
        rlMoreInfo = (RelativeLayout) mGoodsBasicView.findViewById(R.id.rl_goodsdetail_more_info);
        llMoreinfoView = (LinearLayout) mGoodsBasicView.findViewById(R.id.ll_moreinfoview);//点击查看更多信息区域

        // Assigned to a field declared at the end of the class. Like the other late fields, it
        // stays null before this method runs.
        mImageViewPager = (ViewPager) mGoodsBasicView.findViewById(R.id.viewPager_image_show);
        mPointArea = (LinearLayout) mGoodsBasicView.findViewById(R.id.point_area);
        mTextArea = (TextView) mGoodsBasicView.findViewById(R.id.text_area);
        mLLEvaluate = (LinearLayout) mGoodsBasicView.findViewById(R.id.icd_cmmdty);
        mRLGoodRate = (RelativeLayout) mGoodsBasicView.findViewById(R.id.rl_goodsdetail_evaluate_relay);
        mTvGoodRate = (TextView) mGoodsBasicView.findViewById(R.id.tv_goodsdetail_evaluate_rate);
        mTvEvaluatNub = (TextView) mGoodsBasicView.findViewById(R.id.tv_goodsdetail_evaluat_nub);
        mTvEveAllEvel = (TextView) mGoodsBasicView.findViewById(R.id.tv_eve_all_evel);

        // This needs sclGoodsDetailView, which is assigned above, so this call cannot move before
        // that lookup.
        sclGoodsDetailView.setReserveHeight(0);
        rlRules = (RelativeLayout) mGoodsBasicView.findViewById(R.id.rl_rules);
        tvRule1Icon = (TextView) mGoodsBasicView.findViewById(R.id.tv_rule1_icon);
        tvRule1 = (TextView) mGoodsBasicView.findViewById(R.id.tv_rule1);
        tvRule2Icon = (TextView) mGoodsBasicView.findViewById(R.id.tv_rule2_icon);
        tvRule2 = (TextView) mGoodsBasicView.findViewById(R.id.tv_rule2);
        tvProductStandardSelectedDetail = (TextView) mGoodsBasicView.findViewById(R.id.tv_product_standard_selected_detail);
        tvProductDiscountDetail = (TextView) mGoodsBasicView.findViewById(R.id.tv_product_discount_detail);
        productActivityPoint = (TextView) mGoodsBasicView.findViewById(R.id.product_activity_point);
        // The discount Group comes from the same layout as rlProductDiscount.
        groupDiscount = (Group) mGoodsBasicView.findViewById(R.id.group_discount);
        ivStandardMore = (ImageView) mGoodsBasicView.findViewById(R.id.iv_standard_more);
        rlProductStandard = (RelativeLayout) mGoodsBasicView.findViewById(R.id.rl_product_standard);
        rlProductDiscount = (ConstraintLayout) mGoodsBasicView.findViewById(R.id.rl_product_discount);
        lineAboveProductStandard = mGoodsBasicView.findViewById(R.id.line_above_product_standard);
        rlBundleLayout = (RelativeLayout) mGoodsBasicView.findViewById(R.id.rl_bundle_layout);
        recyclerBundle = (RecyclerView) mGoodsBasicView.findViewById(R.id.recycler_bundle);
        tvBundleNum = (TextView) mGoodsBasicView.findViewById(R.id.tv_bundle_num);
        mVisibleParamsView = (RecyclerView) mGoodsBasicView.findViewById(R.id.rv_visible_params_list);
        mParamBottomSplitLine = mGoodsBasicView.findViewById(R.id.v_param_bottom_split_line);
        tvProductDetailSendToAddress = (AppCompatTextView) mGoodsBasicView.findViewById(R.id.tv_product_detail_send_to_address);
        tvProductDeliverTime = (TextView) mGoodsBasicView.findViewById(R.id.tv_product_deliver_time);
        tvProductDeliverIcon = (ImageView) mGoodsBasicView.findViewById(R.id.tv_product_deliver_icon);
        rlProductDetailSendTo = (RelativeLayout) mGoodsBasicView.findViewById(R.id.rl_product_detail_send_to);
        tvProductDetailDeliverWho = (TextView) mGoodsBasicView.findViewById(R.id.tv_product_detail_deliver_who);
        rlProductDetailDeliverWho = (RelativeLayout) mGoodsBasicView.findViewById(R.id.rl_product_detail_deliver_who);
        ivProductDetailDeliverWho = (ImageView) mGoodsBasicView.findViewById(R.id.iv_product_detail_deliver_who);
        tvCenterCommdtyName = (TextView) mGoodsBasicView.findViewById(R.id.tv_center_commdty_name);
        rlStarTips = (RelativeLayout) mGoodsBasicView.findViewById(R.id.rl_star_tips);
        tvStarTips = (TextView) mGoodsBasicView.findViewById(R.id.tv_star_tips);
        ivLabelDescribe = (ImageView) mGoodsBasicView.findViewById(R.id.iv_label_describe);
        llLabelDescribe = (LinearLayout) mGoodsBasicView.findViewById(R.id.ll_label_describe);
        tflTags = (TagFlowLayout) mGoodsBasicView.findViewById(R.id.tfl_tags);
        tflActivityTags = (TagFlowLayout) mGoodsBasicView.findViewById(R.id.tfl_activity_tags);
        rfl24Mianxi = (TagFlowLayout) mGoodsBasicView.findViewById(R.id.tfl_24_mianxi);
        tv24Mianxi = (TextView) mGoodsBasicView.findViewById(R.id.tv_24_mianxi_tag);
        mTagRuleLl = (LinearLayout) mGoodsBasicView.findViewById(R.id.tag_rule_ll);
        ivMoreTags = (ImageView) mGoodsBasicView.findViewById(R.id.iv_more_tags);
        tvRenminbiSign = (TextView) mGoodsBasicView.findViewById(R.id.tv_renminbi_sign);
        tvProductPrice = (TextView) mGoodsBasicView.findViewById(R.id.tv_product_price);
        tvStudyInfo = (TextView) mGoodsBasicView.findViewById(R.id.tv_study);
        tvRequestInfo = (TextView) mGoodsBasicView.findViewById(R.id.tv_request_info);
        tvExtensionInsurance = (TextView) mGoodsBasicView.findViewById(R.id.tv_extension_insurance);
        tvStudyYouhan = (TextView) mGoodsBasicView.findViewById(R.id.tv_study_youhan);
        guessLikeup = (ImageView) mGoodsBasicView.findViewById(R.id.iv_goodsdetail_guess_like_up);
        mPriceLayout = mGoodsBasicView.findViewById(R.id.price_layout);
        tvFeedBack = (TextView) mGoodsBasicView.findViewById(R.id.tv_feed_back);
        mPromotionTimeView = (LinearLayout) mGoodsBasicView.findViewById(R.id.promotion_time_layout);
        mCountdownTimeView = (RelativeLayout) mGoodsBasicView.findViewById(R.id.rl_countdown_time);
        mTvYouhanPrice = (TextView) mGoodsBasicView.findViewById(R.id.tv_youhan_price);
        mRemainSecondTV = (TextView) mGoodsBasicView.findViewById(R.id.tv_remain_second);
        mRemainMinTV = (TextView) mGoodsBasicView.findViewById(R.id.tv_remain_min);
        mRemainHourTV = (TextView) mGoodsBasicView.findViewById(R.id.tv_remain_hour);
        mRemainDayTV = (TextView) mGoodsBasicView.findViewById(R.id.tv_remain_day);
        mRemarkTV = (TextView) mGoodsBasicView.findViewById(R.id.tv_promotion_remark);
        mRemainMilliSecondTV = (TextView) mGoodsBasicView.findViewById(R.id.tv_remain_millisecond);
        mIvHui = (ImageView) mGoodsBasicView.findViewById(R.id.iv_hui);
        mTvPreSale = (TextView) mGoodsBasicView.findViewById(R.id.tv_preSale);
        // From here on, several lookups omit the cast and rely on the inferred field types, such
        // as ConstraintLayout and AppCompatTextView.
        careWarranty = mGoodsBasicView.findViewById(R.id.care_warranty);
        detailCareName = mGoodsBasicView.findViewById(R.id.detail_care_name);
        detailCareValue = mGoodsBasicView.findViewById(R.id.detail_care_value);
        energySubsidy = mGoodsBasicView.findViewById(R.id.energy_subsidy);
        energySubsidyTag = mGoodsBasicView.findViewById(R.id.energy_subsidy_tag);
        energySubsidyDesc = mGoodsBasicView.findViewById(R.id.energy_subsidy_desc);
        // The goods code group, code text and copy button are found together, so they are all set
        // or all null depending on the page layout.
        goodsCodeGroup = mGoodsBasicView.findViewById(R.id.goods_code_group);
        goodsCode = mGoodsBasicView.findViewById(R.id.goods_code);
        goodsCodeCopy = mGoodsBasicView.findViewById(R.id.goods_code_copy);
        // Bound from the detail page root; it is a different view from the activity-level
        // mMainViewPager.
        vpParent = mGoodsBasicView.findViewById(R.id.vp_parent);

        // These promotion and evaluation views are the last ones bound. Callers that use them must
        // run after initDetailChildView has returned.
        rlRequestInfo = (RelativeLayout) mGoodsBasicView.findViewById(R.id.rl_request_info);
        evaluateGroup = (RelativeLayout) mGoodsBasicView.findViewById(R.id.evaluate_group);
        rvPromotionList = (RecyclerView) mGoodsBasicView.findViewById(R.id.rv_promotion_list);
        rlPromotion = (RelativeLayout) mGoodsBasicView.findViewById(R.id.rl_promotion);
        viewPromotion = mGoodsBasicView.findViewById(R.id.view_promotion);
    }

    /**
     * These three fields are assigned only in initDetailChildView, so they are null until that
     * method has run.
     */
    public PreferentialView mPreferentialView;
    public Group groupDiscount;
    public ViewPager mImageViewPager;

}
