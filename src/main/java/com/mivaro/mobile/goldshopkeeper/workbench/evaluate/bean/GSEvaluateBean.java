/*
 * Holds an evaluation result as plain mutable objects: an outer code and msg wrap a DataBean,
 * which groups coupon statistics, lottery settings and store evaluation data, and the store part
 * nests a breakdown into eight categories. Nothing here computes or validates anything; each
 * getter returns whatever its setter last stored, and null before that. Every leaf value is a
 * String, so counts, amounts, rates and dates stay as text, and any arithmetic or comparison has
 * to parse them first. Nested objects are never created implicitly, so a caller walking down the
 * tree must check each level for null.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.evaluate.bean;

/**
 * The status fields sit beside the payload, so a caller can still read code and msg when data is
 * null.
 */
public class GSEvaluateBean {

    /**
     * Compare this against an expected code with String equality, not by number, because "0" and
     * "00" are different strings even though they parse to the same integer.
     */
    private String code;
    /**
     * Stays null until setData is called, so getData().getStoreInfo() throws a
     * NullPointerException on a wrapper that has no payload.
     */
    private DataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    /**
     * Returns the stored reference without copying it, so changes made through the returned
     * DataBean are seen by anyone else who holds this wrapper.
     */
    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * No check is made, so null or an empty string is stored as given.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * The three sections are set separately, so any one of them can be null while the others are
     * filled.
     */
    public static class DataBean {

        private CouponInfoBean couponInfo;
        private LotteryInfoBean lotteryInfo;
        private StoreInfoBean storeInfo;

        public CouponInfoBean getCouponInfo() {
            return couponInfo;
        }

        public LotteryInfoBean getLotteryInfo() {
            return lotteryInfo;
        }

        public StoreInfoBean getStoreInfo() {
            return storeInfo;
        }

        /**
         * Replaces the whole coupon section reference and does not merge it field by field with an
         * earlier value.
         */
        public void setCouponInfo(CouponInfoBean couponInfo) {
            this.couponInfo = couponInfo;
        }

        public void setLotteryInfo(LotteryInfoBean lotteryInfo) {
            this.lotteryInfo = lotteryInfo;
        }

        public void setStoreInfo(StoreInfoBean storeInfo) {
            this.storeInfo = storeInfo;
        }

        /**
         * Coupon statistics tied to couponTemplateId. The section carries its own returnCode and
         * returnMsg, separate from the outer code and msg, so it can report a status that differs
         * from the wrapper's.
         */
        public static class CouponInfoBean {

            private String couponOrderPer;
            private String couponTemplateId;
            private String couponTitle;
            /**
             * Held as raw text with no format enforced, so ordering startDate against endDate with
             * String.compareTo works only if the text sorts lexically, as a fixed-width
             * year-month-day form does.
             */
            private String endDate;
            /**
             * getNum, totalNum, useNum and useOrderNum are counts kept as text; Integer.parseInt
             * turns "30" into 30 but throws on null or non-numeric text, so guard before parsing.
             */
            private String getNum;
            private String returnCode;
            private String returnMsg;
            private String startDate;
            private String totalNum;
            private String useCouponAmount;
            private String useNum;
            private String useOrderAmount;
            private String useOrderNum;
            /**
             * Stored exactly as set and never derived from the count fields, so changing useNum or
             * getNum leaves usedRate unchanged.
             */
            private String usedRate;

            public String getCouponOrderPer() {
                return couponOrderPer;
            }

            public String getCouponTemplateId() {
                return couponTemplateId;
            }

            public String getCouponTitle() {
                return couponTitle;
            }

            public String getEndDate() {
                return endDate;
            }

            /**
             * The accessor name is just the get prefix followed by the field name getNum.
             */
            public String getGetNum() {
                return getNum;
            }

            public String getReturnCode() {
                return returnCode;
            }

            public String getReturnMsg() {
                return returnMsg;
            }

            public String getStartDate() {
                return startDate;
            }

            public String getTotalNum() {
                return totalNum;
            }

            public String getUseCouponAmount() {
                return useCouponAmount;
            }

            public String getUseNum() {
                return useNum;
            }

            public String getUseOrderAmount() {
                return useOrderAmount;
            }

            public String getUseOrderNum() {
                return useOrderNum;
            }

            public String getUsedRate() {
                return usedRate;
            }

            public void setCouponOrderPer(String couponOrderPer) {
                this.couponOrderPer = couponOrderPer;
            }

            public void setCouponTemplateId(String couponTemplateId) {
                this.couponTemplateId = couponTemplateId;
            }

