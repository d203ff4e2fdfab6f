package com.fenteno.dto;

/**
 * Status response of the terms list call.
 */
public class TermResponse extends StatusResponse {
}
