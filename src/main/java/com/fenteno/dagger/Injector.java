/*
 * Holds one process-wide ApplicationComponent in an enum singleton. getApplicationComponent
 * returns null until setApplicationComponent has been called.
 */
package com.fenteno.dagger;

/**
 * A thin wrapper to provide instance of ApplicationComponent
 */
public enum Injector {

    INSTANCE;

    private ApplicationComponent mApplicationComponent;

    public void setApplicationComponent(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    public ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }
}
