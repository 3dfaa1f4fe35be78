package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

/**
 * Resources loaded once per resource id and kept for later calls.
 */
class CachedResources {

    private static final SparseArray<ColorStateList> colorStateLists = new SparseArray<>();
    private static final SparseArray<Drawable.ConstantState> drawables = new SparseArray<>();

    /**
     * Returns the kept list for resId, loading it first if needed; null when resId gives none.
     */
    static synchronized ColorStateList getColorStateList(Context context, int resId) {
        ColorStateList stateList = colorStateLists.get(resId);
        if (stateList == null) {
            try {
                stateList = context.getResources().getColorStateList(resId, context.getTheme());
            } catch (Resources.NotFoundException e) {
                return null;
            }
            colorStateLists.put(resId, stateList);
        }
        return stateList;
    }

    /**
     * Returns a new drawable for resId, made from the kept constant state, since a drawable
     * belongs to one view at a time; null when resId gives none.
     */
    static synchronized Drawable getDrawable(Context context, int resId) {
        Drawable.ConstantState state = drawables.get(resId);
        if (state == null) {
            Drawable drawable;
            try {
                drawable = context.getResources().getDrawable(resId, context.getTheme());
            } catch (Resources.NotFoundException e) {
                return null;
            }
            if (drawable == null || (state = drawable.getConstantState()) == null) {
                return drawable;
            }
            drawables.put(resId, state);
        }
        return state.newDrawable(context.getResources());
    }
}
