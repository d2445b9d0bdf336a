/*
 * Compound view that summarises the commodities of a return. A single commodity is shown as a
 * large picture with its name, an optional label and a received badge. Two or more are shown as a
 * row of at most four thumbnails, plus a total count when there are more than four. setData first
 * sets the name, picture, multi and more sections to GONE and then shows only those needed for the
 * current case, so it can be called again on the same view. Pictures load through GlideUtil with
 * the context captured in initView.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.returnwarn.RetrieveCommodity;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.GlideUtil;
import com.mivaro.newpos.utils.StringUtil;

import java.util.List;

public class ReturnCmmdtyBaseInfo extends LinearLayout {

    private RelativeLayout firstImageViewParent;
    private ImageView firstImageView;
    private TextView firstCmmdtyName;
    private LinearLayout mulCmmdtyLayout;
    private LinearLayout otherPicsLayout;
    private LinearLayout moreLayout;
    private TextView countTextView;
    private TextView mReceived;

    private Context mContext;


    public ReturnCmmdtyBaseInfo(Context context) {
        this(context, null);
    }

    /**
     * The one-argument constructor delegates here, so initView runs once whichever constructor is
     * used.
     */
    public ReturnCmmdtyBaseInfo(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    private void initView(Context context) {
        mContext = context;

        // The layout is attached to this view, so the findViewById calls below find its children
        // directly.
        LayoutInflater.from(context).inflate(R.layout.view_cmmdty_base_info, this);

        firstImageViewParent = (RelativeLayout) findViewById(R.id.rl_first_cmmdty_pic);
        firstImageView = (ImageView) findViewById(R.id.img_first_cmmdty_pic);
        firstCmmdtyName = (TextView) findViewById(R.id.textview_first_cmmdty_name);

        mulCmmdtyLayout = (LinearLayout) findViewById(R.id.layout_mul_cmmdty);
        otherPicsLayout = (LinearLayout) findViewById(R.id.layout_other_pics);
        moreLayout = (LinearLayout) findViewById(R.id.layout_more);
        countTextView = (TextView) findViewById(R.id.textview_count);
        mReceived = (TextView) findViewById(R.id.tv_received);
    }

    /**
     * received sets the badge text to "货已收" or "货未收". isFactoryDelivery hides every badge and
     * changes the label placed before the name.
     */
    public void setData(List<RetrieveCommodity> retrieveCommodities, boolean received,boolean isFactoryDelivery) {
        firstCmmdtyName.setVisibility(GONE);
        mulCmmdtyLayout.setVisibility(GONE);
        moreLayout.setVisibility(GONE);
        firstImageViewParent.setVisibility(GONE);

        // A null or empty list, as judged by CommonUtil.isEmpty, only loads an empty URL into the
        // first image. Its parent stays GONE.
        if (CommonUtil.isEmpty(retrieveCommodities)) {
            GlideUtil.load(mContext, "", firstImageView);
        } else {
            // Because the empty case is handled above, size < 2 here means exactly one commodity.
            if (retrieveCommodities.size() < 2) {
                firstImageViewParent.setVisibility(VISIBLE);
                RetrieveCommodity commodity = retrieveCommodities.get(0);

                //商品图片
                GlideUtil.load(mContext, commodity.getCommodityPicUrl(), firstImageView);

                firstCmmdtyName.setVisibility(VISIBLE);
                //拼接商品名称和标签
                if(isFactoryDelivery){
                    firstCmmdtyName.setText(StringUtil.getLabelString(mContext, TextUtils.equals("1",commodity.getOrderSign())?"o2o厂送":"厂送",
                            commodity.getCommodityName(), false,
                            R.color.pos_color_3377ff, R.color.pos_color_3377ff));
                }else{
                    firstCmmdtyName.setText(TextUtils.equals("1",commodity.getOrderSign())?
                            StringUtil.getLabelString(mContext, "o2o",
                                    commodity.getCommodityName(), false,
                                    R.color.pos_color_3377ff, R.color.pos_color_3377ff):commodity.getCommodityName());

                }

                //货品是否已收
                if(isFactoryDelivery){
                    mReceived.setVisibility(GONE);
                }else{
                    mReceived.setVisibility(VISIBLE);
                    mReceived.setText(received ? "货已收" : "货未收");
                }
            } else {
                mulCmmdtyLayout.setVisibility(VISIBLE);

                // Caps the thumbnails at four: 3 commodities give 3 thumbnails, and 7 give 4.
                int count = 4 < retrieveCommodities.size() ? 4 : retrieveCommodities.size();
                // Clearing first keeps repeated setData calls from adding thumbnails after the
                // ones already shown.
                otherPicsLayout.removeAllViews();
                for (int i = 0; i < count; i++) {
                    // The item is inflated without a parent, so the layout attributes of its root
                    // are ignored, and addView applies the container's default params.
                    View view = LayoutInflater.from(mContext).inflate(R.layout.view_cmmdty_base_info_image,null);
                    ImageView commdty_pic = (ImageView) view.findViewById(R.id.commdty_pic);
                    TextView tv_received = (TextView) view.findViewById(R.id.tv_received);

                    // Each thumbnail carries its own badge, and all of them show the same received
                    // value.
                    if(isFactoryDelivery){
                        tv_received.setVisibility(GONE);
                    }else{
                        tv_received.setVisibility(VISIBLE);
                        tv_received.setText(received ? "货已收" : "货未收");
                    }


                    RetrieveCommodity commodity = retrieveCommodities.get(i);
                    GlideUtil.load(mContext, commodity.getCommodityPicUrl(), commdty_pic);
                    otherPicsLayout.addView(view);
                }

                // The more block appears only past four items, and it shows the full list size.
                // For example, 7 commodities show four thumbnails and the count 7.
                if (4 < retrieveCommodities.size()) {
                    moreLayout.setVisibility(VISIBLE);
                    countTextView.setText(String.format(mContext.getString(R.string.pos_return_cmmdty_count), retrieveCommodities.size()));
                }
            }
        }
    }


}
