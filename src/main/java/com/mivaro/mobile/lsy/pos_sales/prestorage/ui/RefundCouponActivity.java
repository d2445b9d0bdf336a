/*
 * Lets the operator scan a prepaid coupon, review the coupons it resolves to, and refund them.
 * onCreate reads the "couponCode" intent extra and asks the presenter for its detail. The
 * presenter answers through the IRefundCouponView callbacks, which either refill the shared list
 * shown by the adapter or open an error dialog. That dialog's only button reopens the scanner, and
 * onActivityResult sends the first scanned code back into the same detail request. The confirm
 * button opens a two-button dialog whose confirm turns list into a JSON array and sends it, with
 * the first coupon's member code, for refund.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.SuningIntent;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponBean;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.ScanRefundCouponResp;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.prestorage.adapter.RefundCouponListAdapter;
import com.mivaro.mobile.lsy.pos_sales.prestorage.presenter.RefundCouponPresenter;
import com.mivaro.mobile.lsy.pos_sales.prestorage.view.IRefundCouponView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RefundCouponActivity extends SuningLsyBaseActivity<RefundCouponPresenter, IRefundCouponView> implements View.OnClickListener, IRefundCouponView {
    private RecyclerView recyclerView;
    private PSCCart1ErrorView error;
    private TextView tvDes;
    private TextView tvConfirmRefundCoupon;
    /**
     * Self-reference set at the start of onCreate and used by the dialog back-key listener to
     * close the screen; it is null before onCreate runs.
     */
    private RefundCouponActivity activity;
    RefundCouponListAdapter adapter;
    /**
     * Shared by the adapter and the refund payload; getCouponDetailSuccess refills it in place
     * with clear/addAll rather than reassigning it, so the reference given to the adapter in
     * initAdapter stays the one being filled.
     */
    List<CouponBean> list = new ArrayList<>();
    String memberCode;
    String couponCode;
    String content;
    /**
     * Request code passed to the scanner in codeError and matched again in onActivityResult.
     */
    private int REQUEST_CODE_DEPOSITAGANINSTCASH = 0;

    /**
     * Hides the confirm button so no refund can start from a bad or unsupported scan, then shows a
     * single-button dialog whose button starts a new scan.
     */
    private void codeError(String memssage) {
        tvConfirmRefundCoupon.setVisibility(View.GONE);
        showCustomizeDialog(true, "", memssage, null,
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The scanner's result comes back through onActivityResult with this request
                    // code.
                    new SuningIntent(RefundCouponActivity.this).toNewCommonScanPage(REQUEST_CODE_DEPOSITAGANINSTCASH, true);
                }
            });
    }

    /**
     * Must run after initView has bound recyclerView; it hands the same list instance to the
     * adapter.
     */
    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RefundCouponListAdapter(this, list);
        recyclerView.setAdapter(adapter);
    }

    private void initView() {
        couponCode = getIntent().getStringExtra("couponCode");
        recyclerView = findViewById(R.id.recyclerView);
        error = findViewById(R.id.error);
        tvDes = findViewById(R.id.tv_des);
        error.setErrorContent("没有找到可退券");
        error.hideButton();
        error.setErrorImage(R.drawable.lsy_pos_sales_icon_purchase_no_result);
        tvConfirmRefundCoupon = findViewById(R.id.tv_confirm_return_coupon);
        // Routes through onClick below, which acts only on this button's id.
        tvConfirmRefundCoupon.setOnClickListener(this::onClick);
        // Fires the first detail request during onCreate; the outcome arrives later through
        // getCouponDetailSuccess, getCouponDetailFail, loadError or noData.
        presenter.getCouponDetail(couponCode);

    }

    /**
     * Builds a custom dialog: isSingleBtn hides the left button and the divider and sets the right
     * button's label for re-scanning, otherwise it sets the label for confirming. An empty title
     * or content hides that view. Each button runs its listener, if any, and then dismisses the
     * dialog.
     */
    private void showCustomizeDialog(boolean isSingleBtn, String title, String content,
                                     final View.OnClickListener leftListener, final View.OnClickListener rightListener) {
        AlertDialog ad = new AlertDialog.Builder(this).create();
        final AlertDialog dialog = ad;
        View mView = LayoutInflater.from(this).inflate(R.layout.lsy_pos_sales_confirm_new_act_dialog, null);
        // show() comes before setContentView so the custom view replaces the layout AlertDialog
        // installs when it is first shown.
        dialog.show();
        dialog.setContentView(mView);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            WindowManager.LayoutParams win_params = window.getAttributes();
            // Fixes the dialog width from a dimension resource instead of the default dialog
            // width.
            win_params.width = getResources().getDimensionPixelOffset(R.dimen.public_space_540px);
            window.setAttributes(win_params);
        }
        TextView tvDialogCustomizeTitle = mView.findViewById(R.id.tv_dialog_customize_title);
        TextView tvDialogCustomizeContent = mView.findViewById(R.id.tv_dialog_customize_content);
        TextView tvDialogCustomizeLeft = mView.findViewById(R.id.tv_dialog_customize_left);
        TextView tvDialogCustomizeRight = mView.findViewById(R.id.tv_dialog_customize_right);
        View lineVertical = mView.findViewById(R.id.view_line_vertical);


        if (isSingleBtn) {
            tvDialogCustomizeLeft.setVisibility(View.GONE);
            lineVertical.setVisibility(View.GONE);
            tvDialogCustomizeRight.setText("重新扫码");
        } else {
            tvDialogCustomizeLeft.setVisibility(View.VISIBLE);
            lineVertical.setVisibility(View.VISIBLE);
            tvDialogCustomizeRight.setText("确认退券");
        }

        if (TextUtils.isEmpty(title)) {
            tvDialogCustomizeTitle.setVisibility(View.GONE);
        } else {
            tvDialogCustomizeTitle.setVisibility(View.VISIBLE);
            tvDialogCustomizeTitle.setText(title);
        }

        if (TextUtils.isEmpty(content)) {
            tvDialogCustomizeContent.setVisibility(View.GONE);
        } else {
            tvDialogCustomizeContent.setVisibility(View.VISIBLE);
            tvDialogCustomizeContent.setText(content);
        }

        tvDialogCustomizeLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftListener != null) {
                    leftListener.onClick(v);
                }
                // The isShowing check skips a second dismiss if the listener has already closed
                // the dialog.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        tvDialogCustomizeRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightListener != null) {
                    rightListener.onClick(v);
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        // Pressing back while any of these dialogs is up closes the whole activity, not just the
        // dialog. Returning false still lets the dialog handle the key itself. A repeat count of 0
        // means a held key acts once.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getRepeatCount() == 0) {
                    activity.finish();
                }
                return false;
            }
        });

    }

    /**
     * The left listener is null, so the left button only dismisses. Only the right button sends
     * the refund.
     */
    private void showReturnCouponDialog() {
        showCustomizeDialog(false, "", "退券操作不可撤销，需线下退还顾客预存款", null,
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty list sends nothing.
                    if (GeneralUtils.isNotNullOrZeroSize(list)) {
                        // The member code is taken from the first coupon only, and every coupon in
                        // the payload is sent under it.
                        memberCode = list.get(0).getMemberCode();
                        JSONArray jsonArray = new JSONArray();
                        for (int i = 0; i < list.size(); i++) {
                            JSONObject object = new JSONObject();
                            // If put throws, the object is still appended with whatever fields
                            // were set. For example, two coupons give an array of two objects,
                            // each with couponNo, couponPackageSn and packageCouponFlag.
                            try {
                                object.put("couponNo", list.get(i).getCouponNo());
                                object.put("couponPackageSn", list.get(i).getCouponPackageSn());
                                object.put("packageCouponFlag", list.get(i).getPackageCouponFlag());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            jsonArray.put(object);
                        }
                        content = jsonArray.toString();
                        presenter.refundCoupon(content, memberCode);
                    }
                }
            });

    }

    @Override
    public void getCouponDetailFail() {
        codeError("信息有误，请扫描正确的优惠券二维码");
    }

    @Override
    public void getCouponDetailSuccess(ScanRefundCouponResp resp) {
        // A null response or an empty dataList is treated like a bad scan.
        if(resp != null && GeneralUtils.isNotNullOrZeroSize(resp.getDataList())){
            tvConfirmRefundCoupon.setVisibility(View.VISIBLE);
            // Only the first entry's couponType is checked. "1" is accepted and any other value is
            // refused with a message.
            if("1".equals(resp.getDataList().get(0).getCouponType())){
                list.clear();
                list.addAll(resp.getDataList());
                // When flag is set, tvDes is shown and confirm is disabled. With one coupon, only
                // status "2" sets it; with several, any entry with "1" or "2" sets it. For
                // example, statuses ["0","1"] give true, while a single ["1"] gives false and
                // confirm stays enabled.
                boolean flag = false;
                if(resp.getDataList().size() == 1) {
                    if ("2".equals(resp.getDataList().get(0).getCouponStatus())) {
                        flag =  true;
                    }
                } else {
                    for(int i = 0; i < resp.getDataList().size(); i++) {
                        if ("2".equals(resp.getDataList().get(i).getCouponStatus()) || "1".equals(resp.getDataList().get(i).getCouponStatus())) {
                            flag = true;
                        }
                    }
                }
                if (GeneralUtils.isNotNullOrZeroSize(list)) {
                    adapter.notifyDataSetChanged();
                    recyclerView.setVisibility(View.VISIBLE);
                    error.setVisibility(View.GONE);
                } else {
                    error.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }

                if(flag) {
                    tvDes.setVisibility(View.VISIBLE);
                    tvConfirmRefundCoupon.setEnabled(false);
                } else {
                    tvDes.setVisibility(View.GONE);
                    tvConfirmRefundCoupon.setEnabled(true);
                }

            } else {
                codeError("该优惠券不支持退券");
            }

        } else {
            codeError("信息有误，请扫描正确的优惠券二维码");
        }
    }

    @Override
    public void loadError() {
        codeError("信息有误，请扫描正确的优惠券二维码");
    }

    @Override
    public void noData() {
        codeError("信息有误，请扫描正确的优惠券二维码");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first entry of the "codelist" extra is used. A missing or empty list leaves the
        // current screen unchanged.
        if (requestCode == REQUEST_CODE_DEPOSITAGANINSTCASH && data != null) {
            Bundle b = data.getExtras();
            if (b != null) {
                ArrayList<String> strlist = b.getStringArrayList("codelist");
                if(GeneralUtils.isNotNullOrZeroSize(strlist)) {
                    couponCode = strlist.get(0);
                    presenter.getCouponDetail(couponCode);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.tv_confirm_return_coupon) {
            showReturnCouponDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.lsy_pos_sales_act_refund_coupon, true);
        setHeaderTitle("扫码退券");
        setHeaderActionVisible(false);
        initView();
        initAdapter();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen directly when no dialog has focus.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            activity.finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void refundFail(String message) {
        ToastUtil.showMessage(message);
    }

    @Override
    public void refundSuccess() {
        // On success the screen closes after the toast.
        ToastUtil.showMessage("退券成功");
        finish();
    }

    @Override
    public RefundCouponPresenter createPresenter() {
        return new RefundCouponPresenter(this);
    }
}
