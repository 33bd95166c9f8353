/*
 * Static about screen that shows its title, a label followed by BuildConfig.VERSION_NAME, and the
 * about text; a tap on the back area closes it.
 */
package com.ralnetia.livable.ui;

import android.os.Bundle;
import android.view.View;

import com.ralnetia.livable.BuildConfig;
import com.ralnetia.livable.R;
import com.ralnetia.livable.databinding.ActivityAboutBinding;

public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAboutBinding binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportCutout();

        binding.titleTv.setText(R.string.about);
        // VERSION_NAME is the versionName of the build, so this text follows each release without
        // edits here.
        binding.versionText.setText("版本 " + BuildConfig.VERSION_NAME);
        binding.aboutContent.setText(R.string.about_content);
        binding.backLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
