/*
 * Shows the start screen; tapping myImageViewText opens SecondActivity and tapping
 * myImageViewText1 opens ThirdActivity.
 */
package com.project.aio;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

public class MainActivity extends FragmentActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Both ids must exist in activity_main, or findViewById returns null and setting the
        // listener throws.
        TextView mainName1 = findViewById(R.id.myImageViewText);
        TextView mainName2 = findViewById(R.id.myImageViewText1);

        mainName1.setOnClickListener(view -> startActivity(new Intent(MainActivity.this, SecondActivity.class)));
        mainName2.setOnClickListener(view -> startActivity(new Intent(MainActivity.this, ThirdActivity.class)));
    }
}
