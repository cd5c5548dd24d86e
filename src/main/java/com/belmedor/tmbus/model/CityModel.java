/*
 * Three-level region tree for a picker: each province holds cities, each city holds districts, and
 * every level returns its own name as picker text.
 */
package com.belmedor.tmbus.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 省市区三级地区(个人信息里的所在地选择): 省 → 市(NodesBeanX) → 区县(NodesBean)
 */
public class CityModel implements IPickerViewData {
    private String name;
    /**
     * Cities in this province, each carrying its own district list.
     */
    private List<NodesBeanX> nodes;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<NodesBeanX> getNodes() {
        return nodes;
    }

    public void setNodes(List<NodesBeanX> nodes) {
        this.nodes = nodes;
    }

    /**
     * The picker label is the same value getName returns, at all three levels.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class NodesBeanX implements IPickerViewData {
        private String name;
        /**
         * Districts of this city; the innermost level has no further nodes.
         */
        private List<NodesBean> nodes;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<NodesBean> getNodes() {
            return nodes;
        }

        public void setNodes(List<NodesBean> nodes) {
            this.nodes = nodes;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }

        /**
         * Leaf level: a district with only a name.
         */
        public static class NodesBean implements IPickerViewData {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            @Override
            public String getPickerViewText() {
                return name;
            }
        }
    }
}
