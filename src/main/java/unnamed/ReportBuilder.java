/*
 * A fluent builder that fills one Event through chained setters; each setter forwards to the Event
 * and returns the builder.
 */
package unnamed;

import java.util.List;

public class ReportBuilder {
    /**
     * Created once per builder, and every setter writes into this same object.
     */
    public final Event report;


    /**
     * The timestamp is set at construction, so a later setTimestamp call overwrites that default.
     */
    public ReportBuilder() {
        report = new Event();
        // 默认设置成当前时间
        setTimestamp(System.currentTimeMillis());
    }

    public ReportBuilder setTitle(String title) {
        report.setTitle(title);
        return this;
    }


    /**
     * Returns the live Event rather than a copy, so setters called afterwards still change it.
     */
    public Event getReport() {
        return report;
    }


    public ReportBuilder setLevel(int level) {
        report.setLevel(level);
        return this;
    }

    public ReportBuilder setCode(int code) {
        report.setCode(code);
        return this;
    }

    public ReportBuilder setMessage(String message) {
        report.setMessage(message);
        return this;
    }

    public ReportBuilder setItems(List items) {
        report.setItems(items);
        return this;
    }

    public ReportBuilder setTag(String tag) {
        report.setTag(tag);
        return this;
    }

    public ReportBuilder setThrowable(Throwable throwable) {
        report.setThrowable(throwable);
        return this;
    }

    public ReportBuilder setTimestamp(long timestamp) {
        report.setTimestamp(timestamp);
        return this;
    }

}
