/*
 * Groups moveNum with an out repository and an in repository, all as strings, for one transfer. It
 * is a plain holder that is not Parcelable, so unlike the other beans here it cannot be put into
 * an Intent or Bundle as a Parcelable. toString prints the three fields for logging.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.bean;

public class GSTransferInfoBean {
    private String moveNum;

    private String outRepository;

    private String inRepository;

    public GSTransferInfoBean(String moveNum, String outRepository, String inRepository) {
        this.moveNum = moveNum;
        this.outRepository = outRepository;
        this.inRepository = inRepository;
    }

    public String getInRepository() {
        return inRepository;
    }

    public String getMoveNum() {
        return moveNum;
    }

    public String getOutRepository() {
        return outRepository;
    }

    public void setInRepository(String inRepository) {
        this.inRepository = inRepository;
    }

    public void setMoveNum(String moveNum) {
        this.moveNum = moveNum;
    }

    public void setOutRepository(String outRepository) {
        this.outRepository = outRepository;
    }

    @Override
    public String toString() {
        // The printed label is TransferInfoBean, without the GS prefix, and null fields appear as
        // null.
        return "TransferInfoBean{" +
                "moveNum='" + moveNum + '\'' +
                ", outRepository='" + outRepository + '\'' +
                ", inRepository='" + inRepository + '\'' +
                '}';
    }
}
