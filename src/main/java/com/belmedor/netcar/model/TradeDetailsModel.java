/*
 * Holds the transaction detail of one order: amounts, ticket counts, line and plate, status,
 * several time strings and a trade serial number. It also keeps a list of RefundModel entries, one
 * per refund record. The totals and the per-refund entries are set separately; nothing here
 * computes one from the other. Both this class and its inner RefundModel implement Serializable,
 * so the whole structure can be serialized together.
 */
package com.belmedor.netcar.model;

import java.io.Serializable;
import java.util.List;

/**
 * 交易明细
 */
public class TradeDetailsModel implements Serializable {
        /**
         * Amounts are plain ints with no unit stated here. The class does not check that
         * orderAmount equals realAmount plus preferentialAmount, so that relation holds only if
         * the data source keeps it.
         */
        private int orderAmount;//订单总金额
        private int realAmount;//实付金额
        private int preferentialAmount;//优惠金额
        private int refundTickets;//退票数量

        private String lineNo;//线路名称

        private String plateNo;//车牌号
        private String startTime;//开团时间
        private List<RefundModel> refundList;//退款信息

        private String orderId;//订单id
        private int ticketCount;//票数量
        private int orderStatus;//订单状态

        /**
         * orderTime, buyDate, startTime and boardingTime are all Strings. No date format is
         * enforced, so readers must parse them themselves.
         */
        private String orderTime;

        private String tradeNo;//交易流水号

        private String buyDate;//购票时间

    private String boardingTime;




        /**
         * These refund totals are stored as given. They are not summed from refundList, so they
         * can differ from the sum of the entries' serviceFee and refundAmount.
         */
        private int refundServiceFee;//退总服务费
        private int refundAmount;//退款总金额

        public String getLineNo() {
                return lineNo;
        }

        public void setLineNo(String lineNo) {
                this.lineNo = lineNo;
        }

        public String getBoardingTime() {
                return boardingTime;
        }

        public String getBuyDate() {
                return buyDate;
        }

        public void setBuyDate(String buyDate) {
                this.buyDate = buyDate;
        }

        public void setBoardingTime(String boardingTime) {
                this.boardingTime = boardingTime;
        }

        /**
         * Returns the stored list reference, null until set. Edits through the returned list
         * change this object.
         */
        public List<RefundModel> getRefundList() {
                return refundList;
        }

        public void setRefundList(List<RefundModel> refundList) {
                this.refundList = refundList;
        }

        public String getOrderId() {
                return orderId;
        }

        public void setOrderId(String orderId) {
                this.orderId = orderId;
        }

        public int getTicketCount() {
                return ticketCount;
        }

        public void setTicketCount(int ticketCount) {
                this.ticketCount = ticketCount;
        }

        public int getOrderAmount() {
                return orderAmount;
        }

        public void setOrderAmount(int orderAmount) {
                this.orderAmount = orderAmount;
        }

        public int getRealAmount() {
                return realAmount;
        }

        public void setRealAmount(int realAmount) {
                this.realAmount = realAmount;
        }

        public int getPreferentialAmount() {
                return preferentialAmount;
        }

        public void setPreferentialAmount(int preferentialAmount) {
                this.preferentialAmount = preferentialAmount;
        }

        public int getRefundTickets() {
                return refundTickets;
        }

        public void setRefundTickets(int refundTickets) {
                this.refundTickets = refundTickets;
        }

        public int getRefundServiceFee() {
                return refundServiceFee;
        }

        public void setRefundServiceFee(int refundServiceFee) {
                this.refundServiceFee = refundServiceFee;
        }

        public int getRefundAmount() {
                return refundAmount;
        }

        public void setRefundAmount(int refundAmount) {
                this.refundAmount = refundAmount;
        }

        public String getPlateNo() {
                return plateNo;
        }

        public void setPlateNo(String plateNo) {
                this.plateNo = plateNo;
        }

        public String getStartTime() {
                return startTime;
        }

        public void setStartTime(String startTime) {
                this.startTime = startTime;
        }

        public int getOrderStatus() {
                return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
        }

        public String getOrderTime() {
                return orderTime;
        }

        public void setOrderTime(String orderTime) {
                this.orderTime = orderTime;
        }

        public String getTradeNo() {
                return tradeNo;
        }

        public void setTradeNo(String tradeNo) {
                this.tradeNo = tradeNo;
        }

        /**
         * RefundModel is a non-static inner class, so each instance holds a hidden reference to an
         * enclosing TradeDetailsModel. Creating one directly needs the form outer.new
         * RefundModel(). Serializing a RefundModel also writes that enclosing object.
         */
        public class RefundModel implements Serializable{

                /**
                 * status and refundType are int codes whose meanings are not defined in this
                 * class.
                 */
                private int status;//状态
                private int refundType;//退款方式
                private String operationReason;//运营原因


                private int ticketCount;//票数量
                private int refundAmount;//退款金额






                /**
                 * serviceFee (an int) and serviceFeeList (Strings) carry the same comment. They
                 * are set independently, and nothing keeps them consistent.
                 */
                private int serviceFee;//服务费

                private int realAmount;//实付金额
                /**
                 * refundTime and refundDate are separate String fields. Each is null unless set.
                 */
                private String refundTime;//退款完成时间
                private String refundDate;//退款时间

                public int getStatus() {
                        return status;
                }

                public void setStatus(int status) {
                        this.status = status;
                }

                public int getRefundType() {
                        return refundType;
                }

                public void setRefundType(int refundType) {
                        this.refundType = refundType;
                }

                public String getOperationReason() {
                        return operationReason;
                }

                public void setOperationReason(String operationReason) {
                        this.operationReason = operationReason;
                }

                public int getTicketCount() {
                        return ticketCount;
                }

                public void setTicketCount(int ticketCount) {
                        this.ticketCount = ticketCount;
                }

                public int getRefundAmount() {
                        return refundAmount;
                }

                public void setRefundAmount(int refundAmount) {
                        this.refundAmount = refundAmount;
                }

                public int getServiceFee() {
                        return serviceFee;
                }

                public void setServiceFee(int serviceFee) {
                        this.serviceFee = serviceFee;
                }

                public int getRealAmount() {
                        return realAmount;
                }

                public void setRealAmount(int realAmount) {
                        this.realAmount = realAmount;
                }

                public String getRefundTime() {
                        return refundTime;
                }

                public void setRefundTime(String refundTime) {
                        this.refundTime = refundTime;
                }

                public String getRefundDate() {
                        return refundDate;
                }

                public void setRefundDate(String refundDate) {
                        this.refundDate = refundDate;
                }

                public List<String> getServiceFeeList() {
                        return serviceFeeList;
                }

                public void setServiceFeeList(List<String> serviceFeeList) {
                        this.serviceFeeList = serviceFeeList;
                }

                /**
                 * Declared after its accessors, which Java allows. Like the other lists, it stays
                 * null until setServiceFeeList runs.
                 */
                private List<String> serviceFeeList;//服务费
        }
}
