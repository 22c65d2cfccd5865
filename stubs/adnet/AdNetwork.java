// Stand-in for the ad network: it has no ad to show. A feed or banner container stays empty and
// an interstitial closes at once.
package adnet;

import android.app.Activity;
import android.view.ViewGroup;

public final class AdNetwork {
    private AdNetwork() {
    }

    public static void loadBanner(ViewGroup container) {
        container.removeAllViews();
    }

    public static void showInterstitial(Activity activity, Runnable onClosed) {
        onClosed.run();
    }
}
