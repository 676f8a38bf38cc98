/*
 * Holds one entry's three texts through getters and setters. The adapters display headline and
 * pubDate, while details is carried along without being read by them. Every field stays null until
 * it is set.
 */
package in.talmeria.gaya;

public class Historical_item {

    private String headline;
    private String pubDate;
    private String details;

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getPubDate() {
        return pubDate;
    }

    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }
}
