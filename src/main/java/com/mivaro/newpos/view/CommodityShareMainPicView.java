/*
 * Lays out one to five product pictures, picking an extra container of images by picture count.
 * The constructor inflates the layout and sets every image height from the screen width once.
 * setData then shows the container matching the list size and loads each picture URL through
 * GlideUtil into the first image and that container's images. The RequestListener from
 * setGlideListener is passed to every load, so it must be set before setData for those loads to
 * report to it.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestListener;
import com.mivaro.newpos.R;
import com.mivaro.newpos.utils.CommodityShareUtil;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.GlideUtil;

import java.util.List;

/**
 * <p>
 * 功能描述: 分享商品主图View
 *
 */
public class CommodityShareMainPicView extends LinearLayout {

    private Context mContext;

    private ImageView mIvFirst;

    private LinearLayout mLlTypeTwo;

    private ImageView mIvTypeTwoTwo;

    private LinearLayout mLlTypeThree;

    private ImageView mIvTypeThreeTwo;

    private ImageView mIvTypeThreeThree;

    private LinearLayout mLlTypeFour;

    private ImageView mIvTypeFourTwo;

    private ImageView mIvTypeFourThree;

    private ImageView mIvTypeFourFour;

    private LinearLayout mLlTypeFive;

    private ImageView mIvTypeFiveTwo;

    private ImageView mIvTypeFiveThree;

    private ImageView mIvTypeFiveFour;

    private ImageView mIvTypeFiveFive;

    /**
     * Listener handed to each GlideUtil load; null until setGlideListener is called.
     */
    private RequestListener mListener;

    public CommodityShareMainPicView(Context context) {
        this(context, null);
    }

