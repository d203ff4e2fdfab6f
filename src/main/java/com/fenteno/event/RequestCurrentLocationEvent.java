package com.fenteno.event;

/**
 * 현재 위치를 요청했을 때 발생하는 이벤트.
 */
public class RequestCurrentLocationEvent {

}
