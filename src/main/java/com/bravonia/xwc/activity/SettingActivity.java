package com.bravonia.xwc.activity;

public class SettingActivity extends BaseActivity {
}
