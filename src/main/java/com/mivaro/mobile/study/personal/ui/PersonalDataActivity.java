/*
 * Screen for completing a learning profile: name, years of work, gender, birthday, diploma and
 * chosen professional lessons. On creation it asks the presenter for the stored profile, and the
 * answer comes back through majorSuccess, which fills the fields and lesson grid, or majorFail,
 * which shows a retry view. The diploma list is fetched on the first tap, cached in schoolList,
 * and canSchool records whether another fetch is still needed. Each edit re-runs enableSave, which
 * rebuilds the professionals string and enables saving only when every part is filled in. onSave
 * then packs everything into a MemberInfoRequest for the presenter, and commitSuccess closes the
 * screen with result 1.
 */
package com.mivaro.mobile.study.personal.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.common.custom.view.EmptyView;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.personal.adapter.LessonAdapter;
import com.mivaro.mobile.study.personal.model.MajorResult;
import com.mivaro.mobile.study.personal.model.MemberInfoRequest;
import com.mivaro.mobile.study.personal.model.SchoolResult;
import com.mivaro.mobile.study.personal.presenter.PersonalDataPresenter;
import com.mivaro.mobile.study.personal.view.CustomGridView;
import com.mivaro.mobile.study.personal.view.PersonalDataView;
import com.mivaro.mobile.study.personal.view.SetBirthdayDialog;
import com.mivaro.mobile.study.personal.view.SetDiplomaDialog;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.custom.DelImgView;

import java.util.ArrayList;
import java.util.List;

