package com.fenteno.event;

/**
 * Compose 가 visible 상태인 경우 전달하는 이벤트.
 */
public class ComposeEvent {

}
