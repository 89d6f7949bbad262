/*
 * Carries a chosen language's name and code plus an int type; OtherLanguageFragment posts it on
 * the default EventBus, taking the type from its arguments.
 */
package com.torrirel.motherlanguage.event;

public class ChangeLanguageEvent {
    private int type;
    private String name;
    private String code;

    public ChangeLanguageEvent(int type, String name, String code) {
        this.type = type;
        this.name = name;
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
