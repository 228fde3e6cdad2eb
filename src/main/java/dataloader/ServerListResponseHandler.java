package dataloader;

/** Takes the server list answer for an activity. */
public class ServerListResponseHandler {
    public final Object activity;

    public ServerListResponseHandler(Object activity) {
        this.activity = activity;
    }
}
