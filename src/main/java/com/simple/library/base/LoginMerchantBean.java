/*
 * Holds a four-level tree of mutable data beans. The root carries code, count and msg plus one
 * DataBean. DataBean carries a token and one MerchantVoBean. MerchantVoBean carries merchant,
 * account and agent details plus one TermVoBean, which carries terminal details and a list of
 * TermOpeLogVoListBean entries. Every class has only the implicit no-argument constructor and a
 * plain getter and setter for each field, with no validation, conversion or cross-field logic, so
 * each value reads back exactly as last set. Every reference field starts null except
 * debitBulletBoxType, and count starts at 0.
 */
package com.simple.library.base;

import java.util.List;

/**
 * Root of the tree and the only top-level class. The three nested classes are static, so each can
 * be built on its own, for example new LoginMerchantBean.DataBean(), and none keeps a link back to
 * the object that holds it. No equals or hashCode is defined, so two roots holding the same values
 * are still unequal under equals, which compares identity here.
 */
public class LoginMerchantBean {

    /**
     * Any string, including null, is kept as given. Nothing here compares it or ties it to msg or
     * data, so a caller that branches on it must handle null itself.
     */
    private String code;
    /**
     * Being a primitive int, this reads 0 until set, so getCount cannot tell an unset count from
     * an explicit 0. The setter accepts any int, negative values included.
     */
    private int count;
    /**
     * Null until setData is called. A full walk such as
     * getData().getMerchantVo().getTermVo().getTermOpeLogVoList() throws NullPointerException at
     * the first level that was never set, so each step needs its own null check.
     */
    private DataBean data;
    /**
     * Kept independently of code; nothing here fills one from the other.
     */
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getCount() {
        return count;
    }

    /**
     * Stores the value as is; there is no range check, so 0 and negative counts are accepted.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference itself, so a DataBean passed in is shared: later changes made through
     * the caller's reference show up in this root. Passing null cuts off the whole subtree below.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Middle link between the root and the merchant details; it pairs a token string with one
     * MerchantVoBean and adds no behavior of its own.
     */
    public static class DataBean {

        private MerchantVoBean merchantVo;
        /**
         * Held as an opaque string; no trimming, length check or expiry logic exists here, and
         * null reads back as null.
         */
        private String token;

        public MerchantVoBean getMerchantVo() {
            return merchantVo;
        }

        /**
         * Replaces the merchant reference held by this DataBean; the previous MerchantVoBean and
         * its terminal are no longer reachable from here.
         */
        public void setMerchantVo(MerchantVoBean merchantVo) {
            this.merchantVo = merchantVo;
        }

        public String getToken() {
            return token;
        }

        /**
         * Stores null and empty strings alike without complaint.
         */
        public void setToken(String token) {
            this.token = token;
        }

        /**
         * Flat holder for merchant, account and agent details plus one terminal. Every field is a
         * String except termVo. Nothing converts these values to numbers, so leading zeros and any
         * other characters survive exactly as set.
         */
        public static class MerchantVoBean {

            private String accountName;
            private String accountNum;
            /**
             * agentId and agentName also exist on TermVoBean. The two copies are separate fields
             * and nothing here keeps them equal, so changing one leaves the other as it was.
             */
            private String agentId;
            private String agentName;
            private String agentPhone;
            private String bankPhone;
            private String businessLicenseNo;
            private String businessName;
            private String cardInfoUrl;
            private String commissary;
            /**
             * Stored as free text with no format parsed or checked. Comparing two values compares
             * strings, so treating them as times needs parsing by the caller.
             */
            private String createTime;
            private String dmArea;
            /**
             * dmArea and dmAreaCode are independent fields; setting one neither updates nor
             * validates the other.
             */
            private String dmAreaCode;
            private String idCardPicCountry;
            private String idCardPicHead;
            private String idInfoUrl;
            private String linkPhone;
            private String mccNum;
            /**
             * mchtType and mchtTypeStr are stored separately, like the other field and Str pairs
             * below (standStatus, status, useStatus). Nothing derives the Str text from its
             * partner, so a pair agrees only if whoever fills the bean sets both.
             */
            private String mchtType;
            private String mchtTypeStr;
            /**
             * The same name also appears on TermVoBean; each copy is set on its own and may
             * differ.
             */
            private String merchantId;
            private String name;
            private String registPhone;
            private String screenName;
            private String screenNo;
            private String screenNum;
            private String standStatus;
            private String standStatusStr;
            private String status;
            private String statusStr;
            /**
             * Holds a single TermVoBean rather than a list, so this merchant object refers to at
             * most one terminal at a time; setTermVo replaces it.
             */
            private TermVoBean termVo;
            private String useStatus;
            private String useStatusStr;


