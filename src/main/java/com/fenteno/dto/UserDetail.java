package com.fenteno.dto;

/**
 * The signed-in user's own account, as sent with a login or verification result.
 */
public class UserDetail extends User {
}
