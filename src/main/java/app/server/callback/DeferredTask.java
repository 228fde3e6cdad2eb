package app.server.callback;

/** A step put off until later, for its target. */
public class DeferredTask {
    public final Object target;

    public DeferredTask(Object target) {
        this.target = target;
    }
}
