package com.fenteno.dto;

/**
 * A personalized push message. The app reads none of its fields yet.
 */
public class PersonalPush {
}