            /**
             * The only field with an initializer: it starts as an empty string rather than null,
             * so it can be dereferenced before any set. For example,
             * getDebitBulletBoxType().length() returns 0 on a fresh bean.
             * setDebitBulletBoxType(null) still stores null, after which that no longer holds.
             */
            private String debitBulletBoxType = "";
            /**
             * The setter accepts any string; no check limits it to the values named in the
             * trailing comment, and it starts null.
             */
            private String settleType;//T1或D1

            /**
             * One declaration makes four separate String fields, each null until its own setter
             * runs; nothing here sets them together.
             */
            private String debitCardNo, debitCardPhone, debitType, additionalType;//附加产品借记卡 ，预留手机号，借记卡类型
            private String signPicUrl; //签约截图路径
            /**
             * Another free-text field with no format check; null until set.
             */
            private String agreementDate;

            public String getDebitBulletBoxType() {
                return debitBulletBoxType;
            }

            /**
             * Overwrites the empty-string default with whatever is passed, null included.
             */
            public void setDebitBulletBoxType(String debitBulletBoxType) {
                this.debitBulletBoxType = debitBulletBoxType;
            }

            public String getSettleType() {
                return settleType;
            }

            public void setSettleType(String settleType) {
                this.settleType = settleType;
            }

            public String getDebitCardNo() {
                return debitCardNo;
            }

            public void setDebitCardNo(String debitCardNo) {
                this.debitCardNo = debitCardNo;
            }

            public String getDebitCardPhone() {
                return debitCardPhone;
            }

            public void setDebitCardPhone(String debitCardPhone) {
                this.debitCardPhone = debitCardPhone;
            }

            public String getDebitType() {
                return debitType;
            }

            public void setDebitType(String debitType) {
                this.debitType = debitType;
            }

            public String getAdditionalType() {
                return additionalType;
            }

            public void setAdditionalType(String additionalType) {
                this.additionalType = additionalType;
            }

            public String getSignPicUrl() {
                return signPicUrl;
            }

            public void setSignPicUrl(String signPicUrl) {
                this.signPicUrl = signPicUrl;
            }

            public String getAgreementDate() {
                return agreementDate;
            }

            public void setAgreementDate(String agreementDate) {
                this.agreementDate = agreementDate;
            }

            public String getAgentPhone() {
                return agentPhone;
            }

            public void setAgentPhone(String agentPhone) {
                this.agentPhone = agentPhone;
            }

            public String getAccountName() {
                return accountName;
            }

            public void setAccountName(String accountName) {
                this.accountName = accountName;
            }

            public String getAccountNum() {
                return accountNum;
            }

            public void setAccountNum(String accountNum) {
                this.accountNum = accountNum;
            }

            public String getAgentId() {
                return agentId;
            }

            public void setAgentId(String agentId) {
                this.agentId = agentId;
            }

            public String getAgentName() {
                return agentName;
            }

            public void setAgentName(String agentName) {
                this.agentName = agentName;
            }

            public String getBankPhone() {
                return bankPhone;
            }

            public void setBankPhone(String bankPhone) {
                this.bankPhone = bankPhone;
            }

            public String getBusinessLicenseNo() {
                return businessLicenseNo;
            }

            public void setBusinessLicenseNo(String businessLicenseNo) {
                this.businessLicenseNo = businessLicenseNo;
            }

            public String getBusinessName() {
                return businessName;
            }

            public void setBusinessName(String businessName) {
                this.businessName = businessName;
            }

            public String getCardInfoUrl() {
                return cardInfoUrl;
            }

