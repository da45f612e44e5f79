/*
 * Three mutable int fields with consecutive values, named after SpinKit style and color.
 */
package unnamed;

public abstract class SpinKitAttrs {
    public static int SpinKitViewStyle = 2130903044;

    public static int SpinKit_Color = 2130903045;

    public static int SpinKit_Style = 2130903046;
}
