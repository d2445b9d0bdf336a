/*
 * Shows a vertical list of order items, each with a field for a return code and a resend button
 * that has its own countdown. setData fills the shared list, refreshes the adapter and starts a
 * one-second ticker on mHandler. Each tick lowers every item's leftTime by one, stopping at zero,
 * and redraws the send button of rows that are currently bound. Pressing resend asks
 * ActualReturnUtil for a new code, and on success that row's leftTime is set to 60, which the
 * ticker then counts down. Typed codes are written back into the beans, where isCodeComplete
 * checks them, and onDestroy stops the ticker.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.utils.ActualReturnUtil;
import com.mivaro.newpos.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 竹签返回码输入
 */
public class MultiReturnCodeRecyclerView extends RecyclerView {
    private Context mContext;
    /**
     * Card number sent with every resend request; set by setData.
     */
    private String mMemInCardNo;
    /**
     * Created once in setAdapter and never replaced, so the adapter, the ticker and the click
     * handlers all read the same list; setData only changes its contents.
     */
    private List<MultiCodeBean> mList;
    private VerifyAdapter mVerifyAdapter;
    /**
     * Built with no arguments, so it posts to the looper of the thread that constructs this view.
     */
    private Handler mHandler = new Handler();
    /**
     * Re-posts itself at the end of every run, so once started it keeps ticking until startCount
     * or onDestroy clears the handler. Example: a row with leftTime 3 shows 2s, then 1s, and on
     * the tick where it reaches 0 the button turns back into resend.
     */
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            for (int i = 0; i < mList.size(); i++) {
                MultiCodeBean multiCodeBean = mList.get(i);
                if (multiCodeBean != null) {
                    int leftTime = multiCodeBean.leftTime;
                    if (leftTime <= 0) {
                        //拦截leftTime不为0的情况
                        multiCodeBean.leftTime = 0;
                    } else {
                        leftTime = leftTime - 1;

                        multiCodeBean.leftTime = leftTime;
                    }

                    // Only rows with a bound holder are redrawn; rows scrolled off screen keep
                    // counting in the bean and show the right state when onBindViewHolder runs for
                    // them.
                    VerifyAdapter.ActualReturnViewHolder viewHolder = (VerifyAdapter.ActualReturnViewHolder) findViewHolderForAdapterPosition(i);
                    if (viewHolder != null) {
                        //显示倒计时或者重新发送
                        if (multiCodeBean.leftTime > 0) {
                            setSendDisable(viewHolder, multiCodeBean);
                        } else {
                            setSendEnable(viewHolder, i);
                        }
                    }
                }
            }
            mHandler.postDelayed(mRunnable, 1000);
        }
    };

    public MultiReturnCodeRecyclerView(Context context) {
        this(context, null);
    }

    public MultiReturnCodeRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiReturnCodeRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    private void init() {
        //竹签信息适配器
        setAdapter();

    }

    /**
     * The list is created before the adapter is set, so getItemCount returns 0 until setData is
     * called.
     */
    private void setAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        setLayoutManager(layoutManager);

        mList = new ArrayList<>();

        mVerifyAdapter = new VerifyAdapter();
        setAdapter(mVerifyAdapter);
    }

    private class VerifyAdapter extends RecyclerView.Adapter<VerifyAdapter.ActualReturnViewHolder> {

        @Override
        public int getItemCount() {
            return mList == null ? 0 : mList.size();
        }

        @Override
        public void onBindViewHolder(final ActualReturnViewHolder holder, final int tempPosition) {
            if (mList == null) {
                return;
            }

            MultiCodeBean bean = mList.get(tempPosition);
            if (bean == null) {
                return;
            }

            holder.tvName.setText(bean.name);
            holder.tvNum.setText(bean.num);
            // The watcher from the previous binding must come off before setText, otherwise
            // setting this row's saved code would fire the old watcher and write the text into the
            // bean of the row this holder showed before, and watchers would pile up on the
            // recycled EditText.
            holder.removeTextChangeListener(holder.etCode);
            // A null or empty saved code shows an empty field.
            holder.etCode.setText(TextUtils.isEmpty(bean.verifyCode) ? "" : bean.verifyCode);
            holder.setTextChangedListener(holder.etCode, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit stores the whole field text into the bean at the position this
                    // watcher was bound for.
                    MultiCodeBean bean = mList.get(tempPosition);
                    if (bean != null) {
                        //退款返回码
                        bean.verifyCode = s.toString();
                    }
                }
            });

            //显示倒计时或者重新发送
            if (bean.leftTime > 0) {
                // Same rule as the ticker: a positive leftTime shows the disabled countdown, zero
                // shows resend.
                setSendDisable(holder, bean);
            } else {
                setSendEnable(holder, tempPosition);
            }
        }

        @Override
        public ActualReturnViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_multi_return_code, parent, false);
            return new ActualReturnViewHolder(itemView);
        }

        private class ActualReturnViewHolder extends RecyclerView.ViewHolder {

            private final TextView tvName;
            private final TextView tvNum;
            private final EditText etCode;
            private final TextView tvSend;
            /**
             * The watcher last attached by setTextChangedListener, kept so the next binding can
             * detach it.
             */
            private TextWatcher mWatcher;

            public ActualReturnViewHolder(View itemView) {
                super(itemView);
                tvName = (TextView) itemView.findViewById(R.id.tv_name);
                tvNum = (TextView) itemView.findViewById(R.id.tv_num);
                etCode = (EditText) itemView.findViewById(R.id.et_code);
                tvSend = (TextView) itemView.findViewById(R.id.tv_send);
            }

            /**
             * True once any watcher has been attached; removeTextChangeListener does not clear
             * mWatcher.
             */
            public boolean haveTextChangedListener() {
                return mWatcher != null;
            }

            public void removeTextChangeListener(TextView textView) {
                if (textView != null && mWatcher != null){
                    textView.removeTextChangedListener(mWatcher);
                }
            }

            public void setTextChangedListener(TextView textView, TextWatcher watcher) {
                if (textView != null && watcher != null) {
                    textView.addTextChangedListener(watcher);
                    mWatcher = watcher;
                }
            }
        }
    }

    /**
     * Example: leftTime 42 shows the repeat_send text followed by (42s), in grey and not
     * clickable.
     */
    private void setSendDisable(VerifyAdapter.ActualReturnViewHolder holder, MultiCodeBean bean) {
        holder.tvSend.setText(mContext.getResources().getString(R.string.repeat_send) + "(" + bean.leftTime + "s)");
        holder.tvSend.setEnabled(false);
        holder.tvSend.setTextColor(mContext.getResources().getColor(R.color.color_787878));
    }

    /**
     * Turns the button green and clickable and sets a listener that requests a code for the bean
     * at tempPosition; setOnClickListener replaces any earlier listener, so calling this on every
     * tick leaves one listener.
     */
    private void setSendEnable(VerifyAdapter.ActualReturnViewHolder holder, final int tempPosition) {
        holder.tvSend.setText(mContext.getResources().getString(R.string.resend));
        holder.tvSend.setEnabled(true);
        holder.tvSend.setTextColor(mContext.getResources().getColor(R.color.color_15B374));
        holder.tvSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view's context is cast to BaseActivity, so resend only works when the view
                // lives in such an activity.
                MultiCodeBean bean = mList.get(tempPosition);
                if (bean != null) {
                    //竹签
                    getVerifyCode((BaseActivity) mContext, bean.retOmsOrderItemId, mMemInCardNo, tempPosition);
                }
            }
        });
    }

    /**
     * Clearing pending ticks first means a second setData does not start a second ticker; the
     * first tick comes one second later.
     */
    private void startCount() {
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(mRunnable, 1000);
    }

    /**
     * 获取验证码网络请求
     * @param tempPosition 位置
     */
    public void getVerifyCode(BaseActivity activity, String retOmsOrderItemId, String memInCardNo, final int tempPosition) {
        if (activity == null) {
            return;
        }

        // Only success restarts the countdown; on error leftTime stays at 0, so the resend button
        // remains available.
        ActualReturnUtil.getInstance().getVerifyCode(activity, retOmsOrderItemId, memInCardNo, new ActualReturnUtil.GetVerifyCodeListener() {
            @Override
            public void onGetVerifyCodeSuccess() {
                MultiCodeBean bean = mList.get(tempPosition);
                if (bean != null) {
                    // The next tick lowers this to 59 and shows the countdown, within about a
                    // second.
                    bean.leftTime = 60;
                }
            }

            @Override
            public void onGetVerifyCodeError() {

            }
        });
    }

    /**
     * True for an empty list; otherwise false as soon as any bean is null or has no typed code.
     */
    public boolean isCodeComplete() {
        if (CommonUtil.isEmpty(mList)) {
            return true;
        }

        for (MultiCodeBean bean : mList) {
            if (bean == null || TextUtils.isEmpty(bean.verifyCode)) {
                return false;
            }
        }

        return true;
    }

    /**
     * The ticker re-posts itself, so this must be called when the host goes away or ticks keep
     * running.
     */
    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Null or empty input is ignored and leaves the current rows and card number as they were.
     * Otherwise the items are copied into the shared list; the caller's list object is not kept,
     * but its beans are, and they receive typed codes and countdown values.
     */
    public void setData(List<MultiCodeBean> list, String memInCardNo) {
        if (list == null || list.isEmpty()) {
            return;
        }

        mList.clear();
        mList.addAll(list);
        mVerifyAdapter.notifyDataSetChanged();

        mMemInCardNo = memInCardNo;

        startCount();
    }

    /**
     * Row data for one item; parcelable so it can be passed in an Intent or Bundle.
     */
    public static class MultiCodeBean implements Parcelable {
        //竹签相关
        public String name; //订单中名称
        public String num;  //购买数量
        public String verifyCode; //输入验证码
        public int leftTime;  // 剩余时间
        public String orderItemId; //订单itemId
        public String retOmsOrderItemId; // 退货订单itemId
        public boolean isFirstAutoCountDown = false; //是否第一次自动触发倒计时

        public MultiCodeBean() {
        }

        /**
         * Reads the fields in the same order writeToParcel writes them; the boolean is read as one
         * byte, nonzero meaning true.
         */
        protected MultiCodeBean(Parcel in) {
            name = in.readString();
            num = in.readString();
            verifyCode = in.readString();
            leftTime = in.readInt();
            orderItemId = in.readString();
            retOmsOrderItemId = in.readString();
            isFirstAutoCountDown = in.readByte() != 0;
        }

        public static final Creator<MultiCodeBean> CREATOR = new Creator<MultiCodeBean>() {
            @Override
            public MultiCodeBean createFromParcel(Parcel in) {
                return new MultiCodeBean(in);
            }

            @Override
            public MultiCodeBean[] newArray(int size) {
                return new MultiCodeBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(num);
            dest.writeString(verifyCode);
            dest.writeInt(leftTime);
            dest.writeString(orderItemId);
            dest.writeString(retOmsOrderItemId);
            dest.writeByte((byte) (isFirstAutoCountDown ? 1 : 0));
        }
    }
}
