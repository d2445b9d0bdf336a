/*
 * Shows a paying member's super-VIP block: a three-column grid of right-hand activities, a flipper
 * cycling through left-hand activities, and either a coupon row or a spending-progress row.
 * bindData is the entry point: it reads the member flag from memberMap and hides the whole view
 * for non-members. It then takes the page model from floorMap, or a fresh default one, and binds
 * the coupon and progress rows before the floor activities. uiMap supplies optional colors and a
 * background path under fixed keys; built-in defaults apply when a key is missing or empty, and
 * for colors also when one fails to parse. flipToNext is called from outside and advances the
 * flipper while the view is visible.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.supervip;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.components.view.scaleround.RoundedImageView;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.util.ParseUtil2;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.view.MyEbuyViewFlipper;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.font.TextScaleModeHelper;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.mobile.module.Module;
import com.mivaro.service.ebuy.service.user.model.UserInfo;
import com.mivaro.service.ebuy.utils.ImageUrlBuilder;

import java.util.HashMap;
import java.util.List;

public class SuperVipPrivilegeView extends LinearLayout {
    private LinearLayout mainLayout;
    // 图标
    private RoundedImageView icon;
    // 标题
    private TextView title;
    // 描述
    private TextView description;

    // 活动列表
    private RecyclerView otherList;
    /**
     * Receives the right-hand activities and the uiMap extras on every bindFloorData call.
     */
    private RightActivityAdapter privilegeAdapter;

    // 优惠券
    private LinearLayout couponLayout;
    private ImageView crowImage;
    private TextView couponText;
    private TextView couponGet;

    // 消费
    private LinearLayout consumeLayout;
    private ProgressBar consumeProgress;
    private TextView progressNumber;
    private TextView consumeContent;

    // 轮换
    private MyEbuyViewFlipper flipper;
    /**
     * Created in initView but handed to the flipper only inside bindFloorData, together with the
     * left-hand activities.
     */
    private PrivilegeLeftAdapter flipAdapter;

    public SuperVipPrivilegeView(Context context) {
        super(context);
        initView();
    }

    public SuperVipPrivilegeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SuperVipPrivilegeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * 初始化View
     */
    private void initView() {
        // Inflating with a null root drops the layout_* attributes of the XML root, which is why
        // the view is added below with explicit MATCH_PARENT width and WRAP_CONTENT height.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.my_ebuy_super_vip_privilege_layout, null);

        mainLayout = (LinearLayout) view.findViewById(R.id.super_vip_privilege_main_layout);

        icon = (RoundedImageView) view.findViewById(R.id.super_vip_privilege_icon);
        title = (TextView) view.findViewById(R.id.super_vip_privilege_title);
        description = (TextView) view.findViewById(R.id.super_vip_privilege_des);

        otherList = (RecyclerView) view.findViewById(R.id.super_vip_privilege_other);
        // Three columns, so five right-hand activities lay out as a row of three and a row of two.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        privilegeAdapter = new RightActivityAdapter(getContext());
        otherList.setLayoutManager(manager);
        otherList.setAdapter(privilegeAdapter);

        couponLayout = (LinearLayout) view.findViewById(R.id.super_vip_privilege_coupon_layout);
        crowImage = (ImageView) view.findViewById(R.id.super_vip_privilege_crow);
        couponText = (TextView) view.findViewById(R.id.super_vip_privilege_coupon);
        couponGet = (TextView) view.findViewById(R.id.super_vip_privilege_coupon_get);

        consumeLayout = (LinearLayout) view.findViewById(R.id.super_vip_privilege_consume_layout);
        consumeProgress = (ProgressBar) view.findViewById(R.id.super_vip_privilege_consume_progress);
        progressNumber = (TextView) view.findViewById(R.id.super_vip_privilege_progress_number);
        consumeContent = (TextView) view.findViewById(R.id.super_vip_privilege_consume_content);

        flipper = (MyEbuyViewFlipper) view.findViewById(R.id.super_vip_privilege_flipper);
        flipper.setAnimateFirstView(false);
        flipper.setInAnimation(getContext(), R.animator.slide_in_vertical);
        flipper.setOutAnimation(getContext(), R.animator.slide_out_vertical);
        flipAdapter = new PrivilegeLeftAdapter(getContext());
        addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * 翻动至下一页
     */
    public void flipToNext() {
        // Checks this view's own visibility, so a view that bindData has hidden for a non-member
        // does not flip.
        if (null != flipper && VISIBLE == getVisibility()) {
            flipper.showNextView();
        }
    }

    /**
     * 数据绑定
     * @param memberMap
     *            member 数据
     * @param floorMap
     *            普通floor 数据
     * @param uiMap
     *            ui 数据
     */
    public void bindData(HashMap<String, Object> memberMap, HashMap<String, Object> floorMap, HashMap<String, Object> uiMap) {
        // Defaults to false, so a null memberMap, a missing "queryMemberBaseInfo" key or a null
        // UserInfo all count as non-member.
        boolean payMember = false;
        if (null != memberMap && memberMap.containsKey("queryMemberBaseInfo")) {
            UserInfo userInfo = (UserInfo) memberMap.get("queryMemberBaseInfo");
            if (null != userInfo) {
                payMember = userInfo.isPayMember();
            }
        }
        if (!payMember) {
            // Returns before reading floorMap or uiMap, so a non-member's view keeps whatever was
            // bound earlier but stays GONE.
            setVisibility(GONE);
            return;
        }
        SupervipPageModel model = null;
        if (null != floorMap) {
            model = (SupervipPageModel) floorMap.get("mySuperFloorData");
        }
        // A missing or null "mySuperFloorData" entry is replaced by a default-constructed model,
        // so the binding below still runs, using that model's defaults.
        if (null == model) {
            model = new SupervipPageModel();
        }
        // Made visible again here, because an earlier call for a non-member may have set it to
        // GONE.
        setVisibility(VISIBLE);
        bindStewardItem(model, uiMap);
        bindFloorData(model, uiMap);
    }

    /**
     * 绑定楼层数据
     * @param model
     *            楼层数据
     * @param extras
     *            扩展数据
     */
    private void bindFloorData(SupervipPageModel model, HashMap<String, Object> extras) {
        // Without extras, the background is left as it is; with extras, an empty or absent "kppic"
        // value falls back to the bundled drawable.
        if (null != extras) {
            final String KP_PIC = "kppic";
            String bgUrl = (String) extras.get(KP_PIC);
            if (!TextUtils.isEmpty(bgUrl)) {
                // The stored value is a path joined to the CMS prefix; the bundled drawable is
                // passed along with it.
                Meteor.with(getContext()).loadImage(ImageUrlBuilder.getCMSImgPrefixURI() + bgUrl, mainLayout, R.drawable.my_ebuy_super_vip_privilege_bg);
            } else {
                mainLayout.setBackgroundResource(R.drawable.my_ebuy_super_vip_privilege_bg);
            }
        }
        OpenedFloorActivities floorActivities = model.getFloorActivities();
        List<RightActivity> rightActivities = floorActivities.getRightActivities();
        privilegeAdapter.updateItems(rightActivities, extras);
        List<LeftActivity> leftActivities = floorActivities.getLeftActivities();
        // Extras are set on the adapter before the adapter is handed to the flipper with the new
        // list.
        flipAdapter.setExtras(extras);
        flipper.handleDataList(leftActivities, flipAdapter);
    }

    /**
     * 更新进度条
     * {@link AllowanceProgress#getPercent()}
     * @param progress
     *            信息
     */
    private void updateProgress(AllowanceProgress progress) {
        // Worked values: a percent string "0.5" gives 50.0 and setProgress(50); "0.875" gives
        // 87.5, which the int cast truncates to 87.
        double percentage = ParseUtil2.parseDoubleOrZero(progress.getPercent()) * 100;
        int percent = (int) percentage;
        consumeProgress.setProgress(percent);
    }

    /**
     * 绑定消费信息
     * @param progress
     *            消费信息
     * @param extras
     *            扩展信息
     */
    private void bindConsumeInfo(final AllowanceProgress progress, HashMap<String, Object> extras) {
        // Defaults: "#B3FFFFFF" (an #AARRGGBB value that includes alpha) for the content text and
        // "#ffd23d" for the percent text.
        String content = "#B3FFFFFF";
        String progressClr = "#ffd23d";
        if (null != extras) {
            content = (String) extras.get("capsulereceive");
            progressClr = (String) extras.get("capsulepercent");
            // The two uiMap colors are used only as a pair: if either key is missing or empty,
            // both revert to the defaults.
            if (TextUtils.isEmpty(content) || TextUtils.isEmpty(progressClr)) {
                content = "#B3FFFFFF";
                progressClr = "#ffd23d";
            }
        }

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse; the catch
        // then resets both text colors, even if the first call had already succeeded.
        try {
            consumeContent.setTextColor(Color.parseColor(content));
            progressNumber.setTextColor(Color.parseColor(progressClr));
        } catch (Exception e) {
            consumeContent.setTextColor(Color.parseColor("#B3FFFFFF"));
            progressNumber.setTextColor(Color.parseColor("#ffd23d"));
        }

        // The texts are set after the colors and outside the try, so they are shown whether or not
        // the uiMap colors parsed.
        progressNumber.setText(progress.getPercentText());
        consumeContent.setText(progress.getText());
    }

    /**
     * 绑定优惠券与消费信息
     * @param model
     *            页面数据
     * @param extras
     *            扩展数据
     */
    private void bindStewardItem(SupervipPageModel model, HashMap<String, Object> extras) {
        // allowanceOpened decides which row is visible: the coupon row when true, the consume row
        // when false; exposure is recorded only for the visible row.
        final boolean allowanceOpened = model.isAllowanceOpened();
        final AllowanceInfo allowance = model.getAllowanceInfo();
        couponLayout.setVisibility(allowanceOpened ? View.VISIBLE : View.GONE);
        if (allowanceOpened) {
            StatisticsTracker.recordExposure("1", "13901041", allowance.getParams());
        }

        // An empty getText() shows the allowance's icon resource; otherwise the getText() value is
        // passed to Meteor as the image to load.
        if (TextUtils.isEmpty(allowance.getText())) {
            crowImage.setImageResource(allowance.getIconRes());
        } else {
            Meteor.with(getContext()).loadImage(allowance.getText(), crowImage);
        }

        bindCoupon(allowance, extras);
        couponGet.setText(allowance.getButton());
        // Each bind replaces the previous listener, and the handler captures this call's
        // allowance. A tap while logged in forwards to the allowance URL and records the click;
        // otherwise it routes through Module.pageRouter with fixed arguments and records nothing.
        couponLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Module.getUserService().isLogin()) {
                    BaseModule.homeBtnForward(getContext(), allowance.getUrl());
                    StatisticsTracker.recordClick("1", "13901041", allowance.getParams());
                } else {
                    Module.pageRouter(getContext(), 0, 1052, null);
                }
            }
        });

        final AllowanceProgress progress = model.getAllowanceProgress();
        // The inverse of the coupon row's visibility, so exactly one of the two rows shows.
        consumeLayout.setVisibility(allowanceOpened ? View.GONE : View.VISIBLE);
        if (!allowanceOpened) {
            StatisticsTracker.recordExposure("1", "13901042", progress.getParams());
        }
        updateProgress(progress);
        bindConsumeInfo(progress, extras);
        consumeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Module.getUserService().isLogin()) {
                    BaseModule.homeBtnForward(getContext(), progress.getUrl());
                    StatisticsTracker.recordClick("1", "13901042", progress.getParams());
                } else {
                    Module.pageRouter(getContext(), 0, 1052, null);
                }
            }
        });
    }

    /**
     * 绑定超级优惠券
     * @param allowance
     *            额度信息
     * @param extras
     *            扩展信息
     */
    private void bindCoupon(AllowanceInfo allowance, HashMap<String, Object> extras) {
        String fontClr = "";
        String attachClr = "";
        if (null != extras) {
            fontClr = (String) extras.get("capsuleword");
            attachClr = (String) extras.get("capsulequan");
        }
        final String TAG = "{}";
        couponGet.setTextColor(Color.parseColor("#FFD23D"));
        CharSequence content = null;

        // As in bindConsumeInfo, the pair is used only when both "capsuleword" and "capsulequan"
        // are non-empty; otherwise "#FFD23D" and "#FF7700" are used.
        if (TextUtils.isEmpty(fontClr) || TextUtils.isEmpty(attachClr)) {
            fontClr = "#FFD23D";
            attachClr = "#FF7700";
        }
        String description = allowance.getPercentage();
        String amount = allowance.getAmount();

        try {
            // description carries a "{}" placeholder for the amount. Example: "Save {} now" with
            // amount "20" gives startIndex 5, endIndex 7 and the text "Save 20 now". The spans are
            // then [0,5) in the font color, [5,7) in the attach color and [7,11) in the font
            // color.
            int startIndex = description.indexOf(TAG);
            if (startIndex >= 0) {
                int endIndex = startIndex + amount.length();
                String temp = description.replace(TAG, amount);

                SpannableString ss = new SpannableString(temp);
                ss.setSpan(new ForegroundColorSpan(Color.parseColor(fontClr)), 0, startIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.parseColor(attachClr)), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.parseColor(fontClr)), endIndex, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                content = ss;
            } else {
                // Without a placeholder, the base color is set on couponText itself and the
                // styling comes from allowance.getStyledText().
                couponText.setTextColor(Color.parseColor(fontClr));
                content = allowance.getStyledText();
            }
        } catch (Exception e) {
            fontClr = "#FFD23D";
            couponText.setTextColor(Color.parseColor(fontClr));
            content = allowance.getStyledText();
        }

        couponText.setText(content);
        // By this point fontClr has either parsed inside the try or been reset in the catch, so
        // couponGet ends in the same font color used for the coupon text.
        couponGet.setTextColor(Color.parseColor(fontClr));

        // Standard font mode uses 11sp for both texts and any other mode uses 12sp; sizes are
        // given in sp, so the system font scale still applies.
        if (TextScaleModeHelper.getInstance().isStandardFontMode()){
            couponText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            couponGet.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        } else {
            couponText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            couponGet.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }
    }
}
