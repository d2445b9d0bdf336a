/*
 * Draws the member page header background as one inflated layout whose height and image depend on
 * whether the user is a paid member. bindData decides visibility from the promotion, CMS and
 * new-person-gift maps. updateBackground then picks a height and an image source: a locally stored
 * promotion background comes first, then a CMS image, with a drawable as the fallback.
 * refreshBackground resets the header to the collapsed height with no URL. The activity handed to
 * the image loader is whatever setmCtx last stored, so setmCtx should run before either loading
 * method.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.itemview;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.AppEnvironment;
import com.mivaro.mobile.ebuy.member.myebuy.base.model.TagItem;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.LocalSpPromotionInfo;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.newperson.NewPersonGiftInfo;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.util.PromotionHelper;
import com.mivaro.mobile.ebuy.member.myebuy.util.TranslucentBarUtil2;
import com.mivaro.mobile.manager.vi.EBuyViManager;
import com.mivaro.mobile.module.Module;
import com.mivaro.mobile.snbase.SNBaseActivity;
import com.mivaro.service.ebuy.service.user.model.UserInfo;
import com.mivaro.service.ebuy.utils.DimenUtils;
import com.mivaro.service.ebuy.utils.ImageUrlBuilder;

import java.util.HashMap;

public class PromotionBackgroundView extends LinearLayout {
    private int screenWidth;
    /**
     * Header heights in pixels, fixed once by loadDimens at construction; paid members get
     * expandedHeight and everyone else gets collapsedHeight.
     */
    private int collapsedHeight;
    private int expandedHeight;
    private int statusBarHeight = 0;
    private View layoutView;
    private ImageView headerImage;
    private SNBaseActivity activity;

    public PromotionBackgroundView(Context context) {
        super(context);
        init();
    }

    public PromotionBackgroundView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PromotionBackgroundView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        loadDimens();
        initView();
    }

    private void initView() {
        // Inflated with no parent, so its height is driven only by the params set here and
        // rewritten later by refreshBackground and updateBackground.
        layoutView = LayoutInflater.from(getContext()).inflate(R.layout.myebuy_promotion_background_layout, null);
        headerImage = layoutView.findViewById(R.id.layout_myebuy_header);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Starts collapsed. init calls loadDimens before initView because otherwise
        // collapsedHeight would still be 0 here.
        params.height = collapsedHeight;
        addView(layoutView, params);
    }

    /**
     * 载入尺寸
     */
    private void loadDimens() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            statusBarHeight = TranslucentBarUtil2.getStatusBarHeight(getContext());
        }
        // Both heights add the same status-bar term, so they differ only by the 171 versus 185 dp
        // base; below Lollipop that term stays 0.
        collapsedHeight = DimenUtils.dip2px(getContext(), 171f) + statusBarHeight;
        expandedHeight = DimenUtils.dip2px(getContext(), 185f) + statusBarHeight;
        EBuyViManager viManager = EBuyViManager.getManager(Module.getApplication());
        // Used as the requested image width in every background load.
        screenWidth = viManager.getScreenWidth();
    }

    /**
     * 重新加载背景
     */
    public void refreshBackground() {
        // Returns to the non-member state: collapsed height, and an empty URL so the loader has
        // only the gradient drawable.
        LayoutParams layoutParams = (LayoutParams) layoutView.getLayoutParams();
        layoutParams.height = collapsedHeight;
        layoutView.setLayoutParams(layoutParams);
        PromotionHelper.loadHeaderBackground(activity, headerImage, screenWidth, collapsedHeight, "", R.drawable.myebuy_newhead_bg_gradient);
    }

    /**
     * 绑定cms数据
     */
    public void bindData(HashMap<String, Object> promotion, HashMap<String, Object> cmsData,
                         HashMap<String, Object> newPersonGiftData) {
        // Stays false when the promotion map, its queryMemberBaseInfo entry or the UserInfo is
        // missing, so unknown users are treated as non-members.
        boolean isMember = false;
        //是否付费会员
        if (promotion != null && promotion.containsKey("queryMemberBaseInfo")) {
            UserInfo userInfo = (UserInfo) promotion.get("queryMemberBaseInfo");
            if (userInfo != null) {
                isMember = userInfo.isPayMember();
            }
        }
        //非会员且有新人礼时，需cms开关打开才显示
        if (!isMember) {
            // Example: a non-member whose gift map holds a newPersonGift entry is hidden unless
            // cmsData has xrlcjj set to true; a null cmsData, a missing key or false all hide the
            // view. Members, and non-members without a gift, skip this check.
            NewPersonGiftInfo newPersonGiftInfo = newPersonGiftData != null ? (NewPersonGiftInfo) newPersonGiftData.get("newPersonGift") : null;
            if (newPersonGiftInfo != null) {
                if (cmsData == null) {
                    setVisibility(View.GONE);
                    return;
                }
                Boolean xrlcjj = (Boolean) cmsData.get("xrlcjj");
                if (xrlcjj == null || !xrlcjj) {
                    setVisibility(View.GONE);
                    return;
                }
            }
        }
        // Reached only when nothing above hid the view; an earlier bind may have set GONE, so
        // visibility is restored here.
        setVisibility(View.VISIBLE);
        updateBackground(isMember, cmsData);
    }

    /**
     * 更新背景
     */
    public void updateBackground(boolean isMember, HashMap<String, Object> cmsData) {
        // A stored promotion background with a non-empty URL wins over CMS images for members and
        // non-members alike.
        LocalSpPromotionInfo localPromotionInfo = AppEnvironment.getInstance().getLocalPromotionInfo();
        LayoutParams layoutParams = (LayoutParams) layoutView.getLayoutParams();
        // The layout height is kept equal to headerHeight below, so the image is requested at the
        // size it is shown.
        if (isMember) {
            layoutParams.height = expandedHeight;
        } else {
            layoutParams.height = collapsedHeight;
        }
        layoutView.setLayoutParams(layoutParams);
        int headerWidth, headerHeight;
        // An empty URL leaves only bgRes for the loader. For example, a member whose superhead tag
        // is missing or has no picUrl gets the pay drawable at screenWidth by expandedHeight.
        String bgUrl = "";
        int bgRes = 0;
        //无本地活动背景图
        if (localPromotionInfo == null || TextUtils.isEmpty(localPromotionInfo.getUserInfoBg())) {
            //获取cms位背景图
            TagItem cmsBgTag = null;
            if (isMember) {
                //会员背景
                if (cmsData != null) {
                    cmsBgTag = (TagItem) cmsData.get("superhead");
                }
                if (cmsBgTag != null && !TextUtils.isEmpty(cmsBgTag.getPicUrl())) {
                    // The tag's picUrl is joined to the CMS image prefix to form the full address.
                    bgUrl = ImageUrlBuilder.getCMSImgPrefixURI() + cmsBgTag.getPicUrl();
                }
                bgRes = R.drawable.myebuy_new_ebhead_bg_pay;
                headerWidth = screenWidth;
                headerHeight = expandedHeight;
            } else {
                //普通背景
                if (cmsData != null) {
                    cmsBgTag = (TagItem) cmsData.get("pthead");
                }
                if (cmsBgTag != null && !TextUtils.isEmpty(cmsBgTag.getPicUrl())) {
                    bgUrl = ImageUrlBuilder.getCMSImgPrefixURI() + cmsBgTag.getPicUrl();
                }
                bgRes = R.drawable.myebuy_newhead_bg_gradient;
                headerWidth = screenWidth;
                headerHeight = collapsedHeight;
            }
        } else {
            //使用本地活动背景图
            bgUrl = localPromotionInfo.getUserInfoBg();
            bgRes = isMember ? R.drawable.myebuy_new_ebhead_bg_pay : R.drawable.myebuy_newhead_bg_gradient;
            headerWidth = screenWidth;
            headerHeight = isMember ? expandedHeight : collapsedHeight;
        }
        PromotionHelper.loadHeaderBackground(activity, headerImage, headerWidth, headerHeight, bgUrl, bgRes);
    }

    /**
     * Stores the activity used for image loading by refreshBackground and updateBackground; it is
     * null until this is called.
     */
    public void setmCtx(SNBaseActivity homeFragment) {
          this.activity = homeFragment;
    }
}
