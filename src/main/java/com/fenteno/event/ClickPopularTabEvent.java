/*
 * Empty marker class; only its type tells receivers what happened.
 */
package com.fenteno.event;

public class ClickPopularTabEvent {
}
