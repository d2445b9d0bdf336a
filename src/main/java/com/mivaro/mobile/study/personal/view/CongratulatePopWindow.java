/*
 * Popup that congratulates the user on a newly earned level. The constructor inflates the layout,
 * binds its views and click handlers, and fills them from a DiplomaBean; setData refills them
 * later from another bean. The level image, title and badge text come from the bean's image URL
 * and remark, and a null bean closes the window instead. Tapping the congratulation area closes
 * the window. Tapping the diploma link opens a web page at the URL given to setUrl, so setUrl must
 * run before that link is used.
 */
package com.mivaro.mobile.study.personal.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.SuningIntent;
import com.mivaro.mobile.study.personal.model.DiplomaBean;

public class CongratulatePopWindow extends BasePopupWindow implements View.OnClickListener {

    private TextView tvTitle, tvLevelTitle, tvToDiploma;
    private LinearLayout linCongratulation, linLevel;
    private ImageView ivLevel;
    /**
     * Context used to start the diploma web page, kept apart from mContext, which feeds the image
     * loader.
     */
    private Context that;
    private Context mContext;
    private String url;

    public CongratulatePopWindow(Context context, int width, int height, DiplomaBean diplomaBean, Context activity){
        super(LayoutInflater.from(context).inflate(R.layout.lsystudy_pop_congratulation,null),
                width, height);
        that = activity;
        mContext = context;
        setAnimationStyle(R.style.Popup_Animation_Alpha);
        linCongratulation = (LinearLayout)findViewById(R.id.lin_congratulation);
        linLevel = (LinearLayout)findViewById(R.id.lin_level);
        tvTitle = (TextView)findViewById(R.id.tv_title);
        ivLevel = (ImageView)findViewById(R.id.iv_level);

        tvLevelTitle = (TextView)findViewById(R.id.tv_level_title);
        tvToDiploma = (TextView) findViewById(R.id.tv_to_diploma);
        tvToDiploma.setOnClickListener(this);
        linCongratulation.setOnClickListener(this);
        // lin_level gets a listener but has no branch in onClick, so a tap on it is taken and the
        // window stays open.
        linLevel.setOnClickListener(this);
        showDiplomaContent(diplomaBean);
    }

    @Override
    public void init() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initEvents() {

    }

    /**
     * 修改证书页面展现
     * @param diplomaBean
     */
    private void showDiplomaContent(DiplomaBean diplomaBean) {
        if (diplomaBean != null){
            // Both branches call the loader; an empty URL is passed as an empty string rather than
            // skipping the load.
            if (!TextUtils.isEmpty(diplomaBean.getLevelImgUrl())){
                ImageLoaderUtil.getInstance().displayImage(mContext,diplomaBean.getLevelImgUrl(),ivLevel);
            }else {
                ImageLoaderUtil.getInstance().displayImage(mContext,"",ivLevel);
            }

            if (!TextUtils.isEmpty(diplomaBean.getRemark())){
                tvTitle.setText("获得“" + diplomaBean.getRemark() + "”称号");
                tvLevelTitle.setText(diplomaBean.getRemark() + "徽章");
            }else {
                tvTitle.setText("");
                tvLevelTitle.setText("");
            }
        }else {
            dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_to_diploma) {
            // Opens url in a web view with the diploma caption as its title; url stays null unless
            // setUrl ran first.
            new SuningIntent(that).toWebview(url, false, "我的证书");
            dismiss();

        } else if (id == R.id.lin_congratulation) {
            dismiss();

        }
    }

    public void setData(DiplomaBean diplomaBean) {
        showDiplomaContent(diplomaBean);
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
