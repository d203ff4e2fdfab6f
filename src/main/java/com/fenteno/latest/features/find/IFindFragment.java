/*
 * Declares one no-argument callback, onFindResponse, for implementing classes to handle.
 */
package com.fenteno.latest.features.find;

public interface IFindFragment {
    void onFindResponse();
}
