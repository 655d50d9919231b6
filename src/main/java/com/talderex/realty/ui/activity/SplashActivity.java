package com.talderex.realty.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talderex.realty.R;
import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.ui.mvp.twoVersion.ui.newactivity.NewMainActivity;
import com.talderex.realty.utils.PreferencesHelper;

import common.Constant;
import constants.IntentKeys;

/**
 * The launcher screen. After a short pause it opens the privacy statement, until the user has
 * agreed to it, and the main screen from then on. The page the app was opened for (URL, TYPE,
 * "category") is handed on to the main screen, through the statement on the first launch.
 */
public class SplashActivity extends BaseActivity {

    /** How long the splash screen shows. */
    public static final long SPLASH_DELAY_MS = 1500;
    /** The version of the privacy statement this build shows; stored when the user agrees. */
    public static final String PRIVACY_STATEMENT_VERSION = "1";

    @BindView(R.id.llayout_root)
    LinearLayout llayoutRoot;

    /** Whether the user has agreed to the privacy statement; PrivacyStatementActivity stores it. */
    public static boolean hasConsent(Context context) {
        return !PreferencesHelper.getInstance(context).getBoolean("isFistInstall", true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        llayoutRoot.postDelayed(this::openNext, SPLASH_DELAY_MS);
    }

    private void openNext() {
        if (isFinishing()) {
            return;
        }
        Bundle bundle = new Bundle();
        if (hasConsent(this)) {
            bundle.putString(IntentKeys.URL, getIntentString(IntentKeys.URL));
            bundle.putString(IntentKeys.TYPE, getIntentString(IntentKeys.TYPE));
            bundle.putString("category", getIntentString("category"));
            openActivityWithExtras(NewMainActivity.class, bundle);
        } else {
            bundle.putString(Constant.KEY_URL, getIntentString(IntentKeys.URL));
            bundle.putString(Constant.KEY_TITLE, getIntentString(IntentKeys.TYPE));
            bundle.putString("category", getIntentString("category"));
            bundle.putString("privacyStatementVersion", PRIVACY_STATEMENT_VERSION);
            openActivityWithExtras(PrivacyStatementActivity.class, bundle);
        }
        finish();
    }
}
