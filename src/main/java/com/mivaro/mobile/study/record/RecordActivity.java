/*
 * Shows the user's profile header, a grid of certificates and an unread-news badge, and links to
 * the comments, news, replies, collected and learned list screens. Each onResume resets the expand
 * arrow and starts two network tasks: task 100006 (GetCerTask) loads the profile and certificates,
 * and task 100004 (GetHotNewsInfoTask) loads the badge. onNetResult routes each reply by task id,
 * and the certificate reply goes to parseData. parseData keeps the full list in certificateList
 * but shows at most eight items. The imgMore arrow, tracked by flag, switches the adapter between
 * the full list and the first eight.
 */
package com.mivaro.mobile.study.record;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.SuningIntent;
import com.mivaro.mobile.study.base.main.adapter.MainGridAdapter;
import com.mivaro.mobile.study.base.main.bean.HomeBean;
import com.mivaro.mobile.study.base.main.bean.NewsBean;
import com.mivaro.mobile.study.base.main.task.GetHotNewsInfoTask;
import com.mivaro.mobile.study.common.custom.view.EmptyView;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.customview.HeaderImageView;
import com.mivaro.mobile.study.common.custom.view.MyGridView;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.lsy.base.util.NetConnectionUtils;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.common.utils.ToastUtil;
import com.mivaro.mobile.study.learningfiles.ui.MyCommentsActivity;
import com.mivaro.mobile.study.learningfiles.ui.MyCommentsListActivity;
import com.mivaro.mobile.study.learningfiles.ui.MyNewsActivity;
import com.mivaro.mobile.study.list.ui.CollectedListActivity;
import com.mivaro.mobile.study.list.ui.LearnedListActivity;
import com.mivaro.mobile.study.record.task.GetCerTask;

import java.util.ArrayList;
import java.util.List;

public class RecordActivity extends SuningActivity implements View.OnClickListener {


    /**
     * Expand/collapse arrow for the certificate grid; parseData makes it visible only when there
     * are more than eight certificates.
     */
    private ImageView imgMore;
    /**
     * True means the grid is collapsed, so the next arrow click expands it; onResume sets it back
     * to true.
     */
    private Boolean flag = true;
    private MyGridView mGridView;
    private HeaderImageView ivMyinfoIcon;

    private MainGridAdapter mMainGridAdapter;
    private LayoutInflater mLayoutInflater;
    /**
     * Full certificate list from the last successful load, null until one arrives; the adapter may
     * hold only its first eight items.
     */
    private List<HomeBean.CollegeHomeVO.CertificateVO> certificateList;

    private TextView tvUserName;
    private TextView tvCertificateNum;
    private TextView tvProfessionalNum;
    private TextView tvNum;
    private TextView tvId;
    /**
     * Last value of the isHotNews flag from the news reply; only "1" shows the badge.
     */
    private String isHotNews;
    private EmptyView emView;

    @Override
    public String getStatisticsTitle() {

        return "pageid:lsxy009_pgcate:10009_pgtitle:学习档案_lsyshopid";

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflater must exist before initView, because the grid adapter is built with it.
        mLayoutInflater = LayoutInflater.from(this);
        setContentView(R.layout.lsystudy_activity_record);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets only the arrow state; the adapter's contents change again only when the
        // certificate reply reaches parseData.
        flag = true;
        imgMore.setImageResource(R.mipmap.lsystudy_main_down);

        // Data is reloaded on every return to the foreground, not only on creation.
        initData();
    }

    private void initData() {
        // Both tasks run asynchronously, and their replies can reach onNetResult in either order.
        queryInfo();
        queryMessage();

    }

