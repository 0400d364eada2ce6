package com.bravonia.xwc.activity;

public class ChangeUserNameStep1Activity extends BaseActivity {
}
