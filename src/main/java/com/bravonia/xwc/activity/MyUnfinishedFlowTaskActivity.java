/*
 * The parent order list with isflow set to 1 before onCreate.
 */
package com.bravonia.xwc.activity;

/**
 * The user's open flow (browse) orders.
 */
public class MyUnfinishedFlowTaskActivity extends MyUnfinishedPayTaskActivity {
    {
        isflow = 1;
    }
}
