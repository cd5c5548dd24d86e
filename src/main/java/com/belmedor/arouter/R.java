package com.belmedor.arouter;

public final class R {
  private R() { }
  public static final class string {
    public static final int app_name=0x7f120021;

    private string() { }
  }
}
