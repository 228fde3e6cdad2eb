/*
 * Holds one entry of server YO, and all of its fields are final.
 */
package items;

/** One entry of server YO's list. */
public class YoEpisodeItem {
    public final String label, videoId, title, imageUrl, detailUrl, detailUrlAlt, posterUrl;

    public YoEpisodeItem(String label, String videoId, String title, String imageUrl, String detailUrl, String detailUrlAlt, String posterUrl) {
        this.label = label;
        this.videoId = videoId;
        this.title = title;
        this.imageUrl = imageUrl;
        this.detailUrl = detailUrl;
        this.detailUrlAlt = detailUrlAlt;
        this.posterUrl = posterUrl;
    }

    @Override
    public String toString() {
        // Label "Ep 1" and title "Intro" give "Ep 1 Intro", the text FilterableListAdapter's
        // default binding shows; a null part prints as null.
        return label + " " + title;
    }
}
