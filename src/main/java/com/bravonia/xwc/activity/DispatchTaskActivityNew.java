package com.bravonia.xwc.activity;

public class DispatchTaskActivityNew extends BaseActivity {
}
