/*
 * The parent order list with only state changed to "done".
 */
package com.bravonia.xwc.activity;

/**
 * The user's done orders of the kind given by the isflow extra.
 */
public class MyDoneTaskActivity extends MyUnfinishedPayTaskActivity {
    {
        state = "done";
    }
}
