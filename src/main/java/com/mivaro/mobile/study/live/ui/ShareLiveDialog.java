/*
 * Shows a bottom sheet that shares a short text about a live session, either to chat contacts or
 * to group feeds. newInstance stores the status, title and time as arguments. onViewCreated reads
 * them back, builds mShareTxt and sends clicks on the close icon and on the four share rows to
 * onClick, which picks a share path by view id. onStart fixes the sheet height through
 * setDialogHeight. If no share text can be built, the dialog dismisses itself straight away.
 */
package com.mivaro.mobile.study.live.ui;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mivaro.mobile.lsy.base.customview.bottomsheet.BottomSheetDialogFragment;
import com.mivaro.mobile.lsy.base.util.share.util.WxShare;
import com.mivaro.mobile.study.R;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class ShareLiveDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    public static final String LIVE_STATUS = "LIVE_STATUS";
    public static final String LIVE_TIME = "LIVE_TIME";
    public static final String LIVE_TITLE = "LIVE_TITLE";

    /**
     * mShareTxt is set once in onViewCreated and read by every share path. It stays null when the
     * fragment has no arguments.
     */
    private String mLiveStatus, mLiveTitle, mLiveTime, mShareTxt;
    private ImageView mCloseIv;
    private LinearLayout mWxFriendLl, mWxFriendGroupLl, mQqFriendLl, mQqFriendGroupLl;
    private Tencent mTencent;

    /**
     * The values go into the argument Bundle so the fragment gets them back when it is recreated.
     * A status of "0" selects the upcoming-session wording in onViewCreated; any other value, null
     * included, selects the live-now wording.
     */
    public static ShareLiveDialog newInstance(String liveStatus, String liveTitle, String liveTime) {
        Bundle bundle = new Bundle();
        bundle.putString(LIVE_STATUS, liveStatus);
        bundle.putString(LIVE_TITLE, liveTitle);
        bundle.putString(LIVE_TIME, liveTime);
        ShareLiveDialog fragment = new ShareLiveDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 设置弹框高度
     */
    private void setDialogHeight(final int height){
        Dialog dialog = getDialog();
        if(dialog != null){
            // design_bottom_sheet is the material library's sheet container, so setting its layout
            // height fixes the sheet's overall height.
            FrameLayout frameLayout = dialog.findViewById(R.id.design_bottom_sheet);
            frameLayout.getLayoutParams().height = height;
            // Cancelling is turned off here and turned back on at the end of the posted runnable.
            // The sheet therefore cannot be dismissed between the height change and the behaviour
            // setup.
            dialog.setCancelable(false);
        }
        final View view = getView();
        if(view != null){
            // Posting waits until the view is attached, so getParent returns the sheet container
            // whose CoordinatorLayout params carry the BottomSheetBehavior.
            view.post(new Runnable() {
                @Override
                public void run() {
                    View parent = (View)view.getParent();
                    CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)parent.getLayoutParams();
                    CoordinatorLayout.Behavior behavior = params.getBehavior();
                    // mBottomSheetBehavior and mBottomSheetBehaviorCallback are not declared in
                    // this class, so they come from the base dialog fragment.
                    mBottomSheetBehavior = (BottomSheetBehavior)behavior;

                    if(mBottomSheetBehavior != null) {
                        mBottomSheetBehavior.setBottomSheetCallback(mBottomSheetBehaviorCallback);
                        // The peek height equals the full sheet height and the state is forced to
                        // expanded. The sheet therefore opens fully, with no half-collapsed stop.
                        mBottomSheetBehavior.setPeekHeight(height);
                        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        // Clearing the container background leaves only the inflated layout's own
                        // background visible.
                        parent.setBackgroundColor(Color.TRANSPARENT);
                    }
                    setCancelable(true);
                }
            });
        }
    }


    private void shareToQQ(){

        // The bundle is handed to the Tencent SDK's shareToQQ. The listener only prints each
        // outcome to stdout, so the dialog is never told whether sharing succeeded.
        Bundle params = new Bundle();

        params.putInt("req_type", 1);

        params.putString("title", "标题");

        params.putString("summary",  mShareTxt);

        params.putString("targetUrl",  "http://live.example");

        params.putString("imageUrl", "http://imgcache.qq.com/qzone/space_item/pre/0/66768.gif");
        mTencent.shareToQQ(getActivity(), params, new IUiListener(){
            @Override
            public void onCancel(){
                System.out.println("onCancel");
            }
            @Override
            public void onComplete(Object o){
                System.out.println("o = [" + o + "]");
            }

            @Override
            public void onError(UiError uiError){
                System.out.println("uiError = [" + uiError + "]");
            }
        });
    }
    /**
     * Builds the same bundle as shareToQQ and passes it to the same SDK call, with a listener that
     * also only prints.
     */
    private void shareToQZone() {
        Bundle params = new Bundle();

        params.putInt("req_type", 1);

        params.putString("title", "标题");

        params.putString("summary",  mShareTxt);

        params.putString("targetUrl",  "http://live.example");

        params.putString("imageUrl", "http://imgcache.qq.com/qzone/space_item/pre/0/66768.gif");

        mTencent.shareToQQ(getActivity(), params, new IUiListener(){
            @Override
            public void onCancel(){
                System.out.println("onCancel");
            }
            @Override
            public void onComplete(Object o){
                System.out.println("o = [" + o + "]");
            }

            @Override
            public void onError(UiError uiError){
                System.out.println("uiError = [" + uiError + "]");
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Ids are checked one after another, and a click on any other view does nothing. The
        // QQ-friend row goes through the system share intent in shareQQ, not through the SDK. The
        // group row calls shareToQZone.
        if (view.getId() == R.id.close_iv){
            dismissAllowingStateLoss();
        }else if (view.getId() == R.id.wx_friend_ll) {
            WxShare.wxShareTxtToFriend(mShareTxt);
        }else if (view.getId() == R.id.wx_friend_group_ll) {
            WxShare.wxShareTxtToMoments(mShareTxt);
        }else if (view.getId() == R.id.qq_friend_ll) {
            shareQQ(getActivity());
        }else if (view.getId() == R.id.qq_friend_group_ll) {
            shareToQZone();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return LayoutInflater.from(getActivity()).inflate(R.layout.lsystudy_dialog_share_live, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (this.getResources() != null) {
            float density = this.getResources().getDisplayMetrics().density;
            // 178 dp is converted to pixels, so at a density of 3.0 the sheet is 534 px tall. This
            // runs in onStart because getDialog and getView are available by then.
            setDialogHeight((int) (density * 178));
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The return value is discarded, so this call is made only for its side effects. A new
        // Tencent instance is created each time the view is created, bound to the application
        // context.
        WxShare.getWxApi(getActivity());
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getActivity().getApplicationContext());
        mCloseIv = view.findViewById(R.id.close_iv);
        mWxFriendLl = view.findViewById(R.id.wx_friend_ll);
        mWxFriendGroupLl = view.findViewById(R.id.wx_friend_group_ll);
        mQqFriendLl = view.findViewById(R.id.qq_friend_ll);
        mQqFriendGroupLl = view.findViewById(R.id.qq_friend_group_ll);

        mCloseIv.setOnClickListener(this);
        mWxFriendLl.setOnClickListener(this);
        mWxFriendGroupLl.setOnClickListener(this);
        mQqFriendLl.setOnClickListener(this);
        mQqFriendGroupLl.setOnClickListener(this);

        if (getArguments() != null){
            mLiveStatus = getArguments().getString(LIVE_STATUS);
            mLiveTitle = getArguments().getString(LIVE_TITLE);
            mLiveTime = getArguments().getString(LIVE_TIME);
            // Example: status "0", title "T", time "20:00" gives "T20:00" followed by the fixed
            // upcoming text. Any other status gives "T" followed by the live-now text. A null
            // title or time is concatenated as the text "null".
            if ("0".equals(mLiveStatus)) {
                mShareTxt = mLiveTitle + mLiveTime +"将在零售云直播！请到时打开零售云，点击培训，进入直播间观看";
            }else {
                mShareTxt = mLiveTitle +"正在零售云直播！请打开零售云，点击培训，进入直播间观看";
            }
        }

        // Each branch above always yields non-empty text. This check therefore dismisses only when
        // the fragment was created without arguments.
        if (TextUtils.isEmpty(mShareTxt)) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Sends the text as a plain-text SEND intent aimed at a fixed activity in the QQ app package,
     * wrapped in a chooser.
     */
    public void shareQQ(Context context) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", mShareTxt);
        intent.setType("text/plain");
        try {
            //指定由QQ接收分享
            ComponentName comp = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
            intent.setComponent(comp);
            Intent chooser = Intent.createChooser(intent, "选择分享途径");
            if (chooser == null) {
                return;
            }
            context.startActivity(chooser);
        } catch (Exception e) {
            context.startActivity(intent);
        }
    }
}