    private void initView() {
        emView = (EmptyView) findViewById(R.id.em_view);
        tvNum = (TextView) findViewById(R.id.tv_num);
        ImageView ivBack = (ImageView) findViewById(R.id.iv_classic_back);
        ivBack.setOnClickListener(this);

        mGridView = (MyGridView) findViewById(R.id.gv_filter);
        mMainGridAdapter = new MainGridAdapter(this, mLayoutInflater);
        mGridView.setAdapter(mMainGridAdapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The null and status checks only decide which click event is logged; the web page
                // below opens for every click.
                if (mMainGridAdapter.getItem(position) != null) {
                    HomeBean.CollegeHomeVO.CertificateVO obj = mMainGridAdapter.getItem(position);
                    if (!TextUtils.isEmpty(obj.getStatus())) {
                        String status = obj.getStatus();

                        // Status "1" logs nothing, "2" and "3" log different click events, and any
                        // other status logs nothing.
                        if ("1".equals(status)) {


                        } else if ("2".equals(status)) {

                            StatisticsToolsUtil.setClickEvent(StudyStsCfg.RECORD_GET_CLICK);

                        } else if ("3".equals(status)) {

                            StatisticsToolsUtil.setClickEvent(StudyStsCfg.RECORD_UNGET_CLICK);

                        }

                    }
                }
                SuningIntent intent = new SuningIntent(RecordActivity.this);
                // The anchor uses the grid position, so the third item opens the page at
                // "#slide2". Because the collapsed grid shows the first items of certificateList,
                // the position matches the index in the full list.
                intent.toWebview(SuningUrl.BASE_URL_LSY_STUDY_EXAM + "lscollege/credentials/credentials.html#slide" + position, false, "我的证书");
            }
        });

        imgMore = (ImageView) findViewById(R.id.img_more);
        imgMore.setOnClickListener(this);
        tvUserName = (TextView) findViewById(R.id.tv_userName);
        tvUserName.getPaint().setFakeBoldText(true);
        tvId = (TextView) findViewById(R.id.tv_id);

        tvCertificateNum = (TextView) findViewById(R.id.tv_certificate_num);
        tvProfessionalNum = (TextView) findViewById(R.id.tv_professional_num);
        ivMyinfoIcon = (HeaderImageView) findViewById(R.id.myinfo_icon);

        // Each list row below opens its own screen and then logs a click event.
        findViewById(R.id.ll_my_comments_lessen_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intento = new Intent();
                intento.setClass(RecordActivity.this, MyCommentsListActivity.class);
                startActivity(intento);

                StatisticsToolsUtil.setClickEvent(StudyStsCfg.RECORD_COMMENTS_LIST_CLICK);
            }
        });
        findViewById(R.id.ll_my_news_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(RecordActivity.this, MyNewsActivity.class);
                startActivity(intent);

                StatisticsToolsUtil.setClickEvent(StudyStsCfg.RECORD_MY_INFO_CLICK);
            }
        });
        findViewById(R.id.ll_my_reply_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(RecordActivity.this, MyCommentsActivity.class);
                startActivity(intent);

                StatisticsToolsUtil.setClickEvent(StudyStsCfg.RECORD_COMMENTS_CLICK);
            }
        });
        findViewById(R.id.layout_collected).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(RecordActivity.this, CollectedListActivity.class);
                startActivity(intent);

                StatisticsToolsUtil.setClickEvent(StudyStsCfg.RECORD_COLL_CLICK);
            }
        });
        findViewById(R.id.layout_learned).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(RecordActivity.this, LearnedListActivity.class);
                startActivity(intent);

                StatisticsToolsUtil.setClickEvent(StudyStsCfg.RECORD_LEARNED_CLICK);
            }
        });

        // Tapping the avatar opens the personal info screen rather than a list.
        findViewById(R.id.myinfo_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SuningIntent suningIntent = new SuningIntent(RecordActivity.this);
                suningIntent.toPersonalInfo();

                StatisticsToolsUtil.setClickEvent(StudyStsCfg.RECORD_INFO_CLICK);
            }
        });
    }


    /**
     * Only the arrow and back button are handled here; clicks on other views that reach this
     * method do nothing.
     */
    @Override
    public void onClick(View v) {
        // While offline, only a click that has no loaded certificates to work with shows a toast;
        // back and expanding loaded data still work.
        if (v.getId() != R.id.iv_classic_back && certificateList == null
                && !NetConnectionUtils.isNetworkConnected(this)) {
            ToastUtil.showMessage(this, "服务器开小差了，请稍后再试");
            return;
        }

        int id = v.getId();
        if (id == R.id.img_more) {
            // Expanding shows every certificate. If no load has arrived yet, certificateList is
            // null, the adapter receives null, and flag still flips.
            if (flag) {
                imgMore.setImageResource(R.mipmap.lsystudy_main_up);
                flag = false;
                mMainGridAdapter.setData(certificateList);
                // Logs the expand click with its label and event code.
                StatisticsToolsUtil.setClickEvent("向下展开", "1690104");
            } else {
                // Collapsing sets flag back to true before looking at the list, so the next click
                // expands again.
                flag = true;
                if (certificateList != null) {
                    // Collapsing keeps the first eight items, as parseData does. With eight or
                    // fewer items the adapter and arrow are left as they are, but flag is still
                    // set to true.
                    if (certificateList != null && certificateList.size() > 8) {
                        List<HomeBean.CollegeHomeVO.CertificateVO> list = new ArrayList<>();
                        list.add(certificateList.get(0));
                        list.add(certificateList.get(1));
                        list.add(certificateList.get(2));
                        list.add(certificateList.get(3));
                        list.add(certificateList.get(4));
                        list.add(certificateList.get(5));
                        list.add(certificateList.get(6));
                        list.add(certificateList.get(7));
                        mMainGridAdapter.setData(list);
                        imgMore.setImageResource(R.mipmap.lsystudy_main_down);
                    }
                }


                // The collapse event is logged in every case of this branch, even when the list
                // was not changed.
                StatisticsToolsUtil.setClickEvent("向上收起", "1690105");
            }
        } else if (id == R.id.iv_classic_back) {
            // The back click is logged after finish() has been called.
            finish();
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.RECORD_BACK_CLICK);
        }
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base class sees every reply first; a null result is then ignored.
        super.onNetResult(task, result);

        if (result == null) {
            return;
        }
        // These ids match the ones queryMessage (100004) and queryInfo (100006) set on their
        // tasks.
        switch (task.getId()) {
            case 100004:
                if (result.isSuccess()) {
                    if (result.getData() == null) {
                        return;
                    }
                    NewsBean obj = (NewsBean) result.getData();
                    // Only code "000000" with data changes the badge; any other reply leaves it as
                    // it was.
                    if ("000000".equals(obj.getCode()) && obj.getData() != null) {
                        isHotNews = obj.getData().getIsHotNews();
                        String num = obj.getData().getHotNewsNum();
                        // The badge shows only when isHotNews is "1" and a count is present.
                        // Counts over 99 are capped, so "120" shows as "99+" while "5" shows as
                        // "5".
                        if (isHotNews != null && "1".equals(isHotNews) && num != null) {
                            tvNum.setVisibility(View.VISIBLE);
                            if (Integer.valueOf(num) > 99) {
                                num = "99+";
                            }
                            tvNum.setText(num);
                        } else {
                            tvNum.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            case 100006:
                if (result.isSuccess()) {
                    if (result.getData() == null) {
                        return;
                    }
                    HomeBean obj = (HomeBean) result.getData();

                    // A reply with another code shows the server's message as a toast; a reply
                    // that failed at the network level shows nothing.
                    if ("000000".equals(obj.getCode())) {
                        parseData(obj);
                    } else {
                        ToastUtil.showMessage(this, obj.getMsg());
                    }
                }
                break;
        }

    }

    /**
     * Tags the task with 100006 so that onNetResult passes the reply to parseData.
     */
    public void queryInfo() {
        GetCerTask task = new GetCerTask();
        task.setId(100006);
        task.setActivity(this);
        task.setLoadingType(1);
        executeNetTask(task);
    }

    /**
     * Tags the task with 100004 so that onNetResult updates the news badge from the reply.
     */
    public void queryMessage() {
        GetHotNewsInfoTask task = new GetHotNewsInfoTask();
        task.setId(100004);
        task.setActivity(this);
        task.setLoadingType(0);
        executeNetTask(task);
    }

    /**
     * Header fields are set only when non-empty, so a blank value keeps the text already on
     * screen.
     */
    public void parseData(HomeBean obj) {
        if (obj.getData() != null) {
            HomeBean.CollegeHomeVO data = obj.getData();
            HomeBean.CollegeHomeVO.UserInfoVO user = data.getUser();
            if (user != null) {
                if (!TextUtils.isEmpty(user.getUserName())) {
                    tvUserName.setText(user.getUserName());
                }
                if (!TextUtils.isEmpty(user.getCertificateNum())) {
                    tvCertificateNum.setText(user.getCertificateNum());
                }
                if (!TextUtils.isEmpty(user.getProfessionalNum())) {
                    tvProfessionalNum.setText(user.getProfessionalNum());
                }
                if (!TextUtils.isEmpty(user.getPhone())) {
                    // The phone value is shown wrapped in parentheses.
                    tvId.setText("(" + user.getPhone() + ")");
                }
                if (!TextUtils.isEmpty(user.getHeadUrl())) {
                    ImageLoaderUtil.getInstance().displayImage(this, user.getHeadUrl(), ivMyinfoIcon);
                }
            }

            // The full list is stored before it is cut to eight, so the arrow can later expand it.
            certificateList = data.getCertificateList();

            if (certificateList != null && certificateList.size() > 0) {
                mGridView.setVisibility(View.VISIBLE);
                // For example, eleven certificates show the first eight and the arrow; exactly
                // eight show all of them and hide the arrow.
                if (certificateList.size() > 8) {
                    List<HomeBean.CollegeHomeVO.CertificateVO> list = new ArrayList<>();
                    list.add(certificateList.get(0));
                    list.add(certificateList.get(1));
                    list.add(certificateList.get(2));
                    list.add(certificateList.get(3));
                    list.add(certificateList.get(4));
                    list.add(certificateList.get(5));
                    list.add(certificateList.get(6));
                    list.add(certificateList.get(7));
                    mMainGridAdapter.setData(list);

                    imgMore.setVisibility(View.VISIBLE);

                } else {
                    mMainGridAdapter.setData(certificateList);
                    imgMore.setVisibility(View.GONE);
                }
            } else {

                // The grid is hidden until a later load has certificates, and imgMore and the
                // adapter keep their previous state.
                mGridView.setVisibility(View.GONE);

            }
            // The empty view is hidden whenever data is present, even if the list has no
            // certificates; it appears only when getData() returns null.
            emView.setVisibility(View.GONE);
        } else {
            emView.setVisibility(View.VISIBLE);

        }

    }
}
