/*
 * Pair of strings for the full and thumbnail versions of an image; Serializable, so a list of them
 * can be put into an Intent or Bundle extra.
 */
package com.simple.library.base;

import java.io.Serializable;

public class ImagePreviewBean implements Serializable {
    private String original;
    private String thumbnail;

    public ImagePreviewBean(String original, String thumbnail) {
        this.original = original;
        this.thumbnail = thumbnail;
    }

    public String getOriginal() {
        return original;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
