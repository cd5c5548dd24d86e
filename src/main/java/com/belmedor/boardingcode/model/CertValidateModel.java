/*
 * Holder of four String fields plus an OUTPUT of inner type OUTPUTBean, which in turn nests an
 * NFCActiveBean. OUTPUTBean holds card state, amounts, dates and flag fields, almost all as
 * Strings. Both nested types are non-static inner classes, so they have to be created in order:
 * model.new OUTPUTBean(), then outputBean.new NFCActiveBean(). None of the three classes
 * implements Serializable or overrides toString, so printing one gives only its class name and
 * hash code. No field is checked or converted; each getter returns exactly what was set.
 */
package com.belmedor.boardingcode.model;

public class CertValidateModel {

    private String BTYPE;
    private String RESULT;
    private String RESMSG;
    private String TRADENO;
    /**
     * OUTPUT is null until set. A chained read such as getOUTPUT().getCITYNO() throws
     * NullPointerException unless OUTPUT is checked first.
     */
    private OUTPUTBean OUTPUT;

    public String getBTYPE() {
        return BTYPE;
    }

    public void setBTYPE(String BTYPE) {
        this.BTYPE = BTYPE;
    }

    public String getRESULT() {
        return RESULT;
    }

    public void setRESULT(String RESULT) {
        this.RESULT = RESULT;
    }

    public String getRESMSG() {
        return RESMSG;
    }

    public void setRESMSG(String RESMSG) {
        this.RESMSG = RESMSG;
    }

    public String getTRADENO() {
        return TRADENO;
    }

    public void setTRADENO(String TRADENO) {
        this.TRADENO = TRADENO;
    }

    public OUTPUTBean getOUTPUT() {
        return OUTPUT;
    }

    public void setOUTPUT(OUTPUTBean OUTPUT) {
        this.OUTPUT = OUTPUT;
    }

    /**
     * Every field here except activityData is a String, including amounts such as DEPOSIT, WMONEY,
     * MINAMT, MONTHMONEY and MONEY. Those must be parsed before comparing or adding. For instance,
     * the text "10" sorts before "9", while the numbers do not.
     */
    public class OUTPUTBean {
        /**
         * CHECKYEAR and NEXTCHECKYEAR are independent Strings, and nothing here derives one from
         * the other. They are also not kept in step with SDATE or VDATE.
         */
        private String CHECKYEAR;       // 校验年份
        private String NEXTCHECKYEAR;   // 下一个校验年份
        private String CITYNO;          // 城市编码
        private String TYPENO;          // 套餐类型编号
        private String SCODE;           // 自卡商代码
        private String OPNO;            // 三方卡商 运营商编号
        private String CITYCODE;        // 城市
        private String OIDNO;           // 三方工单号
        private String CSTATE;          // 自卡状态
        private String ONAME;           // 卡商名称
        private String DEPOSIT;         // 押金
        private String WMONEY;          // 钱包余额
        private String CSDATE;          // 发售日期
        private String VDATE;           // 有效期
        private String CMTYPE;          // 卡种类型
        private String CSTYPE;          // 发售类型
        private String DSTATUS;         // 数据状态
        private String SDATE;           // 校验时间
        private String ORDERNO;         // 订单编号
        private String SERNO;           // 卡连续计数器
        /**
         * MINAMT and UPLIMITED are Strings with no relation enforced between them. A caller
         * checking an amount against both must parse each one and handle null.
         */
        private String MINAMT;          // 最小可充值金额
        private String UPLIMITED;       // 上线限
        private String TYPENAME;        // 类型名称
        /**
         * The three flag fields are Strings, so test them as "1".equals(getRECHARGEABLE()). That
         * treats a null flag as not rechargeable instead of throwing.
         */
        private String RECHARGEABLE;        // 是否充值标志 => 0：不可充值，1：可充值
        private String ISMONTHRECHARGE;     // 是否月票充值标志 => 0：不可充值，1：可充值
        private String ISWALLETRECHARGE;     // 是否钱包充值标志 => 0：不可充值，1：可充值
        private String MONTHMONEY;      // 月票金额
        /**
         * MONTHNUM is text and is not matched here against TYPENO or any other field.
         */
        private String MONTHNUM;        // 月票使用套餐编号
        private String MONEY;           // 金额
        /**
         * ISCHECK is a String like the other flags, so a check on it needs equals rather than a
         * boolean test.
         */
        private String ISCHECK;         // 是否检票为头端返回的数据
        /**
         * CHEAKCHARGE, ISFINISH and RETMESS carry no notes. This class only stores them and never
         * reads or checks them.
         */
        private String CHEAKCHARGE;
        private String ISFINISH;
        private String RETMESS;
        /**
         * activityData is the only lower-camel and only non-String field here. Its accessors are
         * getActivityData/setActivityData, so name-based binding must use that spelling.
         */
        private NFCActiveBean activityData; // NFC数据
        /**
         * EDATE is declared last among the fields. Its accessors sit after the NFCActiveBean class
         * at the bottom of OUTPUTBean.
         */
        private String EDATE;

