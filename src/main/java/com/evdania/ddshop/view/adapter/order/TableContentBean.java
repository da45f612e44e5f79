/*
 * Serializable table row pairing a quantity string with a list of cell items, plus a selection
 * flag, a flag for whether selection may change, and an id; its accessors do no checking.
 */
package com.evdania.ddshop.view.adapter.order;

import java.io.Serializable;
import java.util.List;

public class TableContentBean implements Serializable {
    private List<TableContentItemBean> rightDates;
    private String carQuantity;
    private boolean selected;
    /**
     * Like selected, this starts false because the constructor leaves it unset.
     */
    private boolean canChangeSelectedStatus;
    private String historyId;

    /**
     * The list reference is kept as given, so later edits to the caller's list appear in this row.
     */
    public TableContentBean(String carQuantity, List<TableContentItemBean> rightDates) {
        this.carQuantity = carQuantity;
        this.rightDates = rightDates;
    }

    public List<TableContentItemBean> getRightDates() { return rightDates; }
    public void setRightDates(List<TableContentItemBean> rightDates) { this.rightDates = rightDates; }
    public String getCarQuantity() { return carQuantity; }
    public void setCarQuantity(String carQuantity) { this.carQuantity = carQuantity; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
    public boolean getCanChangeSelectedStatus() { return canChangeSelectedStatus; }
    public void setCanChangeSelectedStatus(boolean canChangeSelectedStatus) { this.canChangeSelectedStatus = canChangeSelectedStatus; }
    public String getHistoryId() { return historyId; }
    public void setHistoryId(String historyId) { this.historyId = historyId; }
}
