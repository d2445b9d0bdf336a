/*
 * Pairs a result object with the contract parameters for pay signing; both are plain fields with
 * getters and setters.
 */
package com.mivaro.mobile.user.accoutsecurity.bean;

public class PaySignData {
    private ReturnResult returnResult;
    private SignContractParamDto singContractParamDto;

    public ReturnResult getReturnResult() {
        return returnResult;
    }

    public SignContractParamDto getSingContractParamDto() {
        return singContractParamDto;
    }

    public void setReturnResult(ReturnResult returnResult) {
        this.returnResult = returnResult;
    }

    public void setSingContractParamDto(SignContractParamDto singContractParamDto) {
        this.singContractParamDto = singContractParamDto;
    }
    /**
     * Success is a primitive boolean, so it reads false until it is set to true.
     */
    private class ReturnResult {
        private boolean success;

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }
    }


}