    public CommodityShareMainPicView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommodityShareMainPicView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        View view = View.inflate(mContext, R.layout.pos_commodity_share_main_pic_view, this);
        mIvFirst = (ImageView) view.findViewById(R.id.iv_first);
        mLlTypeTwo = (LinearLayout) view.findViewById(R.id.ll_type_two);
        mIvTypeTwoTwo = (ImageView) view.findViewById(R.id.iv_type_two_two);
        mLlTypeThree = (LinearLayout) view.findViewById(R.id.ll_type_three);
        mIvTypeThreeTwo = (ImageView) view.findViewById(R.id.iv_type_three_two);
        mIvTypeThreeThree = (ImageView) view.findViewById(R.id.iv_type_three_three);
        mLlTypeFour = (LinearLayout) view.findViewById(R.id.ll_type_four);
        mIvTypeFourTwo = (ImageView) view.findViewById(R.id.iv_type_four_two);
        mIvTypeFourThree = (ImageView) view.findViewById(R.id.iv_type_four_three);
        mIvTypeFourFour = (ImageView) view.findViewById(R.id.iv_type_four_four);
        mLlTypeFive = (LinearLayout) view.findViewById(R.id.ll_type_five);
        mIvTypeFiveTwo = (ImageView) view.findViewById(R.id.iv_type_five_two);
        mIvTypeFiveThree = (ImageView) view.findViewById(R.id.iv_type_five_three);
        mIvTypeFiveFour = (ImageView) view.findViewById(R.id.iv_type_five_four);
        mIvTypeFiveFive = (ImageView) view.findViewById(R.id.iv_type_five_five);
        initSize();
    }

    /**
     * 设置组件大小
     */
    private void initSize() {
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        // Item height is screen width minus 30dp: on a 1080px-wide screen at density 3, 30dp is
        // 90px, giving 990px.
        int itemSize = screenWidth - CommonUtil.dp2px(mContext, 30);

        //第一种
        ViewGroup.LayoutParams layoutParams = mIvFirst.getLayoutParams();
        layoutParams.height = itemSize;
        mIvFirst.setLayoutParams(layoutParams);
        //第二种
        ViewGroup.LayoutParams layoutParams2 = mIvTypeTwoTwo.getLayoutParams();
        layoutParams2.height = itemSize;
        mIvTypeTwoTwo.setLayoutParams(layoutParams2);
        //第三种
        ViewGroup.LayoutParams layoutParams3 = mIvTypeThreeTwo.getLayoutParams();
        // Each of the two extra images in the three-picture case gets half height, 495px in the
        // example.
        layoutParams3.height = itemSize / 2;
        mIvTypeThreeTwo.setLayoutParams(layoutParams3);
        ViewGroup.LayoutParams layoutParams3Three = mIvTypeThreeThree.getLayoutParams();
        layoutParams3Three.height = itemSize / 2;
        mIvTypeThreeThree.setLayoutParams(layoutParams3Three);
        //第四种
        ViewGroup.LayoutParams layoutParams4Two = mIvTypeFourTwo.getLayoutParams();
        // The four-picture case uses thirds, 330px each in the example; integer division drops any
        // remainder, so 1000 gives 333.
        layoutParams4Two.height = itemSize / 3;
        mIvTypeFourTwo.setLayoutParams(layoutParams4Two);
        ViewGroup.LayoutParams layoutParams4Three = mIvTypeFourThree.getLayoutParams();
        layoutParams4Three.height = itemSize / 3;
        mIvTypeFourThree.setLayoutParams(layoutParams4Three);
        ViewGroup.LayoutParams layoutParams4Four = mIvTypeFourFour.getLayoutParams();
        layoutParams4Four.height = itemSize / 3;
        mIvTypeFourFour.setLayoutParams(layoutParams4Four);

        //第五种
        ViewGroup.LayoutParams layoutParams5Two = mIvTypeFiveTwo.getLayoutParams();
        // The five-picture case uses four half-height images, 495px each in the example.
        layoutParams5Two.height = itemSize / 2;
        mIvTypeFiveTwo.setLayoutParams(layoutParams5Two);
        ViewGroup.LayoutParams layoutParams5Three = mIvTypeFiveThree.getLayoutParams();
        layoutParams5Three.height = itemSize / 2;
        mIvTypeFiveThree.setLayoutParams(layoutParams5Three);
        ViewGroup.LayoutParams layoutParams5Four = mIvTypeFiveFour.getLayoutParams();
        layoutParams5Four.height = itemSize / 2;
        mIvTypeFiveFour.setLayoutParams(layoutParams5Four);
        ViewGroup.LayoutParams layoutParams5Five = mIvTypeFiveFive.getLayoutParams();
        layoutParams5Five.height = itemSize / 2;
        mIvTypeFiveFive.setLayoutParams(layoutParams5Five);
    }

    /**
     * 设置图片
     */
    private void setPicUrl(List<SelectCommodityRecyclerView.PicBean> data) {
        // Loads the first URL into mIvFirst and the rest into the images of the container for the
        // list size. An empty list still loads an empty URL into mIvFirst. A list longer than five
        // matches no branch and loads nothing.
        if (CommonUtil.isEmpty(data)) {
            GlideUtil.load(mContext, "", mIvFirst, mListener);
        } else if (data.size() == 1) {
            GlideUtil.load(mContext, getUrl(data.get(0)), mIvFirst, mListener);
        } else if (data.size() == 2) {
            GlideUtil.load(mContext, getUrl(data.get(0)), mIvFirst, mListener);
            GlideUtil.load(mContext, getUrl(data.get(1)), mIvTypeTwoTwo, mListener);
        } else if (data.size() == 3) {
            GlideUtil.load(mContext, getUrl(data.get(0)), mIvFirst, mListener);
            GlideUtil.load(mContext, getUrl(data.get(1)), mIvTypeThreeTwo, mListener);
            GlideUtil.load(mContext, getUrl(data.get(2)), mIvTypeThreeThree, mListener);
        } else if (data.size() == 4) {
            GlideUtil.load(mContext, getUrl(data.get(0)), mIvFirst, mListener);
            GlideUtil.load(mContext, getUrl(data.get(1)), mIvTypeFourTwo, mListener);
            GlideUtil.load(mContext, getUrl(data.get(2)), mIvTypeFourThree, mListener);
            GlideUtil.load(mContext, getUrl(data.get(3)), mIvTypeFourFour, mListener);
        } else if (data.size() == 5) {
            GlideUtil.load(mContext, getUrl(data.get(0)), mIvFirst, mListener);
            GlideUtil.load(mContext, getUrl(data.get(1)), mIvTypeFiveTwo, mListener);
            GlideUtil.load(mContext, getUrl(data.get(2)), mIvTypeFiveThree, mListener);
            GlideUtil.load(mContext, getUrl(data.get(3)), mIvTypeFiveFour, mListener);
            GlideUtil.load(mContext, getUrl(data.get(4)), mIvTypeFiveFive, mListener);
        }
    }

    /**
     * A null entry yields an empty URL; otherwise its pictureUrl is passed through
     * CommodityShareUtil.getImageUrlPre.
     */
    @NonNull
    private String getUrl(SelectCommodityRecyclerView.PicBean picBean) {
        return picBean != null ? CommodityShareUtil.getImageUrlPre(picBean.pictureUrl): "";
    }

    /**
     * 对不同的形状进行展示
     */
    private void setTypeShow(List<SelectCommodityRecyclerView.PicBean> data) {
        // Shows at most one of the four extra containers, the one for the list size. An empty list
        // or a single picture hides all four. Sizes above five match no branch, so visibility
        // stays as the previous call left it.
        if (CommonUtil.isEmpty(data)) {
            mLlTypeTwo.setVisibility(GONE);
            mLlTypeThree.setVisibility(GONE);
            mLlTypeFour.setVisibility(GONE);
            mLlTypeFive.setVisibility(GONE);
            //TODO: 如果长度多于5个该方法待测试处理
        } else {
            if (data.size() == 1) {
                mLlTypeTwo.setVisibility(GONE);
                mLlTypeThree.setVisibility(GONE);
                mLlTypeFour.setVisibility(GONE);
                mLlTypeFive.setVisibility(GONE);
            } else if (data.size() == 2) {
                mLlTypeTwo.setVisibility(VISIBLE);
                mLlTypeThree.setVisibility(GONE);
                mLlTypeFour.setVisibility(GONE);
                mLlTypeFive.setVisibility(GONE);
            } else if (data.size() == 3) {
                mLlTypeTwo.setVisibility(GONE);
                mLlTypeThree.setVisibility(VISIBLE);
                mLlTypeFour.setVisibility(GONE);
                mLlTypeFive.setVisibility(GONE);
            } else if (data.size() == 4) {
                mLlTypeTwo.setVisibility(GONE);
                mLlTypeThree.setVisibility(GONE);
                mLlTypeFour.setVisibility(VISIBLE);
                mLlTypeFive.setVisibility(GONE);
            } else if (data.size() == 5) {
                mLlTypeTwo.setVisibility(GONE);
                mLlTypeThree.setVisibility(GONE);
                mLlTypeFour.setVisibility(GONE);
                mLlTypeFive.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * 设置数据
     */
    public void setData(List<SelectCommodityRecyclerView.PicBean> data) {
        // Both helpers branch on the same list size, so the container made visible is the one
        // whose images get loaded.
        setTypeShow(data);//首先对类型进行展示
        setPicUrl(data);
    }

    public void setGlideListener(RequestListener requestListener) {
        this.mListener = requestListener;
    }
}
