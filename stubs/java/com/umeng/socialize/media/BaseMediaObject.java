// Stand-in for the Umeng share SDK (com.umeng.socialize), which needs the social apps installed; not served.
package com.umeng.socialize.media;

/** What a share carries: title, description and thumbnail. */
public abstract class BaseMediaObject {
    private String title;
    private String description;
    private UMImage thumb;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
