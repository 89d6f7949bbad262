/*
 * Memberless event; MainActivity subscribes to it and returns to the first tab.
 */
package com.torrirel.motherlanguage.event;

public class BlueStopEvent {
    public BlueStopEvent() {
    }
}