        public String getCHECKYEAR() {
            return CHECKYEAR;
        }

        public void setCHECKYEAR(String CHECKYEAR) {
            this.CHECKYEAR = CHECKYEAR;
        }

        public String getNEXTCHECKYEAR() {
            return NEXTCHECKYEAR;
        }

        public void setNEXTCHECKYEAR(String NEXTCHECKYEAR) {
            this.NEXTCHECKYEAR = NEXTCHECKYEAR;
        }

        public String getCITYNO() {
            return CITYNO;
        }

        public void setCITYNO(String CITYNO) {
            this.CITYNO = CITYNO;
        }

        public String getTYPENO() {
            return TYPENO;
        }

        public void setTYPENO(String TYPENO) {
            this.TYPENO = TYPENO;
        }

        public String getSCODE() {
            return SCODE;
        }

        public void setSCODE(String SCODE) {
            this.SCODE = SCODE;
        }

        public String getOPNO() {
            return OPNO;
        }

        public void setOPNO(String OPNO) {
            this.OPNO = OPNO;
        }

        public String getCITYCODE() {
            return CITYCODE;
        }

        public void setCITYCODE(String CITYCODE) {
            this.CITYCODE = CITYCODE;
        }

        public String getOIDNO() {
            return OIDNO;
        }

        public void setOIDNO(String OIDNO) {
            this.OIDNO = OIDNO;
        }

        public String getCSTATE() {
            return CSTATE;
        }

        public void setCSTATE(String CSTATE) {
            this.CSTATE = CSTATE;
        }

        public String getONAME() {
            return ONAME;
        }

        public void setONAME(String ONAME) {
            this.ONAME = ONAME;
        }

        public String getDEPOSIT() {
            return DEPOSIT;
        }

        public void setDEPOSIT(String DEPOSIT) {
            this.DEPOSIT = DEPOSIT;
        }

        public String getWMONEY() {
            return WMONEY;
        }

        public void setWMONEY(String WMONEY) {
            this.WMONEY = WMONEY;
        }

        public String getCSDATE() {
            return CSDATE;
        }

        public void setCSDATE(String CSDATE) {
            this.CSDATE = CSDATE;
        }

        public String getVDATE() {
            return VDATE;
        }

        public void setVDATE(String VDATE) {
            this.VDATE = VDATE;
        }

        public String getCMTYPE() {
            return CMTYPE;
        }

        public void setCMTYPE(String CMTYPE) {
            this.CMTYPE = CMTYPE;
        }

        public String getCSTYPE() {
            return CSTYPE;
        }

        public void setCSTYPE(String CSTYPE) {
            this.CSTYPE = CSTYPE;
        }

        public String getDSTATUS() {
            return DSTATUS;
        }

        public void setDSTATUS(String DSTATUS) {
            this.DSTATUS = DSTATUS;
        }

        public String getSDATE() {
            return SDATE;
        }

        public void setSDATE(String SDATE) {
            this.SDATE = SDATE;
        }

        public String getORDERNO() {
            return ORDERNO;
        }

        public void setORDERNO(String ORDERNO) {
            this.ORDERNO = ORDERNO;
        }

        public String getSERNO() {
            return SERNO;
        }

        public void setSERNO(String SERNO) {
            this.SERNO = SERNO;
        }

