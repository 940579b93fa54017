package flc.ast.bean;

/**
 * A saved movie in the works folder: its path, file name and last-modified time in milliseconds.
 */
public class WorksBean {
    private String path;
    private String name;
    private long time;

    /**
     * Stores the values as given, without checks; time has no setter, so it is fixed after
     * construction.
     */
    public WorksBean(String path, String name, long time) {
        this.path = path;
        this.name = name;
        this.time = time;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTime() {
        return time;
    }
}
