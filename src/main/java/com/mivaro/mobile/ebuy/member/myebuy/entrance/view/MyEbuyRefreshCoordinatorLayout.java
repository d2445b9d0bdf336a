package com.mivaro.mobile.ebuy.member.myebuy.entrance.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.mivaro.mobile.commonview.pading.LoadingLayout;
import com.mivaro.mobile.commonview.pading.PullBaseView;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.card.CustomCardView;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.itemview.AssetsView;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.itemview.CommonToolItem;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.itemview.FloatingHeaderIconView;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.itemview.FloatingHeaderView;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.itemview.HeadView;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.itemview.JLFItemView;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.itemview.MultiModuleView;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.itemview.MyReservationItemView;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.itemview.NewPeopleItemView;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.itemview.NormalAdItemView;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.itemview.PromotionBackgroundView;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.itemview.PromotionItemView;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.itemview.QuanItemView;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.itemview.RecPromotionItemView;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.itemview.RegularMemberPrivilegeView;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.itemview.SuperSpecialAreaItemView;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.newperson.NewPersonGiftView;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.order.OrderNewItemView;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.steward.StewardView;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.supervip.SuperVipPrivilegeView;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.view.tablayout.EBuyTabLayout;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.center.FeedStreamPresenter;
import com.mivaro.service.ebuy.service.user.model.UserInfo;

import java.util.HashMap;

/**
 * The my-ebuy page body: a coordinator layout (collapsing head with all floors, then the
 * recommendation tabs) under the pull-to-refresh header. A pull refreshes only while the head is
 * fully expanded.
 */
public class MyEbuyRefreshCoordinatorLayout extends PullBaseView<CoordinatorLayout> {
    private MyEbuyHeaderLoadingLayout headerLayout;
    private int appBarOffset;
    private final FeedStreamPresenter feedStreamManager = new FeedStreamPresenter();

