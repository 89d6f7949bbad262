/*
 * Immutable event carrying one sticker string, which is set only in the constructor.
 */
package com.torrirel.motherlanguage.event;

public class StickerEvent {
    private String sticker;

    public StickerEvent(String sticker) {
        this.sticker = sticker;
    }

    public String getSticker() {
        return sticker;
    }
}
