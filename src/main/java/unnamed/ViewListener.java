package unnamed;

import android.view.View;

/**
 * Told when a view is shown and when it is hidden.
 */
public interface ViewListener {

    void onViewShown(View view);

    void onViewHidden(View view);
}
