/*
 * Signs a user in with Kakao and trades the result for an app session through the repository.
 * onConnect tries the KakaoTalk app login first and falls back to Kakao account login on any
 * failure except a user cancel. A token then triggers a profile fetch, whose fields are packed
 * into a parameter map and sent to repository.startWithKakao. Results go to the connect emitter
 * wrapper from the base class: success emits the response and completes, and every failure emits a
 * SocialAuthException or the raw throwable. onDisconnect logs out and then signals true and
 * completes on the disconnect emitter.
 */
package com.fenteno.latest.features.auth.kakao;

import androidx.appcompat.app.AppCompatActivity;

import com.kakao.sdk.auth.LoginClient;
import com.kakao.sdk.auth.model.OAuthToken;
import com.kakao.sdk.common.model.AuthError;
import com.kakao.sdk.common.model.ClientError;
import com.kakao.sdk.user.UserApiClient;
import com.kakao.sdk.user.model.Account;
import com.kakao.sdk.user.model.Profile;
import com.kakao.sdk.user.model.User;
import com.fenteno.latest.features.auth.AbsAuthDelegate;
import com.fenteno.latest.features.auth.exception.SocialAuthException;
import com.fenteno.latest.repository.Repository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class KakaoAuthDelegate extends AbsAuthDelegate {

	private static final String TAG = KakaoAuthDelegate.class.getSimpleName();

	public KakaoAuthDelegate(Repository repository) {
		super(repository);
	}

	@Override
	public void onConnect(AppCompatActivity activity) {
		if(LoginClient.getInstance().isKakaoTalkLoginAvailable(activity)) {
			loginWithKakaoTalk(activity);
		} else {
			loginWithKakaoAccount(activity);
		}
	}

	@Override
	public void onDisconnect() {
		// The logout error e is ignored, so disconnect reports true and completes even when logout
		// failed.
		UserApiClient.getInstance().logout(e -> {
			getDisconnectEmitterWrapper().onNext(true);
			getDisconnectEmitterWrapper().onComplete();
			return null;
		});
	}

	private void onConnectKakao(OAuthToken oAuthToken) {
		// Fetches the user for the token just obtained; a null user with a null error still fails,
		// because convertError(null) yields UNSPECIFIED_ERROR.
		UserApiClient.getInstance().me((user, e) -> {
			if(user != null && e == null) {
				startWithKakao(oAuthToken.getAccessToken(), user);
			} else {
				onError(convertError(e));
			}
			return null;
		});
	}

	private void loginWithKakaoTalk(AppCompatActivity activity) {
		LoginClient.getInstance().loginWithKakaoTalk(activity, (oAuthToken, e) -> {
			if(oAuthToken != null && e == null) {
				onConnectKakao(oAuthToken);
			} else {
				final SocialAuthException.ErrorType et = convertError(e);
				// Only a user cancel ends the flow here; any other KakaoTalk failure, such as
				// TokenNotFound, gets a second attempt through account login.
				if(et == SocialAuthException.ErrorType.CANCELED_OPERATION) {
					onError(et);
				} else {
					loginWithKakaoAccount(activity);
				}
			}

			return null;
		});
	}

	private void loginWithKakaoAccount(AppCompatActivity activity) {
		LoginClient.getInstance().loginWithKakaoAccount(activity, (oAuthToken, e) -> {
			if(oAuthToken != null && e == null) {
				onConnectKakao(oAuthToken);
			} else {
				onError(convertError(e));
			}
			return null;
		});
	}

	/**
	 * Any throwable other than a ClientError with one of the four listed reasons, null included,
	 * maps to UNSPECIFIED_ERROR.
	 */
	private SocialAuthException.ErrorType convertError(Throwable t) {
		SocialAuthException.ErrorType et = SocialAuthException.ErrorType.UNSPECIFIED_ERROR;
		if(t instanceof ClientError) {
			final ClientError ce = (ClientError) t;
			switch (ce.getReason()) {
				case Cancelled:
					et = SocialAuthException.ErrorType.CANCELED_OPERATION;
					break;
				case TokenNotFound:
					et = SocialAuthException.ErrorType.AUTHORIZATION_FAILED;
					break;
				case BadParameter:
					et = SocialAuthException.ErrorType.ILLEGAL_ARGUMENT;
					break;
				case IllegalState:
					et = SocialAuthException.ErrorType.ILLEGAL_STATE;
					break;
			}
		} else if(t instanceof AuthError) {
		}

		return et;
	}

	/**
	 * Failures only error the connect emitter; onComplete is never called on this path.
	 */
	private void onError(SocialAuthException.ErrorType t) {
		getConnectEmitterWrapper().onError(SocialAuthException.of(t));
	}

	private void startWithKakao(String accessToken, User user) {
		final Map<String, String> params = new HashMap<>();
		params.put("kakao_id", String.valueOf(user.getId()));
		params.put("kakao_access_token", accessToken);
		params.put("device_type", "android");

		final Account account = user.getKakaoAccount();

		final Profile profile = account == null ? null : account.getProfile();

		// Without an account the first name is empty, with an account but no profile it is the
		// legal name, and otherwise it is the profile nickname.
		params.put("first_name", account == null
				? ""
				 : profile == null
				 		? account.getLegalName()
				 		: profile.getNickname()
		);

		// The last name is always sent empty; the whole display name goes into first_name.
		params.put("last_name", "");

		params.put("picture_url", profile == null ? "" : profile.getProfileImageUrl());
		params.put("email", account == null || account.getEmail() == null ? "" : account.getEmail());

		// The request runs on the io scheduler and the result is observed on the main thread, so
		// the emitter callbacks run there.
		repository
			.startWithKakao(params)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(r -> {
				// A reply that arrives but is not successful becomes AUTHORIZATION_FAILED, while
				// transport errors reach the emitter unchanged.
				if (r.isSuccess()) {
					getConnectEmitterWrapper().onNext(r);
					getConnectEmitterWrapper().onComplete();
				} else {
					getConnectEmitterWrapper().onError(SocialAuthException.of(SocialAuthException.ErrorType.AUTHORIZATION_FAILED));
				}
			}, t -> {
				getConnectEmitterWrapper().onError(t);
			});
	}
}
