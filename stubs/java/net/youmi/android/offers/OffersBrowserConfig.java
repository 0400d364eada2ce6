// Stand-in for the Youmi offers SDK's browser settings: there is no offer-wall browser here, so the settings do nothing.
package net.youmi.android.offers;

public class OffersBrowserConfig {
    public static void setBrowserTitleText(String text) {
    }

    public static void setPointsLayoutVisibility(boolean visible) {
    }

    public static void setBrowserTitleBackgroundColor(int color) {
    }
}
