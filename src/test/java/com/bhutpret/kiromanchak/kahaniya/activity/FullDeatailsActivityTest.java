/*
 * Opens the story screen with "Pos" set to 49 and checks that its text view shows the title stored
 * at that index of HomeFragment.list_name.
 */
package com.bhutpret.kiromanchak.kahaniya.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.bhutpret.kiromanchak.kahaniya.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.HomeFragment;

@RunWith(RobolectricTestRunner.class)
public class FullDeatailsActivityTest {

    @Test
    public void showsTheTitleOfTheStoryAtPos() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullDeatailsActivity.class)
                .putExtra("Pos", 49);
        // setup() runs create, start and resume, so onCreate has already filled the text view when
        // it is read below.
        FullDeatailsActivity activity = Robolectric.buildActivity(FullDeatailsActivity.class, intent).setup().get();
        TextView story = activity.findViewById(R.id.story_text);
        // getText returns a CharSequence, so it is turned into a String before the comparison.
        assertEquals(HomeFragment.list_name[49], story.getText().toString());
    }
}
