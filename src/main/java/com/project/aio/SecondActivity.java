/*
 * Shows the second screen and turns five text views into buttons, each starting one activity with
 * an explicit intent. No state is kept between taps, so the five handlers differ only in the class
 * they launch.
 */
package com.project.aio;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

public class SecondActivity extends FragmentActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls, because lookups made without a
        // content view return null and setting the listeners below would then fail.
        setContentView(R.layout.activity_second);

        // Find the TextViews in the layout
        TextView ipCardText1 = findViewById(R.id.ipcardtext1);
        TextView ipCardText2 = findViewById(R.id.ipcardtext2);
        TextView ipCardText3 = findViewById(R.id.ipcardtext3);
        TextView ipCardText4 = findViewById(R.id.ipcardtext4);
        TextView ipCardText5 = findViewById(R.id.ipcardtext5);

        // Set a click listener on each TextView
        ipCardText1.setOnClickListener(view -> {
            // Tapping the first entry starts TvqActivity, which begins its download as soon as it
            // is created, so each tap here leads straight into a download.
            Intent intent = new Intent(SecondActivity.this, TvqActivity.class);
            startActivity(intent);
        });
        ipCardText2.setOnClickListener(view -> {
            Intent intent = new Intent(SecondActivity.this, SmartersActivity.class);
            startActivity(intent);
        }); 
	ipCardText3.setOnClickListener(view -> {
            Intent intent = new Intent(SecondActivity.this, XcActivity.class);
            startActivity(intent);
        });
	ipCardText4.setOnClickListener(view -> {
            Intent intent = new Intent(SecondActivity.this, ParadoxActivity.class);
            startActivity(intent);
        });
	ipCardText5.setOnClickListener(view -> {
            Intent intent = new Intent(SecondActivity.this, TiviActivity.class);
            startActivity(intent);
        });
    }
}
