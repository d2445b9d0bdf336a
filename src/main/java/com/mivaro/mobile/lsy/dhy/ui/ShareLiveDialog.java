/*
 * Bottom-sheet dialog that builds one share text from a live broadcast's status, title and time,
 * then hands it to whichever target row the user taps. newInstance stores the three values as
 * arguments, and onViewCreated reads them back and composes shareText. It also creates the Tencent
 * SDK instance there. onClick then routes that same shareText to the WxShare helpers, to an
 * ACTION_SEND intent, or to the Tencent share call. onStart fixes the sheet height once the view
 * exists, and the dialog closes itself when no text could be built.
 */
package com.mivaro.mobile.lsy.dhy.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mivaro.mobile.lsy.base.util.share.util.WxShare;
import com.mivaro.mobile.lsy.dhy.R;
import com.mivaro.mobile.lsy.dhy.view.bottomsheet.BottomSheetDialogFragment;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class ShareLiveDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Bundle keys that newInstance uses to store the arguments and onViewCreated uses to read them
     * back, so both sides must use these same constants.
     */
    public static final String LIVE_STATUS = "LIVE_STATUS";
    public static final String LIVE_TITLE = "LIVE_TITLE";
    public static final String LIVE_TIME = "LIVE_TIME";

    private ImageView closeButton;
    private LinearLayout wxFriendLayout;
    private LinearLayout wxFriendGroupLayout;
    private LinearLayout qqFriendLayout;
    private LinearLayout qqFriendGroupLayout;

    private String liveStatus;
    private String liveTitle;
    private String liveTime;
    /**
     * Composed once in onViewCreated and read by every share action; it stays null when the
     * fragment has no arguments.
     */
    private String shareText;

    private Tencent tencent;


    /**
     * Packs the values into the fragment arguments rather than a constructor, so they are still
     * present when the system recreates the fragment.
     */
    public static ShareLiveDialog newInstance(String playStatus, String liveTitle, String liveTime) {
        Bundle args = new Bundle();
        args.putString(LIVE_STATUS, playStatus);
        args.putString(LIVE_TITLE, liveTitle);
        args.putString(LIVE_TIME, liveTime);
        ShareLiveDialog fragment = new ShareLiveDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.lsy_dhy_dialog_share_live, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getResources() != null) {
            // Converts 178 dp to pixels for setDialogHeight; at a density of 3.0 this gives 534
            // px.
            int height = (int) (178 * getResources().getDisplayMetrics().density);
            setDialogHeight(height);
        }
    }

    @Override
    public void onViewCreated(View contentView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(contentView, savedInstanceState);
        WxShare.getWxApi(getActivity());
        // App的基本信息
        String Appid = "YOUR_QQ_APP_ID";
        // 取得Tencent的实例
        tencent = Tencent.createInstance(Appid,
                getActivity().getApplicationContext());

        closeButton = contentView.findViewById(R.id.close_iv);
        wxFriendLayout = contentView.findViewById(R.id.wx_friend_ll);
        wxFriendGroupLayout = contentView.findViewById(R.id.wx_friend_group_ll);
        qqFriendLayout = contentView.findViewById(R.id.qq_friend_ll);
        qqFriendGroupLayout = contentView.findViewById(R.id.qq_friend_group_ll);

        // A single listener serves all five views, and onClick dispatches on the clicked view's
        // id.
        closeButton.setOnClickListener(this);
        wxFriendLayout.setOnClickListener(this);
        wxFriendGroupLayout.setOnClickListener(this);
        qqFriendLayout.setOnClickListener(this);
        qqFriendGroupLayout.setOnClickListener(this);
        if (getArguments() != null) {
            liveStatus = getArguments().getString(LIVE_STATUS);
            liveTitle = getArguments().getString(LIVE_TITLE);
            liveTime = getArguments().getString(LIVE_TIME);
            // Status "0" picks the text that includes liveTime, while any other value, including
            // null, picks the text without it. For example, status "1" gives the title followed by
            // the live-now sentence.
            if ("0".equals(liveStatus)) {
                shareText = liveTitle + liveTime + "将在零售云直播！请到时打开零售云，点击商城，进入直播间观看";
            } else {
                shareText = liveTitle + "我正在零售云直播！请打开零售云，点击商城，进入直播间观看";
            }

        }
        // Covers missing arguments, where shareText is never assigned; dismissAllowingStateLoss
        // lets the dialog close even after its state was saved.
        if (TextUtils.isEmpty(shareText)) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close_iv) {
            dismissAllowingStateLoss();
        } else if (v.getId() == R.id.wx_friend_ll) {
            //微信分享好友
            WxShare.wxShareTxtToFriend(shareText);
        } else if (v.getId() == R.id.wx_friend_group_ll) {
            //微信朋友圈
            WxShare.wxShareTxtToMoments(shareText);
        } else if (v.getId() == R.id.qq_friend_ll) {
            // The QQ-friend row goes through an explicit system intent in shareQQ, while the group
            // row goes through the Tencent SDK in shareToQZone.
            shareQQ(getActivity());
        } else if (v.getId() == R.id.qq_friend_group_ll) {
            shareToQZone();
        }
    }

    /**
     * Sets the sheet container's height right away, then configures the BottomSheetBehavior in a
     * posted runnable once the view sits inside its CoordinatorLayout parent. Cancelling is
     * switched off in between and switched back on at the end of the runnable.
     */
    private void setDialogHeight(int height) {
        final Dialog dialog = getDialog();
        if (dialog != null) {
            final View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            layoutParams.height = height;
            dialog.setCancelable(false);
        }

        final View contentView = getView();
        if (contentView != null) {
            // Posting defers this work until after layout, when the content view's parent carries
            // CoordinatorLayout params with the behavior attached.
            contentView.post(new Runnable() {
                @Override
                public void run() {
                    View view = (View) contentView.getParent();
                    CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
                    CoordinatorLayout.Behavior behavior = params.getBehavior();
                    // Assigned to the inherited field mBottomSheetBehavior and wired to the
                    // inherited callback mBottomSheetBehaviorCallback.
                    mBottomSheetBehavior = (BottomSheetBehavior) behavior;
                    if (mBottomSheetBehavior != null) {
                        mBottomSheetBehavior.setBottomSheetCallback(mBottomSheetBehaviorCallback);
                        // The peek height equals the fixed height and the state is forced to
                        // expanded, so the sheet opens at full size in one step.
                        mBottomSheetBehavior.setPeekHeight(height);
                        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        view.setBackgroundColor(Color.TRANSPARENT);
                    }

                    ShareLiveDialog.this.setCancelable(true);
                }
            });
        }
    }

    /**
     * Sends shareText as text/plain to an explicit activity in the com.tencent.mobileqq package,
     * wrapped in a chooser. If building or starting the chooser throws, for example when no
     * matching activity exists, the catch starts the plain intent instead.
     */
    public void shareQQ(Context context) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, shareText);
        intent.setType("text/plain");
        try {
            intent.setClassName("com.tencent.mobileqq",
                    "com.tencent.mobileqq.activity.JumpActivity");
            Intent chooserIntent = Intent.createChooser(intent, "选择分享途径");
            if (chooserIntent == null) {
                return;
            }
            context.startActivity(chooserIntent);
        } catch (Exception e) {
            context.startActivity(intent);
        }
    }

    /**
     * Builds the Bundle passed to Tencent.shareToQQ: req_type 1 plus a title, the share text as
     * summary, a target URL and an image URL.
     */
    private void shareToQZone() {
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        //分享的标题
        params.putString("title", "标题");
        //分享的消息摘要
        params.putString("summary", shareText);
        //这条分享消息被好友点击后的跳转URL。
        params.putString("targetUrl", "http://shop.example");
        //分享图片的URL或者本地路径
        params.putString("imageUrl", "http://imgcache.qq.com/qzone/space_item/pre/0/66768.gif");

        // Each listener callback only prints its outcome to standard output; nothing is reported
        // to the user.
        tencent.shareToQQ(getActivity(), params, new IUiListener() {
            @Override
            public void onCancel() {
                System.out.println("onCancel");
            }

            @Override
            public void onComplete(Object o) {
                System.out.println("o = [" + o + "]");
            }

            @Override
            public void onError(UiError uiError) {
                System.out.println("uiError = [" + uiError + "]");
            }
        });
    }


}
