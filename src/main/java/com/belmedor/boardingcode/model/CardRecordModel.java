/*
 * Serializable envelope of four String fields and an OUTPUT of inner type OutPut, whose TRADES
 * list holds CardRecordBean trade entries. Both nested classes are non-static inner classes. Each
 * instance keeps a hidden reference to an enclosing CardRecordModel and must be created through
 * one, as in record.new OutPut() or record.new CardRecordBean(). toString cascades from the
 * envelope through OutPut and its list down to each bean.
 */
package com.belmedor.boardingcode.model;

import java.io.Serializable;
import java.util.List;

public class CardRecordModel implements Serializable {

    private String BTYPE;
    private String RESULT;
    private String RESMSG;
    private String TRADENO;
    /**
     * OUTPUT stays null until set. toString then prints OUTPUT=null, and getOUTPUT().getTRADES()
     * throws NullPointerException.
     */
    private OutPut OUTPUT;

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

    public OutPut getOUTPUT() {
        return OUTPUT;
    }

    public void setOUTPUT(OutPut OUTPUT) {
        this.OUTPUT = OUTPUT;
    }

    @Override
    public String toString() {
        return "CardRecordModel{" +
                "BTYPE='" + BTYPE + '\'' +
                ", RESULT='" + RESULT + '\'' +
                ", RESMSG='" + RESMSG + '\'' +
                ", TRADENO='" + TRADENO + '\'' +
                ", OUTPUT=" + OUTPUT +
                '}';
    }

    /**
     * Serializing an OutPut also writes its enclosing CardRecordModel, because an inner class
     * carries its outer instance. That only works because the outer class is Serializable too.
     */
    public class OutPut implements Serializable {
        /**
         * TRADES is stored by reference and may be null or empty. toString prints TRADES=null or
         * TRADES=[] in those cases.
         */
        private List<CardRecordBean> TRADES;

        public List<CardRecordBean> getTRADES() {
            return TRADES;
        }

        public void setTRADES(List<CardRecordBean> TRADES) {
            this.TRADES = TRADES;
        }

        @Override
        public String toString() {
            return "OutPut{" +
                    "TRADES=" + TRADES +
                    '}';
        }
    }

    /**
     * An inner class like OutPut, so it also carries an enclosing CardRecordModel. Every field is
     * a String, so SMONEY needs parsing before arithmetic and STIME before any date comparison.
     */
    public class CardRecordBean implements Serializable {

        private String TRADENO;
        private String DEPTNO;
        private String OPCARDNO;
        private String SMONEY;
        private String STIME;
        private String TRADETYPE;

        public String getTRADENO() {
            return TRADENO;
        }

        public void setTRADENO(String TRADENO) {
            this.TRADENO = TRADENO;
        }

        public String getDEPTNO() {
            return DEPTNO;
        }

        public void setDEPTNO(String DEPTNO) {
            this.DEPTNO = DEPTNO;
        }

        public String getOPCARDNO() {
            return OPCARDNO;
        }

        public void setOPCARDNO(String OPCARDNO) {
            this.OPCARDNO = OPCARDNO;
        }

        public String getSMONEY() {
            return SMONEY;
        }

        public void setSMONEY(String SMONEY) {
            this.SMONEY = SMONEY;
        }

        public String getSTIME() {
            return STIME;
        }

        public void setSTIME(String STIME) {
            this.STIME = STIME;
        }

        public String getTRADETYPE() {
            return TRADETYPE;
        }

        public void setTRADETYPE(String TRADETYPE) {
            this.TRADETYPE = TRADETYPE;
        }

        @Override
        public String toString() {
            return "CardRecordBean{" +
                    "TRADENO='" + TRADENO + '\'' +
                    ", DEPTNO='" + DEPTNO + '\'' +
                    ", OPCARDNO='" + OPCARDNO + '\'' +
                    ", SMONEY='" + SMONEY + '\'' +
                    ", STIME='" + STIME + '\'' +
                    ", TRADETYPE='" + TRADETYPE + '\'' +
                    '}';
        }
    }

}
