/*
 * The parent order list with only state changed, set before onCreate runs.
 */
package com.bravonia.xwc.activity;

/**
 * The user's cancelled (timed-out) orders of the kind given by the isflow extra.
 */
public class MyCancelTaskActivity extends MyUnfinishedPayTaskActivity {
    {
        state = "cancel";
    }
}
