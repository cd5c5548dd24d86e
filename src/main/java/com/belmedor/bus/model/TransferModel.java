/*
 * Plain serializable data holders for route solutions. A TransferModel holds a flag, a type string
 * and a list of SolutionItemsBean. Each solution holds summary numbers, line names, a detail
 * object and a list of LinesItemsBean, and each of those wraps a list of LineItemsBean with stop
 * and line fields. The types only store and return values through getters and setters, with no
 * checks or derived fields. Data is built bottom up: fill the innermost beans, put them in lists
 * and set those lists on the enclosing bean. Every level implements Serializable so the whole tree
 * can be written with Java serialization.
 */
package com.belmedor.bus.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared in any of these classes, so the JVM computes one from each
 * class's shape; adding, removing or retyping a field changes it, and data written before the
 * change no longer deserializes.
 */
public class TransferModel implements Serializable {
    private boolean suggestWalking;
    /**
     * Null until setSolutionItems is called; the setter stores the caller's list reference and the
     * getter returns that same list, so changes made through either side show up in the model.
     */
    private List<SolutionItemsBean> solutionItems;
    private String transferType;

    public boolean isSuggestWalking() {
        return suggestWalking;
    }

    public void setSuggestWalking(boolean suggestWalking) {
        this.suggestWalking = suggestWalking;
    }

    public List<SolutionItemsBean> getSolutionItems() {
        return solutionItems;
    }

    public void setSolutionItems(List<SolutionItemsBean> solutionItems) {
        this.solutionItems = solutionItems;
    }

    public String getTransferType() {
        return transferType;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    /**
     * One candidate route. Its int and double fields accept any value, and an unset one reads as 0
     * or 0.0, so a stored zero can't be told apart from a value that was never set.
     */
    public static class SolutionItemsBean  implements Serializable{
        private int transferCount;
        private int needTime;
        private int waitTime;
        private double walkDistance;
        private double cost;
        private int stops;
        /**
         * lineNames and linesItems are set separately; nothing here keeps their lengths or order
         * in step, so code pairing them by index must check both sizes.
         */
        private List<String> lineNames;
        private List<LinesItemsBean> linesItems;
        /**
         * Java serialization writes guide along with this bean, so when it is non-null its runtime
         * class must be Serializable or writing throws NotSerializableException; the same holds
         * for the List implementations stored in each list field.
         */
        private TransferDetailModel guide;

        public int getTransferCount() {
            return transferCount;
        }

        public void setTransferCount(int transferCount) {
            this.transferCount = transferCount;
        }

        public int getNeedTime() {
            return needTime;
        }

        public void setNeedTime(int needTime) {
            this.needTime = needTime;
        }

        public int getWaitTime() {
            return waitTime;
        }

        public void setWaitTime(int waitTime) {
            this.waitTime = waitTime;
        }

        public double getWalkDistance() {
            return walkDistance;
        }

        public void setWalkDistance(double walkDistance) {
            this.walkDistance = walkDistance;
        }

        public double getCost() {
            return cost;
        }

        public void setCost(double cost) {
            this.cost = cost;
        }

        public int getStops() {
            return stops;
        }

        public void setStops(int stops) {
            this.stops = stops;
        }

        public List<String> getLineNames() {
            return lineNames;
        }

        public void setLineNames(List<String> lineNames) {
            this.lineNames = lineNames;
        }

        public List<LinesItemsBean> getLinesItems() {
            return linesItems;
        }

        public void setLinesItems(List<LinesItemsBean> linesItems) {
            this.linesItems = linesItems;
        }

        public TransferDetailModel getGuide() {
            return guide;
        }

        public void setGuide(TransferDetailModel guide) {
            this.guide = guide;
        }


        /**
         * Adds one list level between a solution and its line entries; lineItems is null until
         * set.
         */
        public static class LinesItemsBean implements Serializable {
            private List<LineItemsBean> lineItems;

            public List<LineItemsBean> getLineItems() {
                return lineItems;
            }

            public void setLineItems(List<LineItemsBean> lineItems) {
                this.lineItems = lineItems;
            }

            /**
             * One line entry with paired start and end stop data: a name, an alias name and an int
             * index for each end.
             */
            public static class LineItemsBean implements Serializable {
                private String endStopAliasName;
                private int endStopIndex;
                private String endStopName;
                private String lineAliasName;
                private int lineID;
                private String lineName;
                private String startStopAliasName;
                private int startStopIndex;
                private String startStopName;
                private String name;
                /**
                 * Stored as an int, not a boolean, so any int value is kept as given.
                 */
                private int isUpDown;
                private String toStation;

                public String getEndStopAliasName() {
                    return endStopAliasName;
                }

                public void setEndStopAliasName(String endStopAliasName) {
                    this.endStopAliasName = endStopAliasName;
                }

                public int getEndStopIndex() {
                    return endStopIndex;
                }

                public void setEndStopIndex(int endStopIndex) {
                    this.endStopIndex = endStopIndex;
                }

                public String getEndStopName() {
                    return endStopName;
                }

                public void setEndStopName(String endStopName) {
                    this.endStopName = endStopName;
                }

                public String getLineAliasName() {
                    return lineAliasName;
                }

                public void setLineAliasName(String lineAliasName) {
                    this.lineAliasName = lineAliasName;
                }

                public int getLineID() {
                    return lineID;
                }

                public void setLineID(int lineID) {
                    this.lineID = lineID;
                }

                public String getLineName() {
                    return lineName;
                }

                public void setLineName(String lineName) {
                    this.lineName = lineName;
                }

                public String getStartStopAliasName() {
                    return startStopAliasName;
                }

                public void setStartStopAliasName(String startStopAliasName) {
                    this.startStopAliasName = startStopAliasName;
                }

                public int getStartStopIndex() {
                    return startStopIndex;
                }

                public void setStartStopIndex(int startStopIndex) {
                    this.startStopIndex = startStopIndex;
                }

                public String getStartStopName() {
                    return startStopName;
                }

                public void setStartStopName(String startStopName) {
                    this.startStopName = startStopName;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getIsUpDown() {
                    return isUpDown;
                }

                public void setIsUpDown(int isUpDown) {
                    this.isUpDown = isUpDown;
                }

                public String getToStation() {
                    return toStation;
                }

                public void setToStation(String toStation) {
                    this.toStation = toStation;
                }
            }
        }
    }
}
