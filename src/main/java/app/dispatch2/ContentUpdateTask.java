package app.dispatch2;

/** Updates the content of its host once a scrape is done. */
public class ContentUpdateTask {
    public final Object host;

    public ContentUpdateTask(Object host) {
        this.host = host;
    }
}
