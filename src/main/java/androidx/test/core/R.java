package androidx.test.core;

public final class R {
  private R() {}

  public static final class id {
    public static final int view_tree_lifecycle_owner = 2131297482;

    private id() {}
  }

  public static final class style {
    public static final int WhiteBackgroundDialogTheme = 2131952378;

    public static final int WhiteBackgroundTheme = 2131952379;

    private style() {}
  }
}
