/*
 * Bottom-sheet dialog offering one coupon activity or a "no coupon" choice, filled by setSimCoupon
 * from the first entry of a list, with an empty view when the list is empty. The two selection
 * icons behave like radio buttons and report the choice through SelectCouponListener, with null
 * meaning no coupon. A coupon whose isNeedCheck is true is not selected on tap. Instead
 * OperatorPackageUtil.sendDyCode runs and only its verifyCoupon result is forwarded. The public
 * checkedCoupon marks and reports the coupon, and the verification path never calls it itself.
 */
package com.mivaro.newpos.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.entity.SimCoupon;
import com.mivaro.newpos.utils.OperatorPackageUtil;
import com.mivaro.newpos.utils.StringUtil;

import java.util.List;

public class SelectCouponActivityDialog extends Dialog implements View.OnClickListener {

    /**
     * Kept as the context argument for sendDyCode.
     */
    private final BaseActivity baseActivity;
    private final ImageView ivClose;
    private final ImageView ivNoRelated;
    private final TextView tvCouponDes;
    private final TextView tvEffectTime;
    private final ImageView ivCheckCoupon;
    private final TextView tvErrorReason;
    private SelectCouponListener selectCouponListener;
    /**
     * Holds the first entry of the last non-empty list; an empty list later does not reset it, and
     * it is null until data arrives.
     */
    private SimCoupon simCoupon;
    private final EmptyView emptyView;
    private RelativeLayout rlNotSelectCoupon;
    private RelativeLayout rlSimCoupon;

    public SelectCouponActivityDialog(BaseActivity context) {
        super(context, R.style.TopCorner_SheetDialogStyle);
        this.baseActivity = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.pos_dialog_select_coupon_activity, null);
        ivClose = contentView.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this);
        ivNoRelated = contentView.findViewById(R.id.iv_no_related);
        ivNoRelated.setOnClickListener(this);
        tvCouponDes = contentView.findViewById(R.id.tv_coupon_des);
        tvEffectTime = contentView.findViewById(R.id.tv_effect_time);
        ivCheckCoupon = contentView.findViewById(R.id.iv_check_coupon);
        ivCheckCoupon.setOnClickListener(this);
        tvErrorReason = contentView.findViewById(R.id.tv_error_reason);

        rlNotSelectCoupon = contentView.findViewById(R.id.rl_not_select_coupon);
        rlSimCoupon = contentView.findViewById(R.id.rl_sim_coupon);
        emptyView = contentView.findViewById(R.id.ev);

        setContentView(contentView);
        // The empty state is configured once here, with its retry button hidden.
        emptyView.setEmptyMsg("暂无发券活动");
        emptyView.setEmptyViewResoure(R.drawable.ic_pool_empty);
        emptyView.setmTvRequestAgainVisable(View.GONE);

        Window window = getWindow();
        // If the dialog has no window, sizing is skipped and the window attributes stay as the
        // style sets them.
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Integer division runs first, so a 1925 px screen gives 1925 / 10 = 192, times 4 = 768
        // px. The remainder is dropped.
        params.height = Common.SCREEN_HEIGHT / 10 * 4;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);

    }

    /**
     * Selects the coupon icon, clears the "no coupon" icon and reports simCoupon, which is null if
     * setSimCoupon never received data.
     */
    public void checkedCoupon() {
        ivNoRelated.setSelected(false);
        ivCheckCoupon.setSelected(true);
        if (selectCouponListener != null) {
            selectCouponListener.onSelectCoupon(simCoupon);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.iv_no_related) {
            // Picking "no coupon" clears the coupon icon and reports null to the listener.
            ivNoRelated.setSelected(true);
            ivCheckCoupon.setSelected(false);
            if (selectCouponListener != null) {
                selectCouponListener.onSelectCoupon(null);
            }
        } else if (id == R.id.iv_check_coupon) {
            // A disabled coupon icon (an illegal coupon) receives no clicks, so this branch only
            // runs for a legal coupon. On the verification path the icons are left unchanged, and
            // the anonymous listener drops onSelectCoupon and passes only the code to the outer
            // listener.
            if (simCoupon != null && simCoupon.isNeedCheck()) {
                OperatorPackageUtil.getInstance().sendDyCode(baseActivity, simCoupon, new SelectCouponListener() {

                    @Override
                    public void verifyCoupon(SimCoupon simCoupon, String code) {
                        selectCouponListener.verifyCoupon(simCoupon, code);

                    }

                    @Override
                    public void onSelectCoupon(SimCoupon simCoupon) {
                    }
                });
            } else {
                checkedCoupon();
            }

        }
    }

    public void setEffectTime(String startTime, String endTime) {
        // Shows the range as "start 至 end", for example "09:00 至 18:00".
        tvEffectTime.setText(startTime + " 至 " + endTime);
    }

    public void setSelectCouponListener(SelectCouponListener selectCouponListener) {
        this.selectCouponListener = selectCouponListener;
    }

    /**
     * Only index 0 is used; any further entries in the list are ignored.
     */
    public void setSimCoupon(List<SimCoupon> datas) {
        if (!CommUtil.isEmpty(datas)) {
            simCoupon = datas.get(0);
            tvCouponDes.setText(StringUtil.nullToString(simCoupon.getActivityName()));
            setEffectTime(StringUtil.nullToString(simCoupon.getStartTime()), StringUtil.nullToString(simCoupon.getEndTime()));
            // isLegal decides whether the coupon can be picked: legal ones get an enabled icon and
            // dark text, illegal ones a disabled icon, grey text and the error tip.
            if (simCoupon.isLegal()) {
                tvErrorReason.setVisibility(View.GONE);
                // Clears any reason left from an earlier illegal coupon.
                setTvErrorReason("");
                ivCheckCoupon.setEnabled(true);
                tvCouponDes.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            } else {
                tvErrorReason.setVisibility(View.VISIBLE);
                ivCheckCoupon.setEnabled(false);
                setTvErrorReason(StringUtil.nullToString(simCoupon.getErrorTip()));
                tvCouponDes.setTextColor(getContext().getResources().getColor(R.color.color_999999));

            }
            rlSimCoupon.setVisibility(View.VISIBLE);
            // The "no coupon" row appears only when there is a coupon to choose against.
            rlNotSelectCoupon.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            // Reached when CommUtil.isEmpty reports the list empty; both rows are hidden and the
            // empty view is shown.
            tvErrorReason.setVisibility(View.GONE);
            rlSimCoupon.setVisibility(View.GONE);
            rlNotSelectCoupon.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);

        }
    }

    public void setTvErrorReason(String reason) {
        tvErrorReason.setText(reason);
    }

    public interface SelectCouponListener {

        void onSelectCoupon(SimCoupon simCoupon);

        void verifyCoupon(SimCoupon simCoupon, String code);
    }
}
