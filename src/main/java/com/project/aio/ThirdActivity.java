/*
 * Shows the third screen and wires two title text views so that each one opens its own activity,
 * FlexiActivity or ZenixActivity.
 */
package com.project.aio;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

public class ThirdActivity extends FragmentActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the content view first lets the two lookups below find the titles; without it
        // they return null.
        setContentView(R.layout.activity_third);

        // Find the TextViews in the layout
        TextView zenixPlusTitle = findViewById(R.id.zenixplustitle);
        TextView zenixTitle = findViewById(R.id.zenixtitle);

        // Set a click listener on each TextView
        zenixPlusTitle.setOnClickListener(view -> {
            Intent intent = new Intent(ThirdActivity.this, FlexiActivity.class);
            startActivity(intent);
        });
        zenixTitle.setOnClickListener(view -> {
            Intent intent = new Intent(ThirdActivity.this, ZenixActivity.class);
            startActivity(intent);
        });
    }
}
