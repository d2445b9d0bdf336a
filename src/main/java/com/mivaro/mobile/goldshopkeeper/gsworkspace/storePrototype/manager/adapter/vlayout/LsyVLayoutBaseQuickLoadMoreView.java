/*
 * Footer view for a load-more list. convert reads the status kept by the LoadMoreView base class
 * and passes it to one of three private binders. The loading, failed and end view ids all return
 * the same container, so a single layout serves every state, and each binder swaps the icon, the
 * spin and the text. The visible and animate flags are fixed at construction. The rotation is
 * created lazily on the first loading bind and then reused.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.adapter.vlayout;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder;
import com.mivaro.mobile.lsy.components.adapter.loadmore.LoadMoreView;

/**
 * 加载更多
 *
 */
public final class LsyVLayoutBaseQuickLoadMoreView extends LoadMoreView {
    /**
     * When this is false, both images are GONE in every state and only the text shows.
     */
    private boolean visible = true;
    /**
     * This is checked only when visible is true, and it controls only the spin during loading.
     */
    private boolean animate = true;
    /**
     * Stays null until the first loading bind with both flags true. After that, the same instance
     * is started on each loading bind.
     */
    private RotateAnimation rotateAnimation;

    public LsyVLayoutBaseQuickLoadMoreView() {
        this(true, true);
    }

    public LsyVLayoutBaseQuickLoadMoreView(boolean visible, boolean animate) {
        this.visible = visible;
        this.animate = animate;
    }

    /**
     * The angle falls from 720 to 0 about the view's centre over 3000 ms at linear speed, so it
     * makes one full turn every 1500 ms and restarts forever.
     */
    private void initAnimation() {
        // 加载中旋转动画
        rotateAnimation = new RotateAnimation(720, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(3000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
    }

    // ------------------------------------------------------------------------------------------
    //  实现
    // ------------------------------------------------------------------------------------------
    @Override
    public int getLayoutId() {
        return R.layout.lsy_vlayout_base_quick_load_more_view;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        // 1: 默认, 2: 加载中, 3: 加载失败, 4: 加载完毕
        setLoadingVisible(holder, getLoadMoreStatus() != 1);
        // For status 1 nothing below runs, and the container stays hidden by the previous call.
        // Any value other than 2, 3 or 4 is treated the same way for binding, although only 1
        // hides the container.
        switch (getLoadMoreStatus()) {
            case 2:
                bindLoading(holder);
                break;
            case 3:
                bindLoadFailed(holder);
                break;
            case 4:
                bindLoadEnd(holder);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLoadingViewId() {
        // This id, the fail id and the end id all name the same view. Whichever state the base
        // class addresses, it reaches this one container.
        return R.id.ctl_lvbqlmv_loading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.ctl_lvbqlmv_loading;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.ctl_lvbqlmv_loading;
    }

    // ------------------------------------------------------------------------------------------
    //  UI
    // ------------------------------------------------------------------------------------------
    /**
     * 设置加载loading 显示状态
     */
    private void setLoadingVisible(BaseViewHolder holder, boolean isVisible) {
        if (holder == null) {
            return;
        }

        holder.setVisible(R.id.ctl_lvbqlmv_loading, isVisible);
    }

    /**
     * 加载中
     */
    private void bindLoading(BaseViewHolder holder) {
        if (holder == null) {
            return;
        }

        // The background image is the one that spins. The spin starts only when both visible and
        // animate are set.
        View ivL = holder.getView(R.id.img_lvbqlmv_loading_bg);
        if (ivL != null) {
            ivL.setVisibility(visible ? View.VISIBLE : View.GONE);
            if (visible && animate) {
                if (rotateAnimation == null) {
                    initAnimation();
                }
                ivL.startAnimation(rotateAnimation);
            }
        }

        // During loading the icon uses a different image from the one set in the failed and end
        // states.
        View ivS = holder.getView(R.id.img_lvbqlmv_loading_icon);
        if (ivS != null) {
            ivS.setVisibility(visible ? View.VISIBLE : View.GONE);
            if (visible) {
                ivS.setBackgroundResource(R.mipmap.lsy_cpt_lion_close);
            }
        }

        holder.setText(R.id.txt_lvbqlmv_loading_des, R.string.lsy_cpt_loading);
    }

    /**
     * 加载失败
     */
    private void bindLoadFailed(BaseViewHolder holder) {
        if (holder == null) {
            return;
        }

        View ivL = holder.getView(R.id.img_lvbqlmv_loading_bg);
        if (ivL != null) {
            ivL.setVisibility(visible ? View.VISIBLE : View.GONE);
            if (visible) {
                // This stops a spin started by bindLoading on the same reused holder. It is
                // skipped when the view has just been set to GONE.
                ivL.clearAnimation();
            }
        }

        View ivS = holder.getView(R.id.img_lvbqlmv_loading_icon);
        if (ivS != null) {
            ivS.setVisibility(visible ? View.VISIBLE : View.GONE);
            if (visible) {
                ivS.setBackgroundResource(R.mipmap.lsy_cpt_lion_open);
            }
        }

        // The failed and end binders differ only in this text resource.
        holder.setText(R.id.txt_lvbqlmv_loading_des, R.string.lsy_cpt_load_failed);
    }

    /**
     * 加载完毕
     */
    private void bindLoadEnd(BaseViewHolder holder) {
        if (holder == null) {
            return;
        }

        View ivL = holder.getView(R.id.img_lvbqlmv_loading_bg);
        if (ivL != null) {
            ivL.setVisibility(visible ? View.VISIBLE : View.GONE);
            if (visible) {
                ivL.clearAnimation();
            }
        }

        View ivS = holder.getView(R.id.img_lvbqlmv_loading_icon);
        if (ivS != null) {
            ivS.setVisibility(visible ? View.VISIBLE : View.GONE);
            if (visible) {
                ivS.setBackgroundResource(R.mipmap.lsy_cpt_lion_open);
            }
        }

        holder.setText(R.id.txt_lvbqlmv_loading_des, R.string.lsy_cpt_load_end);
    }
}
