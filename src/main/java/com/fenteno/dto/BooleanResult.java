/*
 * Wraps one boolean result, which stays false until a value is assigned.
 */
package com.fenteno.dto;

public class BooleanResult {
	private boolean result;

	public boolean isResult() {
		return result;
	}
}
