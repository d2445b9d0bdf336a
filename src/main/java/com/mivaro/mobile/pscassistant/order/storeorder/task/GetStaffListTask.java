/*
 * Fetches one page of store staff and turns the JSON reply into a PSCGetStaffListRetInfo holding
 * PSCStaffBean entries. The PSCGetStaffListParams given to the constructor feeds the form fields
 * built by getRequestBody and also the page number copied into the result, so it must describe the
 * page being requested. onNetResponse walks data, then dataList, then employeeList.
 * formatRoleNames uses the stored Context to turn each comma-separated role code into its
 * localized name. A non-success code gives a failed result carrying the server's msg, and a
 * transport error gives one carrying the error message.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.task;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.PSCGetStaffListParams;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.PSCGetStaffListRetInfo;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.PSCStaffBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetStaffListTask extends PSCSuningJsonTask {
    /**
     * Used only by formatRoleNames to read the role name string resources.
     */
    private Context context;
    /**
     * Read when the body is built and again when the reply is parsed, so it must stay non-null for
     * the whole request.
     */
    private PSCGetStaffListParams params;

    public GetStaffListTask(Context context, PSCGetStaffListParams params) {

        this.params = params;
        this.context = context;
    }

    @Override
    public String getUrl() {
        // The endpoint sits under the boss base URL, while the order tasks in this package use the
        // lsy base URL.
        return SuningUrl.MST_LSY_BOSS_URL + "employee/getEmployeeList.tk";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The transport error's message becomes the failure text shown to the caller.
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        // Only the success code leads to parsing; any other code returns a failure with msg, which
        // is empty when absent.
        if (TextUtils.equals(jsonObject.optString("code"), "000000")) {
            JSONObject jsonObject1 = jsonObject.optJSONObject("data");
            if (jsonObject1 != null) {
                PSCGetStaffListRetInfo mStaffRetInfo = new PSCGetStaffListRetInfo();
                // optInt gives 0 for a missing or non-numeric totalCount, and negative values stay
                // at 0 here, so only a positive count reaches the list parsing.
                int totalCount = 0;
                if (jsonObject1.optInt("totalCount") > 0) {
                    totalCount = jsonObject1.optInt("totalCount");
                }
                // Page count and page number are set before the count check, so a reply with
                // totalCount 0 still succeeds with this info and a staff list that was never set.
                mStaffRetInfo.setTotalPageCount(jsonObject1.optInt("totalPageCount"));
                mStaffRetInfo.setPageNum(params.getPageNum());
                if (totalCount > 0) {
                    JSONObject jsonObject2 = jsonObject1.optJSONObject("dataList");
                    if (jsonObject2 != null) {
                        JSONArray mJsonArray = jsonObject2.optJSONArray("employeeList");
                        // A missing employeeList array leaves the staff list unset, but the info
                        // is still returned as success.
                        if (mJsonArray != null) {
                            List<PSCStaffBean> mStaffs = new ArrayList<>();
                            for (int i = 0; i < mJsonArray.length(); i++) {
                                JSONObject item = mJsonArray.optJSONObject(i);
                                // Entries that are not objects are skipped, so the list can be
                                // shorter than the array.
                                if (item != null) {
                                    PSCStaffBean staff = new PSCStaffBean();
                                    String roleCode = item.optString("role");
                                    staff.setRoleCode(roleCode);
                                    // The raw code is kept next to its display form. For example,
                                    // "1,3" becomes the manager name and the cashier name joined
                                    // by a comma.
                                    staff.setRole(formatRoleNames(roleCode));
                                    // The showFlag value is stored as the gross profit field, and
                                    // optInt gives 0 when it is absent.
                                    staff.setGrossProfit(item.optInt("showFlag"));
                                    staff.setId(item.optString("empCustNo"));
                                    staff.setName(item.optString("employeeName"));
                                    staff.setAccount(item.optString("mobile"));
                                    staff.setStoreCode(item.optString("storeCode"));
                                    staff.setShop(item.optString("storeName"));
                                    staff.setStoreCodes(item.optString("storeCodes"));
                                    staff.setStoreNames(item.optString("storeNames"));
                                    mStaffs.add(staff);
                                }
                            }
                            mStaffRetInfo.setStaffList(mStaffs);
                        }
                    } else {
                        // When the count is positive but dataList is missing, the result is
                        // success with a null payload rather than the partly filled info.
                        return new BasicNetResult(true, null);
                    }
                }
                return new BasicNetResult(true, mStaffRetInfo);
            }
            // A success code with no data object is still reported as success, with a null
            // payload.
            return new BasicNetResult(true, null);
        } else {
            return new BasicNetResult(jsonObject.optString("msg"));
        }
    }

    /**
     * Maps each code from 1 to 5 to its string resource and joins the names. Codes outside 1..5
     * are dropped. A comma goes only before a recognised code that follows an earlier name. So
     * "2,9,4" gives the assistant and keeper names separated by one comma, "9" gives an empty
     * string, and null gives an empty string.
     */
    private String formatRoleNames(String roleCode) {
        String roleNames = "";
        if (roleCode != null) {
            String[] roles = roleCode.split(",");
            // split drops trailing empty strings, so an input made only of commas yields an empty
            // array and an empty result.
            if (roles.length > 0) { // 分割后格式正确
                for (String role : roles) {
                    if (!TextUtils.isEmpty(roleNames) && role.matches("[1-5]")) { // 拼接时出现“,”间隔符
                        roleNames += ",";
                    }
                    if (role.equals(String.valueOf(1))) {
                        roleNames += context.getResources().getString(R.string.pos_order_staff_role_manager);
                    } else if (role.equals(String.valueOf(2))) {
                        roleNames += context.getResources().getString(R.string.pos_order_staff_role_assistant);
                    } else if (role.equals(String.valueOf(3))) {
                        roleNames += context.getResources().getString(R.string.pos_order_staff_role_cashier);
                    } else if (role.equals(String.valueOf(4))) {
                        roleNames += context.getResources().getString(R.string.pos_order_staff_role_keeper);
                    } else if (role.equals(String.valueOf(5))) {
                        roleNames += context.getResources().getString(R.string.pos_order_staff_role_buyer);
                    }
                }
            }
        }
        return roleNames;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("storeCode", params.getStoreCode()));
        list.add(new BasicNameValuePair("roleCode", params.getRoleCode()));
        list.add(new BasicNameValuePair("param", params.getParam()));
        // Page number and size are sent as decimal strings; the other three fields are passed
        // through unchanged.
        list.add(new BasicNameValuePair("pageNum", String.valueOf(params.getPageNum())));
        list.add(new BasicNameValuePair("pageSize", String.valueOf(params.getPageSize())));
        return list;
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
