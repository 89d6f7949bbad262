/*
 * Pairs a message type string with an optional string payload. The constants name the types the
 * code defines, covering languages, speech settings, volume, screen timeout, info and phrases.
 */
package com.torrirel.motherlanguage.bean;

public class MqttMessageBean {

    public static final String SYSTEM_LANGUAGE = "SYSTEM_LANGUAGE";
    public static final String TRANS_IN_LANGUAGE = "TRANS_IN_LANGUAGE";
    public static final String TRANS_OUT_LANGUAGE = "TRANS_OUT_LANGUAGE";
    public static final String TRANS_STT_MAX_SILENCE = "TRANS_STT_MAX_SILENCE";
    public static final String TRANS_PROMPT_SOUND = "TRANS_PROMPT_SOUND";
    public static final String VOLUME = "VOLUME";
    public static final String SCREEN_TIMEOUT = "SCREEN_TIMEOUT";
    public static final String TRANS_TTS_SPEED = "TRANS_TTS_SPEED";
    public static final String TRANS_TTS_MODE = "TRANS_TTS_MODE";
    public static final String TRANS_TTS_SEX = "TRANS_TTS_SEX";
    public static final String INFO = "INFO";
    public static final String TRANS_PHRASE = "TRANS_PHRASE";

    private String type;
    private String data;

    public MqttMessageBean(String type, String data) {
        this.type = type;
        this.data = data;
    }

    /**
     * Leaves data null, so toString prints data='null'.
     */
    public MqttMessageBean(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Quotes only data, not type; type VOLUME with data 5 gives MqttMessageBean{type=VOLUME,
        // data='5'}.
        return "MqttMessageBean{" +
                "type=" + type +
                ", data='" + data + '\'' +
                '}';
    }
}
