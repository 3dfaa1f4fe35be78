/*
 * Static helpers read values from a styled attribute array. When the attribute references a
 * resource id, they prefer a copy from CachedResources, and otherwise fall back to the array's own
 * lookup.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;

import androidx.appcompat.widget.TintTypedArray;

/**
 * Helper class for managing resources
 */
public class ResourceHelper {
    /**
     * Returns sourceIndex when that attribute is set, and fallbackIndex otherwise.
     */
    static int getAttributeIndex(TypedArray a, int sourceIndex, int fallbackIndex) {
        return a.hasValue(sourceIndex) ? sourceIndex : fallbackIndex;
    }

    public static ColorStateList loadColorStateList(Context context, TypedArray a, int index) {
        int resId;
        ColorStateList stateList;

        // Each condition depends on the one before it: the attribute must be set, its resource id
        // must be nonzero, and the cache must return a list. If any of them fails, the method
        // falls through to the direct lookups below.
        if (a.hasValue(index) && (resId = a.getResourceId(index, 0)) != 0
                && (stateList = CachedResources.getColorStateList(context, resId)) != null) {
            return stateList;
        }

        //noinspection deprecation
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            // On API 15 and lower, a plain color is wrapped in a single-color list. Here -1 marks
            // an absent color, so a color equal to 0xFFFFFFFF, which is -1 as an int, falls
            // through to getColorStateList.
            int color = a.getColor(index, -1);
            if (color != -1) {
                return ColorStateList.valueOf(color);
            }
        }

        return a.getColorStateList(index);
    }

    /**
     * The same lookup as the TypedArray overload above, for the AppCompat TintTypedArray.
     */
    public static ColorStateList loadColorStateList(Context context, TintTypedArray a, int index) {
        int resId;
        ColorStateList stateList;

        if (a.hasValue(index) && (resId = a.getResourceId(index, 0)) != 0
                && (stateList = CachedResources.getColorStateList(context, resId)) != null) {
            return stateList;
        }

        //noinspection deprecation
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            int color = a.getColor(index, -1);
            if (color != -1) {
                return ColorStateList.valueOf(color);
            }
        }

        return a.getColorStateList(index);
    }

    public static ThemedResource loadThemedResource(Context context, TypedArray a, int index) {
        int resId;

        // Returns null when the attribute is unset or its resource id is 0.
        if (a.hasValue(index) && (resId = a.getResourceId(index, 0)) != 0) {
            return new ThemedResource(context, resId);
        }

        return null;
    }

    public static Drawable loadDrawable(Context context, TypedArray a, int index) {
        int resId;
        Drawable drawable;

        if (a.hasValue(index) && (resId = a.getResourceId(index, 0)) != 0
                && (drawable = CachedResources.getDrawable(context, resId)) != null) {
            return drawable;
        } else {
            // Also reached when the cache returns null for a valid resource id.
            return a.getDrawable(index);
        }
    }

    public static int loadDimensionPixelSize(Context context, TypedArray a, int index,
                                             int defaultDimension) {

        TypedValue value = new TypedValue();
        // If the value is a reference to a theme attribute, resolve the
        // dimension through the current theme.
        if (a.getValue(index, value) && value.type == TypedValue.TYPE_ATTRIBUTE) {

            // value.data holds the referenced attribute id. Resolving it through the theme gives a
            // one-entry array, read at index 0 and recycled immediately after.
            TypedArray parentStyle = context.getTheme().obtainStyledAttributes(
                    new int[]{value.data});
            int dimension = parentStyle.getDimensionPixelSize(0, defaultDimension);
            parentStyle.recycle();

            return dimension;
        } else {
            // Else, return the default behavior
            return a.getDimensionPixelSize(index, defaultDimension);
        }
    }
}
