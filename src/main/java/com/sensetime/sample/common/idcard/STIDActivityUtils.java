/*
 * Translates OCR SDK result codes into string resources for the overlay error message, and holds
 * two result-code constants named for missing permissions and camera errors.
 */
package com.sensetime.sample.common.idcard;

import com.sensetime.senseid.sdk.ocr.R;
import com.sensetime.senseid.sdk.ocr.common.type.ResultCode;

public class STIDActivityUtils {

    public static final int RESULT_CODE_NO_PERMISSIONS = 2;

    public static final int RESULT_CODE_CAMERA_ERROR = 3;

    /**
     * Package-private; STIDCardActivity calls it from onError and shows the returned resource on
     * the overlay.
     */
    static int getErrorMessageRes(ResultCode resultCode) {
        switch (resultCode) {
            case STID_E_LICENSE_FILE_NOT_FOUND:
                return R.string.st_it_license_file_not_found;
            case STID_E_LICENSE_INVALID:
                return R.string.st_it_license_invalid;
            case STID_E_LICENSE_EXPIRE:
                return R.string.st_id_license_expire;
            case STID_E_LICENSE_BUNDLE_ID_INVALID:
                return R.string.st_id_error_package_name;
            case STID_E_LICENSE_PLATFORM_NOT_SUPPORTED:
                return R.string.st_it_license_platform_not_support;
            case STID_E_LICENSE_VERSION_MISMATCH:
                return R.string.st_it_license_mismatch;
            case STID_E_API_KEY_INVALID:
                return R.string.st_it_error_api_key_secret;
            case STID_E_MODEL_FILE_NOT_FOUND:
                return R.string.st_it_model_not_found;
            case STID_E_MODEL_INVALID:
                return R.string.st_it_model_fail;
            case STID_E_MODEL_EXPIRE:
                return R.string.st_it_model_expire;
            case STID_E_INVALID_ARGUMENTS:
                return R.string.st_it_invalid_arguments;
            case STID_E_CAPABILITY_NOT_SUPPORTED:
                return R.string.st_it_capability_not_supported;
            case STID_E_TIMEOUT:
                return R.string.st_it_timeout;
            case STID_E_CALL_API_IN_WRONG_STATE:
                return R.string.st_it_error_wrong_state;
            case STID_E_SERVER_ACCESS:
                return R.string.st_it_error_server;
            // Detection and config-check failures share the generic unknown-source text with the
            // default branch.
            case STID_E_DETECT_FAIL:
            case STID_E_CHECK_CONFIG_FAIL:
                return R.string.st_it_source_unknown;
            // The server timeout maps to its own network timeout text, separate from the
            // STID_E_TIMEOUT text above.
            case STID_E_SERVER_TIMEOUT:
                return R.string.st_it_network_timeout;

            // Any code not listed falls back to the generic text; a null resultCode throws
            // NullPointerException at the switch instead.
            default:
                return R.string.st_it_source_unknown;
        }
    }
}
