/*
 * Models the reply to a delivery-slot change: BaseRespBean holds the common response fields, and
 * data holds the new scheduling options. WriteOffModifyInstallTime groups arrival and install
 * options, each with change and display flags, a label and a list of slot entries. It also has an
 * appointment date range and a verification sheet. The list and sheet element types are the nested
 * DeliveryInfo, InstallationInfo and VerificationSheetVO of WriteOffScheduleTimeResp, so these
 * parts share that class's shapes and code that reads one can read the other.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 修改配送时段
 */
public class WriteOffModifyInstallTimeResp extends BaseRespBean {

    /**
     * Null until setData is called, so callers check getData before reading any scheduling option.
     */
    private WriteOffModifyInstallTime data;

    public WriteOffModifyInstallTime getData() {
        return data;
    }

    public void setData(WriteOffModifyInstallTime data) {
        this.data = data;
    }

    public static class WriteOffModifyInstallTime{
        /**
         * The arrival and install groups each pair a change flag with a display flag. All of them
         * are strings, so the caller compares them to the expected code instead of reading a
         * boolean.
         */
        private String arriavalCanChange;
        private String arriavalDisplayFlag;
        private String arrivalTypeText;
        /**
         * Stored by reference and may be null. Its entries are
         * WriteOffScheduleTimeResp.DeliveryInfo objects, so a change to that nested class changes
         * what this list holds.
         */
        private List<WriteOffScheduleTimeResp.DeliveryInfo> deliveryInfoList;
        /**
         * earliestAppointmentDate and latestAppointmentDate are plain strings. Nothing here parses
         * them or checks that the earliest comes before the latest.
         */
        private String earliestAppointmentDate;
        private String installCanChange;
        private String installDisplayFlag;
        private String installTypeText;
        /**
         * Same handling as the delivery list: a reference to
         * WriteOffScheduleTimeResp.InstallationInfo entries, possibly null, never copied.
         */
        private List<WriteOffScheduleTimeResp.InstallationInfo> installationInfoList;
        private String latestAppointmentDate;
        private String logisText;
        /**
         * Another text flag with no helper to interpret it; the same holds for supportReservation
         * below.
         */
        private String needInstallServiceCanChooseFlag;
        private String supportReservation;
        /**
         * Reuses WriteOffScheduleTimeResp.VerificationSheetVO and stays null when not set.
         */
        private WriteOffScheduleTimeResp.VerificationSheetVO verificationSheetVO;

        public String getArriavalCanChange() {
            return arriavalCanChange;
        }

        public String getArriavalDisplayFlag() {
            return arriavalDisplayFlag;
        }

        public String getArrivalTypeText() {
            return arrivalTypeText;
        }

        public List<WriteOffScheduleTimeResp.DeliveryInfo> getDeliveryInfoList() {
            return deliveryInfoList;
        }

        public String getEarliestAppointmentDate() {
            return earliestAppointmentDate;
        }

        public String getInstallCanChange() {
            return installCanChange;
        }

        public String getInstallDisplayFlag() {
            return installDisplayFlag;
        }

        public String getInstallTypeText() {
            return installTypeText;
        }

        public List<WriteOffScheduleTimeResp.InstallationInfo> getInstallationInfoList() {
            return installationInfoList;
        }

        public String getLatestAppointmentDate() {
            return latestAppointmentDate;
        }

        public String getLogisText() {
            return logisText;
        }

        public String getNeedInstallServiceCanChooseFlag() {
            return needInstallServiceCanChooseFlag;
        }

        public String getSupportReservation() {
            return supportReservation;
        }

        public WriteOffScheduleTimeResp.VerificationSheetVO getVerificationSheetVO() {
            return verificationSheetVO;
        }

        public void setArriavalCanChange(String arriavalCanChange) {
            this.arriavalCanChange = arriavalCanChange;
        }

        public void setArriavalDisplayFlag(String arriavalDisplayFlag) {
            this.arriavalDisplayFlag = arriavalDisplayFlag;
        }

        public void setArrivalTypeText(String arrivalTypeText) {
            this.arrivalTypeText = arrivalTypeText;
        }

        /**
         * The list setters store the given reference, not a copy, so later edits to the caller's
         * list show through the matching getter.
         */
        public void setDeliveryInfoList(List<WriteOffScheduleTimeResp.DeliveryInfo> deliveryInfoList) {
            this.deliveryInfoList = deliveryInfoList;
        }

        public void setEarliestAppointmentDate(String earliestAppointmentDate) {
            this.earliestAppointmentDate = earliestAppointmentDate;
        }

        public void setInstallCanChange(String installCanChange) {
            this.installCanChange = installCanChange;
        }

        public void setInstallDisplayFlag(String installDisplayFlag) {
            this.installDisplayFlag = installDisplayFlag;
        }

        public void setInstallTypeText(String installTypeText) {
            this.installTypeText = installTypeText;
        }

        public void setInstallationInfoList(List<WriteOffScheduleTimeResp.InstallationInfo> installationInfoList) {
            this.installationInfoList = installationInfoList;
        }

        public void setLatestAppointmentDate(String latestAppointmentDate) {
            this.latestAppointmentDate = latestAppointmentDate;
        }

        public void setLogisText(String logisText) {
            this.logisText = logisText;
        }

        public void setNeedInstallServiceCanChooseFlag(String needInstallServiceCanChooseFlag) {
            this.needInstallServiceCanChooseFlag = needInstallServiceCanChooseFlag;
        }

        public void setSupportReservation(String supportReservation) {
            this.supportReservation = supportReservation;
        }

        public void setVerificationSheetVO(WriteOffScheduleTimeResp.VerificationSheetVO verificationSheetVO) {
            this.verificationSheetVO = verificationSheetVO;
        }
    }

}