        public String getMINAMT() {
            return MINAMT;
        }

        public void setMINAMT(String MINAMT) {
            this.MINAMT = MINAMT;
        }

        public String getUPLIMITED() {
            return UPLIMITED;
        }

        public void setUPLIMITED(String UPLIMITED) {
            this.UPLIMITED = UPLIMITED;
        }

        public String getTYPENAME() {
            return TYPENAME;
        }

        public void setTYPENAME(String TYPENAME) {
            this.TYPENAME = TYPENAME;
        }

        public String getRECHARGEABLE() {
            return RECHARGEABLE;
        }

        public void setRECHARGEABLE(String RECHARGEABLE) {
            this.RECHARGEABLE = RECHARGEABLE;
        }

        public String getISMONTHRECHARGE() {
            return ISMONTHRECHARGE;
        }

        public void setISMONTHRECHARGE(String ISMONTHRECHARGE) {
            this.ISMONTHRECHARGE = ISMONTHRECHARGE;
        }

        public String getISWALLETRECHARGE() {
            return ISWALLETRECHARGE;
        }

        public void setISWALLETRECHARGE(String ISWALLETRECHARGE) {
            this.ISWALLETRECHARGE = ISWALLETRECHARGE;
        }

        public String getMONTHMONEY() {
            return MONTHMONEY;
        }

        public void setMONTHMONEY(String MONTHMONEY) {
            this.MONTHMONEY = MONTHMONEY;
        }

        public String getMONTHNUM() {
            return MONTHNUM;
        }

        public void setMONTHNUM(String MONTHNUM) {
            this.MONTHNUM = MONTHNUM;
        }

        public String getMONEY() {
            return MONEY;
        }

        public void setMONEY(String MONEY) {
            this.MONEY = MONEY;
        }

        public String getISCHECK() {
            return ISCHECK;
        }

        public void setISCHECK(String ISCHECK) {
            this.ISCHECK = ISCHECK;
        }

        public String getCHEAKCHARGE() {
            return CHEAKCHARGE;
        }

        public void setCHEAKCHARGE(String CHEAKCHARGE) {
            this.CHEAKCHARGE = CHEAKCHARGE;
        }

        public String getISFINISH() {
            return ISFINISH;
        }

        public void setISFINISH(String ISFINISH) {
            this.ISFINISH = ISFINISH;
        }

        public String getRETMESS() {
            return RETMESS;
        }

        public void setRETMESS(String RETMESS) {
            this.RETMESS = RETMESS;
        }

        /**
         * Returns the stored NFCActiveBean reference, or null if none was set. Callers reading
         * getLevel or getMessage through it must check for null first.
         */
        public NFCActiveBean getActivityData() {
            return activityData;
        }

        public void setActivityData(NFCActiveBean activityData) {
            this.activityData = activityData;
        }

        /**
         * Inner class of the inner OUTPUTBean, so an instance needs an OUTPUTBean, which in turn
         * needs a CertValidateModel. It has plain accessors only, with no checks.
         */
        public class NFCActiveBean {

            /**
             * activityId is a String with no format or uniqueness enforced here.
             */
            private String activityId;
            private String times;   // 活动年检时间
            /**
             * level is the one int here and defaults to 0 when unset, so 0 cannot be told apart
             * from a missing value. timesType carries the same note but is a String, so the two
             * are not interchangeable.
             */
            private int level;  // 服务器的验证状态
            private String timesType;  // 服务器的验证状态
            private String activityType;    // 红包类型
            private String message; // 红包信息

            public String getActivityId() {
                return activityId;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }

            public String getTimes() {
                return times;
            }

            public void setTimes(String times) {
                this.times = times;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public String getTimesType() {
                return timesType;
            }

            public void setTimesType(String timesType) {
                this.timesType = timesType;
            }

            public String getActivityType() {
                return activityType;
            }

            public void setActivityType(String activityType) {
                this.activityType = activityType;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }

        /**
         * EDATE is a String with no date parsing, like the other date fields in OUTPUTBean.
         */
        public String getEDATE() {
            return EDATE;
        }

        public void setEDATE(String EDATE) {
            this.EDATE = EDATE;
        }
    }

}
