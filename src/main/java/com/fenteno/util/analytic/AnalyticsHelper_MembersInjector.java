/*
 * Sets the two Lazy fields of an AnalyticsHelper from Providers. injectMembers wraps each Provider
 * in DoubleCheck.lazy, so each injected Lazy calls its Provider at most once and then returns the
 * cached value. The static setters assign a given Lazy straight to the field, which works because
 * those fields are package-visible.
 */
package com.fenteno.util.analytic;

import android.app.Application;

import com.fenteno.latest.repository.Repository;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AnalyticsHelper_MembersInjector implements MembersInjector<AnalyticsHelper> {
  private final Provider<Application> mApplicationLazyProvider;

  private final Provider<Repository> mRepositoryLazyProvider;

  public AnalyticsHelper_MembersInjector(
      Provider<Application> mApplicationLazyProvider,
      Provider<Repository> mRepositoryLazyProvider) {
    this.mApplicationLazyProvider = mApplicationLazyProvider;
    this.mRepositoryLazyProvider = mRepositoryLazyProvider;
  }

  public static MembersInjector<AnalyticsHelper> create(
      Provider<Application> mApplicationLazyProvider,
      Provider<Repository> mRepositoryLazyProvider) {
    return new AnalyticsHelper_MembersInjector(
        mApplicationLazyProvider, mRepositoryLazyProvider);
  }

  @Override
  public void injectMembers(AnalyticsHelper instance) {
    // A new Lazy is built for each injection, so separate AnalyticsHelper instances do not share a
    // Lazy cache.
    injectMApplicationLazy(instance, DoubleCheck.lazy(mApplicationLazyProvider));
    injectMRepositoryLazy(instance, DoubleCheck.lazy(mRepositoryLazyProvider));
  }

  public static void injectMApplicationLazy(
      AnalyticsHelper instance, Lazy<Application> mApplicationLazy) {
    instance.mApplicationLazy = mApplicationLazy;
  }

  public static void injectMRepositoryLazy(
      AnalyticsHelper instance, Lazy<Repository> mRepositoryLazy) {
    instance.mRepositoryLazy = mRepositoryLazy;
  }
}
