/*
 * Holds three integer style identifiers for the default, large and small indicator.
 */
package widget.loading;

public final class IndicatorStyle {
  public static final int AVLoadingIndicatorView = 2131820544;
  public static final int AVLoadingIndicatorView_Large = 2131820545;
  public static final int AVLoadingIndicatorView_Small = 2131820546;
}
