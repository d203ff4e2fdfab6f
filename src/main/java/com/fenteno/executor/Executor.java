/*
 * Common contract for one-shot actions, each run by calling execute().
 */
package com.fenteno.executor;

public interface Executor {
    void execute();
}
