/*
 * Maps a code-table response: a list of Items under "result", a Joda DateTime from
 * "last_update_time" and a version number. Each Item pairs a type name with an integer value. It
 * also holds a parent name and value, a display order, display text and an image URL, all bound
 * through snake_case @JsonProperty names.
 */
package com.fenteno.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import org.joda.time.DateTime;

public class CodeTable {
	@JsonProperty("result")
	private List<Item> result;

	@JsonProperty("last_update_time")
	private DateTime updateTime;

	/**
	 * Unannotated, so it relies on the JSON key matching the name "version".
	 */
	private int version;

	public List<Item> getResult() {
		return result;
	}

	public DateTime getUpdateTime() {
		return updateTime;
	}

	public int getVersion() {
		return version;
	}

	public static class Item {
		@JsonProperty("type_name")
		private String typeName;
		@JsonProperty("type_value")
		private int typeValue;
		@JsonProperty("display_order")
		private int displayOrder;
		@JsonProperty("display_text")
		private String displayText;
		@JsonProperty("parent_type_name")
		private String parentTypeName;
		@JsonProperty("parent_type_value")
		private int parentTypeValue;
		@JsonProperty("image_url")
		private String imageUrl;

		public String getTypeName() {
			return typeName;
		}

		public int getTypeValue() {
			return typeValue;
		}

		public int getDisplayOrder() {
			return displayOrder;
		}

		public String getDisplayText() {
			return displayText;
		}

		public String getParentTypeName() {
			return parentTypeName;
		}

		public int getParentTypeValue() {
			return parentTypeValue;
		}

		public String getImageUrl() {
			return imageUrl;
		}
	}
}