public class PersonalDataActivity extends SuningActivity<PersonalDataPresenter, PersonalDataView> implements TextWatcher, View.OnClickListener, PersonalDataView, RadioGroup.OnCheckedChangeListener {
    private Context mContext;
    private EditText etName;
    private DelImgView ivDelName;
    private EditText etWorkYear;
    private DelImgView ivDelWorkYear;
    private RadioGroup rgSex;
    private CustomGridView gvLesson;
    private TextView tvBirthday, tvDiploma, tvSave;
    /**
     * Starts true and changes only in onCheckedChanged. onSave sends "F" when it is true and "M"
     * when it is false.
     */
    private boolean isMan = true;
    private LessonAdapter lessonAdapter;
    /**
     * Birthday as "year-MM-dd", for example "1990-05-07". It is empty until the dialog or the
     * server sets it, and onClick splits it to preselect the dialog.
     */
    private String birthdayTemp = "";
    private EmptyView emptyView;
    /**
     * Index into schoolList that the diploma dialog opens on. It keeps the last chosen or
     * name-matched index.
     */
    private int diplomaPosition = 0;
    private RadioButton rbMan, rbWoman;
    /**
     * Filled only by schoolSuccess. This same list instance is passed to SetDiplomaDialog.
     */
    private List<SchoolResult.DataBean> schoolList = new ArrayList<>();
    // whether the diploma list still has to be requested
    private boolean canSchool = true;
    /**
     * diplomaCode is what gets sent to the server; diplomaStr is the shown name and is used to
     * find the dialog's start index.
     */
    private String diplomaCode, diplomaStr;
    /**
     * Comma-joined ids of the selected lessons. enableSave recomputes it and onSave reads it.
     */
    private String professionals;
    MemberInfoRequest memberInfoRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The layout must be set before init, because init looks up every view by id.
        setContentView(R.layout.lsystudy_activity_personal_data, true);
        initTitle();
        init();
    }

    private void initTitle() {
        setHeaderTitle("完善学习档案");
        setHeaderBackVisible(false);
        setSatelliteMenuVisible(false);
    }

    private void init() {
        etName = (EditText) findViewById(R.id.et_name);
        ivDelName = (DelImgView) findViewById(R.id.img_delete);
        etWorkYear = (EditText) findViewById(R.id.et_work_year);
        ivDelWorkYear = (DelImgView) findViewById(R.id.img_delete_year);
        rgSex = (RadioGroup) findViewById(R.id.rg_sex);
        rbMan = (RadioButton) findViewById(R.id.rb_man);
        rbWoman = (RadioButton) findViewById(R.id.rb_woman);
        rgSex.setOnCheckedChangeListener(this);
        gvLesson = (CustomGridView) findViewById(R.id.gv_lesson);
        lessonAdapter = new LessonAdapter(mContext);
        gvLesson.setAdapter(lessonAdapter);
        tvBirthday = (TextView) findViewById(R.id.tv_birthday);
        tvDiploma = (TextView) findViewById(R.id.tv_diploma);
        tvSave = (TextView) findViewById(R.id.tv_save);
        etName.addTextChangedListener(this);
        ivDelName.setOperEditText(etName);
        ivDelWorkYear.setOperEditText(etWorkYear);
        etWorkYear.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Drops a leading zero from input longer than one character, so "05" becomes "5"
                // while a lone "0" stays. The replace fires this watcher again, which removes
                // repeated zeros one at a time. This watcher then re-evaluates the save button.
                if (s.toString().length() > 1) {
                    if (text.startsWith("0")) {
                        s.replace(0, 1, "");
                    }
                }
                enableSave();
            }
        });
        tvDiploma.setOnClickListener(this);
        tvBirthday.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        emptyView = (EmptyView) findViewById(R.id.em_view);
        emptyView.setOnLoadRetryListener(new EmptyView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry() {
                // Hides the retry view before asking again; majorFail makes it visible once more
                // if the reload fails.
                emptyView.setVisibility(View.GONE);
                presenter.getPersonalInfo();
            }
        });
        // First profile load. The reply arrives through majorSuccess or majorFail.
        presenter.getPersonalInfo();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_save) {
            onSave();
            StatisticsToolsUtil.setClickEvent("零售学院完善档案保存", "1810101");
        } else if (id == R.id.tv_birthday) {
            // All three stay zero when no birthday is stored or it cannot be parsed. "1990-05-07"
            // gives 1990, 5 and 7, while a string without three parts, or with a non-numeric part,
            // leaves all three at zero.
            int year = 0, month = 0, day = 0;
            if (!(TextUtils.isEmpty(birthdayTemp))) {
                String[] date = birthdayTemp.split("-");
                if (date != null && date.length == 3) {
                    try {
                        year = Integer.parseInt(date[0]);
                        month = Integer.parseInt(date[1]);
                        day = Integer.parseInt(date[2]);
                    } catch (NumberFormatException e) {
                        year = 0;
                        month = 0;
                        day = 0;
                    }

                }
            }
            SetBirthdayDialog setBirthdayDialog = new SetBirthdayDialog(this, year, month, day);
            setBirthdayDialog.setOnBirthDayFixedListener(new SetBirthdayDialog.OnBirthDayFixedListener() {
                @Override
                public void onBirthDayFixed(int year, int month, int day) {
                    StringBuilder builder = new StringBuilder();
                    // Month and day are padded to two digits, so 1990, 5, 7 becomes "1990-05-07",
                    // the same form that is split above.
                    builder.append(year + "-");
                    if (month < 10) {
                        builder.append("0" + month);
                    } else {
                        builder.append(month);
                    }
                    builder.append("-");
                    if (day < 10) {
                        builder.append("0" + day);
                    } else {
                        builder.append(day);
                    }
                    birthdayTemp = builder.toString();
                    tvBirthday.setText(birthdayTemp);
                    tvBirthday.setTextColor(getResources().getColor(R.color.pub_color_333333));
                    enableSave();
                }
            });
            setBirthdayDialog.show();
        } else if (id == R.id.tv_diploma) {
            // If the list is cached, open the dialog at once. Otherwise, while a fetch is still
            // allowed, request the list, and schoolSuccess opens the dialog when it arrives.
            if (GeneralUtils.isNotNullOrZeroSize(schoolList)) {
                showDiplomaDialog();
            } else if (canSchool) {
                presenter.getDiplomaInfo();
            }else {
                showDiplomaDialog();
            }
        }
    }

    private void showDiplomaDialog() {
        // The start index is matched by name. If several entries share the name the last one wins,
        // and if none match the previous index is kept.
        if (!(TextUtils.isEmpty(diplomaStr)) && GeneralUtils.isNotNullOrZeroSize(schoolList)) {
            for (int i = 0; i < schoolList.size(); i++) {
                if (diplomaStr.equals(schoolList.get(i).getName())) {
                    diplomaPosition = i;
                }
            }
        }
        SetDiplomaDialog diplomaDialog = new SetDiplomaDialog(this, diplomaPosition, schoolList);
        diplomaDialog.setOnDiplomaFixedListener(new SetDiplomaDialog.OnDiplomaFixedListener() {
            @Override
            public void onDiploma(int position) {
                diplomaPosition = position;
                // An entry with an empty name only blanks the label and keeps the previous
                // diplomaCode and diplomaStr.
                if (schoolList.get(position) != null && !TextUtils.isEmpty(schoolList.get(position).getName())) {
                    diplomaCode = schoolList.get(position).getCode();
                    diplomaStr = schoolList.get(position).getName();
                    tvDiploma.setText(diplomaStr);
                } else {
                    tvDiploma.setText("");
                }
                tvDiploma.setTextColor(getResources().getColor(R.color.pub_color_333333));
                enableSave();
            }
        });
        diplomaDialog.show();
    }

    private void onSave() {
        memberInfoRequest = new MemberInfoRequest();
        memberInfoRequest.setUserName(etName.getText().toString().trim());
        if (isMan) {
            // The mapping must stay the same as in majorSuccess, where a stored "F" checks rbMan.
            memberInfoRequest.setGender("F");
        } else {
            memberInfoRequest.setGender("M");
        }
        // The birthday is read from the label, so it is whatever text is on display.
        memberInfoRequest.setBirthday(tvBirthday.getText().toString());
        memberInfoRequest.setEducation(diplomaCode);
        memberInfoRequest.setObtainAge(etWorkYear.getText().toString().trim());
        memberInfoRequest.setProfessionals(professionals);
        presenter.commitInfo(memberInfoRequest);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (rbMan.getId() == checkedId) {
            isMan = true;
        } else {
            isMan = false;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        enableSave();
    }


    public void enableSave() {
        // Recomputed on every check, so onSave always sends the lesson selection as it was at the
        // last edit.
        professionals = listToString(lessonAdapter.getDataBeanList());
        // Saving is enabled only when the trimmed name and work years are non-empty, neither the
        // birthday nor the diploma label still shows the prompt "请选择", and at least one lesson is
        // selected.
        if (!TextUtils.isEmpty(etName.getText().toString().trim()) && !TextUtils.isEmpty(etWorkYear.getText().toString().trim()) && !"请选择".equals(tvBirthday.getText().toString()) && !"请选择".equals(tvDiploma.getText().toString()) && !TextUtils.isEmpty(professionals)) {
            tvSave.setEnabled(true);
        } else {
            tvSave.setEnabled(false);
        }
    }
    /**
     * Joins the ids of the selected items with commas. If ids 3 and 8 are selected the result is
     * "3,8"; a null list, an empty list, or no selection gives "".
     */
    private static String listToString(List<MajorResult.DataBean.ProfessionalListBean> dataBeanList) {
        StringBuilder sb = new StringBuilder();
        if(GeneralUtils.isNotNullOrZeroSize(dataBeanList)){
            for (int i = 0; i < dataBeanList.size(); i++) {
                if (dataBeanList.get(i).isSelected()) {
                    sb.append(dataBeanList.get(i).getProfessionalId() + ",");
                }
            }
        }
        if(!TextUtils.isEmpty(sb.toString())){
            // Drops the trailing comma left by the loop.
            return sb.toString().substring(0, sb.toString().length() - 1);
        }else {
            return "";
        }

    }

    @Override
    public void majorSuccess(MajorResult majorResult) {
        // Nothing is filled in unless the professional list is non-empty; otherwise only the grid
        // is hidden.
        if (majorResult != null && majorResult.getData() != null && GeneralUtils.isNotNullOrZeroSize(majorResult.getData().getProfessionalList())) {
            gvLesson.setVisibility(View.VISIBLE);
            // Each server value overwrites a field only when it is non-empty. setText fires the
            // text watchers, so enableSave runs early, before the lessons are loaded; the
            // enableSave call after setData settles the final state.
            if(!TextUtils.isEmpty(majorResult.getData().getUserName())){
                etName.setText(majorResult.getData().getUserName());
            }
            if(!TextUtils.isEmpty(majorResult.getData().getObtainAge())){
                etWorkYear.setText(majorResult.getData().getObtainAge());
            }
            if(!TextUtils.isEmpty(majorResult.getData().getBirthday())) {
                birthdayTemp = majorResult.getData().getBirthday();
                tvBirthday.setText(birthdayTemp);
                tvBirthday.setTextColor(getResources().getColor(R.color.pub_color_333333));
            }
            MajorResult.DataBean.EducationBean educationBean = majorResult.getData().getEducation();
            if (educationBean != null && !TextUtils.isEmpty(educationBean.getCode()) && !TextUtils.isEmpty(educationBean.getName())) {
                diplomaStr = educationBean.getName();
                diplomaCode = educationBean.getCode();
                tvDiploma.setText(diplomaStr);
                tvDiploma.setTextColor(getResources().getColor(R.color.pub_color_333333));
            }
            if(!TextUtils.isEmpty(majorResult.getData().getGender())){
                // "F" checks rbMan and any other non-empty value checks rbWoman. Checking a button
                // fires onCheckedChanged, which keeps isMan in step.
                if("F".equals(majorResult.getData().getGender())){
                    rbMan.setChecked(true);
                }else {
                    rbWoman.setChecked(true);
                }
            }
            lessonAdapter.setData(majorResult.getData().getProfessionalList());
            enableSave();
        } else {
            gvLesson.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void majorFail() {
        // Shows the retry view, whose listener hides it again and reloads.
        emptyView.setVisibility(View.VISIBLE);
        gvLesson.setVisibility(View.GONE);
    }

    @Override
    public void commitSuccess() {
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
        // Result code 1 tells the calling screen that the profile was saved.
        setResult(1);
        finish();
    }

    @Override
    public void commitFil() {
        Toast.makeText(this, "保存失败，请稍候重试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void schoolSuccess(SchoolResult majorResult) {
        if (majorResult != null && GeneralUtils.isNotNullOrZeroSize(majorResult.getData())) {
            // After a non-empty list arrives, later taps reuse the cache. An empty reply leaves
            // canSchool true, so the next tap fetches again.
            canSchool = false;
            schoolList.clear();
            schoolList.addAll(majorResult.getData());
            showDiplomaDialog();
        } else {
            canSchool = true;
        }
    }

    @Override
    public void schoolFail() {
        // Keeps fetching allowed, so the next diploma tap tries the request again.
        canSchool = true;
        Toast.makeText(this, "学历获取失败，请重试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public PersonalDataPresenter createPresenter() {
        return new PersonalDataPresenter(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public String getStatisticsTitle() {
        return  "零售学院完善档案页_181";
    }
}
