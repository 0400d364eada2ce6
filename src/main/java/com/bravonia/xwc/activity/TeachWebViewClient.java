/*
 * Reuses HelpWebViewClient and hands it the teaching fragment's progress bar.
 */
package com.bravonia.xwc.activity;

/**
 * The same link handling for the newbie teaching page.
 */
public class TeachWebViewClient extends HelpWebViewClient {

    public TeachWebViewClient(NewHandTeachFragment fragment) {
        super(fragment.progressBar);
    }
}
