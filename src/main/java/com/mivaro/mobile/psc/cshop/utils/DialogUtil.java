/*
 * Builds and shows the shop's modal popups as AlertDialogs, tracking one current dialog and its
 * activity in static fields. Every show method follows the same sequence: it returns early for a
 * dead activity, stores the activity in a weak reference if none is stored, and creates a dialog
 * that ignores outside touches. It then shows the dialog, replaces the window content with a
 * layout and wires the click listeners. Dialogs close through closeDialog, which needs a live
 * activity, or through closeDialogInLifecycle, which does not. Three image popups also schedule
 * closeDialog on a timer.
 */
package com.mivaro.mobile.psc.cshop.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.didiglobal.booster.instrument.ShadowTimer;
import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.psc.cshop.cshop.adapter.JoinVipRuleLevelAdapter;
import com.mivaro.mobile.psc.cshop.cshop.model.vipgift.QueryMemRuleModule;
import com.mivaro.mobile.psc.cshop.widget.MyListView;
import com.mivaro.mobile.lsy.login.custom.slidingbutton.SlidingButtonLayout;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DialogUtil {
    /**
     * The dialog that both close methods act on; each show method overwrites it without dismissing
     * the previous one.
     */
    private static AlertDialog dialog;
    /**
     * Holds the activity weakly so this static field does not keep it in memory; a show method
     * stores a new reference only when this is null, and the close methods reset it to null.
     */
    private static WeakReference<Activity> activityRef;

    /**
     * A cleared reference or a finishing activity both count as dead, so closeDialog then leaves
     * everything untouched.
     */
    private static boolean isActivityRefAlive(WeakReference<Activity> ref) {
        if (ref != null) {
            Activity activity = ref.get();
            if (activity != null && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    private static boolean isDialogShowing(AlertDialog dialog) {
        if (null != dialog && dialog.isShowing()) {
            return true;
        }
        return false;
    }

    private static boolean isActivityAlive(Activity activity) {
        if (null != activity && !activity.isFinishing()) {
            return true;
        }
        return false;
    }

    /**
     * Dismisses only when the dialog is showing and the stored activity is alive. If the activity
     * is finishing or collected, the dialog and reference fields keep their values.
     */
    public static void closeDialog() {
        if (isDialogShowing(dialog)) {
            if (isActivityRefAlive(activityRef)) {
                if (null != dialog) {
                    dialog.dismiss();
                }
                dialog = null;
                if (null != activityRef) {
                    activityRef.clear();
                }
                activityRef = null;
            }
        }
    }
    /**
     * Skips the activity check, so it still dismisses when the activity is finishing, a case
     * closeDialog ignores. Any exception during dismissal is printed and swallowed.
     */
    public static void closeDialogInLifecycle() {
        try {
            if (isDialogShowing(dialog)) {
                    dialog.dismiss();
                dialog = null;
                activityRef.clear();
                activityRef = null;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 领取结果提示框
     */
    public static void showReceiveResult(Activity activity, boolean isSingle, String holidayName, String holidayNum,
                                         View.OnClickListener lookListener, View.OnClickListener closeClickListener) {
        // A null or finishing activity returns before any static state changes.
        if (!isActivityAlive(activity)) {
            return;
        }
        if (activityRef == null) {
            activityRef = new WeakReference<Activity>(activity);
        }
        // Uses the stored activity rather than the argument; the two differ whenever a reference
        // was already stored.
        final Activity mActivity = activityRef.get();
        dialog = new AlertDialog.Builder(mActivity).create();
        dialog.setCanceledOnTouchOutside(false);
        // show() comes before setContentView because AlertDialog installs its own layout when
        // first shown, which would replace content set earlier.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.cshop_dialog_fragment_receive_result);
        ImageView btn_closed = (ImageView) window.findViewById(R.id.btn_closed);
        //外边框黄色耀光
        ImageView mYellowLightImageView = (ImageView) window.findViewById(R.id.yellow_light_view);

        TextView mBlessingPromptText = (TextView) window.findViewById(R.id.blessing_prompt_text);

        View singleLayout = window.findViewById(R.id.layout_single_gift);
        TextView singleIntegralNumberText = (TextView) window.findViewById(R.id.integralt_number_single);

        View birthdayLayout = window.findViewById(R.id.layout_birthday_gift);
        TextView birthdayIntegralNumberText = (TextView) window.findViewById(R.id.integralt_number_birthday);

        View holidayLayout = window.findViewById(R.id.layout_festival_gift);
        TextView holidayIntegralNumberText = (TextView) window.findViewById(R.id.integralt_number_festival);

        TextView look_text = (TextView) window.findViewById(R.id.btn_receive_now);

        look_text.setOnClickListener(lookListener);

        // Single mode puts holidayName in the prompt and holidayNum in the single-gift count.
        // Otherwise holidayName fills the festival count and holidayNum the birthday count, and
        // both of those layouts are shown.
        if (isSingle) {
            mBlessingPromptText.setText(holidayName);
            singleIntegralNumberText.setText(holidayNum);

            singleLayout.setVisibility(View.VISIBLE);
            birthdayLayout.setVisibility(View.GONE);
            holidayLayout.setVisibility(View.GONE);
        } else {
            holidayIntegralNumberText.setText(holidayName);
            birthdayIntegralNumberText.setText(holidayNum);

            singleLayout.setVisibility(View.GONE);
            birthdayLayout.setVisibility(View.VISIBLE);
            holidayLayout.setVisibility(View.VISIBLE);
        }

        //设置黄色耀光动画
        Animation yellowAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.cshop_anim_yellow_rotate);
        // setAnimation attaches the rotation to the glow view, and it runs when the view is drawn
        // rather than starting immediately.
        mYellowLightImageView.setAnimation(yellowAnimation);

        // Closing is left to the caller's listener; nothing here dismisses this dialog.
        btn_closed.setOnClickListener(closeClickListener);
    }

    /**
     * VIP礼包
     */
    public static void showVIPGiftDialog(Activity activity, boolean isVip, boolean isBirthday, boolean isHoliday, boolean isLogin,
                                         View.OnClickListener onClickListener) {
        if (!isActivityAlive(activity)) {
            return;
        }
        if (activityRef == null) {
            activityRef = new WeakReference<Activity>(activity);
        }
        final Activity mActivity = activityRef.get();
        dialog = new AlertDialog.Builder(mActivity).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.cshop_dialog_fragment_vip_package);
        ImageView btn_closed = (ImageView) window.findViewById(R.id.btn_closed);
        View bgView = window.findViewById(R.id.bg_vip_gift);
        TextView look_text = (TextView) window.findViewById(R.id.btn_receive_now);

        // Background choice: birthday and holiday together give the big image; birthday alone
        // gives the birthday image; holiday alone, or neither flag, gives the festival image.
        if (isBirthday && isHoliday) {
            MeteorManager.loadImageNoDefault(mActivity, SuningUrl.VIP_DIALOG_BIG_PIC, bgView);
        } else if (isBirthday) {
            MeteorManager.loadImageNoDefault(mActivity, SuningUrl.VIP_DIALOG_BIRTHDAY_PIC, bgView);
        } else if (isHoliday) {
            MeteorManager.loadImageNoDefault(mActivity, SuningUrl.VIP_DIALOG_FESTIVAL_PIC, bgView);
        } else {
            MeteorManager.loadImageNoDefault(mActivity, SuningUrl.VIP_DIALOG_FESTIVAL_PIC, bgView);
        }
        btn_closed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtil.closeDialog();
            }
        });
        // A logged-out user sees the login text whatever isVip is; a logged-in user sees
        // receive-now when VIP and join-VIP otherwise.
        if (isLogin) {
            if (isVip) {
                look_text.setText(mActivity.getString(R.string.cshop_dialog_receive_now_text));
            } else {
                look_text.setText(mActivity.getString(R.string.cshop_dialog_join_vip_text));
            }
        } else {
            look_text.setText(mActivity.getString(R.string.cshop_dialog_login_receive_text));
        }
        look_text.setOnClickListener(onClickListener);
    }

    /**
     * VIP会员条款弹框
     */
    public static void showJoinVipDialog(Activity activity, List<QueryMemRuleModule> queryMemRuleModuleList, View.OnClickListener onClickListener) {
        if (!isActivityAlive(activity)) {
            return;
        }
        if (activityRef == null) {
            activityRef = new WeakReference<Activity>(activity);
        }
        final Activity mActivity = activityRef.get();
        dialog = new AlertDialog.Builder(mActivity).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.cshop_dialog_join_vip_protocol);

        Button cancelBtn = (Button) window.findViewById(R.id.cancel_button);
        Button confirmBtn = (Button) window.findViewById(R.id.confirm_join_button);
        MyListView vipLevelList = (MyListView) window.findViewById(R.id.vip_level_list);

        // The rule list feeds a MyListView through the adapter. Confirm goes only to the caller's
        // listener and does not dismiss, while cancel calls closeDialog.
        JoinVipRuleLevelAdapter joinVipRuleLevelAdapter = new JoinVipRuleLevelAdapter(mActivity, queryMemRuleModuleList);
        vipLevelList.setAdapter(joinVipRuleLevelAdapter);

        confirmBtn.setOnClickListener(onClickListener);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtil.closeDialog();
            }
        });
    }

    /**
     * 会员引导框图
     */
    public static void showGuideImageDialog(Activity activity, String imageUrl, View.OnClickListener onClickListener) {
        if (!isActivityAlive(activity)) {
            return;
        }
        if (activityRef == null) {
            activityRef = new WeakReference<Activity>(activity);
        }
        final Activity mActivity = activityRef.get();
        dialog = new AlertDialog.Builder(mActivity).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.cshop_dialog_home_guide_image);
        ImageView btn_closed = (ImageView) window.findViewById(R.id.btn_closed);
        ImageView guideImage = (ImageView) window.findViewById(R.id.guide_image);

        MeteorManager.loadImageNoDefault(mActivity, imageUrl, guideImage);
        btn_closed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtil.closeDialog();
            }
        });
        // Taps on the image go to the caller's listener, which must close the dialog itself if
        // needed.
        guideImage.setOnClickListener(onClickListener);
        try {
            // 5 * 1000 gives a 5000 ms delay. The task runs on the timer's background thread and
            // closes whichever dialog is stored at that moment, then cancels the timer so its
            // thread ends. Scheduling exceptions are only printed.
            final Timer closeTimer = new ShadowTimer("\u200bcom.suning.mobile.psc.cshop.utils.DialogUtil");
            closeTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    DialogUtil.closeDialog();
                    if (null != closeTimer) {
                        closeTimer.cancel();
                    }
                }
            }, 5 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 分享有礼框图
     */
    public static void showSharePolitDialog(Activity activity, String imageUrl, View.OnClickListener onClickListener) {
        if (!isActivityAlive(activity)) {
            return;
        }
        if (activityRef == null) {
            activityRef = new WeakReference<Activity>(activity);
        }
        final Activity mActivity = activityRef.get();
        dialog = new AlertDialog.Builder(mActivity).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        // Same flow as the guide dialog, including the 5000 ms auto-close, with the share layout.
        window.setContentView(R.layout.cshop_dialog_home_share_polite);
        ImageView btn_closed = (ImageView) window.findViewById(R.id.btn_closed);
        ImageView guideImage = (ImageView) window.findViewById(R.id.guide_image);

        MeteorManager.loadImageNoDefault(mActivity, imageUrl, guideImage);
        btn_closed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtil.closeDialog();
            }
        });
        guideImage.setOnClickListener(onClickListener);
        try {
            final Timer closeTimer = new ShadowTimer("\u200bcom.suning.mobile.psc.cshop.utils.DialogUtil");
            closeTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    DialogUtil.closeDialog();
                    closeTimer.cancel();
                }
            }, 5 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 收藏有礼弹框图
     */
    public static void showCollectPolitDialog(Activity activity, String imageUrl, View.OnClickListener onClickListener) {
        if (!isActivityAlive(activity)) {
            return;
        }
        if (activityRef == null) {
            activityRef = new WeakReference<Activity>(activity);
        }
        final Activity mActivity = activityRef.get();
        dialog = new AlertDialog.Builder(mActivity).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        // Reuses the share layout, so this dialog differs from the share dialog only in the image
        // URL passed in.
        window.setContentView(R.layout.cshop_dialog_home_share_polite);
        ImageView btn_closed = (ImageView) window.findViewById(R.id.btn_closed);
        ImageView guideImage = (ImageView) window.findViewById(R.id.guide_image);

        MeteorManager.loadImageNoDefault(mActivity, imageUrl, guideImage);
        btn_closed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtil.closeDialog();
            }
        });
        guideImage.setOnClickListener(onClickListener);
        try {
            final Timer closeTimer = new ShadowTimer("\u200bcom.suning.mobile.psc.cshop.utils.DialogUtil");
            closeTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    DialogUtil.closeDialog();
                    closeTimer.cancel();
                }
            }, 5 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 滑动解锁dialog
     */
    public static void showSlidingVerificationDialog(Activity activity, SlidingButtonLayout.OnFinshDragListener listener) {
        if (!isActivityAlive(activity)) {
            return;
        }
        if (activityRef == null) {
            activityRef = new WeakReference<Activity>(activity);
        }
        final Activity mActivity = activityRef.get();
        // No close control is wired here; the drag-finish listener is the only hook, and dismissal
        // is up to the caller.
        dialog = new AlertDialog.Builder(mActivity).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.cshop_dialog_sliding_verification);
        SlidingButtonLayout mSlidingButtonLayout = (SlidingButtonLayout) window.findViewById(R.id.sb_share_activity);
        mSlidingButtonLayout.setOnFinshDragListener(listener);
    }

    /**
     * 分享店铺活动弹框
     */
    public static void showShareActivityDialog(Activity activity, String desc, boolean showButton, String buttonText, final View.OnClickListener buttonListener) {
        if (!isActivityAlive(activity)) {
            return;
        }
        if (activityRef == null) {
            activityRef = new WeakReference<Activity>(activity);
        }
        final Activity mActivity = activityRef.get();
        dialog = new AlertDialog.Builder(mActivity).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.cshop_dialog_share_activity);

        TextView descText = (TextView) window.findViewById(R.id.tv_share_activity_dialog_desc);
        ImageView closeImage = (ImageView) window.findViewById(R.id.iv_share_activity_dialog_close);
        Button shareButton = (Button) window.findViewById(R.id.btn_share_activity_dialog);


        descText.setText(desc);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeDialog();
            }
        });
        // The cast requires the description's parent in this layout to be a LinearLayout.
        LinearLayout.LayoutParams descParm = (LinearLayout.LayoutParams) descText.getLayoutParams();
        if (showButton) {
            shareButton.setVisibility(View.VISIBLE);
            // Margins are in pixels. With the button shown, 112 + 64 = 176 px surround the text;
            // without it, 128 + 128 = 256 px keep the text centred in the space the button would
            // fill.
            descParm.bottomMargin = 64;
            descParm.topMargin = 112;
            descText.requestLayout();
            shareButton.setText(buttonText);
            // The wrapper dismisses the dialog before forwarding the click, and a null
            // buttonListener just closes it.
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    closeDialog();
                    if (null != buttonListener) {
                        buttonListener.onClick(view);
                    }
                }
            });
        } else {
            shareButton.setVisibility(View.GONE);
            descParm.bottomMargin = 128;
            descParm.topMargin = 128;
            descText.requestLayout();
        }
    }
}
