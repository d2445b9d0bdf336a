/*
 * Shows the detail of one old-device recycling record, either store recycling or helper recycling,
 * chosen by the "type" extra. onCreate reads the extras, then getData asks the presenter for the
 * record; both success callbacks hand the result to bindDetail. bindDetail fills the rows, stores
 * the record in detailData and shows each action button only when that button's flag equals "0".
 * The buttons open other screens (work order list, recovery info, work order modify) or send a
 * cancel request, whose success callback posts an event and calls getData again. detailData stays
 * null until the first load succeeds, so the actions that read it only work after binding.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.custom.CenterAlignImageSpan;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.TimesUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.databinding.ActivityRecoveryDetailBinding;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.adapter.ListImgGroupAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.AppointmentRecoveryBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.ListImgItemBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.RecycleDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.event.ImmediatelyRecycleEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.presenter.RecoveryDetailPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view.IRecoveryDetailView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.customview.CommonDialog;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

public class RecoveryDetailActivity extends SuningLsyBaseActivity<RecoveryDetailPresenter, IRecoveryDetailView> implements IRecoveryDetailView {
    /**
     * Values for the "type" extra. getData sends every value other than TYPE_RECOVERY_STORE to the
     * helper query, and bindDetail lays out the helper rows for those same values, but it shows
     * the state header only for exactly TYPE_RECOVERY_HELPER.
     */
    public static final int TYPE_RECOVERY_STORE = 0;    // 门店回收
    public static final int TYPE_RECOVERY_HELPER = 1;   // 帮客回收

    private ActivityRecoveryDetailBinding binding;
    /**
     * Defaults to store recycling when the extra is absent or the intent is null.
     */
    private int type = TYPE_RECOVERY_STORE;
    private String serialNo;
    /**
     * Passed unchanged into the bean for RecoveryInfoActivity, where "1" limits that screen to a
     * single store tab.
     */
    private String recyclable;
    /**
     * The last record that was bound; null until a detail query succeeds, and read by the work
     * order list and cancel actions.
     */
    private RecycleDetailBean.DataBean detailData;

    private void initView() {
        binding.ivItemToolBarBack.setOnClickListener(this::onBackClick);

        // Clears the phone row's drawables so the call icon only appears once setupCallPhone runs
        // after the data arrives.
        binding.iriPhone.getTvContent().setCompoundDrawables(null, null, null, null);
    }

    /**
     * Reads the launch extras; it must run before getData, which needs type and serialNo. A
     * missing serialNo is sent as null in the query.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getIntExtra("type", TYPE_RECOVERY_STORE);
            serialNo = intent.getStringExtra("serialNo");
            recyclable = intent.getStringExtra("recyclable");
        }
    }

    /**
     * Builds the query from the current store code and serialNo and picks the store or helper
     * query by type. The result comes back through queryStoreRecycleDetailSuccess or
     * queryServerRecycleDetailSuccess, and both call bindDetail. It is also called again after a
     * successful cancel to refresh the screen.
     */
    private void getData() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", AddressUtil.getCurrentStoreInfo().getStoreCode()));
        params.add(new BasicNameValuePair("serialNo", serialNo));

        if (type == TYPE_RECOVERY_STORE) {
            presenter.queryStoreRecycleDetail(params);
        } else {
            presenter.queryServerRecycleDetail(params);
        }
    }

    /**
     * Rows shared by both types are set first. The store branch then sets only the recovery way
     * and the record button, while the helper branch also reveals time, amount, payment and helper
     * order rows plus up to four action buttons. Each button is shown only when "0".equals(flag)
     * holds, so any other value, including null, hides it.
     */
    private void bindDetail(RecycleDetailBean.DataBean data) {
        detailData = data;

        // The state header and its tap target are set up only for helper records; tapping it opens
        // the same work order list as the record button.
        if (type == TYPE_RECOVERY_HELPER) {
            binding.tvStateDesc.setText(data.getDispatchProgressText());
            binding.groupState.setVisibility(View.VISIBLE);
            binding.viewState.setOnClickListener(this::onViewStateClick);
        }

        // Maps the status code to a label: "1" completed, "0" waiting for recycling, "-1"
        // cancelled; any other code leaves the label empty.
        String state = "";
        switch (data.getStatus()) {
            case "1":
                state = "已完成";
                break;
            case "0":
                state = "待回收";
                break;
            case "-1":
                state = "已取消";
                break;
        }

        binding.tvState.setText(state);
        binding.iriGoodsName.setTvTips("旧机回收商品");
        binding.iriGoodsName.setTvTitle(data.getGoodsParam());
        binding.iriPhone.setTvTips("旧机用户联系方式");
        binding.iriPhone.setTvTitle(data.getUserPhone());
        // Attaches a call icon and a dial action to the phone row, using the same number that is
        // displayed.
        setupCallPhone(binding.iriPhone.getTvContent(), data.getUserPhone());
        binding.iriUserName.setTvTips("旧机用户姓名");
        binding.iriUserName.setTvTitle(data.getUserName());
        binding.iriAddress.setTvTips("旧机回收地址");
        binding.iriAddress.setTvTitle(data.getAddressDetail());
        binding.iriRecoveryWay.setTvTips("旧机回收方式");
        binding.tvOrderNo.setText(data.getSerialNo());
        binding.tvOrder.setText(data.getCreateTime());

        // The image strip is filled for both types whenever the record has store images.
        bindStoreImages(data);

        if (type == TYPE_RECOVERY_STORE) {
            binding.iriRecoveryWay.setTvTitle("门店回收");
            // For store records the record button is the only action handled; the recycle, change
            // and cancel buttons are not touched here.
            if ("0".equals(data.getDispatchProgressRecordBtn())) {
                binding.tvOrderRecord.setVisibility(View.VISIBLE);
                binding.tvOrderRecord.setOnClickListener(this::onStoreOrderRecordClick);
            } else {
                binding.tvOrderRecord.setVisibility(View.GONE);
            }
        } else {
            binding.iriRecoveryWay.setTvTitle("帮客回收");
            binding.iriTime.setVisibility(View.VISIBLE);
            binding.iriTime.setTvTips("旧机上门取件时间");
            binding.iriTime.setTvTitle(data.getSrvTime());
            binding.iriAmount.setVisibility(View.VISIBLE);
            // Turns the amount row's tips text into a tappable rule link, built by
            // setupRecycleRuleSpan.
            setupRecycleRuleSpan(binding.iriAmount.getTvTips());
            bindAmount(data);
            binding.iriPayWay.setVisibility(View.VISIBLE);
            binding.iriPayWay.setTvTips("旧机回收收款方式");
            // The payment account is appended directly after the fixed label, with no separator.
            binding.iriPayWay.setTvTitle("个人易付宝" + data.getPaymentAccount());
            binding.groupHelperOrderNo.setVisibility(View.VISIBLE);
            binding.groupHelperOrderTime.setVisibility(View.VISIBLE);
            binding.tvHelperOrderNo.setText(data.getAsomOrderId());
            binding.tvHelperOrderTime.setText(data.getSubmitBangTime());

            if ("0".equals(data.getDispatchProgressRecordBtn())) {
                binding.tvOrderRecord.setVisibility(View.VISIBLE);
                binding.tvOrderRecord.setOnClickListener(this::onHelperOrderRecordClick);
            } else {
                binding.tvOrderRecord.setVisibility(View.GONE);
            }

            if ("0".equals(data.getDispatchProgressRecyclingBtn())) {
                binding.tvRecycle.setVisibility(View.VISIBLE);
                // The lambda captures this record; a reload rebinds the listener with the fresh
                // record.
                binding.tvRecycle.setOnClickListener(v -> onRecycleClick(data, v));
            } else {
                binding.tvRecycle.setVisibility(View.GONE);
            }

            if ("0".equals(data.getDispatchProgressChangeBtn())) {
                binding.tvOrderChange.setVisibility(View.VISIBLE);
                binding.tvOrderChange.setOnClickListener(v -> onChangeOrderClick(data, v));
            } else {
                binding.tvOrderChange.setVisibility(View.GONE);
            }

            if ("0".equals(data.getDispatchProgressCancelBtn())) {
                binding.tvOrderCancel.setVisibility(View.VISIBLE);
                // Cancel reads asomOrderId from detailData rather than from the captured record;
                // both are the same object right after this bind.
                binding.tvOrderCancel.setOnClickListener(this::onCancelOrderClick);
            } else {
                binding.tvOrderCancel.setVisibility(View.GONE);
            }
        }
    }


    /**
     * With no status text, the row shows "¥" plus the amount in red. Otherwise it builds
     * "¥<amount> <status>" and styles it by offset: red over the symbol and amount, then blue,
     * smaller, non-bold text for the status after the space. For example, amount "12.5" and status
     * "ab" give "¥12.5 ab" of length 8; redEnd is 4 + 1 = 5 and covers "¥12.5", the space sits at
     * index 5, and the blue span runs from 6 to 8.
     */
    private void bindAmount(RecycleDetailBean.DataBean data) {
        if (null == data) {
            return;
        }
        if (TextUtils.isEmpty(data.getItemStatusText())) {
            binding.iriAmount.setTvTitle("\u00A5" + data.getPaymentAmount());
            binding.iriAmount.getTvTitle().setTextColor(Color.parseColor("#FF3300"));
        } else {
            SpannableStringBuilder span = new SpannableStringBuilder("\u00A5");
            span.append(data.getPaymentAmount()).append(" ").append(data.getItemStatusText());

            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#FF3300"));
            ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#3377FF"));
            AbsoluteSizeSpan textSizeSpan = new AbsoluteSizeSpan(this.getResources().getDimensionPixelSize(R.dimen.public_text_size_26px));
            // The status text is not bold.
            StyleSpan styleSpan = new StyleSpan(Typeface.NORMAL);
            // The +1 counts the leading currency symbol, and the +2 also skips the separating
            // space; both assume the amount string is appended exactly as returned.
            int redEnd = data.getPaymentAmount().length() + 1;
            int blueStart = data.getPaymentAmount().length() + 2;
            int spanLen = span.length();
            span.setSpan(redSpan, 0, redEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(blueSpan, blueStart, spanLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(textSizeSpan, blueStart, spanLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(styleSpan, blueStart, spanLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.iriAmount.getTvTitle().setText(span);
        }
    }

    private void onViewStateClick(View v) {
        openWorkOrderList();
    }

    private void onPhoneClick(String phone, View v) {
        // A null number becomes an empty string, so the dial URI is "tel:" rather than "tel:null".
        callPhone(phone == null ? "" : phone);
    }

    /**
     * Shows the horizontal image strip only when the record has at least one store image. The
     * adapter is display-only: the add button is hidden and onAdd does nothing. The payment row's
     * bottom view is hidden whenever images are shown, whatever the type.
     */
    private void bindStoreImages(RecycleDetailBean.DataBean data) {
        if (data != null && data.getStoreImgList() != null && data.getStoreImgList().size() >= 1) {
            binding.groupOldMachinePic.setVisibility(View.VISIBLE);
            binding.iriPayWay.getViewBottom().setVisibility(View.GONE);
            ListImgGroupAdapter adapter = new ListImgGroupAdapter();

            for (String url : data.getStoreImgList()) {
                adapter.getList().add(new ListImgItemBean(url));
            }

            adapter.hideAddBtn();
            adapter.setListener(new ListImgGroupAdapter.OnAddListener() {
                @Override
                public void onAdd() {

                }

                @Override
                public void onImgClicked(int pos) {
                    // Ignores any position the adapter reports beyond the url list.
                    if (pos < data.getStoreImgList().size()) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("selectedIndex", pos);
                        // Opens the image viewer route with the tapped index and all urls, with
                        // download turned off. The cast requires getStoreImgList to return an
                        // ArrayList at runtime.
                        bundle.putStringArrayList("urls", (ArrayList<String>) data.getStoreImgList());
                        bundle.putBoolean("needDownload", false);
                        BridgeFactory.getInstance().getModuleManager().pageRouter(RecoveryDetailActivity.this, "3100", bundle);
                    }
                }
            });
            binding.rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            binding.rv.setAdapter(adapter);
        }
    }

    /**
     * Creates the binding before anything touches it and wraps the root in the base class's status
     * bar view. It then reads the extras, wires the back button and starts the query, in that
     * order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecoveryDetailBinding.inflate(getLayoutInflater());
        setContentView(getStatusBarView(binding.getRoot(), R.color.pub_color_FFFFFF));
        initData();
        initView();
        getData();
    }

    @Override
    public RecoveryDetailPresenter createPresenter() {
        return new RecoveryDetailPresenter(this);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void queryStoreRecycleDetailSuccess(RecycleDetailBean.DataBean data) {
        bindDetail(data);
    }

    @Override
    public void queryStoreRecycleDetailFail(String error) {

    }

    @Override
    public void queryServerRecycleDetailSuccess(RecycleDetailBean.DataBean data) {
        bindDetail(data);
    }

    @Override
    public void queryServerRecycleDetailFail(String error) {

    }

    // 立即回收
    private void onRecycleClick(RecycleDetailBean.DataBean data, View view) {
        // Ignores rapid repeat taps. It then copies the serial number, phone, goods text, price id
        // and the launch recyclable flag into a bean, which RecoveryInfoActivity reads back from
        // the "data" extra.
        if (TimesUtils.isFastDoubleClick()) {
            return;
        }
        AppointmentRecoveryBean.DataBean bean = new AppointmentRecoveryBean.DataBean();
        bean.setSerialNo(data.getSerialNo());
        bean.setPhone(data.getUserPhone());
        bean.setGoods(data.getGoodsParam());
        bean.setPriceId(data.getGoodsPriceId());
        bean.setRecyclable(recyclable);

        Intent intent = new Intent(this, RecoveryInfoActivity.class);
        intent.putExtra("data", bean);
        startActivity(intent);
    }

    // 更改工单
    private void onChangeOrderClick(RecycleDetailBean.DataBean data, View view) {
        // Passes the serial number, helper order id and price id under the args_ keys.
        Intent intent = new Intent(this, WorkOrderModifyActivity.class);
        intent.putExtra("args_serial_no", data.getSerialNo());
        intent.putExtra("args_asom_order_id", data.getAsomOrderId());
        intent.putExtra("args_price_id", data.getGoodsPriceId());
        startActivity(intent);
    }

    // 取消工单
    private void onCancelOrderClick(View view) {
        showCancelOrderDialog();
    }

    /**
     * Asks for confirmation before cancelling; the dialog listener leads to
     * requestCancelDispatchingOrder.
     */
    private void showCancelOrderDialog() {
        CommonDialog dialog = new CommonDialog();
        Bundle bundle = new Bundle();
        bundle.putString("content", "最多支持三次派工，确认取消派工单吗？");
        dialog.setArguments(bundle);
        dialog.setListener(this::onCancelOrderConfirmed);
        dialog.show(this.getSupportFragmentManager(), RecoveryDetailActivity.class.getSimpleName());
    }

    private void onCancelOrderConfirmed() {
        requestCancelDispatchingOrder();
    }

    /**
     * Cancels by helper order id for the current store. It relies on detailData being set, which
     * holds because the cancel button is only wired inside bindDetail.
     */
    private void requestCancelDispatchingOrder() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", AddressUtil.getCurrentStoreInfo().getStoreCode()));
        params.add(new BasicNameValuePair("asomOrderId", detailData.getAsomOrderId()));
        presenter.cancelDispatchingOrder(params);
    }

    /**
     * Shows a toast and posts an ImmediatelyRecycleEvent with an empty string for other listeners.
     * It then reloads the detail so the status and button flags reflect the cancel.
     */
    @Override
    public void cancelDispatchingOrderSuccess() {
        ToastUtil.showMessage("取消成功");
        EventBusProvider.postEvent(new ImmediatelyRecycleEvent(""));
        getData();
    }

    // 门店工单记录
    private void onStoreOrderRecordClick(View view) {
        openWorkOrderList();
    }

    // 帮客工单记录
    private void onHelperOrderRecordClick(View view) {
        openWorkOrderList();
    }

    /**
     * Both record buttons and the state header land here, and it does nothing before the first
     * load. It sends all helper order ids and the serial number; the cast needs getAsomOrderIdList
     * to return an ArrayList.
     */
    private void openWorkOrderList() {
        if (detailData == null) {
            return;
        }

        Intent intent = new Intent(this, WorkOrderListActivity.class);
        intent.putStringArrayListExtra("args_asom_order_ids", (ArrayList<String>) detailData.getAsomOrderIdList());
        intent.putExtra("args_serial_no", detailData.getSerialNo());
        startActivity(intent);
    }

    /**
     * Bounds are set by hand because setCompoundDrawables draws the drawable at its existing
     * bounds, unlike setCompoundDrawablesWithIntrinsicBounds.
     */
    private void setupCallPhone(AppCompatTextView tv, String phone) {
        Drawable img = ContextCompat.getDrawable(this, R.mipmap.icon_lsy_main_club_contact_tel);
        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
        tv.setCompoundDrawables(null, null, img, null);
        tv.setOnClickListener(v -> onPhoneClick(phone, v));
    }

    /**
     * In the nine-character text, the space at index 4 is replaced by a centred question-mark
     * icon. Everything from index 4 to 9 becomes one clickable span that opens the rule dialog.
     * updateDrawState removes the underline and sets a grey colour and size so the link reads as
     * tips text.
     */
    private void setupRecycleRuleSpan(AppCompatTextView view) {
        SpannableStringBuilder content = new SpannableStringBuilder("旧机回收 到账规则");
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.icon_question_mark_gray);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        content.setSpan(new CenterAlignImageSpan(drawable), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                showRecycleRuleDialog();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(RecoveryDetailActivity.this.getResources().getColor(R.color.pub_color_888888));
                ds.setTextSize(RecoveryDetailActivity.this.getResources().getDimension(R.dimen.public_space_24px));
                ds.clearShadowLayer();
            }
        }, 4, content.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        view.setText(content);
        // LinkMovementMethod is required for the ClickableSpan to receive taps.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Shows the rule title and body from string resources, left-aligned, with a single close
     * button.
     */
    private void showRecycleRuleDialog() {
        CommonDialog dialog = new CommonDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", this.getResources().getString(R.string.gs_recovery_rule_title));
        bundle.putString("content", this.getResources().getString(R.string.gs_recovery_rule));
        bundle.putString("see", "关闭");
        bundle.putInt("contentGravity", Gravity.LEFT);
        dialog.setArguments(bundle);
        dialog.show(this.getSupportFragmentManager(), RecoveryDetailActivity.class.getSimpleName());
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in; it does not place the call itself.
     */
    public void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        startActivity(intent);
    }
}
