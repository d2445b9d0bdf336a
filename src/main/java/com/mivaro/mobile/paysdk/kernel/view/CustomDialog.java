/*
 * Builds and shows one payment-SDK alert dialog as a DialogFragment, with its content chosen from
 * a Bundle of arguments. Callers fill a Bundle with the static setters (title, text, H5 url,
 * image, button labels and colours). They set button listeners and an optional custom content view
 * through static fields, then call show(FragmentManager, Bundle). That call removes any fragment
 * already tagged NAME, creates a new instance, keeps it in the static mDialog and commits it with
 * state loss allowed. onCreateView reads the Bundle, shows or hides each part of the layout,
 * attaches the listeners and then clears them, so listeners must be set again before every show.
 * dismissDialog, reset and setleftBtnLoading act on the stored instance, and the static WebView is
 * torn down by dismissDialog or onDestroyView.
 */
package com.mivaro.mobile.paysdk.kernel.view;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.paysdk.kernel.R;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.kernel.utils.SnStatisticUtils;
import com.mivaro.mobile.paysdk.kernel.view.loading.indicator.BallAlphaIndicator;
import com.mivaro.mobile.paysdk.kernel.view.loading.view.LoadingIndicatorView;
import com.mivaro.statistics.tools.SNInstrumentation;

import java.util.ArrayList;

public class CustomDialog extends DialogFragment{

    public static final String NAME = "custom_dialog";
    /**
     * Read by newInstance when it picks the dialog style; it stays at whatever value was last
     * passed to isThreeButton.
     */
    private static boolean isThreeBtn = false;
    /**
     * Most recently created dialog, replaced on every show; dismissDialog does not clear it, so
     * getInstance can still return a dialog that has been dismissed.
     */
    private static CustomDialog mDialog;
    /**
     * Both listeners are used once: onCreateView assigns them to the buttons and then sets these
     * fields back to null, so a listener set before one show does not carry over to the next.
     */
    private static View.OnClickListener leftBtnListener;
    private static View.OnClickListener rightBtnListener;
    /**
     * Unlike the listeners, onCreateView never clears this, so the same view is added to every
     * later dialog until setContentLayoutView(null) is called.
     */
    private static View contentLayoutView;
    /**
     * Reassigned by initH5View on each view creation, so it always refers to the WebView of the
     * newest dialog view.
     */
    private static WebView webView;
    private LinearLayout h5ContentLay;
    private ProgressBar progressBar;
    /**
     * When the "listType" argument equals this value, list rows use the promotion item layout
     * instead of the default item layout.
     */
    public static String DIALOG_LIST_PROMOTION = "DIALOG_LIST_PROMOTION";

