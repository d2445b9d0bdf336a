package com.jaltatia.smbcloudbizcommon.input;

/** Validates the text of a {@link TPCommonEditText}. */
public interface TPEditTextValidator {

    SanityCheckResult validate(TPCommonEditText editText, String value);

    /**
     * Result of a check: errorCode 0 (or positive for password strength levels) when the value is
     * acceptable, a negative INPUT_EC_* code otherwise, with the text to show.
     */
    class SanityCheckResult {
        public int errorCode;
        public String errorMsg;

        public SanityCheckResult() {
            this(0, "");
        }

        public SanityCheckResult(int errorCode, String errorMsg) {
            this.errorCode = errorCode;
            this.errorMsg = errorMsg;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        public String getErrorMsg() {
            return errorMsg;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }

        @Override
        public String toString() {
            return "SanityCheckResult{" + errorCode + ", " + errorMsg + "}";
        }
    }
}
