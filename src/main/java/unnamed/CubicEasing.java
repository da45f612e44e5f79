package unnamed;

/**
 * Convenience class to assist with simple Cubic animations.
 */

public abstract  class CubicEasing {
    /**
     * 给定进度，计算出自己想要的结果值
     *
     * @param time          当前时间(变量)
     * @param beginValue    起始值(定值)
     * @param changedAmount 变化量(定值)
     * @param duration      持续时间(定值)
     * @return 返回的当前状态的动画结果
     */
    public static float easeInOutCubic(float time, float beginValue,
                                       float changedAmount, float duration) {
        // Worked example with duration 10, begin 0 and change 100: time 2.5 gives 6.25, and time 5
        // gives 50 via the second branch.
        if ((time /= duration / 2) < 1) return changedAmount / 2 * time * time * time + beginValue;
        return changedAmount / 2 * ((time -= 2) * time * time + 2) + beginValue;
    }


    /**
     * 给定进度，计算出自己想要的结果值
     *
     * @param time       当前时间(变量)
     * @param Const      起始值(定值)
     * @param changed    变化量(定值)
     * @param duration   持续时间(定值)
     * @return 返回的当前状态的动画结果
     */
    public static float easeOutCubic(float time, float Const, float changed, float duration) {
        // Time 0 gives alpha -1 and returns Const. Time equal to duration gives Const + changed. A
        // zero duration divides by zero.
        float alpha = ((time /= duration) - 1.f);
        return changed * (alpha * alpha * alpha + 1.0f) + Const;
    }

}
