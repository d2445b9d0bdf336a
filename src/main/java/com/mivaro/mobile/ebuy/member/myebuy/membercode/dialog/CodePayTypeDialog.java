/*
 * Presents a full-screen, bottom-anchored dialog listing payment choices for the member code. The
 * constructor inflates the layout, stretches the window, and dismisses the dialog on a tap on the
 * root view, on the close icon, or outside it. showPayTypes builds the rows, adding heading,
 * toggle and alipay entries of its own around the caller's bank cards, and hands them to a new
 * CodePayTypeAdapter. setPayTypeListener has to be called before showPayTypes, because the
 * listener is passed to the adapter at that moment and later changes here do not reach it.
 */
package com.mivaro.mobile.ebuy.member.myebuy.membercode.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.membercode.adapter.CodePayTypeAdapter;
import com.mivaro.mobile.ebuy.member.myebuy.membercode.bean.BankCardInfo;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.snbase.SNBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * (会员码选择付款方式弹窗)
 */
public class CodePayTypeDialog extends Dialog {

    private SNBaseActivity activity;
    private RecyclerView payTypeRecycler;
    private ImageView closeImage;

    private ZiPayTypeListener listener;

    public CodePayTypeDialog(SNBaseActivity activity) {
        super(activity, R.style.fullscreen);
        this.activity = activity;

        View view = LayoutInflater.from(activity).inflate(R.layout.myebuy_member_ship_code_type, null);
        setContentView(view);
        if(getWindow() != null){
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            if(layoutParams != null){
                layoutParams.gravity = Gravity.BOTTOM;
                // -1 is MATCH_PARENT, so the window fills both width and height of the screen.
                layoutParams.height = -1;
                layoutParams.width = -1;
            }
        }

        initViews(view);

        setCanceledOnTouchOutside(true);
    }

    private void initViews(View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // 滚动列表
        payTypeRecycler = (RecyclerView)view.findViewById(R.id.member_pay_type_recycler);

        closeImage = (ImageView)view.findViewById(R.id.shipcode_open_image_close);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // The click is recorded only for the close icon; dismissals through the root view
                // or an outside touch record nothing.
                StatisticsTracker.trackClick("139", "20", "13920033");
            }
        });

        // Exposure is recorded each time a dialog is constructed, not each time it is shown.
        StatisticsTracker.trackExposure("139", "20", "13920033");
    }

    public void setPayTypeListener(ZiPayTypeListener listener){
        this.listener = listener;
    }

    /**
     * 显示付款方式列表
     * @param bankList 总付款列表
     * @param isOpenAlipay 是否开通了支付宝
     * @param payType 付款方式
     */
    public void showPayTypes(List<BankCardInfo> bankList, boolean isOpenAlipay, String payType){
        List<BankCardInfo> collapseList = new ArrayList<>();
        List<BankCardInfo> expandList = new ArrayList<>();

        // Rows built here rather than taken from bankList. Card type "99" makes the adapter draw a
        // toggle whose label decides its direction, "100" makes a heading, and "101" is the alipay
        // entry, whose last-card-number field carries a prompt string shown as its second line.
        BankCardInfo expand = new BankCardInfo();
        expand.setCardType("99");
        expand.setPayChannelName(activity.getResources().getString(R.string.myebuy_member_code_open));
        expand.setpId("20");
        expand.setPoint("13920037");

        BankCardInfo collapse = new BankCardInfo();
        collapse.setCardType("99");
        collapse.setPayChannelName(activity.getResources().getString(R.string.myebuy_member_code_close));
        collapse.setpId("20");
        collapse.setPoint("13920038");

        BankCardInfo eppInfo = new BankCardInfo();
        eppInfo.setCardType("100");
        eppInfo.setPayChannelName(activity.getResources().getString(R.string.myebuy_member_epp_pay));

        BankCardInfo alipayPay = new BankCardInfo();
        alipayPay.setCardType("100");
        alipayPay.setPayChannelName(activity.getResources().getString(R.string.myebuy_member_alipay_pay));

        BankCardInfo alipay = new BankCardInfo();
        alipay.setCardType("101");
        alipay.setPayChannelName(activity.getResources().getString(R.string.myebuy_member_alipay));
        alipay.setLastCardNo(activity.getResources().getString(R.string.myebuy_member_use_alipay_pay));
        alipay.setpId("20");
        alipay.setPoint("13920035");


        // Only "01" and "02" mark a selection. For "01" the first bank card is taken as the one in
        // use; any other value leaves every row unchecked.
        if("01".equals(payType)){
            // 使用的银行卡支付
            bankList.get(0).setDefault(true);
        }else if("02".equals(payType)){
            // 使用的支付宝
            alipay.setDefault(true);
        }
        // For example, with 6 cards and alipay open, collapseList is the heading, cards 1 to 4,
        // the expand toggle, the alipay heading and the alipay row (8 rows). expandList is the
        // heading, all 6 cards, the collapse toggle and the same two alipay rows (10 rows). With 4
        // or fewer cards, collapseList stays empty, so the adapter shows expandList with no
        // toggle.
        if(bankList.size() > 4){
            // 如果当前银行卡的数量大于4，则加上收起
            collapseList.add(eppInfo);
            collapseList.addAll(bankList.subList(0, 4));

            collapseList.add(expand);
            expandList.add(eppInfo);
            expandList.addAll(bankList);
            expandList.add(collapse);
            if(isOpenAlipay){
                collapseList.add(alipayPay);
                collapseList.add(alipay);
                expandList.add(alipayPay);
                expandList.add(alipay);
            }
        }else{
            // 不需要收起
            expandList.add(eppInfo);
            expandList.addAll(bankList);
            if(isOpenAlipay){
                expandList.add(alipayPay);
                expandList.add(alipay);
            }
        }

        // A fresh adapter and layout manager are set on every call, so calling again rebuilds the
        // list from scratch with the current listener.
        CodePayTypeAdapter payTypeAdapter = new CodePayTypeAdapter(activity, collapseList, expandList, isOpenAlipay);
        payTypeRecycler.setLayoutManager(new LinearLayoutManager(activity));
        payTypeAdapter.setPayTypeListener(listener);
        payTypeRecycler.setAdapter(payTypeAdapter);
    }

    /**
     * (切换支付方式监听器)
     */
    @FunctionalInterface
    public interface ZiPayTypeListener{

        /**
         * 切换支付方式
         * @param payType 01：银行卡方式 02：支付宝方式 close：点击已选中的付款方式
         * @param payTypeModel 被点击的付款方式
         */
        void changeZiPayType(String payType, BankCardInfo payTypeModel);
    }
}
