/*
 * A title bar that inflates its own layout as a child and offers methods to switch between a text
 * or image title, recolour the bar and icons, and show or hide the back, close, menu, suggestion
 * and logout controls. The constructor adds the inflated view before initView, so the findViewById
 * calls there find that layout's children. showTitle reads a TitleInfo and delegates to
 * showTitleTxt or showTitleImg, each of which toggles the text and image views so only one is
 * visible. Click handling is supplied from outside through the set...Listener methods.
 */
package com.mivaro.mobile.lsy.base.webview.customview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.R;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.webview.model.TitleInfo;

public class WebviewTitleBar extends RelativeLayout {


    /**
     * 通用的title栏，左右按钮，标题都可以灵活定制
     */
    private static final String TAG = WebviewTitleBar.class.getSimpleName();
    private TextView mTitle;
    private ImageView mTitleImg;
    private ImageView mBtnBack;
    private TextView mBtnClose;
    public ImageView mBtnMenu;
    private View mTitleView;

    public View mSuggestRL;
    public View mRedIcon;


    /**
     * Gates showClose only; hideClose ignores it.
     */
    private boolean isShowClose = true;
    private TextView mLogoutText;

    public WebviewTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        SuningLog.d(TAG," WebviewTitleBar before");
        mTitleView = LayoutInflater.from(getContext()).inflate(R.layout.lsy_base_view_webview_title, null);
        // Added before initView so its views can be reached through this layout's findViewById.
        addView(mTitleView);
        initView();
        SuningLog.d(TAG," WebviewTitleBar end");
    }




    /**
     * 按scaledDensity将pt换算成像素值
     * @param context
     * @param pt
     * @return
     */
    public static int pt2sp(Context context, float pt){
        // Example: pt 10 with scaledDensity 2.75 gives 27.5 + 0.5 = 28.0, cast to 28; the added
        // 0.5 rounds to the nearest pixel instead of truncating.
        return (int) (pt
                * context.getResources().getDisplayMetrics().scaledDensity + 0.5F);
    }

    private void initView(){
        mTitle = (TextView) findViewById(R.id.title);
        mLogoutText = (TextView) findViewById(R.id.tv_logout);
        mTitleImg = (ImageView) findViewById(R.id.title_img);
        mBtnBack = (ImageView) findViewById(R.id.btn_back);
        mBtnClose =  (TextView) findViewById(R.id.btn_close);
        mBtnMenu = (ImageView) findViewById(R.id.btn_menu);
        mSuggestRL = findViewById(R.id.rl_suggest);
        mRedIcon = findViewById(R.id.view_red_dot);
        header = (RelativeLayout) findViewById(R.id.serviceheader);

    }

    private RelativeLayout header;
    public void setStudyHeader(){
        // Changes only the header background, back icon and title colour; a later showTitle resets
        // the back icon, and showTitleTxt resets the title colour.
        header.setBackgroundColor(getResources().getColor(R.color.pub_color_FAFAFA));
        mBtnBack.setImageResource(R.mipmap.lsy_base_icon_back_search);
        mTitle.setTextColor(getResources().getColor(R.color.pub_color_333333));
        isStudy = true;
    }

    private boolean isStudy;

    public void destory(){
        try {
            // Uses the application context; any exception is logged and does not propagate.
            ImageLoaderUtil.getInstance().destroy(getContext().getApplicationContext());
        }catch (Exception e){
            SuningLog.e(WebviewTitleBar.class.getSimpleName(), e);
        }
    }

    public void enableShowClose(Boolean show) {
        isShowClose = show;
    }

    public void setBackListener(OnClickListener listener){
        mBtnBack.setOnClickListener(listener);
    }

    public void setLogoutListener(OnClickListener listener){
        mLogoutText.setOnClickListener(listener);
    }

    public void setCloseListener(OnClickListener listener){
        mBtnClose.setOnClickListener(listener);
    }

    public void setMenuListener(OnClickListener listener){
        mBtnMenu.setOnClickListener(listener);
    }

    public void setSuggestListener(OnClickListener listener){
        mSuggestRL.setOnClickListener(listener);
    }

    public void showTitleTxt(String title) {
        showTitleTxt(title, 0, null);
    }

    public void showTitleTxt(String title, int fontSize, String fontColor) {
        // An empty title returns without any change, so the previous text or image title stays
        // visible.
        if(TextUtils.isEmpty(title)){
            return ;
        }
        mTitleImg.setVisibility(View.GONE);
        mTitle.setVisibility(View.VISIBLE);
        mTitle.setText(title);
        if(fontSize!= 0){
            // setTextSize takes sp. Example: fontSize 36 gives 36 / 1.83 = 19.67, truncated to 19;
            // a fontSize of 0 selects the 18 sp default.
            mTitle.setTextSize((int)(fontSize/1.83));
        }else{
            mTitle.setTextSize(18);
        }
        if(!TextUtils.isEmpty(fontColor)){
            // Color.parseColor accepts #RRGGBB, #AARRGGBB or a colour name. Anything else, e.g.
            // "#FFF", is rejected and the default colour is used.
            try {
                mTitle.setTextColor(Color.parseColor(fontColor));
            } catch (IllegalArgumentException e) {
                mTitle.setTextColor(getResources().getColor(R.color.pub_color_eight));
            }
        }else{
            mTitle.setTextColor(getResources().getColor(R.color.pub_color_eight));
        }
    }

    public void showTitleImg(String url){
        if(TextUtils.isEmpty(url)){
            return ;
        }
        mTitleImg.setVisibility(View.VISIBLE);
        mTitle.setVisibility(View.GONE);
        // Loads with the application context from BridgeFactory, not with this view's context.
        ImageLoaderUtil.getInstance().displayImage(BridgeFactory.getInstance().getApplicationContext(), url, mTitleImg);
    }

    public void showSuggest(boolean showRedPoint){
        mSuggestRL.setVisibility(View.VISIBLE);
        if(showRedPoint){
            // When off, the red dot is GONE, while the suggestion area itself always becomes
            // visible.
            mRedIcon.setVisibility(View.VISIBLE);
        }else{
            mRedIcon.setVisibility(View.GONE);
        }
    }

    public void showTitle(TitleInfo titleInfo){

        // titleImgAndroid takes priority over titleImg, and text is used only when both are empty;
        // if titleText is empty as well, showTitleTxt leaves the title unchanged.
        if(TextUtils.isEmpty(titleInfo.titleImgAndroid) && TextUtils.isEmpty(titleInfo.titleImg)){
            showTitleTxt(titleInfo.titleText, titleInfo.titleFontSize, titleInfo.titleFontColor);
        }else{
            if(!TextUtils.isEmpty(titleInfo.titleImgAndroid)){
                showTitleImg(titleInfo.titleImgAndroid);
            }else{
                showTitleImg(titleInfo.titleImg);
            }
        }

        if(!TextUtils.isEmpty(titleInfo.backgroundColor)){
            // Colours mTitleView, not this layout. Unparseable colour strings fall back to the
            // default, as in showTitleTxt.
            try {
                mTitleView.setBackgroundColor(Color.parseColor(titleInfo.backgroundColor));
            } catch (IllegalArgumentException e) {
                mTitleView.setBackgroundColor(getResources().getColor(R.color.pub_color_FFFFFF));
            }
        }else{
            mTitleView.setBackgroundColor(getResources().getColor(R.color.pub_color_FFFFFF));
        }

        //iconStyle为1时使用白色图标，其余使用深色图标
        if( titleInfo.iconStyle != 1) {
            mBtnBack.setImageResource(R.mipmap.lsy_base_btn_back);
            mBtnMenu.setImageResource(R.drawable.lsy_base_androidy);
            mBtnClose.setTextColor(getResources().getColor(R.color.pub_color_191919));
        }else{
            mBtnBack.setImageResource(R.mipmap.lsy_base_btn_back_whitee);
            mBtnMenu.setImageResource(R.drawable.lsy_base_androidy_white);
            mBtnClose.setTextColor(getResources().getColor(R.color.white));
        }

    }

    public void showClose() {
        // Shows the button only while enableShowClose has not turned it off; the flag starts as
        // true.
        if(isShowClose){
            mBtnClose.setVisibility(View.VISIBLE);
        }
    }

    public void hideClose() {
        mBtnClose.setVisibility(View.GONE);
    }

    public void hideSuggest(){
        mSuggestRL.setVisibility(View.GONE);
    }

    public void hideBack() {
        mBtnBack.setVisibility(View.GONE);
    }

    public void hideMenu() {
        mBtnMenu.setVisibility(View.GONE);
    }

    public void showMenu(){
        mBtnMenu.setVisibility(View.VISIBLE);
    }

    public void showLogoutRightTxt(boolean show) {
        if (show){
            mLogoutText.setVisibility(VISIBLE);
        }else {
            mLogoutText.setVisibility(GONE);
        }
    }
}
