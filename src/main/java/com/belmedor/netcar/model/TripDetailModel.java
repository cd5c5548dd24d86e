/*
 * Describes a passenger's booked trip together with the run it belongs to: the outer class holds
 * order-level data such as ids, purchase mode, chosen boarding and alighting stops, estimated
 * times, pooling deadline and ticket count, while TripVo holds run-level data such as status,
 * departure, distance, duration, stops and vehicles. Bus, nested in TripVo, describes one vehicle
 * with plate, driver contact, seat count and position, and ResponseLineDetailsModel uses it too.
 * Every class here implements Serializable, and each nested object must stay serializable so the
 * whole tree can be serialized together.
 */
package com.belmedor.netcar.model;

import com.belmedor.base.model.LocationModel;

import java.io.Serializable;
import java.util.List;

/**
 * 行程详情：乘客的订单行程（上下车站、车票数）与所属班次 tripVo
 */
public class TripDetailModel implements Serializable {
    private String id;//行程id
    private String orderId;//订单id
    private String buyType;//time按次 week按周 month按月
    private String upStation;//上车站
    /**
     * Match this against stationId in TripVo's stations to find the boarding stop's coordinates
     * and position in the route.
     */
    private String upStationId;
    private String downStation;//下车站
    /**
     * Same lookup, for the alighting stop.
     */
    private String downStationId;
    private String estimatedBoardingTime;//预计上车时间
    private String estimatedDebarkationTime;//预计下车时间
    /**
     * A deadline as text; poolRemainTime below gives a duration in milliseconds instead, which is
     * what CountDownView.setStopTime takes.
     */
    private String endDateTime;//拼团截止时间
    /**
     * E.g. 90000 means 1 minute 30 seconds, which CountDownView shows as 00:01:30.
     */
    private long poolRemainTime;//剩余拼车时间(毫秒)
    private int ticketCount;//车票数
    private TripVo tripVo;//班次

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getBuyType() {
        return buyType;
    }

    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }

    public String getUpStation() {
        return upStation;
    }

    public void setUpStation(String upStation) {
        this.upStation = upStation;
    }

    public String getUpStationId() {
        return upStationId;
    }

    public void setUpStationId(String upStationId) {
        this.upStationId = upStationId;
    }

    public String getDownStation() {
        return downStation;
    }

    public void setDownStation(String downStation) {
        this.downStation = downStation;
    }

    public String getDownStationId() {
        return downStationId;
    }

    public void setDownStationId(String downStationId) {
        this.downStationId = downStationId;
    }

    public String getEstimatedBoardingTime() {
        return estimatedBoardingTime;
    }

    public void setEstimatedBoardingTime(String estimatedBoardingTime) {
        this.estimatedBoardingTime = estimatedBoardingTime;
    }

    public String getEstimatedDebarkationTime() {
        return estimatedDebarkationTime;
    }

    public void setEstimatedDebarkationTime(String estimatedDebarkationTime) {
        this.estimatedDebarkationTime = estimatedDebarkationTime;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public long getPoolRemainTime() {
        return poolRemainTime;
    }

    public void setPoolRemainTime(long poolRemainTime) {
        this.poolRemainTime = poolRemainTime;
    }

    public int getTicketCount() {
        return ticketCount;
    }

    public void setTicketCount(int ticketCount) {
        this.ticketCount = ticketCount;
    }

    public TripVo getTripVo() {
        return tripVo;
    }

    public void setTripVo(TripVo tripVo) {
        this.tripVo = tripVo;
    }

    public static class TripVo implements Serializable {
        /**
         * A String here but an int in ResponseLineDetailsModel and RecommendedLineNewModel, so
         * checks against the listed codes need parsing or string equality, e.g.
         * "10".equals(tripStatus).
         */
        private String tripStatus;//行程状态 1待拼 10已拼成 20待发车 50行程中 ...
        private String startTime;//发车时间 yyyy-MM-dd HH:mm:ss
        /**
         * Metres, e.g. 12500 is 12.5 km.
         */
        private double length;//全程(米)
        /**
         * Seconds, e.g. 3600 is one hour.
         */
        private double time;//全程用时(秒)
        /**
         * Counts valid passengers on the whole run, unlike ticketCount, which belongs to this
         * passenger's trip.
         */
        private int validPeople;//有效乘车人数
        /**
         * Each StationIdBean carries sort, type and coordinates, enough to place the stops on a
         * map in order.
         */
        private List<StationIdBean> stations;//途经站点
        /**
         * Single vehicle for a shared run; chartered runs use busList instead, so check both when
         * showing vehicle details.
         */
        private Bus bus;//派车
        /**
         * Nothing here initialises it, so it is null until set.
         */
        private List<Bus> busList;//包车派车列表

        public String getTripStatus() {
            return tripStatus;
        }

        public void setTripStatus(String tripStatus) {
            this.tripStatus = tripStatus;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public double getLength() {
            return length;
        }

        public void setLength(double length) {
            this.length = length;
        }

        public double getTime() {
            return time;
        }

        public void setTime(double time) {
            this.time = time;
        }

        public int getValidPeople() {
            return validPeople;
        }

        public void setValidPeople(int validPeople) {
            this.validPeople = validPeople;
        }

        public List<StationIdBean> getStations() {
            return stations;
        }

        public void setStations(List<StationIdBean> stations) {
            this.stations = stations;
        }

        public Bus getBus() {
            return bus;
        }

        public void setBus(Bus bus) {
            this.bus = bus;
        }

        public List<Bus> getBusList() {
            return busList;
        }

        public void setBusList(List<Bus> busList) {
            this.busList = busList;
        }

        public static class Bus implements Serializable {
            private String busNo;//车辆编号
            private String busPlate;//车牌
            private String driverName;//司机
            private String driverPhone;//司机电话
            private int seatCount;//座位数
            /**
             * Position type from the base module; null until set.
             */
            private LocationModel location;//车辆位置

            public String getBusNo() {
                return busNo;
            }

            public void setBusNo(String busNo) {
                this.busNo = busNo;
            }

            public String getBusPlate() {
                return busPlate;
            }

            public void setBusPlate(String busPlate) {
                this.busPlate = busPlate;
            }

            public String getDriverName() {
                return driverName;
            }

            public void setDriverName(String driverName) {
                this.driverName = driverName;
            }

            public String getDriverPhone() {
                return driverPhone;
            }

            public void setDriverPhone(String driverPhone) {
                this.driverPhone = driverPhone;
            }

            public int getSeatCount() {
                return seatCount;
            }

            public void setSeatCount(int seatCount) {
                this.seatCount = seatCount;
            }

            public LocationModel getLocation() {
                return location;
            }

            public void setLocation(LocationModel location) {
                this.location = location;
            }

        }

    }

}

