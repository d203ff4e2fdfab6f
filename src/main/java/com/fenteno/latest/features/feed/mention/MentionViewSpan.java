/*
 * View span that also carries the mentioned user, so MentionMethod can read users back out of the
 * text.
 */
package com.fenteno.latest.features.feed.mention;

import android.view.View;

import com.fenteno.dto.User;
import com.fenteno.util.style.ViewSpan;

public class MentionViewSpan extends ViewSpan {
    private User user;

    MentionViewSpan(View view, Layout layout) {
        super(view, layout);
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
