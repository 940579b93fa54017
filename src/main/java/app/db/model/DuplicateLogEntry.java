package app.db.model;

/**
 * One row of "duplicatelog": a file path and when it was logged.
 */
public final class DuplicateLogEntry {
    public final String path;
    /**
     * path may be null, since the path column allows null.
     */
    public final long insertTime;

    public DuplicateLogEntry(String path, long insertTime) {
        this.path = path;
        this.insertTime = insertTime;
    }
}
