/*
 * Layout resource ids for the picker views, kept as mutable static int fields.
 */
package unnamed;

/**
 * 存储Pickerview的id
 *
 */
public abstract class PickerViewIds {

    public static int include_pickerview_topbar = 2131427824;
    public static int layout_basepickerview = 2131428084;
    public static int pickerview_options = 2131428250;
    public static int pickerview_time = 2131428251;

}
