/*
 * A two-level entry: an id and a name, with selves holding child SelvesBean entries that each have
 * only an id and a name, so the tree stops at the second level.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import java.util.List;

public class IndustrialChainBean implements Serializable {
    private List<SelvesBean> selves;
    private String name;
    private String id;

    public List<SelvesBean> getSelves() {
        return selves;
    }

    public void setSelves(List<SelvesBean> selves) {
        this.selves = selves;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * SelvesBean is static and Serializable, so a chain and its children serialize together; a
     * null selves list means no children were set.
     */
    public static class SelvesBean implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
