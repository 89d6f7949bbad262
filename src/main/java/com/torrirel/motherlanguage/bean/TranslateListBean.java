/*
 * Pairs an original text with its translation; unlike the response beans here, it is built through
 * its constructor, and both fields can be changed later through setters.
 */
package com.torrirel.motherlanguage.bean;

public class TranslateListBean {
    private String originalText;
    private String translateText;

    public TranslateListBean(String originalText, String translateText) {
        this.originalText = originalText;
        this.translateText = translateText;
    }

    public String getOriginalText() {
        return originalText;
    }

    public void setOriginalText(String originalText) {
        this.originalText = originalText;
    }

    public String getTranslateText() {
        return translateText;
    }

    public void setTranslateText(String translateText) {
        this.translateText = translateText;
    }
}
