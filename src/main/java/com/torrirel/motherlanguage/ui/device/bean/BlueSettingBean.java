/*
 * Plain data holders for device settings: the outer bean carries a type tag and a string payload,
 * and the nested Setting bean holds the individual values such as languages, volume levels,
 * timeouts and flags. Nothing in this file converts between the payload string and a Setting,
 * checks any value, or links the two classes beyond nesting.
 */
package com.torrirel.motherlanguage.ui.device.bean;

import java.util.List;

public class BlueSettingBean {
    /**
     * Stored and returned unchanged; this class never parses it.
     */
    private String data;
    /**
     * Free string tag with no set of allowed values defined here, so callers must agree on the
     * spellings.
     */
    private String type;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Static nested, so it can be created without an outer BlueSettingBean instance; unset ints
     * read 0, booleans false, and the strings and the list null.
     */
    public static class Setting {
        private String ssid;
        private boolean autoTrans;
        /**
         * Held as a raw string; nothing here limits it, outLanguage or sysLanguage to the codes in
         * InLanguage or Language.
         */
        private String inLanguage;
        private int maxSilence;
        private int maxVolume;
        /**
         * No check keeps minVolume at or below maxVolume or volume between them; any int is
         * accepted.
         */
        private int minVolume;
        private String outLanguage;
        private boolean promptSound;
        private int screenTimeout;
        private int speedIndex;
        private String sysLanguage;
        private int threshold;
        private int volume;
        private List<String> supportSysLanguages;


        public String getSsid() {
            return ssid;
        }

        public void setSsid(String ssid) {
            this.ssid = ssid;
        }

        public boolean isAutoTrans() {
            return autoTrans;
        }

        public void setAutoTrans(boolean autoTrans) {
            this.autoTrans = autoTrans;
        }

        public String getInLanguage() {
            return inLanguage;
        }

        public void setInLanguage(String inLanguage) {
            this.inLanguage = inLanguage;
        }

        public int getMaxSilence() {
            return maxSilence;
        }

        public void setMaxSilence(int maxSilence) {
            this.maxSilence = maxSilence;
        }

        public int getMaxVolume() {
            return maxVolume;
        }

        public void setMaxVolume(int maxVolume) {
            this.maxVolume = maxVolume;
        }

        public int getMinVolume() {
            return minVolume;
        }

        public void setMinVolume(int minVolume) {
            this.minVolume = minVolume;
        }

        public String getOutLanguage() {
            return outLanguage;
        }

        public void setOutLanguage(String outLanguage) {
            this.outLanguage = outLanguage;
        }

        public boolean isPromptSound() {
            return promptSound;
        }

        public void setPromptSound(boolean promptSound) {
            this.promptSound = promptSound;
        }

        public int getScreenTimeout() {
            return screenTimeout;
        }

        public void setScreenTimeout(int screenTimeout) {
            this.screenTimeout = screenTimeout;
        }

        public int getSpeedIndex() {
            return speedIndex;
        }

        public void setSpeedIndex(int speedIndex) {
            this.speedIndex = speedIndex;
        }

        public String getSysLanguage() {
            return sysLanguage;
        }

        public void setSysLanguage(String sysLanguage) {
            this.sysLanguage = sysLanguage;
        }

        public int getThreshold() {
            return threshold;
        }

        public void setThreshold(int threshold) {
            this.threshold = threshold;
        }

        public int getVolume() {
            return volume;
        }

        public void setVolume(int volume) {
            this.volume = volume;
        }

        public List<String> getSupportSysLanguages() {
            return supportSysLanguages;
        }

        /**
         * Keeps the caller's list reference itself, and the getter hands back that same list, so
         * changes made through either side show up in the bean.
         */
        public void setSupportSysLanguages(List<String> supportSysLanguages) {
            this.supportSysLanguages = supportSysLanguages;
        }
    }
}