            public void setCouponTitle(String couponTitle) {
                this.couponTitle = couponTitle;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public void setGetNum(String getNum) {
                this.getNum = getNum;
            }

            /**
             * Sets only this section's status; the outer code is not touched.
             */
            public void setReturnCode(String returnCode) {
                this.returnCode = returnCode;
            }

            public void setReturnMsg(String returnMsg) {
                this.returnMsg = returnMsg;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            public void setTotalNum(String totalNum) {
                this.totalNum = totalNum;
            }

            public void setUseCouponAmount(String useCouponAmount) {
                this.useCouponAmount = useCouponAmount;
            }

            public void setUseNum(String useNum) {
                this.useNum = useNum;
            }

            public void setUseOrderAmount(String useOrderAmount) {
                this.useOrderAmount = useOrderAmount;
            }

            public void setUseOrderNum(String useOrderNum) {
                this.useOrderNum = useOrderNum;
            }

            public void setUsedRate(String usedRate) {
                this.usedRate = usedRate;
            }
        }

        /**
         * Has a couponTemplateId field with the same name as the one in CouponInfoBean, but
         * nothing here links the two; matching them is left to the caller.
         */
        public static class LotteryInfoBean {

            /**
             * Kept as text with no range enforced, so the same field could hold "0.2" or "20" and
             * a caller must know which scale it gets.
             */
            private String couponChance;
            private String couponTemplateId;
            private String couponValue;

            public String getCouponChance() {
                return couponChance;
            }

            public String getCouponTemplateId() {
                return couponTemplateId;
            }

            public String getCouponValue() {
                return couponValue;
            }

            public void setCouponChance(String couponChance) {
                this.couponChance = couponChance;
            }

            public void setCouponTemplateId(String couponTemplateId) {
                this.couponTemplateId = couponTemplateId;
            }

            public void setCouponValue(String couponValue) {
                this.couponValue = couponValue;
            }
        }

        /**
         * Store evaluation summary plus a per-category breakdown in evaluateDelList; like
         * CouponInfoBean, it has its own returnCode and returnMsg.
         */
        public static class StoreInfoBean {

            /**
             * Stays null until setEvaluateDelList is called, so check it before reading any
             * category.
             */
            private EvaluateDelListBean evaluateDelList;
            /**
             * The rating and the counts below are independent strings; nothing here recomputes
             * recovery or ourRatings from sendNum or writeNum.
             */
            private String ourRatings;
            private String recovery;
            private String returnCode;
            private String returnMsg;
            private String sendNum;
            private String storeCode;
            private String storeName;
            private String writeNum;

            /**
             * Returns the nested breakdown by reference, so edits to a category through it change
             * this StoreInfoBean as well.
             */
            public EvaluateDelListBean getEvaluateDelList() {
                return evaluateDelList;
            }

            public String getOurRatings() {
                return ourRatings;
            }

            public String getRecovery() {
                return recovery;
            }

            public String getReturnCode() {
                return returnCode;
            }

            public String getReturnMsg() {
                return returnMsg;
            }

            public String getSendNum() {
                return sendNum;
            }

            public String getStoreCode() {
                return storeCode;
            }

            public String getStoreName() {
                return storeName;
            }

            public String getWriteNum() {
                return writeNum;
            }

            public void setEvaluateDelList(EvaluateDelListBean evaluateDelList) {
                this.evaluateDelList = evaluateDelList;
            }

            public void setOurRatings(String ourRatings) {
                this.ourRatings = ourRatings;
            }

            public void setRecovery(String recovery) {
                this.recovery = recovery;
            }

            public void setReturnCode(String returnCode) {
                this.returnCode = returnCode;
            }

            public void setReturnMsg(String returnMsg) {
                this.returnMsg = returnMsg;
            }

            public void setSendNum(String sendNum) {
                this.sendNum = sendNum;
            }

            public void setStoreCode(String storeCode) {
                this.storeCode = storeCode;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public void setWriteNum(String writeNum) {
                this.writeNum = writeNum;
            }

            /**
             * Eight category entries, each in its own class with the same two String fields,
             * frequency and proportion. They share no common type, so code that treats every
             * category alike has to call each getter in turn, and adding a category means a new
             * class, field, getter and setter here.
             */
            public static class EvaluateDelListBean {

                /**
                 * Each of the eight category fields is null until its setter runs, and the fields
                 * are independent of one another.
                 */
                private CheckServiseBean checkServise;
                private FineBean fine;
                private InitiativeConsBean initiativeCons;
                private ProExperienceBean proExperience;
                private ProIntroductionBean proIntroduction;
                private QueueTimeBean queueTime;
                private ServAttitudeBean servAttitude;
                private StoreEnvBean storeEnv;

                public CheckServiseBean getCheckServise() {
                    return checkServise;
                }

                public FineBean getFine() {
                    return fine;
                }

                public InitiativeConsBean getInitiativeCons() {
                    return initiativeCons;
                }

                public ProExperienceBean getProExperience() {
                    return proExperience;
                }

                public ProIntroductionBean getProIntroduction() {
                    return proIntroduction;
                }

                public QueueTimeBean getQueueTime() {
                    return queueTime;
                }

                public ServAttitudeBean getServAttitude() {
                    return servAttitude;
                }

                public StoreEnvBean getStoreEnv() {
                    return storeEnv;
                }

                public void setCheckServise(CheckServiseBean checkServise) {
                    this.checkServise = checkServise;
                }

                public void setFine(FineBean fine) {
                    this.fine = fine;
                }

                public void setInitiativeCons(InitiativeConsBean initiativeCons) {
                    this.initiativeCons = initiativeCons;
                }

                public void setProExperience(ProExperienceBean proExperience) {
                    this.proExperience = proExperience;
                }

                public void setProIntroduction(ProIntroductionBean proIntroduction) {
                    this.proIntroduction = proIntroduction;
                }

                public void setQueueTime(QueueTimeBean queueTime) {
                    this.queueTime = queueTime;
                }

                public void setServAttitude(ServAttitudeBean servAttitude) {
                    this.servAttitude = servAttitude;
                }

                public void setStoreEnv(StoreEnvBean storeEnv) {
                    this.storeEnv = storeEnv;
                }

                /**
                 * frequency and proportion are stored separately, and proportion is not computed
                 * from frequency; no total across the categories is kept either, so nothing makes
                 * the eight proportions add up to a fixed value.
                 */
                public static class CheckServiseBean {

                    private String frequency;
                    private String proportion;

                    /**
                     * To rank categories, parse each frequency; for example "12" and "30" become
                     * 12 and 30, and a null value throws during parsing.
                     */
                    public String getFrequency() {
                        return frequency;
                    }

                    public String getProportion() {
                        return proportion;
                    }

                    public void setFrequency(String frequency) {
                        this.frequency = frequency;
                    }

                    public void setProportion(String proportion) {
                        this.proportion = proportion;
                    }
                }

                /**
                 * Same two-field shape as CheckServiseBean; a value set here has no effect on any
                 * other category.
                 */
                public static class FineBean {

                    private String frequency;
                    private String proportion;

                    public String getFrequency() {
                        return frequency;
                    }

                    public String getProportion() {
                        return proportion;
                    }

                    public void setFrequency(String frequency) {
                        this.frequency = frequency;
                    }

                    public void setProportion(String proportion) {
                        this.proportion = proportion;
                    }
                }

                /**
                 * Same shape again; its frequency and proportion are kept apart from every other
                 * category's values.
                 */
                public static class InitiativeConsBean {

                    private String frequency;
                    private String proportion;

                    public String getFrequency() {
                        return frequency;
                    }

                    public String getProportion() {
                        return proportion;
                    }

                    public void setFrequency(String frequency) {
                        this.frequency = frequency;
                    }

                    public void setProportion(String proportion) {
                        this.proportion = proportion;
                    }
                }

                /**
                 * Holds this category's pair of strings exactly as they are set, with no parsing
                 * or range check.
                 */
                public static class ProExperienceBean {

                    private String frequency;
                    private String proportion;

                    public String getFrequency() {
                        return frequency;
                    }

                    public String getProportion() {
                        return proportion;
                    }

                    public void setFrequency(String frequency) {
                        this.frequency = frequency;
                    }

                    public void setProportion(String proportion) {
                        this.proportion = proportion;
                    }
                }

                /**
                 * Same shape; a null proportion here is returned as null, not as zero.
                 */
                public static class ProIntroductionBean {

                    private String frequency;
                    private String proportion;

                    public String getFrequency() {
                        return frequency;
                    }

                    public String getProportion() {
                        return proportion;
                    }

                    public void setFrequency(String frequency) {
                        this.frequency = frequency;
                    }

                    public void setProportion(String proportion) {
                        this.proportion = proportion;
                    }
                }

                /**
                 * Same two strings; nothing ties this proportion to queue-related counts anywhere
                 * else in the tree.
                 */
                public static class QueueTimeBean {

                    private String frequency;
                    private String proportion;

                    public String getFrequency() {
                        return frequency;
                    }

                    public String getProportion() {
                        return proportion;
                    }

                    public void setFrequency(String frequency) {
                        this.frequency = frequency;
                    }

                    public void setProportion(String proportion) {
                        this.proportion = proportion;
                    }
                }

                /**
                 * Same shape; both values are replaced by their setters, with nothing accumulated.
                 */
                public static class ServAttitudeBean {

                    private String frequency;
                    private String proportion;

                    public String getFrequency() {
                        return frequency;
                    }

                    public String getProportion() {
                        return proportion;
                    }

                    public void setFrequency(String frequency) {
                        this.frequency = frequency;
                    }

                    public void setProportion(String proportion) {
                        this.proportion = proportion;
                    }
                }

                /**
                 * Last of the eight categories, with the same frequency and proportion strings,
                 * each stored and returned unchanged.
                 */
                public static class StoreEnvBean {

                    private String frequency;
                    private String proportion;

                    public String getFrequency() {
                        return frequency;
                    }

                    public String getProportion() {
                        return proportion;
                    }

                    public void setFrequency(String frequency) {
                        this.frequency = frequency;
                    }

                    public void setProportion(String proportion) {
                        this.proportion = proportion;
                    }
                }
            }
        }
    }
}
