/*
 * Shows the coupons carried in the launching intent as a single-choice list and, when the confirm
 * button is pressed, posts the chosen coupon to the server for exchange. bindViews reads the
 * customer number and the parcelled coupon bean, binds the list to the inner adapter and wires the
 * button. The adapter's row clicks write the selection into the couponId and externelActivityId
 * fields, which the button handler passes to goConversionRequest. The request runs on OkHttp's
 * background thread, and each outcome switches back to the UI thread to clear the loading
 * indicator and report; on success the activity closes after a delay and posts an
 * ExchangeCouponSuccess event.
 */
package com.mivaro.newpos.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.cookie.CookieJarManager;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.BaseResp;
import com.mivaro.newpos.entity.ExchangeCouponSuccess;
import com.mivaro.newpos.entity.TMallCouponBean;
import com.mivaro.newpos.utils.JsonUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.TopbarView;
import com.mivaro.payment.utils.FontUtil;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class MorningCouponActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Backing list for the adapter, replaced in bindViews by the list inside the intent's bean, so
     * the isChecked flags set by row taps live on those bean items.
     */
    private List<TMallCouponBean.TMallCouponItem> dataLists = new ArrayList<>();
    private TopbarView topbarView;
    /**
     * couponId and externelActivityId hold the row last checked through dealClick; custNum comes
     * from the intent extra "custNum" and is sent as memberId.
     */
    private String couponId , custNum , externelActivityId;
    private TMallCouponBean tMallCouponBean;
    private Button conversionBtn;
    private ListView listView ;

    @Override
    protected void setEventListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_morning_coupon;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void bindViews() {
        custNum = getIntent().getStringExtra("custNum");
        // The bean is read with its class's simple name as the key, so the launching code must use
        // the same key; its data.tMallList becomes the list and data.buyerNick is sent with the
        // exchange request.
        tMallCouponBean = getIntent().getParcelableExtra(TMallCouponBean.class.getSimpleName());
        dataLists = tMallCouponBean.data.tMallList;

        listView = (ListView) findViewById(R.id.listView);
        topbarView = (TopbarView) findViewById(R.id.topbar);
        topbarView.setViewByData(getString(R.string.coupon_tmallsn), this);
        listView.setAdapter(new TmallCouponAdapter());
        conversionBtn = (Button) findViewById(R.id.conversionBtn);
        conversionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends whatever selection is stored in the fields at the moment of the click.
                goConversionRequest(couponId , externelActivityId);
            }
        });
    }

    /**
     * Adapter over dataLists that renders each coupon row and keeps at most one item checked.
     */
    class TmallCouponAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return dataLists.size();
        }

        @Override
        public Object getItem(int i) {
            return dataLists.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Toggles the tapped coupon. Checking it enables the button with the solid colour, stores
         * its ids and clears every other checked item so the selection stays single. Unchecking
         * disables the button with the same colour at reduced alpha (the leading 80 of the ARGB
         * string). notifyDataSetChanged then redraws every row so the checkbox images follow the
         * flags.
         */
        private void dealClick(TMallCouponBean.TMallCouponItem mCoupon, int i) {
            mCoupon.isChecked = !mCoupon.isChecked;
            if(mCoupon.isChecked){
                conversionBtn.setEnabled(true);
                conversionBtn.setBackgroundColor(Color.parseColor("#3377FF"));
                couponId = mCoupon.couponId;
                externelActivityId = mCoupon.externelActivityId;
                for (int j = 0; j < dataLists.size(); j++) {
                    if (j != i && dataLists.get(j).isChecked) {
                        dataLists.get(j).isChecked = false;
                    }
                }
            }else{
                conversionBtn.setEnabled(false);
                conversionBtn.setBackgroundColor(Color.parseColor("#803377FF"));
            }
            TmallCouponAdapter.this.notifyDataSetChanged();
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            MorningCouponActivity.ViewHolder holder;
            // Holder pattern: a new row is inflated and its child views looked up once, while a
            // recycled row reuses the views cached in its tag.
            if (view == null) {
                holder = new MorningCouponActivity.ViewHolder();
                view = LayoutInflater.from(MorningCouponActivity.this).inflate(R.layout.tmall_coupon_list_item_view, null);
                holder.mCouponPrice = (TextView) view.findViewById(R.id.coupon_list_item_price_tv);
                holder.mCouponType = (TextView) view.findViewById(R.id.coupon_type_tv);
                holder.mCouponRule = (TextView) view.findViewById(R.id.coupon_rule_tv);
                holder.mCouponTime = (TextView) view.findViewById(R.id.coupon_time_tv);
                holder.couponIdTV = (TextView) view.findViewById(R.id.couponIdTV);
                holder.mCouponBtn = (ImageButton) view.findViewById(R.id.coupon_list_item_ck_image);
                holder.mCouponPriceTypeTv = (TextView) view.findViewById(R.id.coupon_price_type);
                holder.mNoCouponTv = (TextView) view.findViewById(R.id.no_coupon_tv);
                holder.rootLL = (LinearLayout) view.findViewById(R.id.rootLL);
                view.setTag(holder);
            } else {
                holder = (MorningCouponActivity.ViewHolder) view.getTag();
            }

            // Declared final so the click listeners below capture this row's item.
            final TMallCouponBean.TMallCouponItem mCoupon = dataLists.get(i);

            holder.mCouponType.setText(mCoupon.couponName);
            // "#.00" always gives two decimals, so startFee "100" becomes "100.00" and cutting the
            // last three characters strips ".00", leaving "100" for the rule text.
            DecimalFormat df = new DecimalFormat("#.00");
            String paramStartFee = df.format(Double.parseDouble(mCoupon.startFee));
            String paramDiscount = df.format(Double.parseDouble(mCoupon.discount));

            // Rule text is the prefix string, the start fee, the middle string, the discount, then
            // 元; for start fee 100 and discount 20 it reads prefix + "100" + middle + "20元".
            holder.mCouponRule.setText((getString(R.string.coupon_man)+
                    StringUtil.nullToString(paramStartFee.substring(0, paramStartFee.length() - 3)) +
                    getString(R.string.coupon_man_jian) +
                    paramDiscount.substring(0, paramDiscount.length() - 3) + "元"));
            holder.mCouponTime.setText("有效期" + "\n" + mCoupon.startTime + " - " + mCoupon.endTime);
            // Shows the alias when it is non-empty, otherwise the part of couponId before the
            // first '#', so "A12#x" is shown as "A12".
            holder.couponIdTV.setText((TextUtils.isEmpty(mCoupon.couponIdAlias) ? getString(R.string.coupon_num) + mCoupon.couponId.split("#")[0]
                    : getString(R.string.coupon_num) + mCoupon.couponIdAlias));
            // Only the last character is cut here, so a discount of "20.00" is shown as "20.0".
            holder.mCouponPrice.setText((paramDiscount.substring(0, paramDiscount.length() - 1)));
            Typeface typefaceDin = FontUtil.getInstance().getDinTypeFace(MorningCouponActivity.this);
            holder.mCouponPriceTypeTv.setTypeface(typefaceDin);
            holder.mCouponPrice.setTypeface(typefaceDin);

            if (!TextUtils.isEmpty(paramDiscount.substring(0, paramDiscount.length() - 1))){
                holder.mCouponPrice.setTextSize(30);
            }

            // The checkbox image is set on every bind because a recycled view still carries the
            // previous row's image.
            if(mCoupon.isChecked){
                holder.mCouponBtn.setBackgroundResource(R.drawable.common_checkbox_sel);
            }else{
                holder.mCouponBtn.setBackgroundResource(R.drawable.common_checkbox_nor);
            }

            // Both listeners are reattached on each bind so a recycled view acts on its current
            // row; the row and the checkbox toggle the same way.
            holder.rootLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dealClick(mCoupon, i);
                }
            });
            holder.mCouponBtn.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    dealClick(mCoupon, i);
                }
            });
            return view;
        }
    }

    /**
     * Caches one row's child views so getView skips findViewById on recycled rows.
     */
    class ViewHolder {
        TextView mCouponPrice;
        TextView mCouponType;
        TextView mCouponRule;
        TextView mCouponTime;
        TextView couponIdTV;
        ImageButton mCouponBtn;
        TextView mCouponPriceTypeTv;
        TextView mNoCouponTv;
        LinearLayout rootLL;
    }

    /**
     * Receives the top bar's clicks, since this activity is passed to setViewByData; only the left
     * area is handled, and it closes the screen.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_bar_left_layout:
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Posts the exchange as a form to a path under Configs.httpDjHead with member, buyer nick,
     * coupon and activity ids and channel "10". The loading indicator shown here is cleared on
     * each of the four outcome paths.
     */
    private void goConversionRequest(String couponId , String externelActivityId) {
        displayLoading("");
        //新建一个建造者构造器
        Request.Builder requestBuilder = new Request.Builder();
        //url 链接
        requestBuilder.url(Configs.httpDjHead + "sawp/tmallvoucher/changeTMallCoupon.do");
        requestBuilder.addHeader("User-Agent", CookieJarManager.getUserAgent());
        FormBody.Builder builder = new FormBody.Builder();
        //键值对
        builder.add("memberId", custNum);
        builder.add("buyerNick" , tMallCouponBean.data.buyerNick);
        builder.add("couponId", couponId);
        builder.add("externelActivityId",externelActivityId);
        builder.add("channel",""+10);
        requestBuilder.post(builder.build());
        //post请求,将键值对传给服务器。
        Call call = OkHttpManager.getInstance().getOkHttpClient().newCall(requestBuilder.build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                MorningCouponActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        cancelLoading();
                        showToast(getString(R.string.system_error));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read only for a successful HTTP status; on any other status it is
                // never consumed, so the response is closed explicitly.
                if (response.isSuccessful()) {
                    final BaseResp baseResp;
                    baseResp = JsonUtil.deserializeWithOutExce(response.body().string(), BaseResp.class);
                    // Only retFlag "1" counts as success; any other value shows the server's
                    // errorMessage, or the system error if the body did not parse.
                    if (baseResp != null && "1".equals(baseResp.retFlag)) {
                        MorningCouponActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The success message stays up for 3000 ms; then the indicator is
                                // cleared, the activity finishes and ExchangeCouponSuccess is
                                // posted on the default EventBus for its subscribers.
                                showSuccess(getString(R.string.exchange_success));
                                conversionBtn.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        cancelLoading();
                                        MorningCouponActivity.this.finish();
                                        EventBus.getDefault().post(new ExchangeCouponSuccess());
                                    }
                                } , 3000);
                            }
                        });
                    } else {
                        MorningCouponActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                cancelLoading();
                                showError(baseResp == null ? getString(R.string.system_error) : baseResp.errorMessage);
                            }
                        });
                    }
                } else {
                    response.close();
                    MorningCouponActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            cancelLoading();
                            showToast(getString(R.string.system_error));
                        }
                    });
                }
            }
        });
    }

    /**
     * No presenter is used; this screen makes its network call directly.
     */
    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

}