    public MyEbuyRefreshCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        getAppbar().addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                appBarOffset = verticalOffset;
            }
        });
        feedStreamManager.bindView(getContentView());
    }

    @Override
    protected CoordinatorLayout createContentView(Context context, AttributeSet attrs) {
        return (CoordinatorLayout) LayoutInflater.from(context).inflate(R.layout.myebuy_refresh_coordinator_content, null);
    }

    @Override
    protected LoadingLayout createHeaderLoadingLayout(Context context, AttributeSet attrs) {
        headerLayout = new MyEbuyHeaderLoadingLayout(context);
        return headerLayout;
    }

    @Override
    protected LoadingLayout createFooterLoadingLayout(Context context, AttributeSet attrs) {
        return null;
    }

    @Override
    protected int getRefreshTrigger() {
        return headerLayout.getRefreshTrigger();
    }

    @Override
    protected boolean isReadyForRefresh() {
        return appBarOffset == 0;
    }

    @Override
    protected boolean isReadyForLoad() {
        return false;
    }

    private <V extends View> V find(int id) {
        return (V) getContentView().findViewById(id);
    }

    public AppBarLayout getAppbar() {
        return find(R.id.myebuy_appbar);
    }

    public HeadView getHeadView() {
        return find(R.id.myebuy_head_view);
    }

    public PromotionBackgroundView getPromotionBackgroundView() {
        return find(R.id.myebuy_promotion_background_view);
    }

    public FloatingHeaderView getFloating_header_view() {
        return find(R.id.floating_header_view);
    }

    public FloatingHeaderIconView getFloating_header_icon_view() {
        return find(R.id.floating_header_icon_view);
    }

    public MultiModuleView getMultiModuleView() {
        return find(R.id.myebuy_multi_module_view);
    }

    public SuperVipPrivilegeView getSuperVipPrivilegeView() {
        return find(R.id.myebuy_super_vip_privilege_view);
    }

    public RegularMemberPrivilegeView getRegularMemberPrivilegeView() {
        return find(R.id.myebuy_regular_privilege_view);
    }

    public NewPersonGiftView getNewPersonGiftView() {
        return find(R.id.myebuy_new_person_gift_view);
    }

    public SuperSpecialAreaItemView getSuperSpecialAreaItemView() {
        return find(R.id.myebuy_super_special_area_view);
    }

    public NewPeopleItemView getNewPeopleItemView() {
        return find(R.id.myebuy_new_people_view);
    }

    public StewardView getStewardView() {
        return find(R.id.myebuy_steward_view);
    }

    public MyReservationItemView getViewMyReservation() {
        return find(R.id.myebuy_reservation_view);
    }

    public OrderNewItemView getOrderView() {
        return find(R.id.myebuy_order_view);
    }

    public AssetsView getAssetsView() {
        return find(R.id.myebuy_assets_view);
    }

    public QuanItemView getViewQuan() {
        return find(R.id.myebuy_quan_view);
    }

    public CustomCardView getCardView() {
        return find(R.id.myebuy_card_view);
    }

    public NormalAdItemView getAdView() {
        return find(R.id.myebuy_ad_view);
    }

    public RecPromotionItemView getRecPromotionItemView() {
        return find(R.id.myebuy_rec_promotion_view);
    }

    public PromotionItemView getPromotionItemView() {
        return find(R.id.myebuy_promotion_view);
    }

    public CommonToolItem getView_essential_tools() {
        return find(R.id.view_essential_tools);
    }

    public JLFItemView getJlfItemView() {
        return find(R.id.myebuy_jlf_view);
    }

    /** The divider above the recommendation area. */
    public View getFgLine() {
        return find(R.id.myebuy_fg_line);
    }

    public TextView getTv_guess_fav() {
        return find(R.id.tv_guess_fav);
    }

    public EBuyTabLayout getTl_gyf() {
        return find(R.id.tl_gyf);
    }

    public ViewPager getVp_gyf() {
        return find(R.id.vp_gyf);
    }

    /** The recommendation stream used instead of the tabs. */
    public FeedStreamPresenter getFeedStreamManager() {
        return feedStreamManager;
    }

    /** The collapsed head keeps this height (status bar plus title bar). */
    public void setTopMinHeight(int height) {
        View head = getAppbar().getChildAt(0);
        if (head != null) {
            head.setMinimumHeight(height);
        }
    }

    public float getPullDistance() {
        return headerLayout.getPullDistance();
    }

    public void setDefaultBg() {
        headerLayout.setDefultBg();
    }

    public void setHasGiftFloor(boolean hasGift) {
        headerLayout.setHasGiftFloor(hasGift);
    }

    public void setHeaderLayoutBg(String imgUrl) {
        headerLayout.setHeaderLayoutBg(imgUrl);
    }

    public void setHeaderLayoutBgVisiblity(boolean visible) {
        headerLayout.setHeaderLayoutBgVisiblity(visible);
    }

    /** Paying members get the member background in the pull header. */
    public void setPayElementAndPromotion(UserInfo userInfo, HashMap<String, Object> cmsData) {
        headerLayout.setPayElementNew(userInfo != null && userInfo.isPayMember());
    }

    public void setLineVisibility(boolean visible) {
        getFgLine().setVisibility(visible ? VISIBLE : GONE);
    }

    /** No recommendation: the empty hint, unless the switch ("1") hides the whole area. */
    public void setRecEmptyState(String hideEmptyPageSwitch) {
        boolean hideAll = "1".equals(hideEmptyPageSwitch);
        getTv_guess_fav().setVisibility(hideAll ? GONE : VISIBLE);
        find(R.id.myebuy_rec_empty_view).setVisibility(hideAll ? GONE : VISIBLE);
    }

    public void setRecHasData() {
        getTv_guess_fav().setVisibility(VISIBLE);
        find(R.id.myebuy_rec_empty_view).setVisibility(GONE);
    }
}
