/*
 * Draws one product-pool row: the pool's name, its item count, an indicator bar and a background
 * chosen by a string flag. Callers set name, count, count visibility and background through
 * separate setters, and each setter touches only its own child views, so they can be called in any
 * order.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivaro.newpos.R;
import com.mivaro.newpos.utils.StringUtil;

public class PoolProductIndicatorView extends RelativeLayout {
    private TextView cmmdtyPoolName;//商品池名字
    private TextView cmmdtyPoolNum;//商品数量
    private RelativeLayout rlCmmdtyPool;//商品池
    private View viewIndicator;//里面选中时的标识条

    public PoolProductIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.pos_pool_product_indicator, this);
        rlCmmdtyPool = findViewById(R.id.rl_cmmdty_pool);
        viewIndicator = findViewById(R.id.view_indicator);
        cmmdtyPoolName = findViewById(R.id.cmmdty_pool_name);
        cmmdtyPoolNum = findViewById(R.id.cmmdty_pool_num);
    }

    /**
     * 设置商品池名字
     *
     * @param cmmdtyPoolNameStr    商品池名称
     * @param isDefaultCmmdtyPool  为"0"时加粗并使用深色文字
     */
    public void setCmmdtyPoolName(String cmmdtyPoolNameStr, String isDefaultCmmdtyPool) {
        // A null name is passed through nullToString before display; typeface and colour both key
        // on "0", so they always switch together.
        cmmdtyPoolName.setText(StringUtil.nullToString(cmmdtyPoolNameStr));
        // "0" gives bold #FF333333 text; any other value, null included, gives normal #FF666666
        // text.
        cmmdtyPoolName.setTypeface("0".equals(isDefaultCmmdtyPool)
                ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        cmmdtyPoolName.setTextColor("0".equals(isDefaultCmmdtyPool) ?
                Color.parseColor("#FF333333") : Color.parseColor("#FF666666"));
    }

    /**
     * 设置商品池里面的商品数量
     */
    public void setCmmdtyPoolNum(String num) {
        cmmdtyPoolNum.setText(StringUtil.nullToString(num));
    }

    /**
     * 设置商品池里面的商品数量显示或隐藏
     */
    public void setCmmdtyPoolNumVisibility(int visibility) {
        // Takes the View visibility constant exactly as passed, so GONE also removes the count's
        // space from the layout.
        cmmdtyPoolNum.setVisibility(visibility);
    }

    /**
     * 设置标识条和背景
     * isDefault="0":显示标识条,白色背景
     * isDefault="1":上方背景
     * isDefault="2":下方背景
     * else: 无背景
     */
    public void setIndicatorBackground(Context context, String isDefault) {
        // Only "0" shows the bar, and every branch below sets the background, so a row restyled
        // with a new flag never keeps the previous look.
        viewIndicator.setVisibility("0".equals(isDefault) ? VISIBLE : GONE);
        if ("0".equals(isDefault)) {
            // Loading a colour resource as a drawable gives a plain white fill.
            rlCmmdtyPool.setBackground(ContextCompat.getDrawable(context, R.color.white));
        } else if ("1".equals(isDefault)) {
            rlCmmdtyPool.setBackground(ContextCompat.getDrawable(context, R.drawable.pos_indicator_nor_top));
        } else if ("2".equals(isDefault)) {
            rlCmmdtyPool.setBackground(ContextCompat.getDrawable(context, R.drawable.pos_indicator_nor_bottom));
        } else {
            // Any other value, null included, clears the background entirely.
            rlCmmdtyPool.setBackground(null);
        }
    }
}
