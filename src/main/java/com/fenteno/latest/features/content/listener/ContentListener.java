package com.fenteno.latest.features.content.listener;

/**
 * Common type of the content listeners. ContentEpoxyModelFactory takes one object of this type and
 * hands it to each model whose role (ad, video, event) it also implements.
 */
public interface ContentListener {
}
