/*
 * Shows the page that invites the user to turn on password-free payment and sends them to the
 * right verification page. The "assistBean" argument supplies the lead info, which fills in the
 * banner image, the row of privilege tiles and the protocol link. A tap on the commit button logs
 * a click event. It then adds either the fingerprint page or a password page on top of this one,
 * handing on the same arguments bundle so the next page reads the same data.
 */
package com.mivaro.mobile.paysdk.pay.assist.singleclick.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.mivaro.mobile.paysdk.kernel.utils.ActivityUtil;
import com.mivaro.mobile.paysdk.kernel.utils.DeviceInfoUtil;
import com.mivaro.mobile.paysdk.kernel.utils.IfaaSdkHelper;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.SnStatisticUtils;
import com.mivaro.mobile.paysdk.kernel.utils.StatisticUtil;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.assist.AssistSecurityInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.assist.PayAssistResponseInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo.SingleClickPayNewLeadInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo.SingleClickPayPrivilegeInfo;
import com.mivaro.mobile.paysdk.pay.common.BaseFragment;
import com.mivaro.mobile.paysdk.pay.common.imagework.ImageNetListener;
import com.mivaro.mobile.paysdk.pay.common.imagework.ImageWorker;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 开通免密支付主页面
 */
public class PayAssistScpMainFragment extends BaseFragment {
    public static final String TAG = "PayAssistScpMainFragment";

    /**
     * Banner view; loadBackgroundPicture resizes it to the full screen width once the bitmap
     * arrives.
     */
    private ImageView fastPayIcon;
    /**
     * 特权列表容器
     */
    private LinearLayout recommendLayout;
    /**
     * Created in onCreateView before initData, because both image loads in initData go through it.
     */
    ImageLoader imageLoader;
    private LinearLayout protocolLayout;
    private TextView protocolText;
    private Button commitButton;
    /**
     * Taken from leadInfo in onCreate; onCommit reads it to choose between the fingerprint and
     * password pages.
     */
    private AssistSecurityInfoBean securityInfo;
    private SingleClickPayNewLeadInfo leadInfo;


    // 点击开通上报参数
    private Map<String, String> getOpenClickMap() {
        Map<String, String> map = new HashMap<>();
        map.put("pageid", "JR010101003100090001");
        map.put("modid", "div20191025144219378");
        map.put("eleid", "pit20191025144317516");
        return map;
    }

    /**
     * 添加免密支付特权列表
     */
    private void addPrivilegeViews() {
        // Nothing is added when the lead info or its privilege list is null or empty, so the
        // container stays as inflated.
        if (null != leadInfo && null != leadInfo.getScpPrivilegeList()
                && 0 != leadInfo.getScpPrivilegeList().size()) {
            LayoutInflater inflater = getActivity().getLayoutInflater();
            List<SingleClickPayPrivilegeInfo> scpPrivilegeList = leadInfo.getScpPrivilegeList();
            int i = 0;
            for (SingleClickPayPrivilegeInfo scpPrivilegeInfo : scpPrivilegeList) {
                View view = inflater.inflate(R.layout.paysdk_fragment_fastpayguide_item, null);
                // Weight 1.0 on every tile makes them share the container's space equally along
                // its orientation.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                // Only tiles after the first get an 18dp left gap, so the first tile lines up with
                // the container edge, e.g. three tiles give gaps before the second and third only.
                if (i > 0) {
                    layoutParams.setMargins(ResUtil.dip2px(getActivity(), 18.0f), 0, 0, 0);
                }
                // 图标
                ImageView privilegeLogoView = (ImageView) view.findViewById(R.id.paysdk_fastpay_mark_icon);
                // 特权名称与描述
                TextView privilegeNameText = (TextView) view.findViewById(R.id.paysdk_fastpay_mark_name);
                TextView privilegeDescText = (TextView) view.findViewById(R.id.paysdk_fastpay_mark_tips);
                // The listener shows the default logo while loading or on failure. A bad URL that
                // makes get throw is logged, and the tile is still added with its name and
                // description.
                ImageLoader.ImageListener listener = ImageNetListener.getImageListener(privilegeLogoView, R.drawable.paysdk_fastpay_default_logo);
                try {
                    imageLoader.get(scpPrivilegeInfo.getScpPrivilegeLogoUrl(), listener);
                } catch (Exception e) {
                    LogUtils.e("logoUrl is illegal " + e.getMessage());
                }
                privilegeNameText.setText(scpPrivilegeInfo.getScpPrivilegeName());
                privilegeDescText.setText(scpPrivilegeInfo.getScpPrivilegeDesc());
                recommendLayout.addView(view, layoutParams);
                i++;
            }
        }
    }

