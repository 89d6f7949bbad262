/*
 * Carries no data; only its type tells subscribers what happened.
 */
package com.torrirel.motherlanguage.event;

public class RefreshMineEvent {
    public RefreshMineEvent() {
    }
}
