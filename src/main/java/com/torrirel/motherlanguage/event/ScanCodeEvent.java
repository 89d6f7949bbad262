/*
 * Immutable event carrying one result string, which is set only through the constructor.
 */
package com.torrirel.motherlanguage.event;

public class ScanCodeEvent {
    private String result;

    public ScanCodeEvent(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
