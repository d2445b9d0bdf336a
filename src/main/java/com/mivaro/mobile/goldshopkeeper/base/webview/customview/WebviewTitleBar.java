/*
 * Custom title bar for a web page screen. The constructor inflates a fixed layout into this
 * RelativeLayout and caches its child views. Callers then toggle the back, close, menu and suggest
 * controls and attach click listeners to them. showTitle applies a TitleInfo in one pass, picking
 * an image or text title, a background, and a white or dark icon set. The closeEnabled flag, set
 * through enableShowClose, decides whether later showClose calls have any effect.
 */
package com.mivaro.mobile.goldshopkeeper.base.webview.customview;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.base.webview.model.TitleInfo;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

public class WebviewTitleBar extends RelativeLayout{
    private static final String TAG = WebviewTitleBar.class.getSimpleName();
    private View rootView;
    private TextView titleText;
    private ImageView titleImgView;
    private ImageView backButton;
    private TextView closeButton;
    /**
     * Read only by showClose. Turning it off stops future showClose calls from revealing the
     * button, but it does not hide a button that is already visible.
     */
    private boolean closeEnabled = true;
    public View mSuggestRL;
    public View mRedIcon;
    public ImageView mBtnMenu;

    public WebviewTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        SuningLog.d(TAG," WebviewTitleBar before");
        // Inflated with no parent, so layout attributes on the layout's root element are not
        // applied; addView then attaches it with default layout params.
        this.rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_webview_title, null);
        this.addView(rootView);
        // Must follow addView, because findViewById searches this view's children; before the
        // layout is added every lookup would return null.
        this.initViews();
        SuningLog.d(TAG," WebviewTitleBar end");
    }

    private void initViews() {
        this.titleText = (TextView)findViewById(R.id.title);
        this.titleImgView = (ImageView) findViewById(R.id.title_img);
        this.backButton = (ImageView)findViewById(R.id.btn_back);
        this.closeButton = (TextView)findViewById(R.id.btn_close);
        this.mBtnMenu = (ImageView)findViewById(R.id.btn_menu);
        this.mSuggestRL = findViewById(R.id.rl_suggest);
        this.mRedIcon  = findViewById(R.id.view_red_dot);
    }

    /**
     * 根据手机的分辨率从 pt 的单位 转成为 sp
     */
    public static int pt2sp(Context context, float ptValue) {
        // Multiplies by the font scale density and adds 0.5 so the int cast rounds to the nearest
        // value; for example 10 pt at a scaledDensity of 1.75 gives 17.5 + 0.5 = 18.0, returned as
        // 18.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (ptValue * fontScale + 0.5f);
    }

    /**
     * Releases the image loader's resources through the application context; any exception is
     * logged under the class name and swallowed so teardown carries on.
     */
    public void destory() {
        try {
            ImageLoaderUtil.getInstance().destroy(getContext().getApplicationContext());
        } catch (Exception e) {
            SuningLog.e(WebviewTitleBar.class.getSimpleName(), e);
        }
    }

    /**
     * The Boolean is unboxed on assignment, so passing null throws a NullPointerException.
     */
    public void enableShowClose(Boolean enableShowClose) {
        closeEnabled = enableShowClose;
    }
    public void hideBack() {
        backButton.setVisibility(View.GONE);
    }

    public void hideClose() {
        closeButton.setVisibility(View.GONE);
    }

    public void hideMenu() {
        mBtnMenu.setVisibility(View.GONE);
    }

    public void hideSuggest() {
        mSuggestRL.setVisibility(View.GONE);
    }

    public void setBackListener(OnClickListener onClickListener) {
    this.backButton.setOnClickListener(onClickListener);
}
    public void setCloseListener(OnClickListener onClickListener) {
        this.closeButton.setOnClickListener(onClickListener);
    }

    public void setMenuListener(OnClickListener onClickListener) {
        this.mBtnMenu.setOnClickListener(onClickListener);
    }

    public void setSuggestListener(OnClickListener onClickListener) {
        this.mSuggestRL.setOnClickListener(onClickListener);
    }

    public void showClose() {
        if (closeEnabled) {
            this.closeButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Always shows the suggest area. The red dot inside it is shown when isRedDot is true and
     * removed from layout otherwise.
     */
    public void showSuggest(boolean isRedDot) {
        this.mSuggestRL.setVisibility(View.VISIBLE);
        if (isRedDot) {
            mRedIcon.setVisibility(View.VISIBLE);
        } else {
            mRedIcon.setVisibility(View.GONE);
        }
    }

    /**
     * @param titleInfo
     */
    public void showTitle(TitleInfo titleInfo) {
        // The title image wins over text. titleImgAndroid is used when set, titleImg only when
        // titleImgAndroid is empty, and text only when both are empty; for example, an empty
        // titleImgAndroid with a set titleImg shows titleImg.
        if (TextUtils.isEmpty(titleInfo.titleImgAndroid) && TextUtils.isEmpty(titleInfo.titleImg)) {
            // If titleText is also empty, showTitleTxt returns early and the previous title stays
            // as it was.
            showTitleTxt(titleInfo.titleText,titleInfo.titleFontSize,titleInfo.titleFontColor);
        }else if(!TextUtils.isEmpty(titleInfo.titleImgAndroid)) {
            showTitleImg(titleInfo.titleImgAndroid);
        }else {
            showTitleImg(titleInfo.titleImg);
        }

        // backgroundColor must be a string Color.parseColor accepts, such as "#RRGGBB". Any other
        // value falls back to the default background.
        if (!TextUtils.isEmpty(titleInfo.backgroundColor)) {
            try {
                rootView.setBackgroundColor(Color.parseColor(titleInfo.backgroundColor));
            } catch (IllegalArgumentException e) {
                rootView.setBackground(getResources().getDrawable(R.mipmap.bg_title_new));
            }
        } else {
            // View.setBackground exists only from API 16, so older devices use
            // setBackgroundDrawable for the default title drawable.
            if (Build.VERSION.SDK_INT >= 16) {
                rootView.setBackground(getResources().getDrawable(R.mipmap.bg_title_new));
            } else {
                rootView.setBackgroundDrawable(getResources().getDrawable(R.mipmap.bg_title_new));
            }
        }
        // iconStyle 1 selects white back and menu icons with white close text; every other value,
        // including 0, selects the dark set.
        if(titleInfo.iconStyle!=0 && titleInfo.iconStyle == 1){
            backButton.setImageResource(R.mipmap.btn_back_whitee);
            mBtnMenu.setImageResource(R.drawable.androidy_white);
            closeButton.setTextColor(getResources().getColor(R.color.white));
        }else {
            backButton.setImageResource(R.mipmap.btn_back);
            mBtnMenu.setImageResource(R.drawable.androidy);
            closeButton.setTextColor(getResources().getColor(R.color.pub_color_191919));
        }
    }

    public void showTitleImg(String url) {
        // An empty url returns before any visibility change, so the current title, text or image,
        // is kept.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        titleImgView.setVisibility(VISIBLE);
        titleText.setVisibility(GONE);
        ImageLoaderUtil.getInstance().displayImage(getContext(),url,titleImgView);
    }

    /**
     * Passes 0 and null so the text gets the default 18 sp size and the default color resource.
     */
    public void showTitleTxt(String titleText) {
        showTitleTxt(titleText, 0, null);
    }

    public void showTitleTxt(String titleText, int titleFontSize, String titleFontColor) {
        if (TextUtils.isEmpty(titleText)) {
            return;
        }

        titleImgView.setVisibility(GONE);
        this.titleText.setVisibility(VISIBLE);
        this.titleText.setText(titleText);
        // A nonzero size is divided by 1.83 and truncated; for example 36 gives 19.67, set as 19
        // sp. Zero selects the default size instead.
        if (titleFontSize != 0) {
            this.titleText.setTextSize((int)(titleFontSize/1.83));
        } else {
            this.titleText.setTextSize(18);
        }
        // A color string that Color.parseColor rejects, or an empty one, falls back to the same
        // default color resource.
        if (!TextUtils.isEmpty(titleFontColor)) {
            try {
                this.titleText.setTextColor(Color.parseColor(titleFontColor));
            } catch (IllegalArgumentException e) {
                this.titleText.setTextColor(getResources().getColor(R.color.pub_color_eight));
            }
        } else {
            this.titleText.setTextColor(getResources().getColor(R.color.pub_color_eight));
        }
    }
}
