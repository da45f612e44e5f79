// Stand-in for the toast library's style interface (com.hjq.toast, JitPack only, not served): where toasts sit.
package com.hjq.toast;

public interface IToastStyle {
    int getGravity();

    int getXOffset();

    int getYOffset();
}
