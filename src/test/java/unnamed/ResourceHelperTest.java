/*
 * Checks ResourceHelper's loaders against TypedArrays built from Robolectric attribute sets. Most
 * sets pair two attributes: the first is given as a resource reference and the second as an inline
 * value. Color state lists and drawables must come back from references. The same color list
 * object must be returned on a second read from a new array. Each drawable read must be a new
 * object. Themed resources must be returned only for references. Dimensions must resolve through a
 * theme attribute. getAttributeIndex must fall back to a second index when the first is unset.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.R;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.TintTypedArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The TypedArrays are read as a custom view's constructor reads its styled attributes; their
 * attributes are listed in ascending id order, as the framework wants them.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceHelperTest {

    /**
     * Styled attributes are resolved against this application context's theme.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private static AttributeSet attributes(int reference, String referenceValue, int inline, String inlineValue) {
        return Robolectric.buildAttributeSet()
                .addAttribute(reference, referenceValue)
                .addAttribute(inline, inlineValue)
                .build();
    }

    private TypedArray styled(AttributeSet set, int... attrs) {
        return context.obtainStyledAttributes(set, attrs);
    }

    @Test
    public void colorStateListsFromAReferenceAreKeptAndInlineColorsRead() {
        AttributeSet set = attributes(R.attr.textColor, "@android:color/primary_text_dark",
                R.attr.textColorHint, "#ff0000");
        int[] attrs = {R.attr.textColor, R.attr.textColorHint};
        ColorStateList expected = context.getColorStateList(R.color.primary_text_dark);

        TypedArray a = styled(set, attrs);
        // The default color is compared, because the list is read through ResourceHelper and is
        // not the instance that getColorStateList returned above.
        ColorStateList fromReference = ResourceHelper.loadColorStateList(context, a, 0);
        assertEquals(expected.getDefaultColor(), fromReference.getDefaultColor());
        // A second TypedArray still yields the very same object, so the list is kept by resource
        // id rather than by array.
        assertSame(fromReference, ResourceHelper.loadColorStateList(context, styled(set, attrs), 0));
        // "#ff0000" has no alpha digits, so it is read as opaque: 0xffff0000.
        assertEquals(0xffff0000, ResourceHelper.loadColorStateList(context, a, 1).getDefaultColor());

        // The TintTypedArray overloads must give the same results, including the kept instance for
        // the reference.
        TintTypedArray tint = TintTypedArray.obtainStyledAttributes(context, set, attrs);
        assertSame(fromReference, ResourceHelper.loadColorStateList(context, tint, 0));
        assertEquals(0xffff0000, ResourceHelper.loadColorStateList(context, tint, 1).getDefaultColor());
    }

    @Test
    public void drawablesComeFromAReferenceEachTheirOwnAndNullWhenUnset() {
        AttributeSet set = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.background, "@android:drawable/btn_default").build();
        TypedArray a = styled(set, R.attr.background, R.attr.foreground);
        assertNotNull(ResourceHelper.loadDrawable(context, a, 0));
        // Each call returns a distinct drawable, because a drawable belongs to one view at a time.
        assertNotSame(ResourceHelper.loadDrawable(context, a, 0), ResourceHelper.loadDrawable(context, a, 0));
        // Index 1, foreground, was never set in the attribute set, so no drawable comes back.
        assertNull(ResourceHelper.loadDrawable(context, a, 1));
    }

    @Test
    public void themedResourcesOnlyForAReference() {
        TypedArray a = styled(attributes(R.attr.textColor, "@android:color/primary_text_dark",
                R.attr.textColorHint, "#ff0000"), R.attr.textColor, R.attr.textColorHint);
        // The reference yields the context it was read in, together with the resolved color id.
        ThemedResource themed = ResourceHelper.loadThemedResource(context, a, 0);
        assertSame(context, themed.context);
        assertEquals(R.color.primary_text_dark, themed.resId);
        // An inline color has no resource id, so no themed resource is made for it.
        assertNull(ResourceHelper.loadThemedResource(context, a, 1));
    }

    @Test
    public void dimensionsThroughAThemeAttributeAndPlain() {
        // Read without a theme, so the ?attr reference stays for ResourceHelper to resolve.
        TypedArray a = context.getResources().obtainAttributes(
                attributes(R.attr.minWidth, "?android:attr/listPreferredItemHeight", R.attr.minHeight, "12px"),
                new int[]{R.attr.minWidth, R.attr.minHeight});
        TypedValue themed = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.listPreferredItemHeight, themed, true);
        // The expected size is the theme's listPreferredItemHeight turned into whole pixels for
        // this display.
        int expected = TypedValue.complexToDimensionPixelSize(themed.data, context.getResources().getDisplayMetrics());
        // The -1 default would only come back if the dimension could not be read.
        assertEquals(expected, ResourceHelper.loadDimensionPixelSize(context, a, 0, -1));
        assertEquals(12, ResourceHelper.loadDimensionPixelSize(context, a, 1, -1));
    }

    /**
     * Only minWidth, at index 0, is set; minHeight, at index 1, is left unset.
     */
    @Test
    public void attributeIndexFallsBackWhenTheSourceIsUnset() {
        TypedArray a = styled(Robolectric.buildAttributeSet().addAttribute(R.attr.minWidth, "4px").build(),
                R.attr.minWidth, R.attr.minHeight);
        // Index 0 is set, so it is returned as is.
        assertEquals(0, ResourceHelper.getAttributeIndex(a, 0, 1));
        // Index 1 is unset, so the fallback index 0 is returned.
        assertEquals(0, ResourceHelper.getAttributeIndex(a, 1, 0));
    }
}
