package com.school.ride.teacher;

/** Ids of the layouts' bindable variables, in the data binding compiler's alphabetical order. */
public class BR {
  /**
   * 0 means every property changed. Each id is its index in BR_NAMES.
   */
  public static final int _all = 0;

  public static final int bottomNavVisible = 1;

  public static final int progressbarVisible = 2;

  public static final int toolbarVisible = 3;

  public static final int viewModel = 4;
}
