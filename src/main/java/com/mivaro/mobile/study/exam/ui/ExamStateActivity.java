/*
 * Shows one exam's details and the user's attempt history, and refetches them from the presenter
 * on every resume. initData reads the intent extras, builds the request parameters and hands them
 * to the presenter. getExamInfoSuccess switches between a pre-exam layout with a start button and
 * a result layout with records and a pass or fail badge, while getExamInfoFailed shows a retry
 * view. Tapping start or restart opens the exam web page. When the user comes back, onResume
 * reloads the data, and a congratulation popup may then appear once.
 */
package com.mivaro.mobile.study.exam.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.SuningIntent;
import com.mivaro.mobile.study.common.bean.BaseRespBean;
import com.mivaro.mobile.study.common.custom.view.EmptyView;
import com.mivaro.mobile.study.common.custom.view.ListViewForScrollView;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.CommonUtil;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.exam.adapter.ExamResultAdapter;
import com.mivaro.mobile.study.exam.bean.ExamData;
import com.mivaro.mobile.study.exam.bean.ExamlRecord;
import com.mivaro.mobile.study.exam.presenter.ExamStatePresenter;
import com.mivaro.mobile.study.exam.view.ExamStateView;
import com.mivaro.mobile.study.personal.model.DiplomaBean;
import com.mivaro.mobile.study.personal.view.CongratulatePopWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试记录页面
 */

public class ExamStateActivity extends SuningActivity<ExamStatePresenter, ExamStateView> implements View.OnClickListener, ExamStateView {

	private TextView examName;
	private ImageView line;
	private TextView personNum;
	private ImageView result;
	private TextView examInfoOne;
	private ListViewForScrollView listView;
	private ExamResultAdapter mAdapter;
	private RelativeLayout recordHeader;
	private TextView examInfoTwo;
	private TextView examInfoThree;
	private TextView start;
	private TextView restart;
	private String schemaCode;
	private String taskId;
	private List<ExamlRecord> records = new ArrayList<>();
	/**
	 * Starts from the intent and is overwritten by non-empty server values. It is used in both the
	 * exam URL and the credential URL.
	 */
	private String professionalId;
	private String levelId;
	/**
	 * Set only by a start or restart tap, so the popup can appear only after the user took the
	 * exam from this screen.
	 */
	private boolean startExam;
	/**
	 * Keeps the congratulation popup to at most one showing per activity instance.
	 */
	private boolean hasShowPop;
	private EmptyView emptyView;

	/**
	 * Runs from onResume and from the empty-view retry, so the screen refetches every time it
	 * becomes visible again.
	 */
	private void initData() {
		schemaCode = getIntent().getStringExtra("schemaCode");
		taskId = getIntent().getStringExtra("task_id");
		if (taskId == null) {
			// Defaulted to empty because string concatenation would otherwise put the text "null"
			// into the exam URL.
			taskId = "";
		}
		List<NameValuePair> params = new ArrayList<>();
		params.add(new BasicNameValuePair("schemaCode", schemaCode));
		professionalId = getIntent().getStringExtra("professionId");
		if (TextUtils.isEmpty(professionalId)) {
			professionalId = "";
		}
		levelId = getIntent().getStringExtra("levelId");
		// levelId is sent only when non-empty, and it is not defaulted, unlike taskId and
		// professionalId.
		if (GeneralUtils.isNotNullOrZeroLenght(levelId)) {
			params.add(new BasicNameValuePair("levelId", levelId));
		}
		presenter.getExamInfo(params);
	}


	private void initView() {
		examName = (TextView) findViewById(R.id.tv_exam_name);
		line = (ImageView) findViewById(R.id.iv_line);
		personNum = (TextView) findViewById(R.id.tv_num);
		result = (ImageView) findViewById(R.id.exam_state);
		recordHeader = (RelativeLayout) findViewById(R.id.rl_exam_detail_header);
		examInfoOne = (TextView) findViewById(R.id.tv_exam_info_one);
		listView = (ListViewForScrollView) findViewById(R.id.lv_exam_result);
		// The adapter holds this same list object. getExamInfoSuccess therefore clears and refills
		// it in place rather than replacing the field.
		mAdapter = new ExamResultAdapter(this, records);
		listView.setAdapter(mAdapter);
		examInfoTwo = (TextView) findViewById(R.id.tv_exam_info_two);
		examInfoThree = (TextView) findViewById(R.id.tv_exam_info_three);
		start = (TextView) findViewById(R.id.tv_start);
		start.setOnClickListener(this);
		restart = (TextView) findViewById(R.id.tv_restart);
		restart.setOnClickListener(this);
		emptyView = ((EmptyView) findViewById(R.id.em_view));
		emptyView.setOnLoadRetryListener(new EmptyView.OnLoadRetryListener() {
			@Override
			public void onLoadRetry() {
				// The view is hidden before the retry, and a new failure shows it again.
				emptyView.setVisibility(View.GONE);
				initData();
			}
		});

	}

	@Override
	public void getExamInfoFailed(BaseRespBean bean) {
		// Only the retry view is shown here, and any content already drawn stays in place.
		emptyView.setVisibility(View.VISIBLE);
	}