    private void initData() {
        //免密协议
        if (null != leadInfo) {
            // The protocol line is filled in and made clickable only when both name and URL are
            // present; otherwise it keeps its layout defaults and has no click handler.
            if (!TextUtils.isEmpty(leadInfo.getScpProtocolName())
                    && !TextUtils.isEmpty(leadInfo.getScpProtocolUrl())) {
                // The protocol name is inserted into a localized template string.
                String protocol = String.format(ResUtil.getString(R.string.paysdk_first_protal), leadInfo.getScpProtocolName());
                protocolText.setText(protocol);
                protocolLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtil.RouteToH5(getActivity(), leadInfo.getScpProtocolUrl());
                    }
                });
            }
        }
        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCommit();
            }
        });
        // This runs before the privilege tiles are added, but the banner is only resized later, in
        // the async image callback.
        loadBackgroundPicture();
        // 加载特权
        addPrivilegeViews();
    }

    /**
     * Must run before initData, which sets text and listeners on these views.
     */
    private void initView(View view) {
        fastPayIcon = view.findViewById(R.id.paysdk_fastpay_icon);
        recommendLayout = view.findViewById(R.id.paysdk_fastpay_recommend_layout);
        protocolLayout = view.findViewById(R.id.paysdk_fastpay_protocal_layout);
        protocolText = view.findViewById(R.id.paysdk_fastpay_protocal);
        commitButton = view.findViewById(R.id.paysdk_fastpay_btn);
    }

    private void loadBackgroundPicture() {
        try {
            // Any exception while starting the request is logged, and the banner keeps its layout
            // size.
            imageLoader.get(leadInfo.getScpBgPictureUrl(), new ImageLoader.ImageListener() {
                @Override
                public void onResponse(ImageLoader.ImageContainer response, boolean isInstant) {
                    if (response != null && response.getBitmap() != null) {
                        Bitmap bitmap = response.getBitmap();
                        int displayWidth = DeviceInfoUtil.getScreenWidth();
                        // Scales the bitmap to screen width and keeps 95% of the scaled height,
                        // e.g. width 1080 with a 540x300 bitmap gives scale 2.0 and height
                        // 300*2*0.95 = 570.
                        float scale = (float) displayWidth / bitmap.getWidth();
                        float displayHeight = bitmap.getHeight() * scale * 0.95f;
                        ViewGroup.LayoutParams layoutParams = fastPayIcon.getLayoutParams();
                        layoutParams.width = displayWidth;
                        layoutParams.height = (int) displayHeight;
                        fastPayIcon.setLayoutParams(layoutParams);
                        fastPayIcon.setImageBitmap(bitmap);
                    }
                }

                // On a failed load the banner is left unchanged.
                @Override
                public void onErrorResponse(VolleyError error) {
                }
            });
        } catch (Exception e) {
            LogUtils.e("logoUrl is illegal " + e.getMessage());
        }
    }

    /**
     * 调出指纹页面
     */
    private void showFingerFragment() {
        PayAssistScpFingerFragment payAssistScpFingerFragment = new PayAssistScpFingerFragment();
        // Passes the same "assistBean" bundle so the fingerprint page works from the same
        // response.
        payAssistScpFingerFragment.setArguments(getArguments());
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.layout_fullscreen_fragment, payAssistScpFingerFragment, null);
        // Added over this page and put on the back stack, so Back removes it and shows this page
        // again.
        transaction.addToBackStack(null);
        // Lets the commit go through even after state has been saved; the transaction may then be
        // lost if the activity is recreated.
        transaction.commitAllowingStateLoss();
    }

    private void onCommit() {
        // 开通上报
        SnStatisticUtils.setClickEvent(getOpenClickMap());
        // The fingerprint page is shown only when all three checks pass: the helper reports
        // support, the status check for the stored token returns 2, and a server IFAA response is
        // present. Any other case falls back to a password page.
        if (securityInfo.isFingerprint()) {
            //判断是否支持指纹
            if (IfaaSdkHelper.isSupported(1)
                    && (2 == IfaaSdkHelper.checkUserStatus(1, securityInfo.getFingerPrintToken()))
                    && !TextUtils.isEmpty(securityInfo.getIfaaServerResponse())) {
                showFingerFragment();
            } else {
                showPwdFragment();
            }
        } else {
            showPwdFragment();
        }
    }

    /**
     * Chooses the password page from the security info's simple-pass flag.
     */
    private void showPwdFragment() {
        String simplePassKey = securityInfo.getSimplePass();
        Fragment pwdFragmentObj = null;
        // "1" picks PayAssistScpSimpleFragment and "2" picks PayAssistScpDenseFragment. Any other
        // value adds no fragment, so the tap changes nothing on screen.
        if (simplePassKey.equals("1")) {
            pwdFragmentObj = new PayAssistScpSimpleFragment();
        } else if (simplePassKey.equals("2")) {
            pwdFragmentObj = new PayAssistScpDenseFragment();
        }
        if (pwdFragmentObj != null) {
            pwdFragmentObj.setArguments(getArguments());
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.layout_fullscreen_fragment, pwdFragmentObj, null);
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the arguments hold no "assistBean", the host activity is finished. When the bean
        // has no lead info, leadInfo and securityInfo stay null.
        PayAssistResponseInfoBean mResponseInfoBean = getArguments().getParcelable("assistBean");
        if (mResponseInfoBean != null) {
            leadInfo = mResponseInfoBean.getSingleClickPayLeadInfo();
            if (leadInfo != null) {
                securityInfo = leadInfo.getSecurity();
            }
        } else {
            getActivity().finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.paysdk_fragment_onlyopen_scp_guide, null);
        // The root view is passed to the inherited interceptViewClickListener before the view
        // references are looked up.
        interceptViewClickListener(rootView);
        imageLoader = new ImageWorker();
        initView(rootView);
        initData();
        return rootView;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume, using the same page-name string, so the statistics cover the time
        // this page is visible.
        StatisticUtil.onPause(this, ResUtil.getString(R.string.paysdk_static_only_scp), TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatisticUtil.onResume(this, ResUtil.getString(R.string.paysdk_static_only_scp));
    }
}
