/*
 * Models a recharge command as a tree of mutable beans: five top-level strings plus an InputBean.
 * The InputBean holds seven values and an InapduBean, which holds an apdusum string and a list of
 * ApduBean entries. Every nested type is a non-static inner class, so the tree must be built
 * top-down, each object created from an instance of the class around it. No method checks, derives
 * or links values.
 */
package com.belmedor.boardingcode.model;

import java.util.List;

public class NFCRechargeCommandModel {

    private String btype;
    private String opno;
    private String scode;
    private String terno;
    private String tradeno;
    private InputBean input;

    public String getBtype() {
        return btype;
    }

    public void setBtype(String btype) {
        this.btype = btype;
    }

    public String getOpno() {
        return opno;
    }

    public void setOpno(String opno) {
        this.opno = opno;
    }

    public String getScode() {
        return scode;
    }

    public void setScode(String scode) {
        this.scode = scode;
    }

    public String getTerno() {
        return terno;
    }

    public void setTerno(String terno) {
        this.terno = terno;
    }

    public String getTradeno() {
        return tradeno;
    }

    public void setTradeno(String tradeno) {
        this.tradeno = tradeno;
    }

    public InputBean getInput() {
        return input;
    }

    public void setInput(InputBean input) {
        this.input = input;
    }

    /**
     * Non-static inner class: creating one needs an existing NFCRechargeCommandModel, as in
     * model.new InputBean(), and each instance keeps a hidden reference to that model.
     */
    public class InputBean {

        private String appsid;
        private String cityno;
        private String lastapdu;
        /**
         * A primitive int, so an unset money reads 0 and cannot be told apart from an explicit 0.
         */
        private int money;
        private String orderno;
        private String serno;
        /**
         * Held as a String here, unlike the int step in ReadCardModel and RechargeCardModel, so
         * callers pass the step as text.
         */
        private String step;
        private InapduBean inapdu;

        public String getAppsid() {
            return appsid;
        }

        public void setAppsid(String appsid) {
            this.appsid = appsid;
        }

        public String getCityno() {
            return cityno;
        }

        public void setCityno(String cityno) {
            this.cityno = cityno;
        }

        public String getLastapdu() {
            return lastapdu;
        }

        public void setLastapdu(String lastapdu) {
            this.lastapdu = lastapdu;
        }

        public int getMoney() {
            return money;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public String getSerno() {
            return serno;
        }

        public void setSerno(String serno) {
            this.serno = serno;
        }

        public String getStep() {
            return step;
        }

        public void setStep(String step) {
            this.step = step;
        }

        public InapduBean getInapdu() {
            return inapdu;
        }

        public void setInapdu(InapduBean inapdu) {
            this.inapdu = inapdu;
        }

        /**
         * Also an inner class, so it needs an InputBean instance to be created, as in input.new
         * InapduBean().
         */
        public class InapduBean {

            /**
             * Not computed from the apdu list, so the caller must keep the two in step.
             */
            private String apdusum;
            private List<ApduBean> apdu;

            public String getApdusum() {
                return apdusum;
            }

            public void setApdusum(String apdusum) {
                this.apdusum = apdusum;
            }

            public List<ApduBean> getApdu() {
                return apdu;
            }

            /**
             * Stores the caller's list reference itself, so later edits to that list show here
             * too.
             */
            public void setApdu(List<ApduBean> apdu) {
                this.apdu = apdu;
            }

            /**
             * Needs an InapduBean instance to be created, so each ApduBean sits three enclosing
             * objects below the command model.
             */
            public class ApduBean {

                private String apdudata;
                private String apdusw;
                private String retdata;

                public String getApdudata() {
                    return apdudata;
                }

                public void setApdudata(String apdudata) {
                    this.apdudata = apdudata;
                }

                public String getApdusw() {
                    return apdusw;
                }

                public void setApdusw(String apdusw) {
                    this.apdusw = apdusw;
                }

                public String getRetdata() {
                    return retdata;
                }

                public void setRetdata(String retdata) {
                    this.retdata = retdata;
                }
            }
        }
    }
}
