/*
 * Implements ViewListener with empty callbacks, for places where show and hide events need no
 * handling.
 */
package unnamed;

import android.view.View;

/**
 * No-op implementation of {@link ViewListener}.
 */
public class NoOpViewListener implements ViewListener {

    @Override
    public void onViewShown(View view) {
    }

    @Override
    public void onViewHidden(View view) {
    }
}
