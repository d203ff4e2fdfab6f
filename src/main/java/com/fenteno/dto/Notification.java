/*
 * Models one push notification and moves it between Android components as a Parcelable. It can be
 * built from a message Bundle, from a JSONObject, or restored from a Parcel, and writeToParcel and
 * the Parcel constructor must keep the same field order. getFeedType then sorts feed notifications
 * into like, reply or other by searching the message text for resource strings.
 */
package com.fenteno.dto;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;

import org.joda.time.DateTime;
import org.json.JSONException;
import org.json.JSONObject;

public class Notification implements Parcelable {

	/**
	 * Reads fields in exactly the order writeToParcel writes them; reg_time is not in the parcel,
	 * so it is null after restoring.
	 */
	public Notification(Parcel in) {
		id = in.readLong();
		title = in.readString();
		// an empty name is written for a missing destination
		String destinationName = in.readString();
		// Enum.valueOf throws IllegalArgumentException if the stored name matches no constant.
		destination = StringUtil.isEmpty(destinationName) ? null : Constants.NotificationDestination.valueOf(destinationName);
		message = in.readString();
		extra = in.readString();
		is_checked = StaticMethods.toBoolean(in.readByte());
		is_popup = StaticMethods.toBoolean(in.readByte());
	}

	public static Creator<Notification> CREATOR = new Creator<Notification>() {
		@Override
		public Notification createFromParcel(Parcel in) {
			return new Notification(in);
		}

		@Override
		public Notification[] newArray(int size) {
			return new Notification[size];
		}
	};

	public enum NotificationFeedType {
		NOTI_LIKE,
		NOTI_REPLY,
		OTHER
	}

	private long id;
	private String title;
	private Constants.NotificationDestination destination;
	private String message;
	private String extra;
	private DateTime reg_time;
	private boolean is_checked;
	private boolean is_popup;

	public Notification() {
	}

	/**
	 * Every value arrives as a string; parseLong throws NumberFormatException when notification_id
	 * is present but not numeric, while a missing key falls back to 0.
	 */
	public Notification(Context context, Bundle data) {
		this.id = Long.parseLong(data.getString("notification_id", "0"));
		this.title = data.getString("title");
		if (StringUtil.isEmpty(this.title)) {
			this.title = context.getString(R.string.app_name);
		}
		this.destination = Constants.NotificationDestination.findByValue(data.getString("dst"));
		this.message = data.getString("msg");
		this.extra = data.getString("extra");
		// parseBoolean yields true only for "true" in any letter case, so a missing or other value
		// gives false.
		this.is_checked = Boolean.parseBoolean(data.getString("is_checked"));
		this.is_popup = Boolean.parseBoolean(data.getString("is_popup"));
	}

	/**
	 * Sets only destination and extra; every other field keeps its default, such as id 0 and a
	 * null title.
	 */
	public Notification(JSONObject data) {
		try {
			this.destination = Constants.NotificationDestination.findByValue(data.getString("destination"));
		} catch (JSONException e) {
			LogUtil.e(e);
		}

		try {
			this.extra = data.getString("extra");
		}catch (JSONException e)
		{
			LogUtil.e(e);
			// When the extra key is absent, the whole JSON text is kept as extra instead.
			this.extra = data.toString();
		}
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Constants.NotificationDestination getDestination() {
		return destination;
	}

	public void setDestination(Constants.NotificationDestination destination) {
		this.destination = destination;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getExtra() {
		return extra;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	public DateTime getReg_time() {
		return reg_time;
	}

	public void setReg_time(DateTime reg_time) {
		this.reg_time = reg_time;
	}

	public boolean isIs_checked() {
		return is_checked;
	}

	public void setIs_checked(boolean is_checked) {
		this.is_checked = is_checked;
	}

	public boolean isIs_popup() {
		return is_popup;
	}

	public void setIs_popup(boolean is_popup) {
		this.is_popup = is_popup;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeLong(id);
		parcel.writeString(title);
		parcel.writeString(destination != null ? destination.name() : "");
		parcel.writeString(message);
		parcel.writeString(extra);
		parcel.writeByte(StaticMethods.toByte(is_checked));
		parcel.writeByte(StaticMethods.toByte(is_popup));
	}

	/**
	 * Only FEED notifications with a non-empty message are classified; the like key is tested
	 * before the reply key, so a message holding both strings yields NOTI_LIKE.
	 */
	public NotificationFeedType getFeedType(Context context) {
		if (destination != Constants.NotificationDestination.FEED) {
			return NotificationFeedType.OTHER;
		}

		if (StringUtil.isEmpty(message)) {
			return NotificationFeedType.OTHER;
		}
		if (message.contains(context.getString(R.string.like_notification_key))) {
			return NotificationFeedType.NOTI_LIKE;
		}

		if (message.contains(context.getString(R.string.repy_notification_key))) {
			return NotificationFeedType.NOTI_REPLY;
		}

		return NotificationFeedType.OTHER;
	}
}
