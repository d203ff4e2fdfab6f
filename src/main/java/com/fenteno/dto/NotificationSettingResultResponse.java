/*
 * Adds a single NotificationSetting result to the status fields inherited from StatusResponse.
 */
package com.fenteno.dto;

public class NotificationSettingResultResponse extends StatusResponse {
	private NotificationSetting result;

	public NotificationSetting getResult() {
		return result;
	}

	public void setResult(NotificationSetting result) {
		this.result = result;
	}
}
