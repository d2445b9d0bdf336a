/*
 * Draws a floating top header for the member page, with avatar, nickname, message badge, settings,
 * message-center and member-code buttons, over a cropped background image. The host must call
 * setmCtx first, because every click, badge, scroll and image path reads the activity it stores.
 * After that, refreshHeader picks the background and sets isPayMember, and setHymPic picks the
 * member-code entry and reuses that flag for the icon theme, so refreshHeader should run first.
 * updateUserInfo binds the name, avatar and unread badge. onScrollChanged fades the background and
 * name in and moves the right-hand menu as the page scrolls.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.itemview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.SuningBaseIntent;
import com.mivaro.mobile.commonview.CircleImageView;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.AppEnvironment;
import com.mivaro.mobile.ebuy.member.myebuy.MyEbuyUrls;
import com.mivaro.mobile.ebuy.member.myebuy.base.model.TagItem;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.member.myebuy.util.TranslucentBarUtil2;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.LocalSpPromotionInfo;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.newperson.NewPersonGiftInfo;
import com.mivaro.mobile.ebuy.member.myebuy.setting.ui.AccountSettingActivity;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.ebuy.snsdk.meteor.source.ImageInfo;
import com.mivaro.mobile.ebuy.snsdk.meteor.source.LoadListener;
import com.mivaro.mobile.manager.vi.EBuyViManager;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.mobile.module.Module;
import com.mivaro.mobile.snbase.SNBaseActivity;
import com.mivaro.mobile.util.TimesUtils;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.service.base.event.MessageEvent;
import com.mivaro.service.ebuy.service.switchs.util.SwitchManager;
import com.mivaro.service.ebuy.service.user.model.UserInfo;
import com.mivaro.service.ebuy.utils.DimenUtils;
import com.mivaro.service.ebuy.utils.ImageUrlBuilder;

import java.util.HashMap;

public class FloatingHeaderView extends LinearLayout implements View.OnClickListener {
    /**
     * Host activity set through setmCtx and null until then; login checks, navigation, image
     * loading and dp conversion all depend on it.
     */
    private SNBaseActivity activity;
    private UserInfo userInfo;
    /**
     * Read once in init from AppEnvironment and never refreshed, so hasFloatHeadBg gives the same
     * answer for the life of this view.
     */
    private LocalSpPromotionInfo promotionInfo;
    private CircleImageView avatarView;
    private TextView nickNameView;
    private TextView msgUnreadCount;

    private ImageView msgCenterIcon;
    private ImageView settingIcon;
    private ImageView memberCodeIcon;
    private ImageView memberCodeTextPic;
    /**
     * Written only by refreshHeader; setHymPic reads it to choose the icon theme.
     */
    private boolean isPayMember;


    private ImageView floatBg;
    private RelativeLayout floatRightMenu;
    private ViewGroup qrCodeContainer;
    /**
     * Top margins of the right-hand menu at the two ends of the scroll animation, in pixels;
     * expanded is negative, so the menu moves up as the page scrolls.
     */
    private int collapsedTopMargin;
    private int expandedTopMargin;

    /**
     * Stays 0 below API 21, so all derived heights are then plain dp values.
     */
    int statusBarHeight = 0;


    /**
     * Visible header height, the status bar plus 44dp; also used as the height of the strip cut
     * from background bitmaps.
     */
    private int headerHeight;
    /**
     * Height in pixels of the full background area for non-pay and pay members; the crop in
     * loadHeaderBackground takes its strip from the top of the bottom region of this height.
     */
    private int normalBgHeight;
    private int payBgHeight;
    private int screenWidth;
    /**
     * Target of the member-code click; null when the chosen map entry has no link, so the
     * container can be visible while a tap does nothing.
     */
    private String qrCodeLink;


    public FloatingHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FloatingHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void initDimens(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            statusBarHeight = TranslucentBarUtil2.getStatusBarHeight(context);
        }
        // Heights are computed before inflation because init sizes the header with headerHeight.
        headerHeight = statusBarHeight + DimenUtils.dip2px(context, 44);

        normalBgHeight = DimenUtils.dip2px(context, 171) + statusBarHeight;
        payBgHeight = DimenUtils.dip2px(context, 185) + statusBarHeight;

        screenWidth = EBuyViManager.getManager(Module.getApplication()).getScreenWidth();

    }

    private void init(Context context) {
        initDimens(context);
        promotionInfo = AppEnvironment.getInstance().getLocalPromotionInfo();
        // Inflated with a null root, so the layout's own root parameters are dropped; the explicit
        // params passed to addView below set the real height.
        final View view = LayoutInflater.from(context).inflate(R.layout.myebuy_act_float_header2, null);
        floatBg = (ImageView) view.findViewById(R.id.float_bg);
        floatRightMenu = (RelativeLayout) view.findViewById(R.id.float_right_menu);

        nickNameView = (TextView) view.findViewById(R.id.tv_float_nickname);

        // 消息中心
        FrameLayout flMsgCenter = (FrameLayout) view.findViewById(R.id.fl_float_msg_center);
        flMsgCenter.setOnClickListener(this);
        msgUnreadCount = (TextView) view.findViewById(R.id.float_msg_unread_count);

        // 账号设置
        FrameLayout flSetting = (FrameLayout) view.findViewById(R.id.fl_float_setting);
        flSetting.setOnClickListener(this);
        avatarView = (CircleImageView) view.findViewById(R.id.iv_float_Avatar);
        avatarView.setOnClickListener(this);

        qrCodeContainer = (ViewGroup) view.findViewById(R.id.fl_member_code);
        qrCodeContainer.setOnClickListener(this);
        memberCodeIcon = (ImageView) view.findViewById(R.id.member_code_iv);
        memberCodeTextPic = (ImageView) view.findViewById(R.id.member_code_text_pic);
        settingIcon = (ImageView) view.findViewById(R.id.iv_head_setting);
        msgCenterIcon = (ImageView) view.findViewById(R.id.iv_head_msg);


        // Fixed pixel margins for the ends of the scroll animation in onScrollChanged.
        collapsedTopMargin = DimenUtils.dip2px(context, 5);
        expandedTopMargin = DimenUtils.dip2px(context, -6.5f);

        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.height = headerHeight;
        addView(view, layoutParams);
        // Exposure events for the message-center and setting entries are sent once per constructed
        // view, whether or not those entries are later shown.
        StatisticsTracker.trackExposure("139", "1", "13901001");
        StatisticsTracker.trackExposure("139", "1", "13901002");

    }

    private boolean hasFloatHeadBg() {
        // True only when promotion info exists and has a non-empty float-header background; this
        // switches both the background source and the member-code map key.
        return null != promotionInfo && !TextUtils.isEmpty(promotionInfo.getFloatHeadBg());
    }

    public ImageView getFloatBg() {
        return floatBg;
    }

    public CircleImageView getIconView() {
        return avatarView;
    }

    public TextView getNameView() {
        return nickNameView;
    }

    @Override
    public void onClick(View v) {

        // Drops a tap that follows the previous one too quickly, so one gesture cannot start a
        // screen twice.
        if (TimesUtils.isFastDoubleClick()) {
            return;
        }

        int id = v.getId();
        if (id == R.id.iv_float_Avatar) {// 头像点击
            if (activity.isLogin()) {// 已登录
                openAccountSetting();
            } else {// 未登录
                activity.gotoLogin();
            }
        } else if (id == R.id.fl_float_setting) {// 设置
            // Users whose orgUserType is "1" go through the page router; everyone else opens the
            // account settings screen. Neither branch checks login, and the click is tracked
            // either way.
            if (null != userInfo && !TextUtils.isEmpty(userInfo.orgUserType) && "1".equals(userInfo.orgUserType)) {
                Module.pageRouter(activity, 280001, 100006, null);
            } else {
                activity.startActivity(new Intent(activity, AccountSettingActivity.class));
            }
            StatisticsTracker.trackClick("139", "1", "13901002");
        } else if (id == R.id.fl_float_msg_center) {// 消息中心
            if (activity.isLogin()) {
                Module.pageRouter(activity, 0, 1008, null);
                StatisticsTracker.trackClick("139", "1", "13901001");
            } else {
                activity.gotoLogin();
            }
        } else if (id == R.id.fl_member_code) {//会员码
            if (activity.isLogin()) {
                if (!TextUtils.isEmpty(qrCodeLink)) {
                    forwardToPage(activity, qrCodeLink);
                }
            } else {// 未登录
                activity.gotoLogin();
            }
            StatisticsTracker.trackClick("139", "1", "13901014");
        }
    }


    /**
     * Uses the "bigsaleQRcode" entry when a promotion float background exists and "commonQRcode"
     * otherwise. A missing key hides the member-code container. A present key shows it, even with
     * a null or linkless item, and only then sets qrCodeLink.
     */
    public void setHymPic(HashMap<String, Object> hashMap) {
        boolean hasFloatBg = hasFloatHeadBg();
        if (hasFloatBg) {
            if (null != hashMap && hashMap.containsKey("bigsaleQRcode")) {
                qrCodeContainer.setVisibility(VISIBLE);
                TagItem hymPic = (TagItem) hashMap.get("bigsaleQRcode");
                if (null != hymPic && !TextUtils.isEmpty(hymPic.getLinkUrl())) {
                    qrCodeLink = hymPic.getLinkUrl();
                } else {
                    qrCodeLink = null;
                }
            } else {
                qrCodeContainer.setVisibility(GONE);
            }
        } else {
            if (null != hashMap && hashMap.containsKey("commonQRcode")) {
                qrCodeContainer.setVisibility(VISIBLE);
                TagItem tagItem = (TagItem) hashMap.get("commonQRcode");
                if (null != tagItem && !TextUtils.isEmpty(tagItem.getLinkUrl())) {
                    qrCodeLink = tagItem.getLinkUrl();
                } else {
                    qrCodeLink = null;
                }
            } else {
                qrCodeContainer.setVisibility(GONE);
            }
        }
        // Runs after the map-based choice, so this device check hides the container even when an
        // entry was found.
        if (Module.getDeviceInfoService().isHuaWeiX()) {
            qrCodeContainer.setVisibility(GONE);
        }
        // Dark icons are chosen only when there is no promotion background and the user is not a
        // pay member, as last set by refreshHeader.
        updateIconTheme(!hasFloatBg, !isPayMember);
    }

    /**
     * Must be called before any other public method. It also shows the default gradient at once,
     * since an empty URL makes loadHeaderBackground crop the drawable resource.
     */
    public void setmCtx(SNBaseActivity mCtx) {
        this.activity = mCtx;
        loadHeaderBackground(activity, floatBg, screenWidth, normalBgHeight, "",
                R.drawable.myebuy_newhead_bg_gradient, headerHeight);
    }


    public void updateUserInfo(MessageEvent messageEvent, UserInfo userInfo) {
        this.userInfo = userInfo;
        updateMessageBadge(messageEvent);
        bindUserInfo(nickNameView, this.userInfo);
    }


    /**
     * Hides the badge when logged out, when the event is null, or when its type is neither 1 nor 2
     * with text. Type 1 shows a 7dp dot with no text. Type 2 shows a 13dp round badge for one
     * character and a 21x13dp pill for more, so "5" is round, "12" is a pill, and "150" is a pill
     * showing "99+".
     */
    private void updateMessageBadge(MessageEvent messageEvent) {
        if (!activity.isLogin() || messageEvent == null) {
            msgUnreadCount.setVisibility(View.GONE);
            return;
        }
        int type = messageEvent.messageType;
        if (type == 1) {
            msgUnreadCount.setText("");
            msgUnreadCount.setBackgroundResource(R.drawable.myebuy_member_red_dot_icon_point);

            // The cast assumes the badge sits directly in a FrameLayout; the layout params are
            // resized on each call because the dot and number badges differ in size.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) msgUnreadCount.getLayoutParams();

            lp.height = DimenUtils.dip2px(activity, 7);
            lp.width = DimenUtils.dip2px(activity, 7);
            lp.rightMargin = DimenUtils.dip2px(activity, 9);
            msgUnreadCount.setLayoutParams(lp);

            msgUnreadCount.setVisibility(View.VISIBLE);
        } else if (type == 2 && !TextUtils.isEmpty(messageEvent.numText)) {
            String num = messageEvent.numText;
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) msgUnreadCount.getLayoutParams();
            if (num.length() > 1) {
                lp.height = DimenUtils.dip2px(activity, 13);
                lp.width = DimenUtils.dip2px(activity, 21);
                lp.rightMargin = DimenUtils.dip2px(activity, 7);
                msgUnreadCount.setLayoutParams(lp);

                msgUnreadCount.setBackgroundResource(R.drawable.myebuy_member_red_dot_2_icon);
            } else {
                lp.height = DimenUtils.dip2px(activity, 13);
                lp.width = DimenUtils.dip2px(activity, 13);
                lp.rightMargin = DimenUtils.dip2px(activity, 7);
                msgUnreadCount.setLayoutParams(lp);

                msgUnreadCount.setBackgroundResource(R.drawable.myebuy_member_red_dot_1_icon);
            }

            // Only the character count is checked, so any text of three or more characters is
            // shown as "99+".
            if (num.length() > 2) {
                msgUnreadCount.setText("99+");
            } else {
                msgUnreadCount.setText(messageEvent.numText);
            }

            msgUnreadCount.setVisibility(View.VISIBLE);
        } else {
            msgUnreadCount.setVisibility(View.GONE);
        }
    }

    /**
     * Name precedence is nickName, then userName, then logonIdTM, then a single space. The 12-em
     * limit is set only on the logonIdTM branch and stays on the view for later binds. With a null
     * user the not-logged-in avatar is shown and no image load starts.
     */
    private void bindUserInfo(TextView nameView, UserInfo userInfo) {
        if (userInfo == null) {
            avatarView.setImageResource(R.drawable.myebuy_header_not_login);
            nameView.setText(" ");
            return;
        }
        if (!TextUtils.isEmpty(userInfo.nickName)) {
            nameView.setText(userInfo.nickName);
        } else if (!TextUtils.isEmpty(userInfo.userName)) {
            nameView.setText(userInfo.userName);
        } else if (!TextUtils.isEmpty(userInfo.logonIdTM)) {
            nameView.setMaxEms(12);
            nameView.setText(userInfo.logonIdTM);
        } else {
            nameView.setText(" ");
        }
        Meteor.with(activity).loadImage(userInfo.headImageUrl, avatarView);
    }

    private void forwardToPage(Context ctx, String url) {
        if (!TextUtils.isEmpty(url)) {
            BaseModule.homeBtnForward(ctx, url);
        }
    }

    private void openAccountSetting() {
        // The company-member path needs the "CIFCompMeber" switch to be "1" (default "0") and
        // orgUserType "1"; every other case opens AccountSettingActivity.
        if ("1".equals(SwitchManager.getInstance(activity).getSwitchValue("CIFCompMeber", "0"))) {
            //开关打开
            if (null != userInfo && "1".equals(userInfo.orgUserType)) {
                String url = MyEbuyUrls.M_COMPANY_USER_INFO_URL;
                // In the "sit" environment the company page uses its SIT address instead of the
                // default one.
                if ("sit".equals(SuningUrl.ENVIRONMENT)) {
                    url = MyEbuyUrls.M_COMPANY_USER_INFO_URL_SIT;
                }
                new SuningBaseIntent(activity).toWebView(url);
            } else {
                Intent intent = new Intent(activity, AccountSettingActivity.class);
                activity.startActivity(intent);
            }
        } else {
            Intent intent = new Intent(activity, AccountSettingActivity.class);
            activity.startActivity(intent);
        }
    }

    /**
     * When allMap holds a new-person gift and the user is not a pay member, the header becomes a
     * flat color with dark icons and returns early, leaving the isPayMember field unchanged.
     * Otherwise the URL comes from the promotion's user-info background, or from the CMS prefix
     * plus the picUrl of "superhead" for pay members or "pthead" for others. An empty URL falls
     * back to the drawable resource.
     */
    public void refreshHeader(UserInfo info, HashMap<String, Object> ipicMap, HashMap<String, Object> allMap) {
        if (allMap != null) {
            // This local shadows the field and is used only for the gift check; the field itself
            // is set below.
            boolean isPayMember = info != null && info.isPayMember();
            NewPersonGiftInfo newPersonGift = (NewPersonGiftInfo) allMap.get("newPersonGift");
            if (!isPayMember && newPersonGift != null) {
                updateIconTheme(true, true);
                floatBg.setImageBitmap(null);
                floatBg.setImageResource(R.color.color_f2f2f2);
                return;
            }
        }

        TagItem ipic = null;

        if (null != info) {
            isPayMember = info.isPayMember();
        } else {
            isPayMember = false;
        }
        String url = null;
        boolean hasFloatBg = hasFloatHeadBg();
        if (hasFloatBg) {
            url = promotionInfo.getUserInfoBg();
        } else {
            if (isPayMember) {
                if (null != ipicMap) {
                    ipic = (TagItem) ipicMap.get("superhead");
                }
            } else {
                if (null != ipicMap) {
                    ipic = (TagItem) ipicMap.get("pthead");
                }
            }

            if (null != ipic && !TextUtils.isEmpty(ipic.getPicUrl())) {
                url = ImageUrlBuilder.getCMSImgPrefixURI() + ipic.getPicUrl();
            }
        }
        if (TextUtils.isEmpty(url)) {
            url = "";
        }

        // Pay members get their own fallback drawable and a taller crop region, so the strip is
        // taken higher in the image.
        final int resId = isPayMember ? R.drawable.myebuy_new_ebhead_bg_pay : R.drawable.myebuy_newhead_bg_gradient;

        final int bgHeight = isPayMember ? payBgHeight : normalBgHeight;

        loadHeaderBackground(activity, floatBg, screenWidth, bgHeight, url, resId, headerHeight);
        updateIconTheme(!hasFloatBg, !isPayMember);
    }


    /**
     * Dark (black) variants are used only when both arguments are true; otherwise the white
     * variants are used. The nickname's selected state follows the same condition, so its color
     * can come from a state selector.
     */
    private void updateIconTheme(boolean hasIpic, boolean isPayMember) {
        nickNameView.setSelected(hasIpic && isPayMember);
        memberCodeIcon.setBackgroundResource(hasIpic && isPayMember ?
                R.drawable.myebuy_code_icon_black : R.drawable.myebuy_code_icon_w);

        settingIcon.setBackgroundResource(hasIpic && isPayMember ?
                R.drawable.myebuy_ic_setting_black : R.drawable.myebuy_ic_setting_w);
        msgCenterIcon.setBackgroundResource(hasIpic && isPayMember ?
                R.drawable.myebuy_msg_center_icon_black : R.drawable.myebuy_msg_center_icon_w);
    }

    /**
     * Maps scroll into three states over a 15dp range. At 0 or below, the background and name are
     * hidden and the code caption is opaque. Past the range, everything is fully shown. In
     * between, alpha and margin are interpolated linearly; for example, with target 45px,
     * collapsed 15 and expanded -20, scrollY 9 gives alpha 0.2 and margin 15 + (-35*9)/45 = 8.
     */
    public void onScrollChanged(int scrollY) {
        int target = DimenUtils.dip2px(activity, 15);
        int mTopMargin;
        if (scrollY <= 0) {
            mTopMargin = collapsedTopMargin;
            floatBg.setAlpha(0f);
            memberCodeTextPic.setAlpha(1f);
            nickNameView.setAlpha(0f);
            nickNameView.setVisibility(INVISIBLE);
            avatarView.setVisibility(INVISIBLE);
        } else if (scrollY < target && scrollY > 0) {
            // Multiplying before dividing keeps integer precision; dividing first would give 0 for
            // every scrollY below target.
            mTopMargin = collapsedTopMargin + (expandedTopMargin - collapsedTopMargin) * scrollY / target;

            float alpha = scrollY * 1f / target;
            floatBg.setAlpha(alpha);
            memberCodeTextPic.setAlpha(1f - alpha);
            nickNameView.setAlpha(alpha);
            nickNameView.setVisibility(VISIBLE);
            avatarView.setVisibility(INVISIBLE);
        } else {
            mTopMargin = expandedTopMargin;
            floatBg.setAlpha(1f);
            memberCodeTextPic.setAlpha(0f);
            nickNameView.setAlpha(1f);
            nickNameView.setVisibility(VISIBLE);
            avatarView.setVisibility(VISIBLE);
        }
        // The cast assumes the menu's parent is a RelativeLayout; setting the params again
        // triggers a new layout pass.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) floatRightMenu.getLayoutParams();
        params.topMargin = mTopMargin;
        floatRightMenu.setLayoutParams(params);
    }

    /**
     * Does nothing if the activity is null or finishing. An empty URL crops the drawable resource
     * at once; otherwise the image is loaded, and a null bitmap in the callback falls back to the
     * resource.
     */
    public static void loadHeaderBackground(final SNBaseActivity activity, final ImageView imageView
            , final int screenWidth, final int bgMaxH, String url, final int resId
            , final int headerHeight) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        int maxBgHeight = bgMaxH;
        if (TextUtils.isEmpty(url)) {
            loadHeaderBackgroundFromResource(activity, imageView, screenWidth
                    , maxBgHeight, resId, headerHeight);
        } else {
            Meteor.with(activity).loadImage(url.trim(), new LoadListener() {
                @Override
                public void onLoadCompleted(View view, ImageInfo info) {
                    // Checked again because the activity can finish while the load is in flight.
                    if (activity == null || activity.isFinishing()) {
                        return;
                    }

                    if (info != null && info.getBitmap() != null) {
                        Bitmap bitmap = info.getBitmap();
                        int w = info.getBitmap().getWidth();
                        int h = info.getBitmap().getHeight();

                        Bitmap bitmapMsg;

                        // Screen pixels are scaled to bitmap pixels by w/screenWidth. For example,
                        // w=1080, screenWidth=1080, headerHeight=200, bgMaxH=600 and h=800 give
                        // desHeight 200 and startH 200, so rows 200 to 400 are kept: a header-tall
                        // strip at the top of the bottom bgMaxH region.
                        int desHeight = headerHeight * w / screenWidth;
                        int maxBgHeight = bgMaxH * w / screenWidth;
                        int startH = Math.max(h - maxBgHeight, 0);
                        desHeight = Math.min(maxBgHeight, desHeight);
                        // If the image is too short for that strip, the whole bitmap is shown
                        // uncropped.
                        if (startH + desHeight > h) {
                            bitmapMsg = bitmap;
                            imageView.setImageBitmap(bitmapMsg);
                        } else {
                            bitmapMsg = Bitmap.createBitmap(bitmap, 0
                                    , startH, w, desHeight
                                    , null, false);
                            imageView.setImageBitmap(bitmapMsg);
                        }
                    } else {
                        loadHeaderBackgroundFromResource(activity, imageView, screenWidth
                                , bgMaxH, resId, headerHeight);
                    }
                }
            });

        }

    }

    /**
     * Decodes and crops on the UI thread, so callers such as the image-load callback can use it
     * from any thread; runOnUiThread runs it at once when already on that thread. It uses the same
     * crop math as the network path, with no uncropped fallback.
     */
    public static void loadHeaderBackgroundFromResource(final SNBaseActivity activity, final ImageView imageView
            , final int screenWidth, final int bgMaxH, final int resId
            , final int headerHeight) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity == null || activity.isFinishing()) {
                    return;
                }

                Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), resId);
                // A resource that cannot be decoded as a bitmap, such as a color, leaves the
                // current image unchanged.
                if (bitmap == null) {
                    return;
                }
                int w = bitmap.getWidth();
                int h = bitmap.getHeight();

                Bitmap bitmapMsg;

                int desHeight = headerHeight * w / screenWidth;
                int maxBgHeight1 = bgMaxH * w / screenWidth;
                int startH = Math.max(h - maxBgHeight1, 0);
                desHeight = Math.min(maxBgHeight1, desHeight);

                bitmapMsg = Bitmap.createBitmap(bitmap, 0
                        , startH, w, desHeight
                        , null, false);
                imageView.setImageBitmap(bitmapMsg);
            }
        });
    }
}
