/*
 * Fills a BaseDialogFragment's four lazy dependency fields from Dagger providers. The constructor
 * or create stores one provider per dependency. injectMembers wraps each provider in a DoubleCheck
 * lazy and passes it to a static setter that assigns the field directly. No dependency is built at
 * injection time: each Lazy calls its provider on the first get() and returns that cached value
 * afterwards. The static setters can also be called one at a time, for example to place a test
 * double in a single field.
 */
package com.fenteno.fragment.dialog;

import com.fenteno.latest.repository.Repository;
import com.fenteno.util.PersistentData;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.session.SessionManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  /**
   * Each provider is stored as given and is only called through the Lazy built for it in
   * injectMembers.
   */
  private final Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider;

  private final Provider<Repository> mRepositoryLazyProvider;

  private final Provider<PersistentData> mPersistentDataLazyProvider;

  private final Provider<SessionManager> mSessionManagerLazyProvider;

  public BaseDialogFragment_MembersInjector(
      Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider,
      Provider<Repository> mRepositoryLazyProvider,
      Provider<PersistentData> mPersistentDataLazyProvider,
      Provider<SessionManager> mSessionManagerLazyProvider) {
    this.mAnalyticsHelperLazyProvider = mAnalyticsHelperLazyProvider;
    this.mRepositoryLazyProvider = mRepositoryLazyProvider;
    this.mPersistentDataLazyProvider = mPersistentDataLazyProvider;
    this.mSessionManagerLazyProvider = mSessionManagerLazyProvider;
  }

  public static MembersInjector<BaseDialogFragment> create(
      Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider,
      Provider<Repository> mRepositoryLazyProvider,
      Provider<PersistentData> mPersistentDataLazyProvider,
      Provider<SessionManager> mSessionManagerLazyProvider) {
    return new BaseDialogFragment_MembersInjector(
        mAnalyticsHelperLazyProvider,
        mRepositoryLazyProvider,
        mPersistentDataLazyProvider,
        mSessionManagerLazyProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    // Every injectMembers call builds new Lazy wrappers, so two injected fragments share an
    // instance only if the provider itself returns the same one.
    injectMAnalyticsHelperLazy(instance, DoubleCheck.lazy(mAnalyticsHelperLazyProvider));
    injectMRepositoryLazy(instance, DoubleCheck.lazy(mRepositoryLazyProvider));
    injectMPersistentDataLazy(instance, DoubleCheck.lazy(mPersistentDataLazyProvider));
    injectMSessionManagerLazy(instance, DoubleCheck.lazy(mSessionManagerLazyProvider));
  }

  public static void injectMAnalyticsHelperLazy(BaseDialogFragment instance,
      Lazy<AnalyticsHelper> mAnalyticsHelperLazy) {
    // Assigns the fragment's field directly with no null check, so a null Lazy is stored as is.
    instance.mAnalyticsHelperLazy = mAnalyticsHelperLazy;
  }

  public static void injectMRepositoryLazy(BaseDialogFragment instance,
      Lazy<Repository> mRepositoryLazy) {
    instance.mRepositoryLazy = mRepositoryLazy;
  }

  public static void injectMPersistentDataLazy(BaseDialogFragment instance,
      Lazy<PersistentData> mPersistentDataLazy) {
    instance.mPersistentDataLazy = mPersistentDataLazy;
  }

  public static void injectMSessionManagerLazy(BaseDialogFragment instance,
      Lazy<SessionManager> mSessionManagerLazy) {
    instance.mSessionManagerLazy = mSessionManagerLazy;
  }
}
