/*
 * Base Fragment that gives subclasses shared helpers: one loading dialog it tracks so that a new
 * one replaces the old, a Toast shared across the app, activity launching with optional extras,
 * and getters that read login, notification, region, user and device values from PreferencesHelper
 * with fixed defaults. It also formats strings for display, turning null or empty input into an
 * empty string and adding a unit suffix to anything else.
 */
package app.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.talderex.realty.R;
import com.talderex.realty.base.BaseApplication;
import com.talderex.realty.utils.PreferencesHelper;
import com.talderex.realty.widget.LoadingDialog;

import constants.IntentKeys;

/**
 * description: Fragment基类
 */
public class RealtyFragment extends Fragment {
    /**
     * The dialog this fragment is showing, or null; showLoadingDialog sets it and dismissDialog
     * clears it.
     */
    private LoadingDialog loadingDialog;
    /**
     * Static, so every fragment shares one Toast, built once from the application context rather
     * than from an activity and then reused with new text on each call.
     */
    private static Toast toast;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public static void showToast(String text) {
        if (toast == null) {
            toast = Toast.makeText(BaseApplication.getAppContext(), text, Toast.LENGTH_SHORT);
        }
        toast.setText(text);
        toast.show();
    }


    /**
     * 关闭loading dialog
     */
    public void dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Nulled after dismissing, so a second call does nothing and showLoadingDialog starts
            // from an empty field.
            loadingDialog = null;
        }
    }


    public boolean isCompere() {
        return PreferencesHelper.getInstance(getActivity()).getBoolean("IsCompere", false);
    }

    /**
     * 是否已登录
     *
     * @return true为已登录 false为未登录
     */
    public Boolean isLogin() {
        return PreferencesHelper.getInstance(getActivity())
                .getBoolean("islogin", false);
    }

    public boolean isNotifyEnabled() {
        // Unlike the login and IsCompere flags, this one defaults to true when nothing is stored.
        return PreferencesHelper.getInstance(getActivity()).getBoolean("isNotify", true);
    }


    public Boolean getFlagPref() {
        return PreferencesHelper.getInstance(getActivity())
                .getBoolean(IntentKeys.KEY_FLAG, true);
    }

    /**
     * 根据Class打开某个页面
     *
     * @param pClass 要打开的目标Activity的Class
     */
    protected void openPage(Class<?> pClass) {
        openPageWithExtras(pClass, null);
    }

    /**
     * 获取地区code, 默认为 “1”
     */
    public String getRegionCode() {
        return PreferencesHelper.getInstance(getActivity()).
                getString(IntentKeys.KEY_REGION_CODE, "1");
    }

    /**
     * 根据Class打开某个页面且携带数据
     *
     * @param pClass 要打开的目标Activity的Class
     * @param pExtra Activity的Class要携带的数据
     */
    protected void openPageWithExtras(Class<?> pClass, Bundle pExtra) {
        Intent intent = new Intent(getActivity(), pClass);
        // Null extras are skipped, which is how openPage launches a page with none.
        if (pExtra != null) {
            intent.putExtras(pExtra);
        }
        startActivity(intent);
    }

    /**
     * 获得地区名
     */
    public String getRegionName() {
        return PreferencesHelper.getInstance(getActivity()).
                getString(IntentKeys.KEY_REGION_NAME, "南京");
    }

    /**
     * 增加平方㎡单位后缀
     *
     * @param target 要处理的字符串
     * @return 结果
     */
    public String appendSquareMeter(String target) {
        // Example: "120" becomes "120㎡", while null or "" gives "" rather than a bare suffix.
        if (target != null && target.length() > 0) {
            return target + "㎡";
        }
        return "";
    }

    public String getDeviceId() {
        return PreferencesHelper.getInstance(getActivity()).getString("deviceId", "");
    }

    /**
     * 空字符串 如果空返回空字符串  防止Text为null 崩溃
     *
     * @param target 要处理的字符串
     * @return 结果
     */
    public String ensureNonEmpty(String target) {
        if (target != null && target.length() > 0) {
            return target;
        }
        return "";
    }

    /**
     * 增加百分号单位后缀
     *
     * @param target 要处理的字符串
     * @return 结果
     */
    public String appendPercent(String target) {
        // Example: "5" becomes "5%", while null or "" gives "".
        if (target != null && target.length() > 0) {
            return target + "%";
        }
        return "";
    }


    /**
     * Codes "1" to "4" map to fixed names and any other code gets the fallback name; the code must
     * not be null, since equals is called on it.
     */
    public String getLandUseName(String landUseCode) {
        if (landUseCode.equals("1")) {
            return "民用";
        }
        if (landUseCode.equals("2")) {
            return "工业用地";
        }
        if (landUseCode.equals("3")) {
            return "商业服务业用地";
        }
        if (landUseCode.equals("4")) {
            return "旅游业用地";
        }
        return "其他";

    }

    /**
     * 显示 loading dialog
     */
    public Dialog showLoadingDialog() {
        // Dismiss first so that a dialog already showing is closed before the field is
        // overwritten; otherwise it would stay on screen with no reference left to close it.
        dismissDialog();

        View view_alert = View.inflate(getActivity(), R.layout.loading_dialog, null);
        loadingDialog = new LoadingDialog(getActivity(), view_alert,
                R.style.CustomDialog);
        loadingDialog.show();
        // A tap outside cancels the dialog, but nothing here clears the field on cancel, so it
        // still points to the dialog until dismissDialog or the next showLoadingDialog runs.
        loadingDialog.setCanceledOnTouchOutside(true);

        return loadingDialog;
    }


    public String getUserId() {
        return PreferencesHelper.getInstance(getActivity())
                .getString("user_id", "");
    }
}
