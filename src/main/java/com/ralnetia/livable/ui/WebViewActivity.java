/*
 * Generic page screen that loads the url extra into a WebView and the title extra into its header;
 * the back area closes it. Callers must use these two constants as keys, as AccountLoginActivity
 * does for the member policy.
 */
package com.ralnetia.livable.ui;

import android.os.Bundle;
import android.view.View;

import com.ralnetia.livable.databinding.ActivityWebViewBinding;

/**
 * 显示intent给出的网页（EXTRA_URL）和标题（EXTRA_TITLE）
 */
public class WebViewActivity extends BaseActivity {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWebViewBinding binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportCutout();

        // A missing title extra gives null, which leaves the header empty.
        binding.titleTv.setText(getIntent().getStringExtra(EXTRA_TITLE));
        binding.webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
        binding.backLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
