package unnamed;

/** A count-down's ticks (the text to show) and whether it is running. */
public interface CountdownCallback {
    void onRunningChanged(boolean running);

    void onTick(String seconds);

    void onFinish();
}