            public void setCardInfoUrl(String cardInfoUrl) {
                this.cardInfoUrl = cardInfoUrl;
            }

            public String getCommissary() {
                return commissary;
            }

            public void setCommissary(String commissary) {
                this.commissary = commissary;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getDmArea() {
                return dmArea;
            }

            public void setDmArea(String dmArea) {
                this.dmArea = dmArea;
            }

            public String getDmAreaCode() {
                return dmAreaCode;
            }

            public void setDmAreaCode(String dmAreaCode) {
                this.dmAreaCode = dmAreaCode;
            }

            public String getIdCardPicCountry() {
                return idCardPicCountry;
            }

            public void setIdCardPicCountry(String idCardPicCountry) {
                this.idCardPicCountry = idCardPicCountry;
            }

            public String getIdCardPicHead() {
                return idCardPicHead;
            }

            public void setIdCardPicHead(String idCardPicHead) {
                this.idCardPicHead = idCardPicHead;
            }

            public String getIdInfoUrl() {
                return idInfoUrl;
            }

            public void setIdInfoUrl(String idInfoUrl) {
                this.idInfoUrl = idInfoUrl;
            }

            public String getLinkPhone() {
                return linkPhone;
            }

            public void setLinkPhone(String linkPhone) {
                this.linkPhone = linkPhone;
            }

            public String getMccNum() {
                return mccNum;
            }

            public void setMccNum(String mccNum) {
                this.mccNum = mccNum;
            }

            public String getMchtType() {
                return mchtType;
            }

            public void setMchtType(String mchtType) {
                this.mchtType = mchtType;
            }

            public String getMchtTypeStr() {
                return mchtTypeStr;
            }

            public void setMchtTypeStr(String mchtTypeStr) {
                this.mchtTypeStr = mchtTypeStr;
            }

            public String getMerchantId() {
                return merchantId;
            }

            public void setMerchantId(String merchantId) {
                this.merchantId = merchantId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getRegistPhone() {
                return registPhone;
            }

            public void setRegistPhone(String registPhone) {
                this.registPhone = registPhone;
            }

            public String getScreenName() {
                return screenName;
            }

            public void setScreenName(String screenName) {
                this.screenName = screenName;
            }

            public String getScreenNo() {
                return screenNo;
            }

            public void setScreenNo(String screenNo) {
                this.screenNo = screenNo;
            }

            public String getScreenNum() {
                return screenNum;
            }

            public void setScreenNum(String screenNum) {
                this.screenNum = screenNum;
            }

            public String getStandStatus() {
                return standStatus;
            }

            public void setStandStatus(String standStatus) {
                this.standStatus = standStatus;
            }

            public String getStandStatusStr() {
                return standStatusStr;
            }

            public void setStandStatusStr(String standStatusStr) {
                this.standStatusStr = standStatusStr;
            }

            public String getStatus() {
                return status;
            }

            /**
             * Changes status only; statusStr keeps its previous text until setStatusStr is called
             * too.
             */
            public void setStatus(String status) {
                this.status = status;
            }

            public String getStatusStr() {
                return statusStr;
            }

            public void setStatusStr(String statusStr) {
                this.statusStr = statusStr;
            }

            /**
             * Returns the held TermVoBean itself, not a copy, so edits made through the result
             * change this merchant's terminal.
             */
            public TermVoBean getTermVo() {
                return termVo;
            }

            public void setTermVo(TermVoBean termVo) {
                this.termVo = termVo;
            }

            public String getUseStatus() {
                return useStatus;
            }

            public void setUseStatus(String useStatus) {
                this.useStatus = useStatus;
            }

            public String getUseStatusStr() {
                return useStatusStr;
            }

            public void setUseStatusStr(String useStatusStr) {
                this.useStatusStr = useStatusStr;
            }


            /**
             * Terminal details plus its operation log entries. Rates, fees, money amounts and the
             * fields with an is prefix are all plain Strings, not numbers or booleans, so
             * arithmetic or true/false checks need the caller to parse them. For example, new
             * java.math.BigDecimal(getJieRate()) throws NullPointerException when the field was
             * never set, and NumberFormatException for text that is not a number.
             */
            public static class TermVoBean {

                /**
                 * activateStatus, bindStatus, termStatus and each is-prefixed field have a
                 * matching Str field. As in MerchantVoBean, each pair is two unrelated fields that
                 * stay consistent only if both are set.
                 */
                private String activateStatus;
                private String activateStatusStr;
                private String activateTime;
                private String addTime;
                /**
                 * agentId, agentName and merchantId repeat names from MerchantVoBean; nothing
                 * copies values between the two levels.
                 */
                private String agentId;
                private String agentInTime;
                private String agentName;
                private String agentPolicyId;
                private String agentPolicyName;
                private String bindStatus;
                private String bindStatusStr;
                private String bindTime;
                private String brandName;
                private String cloudRate;
                private String daiRate;
                private String extMoney;
                private String isFakeActivateCutMoney;
                private String isFakeActivateCutMoneyStr;
                private String isNotActivateCutMoney;
                private String isNotActivateCutMoneyStr;
                private String isServiceMoney;
                private String isServiceMoneyStr;
                private String jiInTime;
                private String jieRate;
                private String jieTop;
                private String merchantId;
                private String merchantName;
                private String modelName;
                private String serviceActivityNo;
                private String serviceFee;
                private String telFee;
                private String telFeeActivityDays;
                private String telFeeActivityNo;
                /**
                 * termId and termSerialNo also appear on every log entry in termOpeLogVoList;
                 * nothing here checks that an entry's values match the terminal that holds it.
                 */
                private String termId;
                private String termSerialNo;
                private String termStatus;
                private String termStatusStr;
                private String type;
                private String unableOpeBecause;//终端不可操作原因
                private String weiRate;
                private String zfbRate;
                /**
                 * Null until set and never replaced by an empty list, so a for-each over
                 * getTermOpeLogVoList() on a fresh bean throws NullPointerException; check for
                 * null first.
                 */
                private List<TermOpeLogVoListBean> termOpeLogVoList;

                public String getActivateStatus() {
                    return activateStatus;
                }

                public void setActivateStatus(String activateStatus) {
                    this.activateStatus = activateStatus;
                }

                public String getActivateStatusStr() {
                    return activateStatusStr;
                }

                public void setActivateStatusStr(String activateStatusStr) {
                    this.activateStatusStr = activateStatusStr;
                }

                public String getActivateTime() {
                    return activateTime;
                }

                public void setActivateTime(String activateTime) {
                    this.activateTime = activateTime;
                }

                public String getAddTime() {
                    return addTime;
                }

                public void setAddTime(String addTime) {
                    this.addTime = addTime;
                }

                public String getAgentId() {
                    return agentId;
                }

                public void setAgentId(String agentId) {
                    this.agentId = agentId;
                }

                public String getAgentInTime() {
                    return agentInTime;
                }

                public void setAgentInTime(String agentInTime) {
                    this.agentInTime = agentInTime;
                }

                public String getAgentName() {
                    return agentName;
                }

                public void setAgentName(String agentName) {
                    this.agentName = agentName;
                }

                public String getAgentPolicyId() {
                    return agentPolicyId;
                }

                public void setAgentPolicyId(String agentPolicyId) {
                    this.agentPolicyId = agentPolicyId;
                }

                public String getAgentPolicyName() {
                    return agentPolicyName;
                }

                public void setAgentPolicyName(String agentPolicyName) {
                    this.agentPolicyName = agentPolicyName;
                }

                public String getBindStatus() {
                    return bindStatus;
                }

                public void setBindStatus(String bindStatus) {
                    this.bindStatus = bindStatus;
                }

                public String getBindStatusStr() {
                    return bindStatusStr;
                }

                public void setBindStatusStr(String bindStatusStr) {
                    this.bindStatusStr = bindStatusStr;
                }

                public String getBindTime() {
                    return bindTime;
                }

                public void setBindTime(String bindTime) {
                    this.bindTime = bindTime;
                }

                public String getBrandName() {
                    return brandName;
                }

                public void setBrandName(String brandName) {
                    this.brandName = brandName;
                }

                public String getCloudRate() {
                    return cloudRate;
                }

                public void setCloudRate(String cloudRate) {
                    this.cloudRate = cloudRate;
                }

                public String getDaiRate() {
                    return daiRate;
                }

                public void setDaiRate(String daiRate) {
                    this.daiRate = daiRate;
                }

                public String getExtMoney() {
                    return extMoney;
                }

                public void setExtMoney(String extMoney) {
                    this.extMoney = extMoney;
                }

                public String getIsFakeActivateCutMoney() {
                    return isFakeActivateCutMoney;
                }

                public void setIsFakeActivateCutMoney(String isFakeActivateCutMoney) {
                    this.isFakeActivateCutMoney = isFakeActivateCutMoney;
                }

                public String getIsFakeActivateCutMoneyStr() {
                    return isFakeActivateCutMoneyStr;
                }

                public void setIsFakeActivateCutMoneyStr(String isFakeActivateCutMoneyStr) {
                    this.isFakeActivateCutMoneyStr = isFakeActivateCutMoneyStr;
                }

                public String getIsNotActivateCutMoney() {
                    return isNotActivateCutMoney;
                }

                public void setIsNotActivateCutMoney(String isNotActivateCutMoney) {
                    this.isNotActivateCutMoney = isNotActivateCutMoney;
                }

                public String getIsNotActivateCutMoneyStr() {
                    return isNotActivateCutMoneyStr;
                }

                public void setIsNotActivateCutMoneyStr(String isNotActivateCutMoneyStr) {
                    this.isNotActivateCutMoneyStr = isNotActivateCutMoneyStr;
                }

                public String getIsServiceMoney() {
                    return isServiceMoney;
                }

                public void setIsServiceMoney(String isServiceMoney) {
                    this.isServiceMoney = isServiceMoney;
                }

                public String getIsServiceMoneyStr() {
                    return isServiceMoneyStr;
                }

                public void setIsServiceMoneyStr(String isServiceMoneyStr) {
                    this.isServiceMoneyStr = isServiceMoneyStr;
                }

                public String getJiInTime() {
                    return jiInTime;
                }

                public void setJiInTime(String jiInTime) {
                    this.jiInTime = jiInTime;
                }

                public String getJieRate() {
                    return jieRate;
                }

                public void setJieRate(String jieRate) {
                    this.jieRate = jieRate;
                }

                public String getJieTop() {
                    return jieTop;
                }

                public void setJieTop(String jieTop) {
                    this.jieTop = jieTop;
                }

                public String getMerchantId() {
                    return merchantId;
                }

                public void setMerchantId(String merchantId) {
                    this.merchantId = merchantId;
                }

                public String getMerchantName() {
                    return merchantName;
                }

                public void setMerchantName(String merchantName) {
                    this.merchantName = merchantName;
                }

                public String getModelName() {
                    return modelName;
                }

                public void setModelName(String modelName) {
                    this.modelName = modelName;
                }

                public String getServiceActivityNo() {
                    return serviceActivityNo;
                }

                public void setServiceActivityNo(String serviceActivityNo) {
                    this.serviceActivityNo = serviceActivityNo;
                }

                public String getServiceFee() {
                    return serviceFee;
                }

                public void setServiceFee(String serviceFee) {
                    this.serviceFee = serviceFee;
                }

                public String getTelFee() {
                    return telFee;
                }

                public void setTelFee(String telFee) {
                    this.telFee = telFee;
                }

                public String getTelFeeActivityDays() {
                    return telFeeActivityDays;
                }

                public void setTelFeeActivityDays(String telFeeActivityDays) {
                    this.telFeeActivityDays = telFeeActivityDays;
                }

                public String getTelFeeActivityNo() {
                    return telFeeActivityNo;
                }

                public void setTelFeeActivityNo(String telFeeActivityNo) {
                    this.telFeeActivityNo = telFeeActivityNo;
                }

                public String getTermId() {
                    return termId;
                }

                public void setTermId(String termId) {
                    this.termId = termId;
                }

                public String getTermSerialNo() {
                    return termSerialNo;
                }

                public void setTermSerialNo(String termSerialNo) {
                    this.termSerialNo = termSerialNo;
                }

                public String getTermStatus() {
                    return termStatus;
                }

                /**
                 * Changes termStatus only; termStatusStr keeps its old text until set separately.
                 */
                public void setTermStatus(String termStatus) {
                    this.termStatus = termStatus;
                }

                public String getTermStatusStr() {
                    return termStatusStr;
                }

                public void setTermStatusStr(String termStatusStr) {
                    this.termStatusStr = termStatusStr;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getUnableOpeBecause() {
                    return unableOpeBecause;
                }

                public void setUnableOpeBecause(String unableOpeBecause) {
                    this.unableOpeBecause = unableOpeBecause;
                }

                public String getWeiRate() {
                    return weiRate;
                }

                public void setWeiRate(String weiRate) {
                    this.weiRate = weiRate;
                }

                public String getZfbRate() {
                    return zfbRate;
                }

                public void setZfbRate(String zfbRate) {
                    this.zfbRate = zfbRate;
                }

                /**
                 * Returns the stored list itself, so adding or removing entries on the result
                 * changes this terminal's log.
                 */
                public List<TermOpeLogVoListBean> getTermOpeLogVoList() {
                    return termOpeLogVoList;
                }

                /**
                 * Keeps the caller's list instance, not a copy: later changes to that list, from
                 * either side, are seen through getTermOpeLogVoList. Null, and lists holding
                 * duplicate or null entries, are accepted as given.
                 */
                public void setTermOpeLogVoList(List<TermOpeLogVoListBean> termOpeLogVoList) {
                    this.termOpeLogVoList = termOpeLogVoList;
                }

                /**
                 * One operation-log entry: identifiers, a remark, a type with its Str text and a
                 * stored text snapshot. Entries carry no ordering of their own; their order is
                 * whatever order the holding list has.
                 */
                public static class TermOpeLogVoListBean {

                    /**
                     * Kept as a string; entries are not sorted by it anywhere here.
                     */
                    private String createTime;
                    /**
                     * newId and oldId are independent strings; nothing relates them to each other
                     * or to termId.
                     */
                    private String newId;
                    private String oldId;
                    /**
                     * Held as an unparsed String that this class never reads, so any structure
                     * inside it must be parsed by the caller.
                     */
                    private String oldTermJson;
                    private String remark;
                    private String termId;
                    private String termOpeLogId;
                    private String termSerialNo;
                    /**
                     * type and typeStr are set separately; typeStr is not computed from type.
                     */
                    private String type;
                    private String typeStr;

                    public String getCreateTime() {
                        return createTime;
                    }

                    public void setCreateTime(String createTime) {
                        this.createTime = createTime;
                    }

                    public String getNewId() {
                        return newId;
                    }

                    public void setNewId(String newId) {
                        this.newId = newId;
                    }

                    public String getOldId() {
                        return oldId;
                    }

                    public void setOldId(String oldId) {
                        this.oldId = oldId;
                    }

                    public String getOldTermJson() {
                        return oldTermJson;
                    }

                    public void setOldTermJson(String oldTermJson) {
                        this.oldTermJson = oldTermJson;
                    }

                    public String getRemark() {
                        return remark;
                    }

                    public void setRemark(String remark) {
                        this.remark = remark;
                    }

                    public String getTermId() {
                        return termId;
                    }

                    public void setTermId(String termId) {
                        this.termId = termId;
                    }

                    public String getTermOpeLogId() {
                        return termOpeLogId;
                    }

                    public void setTermOpeLogId(String termOpeLogId) {
                        this.termOpeLogId = termOpeLogId;
                    }

                    public String getTermSerialNo() {
                        return termSerialNo;
                    }

                    public void setTermSerialNo(String termSerialNo) {
                        this.termSerialNo = termSerialNo;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public String getTypeStr() {
                        return typeStr;
                    }

                    /**
                     * Like every setter in the tree, stores the argument without checking it
                     * against its paired field, type here.
                     */
                    public void setTypeStr(String typeStr) {
                        this.typeStr = typeStr;
                    }
                }
            }
        }
    }
}
