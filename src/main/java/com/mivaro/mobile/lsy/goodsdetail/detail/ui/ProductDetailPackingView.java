/*
 * Shows the packing and after-sale service block of a product: two title-and-text pairs taken from
 * the goods detail bean's after-sale info, each rendered as HTML. Before rendering, normalizeColor
 * expands the first short hex color in a CSS color declaration to its full form.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.GoodsDetailBean;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.ProductInfoResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.interfaces.ILoadChildViewListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class ProductDetailPackingView extends LinearLayout implements ILoadChildViewListener {

    /**
     * Root of the inflated package-service layout. It is also what getWebView returns, so the
     * caller uses this whole layout as the bottom view.
     */
    private final View container;
    private final HtmlTextView packageTitleView;
    private final HtmlTextView packageTextView;
    private final HtmlTextView saleServiceTitleView;
    private final HtmlTextView saleServiceTextView;
    private final Context context;

    public ProductDetailPackingView(Context context) {
        super(context);
        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent and then added with explicit MATCH_PARENT params, because a
        // null parent means the layout root's own layout attributes are not applied.
        container = inflater.inflate(R.layout.pos_layout_package_service, null);
        LinearLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(container, params);

        packageTitleView = (HtmlTextView) container.findViewById(R.id.tv_package_title);
        packageTextView = (HtmlTextView) container.findViewById(R.id.tv_package_text);
        saleServiceTitleView = (HtmlTextView) container.findViewById(R.id.tv_sale_service_title);
        saleServiceTextView = (HtmlTextView) container.findViewById(R.id.tv_sale_service_text);
    }


    /**
     * Only the first match in the text is rewritten; any later color declarations keep their short
     * form.
     */
    private String normalizeColor(String text) {
        // Matches a color declaration ending either in a semicolon or in a double quote, which
        // covers the last declaration inside an inline style attribute. The value is captured in
        // group 1 or group 2 depending on which alternative matched.
        Pattern pattern = Pattern.compile("color\\s*:\\s*([^;\\s\"]*)\\s*;"
                + "|color\\s*:\\s*([^;\\s\"]*)\\s*\"");
        Matcher matcher = pattern.matcher(text);
        if (matcher.find()) {
            String color = matcher.group(1);
            int start = matcher.start(1);
            // Group 1 is null when the quote-terminated alternative matched, so the value and its
            // start position come from group 2.
            if (color == null) {
                color = matcher.group(2);
                start = matcher.start(2);
            }
            // Values without a leading '#', such as named colors, and an empty capture leave the
            // text unchanged.
            if (color != null && color.startsWith("#")) {
                String replace = color;
                // Example: in style="color:#f60;" the value #f60 has length 4 and becomes #ff6600,
                // while a length-5 value such as #f60c becomes #ff6600cc. Any other length is
                // written back unchanged.
                if (color.length() == 4) {
                    String red = color.substring(1, 2);
                    String green = color.substring(2, 3);
                    String blue = color.substring(3, 4);
                    replace = "#" + red + red + green + green + blue + blue;
                } else if (color.length() == 5) {
                    String red = color.substring(1, 2);
                    String green = color.substring(2, 3);
                    String blue = color.substring(3, 4);
                    String alpha = color.substring(4, 5);
                    replace = "#" + red + red + green + green + blue + blue + alpha + alpha;
                }
                // Only the matched value is swapped; the rest of the text is left as it is.
                text = text.substring(0, start) + replace + text.substring(start + color.length());
            }
        }
        return text;
    }

    public View getWebView() {
        return container;
    }

    @Override
    public void onLoadViewListener(GoodsDetailBean goodsDetailBean) {
        // A null bean or missing after-sale info leaves all four views as they were.
        if (goodsDetailBean != null) {
            //显示套餐/服务
            if (GeneralUtils.isNotNull(goodsDetailBean.getAfterSaleInfo())) {
                ProductInfoResp.DataBean.AfterSaleInfoVO afterSaleInfo = goodsDetailBean.getAfterSaleInfo();

                String packageTitle = afterSaleInfo.getPackageTitle();
                // TextUtils.isEmpty is true for both null and empty strings, and those go through
                // setText to blank the view. Any other value is normalized and parsed as HTML.
                if (TextUtils.isEmpty(packageTitle)){
                    packageTitleView.setText(packageTitle);
                }else{
                    packageTitle = normalizeColor(packageTitle);
                    packageTitleView.setHtml(packageTitle);
                }
                String packageText = afterSaleInfo.getPackageText();
                // Same empty-versus-HTML rule, applied to the package text.
                if (TextUtils.isEmpty(packageText)){
                    packageTextView.setText(packageText);
                }else{
                    packageText = normalizeColor(packageText);
                    packageTextView.setHtml(packageText);
                }
                String title2 = afterSaleInfo.getSaleServiceTitle();
                // Same rule for the after-sale service title.
                if (TextUtils.isEmpty(title2)){
                    saleServiceTitleView.setText(title2);
                }else{
                    title2 = normalizeColor(title2);
                    saleServiceTitleView.setHtml(title2);
                }
                String text2 = afterSaleInfo.getSaleServiceText();
                // Same rule for the after-sale service text.
                if (TextUtils.isEmpty(text2)){
                    saleServiceTextView.setText(text2);
                }else{
                    text2 = normalizeColor(text2);
                    saleServiceTextView.setHtml(text2);
                }
            }
        }
    }

    @Override
    public void clearFlag() {

    }

}
