/*
 * Single callback that receives a Throwable for error reporting.
 */
package com.fenteno.latest.presenter;

public interface Oops {

    void oops(final Throwable throwable);
}
