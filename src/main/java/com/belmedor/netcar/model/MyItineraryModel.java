/*
 * Mirrors one entry of the itinerary list as nested plain data holders: a StationList carries the
 * route name, departure time, trip status and type, an Order with its own status, and the ordered
 * stops. Each stop is reached through two levels, Item then Station, so a stop name is read as
 * getStations().get(i).getStation().getName().
 */
package com.belmedor.netcar.model;

import java.util.List;

/**
 * 我的行程列表
 */
public class MyItineraryModel {

    public static class StationList {
        private String name;//线路名称
        /**
         * Kept as text; parse it with the stated pattern before comparing times.
         */
        private String startTime;//发车时间 yyyy-MM-dd HH:mm:ss
        /**
         * Trip status, separate from the status inside Order, so the two can differ for the same
         * entry.
         */
        private int status;//行程状态
        private int type;//1拼车
        private Order order;
        /**
         * Nothing here initialises the list, so it stays null until set; check it before
         * iterating.
         */
        private List<Item> stations;//站点

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public Order getOrder() {
            return order;
        }

        public void setOrder(Order order) {
            this.order = order;
        }

        public List<Item> getStations() {
            return stations;
        }

        public void setStations(List<Item> stations) {
            this.stations = stations;
        }

        public static class Order {
            private int status;//订单状态

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

        }

        public static class Item {
            private Station station;

            public Station getStation() {
                return station;
            }

            public void setStation(Station station) {
                this.station = station;
            }

        }

        public static class Station {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

        }

    }

}

