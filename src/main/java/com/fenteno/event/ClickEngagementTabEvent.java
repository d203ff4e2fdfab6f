/*
 * Has no fields or methods; only its type carries meaning.
 */
package com.fenteno.event;

public class ClickEngagementTabEvent {
}
