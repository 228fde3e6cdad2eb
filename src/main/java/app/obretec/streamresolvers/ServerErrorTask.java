package app.obretec.streamresolvers;

/** Reports a server error to its screen. */
public class ServerErrorTask {
    public final Object target;

    public ServerErrorTask(Object target) {
        this.target = target;
    }
}
