/*
 * Helpers for mentions: they build the '@'-prefixed label shown for a user and collect the users
 * of the mention spans in an EditText.
 */
package com.fenteno.latest.features.feed.mention;

import android.text.Editable;
import android.widget.EditText;

import com.fenteno.dto.User;

import java.util.ArrayList;
import java.util.List;

public class MentionMethod {
	public static final char TOKEN = '@';


	public static String getMentionLabel(User user) {
		return String.format("%c%s", TOKEN, user.getName());
	}

	public static List<User> getMentionUsers(EditText editText) {
		List<User> users = new ArrayList<>();

		Editable editable = editText.getText();
		// Spans are fetched over the whole text, so text with no mention spans gives an empty
		// list.
		MentionViewSpan[] mentionViewSpans = editable.getSpans(0, editable.length(), MentionViewSpan.class);
		for (MentionViewSpan mentionViewSpan : mentionViewSpans) {
			users.add(mentionViewSpan.getUser());
		}

		return users;
	}
}
