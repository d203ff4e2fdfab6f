package com.fenteno.event;

/**
 * 공유하기 버튼을 눌렀을 때
 */
public class ClickShareEvent {
    /**
     * Marker event with no payload; only its type matters.
     */
    public ClickShareEvent() {
    }
}
