/*
 * Reports, after a list update, which restaurant uuids were duplicates, not included or not valid,
 * nested under result next to the StatusResponse fields.
 */
package com.fenteno.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UpdateMyListResponse extends StatusResponse {
	private Result result;

	public Result getResult() {
		return result;
	}

	public void setResult(Result result) {
		this.result = result;
	}

	/**
	 * Each field is a single String, not a list, mapped from the JSON key named in its annotation.
	 * It holds whatever text the response carries for that key.
	 */
	public static class Result {
		@JsonProperty("duplicate_restaurant_uuids")
		private String duplicate;
		@JsonProperty("not_included_restaurant_uuids")
		private String notIncluded;
		@JsonProperty("not_valid_restaurant_uuids")
		private String notValid;

		public String getDuplicate() {
			return duplicate;
		}

		public void setDuplicate(String duplicate) {
			this.duplicate = duplicate;
		}

		public String getNotIncluded() {
			return notIncluded;
		}

		public void setNotIncluded(String notIncluded) {
			this.notIncluded = notIncluded;
		}

		public String getNotValid() {
			return notValid;
		}

		public void setNotValid(String notValid) {
			this.notValid = notValid;
		}
	}
}
