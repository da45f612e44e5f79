/*
 * Items report a group tag and whether that tag is shown.
 */
package unnamed;

/**
 * 悬浮/组 接口
 */
public interface SuspensionItem {

    String getSuspensionTag();

    boolean isShowSuspension();

}
