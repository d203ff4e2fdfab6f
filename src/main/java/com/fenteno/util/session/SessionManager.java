package com.fenteno.util.session;

import com.braze.Braze;
import com.fenteno.dagger.Injector;
import com.fenteno.dto.LoginResult;
import com.fenteno.dto.SimpleUser;
import com.fenteno.dto.TermsAgreements;
import com.fenteno.dto.User;
import com.fenteno.latest.model.ModelCache;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.JsonParser;
import com.fenteno.util.PersistentData;
import com.fenteno.util.StringUtil;

import dagger.Lazy;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * The signed-in state. A login stores the access token (sent as the Authorization header) and the
 * whole login result (the user, the terms the user has to agree to and the location and marketing
 * features) in PersistentData, so the session survives restarts; logout clears them. A guest has
 * no token; the guest's location agreement lives in PersistentData alone.
 */
public class SessionManager {

    /**
     * Each dependency is built only on its first get(), not when the manager is constructed.
     */
    @Inject Lazy<Braze> brazeLazy;
    @Inject Lazy<PersistentData> mPersistentDataLazy;
    @Inject Lazy<ModelCache> mModelCacheLazy;
    @Inject Lazy<Repository> mRepositoryLazy;

    /**
     * Read from PersistentData on first use; null while logged out.
     */
    private LoginResult mLoginResult;
    /**
     * Tells "not read yet" apart from "read and logged out", so a null result is not read from
     * storage again on each call.
     */
    private boolean mLoaded;

    public SessionManager() {
        // Unlike SessionInfo, this needs the application component to exist already.
        Injector.INSTANCE.getApplicationComponent().inject(this);
    }

    /**
     * Stores a successful login or verification. socialFrom is the way the user signed in
     * (1 Facebook, 2 Kakao, 3 email, 4 WeChat, 5 Apple, 13 token verification at start-up).
     */
    public synchronized void login(int socialFrom, LoginResult loginResult) {
        final PersistentData persistentData = mPersistentDataLazy.get();

        mLoginResult = loginResult;
        // Marked loaded so the stored copy is never read over this result.
        mLoaded = true;

        // The token is kept on its own; isLoggedIn needs both it and the login result.
        persistentData.setAccessToken(loginResult.getAccess_token());
        persistentData.setLoginResult(JsonParser.serialize(loginResult));
        mRepositoryLazy.get().setAgreedRequiredTerms(loginResult.isAgreedRequiredTerms());

        final User user = loginResult.getUser_info();
        // Without user info, the model cache and Braze keep whatever they had.
        if (user != null) {
            mModelCacheLazy.get().putUserModel(user);
            brazeLazy.get().changeUser(String.valueOf(user.getMember_uuid()));
        }
    }

    /**
     * Forgets the token, the user and the agreements, and empties the model cache that holds data
     * seen as this user. Emits true when done.
     */
    public Observable<Boolean> logout() {
        // Nothing is cleared until the observable is subscribed to.
        return Observable.fromCallable(() -> {
            // Locks the same monitor as the synchronized methods, so it cannot interleave with a
            // login.
            synchronized (SessionManager.this) {
                final PersistentData persistentData = mPersistentDataLazy.get();

                mLoginResult = null;
                mLoaded = true;

                persistentData.setAccessToken(null);
                persistentData.setLoginResult(null);
                mRepositoryLazy.get().setAgreedRequiredTerms(false);
                mModelCacheLazy.get().clear();
            }
            return true;
        });
    }

    public synchronized boolean isLoggedIn() {
        // A token without a login result, or a result without a token, counts as logged out.
        return StringUtil.isNotEmpty(getAccessToken()) && getLoginResult() != null;
    }

    public boolean isLoggedOut() {
        return !isLoggedIn();
    }

    /**
     * Not synchronized: reads PersistentData directly, not the cached login result.
     */
    public String getAccessToken() {
        return mPersistentDataLazy.get().getAccessToken();
    }

    /**
     * Null while logged out.
     */
    public synchronized User getUser() {
        final LoginResult loginResult = getLoginResult();
        return loginResult == null ? null : loginResult.getUser_info();
    }

    /**
     * The signed-in user's member_uuid, 0 while logged out.
     */
    public synchronized long getUserID() {
        final User user = getUser();
        // isMe also checks isLoggedIn, so a user whose member_uuid is 0 is not matched while
        // logged out.
        return user == null ? 0 : user.getMember_uuid();
    }

    public synchronized boolean isMe(SimpleUser user) {
        return user != null && isLoggedIn() && user.getMember_uuid() == getUserID();
    }

    /**
     * Takes the fields the server returned for the signed-in user; another user is ignored.
     */
    public synchronized void updateUser(User user) {
        final User current = getUser();
        if (current == null || user == null || current.getMember_uuid() != user.getMember_uuid()) {
            return;
        }

        // current is the user inside the cached login result, so updating it changes that result,
        // which save() then writes.
        current.update(user);
        save();
    }

    // region Terms and features

    /**
     * A signed-in user who has not agreed to the required terms yet has to before going on.
     */
    public synchronized boolean shouldAgreePolices() {
        // Reads the flag kept in PersistentData, not the login result.
        return isLoggedIn() && !mPersistentDataLazy.get().isAgreedRequiredTerms();
    }

