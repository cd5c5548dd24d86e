/*
 * Data holder for the boarding-code or personal order detail response. All order content sits in
 * the nested ExtraBean, and the trade type is a value and label pair in TradeTypeBean. No getter
 * converts or checks anything.
 */
package com.belmedor.boardingcode.model;

/**
 * 乘车码/个人订单详情 (/personal-order/{0}), 订单内容在 extra 里, 金额单位为分
 */
public class CarcodeOderDetailModel {
    /**
     * Null whenever the response carries no extra object, so callers should check it before
     * reading any order field.
     */
    private ExtraBean extra;

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    /**
     * Order fields of the detail response. The three amounts are boxed Doubles in cents, so a
     * missing amount is null rather than 0.
     */
    public static class ExtraBean {
        /** 订单金额(分) */
        private Double amount;
        /** 实付金额(分) */
        private Double actualAmount;
        /** 优惠金额(分) */
        private Double discountAmount;
        /** 线路 */
        private String lineCode;
        /** 车辆 */
        private String busCode;
        /** 上车时间 */
        private String orderTime;
        /**
         * Payment time, kept separately from the boarding time in orderTime.
         */
        private String payTime;
        /** 乘车订单号 */
        private String outTradeNo;
        /** 支付订单号 */
        private String orderId;
        /** 优惠说明 */
        private String note;
        /**
         * Nested value and label pair. It is null when the response omits it.
         */
        private TradeTypeBean tradeType;

        public Double getAmount() {
            return amount;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public Double getActualAmount() {
            return actualAmount;
        }

        public void setActualAmount(Double actualAmount) {
            this.actualAmount = actualAmount;
        }

        public Double getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(Double discountAmount) {
            this.discountAmount = discountAmount;
        }

        public String getLineCode() {
            return lineCode;
        }

        public void setLineCode(String lineCode) {
            this.lineCode = lineCode;
        }

        public String getBusCode() {
            return busCode;
        }

        public void setBusCode(String busCode) {
            this.busCode = busCode;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public void setOutTradeNo(String outTradeNo) {
            this.outTradeNo = outTradeNo;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public TradeTypeBean getTradeType() {
            return tradeType;
        }

        public void setTradeType(TradeTypeBean tradeType) {
            this.tradeType = tradeType;
        }
    }

    /**
     * 交易类型: 值和显示名
     */
    public static class TradeTypeBean {
        /**
         * Numeric trade type code, which defaults to 0 when the response omits it.
         */
        private int value;
        /**
         * Display text for the trade type, which is null when the response omits it.
         */
        private String label;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }
}
