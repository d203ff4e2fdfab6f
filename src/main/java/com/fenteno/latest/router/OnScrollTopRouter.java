package com.fenteno.latest.router;

/**
 * Single no-argument callback that implementers run when onScrollTop is called.
 */
public interface OnScrollTopRouter {

    void onScrollTop();

}
