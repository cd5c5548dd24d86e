/*
 * Wraps a response in three parts: a Message string, a ResponseStatus string and a Data payload of
 * the nested OutPut type, whose thirteen string fields carry the response values. Values pass
 * through unchanged, since no method parses, checks or formats them, and every unset field reads
 * null. OutPut is a non-static inner class, so it can only be created from an existing OutPutBean,
 * as in bean.new OutPut(), and each OutPut keeps a reference to that bean.
 */
package com.belmedor.boardingcode.model;

import java.io.Serializable;

public class OutPutBean {

    /**
     * Fields start with a capital letter, but JavaBeans naming derives the property names message,
     * responseStatus and data from the accessors, so tools mapping by field and tools mapping by
     * getter see different keys.
     */
    private String Message;
    private String ResponseStatus;
    /**
     * Null until setData runs, so readers of getData() must handle the unset case before calling
     * OutPut's getters.
     */
    private OutPut Data;

    public String getMessage() {
        return this.Message;
    }

    public void setMessage(String value) {
        this.Message = value;
    }

    public String getResponseStatus() {
        return this.ResponseStatus;
    }

    public void setResponseStatus(String value) {
        this.ResponseStatus = value;
    }

    public OutPut getData() {
        return this.Data;
    }

    public void setData(OutPut value) {
        this.Data = value;
    }

    public class OutPut implements Serializable {

        private String SCODE;
        private String ONAME;
        private String OPNO;
        private String OIDNO;
        private String CSTATE;
        private String ORDERNO;
        private String TYPENAME;
        private String TYPENO;
        private String ISCHECK;
        private String CHEAKCHARGE;
        private String NEXTCHECKYEAR;
        private String CITYNO;
        /**
         * Like every OutPut field, kept as text, so any arithmetic needs the caller to parse it
         * and handle null or non-numeric values.
         */
        private String WMONEY;

        public String getSCODE() {
            return this.SCODE;
        }

        public void setSCODE(String value) {
            this.SCODE = value;
        }

        public String getONAME() {
            return this.ONAME;
        }

        public void setONAME(String value) {
            this.ONAME = value;
        }

        public String getOPNO() {
            return this.OPNO;
        }

        public void setOPNO(String value) {
            this.OPNO = value;
        }

        public String getOIDNO() {
            return this.OIDNO;
        }

        public void setOIDNO(String value) {
            this.OIDNO = value;
        }

        public String getCSTATE() {
            return this.CSTATE;
        }

        public void setCSTATE(String value) {
            this.CSTATE = value;
        }

        public String getORDERNO() {
            return this.ORDERNO;
        }

        public void setORDERNO(String value) {
            this.ORDERNO = value;
        }

        public String getTYPENAME() {
            return this.TYPENAME;
        }

        public void setTYPENAME(String value) {
            this.TYPENAME = value;
        }

        public String getTYPENO() {
            return this.TYPENO;
        }

        public void setTYPENO(String value) {
            this.TYPENO = value;
        }

        public String getISCHECK() {
            return this.ISCHECK;
        }

        public void setISCHECK(String value) {
            this.ISCHECK = value;
        }

        public String getCHEAKCHARGE() {
            return this.CHEAKCHARGE;
        }

        public void setCHEAKCHARGE(String value) {
            this.CHEAKCHARGE = value;
        }

        public String getNEXTCHECKYEAR() {
            return this.NEXTCHECKYEAR;
        }

        public void setNEXTCHECKYEAR(String value) {
            this.NEXTCHECKYEAR = value;
        }

        public String getCITYNO() {
            return this.CITYNO;
        }

        public void setCITYNO(String value) {
            this.CITYNO = value;
        }

        public String getWMONEY() {
            return this.WMONEY;
        }

        public void setWMONEY(String value) {
            this.WMONEY = value;
        }

        /**
         * Only OutPut overrides toString; OutPutBean keeps Object's default text, so logging the
         * wrapper shows its class and hash code rather than these values.
         */
        @Override
        public String toString() {
            // The label reads OutPutBean although this is the nested OutPut type, so a logged Data
            // value can be mistaken for the wrapper.
            return "OutPutBean{" +
                    "SCODE='" + SCODE + '\'' +
                    ", ONAME='" + ONAME + '\'' +
                    ", OPNO='" + OPNO + '\'' +
                    ", OIDNO='" + OIDNO + '\'' +
                    ", CSTATE='" + CSTATE + '\'' +
                    ", ORDERNO='" + ORDERNO + '\'' +
                    ", TYPENAME='" + TYPENAME + '\'' +
                    ", TYPENO='" + TYPENO + '\'' +
                    ", ISCHECK='" + ISCHECK + '\'' +
                    ", CHEAKCHARGE='" + CHEAKCHARGE + '\'' +
                    ", NEXTCHECKYEAR='" + NEXTCHECKYEAR + '\'' +
                    ", CITYNO='" + CITYNO + '\'' +
                    ", WMONEY='" + WMONEY + '\'' +
                    '}';
        }
    }


}
