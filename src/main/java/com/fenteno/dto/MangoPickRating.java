package com.fenteno.dto;

/**
 * A rating entry of a story. The app reads none of its fields.
 */
public class MangoPickRating {
}
