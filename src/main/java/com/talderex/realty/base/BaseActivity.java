package com.talderex.realty.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.talderex.realty.R;
import com.talderex.realty.utils.ActivityStack;
import com.talderex.realty.utils.PreferencesHelper;
import com.talderex.realty.widget.LoadingDialog;

import java.util.ArrayList;

import constants.IntentKeys;

/**
 * Base of the app's screens: opening screens, reading extras, toasts, the loading dialog and the
 * signed-in user and chosen city from the preferences (the same keys as RealtyFragment).
 *
 * <p>It does not register with EventBus: the screens that subscribe register themselves.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Shared by every screen, so a new toast replaces the visible text instead of stacking. It is
     * built on the application context.
     */
    private static Toast toast;

    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().add(this);
    }

    @Override
    protected void onDestroy() {
        dismissLoading();
        ActivityStack.getInstance().remove(this);
        super.onDestroy();
    }

    /** The toolbar's up arrow goes back. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static void showToast(String text) {
        if (toast == null) {
            toast = Toast.makeText(BaseApplication.getAppContext(), text, Toast.LENGTH_SHORT);
        }
        toast.setText(text);
        toast.show();
    }

    /**
     * Makes the toolbar the action bar, with the given title and an up arrow.
     */
    public void initToolbar(Toolbar toolbar, String title) {
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    public void openActivity(Class<?> pClass) {
        openActivityWithExtras(pClass, null);
    }

    public void openActivityWithExtras(Class<?> pClass, Bundle pExtras) {
        Intent intent = new Intent(this, pClass);
        if (pExtras != null) {
            intent.putExtras(pExtras);
        }
        startActivity(intent);
    }

    /** The String extra, or "" when it is missing. */
    public String getIntentString(String key) {
        String value = getIntent().getStringExtra(key);
        return value == null ? "" : value;
    }

    /** The same as getIntentString: the String extra, or "" when it is missing. */
    public String getStringFromBundle(String key) {
        return getIntentString(key);
    }

    /** The int extra, or 0 when it is missing. */
    public int getIntentInt(String key) {
        return getIntent().getIntExtra(key, 0);
    }

    /** The boolean extra, or false when it is missing. */
    public boolean getIntentBoolean(String key) {
        return getIntent().getBooleanExtra(key, false);
    }

    /** The String list extra, or null when it is missing. */
    public ArrayList<String> getIntentStringArrayList(String key) {
        return getIntent().getStringArrayListExtra(key);
    }

    /**
     * Shows the loading dialog; a touch outside closes it. A dialog still showing from an earlier
     * call is closed first.
     */
    public Dialog showLoadingDialog() {
        dismissLoading();
        View view = View.inflate(this, R.layout.loading_dialog, null);
        loadingDialog = new LoadingDialog(this, view, R.style.CustomDialog);
        loadingDialog.show();
        loadingDialog.setCanceledOnTouchOutside(true);
        return loadingDialog;
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /** Results presenters report as text are shown as a toast. */
    public void onStringResult(String text) {
        showToast(text);
    }

    public boolean isLoggedIn() {
        return PreferencesHelper.getInstance(this).getBoolean("islogin", false);
    }

    /**
     * The signed-in user's id ("" when signed out). Not named getUserId: Context has an int
     * getUserId() of its own.
     */
    public String getUid() {
        return PreferencesHelper.getInstance(this).getString("user_id", "");
    }

    public String getNickname2() {
        return PreferencesHelper.getInstance(this).getString("nickname", "");
    }

    public String getHeadImgUrl() {
        return PreferencesHelper.getInstance(this).getString("headImgUrl", "");
    }

    /** The phone number saved with the account. */
    public String getSavedAccount() {
        return PreferencesHelper.getInstance(this).getString(IntentKeys.PHONE, "");
    }

    /** The chosen city's id, "1" until a city is chosen. */
    public String getStoredFlag() {
        return PreferencesHelper.getInstance(this).getString(IntentKeys.CITY_ID, "1");
    }

    /** The chosen city's name; the default keeps its leading space as the screens have it. */
    public String getCityName() {
        return PreferencesHelper.getInstance(this).getString(IntentKeys.CITY_NAME, " 南京");
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Dark status bar icons, for screens with a light background under the status bar. */
    public void setLightStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
