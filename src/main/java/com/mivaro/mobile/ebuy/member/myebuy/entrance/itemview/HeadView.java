/*
 * Builds the header card of the member page. It inflates one layout and pushes its top row below
 * the status bar, then shows login state, avatar, name, crown, level line and icon tags from maps
 * the host passes in. The host must call setmCtx before updateData, setSecondData or any click,
 * because login checks, navigation and status-bar styling all go through that activity. updateData
 * runs updateUserInfo, then the level and icon tags, then the crown, and may end by forcing the
 * light theme for a new-person gift; setSecondData toggles the arrive-member entry.
 * updateLevelTags fills the fields levelDesc and linkUrl, and jumpLevelPage reads them later when
 * the level row is clicked.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.itemview;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.SuningBaseIntent;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.MyEbuyUrls;
import com.mivaro.mobile.ebuy.member.myebuy.AppEnvironment;
import com.mivaro.mobile.ebuy.member.myebuy.base.model.TagItem;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.member.myebuy.util.TranslucentBarUtil2;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.LocalSpPromotionInfo;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.newperson.NewPersonGiftInfo;
import com.mivaro.mobile.ebuy.member.myebuy.setting.ui.AccountSettingActivity;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.ebuy.transaction.service.qmui.QMUIStatusBarHelper;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.mobile.snbase.SNBaseActivity;
import com.mivaro.mobile.util.TimesUtils;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.service.switchs.util.SwitchManager;
import com.mivaro.service.ebuy.service.user.model.UserInfo;
import com.mivaro.service.ebuy.utils.DimenUtils;
import com.mivaro.service.ebuy.utils.ImageUrlBuilder;

import java.net.URLEncoder;
import java.util.HashMap;

public class HeadView extends FrameLayout implements View.OnClickListener {
    private View rootView;
    /**
     * Status bar height in pixels, read only on API 21 and later; otherwise it stays 0. It is
     * added to the top row's margin in initView.
     */
    private int statusBarHeight;
    private ImageView headerImage;
    private RelativeLayout topLayout;
    private RelativeLayout headerLayout;
    private ImageView vipCrownImage;
    private TextView userNameText;
    private TextView notLoginText;
    private TextView arriveMemberText;
    private ImageView zhongchaoImage;
    private ImageView carrefourVipImage;
    private ImageView jinzuanImage;
    private TextView waitAuthText;
    private LinearLayout stateLayout;
    private LinearLayout shengtaiLayout;
    private TextView shengtaiText;
    private ImageView shengtaiArrowImage;
    /**
     * Host activity from setmCtx. updateUserInfo, updateData and loadCrown call isLogin on it
     * directly, so it must be set before any data is passed in.
     */
    private SNBaseActivity activity;
    /**
     * Level flag copied from the leveljj tag's element desc. The value "1" changes both the
     * level-line text and the click target in jumpLevelPage. It starts at "0" and keeps its last
     * value when later data lacks the tag.
     */
    private String levelDesc = "0";
    /**
     * Link from the leveljj tag, opened by jumpLevelPage whenever levelDesc is not "1"; it is null
     * until some tag supplies one.
     */
    private String linkUrl;
    /**
     * Last value passed to setHeadTheme; true means the light style.
     */
    private boolean lightTheme = true;

    private Context context;

    /**
     * Constructor for creation from code. It measures the status bar before initView because
     * initView uses that height for the top margin.
     */
    public HeadView(@NonNull Context context) {
        super(context);
        statusBarHeight = 0;
        this.context = context;
        initStatusBarHeight();
        initView();
    }

    /**
     * On API levels below 21 the height is left at its initial 0, so the top margin is only the
     * fixed 7dp.
     */
    private void initStatusBarHeight() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            statusBarHeight = TranslucentBarUtil2.getStatusBarHeight(getContext());
        }
    }

    /**
     * Constructor used for XML inflation. It keeps the same order as the other constructor: store
     * the context, measure the bar, then inflate.
     */
    public HeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initStatusBarHeight();
        initView();
    }

    /**
     * Inflates the header without a parent, keeps references to its children and routes the
     * avatar, login prompt, auth prompt and level row to onClick. It then adds the layout at full
     * width with wrapped height.
     */
    private void initView() {
        rootView = LayoutInflater.from(context).inflate(R.layout.myebuy_item_headerthree, null, false);
        headerImage = (ImageView) rootView.findViewById(R.id.iv_myebuy_header);
        topLayout = (RelativeLayout) rootView.findViewById(R.id.rl_top);
        headerLayout = (RelativeLayout) rootView.findViewById(R.id.rl_myebuy_header);
        headerLayout.setVisibility(View.VISIBLE);
        vipCrownImage = (ImageView) rootView.findViewById(R.id.iv_myebuy_vip_crown);
        userNameText = (TextView) rootView.findViewById(R.id.txt_user_name);
        notLoginText = (TextView) rootView.findViewById(R.id.tv_account_not_login);
        notLoginText.setOnClickListener(this);
        arriveMemberText = (TextView) rootView.findViewById(R.id.iv_arrive_member);
        zhongchaoImage = (ImageView) rootView.findViewById(R.id.iv_zchao);
        carrefourVipImage = (ImageView) rootView.findViewById(R.id.iv_carrefourvip);
        jinzuanImage = (ImageView) rootView.findViewById(R.id.iv_jinzuan_member);
        waitAuthText = (TextView) rootView.findViewById(R.id.iv_wait_auth);
        stateLayout = (LinearLayout) rootView.findViewById(R.id.all_state_layout);
        shengtaiLayout = (LinearLayout) rootView.findViewById(R.id.ll_shengtai);
        shengtaiLayout.setOnClickListener(this);
        shengtaiText = (TextView) rootView.findViewById(R.id.tv_shengtai);
        shengtaiArrowImage = (ImageView) rootView.findViewById(R.id.iv_st_jt);
        headerImage.setOnClickListener(this);
        waitAuthText.setOnClickListener(this);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(rootView, params);
        // The top margin is the status bar height plus 7dp. For example, a 72px bar at density 3
        // gives 72 + 21 = 93px.
        int topMargin = statusBarHeight + DimenUtils.dip2px(context, 7);
        // The cast requires rl_top to sit inside a LinearLayout in this layout. The params are set
        // back on the view so the new margin is applied.
        LinearLayout.LayoutParams topparams = (LinearLayout.LayoutParams) topLayout.getLayoutParams();
        topparams.topMargin = topMargin;
        topLayout.setLayoutParams(topparams);
    }


    /**
     * 更新用户信息
     */
    private void updateUserInfo(HashMap<String, Object> allData, HashMap<String, Object> queryMemberTagMap) {
        // When logged out, it shows the placeholder avatar and the login prompt, hides the name,
        // level row, auth prompt and two member icons, and picks the light theme. When logged in,
        // it shows the name view, then returns early if allData or its queryMemberBaseInfo entry
        // is missing; in that case the avatar and name text keep whatever they showed before.
        if (!activity.isLogin()) {
            headerImage.setImageResource(R.drawable.myebuy_header_not_login);
            notLoginText.setVisibility(View.VISIBLE);
            shengtaiLayout.setVisibility(View.GONE);
            userNameText.setVisibility(View.GONE);
            waitAuthText.setVisibility(View.GONE);
            carrefourVipImage.setVisibility(GONE);
            jinzuanImage.setVisibility(GONE);
            updateTheme(false, queryMemberTagMap);
        } else {
            notLoginText.setVisibility(View.GONE);
            userNameText.setVisibility(View.VISIBLE);
            if (allData == null) {
                return;
            }
            UserInfo userInfo = null;
            if (allData.containsKey("queryMemberBaseInfo")) {
                userInfo = (UserInfo) allData.get("queryMemberBaseInfo");
            }
            if (userInfo == null) {
                return;
            }
            // Pay members get the non-light theme unless a local promotion background applies;
            // updateTheme has the full rule.
            updateTheme(userInfo.isPayMember(), queryMemberTagMap);
            Meteor.with(context).loadImage(userInfo.headImageUrl, headerImage, R.drawable.myebuy_header_default);
            StatisticsTracker.exposureEvent("139", "1", "13901005");
            updateNickName(userInfo);
            // The auth prompt is shown when eppAuthStat is empty or "4"; any other value hides it.
            if (TextUtils.isEmpty(userInfo.eppAuthStat) || "4".equals(userInfo.eppAuthStat)) {
                waitAuthText.setVisibility(View.VISIBLE);
                StatisticsTracker.exposureEvent("139", "1", "13901006");
            } else {
                waitAuthText.setVisibility(View.GONE);
            }
        }
    }

    public void setSecondData(HashMap<String, Object> allData) {
        // The entry is shown only when "arrive_member" maps to the string "1". A null map, a
        // missing key or any other value hides it. The value is cast to String, so another type
        // under that key throws ClassCastException.
        if (allData != null && allData.containsKey("arrive_member")) {
            if (TextUtils.equals("1", (String) allData.get("arrive_member"))) {
                arriveMemberText.setVisibility(View.VISIBLE);
                // The listener is replaced on each call rather than added, so handlers do not pile
                // up. The exposure event is sent on every call that shows the entry.
                arriveMemberText.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseModule.homeBtnForward(activity, MyEbuyUrls.URL_ARRIVE_MEMBER);
                        StatisticsTracker.clickEvent("139", "1", "13901022");
                    }
                });
                StatisticsTracker.exposureEvent("139", "1", "13901022");
            } else {
                arriveMemberText.setVisibility(View.GONE);
            }
        } else {
            arriveMemberText.setVisibility(View.GONE);
        }
        // Any non-null newPersonGift entry here forces the light theme for every user, while
        // updateData skips that step for pay members.
        if (allData != null) {
            NewPersonGiftInfo newPersonGiftInfo = (NewPersonGiftInfo) allData.get("newPersonGift");
            if (newPersonGiftInfo != null) {
                setHeadTheme(true);
            }
        }
    }

    /**
     * Entry point for a refresh. updateUserInfo sets the theme first, and the new-person check at
     * the end may then switch it to light. Level and icon tags are refreshed only when the user is
     * logged in and both maps are non-null; otherwise those views keep what updateUserInfo or an
     * earlier call left.
     */
    public void updateData(HashMap<String, Object> allData, HashMap<String, Object> queryMemberTagMap, HashMap<String, Object> newPersonGiftMap) {
        updateUserInfo(allData, queryMemberTagMap);
        UserInfo userInfo = null;
        boolean isPayMember = false;
        if (activity.isLogin() && allData != null && queryMemberTagMap != null) {
            if (allData.containsKey("queryMemberBaseInfo")) {
                userInfo = (UserInfo) allData.get("queryMemberBaseInfo");
                if (userInfo != null) {
                    isPayMember = userInfo.isPayMember();
                }
            }
            String buyerShowData = null;
            if (allData.containsKey("buyerShowData")) {
                buyerShowData = (String) allData.get("buyerShowData");
            }
            // updateLevelTags returns at once for a null userInfo. updateIconTags still runs and
            // can then show only the zhongchao icon, because the other two icons need userInfo.
            updateLevelTags(userInfo, queryMemberTagMap, newPersonGiftMap);
            updateIconTags(queryMemberTagMap, userInfo);
        }
        // The crown is refreshed even when logged out or when the maps are null; loadCrown handles
        // those cases itself.
        loadCrown(allData, queryMemberTagMap);

        // isPayMember stays false when logged out or when data is missing, so a gift entry then
        // forces the light theme. Pay members keep the theme updateUserInfo chose.
        if (newPersonGiftMap != null && !isPayMember) {
            NewPersonGiftInfo newPersonGiftInfo = (NewPersonGiftInfo) newPersonGiftMap.get("newPersonGift");
            if (newPersonGiftInfo != null) {
                setHeadTheme(true);
            }
        }
    }

    /**
     * 动态加载皇冠
     */
    private void loadCrown(HashMap<String, Object> allData, HashMap<String, Object> queryMemberTagMap) {
        // The crown is picked in this order. First, a headpic tag picture is shown to anyone,
        // logged in or not. Next, logged-in pay members get the built-in super crown. Next,
        // logged-in jinzuan members get the jinzuanhead picture. Otherwise the crown is hidden.
        // Example: with no headpic, a non-pay jinzuan member whose jinzuanhead is "a.png" loads
        // the CMS prefix plus "a.png".
        String defaultSvipCrownUrl = "";
        String jinzuanCrownUrl = "";
        if (queryMemberTagMap != null) {
            TagItem svipItem = (TagItem) queryMemberTagMap.get("headpic");
            defaultSvipCrownUrl = svipItem != null ? svipItem.getPicUrl() : "";
            TagItem svipJinzuanItem = (TagItem) queryMemberTagMap.get("jinzuanhead");
            jinzuanCrownUrl = svipJinzuanItem != null ? svipJinzuanItem.getPicUrl() : "";
        }
        // The crown is made visible up front, so only the fallback branches need to hide it.
        vipCrownImage.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(defaultSvipCrownUrl)) {
            UserInfo userInfo = null;
            if (activity.isLogin() && allData != null && allData.containsKey("queryMemberBaseInfo")) {
                userInfo = (UserInfo) allData.get("queryMemberBaseInfo");
            }
            if (userInfo != null) {
                boolean isPayMember = userInfo.isPayMember();
                boolean isJinzuanMember = userInfo.isJinZuanMember();
                if (isPayMember) {
                    vipCrownImage.setImageResource(R.drawable.myebuy_new_head_super_bg);
                } else if (isJinzuanMember && !TextUtils.isEmpty(jinzuanCrownUrl)) {
                    Meteor.with(getContext()).loadImage(ImageUrlBuilder.getCMSImgPrefixURI() + jinzuanCrownUrl, vipCrownImage);
                } else {
                    vipCrownImage.setVisibility(View.GONE);
                }
            } else {
                vipCrownImage.setVisibility(GONE);
            }
        } else {
            Meteor.with(getContext()).loadImage(ImageUrlBuilder.getCMSImgPrefixURI() + defaultSvipCrownUrl, vipCrownImage);
        }
    }

    /**
     * queryMemberTagMap must be non-null because containsKey is called on it directly; updateData
     * passes it only when it is non-null. expireDays defaults to "1" and takes the switchvlevel
     * tag's element name when that name is non-empty. A value of "0" later hides the level row for
     * level-1 users.
     */
    public void updateLevelTags(UserInfo userInfo, HashMap<String, Object> queryMemberTagMap, HashMap<String, Object> newPersonGiftMap) {
        if (userInfo == null) {
            return;
        }
        String expireDays = "1";
        TagItem expireDaysItem = null;
        if (queryMemberTagMap.containsKey("switchvlevel")) {
            // The tag is dereferenced without a null check, so a switchvlevel key must map to a
            // TagItem.
            expireDaysItem = (TagItem) queryMemberTagMap.get("switchvlevel");
            if (!TextUtils.isEmpty(expireDaysItem.getElementDesc())) {
                expireDaysItem.getElementDesc();
            }
            if (!TextUtils.isEmpty(expireDaysItem.getElementName())) {
                expireDays = expireDaysItem.getElementName();
            }
        }
        // levelDesc and linkUrl are fields, so values from an earlier call survive when this tag,
        // its desc or its link is absent.
        if (queryMemberTagMap.containsKey("leveljj")) {
            TagItem levelTag = (TagItem) queryMemberTagMap.get("leveljj");
            if (levelTag != null && !TextUtils.isEmpty(levelTag.getElementDesc())) {
                levelDesc = levelTag.getElementDesc();
            }
            if (levelTag != null && !TextUtils.isEmpty(levelTag.getLinkUrl())) {
                linkUrl = levelTag.getLinkUrl();
            }
        }
        // The element-name string goes in as the visibility switch and the switchvlevel TagItem as
        // the source of the special text.
        updateEcologicalDisplay(userInfo, levelDesc, expireDays, expireDaysItem);
    }

    /**
     * 跳转等级页面
     */
    private void jumpLevelPage(int fromType) {
        // When levelDesc is "1", the target depends on the clicked view: the member URL for
        // iv_cust_level, or the member-info page for ll_shengtai, with SuningUrl.ENVIRONMENT "pre"
        // choosing the pre host. Any other levelDesc opens linkUrl. A null or empty target opens
        // nothing.
        String jumpUrl = null;
        if (TextUtils.equals("1", levelDesc)) {
            if (fromType == R.id.iv_cust_level) {
                jumpUrl = MyEbuyUrls.MEMBER_URL;
            } else if (fromType == R.id.ll_shengtai) {
                if ("pre".equals(SuningUrl.ENVIRONMENT)) {
                    jumpUrl = "https://member-pre.example/thanos-web/home/memberInfo.htm?bizCode=140000000010";
                } else {
                    jumpUrl = "https://member.example/thanos-web/home/memberInfo.htm?bizCode=140000000010";
                }
            }
        } else {
            jumpUrl = linkUrl;
        }
        if (!TextUtils.isEmpty(jumpUrl)) {
            openUrl(activity, jumpUrl);
        }
    }

    // 更新升级显示
    private void updateEcologicalDisplay(UserInfo userInfo, String levelDesc, String openEcologicalVisible, TagItem expireDays) {
        // The row starts hidden. Only users whose orgUserType is "0" can see it, and only the
        // branches that set its text reach the final VISIBLE.
        shengtaiLayout.setVisibility(View.GONE);
        if ("0".equals(userInfo.orgUserType)) {
            // Level "1" path: a non-empty productSpecialFlag on the tag wins and shows an arrow.
            // Otherwise an empty or "0" ecological value shows the upgrade prompt with an arrow,
            // and any other value shows the formatted value without one.
            if (TextUtils.equals("1", levelDesc)) {
                if (TextUtils.equals("0", openEcologicalVisible)) {
                    return;
                }
                if (expireDays != null && !TextUtils.isEmpty(expireDays.getProductSpecialFlag())) {
                    shengtaiText.setText(expireDays.getProductSpecialFlag());
                    shengtaiArrowImage.setVisibility(View.VISIBLE);
                } else {
                    String ecy = userInfo.ecologicalValue; // 生态值
                    if (TextUtils.isEmpty(ecy) || "0".equals(ecy)) {
                        // 没有生态值
                        shengtaiText.setText(R.string.myebuy_shengji_quanyi);
                        shengtaiArrowImage.setVisibility(View.VISIBLE);
                    } else {
                        shengtaiArrowImage.setVisibility(View.GONE);
                        String ecyStr = String.format(context.getResources().getString(R.string.myebuy_ecologicalvalue_show), ecy);
                        SpannableString spannableString = new SpannableString(ecyStr);
                        // Characters from index 4 to the end are drawn 1.1 times larger. The
                        // formatted text must be at least 4 characters long, or setSpan throws.
                        spannableString.setSpan(new RelativeSizeSpan(1.1f), 4, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        shengtaiText.setText(spannableString);
                    }
                }
                shengtaiLayout.setVisibility(View.VISIBLE);
            } else {
                // In this branch levelDesc is not "1", so the inner check always passes and
                // userRankValue is read directly. An empty rank leaves the row hidden.
                String userRankValue = "";
                if (!TextUtils.equals(levelDesc, "1")) {
                    userRankValue = userInfo.userRankValue;
                }
                if (TextUtils.isEmpty(userRankValue)) {
                    return;
                }
                // A rank of "0" shows the upgrade prompt with an arrow. Any other rank uses the
                // same format string, so "5" fills the placeholder and is enlarged from index 4
                // on.
                if ("0".equals(userRankValue)) {
                    // 等级为0
                    shengtaiText.setText(R.string.myebuy_shengji_quanyi);
                    shengtaiArrowImage.setVisibility(View.VISIBLE);
                } else {
                    shengtaiArrowImage.setVisibility(View.GONE);
                    String levelStr = String.format(context.getResources().getString(R.string.myebuy_ecologicalvalue_show), userRankValue);
                    SpannableString spannableString = new SpannableString(levelStr);
                    spannableString.setSpan(new RelativeSizeSpan(1.1f), 4, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    shengtaiText.setText(spannableString);
                }
                shengtaiLayout.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * A local promotion with a non-empty user-info background always selects the non-light theme.
     * Without one, pay members get non-light and everyone else light.
     */
    public void updateTheme(boolean isPayMember, HashMap<String, Object> queryMemberTagMap) {
        LocalSpPromotionInfo localSpPromotionInfo = AppEnvironment.getInstance().getLocalPromotionInfo();
        if (localSpPromotionInfo != null && !TextUtils.isEmpty(localSpPromotionInfo.getUserInfoBg())) {
            setHeadTheme(false);
        } else {
            if (isPayMember) {
                setHeadTheme(false);
            } else {
                setHeadTheme(true);
            }
        }
    }

    /**
     * Sets the selected state of the header's text views and level row to the theme flag, so their
     * layouts can style the two themes through that state.
     */
    private void setHeadTheme(final boolean isLightTheme) {
        notLoginText.setSelected(isLightTheme);
        userNameText.setSelected(isLightTheme);
        arriveMemberText.setSelected(isLightTheme);
        waitAuthText.setSelected(isLightTheme);
        shengtaiLayout.setSelected(isLightTheme);
        lightTheme = isLightTheme;
        // The status bar is changed only while the activity is alive. It is set to light at once,
        // and 200 ms later to the requested mode, so when calls land close together the last
        // posted runnable decides.
        if (activity != null && !activity.isFinishing()) {
            QMUIStatusBarHelper.setStatusBarLightMode(activity);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isLightTheme) {
                        QMUIStatusBarHelper.setStatusBarLightMode(activity);
                    } else {
                        QMUIStatusBarHelper.setStatusBarDarkMode(activity);
                    }
                }
            },200);
        }
    }


    /**
     * Shows the first non-empty value among nickName, userName and logonIdTM, or else a single
     * space. Only the logon id sets a 12 em cap, and nothing here removes that cap on later calls.
     */
    private void updateNickName(UserInfo userInfo) {
        if (!TextUtils.isEmpty(userInfo.nickName)) {
            userNameText.setText(userInfo.nickName);
        } else if (!TextUtils.isEmpty(userInfo.userName)) {
            userNameText.setText(userInfo.userName);
        } else if (!TextUtils.isEmpty(userInfo.logonIdTM)) {
            userNameText.setMaxEms(12);
            userNameText.setText(userInfo.logonIdTM);
        } else {
            userNameText.setText(" ");
        }

        // Tapping the name opens the account page, the same as tapping the avatar when logged in.
        userNameText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openAccountPage();
            }
        });
    }


    /**
     * Users whose orgUserType is "1" see none of the three icons. Otherwise each icon needs its
     * tag with both picUrl and linkUrl. The carrefourvip and jinzuanlabel icons also need the
     * matching membership check on userInfo to pass, so a null userInfo leaves only the zhongchao
     * icon possible.
     */
    private void updateIconTags(HashMap<String, Object> queryMemberTagMap, UserInfo userInfo) {
        if (userInfo != null && "1".equals(userInfo.orgUserType)) {
            zhongchaoImage.setVisibility(GONE);
            carrefourVipImage.setVisibility(GONE);
            jinzuanImage.setVisibility(GONE);
            return;
        }
        // get is called on the map directly, so it must be non-null; updateData only calls this
        // when it is.
        final TagItem zhongchaoTagItem = (TagItem) queryMemberTagMap.get("zhongchaoicon");
        if (zhongchaoTagItem != null && !TextUtils.isEmpty(zhongchaoTagItem.getPicUrl()) && !TextUtils.isEmpty(zhongchaoTagItem.getLinkUrl())) {
            zhongchaoImage.setVisibility(View.VISIBLE);
            Meteor.with(context).loadImage(ImageUrlBuilder.getCMSImgPrefixURI() + zhongchaoTagItem.getPicUrl(), zhongchaoImage);
            zhongchaoImage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatisticsTracker.clickEvent("139", "1", "13901016");
                    BaseModule.homeBtnForward(activity, zhongchaoTagItem.getLinkUrl());
                }
            });
            StatisticsTracker.exposureEvent("139", "1", "13901016");
        } else {
            zhongchaoImage.setVisibility(View.GONE);
        }

        final TagItem carrefourTagItem = (TagItem) queryMemberTagMap.get("carrefourvip");
        if (userInfo != null
                && userInfo.isCarreFourCC()
                && carrefourTagItem != null
                && !TextUtils.isEmpty(carrefourTagItem.getPicUrl())
                && !TextUtils.isEmpty(carrefourTagItem.getLinkUrl())) {
            carrefourVipImage.setVisibility(View.VISIBLE);
            Meteor.with(context).loadImage(ImageUrlBuilder.getCMSImgPrefixURI() + carrefourTagItem.getPicUrl(), carrefourVipImage);
            // This listener sends no click event, unlike the other two icons.
            carrefourVipImage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseModule.homeBtnForward(activity, carrefourTagItem.getLinkUrl());
                }
            });
            StatisticsTracker.exposureEvent("139", "1", "13901016");
        } else {
            carrefourVipImage.setVisibility(View.GONE);
        }

        final TagItem jinzuanTagItem = (TagItem) queryMemberTagMap.get("jinzuanlabel");
        if (userInfo != null
                && userInfo.isJinZuanMember()
                && jinzuanTagItem != null
                && !TextUtils.isEmpty(jinzuanTagItem.getPicUrl())
                && !TextUtils.isEmpty(jinzuanTagItem.getLinkUrl())) {
            jinzuanImage.setVisibility(View.VISIBLE);
            Meteor.with(context).loadImage(ImageUrlBuilder.getCMSImgPrefixURI() + jinzuanTagItem.getPicUrl(), jinzuanImage);
            jinzuanImage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatisticsTracker.clickEvent("139", "1", "13901075");
                    BaseModule.homeBtnForward(activity, jinzuanTagItem.getLinkUrl());
                }
            });
            StatisticsTracker.exposureEvent("139", "1", "13901075");
        } else {
            jinzuanImage.setVisibility(View.GONE);
        }
    }

    /**
     * Supplies the activity used for login state, navigation and status-bar styling; call it
     * before any data update.
     */
    public void setmCtx(SNBaseActivity snBaseActivity) {
        activity = snBaseActivity;
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped by TimesUtils, and nothing happens until setmCtx has
        // supplied an activity.
        if (TimesUtils.isFastDoubleClick()) {
            return;
        }
        if (activity == null) {
            return;
        }
        int id = v.getId();
        // Tapping the avatar opens the account page when logged in; otherwise it starts login.
        if (id == R.id.iv_myebuy_header) {
            if (activity.isLogin()) {
                openAccountPage();
                StatisticsTracker.clickEvent("139", "1", "13901005");
            } else {
                activity.gotoLogin();
            }
        } else if (id == R.id.iv_wait_auth) {
            openAuthWebView();
            StatisticsTracker.clickEvent("139", "1", "13901006");
        } else if (id == R.id.iv_cust_level) { // 点击等级区域
            StatisticsTracker.clickEvent("139", "1", "13901008");
            // The view id is passed on so jumpLevelPage can pick the target for level "1" users.
            jumpLevelPage(id);
        } else if (id == R.id.ll_shengtai) {
            StatisticsTracker.clickEvent("139", "1", "13901009");
            jumpLevelPage(id);
        } else if (id == R.id.tv_account_not_login) {
            activity.gotoLogin();
        }
    }

    private void openAuthWebView() {
        String authUrl;
        // Builds a passport trust-login URL whose targetUrl parameter is the URL-encoded auth
        // page, then opens it in the in-app web view.
        authUrl = SuningUrl.PASSPORT_SUNING_COM + "ids/trustLogin?sysCode=epp&agentType=android&targetUrl=" + URLEncoder.encode(MyEbuyUrls.AUTH_URL) + "&mode=restrict&cancelOptimize=true";
        SuningBaseIntent intent = new SuningBaseIntent(activity);
        intent.toWebView(authUrl);
    }

    private void openAccountPage() {
        // Company users (orgUserType "1") go to the company info web page, but only when the
        // CIFCompMeber switch is "1" (it defaults to "0"). The "sit" environment swaps in its own
        // URL. Everyone else opens AccountSettingActivity.
        if ("1".equals(SwitchManager.getInstance(activity).getSwitchValue("CIFCompMeber", "0")) && activity.getUserService().getUserInfo() != null && "1".equals(activity.getUserService().getUserInfo().orgUserType)) {
            String companyInfo = MyEbuyUrls.M_COMPANY_USER_INFO_URL;
            if ("sit".equals(SuningUrl.ENVIRONMENT)) {
                companyInfo = MyEbuyUrls.M_COMPANY_USER_INFO_URL_SIT;
            }
            SuningBaseIntent intent = new SuningBaseIntent(activity);
            intent.toWebView(companyInfo);
        } else {
            Intent intent = new Intent(activity, AccountSettingActivity.class);
            activity.startActivity(intent);
        }
    }

    private void openUrl(Context context, String openUrl) {
        if (!TextUtils.isEmpty(openUrl)) {
            BaseModule.homeBtnForward(context, openUrl);
        }
    }

    /**
     * Any positive offset makes the header row INVISIBLE, which keeps its space so the layout does
     * not jump. Zero or a negative offset shows it again.
     */
    public void updateHeaderVisibility(int verticalOffset) {
        if (verticalOffset > 0) {
            headerLayout.setVisibility(View.INVISIBLE);
        } else {
            headerLayout.setVisibility(View.VISIBLE);
        }

    }

}
