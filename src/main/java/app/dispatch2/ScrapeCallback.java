package app.dispatch2;

/** Scrapes episodes for the screen that owns it. */
public class ScrapeCallback {
    public final Object owner;

    public ScrapeCallback(Object owner) {
        this.owner = owner;
    }
}
