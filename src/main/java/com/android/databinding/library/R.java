package com.android.databinding.library;

public final class R {
    public static final class id {
        public static int dataBinding = com.bravonia.xwc.R.id.dataBinding;
    }
}
