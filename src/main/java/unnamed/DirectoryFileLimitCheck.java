/*
 * One link in a chain of limit rules (the next rule goes to the superclass) that reports its limit
 * reached once a directory holds at least limitCount entries.
 */
package unnamed;

import java.io.File;

public class DirectoryFileLimitCheck extends BaseLimitRule {
    public String directoryPath;
    private final int limitCount;

    public DirectoryFileLimitCheck(int limitCount, String directoryPath, BaseLimitRule nextRule) {
        super(nextRule);
        this.directoryPath = directoryPath;
        this.limitCount = limitCount;
    }

    @Override
    public boolean isLimitReached() {
        // The limit is reached once the directory holds limitCount or more entries.
        return gfn() >= limitCount;
    }

    /**
     * Counts only direct entries, not nested ones; a missing path yields 0, and any failure while
     * listing is logged and also counts as 0. With limitCount 3 and three entries, isLimitReached
     * returns true.
     */
    private int gfn() {
        String path = directoryPath;

        int childCount = 0;
        try {
            File file = new File(path);
            if (file.exists()) {
                String[] files = file.list();
                childCount = files.length;
            }
        } catch (Throwable e) {
            ErrorLogger.log(e, "fus", "gfn");
        }

        return childCount;
    }
}