    /**
     * The terms the login result listed; null while logged out.
     */
    public synchronized List<TermsAgreements> getTermsAgreements() {
        final LoginResult loginResult = getLoginResult();
        return loginResult == null ? null : loginResult.getTerms_agreements();
    }

    /**
     * Revision of the location terms the server asks about, -1 when unknown.
     */
    public synchronized int getLocationTermsRevisionId() {
        final LoginResult.Feature location = getLocationFeature();
        return location == null ? -1 : location.getRevisionID();
    }

    public synchronized int getMarketingTermsRevisionId() {
        final LoginResult.Feature marketing = getMarketingFeature();
        return marketing == null ? -1 : marketing.getRevisionID();
    }

    /**
     * The listed terms entry of the location terms revision; null when there is none.
     */
    public synchronized TermsAgreements getLocationTermsAgreements() {
        return findTermsAgreements(getLocationTermsRevisionId());
    }

    public synchronized TermsAgreements getMarketingTermsAgreements() {
        return findTermsAgreements(getMarketingTermsRevisionId());
    }

    /**
     * Whether location may be used: for a signed-in user, the location feature of the login
     * result; for a guest (or a login result without it), the agreement kept in PersistentData.
     */
    public synchronized boolean isEnableLocation() {
        final LoginResult.Feature location = isLoggedIn() ? getLocationFeature() : null;
        // A guest ignores any location feature in a stored login result.
        return location != null ? location.isAgreed() : mPersistentDataLazy.get().isLocationServiceAgreed();
    }

    /**
     * Records the answer to the location terms, in PersistentData and, when signed in, in the
     * stored login result.
     */
    public synchronized void setEnableLocation(boolean enable) {
        // Always stored for the device, also when signed in, so a guest after logout keeps the
        // answer.
        mPersistentDataLazy.get().setLocationServiceAgreed(enable);

        final LoginResult.Feature location = isLoggedIn() ? getLocationFeature() : null;
        if (location != null) {
            setAnswered(location, enable);
            save();
        }
    }

    /**
     * Records the answer to the marketing terms, as for location.
     */
    public synchronized void setEnableMarketing(boolean enable) {
        mPersistentDataLazy.get().setMarketingServiceAgreed(enable);

        final LoginResult.Feature marketing = isLoggedIn() ? getMarketingFeature() : null;
        if (marketing != null) {
            setAnswered(marketing, enable);
            save();
        }
    }

    /**
     * The location terms still need an answer: for a signed-in user, when the server asks for
     * agreement (new or updated terms); for a guest, until one was given on this device.
     */
    public synchronized boolean isShowLocationTerm() {
        final LoginResult.Feature location = isLoggedIn() ? getLocationFeature() : null;
        if (location != null) {
            // A non-null cause means the server asks for agreement.
            return location.getCause() != null;
        }

        return !mPersistentDataLazy.get().existLocationServiceAgreed();
    }

    /**
     * Only signed-in users are asked about marketing, when the server asks for agreement.
     */
    public synchronized boolean isShowMarketingTerm() {
        final LoginResult.Feature marketing = isLoggedIn() ? getMarketingFeature() : null;
        return marketing != null && marketing.getCause() != null;
    }

    // endregion

    private LoginResult getLoginResult() {
        if (!mLoaded) {
            mLoaded = true;

            // A null or empty string means logged out; storage is read only once per manager.
            final String json = mPersistentDataLazy.get().getLoginResult();
            mLoginResult = StringUtil.isEmpty(json) ? null : JsonParser.parse(json, LoginResult.class);
        }

        return mLoginResult;
    }

    private LoginResult.Feature getLocationFeature() {
        final LoginResult loginResult = getLoginResult();
        return loginResult == null || loginResult.getFeatures() == null ? null : loginResult.getFeatures().getLocation();
    }

    private LoginResult.Feature getMarketingFeature() {
        final LoginResult loginResult = getLoginResult();
        return loginResult == null || loginResult.getFeatures() == null ? null : loginResult.getFeatures().getMarketing();
    }

    private TermsAgreements findTermsAgreements(int revisionId) {
        final List<TermsAgreements> termsAgreements = getTermsAgreements();
        // -1 stands for no known revision and never matches.
        if (termsAgreements == null || revisionId == -1) {
            return null;
        }

        for (TermsAgreements item : termsAgreements) {
            if (item.getRevisionID() == revisionId) {
                return item;
            }
        }

        return null;
    }

    /**
     * An answered feature carries no agreement request any more; it is usable when agreed.
     */
    private static void setAnswered(LoginResult.Feature feature, boolean agreed) {
        feature.setUsable(agreed);
        feature.setReason(null);
    }

    /**
     * Writes back the changed login result. PersistentData drops the notification setting with
     * every stored login result, which is meant for a new login, so it is put back here.
     */
    private void save() {
        final PersistentData persistentData = mPersistentDataLazy.get();
        // Read before the write, because storing the login result drops this setting.
        final boolean hasNotificationSetting = persistentData.existsNotificationEnable();
        final boolean notificationEnabled = persistentData.isNotificationEnable();

        persistentData.setLoginResult(JsonParser.serialize(mLoginResult));

        // Put back only when it existed, so an unset setting stays unset.
        if (hasNotificationSetting) {
            persistentData.setNotificationEnable(notificationEnabled);
        }
    }
}
