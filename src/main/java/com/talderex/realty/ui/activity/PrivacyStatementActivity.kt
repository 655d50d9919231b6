/*
 * Shows a privacy consent screen whose statement text carries two tappable, orange links that open
 * local HTML pages in a web view. Launch extras are read in onCreate and kept in fields. On agree,
 * they are forwarded to the main screen after consent is recorded and a startup component is
 * initialized. The back key is swallowed, so the screen can only be left through the agree or exit
 * buttons.
 */
package com.talderex.realty.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import androidx.startup.AppInitializer
import com.talderex.realty.base.BaseActivity
import com.talderex.realty.startup.LSAppIntializer
import com.talderex.realty.ui.mvp.twoVersion.ui.newactivity.NewMainActivity
import com.talderex.realty.utils.ActivityStack
import com.talderex.realty.utils.PreferencesHelper
import common.Constant
import databinding.PrivacyStatementBinding

class PrivacyStatementActivity : BaseActivity() {

    private lateinit var binding: PrivacyStatementBinding
    private var title: String? = null
    private var category: String? = null
    private val statementText =
        "亲,感谢您对示例站一直以来的信任!我们依据最新的监管要求更新了示例站《隐私权政策》《用户协议》" +
                ",特向您说明如下!\n1.为向您提供浏览示例APP基本功能,我们收集、使用必要的信息；\n2.我们会釆取业界先进的安全措施保护您的信息安全；\n3.未经您同意,我们不会从第三方处获取、共享或向其提供您的信息；"

    private var url: String = ""
    private var privacyVersion: String = ""

    /**
     * Builds the styled statement. Each link range gets a click span plus a separate colour span,
     * because the click span's draw-state override does not apply the default link colour.
     */
    private fun buildPrivacyText(): SpannableString {

        val listenerCallPolicy: View.OnClickListener = View.OnClickListener {
            openPrivacyPolicy(this, it)
        }

        val listenerUserProtocol: View.OnClickListener = View.OnClickListener {
            openUserProtocol(this, it)
        }

        val clickablePrivacyPolicy = ClickableLinkSpan(listenerCallPolicy)
        val clickableUserProtocol = ClickableLinkSpan(listenerUserProtocol)

        // 34..41 is 《隐私权政策》, 41..47 is 《用户协议》 in statementText
        val spannable = SpannableString(statementText)
        spannable.setSpan(clickablePrivacyPolicy, 34, 41, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#ff8331")),
            34,
            41,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        spannable.setSpan(clickableUserProtocol, 41, 47, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#ff8331")),
            41,
            47,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )


        return spannable
    }

    /**
     * Must run after the binding is inflated. The extras are stored here because agreeAndContinue
     * forwards them later.
     */
    private fun initView() {

        url = getStringFromBundle(Constant.KEY_URL)
        title = getStringFromBundle(Constant.KEY_TITLE)
        category = getStringFromBundle("category")
        privacyVersion = getStringFromBundle("privacyStatementVersion")
        binding.tvStatement.text = buildPrivacyText()
        // Without LinkMovementMethod, taps on the TextView never reach the click spans.
        binding.tvStatement.movementMethod = LinkMovementMethod.getInstance()
        binding.btnAgree.setOnClickListener {
            agreeAndContinue(this, it)
        }

        binding.btnExit.setOnClickListener {
            exitApp(it)
        }

    }


    private fun openPrivacyPolicy(activity: PrivacyStatementActivity, v: View) {
        val bundle = Bundle()
        bundle.putString(Constant.KEY_URL, "file:///android_asset/loushiPrivacyPolicy.html")
        bundle.putString(Constant.KEY_WEB_TITLE, "《隐私权政策》")
        activity.openActivityWithExtras(ClauseWebView::class.java, bundle)
    }

    private fun openUserProtocol(activity: PrivacyStatementActivity, v: View) {
        val bundle = Bundle()
        bundle.putString(Constant.KEY_URL, "file:///android_asset/user_protocol.html")
        bundle.putString(Constant.KEY_WEB_TITLE, "《用户协议》")
        activity.openActivityWithExtras(ClauseWebView::class.java, bundle)
    }

    /**
     * Consent is written to preferences before the startup component is initialized, so the flags
     * are already stored if initialization throws. The current screen is finished after launching
     * the main screen, which keeps it off the back stack.
     */
    private fun agreeAndContinue(activity: PrivacyStatementActivity, view: View) {

        PreferencesHelper.getInstance(activity).commitBoolean("isFistInstall", false)
        PreferencesHelper.getInstance(activity).commitString("privacyStatementVersion", activity.privacyVersion)
        // AppInitializer runs this initializer and its dependencies only once, and later calls
        // reuse the cached result.
        AppInitializer
            .getInstance(activity)
            .initializeComponent(LSAppIntializer::class.java)

        val bundle = Bundle()
        bundle.putString(Constant.KEY_TITLE, activity.title)
        bundle.putString(Constant.KEY_URL, activity.url)
        bundle.putString("category", activity.category)
        activity.openActivityWithExtras(NewMainActivity::class.java, bundle)
        activity.finish()

    }

    private fun exitApp(v: View) {
        ActivityStack.getInstance().exitApp()

    }

    /**
     * Both the down and up events of the back key return true without reaching super, so back can
     * never close this screen. Every other key is passed through unchanged.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // 在这里处理返回键事件
            return true // 消耗事件，不继续向下传递

        }
        return super.dispatchKeyEvent(event) // 继续传递事件
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PrivacyStatementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()

    }

    /**
     * ClickableSpan's onClick(View) also satisfies View.OnClickListener, so one override serves
     * both and just forwards to the wrapped listener.
     */
    class ClickableLinkSpan(private val listener: View.OnClickListener) : ClickableSpan(),
        View.OnClickListener {
        public override fun onClick(widget: View) {
            listener.onClick(widget)
        }

        /**
         * super is not called, so neither the default link colour nor the underline is applied,
         * and the colour comes only from the separate ForegroundColorSpan.
         */
        public override fun updateDrawState(ds: TextPaint) {
            ds.setUnderlineText(false)
            // 自定义链接样式等
        }
    }
}
