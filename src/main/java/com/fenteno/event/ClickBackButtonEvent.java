package com.fenteno.event;

/**
 * 액티비티의 '← 돌아가기' 버튼을 눌렀을 때
 */
public class ClickBackButtonEvent {
}
