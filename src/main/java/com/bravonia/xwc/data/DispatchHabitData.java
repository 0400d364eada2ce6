package com.bravonia.xwc.data;

public class DispatchHabitData {
}
