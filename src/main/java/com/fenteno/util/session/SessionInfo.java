package com.fenteno.util.session;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fenteno.dagger.ApplicationComponent;
import com.fenteno.dagger.Injector;
import com.fenteno.util.PersistentData;

import java.util.UUID;

import javax.inject.Inject;

/**
 * The visit (session) that tracking calls report: its id, how many sessions this install has had
 * (sequence) and how many pages were viewed in it (page sequence). A session ends after
 * SESSION_TIMEOUT_MILLIS without a request. It is stored as JSON by PersistentData; only the
 * fields below are written.
 */
@JsonAutoDetect(
        fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        isGetterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class SessionInfo {
    private static final long SESSION_TIMEOUT_MILLIS = 30 * 60 * 1000L;

    /**
     * The store is injected, not stored; the JSON holds only the session fields.
     */
    @JsonIgnore
    @Inject PersistentData mPersistentData;

    private String id;
    private int sequence;
    private int pageSequence;
    private long lastUsedTime;

    /**
     * Not stored: every instance, new or read back from storage, announces itself on its first
     * use.
     */
    @JsonIgnore
    private transient boolean announced;

    /**
     * Starts the first session; Jackson also goes through here before it sets the stored fields.
     */
    public SessionInfo() {
        final ApplicationComponent component = Injector.INSTANCE.getApplicationComponent();
        // Without a component nothing is injected, and save() then does nothing.
        if (component != null) {
            component.inject(this);
        }

        // For a stored session Jackson overwrites these fields right after, so its id and counts
        // are kept.
        id = UUID.randomUUID().toString();
        sequence = 1;
        pageSequence = 0;
        lastUsedTime = System.currentTimeMillis();
    }

    /**
     * Starts a new session: a new id, the next sequence number and no pages yet.
     */
    public synchronized void renew() {
        id = UUID.randomUUID().toString();
        sequence++;
        pageSequence = 0;
        lastUsedTime = System.currentTimeMillis();
    }

    /**
     * Records a use now. True when the session should be renewed and announced: on the first use
     * of this instance, and when the last use is more than SESSION_TIMEOUT_MILLIS ago.
     */
    public synchronized boolean shouldRenewAndUpdateLastUsedTime() {
        final long now = System.currentTimeMillis();
        // A last use 31 minutes ago is past the 30-minute limit and renews. The first call on an
        // instance is always true.
        final boolean should = !announced || now - lastUsedTime > SESSION_TIMEOUT_MILLIS;

        announced = true;
        lastUsedTime = now;
        // Saved on every use, so the time since the last use is measured across restarts.
        save();

        return should;
    }

    public synchronized String getID() {
        return id;
    }

    public synchronized int getSequence() {
        return sequence;
    }

    /**
     * The number of the page being viewed; 0 before the first page.
     */
    public synchronized int getPageSequence() {
        return pageSequence;
    }

    /**
     * Counts a new page view and returns its number, 1 for the first page of a session.
     */
    public synchronized int getPageSequenceAndUpdate() {
        pageSequence++;
        // Saved so the page count continues after a restart.
        save();
        return pageSequence;
    }

    private void save() {
        if (mPersistentData != null) {
            mPersistentData.setSessionInfo(this);
        }
    }
}
