package com.bravonia.xwc.activity;

public class BindUserActivity extends BaseActivity {
}
