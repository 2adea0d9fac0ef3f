/*
 * Four fixed states, and any HomeState value is exactly one of them.
 */
package com.zalrofen.liveapp.data.model;

public enum HomeState {
    LIVE,
    UPCOMING,
    RESULT_PENDING,
    NO_CONTEST
}
