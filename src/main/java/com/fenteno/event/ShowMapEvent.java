package com.fenteno.event;

/**
 * Compose 화면에서 지도를 선택했을 때 EventBus 를 통해 전달하는 이벤트.
 */
public class ShowMapEvent {
}
