package flc.ast.bean;

/**
 * One saved work: a file in the "MyRecord" folder.
 */
public class RecordBean {

    private final String path;

    public RecordBean(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
