/*
 * Base fragment that supplies a shared toast, activity launching with optional extras, and getters
 * for stored user and city settings read through PreferencesHelper.
 */
package com.talderex.realty.base;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.widget.Toast;

import com.talderex.realty.config.AppConstants;
import com.talderex.realty.utils.PreferencesHelper;

public class BaseFragment extends Fragment {

    /**
     * Fragment 重复点击吐司问题
     */
    private static Toast toast;

    /**
     * One static Toast is created lazily with the application context and then reused. setText
     * replaces its message, so rapid repeated calls update a single toast instead of queuing
     * several.
     */
    public static void showToast(String str) {
        if (toast == null) {
            toast = Toast.makeText(BaseApplication.getContext(), str, Toast.LENGTH_SHORT);
        }
        toast.setText(str);
        toast.show();
    }

    /**
     * When no city has been stored, this falls back to id "1".
     */
    public String getCityId() {
        return PreferencesHelper.getInstance(getActivity()).getString(AppConstants.KEY_CITY_ID, "1");
    }

    protected void openActivity(Class<?> pClass) {
        openActivity(pClass, null);
    }

    /**
     * A null bundle starts the activity with no extras.
     */
    protected void openActivity(Class<?> pClass, Bundle pBundle) {
        Intent intent = new Intent(getActivity(), pClass);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        startActivity(intent);
    }

    /**
     * Returns a boxed Boolean that is false when the key was never written.
     */
    public Boolean isLogin() {
        return PreferencesHelper.getInstance(getActivity()).getBoolean("islogin", false);
    }

    public String getUserId(){
        return PreferencesHelper.getInstance(getActivity()).getString("user_id","");
    }

    public String getCity(){
        return PreferencesHelper.getInstance(getActivity()).getString(AppConstants.KEY_CITY,"南京");
    }

    public String getDeviceId(){
        return PreferencesHelper.getInstance(getActivity()).getString("deviceId","");
    }

    public boolean isNotifyEnabled() {
        // Notifications count as enabled unless "isNotify" was explicitly stored as false.
        return PreferencesHelper.getInstance(getActivity()).getBoolean("isNotify", true);
    }
}
