package com.fenteno.event;

/**
 * 망고픽 탭을 선택하는 경우
 */
public class ClickMangoPickTabEvent {
}
