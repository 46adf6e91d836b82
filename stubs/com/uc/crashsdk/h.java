package com.uc.crashsdk;

/**
 * Stand-in for the UC crash SDK's internal class h (not served by any registry). I() tells c
 * whether lifecycle tracking is on; the stand-in always tracks.
 */
final class h {

    private h() {
    }

    static boolean I() {
        return true;
    }
}
