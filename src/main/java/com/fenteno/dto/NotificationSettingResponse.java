/*
 * Wraps an optional error and two consent settings, mapping the push_all key to general and
 * push_all_marketing to marketing.
 */
package com.fenteno.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

public class NotificationSettingResponse {
	/**
	 * Unlike NotificationSettingResultResponse, this class does not extend StatusResponse, so
	 * errors come only through this field.
	 */
	ErrorResponse error;
	@JsonProperty("push_all")
	NotificationSetting general;
	@JsonProperty("push_all_marketing")
	NotificationSetting marketing;

	public ErrorResponse getError() {
		return error;
	}

	public void setError(ErrorResponse error) {
		this.error = error;
	}

	public NotificationSetting getGeneral() {
		return general;
	}

	public void setGeneral(NotificationSetting general) {
		this.general = general;
	}

	public NotificationSetting getMarketing() {
		return marketing;
	}

	public void setMarketing(NotificationSetting marketing) {
		this.marketing = marketing;
	}
}
