package app.callbacks;

/** Hands a deferred step its target. */
public class CallbackDispatcher {
    public final Object target;

    public CallbackDispatcher(Object target) {
        this.target = target;
    }
}
