/*
 * Dagger members injector that fills SlackMessenger's package-visible mConnection field. create
 * wraps a Provider, and injectMembers asks that provider for a connection on each call. It then
 * hands the connection to the static injectMConnection, which callers can also use directly with a
 * connection they already hold.
 */
package com.fenteno.util;

import com.fenteno.latest.net.HttpConnection;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SlackMessenger_MembersInjector implements MembersInjector<SlackMessenger> {
    private final Provider<HttpConnection> mConnectionProvider;

    public SlackMessenger_MembersInjector(Provider<HttpConnection> mConnectionProvider) {
        this.mConnectionProvider = mConnectionProvider;
    }

    public static MembersInjector<SlackMessenger> create(Provider<HttpConnection> mConnectionProvider) {
        return new SlackMessenger_MembersInjector(mConnectionProvider);
    }

    @Override
    public void injectMembers(SlackMessenger instance) {
        injectMConnection(instance, mConnectionProvider.get());
    }

    public static void injectMConnection(SlackMessenger instance, HttpConnection mConnection) {
        instance.mConnection = mConnection;
    }
}
