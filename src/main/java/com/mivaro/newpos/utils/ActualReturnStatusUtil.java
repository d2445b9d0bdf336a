/*
 * Builds the rows of a return-approval timeline (ReturnStatus objects) from either a single-return
 * or a multi-return result, and decides which button or screen follows from the approval status
 * string. getList and getListMulti dispatch on that status: exactly "C" goes to the approved
 * builder, any status containing "A" to the approving builder, and every other status to the
 * refused builder. Each builder collects approver rows, orders them by approvalSeq from highest to
 * lowest with sort, and then appends the document maker's submission row through addLastBean or
 * addLastBeanMulti. getApprovalStatus and getUuidFromResult choose between the two result types
 * using the launching intent's "is_history" flag and then ActualReturnUtil's multi-return check.
 * goToWhere combines both values to open the next screen.
 */
package com.mivaro.newpos.utils;

import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.ActualReturnActivity;
import com.mivaro.newpos.activity.ActualReturnConfirmReceiveActivity;
import com.mivaro.newpos.entity.ActualReturnInfoResult;
import com.mivaro.newpos.entity.Employee;
import com.mivaro.newpos.entity.MultiReturnInfoResult;
import com.mivaro.newpos.view.ReturnStatusRecyclerview.ReturnStatus;
import com.mivaro.payment.PluginIntent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ActualReturnStatusUtil {
    /**
     * All members are static, and the private constructor prevents instances.
     */
    private ActualReturnStatusUtil() {
    }

    /**
     * Appends the maker's submission row after sorting, so it always ends up last and below every
     * approver row. It is the only row that carries returnReason. If any argument is null, nothing
     * is added.
     */
    private static void addLastBean(BaseActivity baseActivity, ActualReturnInfoResult actualReturnInfoResult,
        List<ReturnStatus> returnList) {
        if (baseActivity == null || actualReturnInfoResult == null || returnList == null) {
            return;
        }
        ReturnStatus returnStatus = new ReturnStatus();
        returnStatus.status = baseActivity.getString(R.string.already_commit);
        returnStatus.approverInfo = actualReturnInfoResult.documentMakerName + "(" + actualReturnInfoResult.documentMakerEmpNo + ")";
        returnStatus.date = actualReturnInfoResult.documentMakerSubTime;
        returnStatus.isCurrent = false;
        returnStatus.approvalSeq = "";
        returnStatus.returnReason = actualReturnInfoResult.reason;
        returnList.add(returnStatus);
    }

    /**
     * Same row as addLastBean, but read from a MultiReturnInfoResult; the two must be kept in
     * step.
     */
    private static void addLastBeanMulti(BaseActivity baseActivity, MultiReturnInfoResult actualReturnInfoResult,
        List<ReturnStatus> returnList) {
        if (baseActivity == null || actualReturnInfoResult == null || returnList == null) {
            return;
        }
        ReturnStatus returnStatus = new ReturnStatus();
        returnStatus.status = baseActivity.getString(R.string.already_commit);
        returnStatus.approverInfo = actualReturnInfoResult.documentMakerName + "(" + actualReturnInfoResult.documentMakerEmpNo + ")";
        returnStatus.date = actualReturnInfoResult.documentMakerSubTime;
        returnStatus.isCurrent = false;
        returnStatus.approvalSeq = "";
        returnStatus.returnReason = actualReturnInfoResult.reason;
        returnList.add(returnStatus);
    }

    //审核状态
    public static String getApprovalStatus(BaseActivity baseActivity, MultiReturnInfoResult multiReturnInfoResult,
        ActualReturnInfoResult actualReturnInfoResult) {
        // The history flag is checked before the multi-return flag, so a history screen always
        // reads the single result. Returns "" when the chosen result is null.
        String approvalStatus = "";
        if (isHistory(baseActivity)) {
            if (actualReturnInfoResult != null) {
                approvalStatus = actualReturnInfoResult.approvalStatus;
            }
        } else if (ActualReturnUtil.getInstance().isMultiReturn(baseActivity)) {
            if (multiReturnInfoResult != null) {
                approvalStatus = multiReturnInfoResult.approvalStatus;
            }
        } else {
            if (actualReturnInfoResult != null) {
                approvalStatus = actualReturnInfoResult.approvalStatus;
            }
        }
        return approvalStatus;
    }

    /**
     * Used for status "C". Only approvers whose approvalResult is "0" get a row. The list ends up
     * as: current row (return_ensure_ing) at index 0, approved rows from highest approvalSeq down,
     * then the maker's commit row. For example, approved seqs 1 and 2 give [ensure, 2, 1, commit].
     * Returns null when there is no approvalNews.
     */
    public static List<ReturnStatus> getApprovedList(BaseActivity baseActivity, ActualReturnInfoResult actualReturnInfoResult) {
        if (baseActivity == null || actualReturnInfoResult == null || actualReturnInfoResult.approvalNews == null
            || actualReturnInfoResult.approvalNews.size() == 0) {
            return null;
        }

        List<ReturnStatus> returnList = new ArrayList<ReturnStatus>();
        for (Employee employee : actualReturnInfoResult.approvalNews) {
            if (employee == null) {
                continue;
            }
            // Approvers with any other result, or none, are left out of this list.
            if (TextUtils.equals("0", employee.approvalResult)) {
                ReturnStatus returnStatus = new ReturnStatus();
                returnStatus.status = baseActivity.getString(R.string.already_approve);
                returnStatus.approverInfo = employee.approverName + "(" + employee.approverEmpNo + ")";
                returnStatus.date = employee.approvalTime;
                returnStatus.isCurrent = false;
                returnStatus.approvalSeq = employee.approvalSeq;
                returnList.add(returnStatus);
            }
        }
        // sort parses each approvalSeq as an int. A null or non-numeric seq makes it throw, and
        // this method does not catch that.
        sort(returnList);
        ReturnStatus returnStatus = new ReturnStatus();
        returnStatus.status = baseActivity.getString(R.string.return_ensure_ing);
        returnStatus.approverInfo = actualReturnInfoResult.documentMakerName + "(" + actualReturnInfoResult.documentMakerEmpNo + ")";
        // After the descending sort the first row has the highest approvalSeq, so its approvalTime
        // is used here. If no approver has result "0", the date is "".
        returnStatus.date = returnList.isEmpty() ? "" : returnList.get(0).date;
        returnStatus.isCurrent = true;
        returnStatus.approvalSeq = "";
        // The current row is inserted only after sorting, because its approvalSeq "" cannot be
        // parsed by the comparator.
        returnList.add(0, returnStatus);

        // Added after sort for the same reason; this keeps the commit row at the end.
        addLastBean(baseActivity, actualReturnInfoResult, returnList);
        return returnList;
    }

    /**
     * Multi-return twin of getApprovedList, with the same row order and the same date rule for the
     * top row.
     */
    public static List<ReturnStatus> getApprovedListMulti(BaseActivity baseActivity, MultiReturnInfoResult actualReturnInfoResult) {
        if (baseActivity == null || actualReturnInfoResult == null || actualReturnInfoResult.approvalNews == null
            || actualReturnInfoResult.approvalNews.size() == 0) {
            return null;
        }

        List<ReturnStatus> returnList = new ArrayList<ReturnStatus>();
        for (Employee employee : actualReturnInfoResult.approvalNews) {
            if (employee == null) {
                continue;
            }
            if (TextUtils.equals("0", employee.approvalResult)) {
                ReturnStatus returnStatus = new ReturnStatus();
                returnStatus.status = baseActivity.getString(R.string.already_approve);
                returnStatus.approverInfo = employee.approverName + "(" + employee.approverEmpNo + ")";
                returnStatus.date = employee.approvalTime;
                returnStatus.isCurrent = false;
                returnStatus.approvalSeq = employee.approvalSeq;
                returnList.add(returnStatus);
            }
        }
        sort(returnList);
        ReturnStatus returnStatus = new ReturnStatus();
        returnStatus.status = baseActivity.getString(R.string.return_ensure_ing);
        returnStatus.approverInfo = actualReturnInfoResult.documentMakerName + "(" + actualReturnInfoResult.documentMakerEmpNo + ")";
        returnStatus.date = returnList.isEmpty() ? "" : returnList.get(0).date;
        returnStatus.isCurrent = true;
        returnStatus.approvalSeq = "";
        returnList.add(0, returnStatus);

        addLastBeanMulti(baseActivity, actualReturnInfoResult, returnList);
        return returnList;
    }

    /**
     * Returns "name(empNo)\n" when the approver's level is at or after currentLevel, or when the
     * approver approved ("0"). Otherwise it returns "", so earlier-level approvers who did not
     * approve are dropped from the text. For example, with currentLevel 2, seq 1 with result "1"
     * gives "" while seq 3 is included. The trailing newline lets several approvers on one level
     * be concatenated. A non-numeric seq is caught and also gives "".
     */
    public static String getApproverInfo(Employee data, int currentLevel) {
        if (data == null) {
            return "";
        }
        String approverInfo = "";
        try {
            int seq = Integer.parseInt(data.approvalSeq);
            if (seq >= currentLevel || TextUtils.equals("0", data.approvalResult)) {
                approverInfo = data.approverName + "(" + data.approverEmpNo + ")\n";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return approverInfo;
    }

    //审核中的List
    public static List<ReturnStatus> getApprovingList(BaseActivity baseActivity, ActualReturnInfoResult actualReturnInfoResult, String approvalStatus) {
        // Builds one row per distinct approvalSeq. hasLevelAdded finds an existing row for the
        // same level, and that approver's text is appended to it. For example, "A2" gives
        // currentLevel 2, and seqs 1, 2, 2, 3 become rows 3 (to_approve), 2 (approving, two
        // names), 1 (already_approve), then the commit row. Any exception, such as a null status,
        // a null employee or an unparsable seq, clears the list, so the caller gets an empty list
        // rather than null.
        if (baseActivity == null || actualReturnInfoResult == null || actualReturnInfoResult.approvalNews == null
            || actualReturnInfoResult.approvalNews.size() == 0) {
            return null;
        }
        List<ReturnStatus> returnList = new ArrayList<ReturnStatus>();
        try {
            // Every "A" is removed before parsing, so "A2" becomes 2. A status carrying other
            // letters fails to parse and falls into the catch.
            String stringNumber = approvalStatus.replace("A", "");
            int currentLevel = Integer.parseInt(stringNumber);
            for (Employee employee : actualReturnInfoResult.approvalNews) {
                ReturnStatus returnStatus = hasLevelAdded(returnList, employee);
                if (returnStatus == null) {
                    returnStatus = new ReturnStatus();
                    returnStatus.approvalSeq = employee.approvalSeq;
                    // The row's date comes from the first approver seen at that level; later
                    // approvers at the same level only add their names.
                    returnStatus.date = employee.approvalTime;
                    // Only rows whose level equals the parsed current level are marked current.
                    returnStatus.isCurrent = Integer.parseInt(returnStatus.approvalSeq) == currentLevel;
                    returnStatus.status = getStatusName(baseActivity, Integer.parseInt(employee.approvalSeq), currentLevel);
                    returnStatus.approverInfo = getApproverInfo(employee, currentLevel);
                    returnList.add(returnStatus);
                } else {
                    returnStatus.approverInfo += getApproverInfo(employee, currentLevel);
                }
            }
            sort(returnList);
            addLastBean(baseActivity, actualReturnInfoResult, returnList);
        } catch (Exception e) {
            e.printStackTrace();
            // Discards any rows built before the failure.
            returnList.clear();
        }
        return returnList;
    }

    //审核中的List
    public static List<ReturnStatus> getApprovingListMulti(BaseActivity baseActivity, MultiReturnInfoResult actualReturnInfoResult, String approvalStatus) {
        // Multi-return twin of getApprovingList, with the same grouping, parsing and
        // clear-on-failure behaviour.
        if (baseActivity == null || actualReturnInfoResult == null || actualReturnInfoResult.approvalNews == null
            || actualReturnInfoResult.approvalNews.size() == 0) {
            return null;
        }
        List<ReturnStatus> returnList = new ArrayList<ReturnStatus>();
        try {
            String stringNumber = approvalStatus.replace("A", "");
            int currentLevel = Integer.parseInt(stringNumber);
            for (Employee employee : actualReturnInfoResult.approvalNews) {
                ReturnStatus returnStatus = hasLevelAdded(returnList, employee);
                if (returnStatus == null) {
                    returnStatus = new ReturnStatus();
                    returnStatus.approvalSeq = employee.approvalSeq;
                    returnStatus.date = employee.approvalTime;
                    returnStatus.isCurrent = Integer.parseInt(returnStatus.approvalSeq) == currentLevel;
                    returnStatus.status = getStatusName(baseActivity, Integer.parseInt(employee.approvalSeq), currentLevel);
                    returnStatus.approverInfo = getApproverInfo(employee, currentLevel);
                    returnList.add(returnStatus);
                } else {
                    returnStatus.approverInfo += getApproverInfo(employee, currentLevel);
                }
            }
            sort(returnList);
            addLastBeanMulti(baseActivity, actualReturnInfoResult, returnList);
        } catch (Exception e) {
            e.printStackTrace();
            returnList.clear();
        }
        return returnList;
    }

    /**
     * Reads the date of the last row. For lists built here, that is the maker's commit row, i.e.
     * documentMakerSubTime. A null or empty list, including one cleared after a failure, gives "".
     */
    public static String getLastApproveOkDate(List<ReturnStatus> list) {
        String date = "";
        if (list != null && list.size() > 0) {
            ReturnStatus returnStatus = list.get(list.size() - 1);
            if (returnStatus != null) {
                date = returnStatus.date;
            }
        }
        return date;
    }

    /**
     * Returns null for a null activity, a null result or an empty status. "C" is matched exactly
     * before the "A" substring test. Any other status, including those containing "B", goes to
     * getRefusedList.
     */
    public static List<ReturnStatus> getList(BaseActivity baseActivity, ActualReturnInfoResult actualReturnInfoResult) {
        if (baseActivity == null || actualReturnInfoResult == null || TextUtils.isEmpty(actualReturnInfoResult.approvalStatus)) {
            return null;
        }
        if (TextUtils.equals(actualReturnInfoResult.approvalStatus, "C")) {
            return getApprovedList(baseActivity, actualReturnInfoResult);
        } else if (actualReturnInfoResult.approvalStatus.contains("A")) {
            return getApprovingList(baseActivity, actualReturnInfoResult, actualReturnInfoResult.approvalStatus);
        } else {
            return getRefusedList(baseActivity, actualReturnInfoResult);
        }
    }

    /**
     * Same dispatch as getList, applied to a MultiReturnInfoResult.
     */
    public static List<ReturnStatus> getListMulti(BaseActivity baseActivity, MultiReturnInfoResult multiReturnInfoResult) {
        if (baseActivity == null || multiReturnInfoResult == null || TextUtils.isEmpty(multiReturnInfoResult.approvalStatus)) {
            return null;
        }
        if (TextUtils.equals(multiReturnInfoResult.approvalStatus, "C")) {
            return getApprovedListMulti(baseActivity, multiReturnInfoResult);
        } else if (multiReturnInfoResult.approvalStatus.contains("A")) {
            return getApprovingListMulti(baseActivity, multiReturnInfoResult, multiReturnInfoResult.approvalStatus);
        } else {
            return getRefusedListMulti(baseActivity, multiReturnInfoResult);
        }
    }

    /**
     * Returns "" only when the activity is null. If the intent has no "orderItemId" extra,
     * getStringExtra yields null.
     */
    public static String getOrderItemId(BaseActivity baseActivity) {
        if (baseActivity == null) {
            return "";
        }
        Intent intent = baseActivity.getIntent();
        return intent.getStringExtra("orderItemId");
    }

    /**
     * Includes approvers with result "0" (already_approve) or "1" (refused). The top row uses
     * to_process, is marked current, and takes its date from a refusal. For example, seqs 1 "0"
     * and 2 "1" give [to_process dated at seq 2's time, 2 refused, 1 approved, commit]. With no
     * "1" entry, that date stays "".
     */
    public static List<ReturnStatus> getRefusedList(BaseActivity baseActivity, ActualReturnInfoResult actualReturnInfoResult) {
        if (baseActivity == null || actualReturnInfoResult == null || actualReturnInfoResult.approvalNews == null
            || actualReturnInfoResult.approvalNews.size() == 0) {
            return null;
        }
        List<ReturnStatus> returnList = new ArrayList<ReturnStatus>();
        String date = "";
        for (Employee employee : actualReturnInfoResult.approvalNews) {
            if (employee == null) {
                continue;
            }
            if (TextUtils.equals("0", employee.approvalResult) || TextUtils.equals("1", employee.approvalResult)) {
                ReturnStatus returnStatus = new ReturnStatus();
                returnStatus.status = baseActivity.getString(TextUtils.equals("0", employee.approvalResult) ? R.string.already_approve : R.string.refused);
                returnStatus.approverInfo = employee.approverName + "(" + employee.approverEmpNo + ")";
                returnStatus.date = employee.approvalTime;
                returnStatus.isCurrent = false;
                returnStatus.approvalSeq = employee.approvalSeq;
                returnList.add(returnStatus);
                if (TextUtils.equals("1", employee.approvalResult)) {
                    // With several refusals, the one appearing last in approvalNews sets the date,
                    // not the one with the highest seq.
                    date = employee.approvalTime;
                }
            }
        }
        sort(returnList);
        ReturnStatus returnStatus = new ReturnStatus();
        returnStatus.status = baseActivity.getString(R.string.to_process);
        returnStatus.approverInfo = actualReturnInfoResult.documentMakerName + "(" + actualReturnInfoResult.documentMakerEmpNo + ")";
        returnStatus.date = date;
        returnStatus.isCurrent = true;
        returnStatus.approvalSeq = "";
        returnList.add(0, returnStatus);

        addLastBean(baseActivity, actualReturnInfoResult, returnList);
        return returnList;
    }

    /**
     * Multi-return twin of getRefusedList, with the same filtering, date choice and row order.
     */
    public static List<ReturnStatus> getRefusedListMulti(BaseActivity baseActivity, MultiReturnInfoResult multiReturnInfoResult) {
        if (baseActivity == null || multiReturnInfoResult == null || multiReturnInfoResult.approvalNews == null
            || multiReturnInfoResult.approvalNews.size() == 0) {
            return null;
        }
        List<ReturnStatus> returnList = new ArrayList<ReturnStatus>();
        String date = "";
        for (Employee employee : multiReturnInfoResult.approvalNews) {
            if (employee == null) {
                continue;
            }
            if (TextUtils.equals("0", employee.approvalResult) || TextUtils.equals("1", employee.approvalResult)) {
                ReturnStatus returnStatus = new ReturnStatus();
                returnStatus.status = baseActivity.getString(TextUtils.equals("0", employee.approvalResult) ? R.string.already_approve : R.string.refused);
                returnStatus.approverInfo = employee.approverName + "(" + employee.approverEmpNo + ")";
                returnStatus.date = employee.approvalTime;
                returnStatus.isCurrent = false;
                returnStatus.approvalSeq = employee.approvalSeq;
                returnList.add(returnStatus);
                if (TextUtils.equals("1", employee.approvalResult)) {
                    date = employee.approvalTime;
                }
            }
        }
        sort(returnList);
        ReturnStatus returnStatus = new ReturnStatus();
        returnStatus.status = baseActivity.getString(R.string.to_process);
        returnStatus.approverInfo = multiReturnInfoResult.documentMakerName + "(" + multiReturnInfoResult.documentMakerEmpNo + ")";
        returnStatus.date = date;
        returnStatus.isCurrent = true;
        returnStatus.approvalSeq = "";
        returnList.add(0, returnStatus);

        addLastBeanMulti(baseActivity, multiReturnInfoResult, returnList);
        return returnList;
    }

    /**
     * Compares a row's level with the current level. For example, with currentLevel 2, seq 1 gives
     * already_approve, seq 2 gives approving and seq 3 gives to_approve. baseActivity must not be
     * null here.
     */
    public static String getStatusName(BaseActivity baseActivity, int approvalSeq, int currentLevel) {
        if (approvalSeq < currentLevel) {
            return baseActivity.getString(R.string.already_approve);
        } else if (approvalSeq == currentLevel) {
            return baseActivity.getString(R.string.approving);
        } else {
            return baseActivity.getString(R.string.to_approve);
        }
    }

    /**
     * Returns "" only for a null activity; a missing "uuid" extra yields null.
     */
    public static String getUuid(BaseActivity baseActivity) {
        if (baseActivity == null) {
            return "";
        }
        Intent intent = baseActivity.getIntent();
        return intent.getStringExtra("uuid");
    }

    /**
     * Uses the same selection order as getApprovalStatus, so goToWhere reads status and uuid from
     * the same result object.
     */
    public static String getUuidFromResult(BaseActivity baseActivity, MultiReturnInfoResult multiReturnInfoResult,
        ActualReturnInfoResult actualReturnInfoResult) {
        String uuid = "";
        if (isHistory(baseActivity)) {
            if (actualReturnInfoResult != null) {
                uuid = actualReturnInfoResult.uuid;
            }
        } else if (ActualReturnUtil.getInstance().isMultiReturn(baseActivity)) {
            if (multiReturnInfoResult != null) {
                uuid = multiReturnInfoResult.uuid;
            }
        } else {
            if (actualReturnInfoResult != null) {
                uuid = actualReturnInfoResult.uuid;
            }
        }
        return uuid;
    }

    /**
     * Status "C" opens the confirm-receive screen. A status containing "B" opens
     * ActualReturnActivity for resubmission and forwards the current intent's "ord" extra. Any
     * other non-empty status opens nothing but still finishes this activity. An empty status
     * returns without finishing it.
     */
    public static void goToWhere(BaseActivity baseActivity, MultiReturnInfoResult multiReturnInfoResult,
        ActualReturnInfoResult actualReturnInfoResult) {
        if (baseActivity == null) {
            return;
        }

        String approvalStatus = getApprovalStatus(baseActivity, multiReturnInfoResult, actualReturnInfoResult);
        String uuid = getUuidFromResult(baseActivity, multiReturnInfoResult, actualReturnInfoResult);
        if (TextUtils.isEmpty(approvalStatus)) {
            return;
        }

        if (TextUtils.equals(approvalStatus, "C")) {
            PluginIntent intent = new PluginIntent(baseActivity, ActualReturnConfirmReceiveActivity.class.getName());
            intent.putExtra("from", "confirm_receive_activity");
            intent.putExtra("uuid", uuid);
            baseActivity.openActivity(intent);
        } else if (approvalStatus.contains("B")) {
            PluginIntent intent = new PluginIntent(baseActivity, ActualReturnActivity.class.getName());
            intent.putExtra("from", "twice_activity");
            intent.putExtra("uuid", uuid);
            // The cast makes the generic getParcelableExtra result select putExtra's Parcelable
            // overload.
            intent.putExtra("ord", (Parcelable) baseActivity.getIntent().getParcelableExtra("ord"));
            baseActivity.openActivity(intent);
        }
        baseActivity.finish();
    }

    /**
     * Linear search for a row whose approvalSeq string equals the employee's. The match is
     * textual, so "02" and "2" count as different levels here, although sort would rank them
     * equally. With an empty list it returns null, so the first employee always gets a new row.
     */
    public static ReturnStatus hasLevelAdded(List<ReturnStatus> list, Employee o) {
        if (list == null || list.size() <= 0 || o == null) {
            return null;
        }
        for (ReturnStatus returnStatus : list) {
            if (returnStatus == null) {
                continue;
            }
            if (TextUtils.equals(returnStatus.approvalSeq, o.approvalSeq)) {
                return returnStatus;
            }
        }
        return null;
    }

    /**
     * Reads the "is_history" boolean extra, which defaults to false when absent.
     */
    public static boolean isHistory(BaseActivity baseActivity) {
        if (baseActivity == null) {
            return false;
        }
        Intent intent = baseActivity.getIntent();
        return intent.getBooleanExtra("is_history", false);
    }

    /**
     * Uses the same branches as goToWhere: "C" shows go_to_receive, a status containing "B" shows
     * go_to_recommit, and anything else hides the button. A null or empty status leaves the button
     * as it is.
     */
    public static void showBottomBtn(BaseActivity baseActivity, String status, TextView goToNextBtn) {
        if (baseActivity == null || goToNextBtn == null || TextUtils.isEmpty(status)) {
            return;
        }
        if (TextUtils.equals(status, "C")) {
            goToNextBtn.setVisibility(View.VISIBLE);
            goToNextBtn.setText(baseActivity.getString(R.string.go_to_receive));
        } else if (status.contains("B")) {
            goToNextBtn.setVisibility(View.VISIBLE);
            goToNextBtn.setText(baseActivity.getString(R.string.go_to_recommit));
        } else {
            goToNextBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Orders rows by approvalSeq parsed as an int, highest first; for example, seqs "1", "3", "2"
     * become 3, 2, 1. Any row whose seq cannot be parsed, such as the "" rows, makes the sort
     * throw, so such rows are only added afterwards.
     */
    private static void sort(List<ReturnStatus> returnList) {
        Collections.sort(returnList, new Comparator<ReturnStatus>() {
            @Override
            public int compare(ReturnStatus o1, ReturnStatus o2) {
                return Integer.parseInt(o2.approvalSeq) - Integer.parseInt(o1.approvalSeq);
            }
        });
    }
}