    /**
     * Detaches the WebView from its parent before destroying it. After that, onDestroyView's
     * lookup by id inside the dialog view no longer finds it, so it is not destroyed a second
     * time. dismissAllowingStateLoss lets this run after the host state is saved. Any exception is
     * printed and swallowed.
     */
    public static void dismissDialog() {
        if (mDialog != null) {
            try {
                if (webView != null) {
                    webView.setVisibility(View.GONE);
                    webView.clearHistory();
                    ViewGroup parent = (ViewGroup) webView.getParent();
                    if (parent != null) {
                        parent.removeView(webView);
                    }
                    webView.destroy();
                    webView = null;
                }
                mDialog.dismissAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns null before the first show; after that, it returns the last instance created by
     * show.
     */
    public static CustomDialog getInstance() {
        return mDialog;
    }

    public static void isThreeButton(boolean three_three){
        isThreeBtn = three_three;
    }

    private static CustomDialog newInstance() {
        CustomDialog f = new CustomDialog();
        if(isThreeBtn){
            f.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.paysdk_dialog);
        }else {
            f.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.paysdk_dialog);
        }
        return f;
    }

    /**
     * 设置对话框背景
     **/
    public static void setDialogBackground(Bundle args, int resId) {
        // The key is spelled "backgroundResouse" and must match onCreateView, which treats the int
        // as a drawable resource id and ignores -1.
        args.putInt("backgroundResouse", resId);
    }

    /**
     * 设置对话框标题
     **/
    public static void setTitle(Bundle args, String title) {
        args.putString("title", title);
    }

    /**
     * 设置通道，非空时隐藏标题分隔线
     **/
    public static void setChannel(Bundle args, String channel) {
        args.putString("channel",channel);
    }

    /**
     * 设置对话框标题
     **/
    public static void setTitle(Bundle args, int resId) {
        // The string is resolved here through ResUtil, so the Bundle holds the text and not the
        // resource id.
        args.putString("title", ResUtil.getString(resId));
    }

    public static void setTitleBold(Bundle args, boolean isBold) {
        args.putBoolean("isTitleBold",isBold);
    }

    public static void setTitleColor(Bundle args, int resId) {
        // Stores the resolved colour int. onCreateView treats -1 as not set, and -1 as an ARGB int
        // is opaque white (0xFFFFFFFF), so that colour cannot be applied through this key.
        args.putInt("titleColor", ResUtil.getColor(resId));
    }


    /**
     * 设置对话框内容
     **/
    public static void setContent(Bundle args, String content) {
        args.putString("content", content);
    }

    /**
     * 设置对话框H5内容
     **/
    public static void setH5Content(Bundle args, String url) {
        args.putString("h5Content", url);
    }

    /**
     * 设置对话框图片内容
     **/
    public static void setImgContent(Bundle args, int resId) {
        // A value of 0 means no image in onCreateView, which hides the image view.
        args.putInt("imgContent", resId);
    }

    /**
     * 设置对话框内容
     **/
    public static void setContent(Bundle args, Spanned content) {
        // Only toString() is stored, so any spans are dropped and the dialog shows plain text.
        args.putString("content", content.toString());
    }

    public static void setContent(Bundle args, int resId) {
        args.putString("content", ResUtil.getString(resId));
    }
    public static void setContentGravity(Bundle args, int gravity){
        // onCreateView applies only values other than Gravity.CENTER; CENTER leaves the gravity
        // set by the layout.
        args.putInt("contentGravity",gravity);
    }

    public static void setLeftBtnColor(Bundle args, int colorId){
        args.putInt("leftBtnColor", ResUtil.getColor(colorId));
    }
    public static void setRightBtnColor(Bundle args, int colorId){
        args.putInt("rightBtnColor",ResUtil.getColor(colorId));
    }

    /**
     * The view is added as a child of the dialog's content layout, so it must not still be
     * attached to another parent; a failing addView is caught and logged, not thrown.
     */
    public static void setContentLayoutView(View view){
        contentLayoutView = view;
    }

    /**
     * 设置左按钮点击监听
     **/
    public static void setLeftBtnListener(View.OnClickListener listener) {
        leftBtnListener = listener;
    }

    /**
     * 设置右按钮点击监听
     **/
    public static void setRightBtnListener(View.OnClickListener listener) {
        rightBtnListener = listener;
    }

    /**
     * 设置对话框左按钮文字
     **/
    public static void setLeftBtnTxt(Bundle args, String leftText) {
        // Null or empty text hides the left button and gives the right button the single-button
        // background.
        args.putString("leftBtnTxt", leftText);
    }

    public static void setLeftBtnTxt(Bundle args, int resId) {
        args.putString("leftBtnTxt", ResUtil.getString(resId));
    }

    public static void setRightBtnTxt(Bundle args, String rightText) {
        args.putString("rightBtnTxt", rightText);
    }

    /**
     * 设置标题警告图标
     **/
    public static void setWarning(Bundle args, boolean isWarning) {
        args.putBoolean("isWarning", isWarning);
    }

    public static void setRightBtnTxt(Bundle args, int resId) {
        args.putString("rightBtnTxt", ResUtil.getString(resId));
    }

    /**
     * Each value goes under its own key, so the order of these calls does not matter; a null value
     * still puts the key, and onCreateView then hides that part.
     */
    public static void setParams(Bundle args, String title, String leftText, String rightText, String content) {
        setTitle(args, title);
        setLeftBtnTxt(args, leftText);
        setRightBtnTxt(args, rightText);
        setContent(args, content);
    }

    public static void setParams(Bundle args, int title, int leftText, int rightText, int content) {
        setTitle(args, title);
        setLeftBtnTxt(args, leftText);
        setRightBtnTxt(args, rightText);
        setContent(args, content);
    }

    /**
     * Wrapper for {@link #show(FragmentManager, String)}.
     */
    public static CustomDialog show(FragmentManager manager, Bundle args) {
        // executePendingTransactions runs first so that findFragmentByTag also sees a dialog whose
        // add is still queued; that dialog is removed, so only one fragment is tagged NAME.
        // "isCancelable" defaults to false, so back press and outside touch do not close the
        // dialog unless the caller stores true under that key.
        try {
            manager.executePendingTransactions();
            CustomDialog newFragment = (CustomDialog) manager.findFragmentByTag(NAME);
            FragmentTransaction ft = null;
            if (newFragment != null) {
                ft = manager.beginTransaction();
            }
            if (ft != null) {
                ft.remove(newFragment).commitAllowingStateLoss();
            }
            mDialog = newInstance();
            boolean isCanelable = args.getBoolean("isCancelable", false);
            mDialog.setCancelable(isCanelable);
            mDialog.setArguments(args);
            mDialog.show(manager, NAME);
        } catch (IllegalStateException e){
            LogUtils.w("Double remove of error dialog fragment: ");
            SnStatisticUtils.log("CustomDialog", "CustomDialog初始化失败IllegalStateException："+e.toString());
        } catch (Exception e) {
            LogUtils.e(e);
            SnStatisticUtils.log("CustomDialog", "CustomDialog初始化失败Exception："+e.toString());
        }
        // Also returned after an exception, when mDialog may be an instance that was never shown
        // or the previous dialog.
        return mDialog;
    }

    /**
     * Reads the view of the stored mDialog rather than this, so it works only after that dialog's
     * onCreateView has run.
     */
    public ViewGroup getWindowsView(){
        ViewGroup viewGroup = (ViewGroup) mDialog.getView().findViewById(R.id.custon_dialog);
        return viewGroup;
    }

    /**
     * Runs from onCreateView before the arguments are read, so the static webView and the progress
     * bar are set before any H5 url is loaded.
     */
    void initH5View(View view) {
        h5ContentLay = (LinearLayout) view.findViewById(R.id.sdk2_h5_content_lay);
        webView = (WebView) view.findViewById(R.id.sdk_wv_pop_sdk);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        webView.setLayoutParams(layoutParams);
        // removeJavascriptInterface exists from API 11, hence the version check before removing
        // the named bridge object.
        if (Build.VERSION.SDK_INT >= 11) {
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
        }
        progressBar = (ProgressBar) view.findViewById(R.id.sdk_pb_pop_loading);
        // Stops the WebView from offering to save passwords typed into H5 forms.
        webView.getSettings().setSavePassword(false);

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Any progress below 100 shows the bar and updates it, and 100 hides it; for
                // example 40 shows the bar at 40, and a later 100 sets it to GONE.
                if (newProgress != 100) {
                    if (progressBar.getVisibility() == View.GONE) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(newProgress);
                } else {
                    progressBar.setVisibility(View.GONE);
                }

                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                LogUtils.d("---onReceivedTitle---", title);
            }
        });
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtils.d("WebViewClient", "onPageFinished");
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LogUtils.d("WebViewClient", "onPageStarted");
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                LogUtils.d("WebViewClient", "onReceivedError");
            }
        });
    }

    /**
     * Returns true only when the stored dialog is not hidden, has a view and its dd_right button
     * is disabled. setleftBtnLoading disables that button and reset enables it again.
     */
    public boolean isRightBtnDisabled(){
        if(mDialog == null || mDialog.isHidden() || mDialog.getView() == null || mDialog.getView().findViewById(R.id.dd_right) == null){
            return false;
        }
        if(mDialog !=null && !mDialog.getView().findViewById(R.id.dd_right).isEnabled()){
            return true;
        }
        return false;
    }

    /**
     * Inflates the layout, reads each argument with its default (-1 for colours, background and
     * list height meaning not set, 0 for no image, CENTER gravity), then configures the sections
     * in order. The order matters: the list background is set before the optional background
     * overrides it, and the custom content view removes earlier children of the same container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.pay_kernel_dialog_coustom, container, false);
        initH5View(v);
        Bundle args = this.getArguments();
        String title = null;
        String content = null;
        String h5Content = null;
        String channel = null;
        String leftBtnTxt = null;
        String rightBtnTxt = null;
        // Holds a drawable resource id from the "backgroundResouse" key, not a colour.
        int backgroundColor = -1;
        boolean isWraning = false;
        boolean isTitleBold = false;
        int leftBtnColor = -1;
        int rightBtnColor = -1;
        int titleColor = -1;
        int contentColor = -1;
        int contentGravity = Gravity.CENTER;
        int imgRes = 0;
        // Passed straight to LayoutParams, so the value is in pixels; -1 keeps the ListView's
        // default height.
        int listViewHight = -1;
        ArrayList<String> listContent = null;
        String listType=null;
        if (args != null) {
            if (args.containsKey("title")) {
                title = args.getString("title");
            }
            if (args.containsKey("content")) {
                content = args.getString("content");
            }
            if (args.containsKey("h5Content")) {
                h5Content = args.getString("h5Content");
            }
            if (args.containsKey("imgContent")) {
                imgRes = args.getInt("imgContent");
            }
            if (args.containsKey("listContent")) {
                listContent = args.getStringArrayList("listContent");
            }
            if (args.containsKey("listType")) {
                listType = args.getString("listType");
            }
            if (args.containsKey("leftBtnTxt")) {
                leftBtnTxt = args.getString("leftBtnTxt");
            }
            if (args.containsKey("rightBtnTxt")) {
                rightBtnTxt = args.getString("rightBtnTxt");
            }
            if (args.containsKey("listViewHight")) {
                listViewHight = args.getInt("listViewHight");
            }
            if (args.containsKey("isWarning")) {
                isWraning = args.getBoolean("isWarning", false);
            }
            if (args.containsKey("isTitleBold")) {
                isTitleBold = args.getBoolean("isTitleBold", false);
            }
            if (args.containsKey("leftBtnColor")){
                leftBtnColor = args.getInt("leftBtnColor");
            }
            if (args.containsKey("rightBtnColor")){
                rightBtnColor = args.getInt("rightBtnColor");
            }
            if (args.containsKey("titleColor")){
                titleColor = args.getInt("titleColor");
            }
            if (args.containsKey("contentColor")){
                contentColor = args.getInt("contentColor");
            }
            if (args.containsKey("backgroundResouse")){
                backgroundColor = args.getInt("backgroundResouse");
            }
            if (args.containsKey("contentGravity")){
                contentGravity = args.getInt("contentGravity");
            }
            if (args.containsKey("channel")){
                channel = args.getString("channel");
            }
        }

        /*******************************自定义内容布局**************************************/
        if(listContent != null) {
            // The list case grey-fills the content area and appends a ListView to
            // dialog_content_layout, one row per string.
            View layout = v.findViewById(R.id.custon_dialog_content_layout);
            layout.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.paysdk_bg_buttongray_normal));
            LinearLayout custom_dialog_content_layout = (LinearLayout) v.findViewById(R.id.dialog_content_layout);
            custom_dialog_content_layout.setVisibility(View.VISIBLE);
            ((TextView) v.findViewById(R.id.dialog_title)).setGravity(Gravity.CENTER_HORIZONTAL);
            //动态布局自定义对话框
            ArrayAdapter<String> listViewAdapter = null;
            // listContent needs listType to be set too, because equals is called on listType here;
            // any value other than DIALOG_LIST_PROMOTION picks the default row layout.
            if (!listType.equals(DIALOG_LIST_PROMOTION)) {
                listViewAdapter = new ArrayAdapter<String>(custom_dialog_content_layout.getContext(), R.layout.pay_kernel_dialog_coustom_item, R.id.dialog_content_list_item, listContent);
            } else {
                listViewAdapter = new ArrayAdapter<String>(custom_dialog_content_layout.getContext(), R.layout.pay_kernel_dialog_coustom_promotion_item, R.id.dialog_content_list_item, listContent);
            }
            ListView listView = new ListView(custom_dialog_content_layout.getContext());
            listView.setSelector(R.color.paysdk_transparent);
            if (listViewHight != -1) {
                AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, listViewHight);
                listView.setLayoutParams(layoutParams);
            }
            listView.setAdapter(listViewAdapter);
            // A divider height of 0 stacks the rows without separators.
            listView.setDividerHeight(0);
            custom_dialog_content_layout.addView(listView);
        }

        LinearLayout line = (LinearLayout) v.findViewById(R.id.dialog_line);
        // An empty or null title hides both the title and the divider line under it.
        if (!TextUtils.isEmpty(title)){
            TextView dialog_title = (TextView) v.findViewById(R.id.dialog_title);
            if(titleColor!=-1) {
                dialog_title.setTextColor(titleColor);
            }
           if(isTitleBold){
               dialog_title.setTypeface(Typeface.DEFAULT_BOLD);
           }
            if(isWraning){
                // The warning icon goes above the title text as its top compound drawable.
                dialog_title.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.drawable.pay_kernel_warning_icon),null,null);
            }

            dialog_title.setText(title);

        }else{
            v.findViewById(R.id.dialog_title).setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(content)){
            TextView dialog_content = (TextView) v.findViewById(R.id.dialog_content);
            dialog_content.setText(content);
            if (contentColor !=-1){
                dialog_content.setTextColor(contentColor);
            }
            dialog_content.setVisibility(View.VISIBLE);

            if(contentGravity != Gravity.CENTER){
                dialog_content.setGravity(contentGravity);
            }
        }else {
            v.findViewById(R.id.dialog_content).setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(h5Content)){
            h5ContentLay.setVisibility(View.VISIBLE);
            // The page loads into the static webView set up by initH5View; its progress drives the
            // bar through the WebChromeClient.
            SNInstrumentation.loadUrl(webView,h5Content);
        }else {
            h5ContentLay.setVisibility(View.GONE);
        }

        if (imgRes != 0){
            View imgResId = v.findViewById(R.id.sdk2_img_content);
            imgResId.setVisibility(View.VISIBLE);
            ((ImageView)imgResId).setImageResource(imgRes);
        }else {
            v.findViewById(R.id.sdk2_img_content).setVisibility(View.GONE);
        }

        if(contentLayoutView != null){
            LinearLayout customDiaLayout = (LinearLayout) v.findViewById(R.id.dialog_content_layout);
            customDiaLayout.setVisibility(View.VISIBLE);
            // Removes children from the last one down to index 1, keeping the first child;
            // counting down keeps the indices valid while removing. With three children, it
            // removes index 2, then 1, and child 0 stays. A ListView added by the list case is
            // among those removed.
            for(int i = customDiaLayout.getChildCount() - 1;i >= 1;i--) {
                customDiaLayout.removeView(customDiaLayout.getChildAt(i));
            }

            try {
                customDiaLayout.addView(contentLayoutView);
            }catch (Exception e){
                LogUtils.e("--------addView崩溃--------");
            }
        }

        Button left = (Button) v.findViewById(R.id.dd_left);
        Button right = (Button) v.findViewById(R.id.dd_right);
        if(leftBtnColor!=-1){
            left.setTextColor(leftBtnColor);
        }
        if(rightBtnColor!=-1){
            right.setTextColor(rightBtnColor);
        }
        // Applied after the list case's grey background, so it overrides that background.
        if(backgroundColor!=-1){
            View layout = v.findViewById(R.id.custon_dialog_content_layout);
            layout.setBackgroundDrawable(getActivity().getResources().getDrawable(backgroundColor));
        }
        if (!TextUtils.isEmpty(leftBtnTxt)) {
            left.setText(leftBtnTxt);
        } else {
            left.setVisibility(View.GONE);
            right.setBackgroundResource(R.drawable.paysdk_dialog_btn);

        }
        // Without a listener the left button is hidden even when it has text, so it appears only
        // when both text and listener are given. The dismiss listener set here is never reachable.
        if (leftBtnListener != null) {
            left.setOnClickListener(leftBtnListener);
        }else {
            left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            left.setVisibility(View.GONE);
        }
        // Cleared so the next dialog does not reuse this listener.
        leftBtnListener = null;

        if (!TextUtils.isEmpty(rightBtnTxt)) {
            right.setText(rightBtnTxt);
        } else {
            // Mirrors the left case; if both texts are missing, both buttons are hidden.
            right.setVisibility(View.GONE);
            left.setBackgroundResource(R.drawable.paysdk_dialog_btn);
        }

        // A non-empty channel hides the divider even when a title is shown.
        if(!TextUtils.isEmpty(channel)){//设置了通道时隐藏标题分隔线
            line.setVisibility(View.GONE);
        }

        // Unlike the left button, the right button stays visible without a listener and then just
        // dismisses the dialog.
        if (rightBtnListener != null) {
            right.setOnClickListener(rightBtnListener);
        } else {
            right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        rightBtnListener = null;
        return v;
    }

    /**
     * Display the dialog, adding the fragment to the given FragmentManager.
     * This is a convenience for explicitly creating a transaction, adding the
     * fragment to it with the given tag, and committing it. This does
     * <em>not</em> add the transaction to the back stack. When the fragment is
     * dismissed, a new transaction will be executed to remove it from the
     * activity.
     *
     * @param manager The FragmentManager this fragment will be added to.
     * @param tag     The tag for this fragment.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        // Commits with state loss allowed, so a show after the activity saved its state does not
        // throw, but the add may be lost if the activity is restored.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }


    @Override
    public void onDestroyView() {
        // If the WebView is the static one, the static is cleared first so that a later
        // dismissDialog does not use a destroyed WebView. The WebView is then detached and
        // destroyed before super tears down the view.
        View view = getView();
        WebView wv = view != null ? (WebView) view.findViewById(R.id.sdk_wv_pop_sdk) : null;
        if (wv != null) {
            if (wv == webView) {
                webView = null;
            }
            ViewGroup parent = (ViewGroup) wv.getParent();
            if (parent != null) {
                parent.removeView(wv);
            }
            wv.destroy();
        }
        super.onDestroyView();
    }

    /**
     * Reverses setleftBtnLoading on the stored dialog: shows the left button, hides the ll_paying
     * row, re-enables the right button and sets its text to blue.
     */
    public void reset(){
        ViewGroup group = (ViewGroup) mDialog.getView();
        group.findViewById(R.id.dd_left).setVisibility(View.VISIBLE);
        group.findViewById(R.id.ll_paying).setVisibility(View.GONE);
        Button right_btn = (Button) group.findViewById(R.id.dd_right);
        right_btn.setEnabled(true);
        right_btn.setTextColor(ResUtil.getColor(R.color.paysdk_color_blue));
    }

  /**
   * Puts the stored dialog in a loading state: it shows the ll_paying row with a dot indicator in
   * place of the left button and disables the right button with hint-coloured text until reset is
   * called.
   */
  public void setleftBtnLoading(){
        ViewGroup group = (ViewGroup) mDialog.getView();

        LoadingIndicatorView mGifLoadingView = (LoadingIndicatorView) group.findViewById(R.id.sheet_transpay_init_pb);

        // 自定义Indicator 渐变圆点Indicator，中间需要自定义圆之间的间距，这里设置为8.5dp，
        // 动画时间1500毫秒
        BallAlphaIndicator ballAlphaIndicator = new BallAlphaIndicator();

        float circleSpace = 8.5f;
        // Converts 8.5dp to pixels with the screen density; at density 2.0 this gives 17px.
        float circleSpaceDP = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                circleSpace, getResources()
                        .getDisplayMetrics());

        ballAlphaIndicator.setCircleSpace(circleSpaceDP);
        ballAlphaIndicator.setDurationTime(1500);

        ArrayList<ValueAnimator> transformAnimators = new ArrayList<>();
        // Each animator runs ints over three keyframes. The first holds 255, the second rises from
        // 0 to 255 by the middle keyframe, and the third stays at 0 until the last keyframe, so
        // the three values rise at staggered times.
        transformAnimators.add(ValueAnimator.ofInt(255, 255, 255));
        transformAnimators.add(ValueAnimator.ofInt(0, 255, 255));
        transformAnimators.add(ValueAnimator.ofInt(0, 0, 255));

        ballAlphaIndicator.setDefaultAnimators(transformAnimators);

        int ballAlphaIndicatorColor = ResUtil.getColor(R.color.paysdk_color_little_black);
        ballAlphaIndicator.setColor(ballAlphaIndicatorColor);

        mGifLoadingView.setIndicator(ballAlphaIndicator);
        group.findViewById(R.id.dd_left).setVisibility(View.GONE);
        group.findViewById(R.id.ll_paying).setVisibility(View.VISIBLE);
        Button right_btn = (Button) group.findViewById(R.id.dd_right);
        right_btn.setEnabled(false);
        right_btn.setTextColor(ResUtil.getColor(R.color.paysdk_color_hint));
    }

}
