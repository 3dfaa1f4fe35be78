package unnamed;

import android.content.Context;

/**
 * A resource id together with the context whose theme it is to be read in.
 */
public class ThemedResource {

    final Context context;
    final int resId;

    public ThemedResource(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }
}
