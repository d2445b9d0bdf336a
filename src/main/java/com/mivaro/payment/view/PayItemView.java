/*
 * Payment-method row built from a layout and styled by custom XML attributes: icon, name,
 * description, a sized right-hand icon, optional top and bottom dividers, and a strip of supported
 * payment images. The constructor reads the attributes, inflates the layout, then applies them to
 * the child views; the setters update those children afterwards.
 */
package com.mivaro.payment.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.payment.R;
import com.mivaro.payment.entity.PayType;
import com.mivaro.payment.utils.StringUtil;

import java.util.List;

public class PayItemView extends LinearLayout {

  private boolean showTopDivider;
  private float topDividerMarginLeft;
  private boolean showBottomDivider;
  private float bottomDividerMarginLeft;
  private String payNameStr;
  private String payDesStr;
  private Drawable payIcon;
  private Drawable payRightIcon;

  private SupportPayPicView supportPayPicView;
  private ImageView payIv;
  private final TextView payName;
  private final TextView payDes;
  private final ImageView payRightIv;
  private final int DIVIDER_HEIGHT = 1;
  private View payItemBottomDivider;

  /**
   * Only the attribute-taking constructor exists, so the view is created from XML or with an
   * AttributeSet.
   */
  public PayItemView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    TypedArray ta = context.getTheme()
        .obtainStyledAttributes(attrs, R.styleable.PayItemView, 0, 0);
    showTopDivider = ta.getBoolean(R.styleable.PayItemView_piv_show_top_divider, false);
    topDividerMarginLeft = ta
        .getDimension(R.styleable.PayItemView_piv_top_divider_margin_left, 0);
    showBottomDivider = ta.getBoolean(R.styleable.PayItemView_piv_show_bottom_divider, false);
    bottomDividerMarginLeft = ta
        .getDimension(R.styleable.PayItemView_piv_bottom_divider_margin_left, 0);
    payNameStr = ta.getString(R.styleable.PayItemView_piv_name);
    payDesStr = ta.getString(R.styleable.PayItemView_piv_des);
    payIcon = ta.getDrawable(R.styleable.PayItemView_piv_icon);
    payRightIcon = ta.getDrawable(R.styleable.PayItemView_piv_right_icon);
    // getDimension returns the 16 default unconverted, so an unset icon size is 16 pixels, not 16
    // dp.
    final float piv_right_icon_width = ta
        .getDimension(R.styleable.PayItemView_piv_right_icon_width, 16);
    final float piv_right_icon_height = ta
        .getDimension(R.styleable.PayItemView_piv_right_icon_height, 16);
    // Recycled once every attribute is copied into fields or locals; the TypedArray must not be
    // read after this.
    ta.recycle();
    LayoutInflater.from(context).inflate(R.layout.payment_pay_item, this);
    supportPayPicView = findViewById(R.id.support_pay_pic_view);
    payIv = findViewById(R.id.pay_iv);
    payIv.setBackground(payIcon);
    payRightIv = findViewById(R.id.pay_right_iv);
    // Reuses the inflated layout params so only width and height change, keeping the layout's
    // other settings.
    final ViewGroup.LayoutParams rightIvLp = payRightIv.getLayoutParams();
    rightIvLp.height = (int) piv_right_icon_height;
    rightIvLp.width = (int) piv_right_icon_width;
    payRightIv.setLayoutParams(rightIvLp);
    payRightIv.setBackground(payRightIcon);
    final View topDivider = findViewById(R.id.pay_item_top_divider);
    topDivider.setVisibility(showTopDivider ? VISIBLE : GONE);
    // Fresh params replace the layout's own: full width, one pixel tall, with only a left margin
    // taken from the attribute.
    final LinearLayout.LayoutParams topDividerLp = new LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, DIVIDER_HEIGHT);
    topDividerLp.setMargins((int) topDividerMarginLeft, 0, 0, 0);
    topDivider.setLayoutParams(topDividerLp);
    payItemBottomDivider = findViewById(R.id.pay_item_bottom_divider);
    payItemBottomDivider.setVisibility(showBottomDivider ? VISIBLE : GONE);
    final LinearLayout.LayoutParams bottomDividerLp = new LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, DIVIDER_HEIGHT);
    bottomDividerLp.setMargins((int) bottomDividerMarginLeft, 0, 0, 0);
    payItemBottomDivider.setLayoutParams(bottomDividerLp);
    // Texts come straight from the attributes here, without the StringUtil conversion the string
    // setters apply.
    payName = (TextView) findViewById(R.id.pay_name);
    payName.setText(payNameStr);
    payDes = (TextView) findViewById(R.id.pay_des);
    payDes.setText(payDesStr);
  }


  public void setPayDes(String des) {
    payDes.setText(StringUtil.nullToString(des));
  }

  /**
   * Resource-id overloads set the background by id; the Drawable overloads below take an already
   * loaded drawable.
   */
  public void setPayIcon(int drawable) {
    payIv.setBackgroundResource(drawable);
  }

  public void setPayName(String name) {
    payName.setText(StringUtil.nullToString(name));
  }

  public void setPayRightIcon(int drawable) {
    payRightIv.setBackgroundResource(drawable);
  }

  /**
   * Takes a View visibility constant such as VISIBLE or GONE, not a boolean.
   */
  public void setShowBottomDivider(int visibility) {
    payItemBottomDivider.setVisibility(visibility);
  }

  /**
   * Passes the list unchanged to the embedded SupportPayPicView.
   */
  public void setShowPicData(List<PayType> payTypeBeans) {
    supportPayPicView.setShowPicData(payTypeBeans);
  }

  public void setSupportPayPicVisibility(int visibility) {
    supportPayPicView.setVisibility(visibility);
  }


  public void setPayIcon(Drawable drawable) {
    payIv.setBackground(drawable);
  }

  /**
   * Sets spanned text directly, so styling spans are kept and no null conversion is applied.
   */
  public void setPayName(SpannableString name) {
    payName.setText(name);
  }

  public void setPayRightIcon(Drawable drawable) {
    payRightIv.setBackground(drawable);
  }
}
