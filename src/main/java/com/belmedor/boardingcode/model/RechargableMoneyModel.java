/*
 * Wraps a single DataModel under the Data field; DataModel holds eight string values with plain
 * accessors, and nothing parses or checks them. DataModel is a non-static inner class, so it must
 * be created from an existing RechargableMoneyModel, as in model.new DataModel().
 */
package com.belmedor.boardingcode.model;

public class RechargableMoneyModel {

    /**
     * Null until setData runs, in which case toString prints Data=null.
     */
    private DataModel Data;

    public DataModel getData() {
        return Data;
    }

    public void setData(DataModel data) {
        Data = data;
    }

    @Override
    public String toString() {
        // Builds its text from DataModel.toString, so it carries the same five-field subset.
        return "RechargableMoneyModel{" +
                "Data=" + Data +
                '}';
    }

    public class DataModel {

        private String WMONEY;
        private String EDATE;
        private String ORDERNO;
        private String SDATE;
        private String SERNO;
        private String OPCARDNO;
        /**
         * MONEY and WMONEY are both strings, so any sum or comparison needs the caller to parse
         * them first.
         */
        private String MONEY;
        private String RECHARGEDATE;

        public String getEDATE() {
            return EDATE;
        }

        public void setEDATE(String value) {
            this.EDATE = value;
        }

        public String getWMONEY() {
            return WMONEY;
        }

        public void setWMONEY(String value) {
            this.WMONEY = value;
        }

        public String getSERNO() {
            return SERNO;
        }

        public void setSERNO(String value) {
            this.SERNO = value;
        }

        public String getORDERNO() {
            return ORDERNO;
        }

        public void setORDERNO(String value) {
            this.ORDERNO = value;
        }

        public String getSDATE() {
            return SDATE;
        }

        public void setSDATE(String value) {
            this.SDATE = value;
        }

        public String getOPCARDNO() {
            return OPCARDNO;
        }

        public void setOPCARDNO(String value) {
            this.OPCARDNO = value;
        }

        public String getMONEY() {
            return MONEY;
        }

        public void setMONEY(String value) {
            this.MONEY = value;
        }

        public String getRECHARGEDATE() {
            return RECHARGEDATE;
        }

        public void setRECHARGEDATE(String value) {
            this.RECHARGEDATE = value;
        }

        @Override
        public String toString() {
            // Prints only WMONEY, ORDERNO, SDATE, SERNO and OPCARDNO; EDATE, MONEY and
            // RECHARGEDATE never appear in this text, so logs will not show them.
            return "DataModel{" +
                    "WMONEY='" + WMONEY + '\'' +
                    ", ORDERNO='" + ORDERNO + '\'' +
                    ", SDATE='" + SDATE + '\'' +
                    ", SERNO='" + SERNO + '\'' +
                    ", OPCARDNO='" + OPCARDNO + '\'' +
                    '}';
        }
    }
}
