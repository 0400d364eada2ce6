package com.bravonia.xwc.activity;

public class MainActivityNew extends BaseActivity {
}
