package com.bhutpret.kiromanchak.kahaniya.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.bhutpret.kiromanchak.kahaniya.R;

import unnamed.HomeFragment;

/**
 * The story screen that HomeFragment opens with the tapped row's index as the "Pos" extra. The
 * project holds no story texts, only their titles, so the screen shows the title.
 */
public class FullDeatailsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_details);
        TextView story = findViewById(R.id.story_text);
        story.setText(HomeFragment.list_name[getIntent().getIntExtra("Pos", 0)]);
    }
}