	@Override
	public void getExamInfoSuccess(ExamData data) {
		examName.setText(data.getPaperName());
		// Server values replace the intent values only when they are non-empty.
		if (GeneralUtils.isNotNullOrZeroLenght(data.getProfessionId())) {
			professionalId = data.getProfessionId();
		}
		if (GeneralUtils.isNotNullOrZeroLenght(data.getLevelId())) {
			levelId = data.getLevelId();
		}
		personNum.setText(getString(R.string.exam_info_4, data.getPassNumber()));
		String examStatus = data.getExamStatus();
		// Status "0" gets the pre-exam layout, and every other status gets the result layout.
		if ("0".equals(examStatus)) {
			line.setVisibility(View.GONE);
			examInfoOne.setVisibility(View.GONE);
			result.setVisibility(View.GONE);
			recordHeader.setVisibility(View.GONE);
			listView.setVisibility(View.GONE);
			restart.setVisibility(View.GONE);
			examInfoTwo.setVisibility(View.VISIBLE);
			examInfoThree.setVisibility(View.VISIBLE);
			start.setVisibility(View.VISIBLE);
			examInfoTwo.setText(getString(R.string.exam_info_2, data.getProblemNum(), data.getTotalScore(), data.getPassScore()));
			examInfoThree.setText(getString(R.string.exam_info_3, data.getExamMinuteNum()));
		} else {
			line.setVisibility(View.VISIBLE);
			examInfoTwo.setVisibility(View.GONE);
			examInfoThree.setVisibility(View.GONE);
			start.setVisibility(View.GONE);
			examInfoOne.setVisibility(View.VISIBLE);
			result.setVisibility(View.VISIBLE);
			recordHeader.setVisibility(View.VISIBLE);
			listView.setVisibility(View.VISIBLE);
			// Rows are replaced only when the reply has records. An empty or missing list leaves
			// the earlier rows on screen.
			if (GeneralUtils.isNotNullOrZeroSize(data.getExamRecordList())) {
				records.clear();
				records.addAll(data.getExamRecordList());
				mAdapter.notifyDataSetChanged();
			}
			examInfoOne.setText(getString(R.string.exam_info_1, data.getProblemNum(), data.getTotalScore(), data.getPassScore(), data.getExamMinuteNum()));

			// Status "2" shows the pass badge and hides restart, while "3" shows the fail badge
			// and restart. Any other status leaves the badge and restart as they were.
			if ("2".equals(examStatus)) {
				restart.setVisibility(View.GONE);
				result.setImageResource(R.mipmap.lsystudy_exam_pass);
				// For example, the user taps start, passes on the web page and returns; onResume
				// refetches, status "2" with passStatus "0" shows the popup, and later resumes
				// skip it because hasShowPop is now true.
				if ("0".equals(data.getPassStatus()) && startExam && !hasShowPop) {
					hasShowPop = true;
					DiplomaBean bean1 = new DiplomaBean();
					bean1.setRemark(data.getLevelName());
					bean1.setLevelImgUrl(data.getCertificateImgUrl());
					CongratulatePopWindow popupWindow = new CongratulatePopWindow(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, bean1, this);
					popupWindow.setOutsideTouchable(false);
					// The credential link uses the ids that may just have been updated from this
					// reply.
					popupWindow.setUrl(SuningUrl.BASE_URL_LSY_STUDY_EXAM + "lscollege/credentials/credentials.html?specialtyId=" + professionalId + "&specialtyLevelId="
							+ levelId);
					popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
				}

			} else if ("3".equals(examStatus)) {
				restart.setVisibility(View.VISIBLE);
				result.setImageResource(R.mipmap.lsystudy_exam_failed);
			}
		}
	}

	@Override
	public void noData() {

	}

	@Override
	public void loadError() {

	}


	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.tv_start || id == R.id.tv_restart) {
			StatisticsToolsUtil.setClickEvent("开始考试","1750102");
			startExam = true;
			SuningIntent suningIntent = new SuningIntent(this);
			// The first-use flag goes into the URL before putFirstSp stores false, so this request
			// carries the value held before the tap.
			suningIntent.toWebview(SuningUrl.BASE_URL_LSY_STUDY_EXAM + "lscollege/kaoshi/index.html?schemaCode=" + schemaCode + "&taskCode=" + taskId
							+ "&professionId=" + professionalId + "&isFirst=" + CommonUtil.getFirstSp(this) + "#/"
					, true, "");
			CommonUtil.putFirstSp(false, this);
			StatisticsToolsUtil.setClickEvent(StudyStsCfg.EXAM_DETAIL_DO);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the views are set up here. Data loading waits for onResume, which runs after
		// onCreate, so every field exists before a callback uses it.
		setContentView(R.layout.lsystudy_activity_exam_result, true);
		setHeaderTitle("考试");
		setSatelliteMenuVisible(false);
		initView();
	}

	@Override
	public ExamStatePresenter createPresenter() {
		return new ExamStatePresenter(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// These back events are logged on every destruction, not only when the back button is
		// pressed.
		StatisticsToolsUtil.setClickEvent("返回","1750101");
		StatisticsToolsUtil.setClickEvent(StudyStsCfg.EXAM_DETAIL_BACK);
	}
	@Override
	public void onResume() {
		super.onResume();
		// Reloading here refreshes the status and records after the user returns from the exam web
		// page.
		initData();
	}


	@Override
	public String getStatisticsTitle() {
		return "pageid:lsxy020" + "_" + "pgcate:10009" + "_" +
				"pgtitle:考试详情" + "_" + "lsyshopid";
	}
}
