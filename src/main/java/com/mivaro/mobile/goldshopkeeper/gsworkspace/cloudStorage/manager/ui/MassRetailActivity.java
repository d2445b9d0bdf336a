/*
 * Screen for reviewing goods that can join a bulk-buy group during an allocation, and for
 * confirming that they join. onCreate sets the data-binding layout and then calls init. init
 * copies delivery, receiver and address extras plus a serializable MassRetailData from the
 * launching Intent, passes the receiver and address fields to MassRetailListAdapter, and fills the
 * summary bindings. Confirming sends the adapter's MassRetailParams and the allot number to the
 * presenter, and the result returns in onNotifyJoinMassRetailResp. Success routes to page "2057";
 * failure, or the skip button, leads to AllocationConfirmActivity with only delivery time and
 * address.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.ui;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.databinding.ActivityMainMassRetailBinding;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.adapter.MassRetailListAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.MassRetailParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.MassRetailResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.custom.CommonHeader;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.presenter.MassRetailPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.view.IMassRetailView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

import java.util.List;

public class MassRetailActivity extends SuningLsyBaseActivity<MassRetailPresenter, IMassRetailView> implements IMassRetailView, View.OnClickListener {

    private ActivityMainMassRetailBinding binding;
    /**
     * These initial values do not survive init: getStringExtra returns null for a missing extra,
     * and each field is overwritten with that result.
     */
    private String deliveryTime = "以实际物流时间为准";
    private String deliveryAddress = "";
    private String provCode = "";
    private String cityCode = "";
    private String districtCode = "";
    private String townCode = "";
    private String detailAddress = "";
    private String receiverName = "";
    private String receiverMobile = "";
    private String receiverTelephone = "";
    /**
     * Stays null when the Intent carries no "massRetailData". The error view is then shown, and
     * confirming sends an empty allot number.
     */
    private MassRetailResp.MassRetailData massRetailData = null;
    private MassRetailListAdapter listAdapter;

    /**
     * Must run after the binding is created in onCreate, because every step here goes through
     * binding. Back in the header simply finishes the screen.
     */
    private void init() {
        binding.header.getCenterTv().setTextColor(getResources().getColor(R.color.pub_color_333333));
        binding.header.getCenterTv().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_36px));
        binding.header.getCenterTv().setTypeface(Typeface.DEFAULT_BOLD);

        binding.header.setCallback(new CommonHeader.Callback() {
            @Override
            public void onBack() {
                finish();
            }

            @Override
            public void toNext() {

            }
        });

        // Extras replace the field defaults unconditionally, including with null, and null values
        // reach the adapter and the bindings as-is.
        Intent intent = getIntent();
        deliveryTime = intent.getStringExtra("deliveryTime");
        deliveryAddress = intent.getStringExtra("deliveryAddress");
        provCode = intent.getStringExtra("provCode");
        cityCode = intent.getStringExtra("cityCode");
        districtCode = intent.getStringExtra("districtCode");
        townCode = intent.getStringExtra("townCode");
        detailAddress = intent.getStringExtra("detailAddress");
        receiverName = intent.getStringExtra("receiverName");
        receiverMobile = intent.getStringExtra("receiverMobile");
        receiverTelephone = intent.getStringExtra("receiverTelephone");
        massRetailData = (MassRetailResp.MassRetailData) intent.getSerializableExtra("massRetailData");

        binding.rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // A null item animator turns off change and move animations for the group list.
        binding.rvList.setItemAnimator(null);
        binding.rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            }
        });
        // Built only after the extras are read, because the adapter receives the receiver and
        // address values at construction.
        listAdapter = new MassRetailListAdapter(this, receiverName, receiverMobile, receiverTelephone, provCode, cityCode, districtCode, townCode, detailAddress);
        binding.rvList.setAdapter(listAdapter);

        // Gives the layout this activity as its click handler, so the confirm and skip views land
        // in onClick.
        binding.setClick(this);

        binding.setDeliveryTime(deliveryTime);
        binding.setDeliveryAddr(deliveryAddress);

        // Hidden first, then shown again when the data or its group list is null or empty.
        binding.error.setVisibility(View.GONE);
        if (null != massRetailData) {
            String totalGoodsNum = massRetailData.getTotalGoodsNum();//商品总数
            String storeCloudEstimateFreight = massRetailData.getStoreCloudEstimateFreight();//预估运费
            String businessType = massRetailData.getBusinessType();
            String allotNo = massRetailData.getAllotNo();//调拨单号
            String lftFlag = massRetailData.getLftFlag();
            String tips = massRetailData.getTips();//提示语
            List<MassRetailResp.ValidAllotGroup> cmmdtyWPointGroupVOList = massRetailData.getCmmdtyWPointGroupVOList();//有效商品列表
            listAdapter.notifyDataSet(cmmdtyWPointGroupVOList);
            binding.setTips(tips);
            binding.setTotalGoodsNum(totalGoodsNum);
            binding.setStoreCloudEstimateFreight(storeCloudEstimateFreight);
            if (null == cmmdtyWPointGroupVOList || cmmdtyWPointGroupVOList.isEmpty()) {
                binding.error.setVisibility(View.VISIBLE);
            }
        } else {
            binding.error.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Static data-binding setter that builds the summary line with two red spans. With num "12"
     * and freight "35.50", the number span covers indices 6 to 8. The freight span runs from the
     * "¥" to one past its index plus 5, covering "¥35.50".
     */
    @BindingAdapter({"android:totalGoodsNum", "android:storeCloudEstimateFreight"})
    public static void bindMassRetailCalculate(AppCompatTextView tv, String totalGoodsNum, String storeCloudEstimateFreight) {
        // Null inputs fall back to "0" and "0.00" so the text and span lengths are always defined.
        String num = totalGoodsNum == null ? "0" : totalGoodsNum;
        String freight = storeCloudEstimateFreight == null ? "0.00" : storeCloudEstimateFreight;
        String str = "本次调拨以上" + num + "件商品可参加量贩团，预估总运费 ¥" + freight;
        // 6 is the length of the fixed prefix "本次调拨以上", so the count starts right after it.
        int numColorStart = 6;
        int numColorEnd = numColorStart + num.length();

        int freightColorStart = str.indexOf("¥");
        int freightColorEnd = freightColorStart + 1 + freight.length();
        SpannableStringBuilder ssb = new SpannableStringBuilder(str);
        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(tv.getContext(), R.color.pub_color_FF3300)), numColorStart, numColorEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(tv.getContext(), R.color.pub_color_FF3300)), freightColorStart, freightColorEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tv.setText(ssb);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the confirm and skip ids are handled; other clicks registered here are ignored.
        if (R.id.confirm_join == id) {
            List<MassRetailParams> paramsList = listAdapter.obtainCommitParams();
            // The adapter produces the join parameters at click time, so they reflect the current
            // state of the list.
            presenter.confirmJoin(paramsList, null != massRetailData ? massRetailData.getAllotNo() : "");
        } else if (R.id.skip_to_allocate == id) {
            navigateToAllocation(v);
        }
    }

    /**
     * Also reached from the failure dialog. Only delivery time and address are forwarded, and
     * finish removes this screen from the back stack.
     */
    private void navigateToAllocation(View v) {
        Intent intent = new Intent();
        intent.setClass(MassRetailActivity.this, AllocationConfirmActivity.class);
        intent.putExtra("deliveryTime", deliveryTime);
        intent.putExtra("deliveryAddress", deliveryAddress);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_mass_retail);
        init();
    }

    @Override
    public void onNotifyJoinMassRetailResp(BaseRespBean resp) {
        if (null != resp && resp.isSuccess()) {
            if (!TextUtils.isEmpty(resp.getMsg())) {
                ToastUtil.showMessage(resp.getMsg());
            }
            BridgeFactory.getInstance().getModuleManager().pageRouter(this, "2057", null);
            finish();
        } else {
            String msg = "参团失败";
            if (null != resp && !TextUtils.isEmpty(resp.getMsg())) {
                msg = resp.getMsg();
            }
            displayDialog("", msg, false, "", null,
                    "#999999", "继续调拨", v -> navigateToAllocation(v), "#3377FF");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Supplies the presenter that onClick uses for confirmJoin, bound to this activity as its
     * view.
     */
    @Override
    public MassRetailPresenter createPresenter() {
        return new MassRetailPresenter(this);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }
}
