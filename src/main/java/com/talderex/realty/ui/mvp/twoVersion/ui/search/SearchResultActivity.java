/*
 * Hosts the search results screen: a keyword box above six tabbed result pages, all created with
 * the keyword from the launching intent. New searches are not handed to the pages directly; the
 * activity posts an EventMassage with code 1034 carrying the trimmed text on the default EventBus,
 * and pages subscribed to it reload. A search starts from the keyboard's search action or the
 * search text view. Leaving through the back image or the back key also posts code 1033.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.search;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talderex.realty.R;
import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.utils.StringUtils;
import com.google.android.material.tabs.TabLayout;

import constants.IntentKeys;
import app.ui.TitledFragmentPagerAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchResultActivity extends BaseActivity implements TextView.OnEditorActionListener {
    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.image_seach)
    ImageView imageSeach;
    @BindView(R.id.edit_input_keywords)
    EditText editInputKeywords;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Filled in initView in the same order as tabTitles, six entries each, so index i of both
     * belongs to one tab.
     */
    private List<Fragment> fragments;
    private String[] tabTitles = new String[]{
            "全部",
            "文章",
            "楼盘",
            "直播",
            "小道",
            "专题"
    };
    private String keyword;

    /**
     * Trims the box's text into the keyword field; a blank value shows a toast and returns false,
     * so no search is posted.
     */
    private boolean checkInput() {
        keyword = editInputKeywords.getText().toString().trim();
        if (StringUtils.isBlank(keyword)) {
            showToast("请输入关键词");
            return false;
        }
        return true;
    }

    private void postSearchEvent(String keyword) {
        EventMassage out = new EventMassage();
        out.setCode(1034);
        out.setTxt(keyword);
        Log.e("cx", "txt=" + keyword);
        EventBus.getDefault().post(out);
    }

    private void postBackEvent() {
        EventMassage out = new EventMassage();
        out.setCode(1033);
        EventBus.getDefault().post(out);
    }

    @Override
    public void onBackPressed() {
        // Here the event is posted after the default back handling, whereas the back image posts
        // it before finish.
        super.onBackPressed();
        postBackEvent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        // Views must be bound before initView reads them.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 初始化view
     */
    private void initView() {

        fragments = new ArrayList<>();
        // This local shadows the keyword field; every page is created with the intent's value.
        String keyword = getIntentString(IntentKeys.KEYWORD);
        editInputKeywords.setText(keyword);
        fragments.add(SearchAllResultFragment.newInstance(keyword));
        fragments.add(SearchResultArticleFragment.newInstance(keyword));
        fragments.add(SearchResultHouseFragment.newInstance(keyword));
        fragments.add(SearchLiveFragment.newInstance(keyword));
        fragments.add(SearchXiaoDaoFragment.newInstance(keyword));
        fragments.add(SearchVideoFragment.newInstance(keyword));
        viewPager.setAdapter(new TitledFragmentPagerAdapter(getSupportFragmentManager(), fragments
                , new ArrayList<>(Arrays.asList(tabTitles))));
        tabLayout.setupWithViewPager(viewPager);
        // All six pages keep their views, so every tab stays registered and gets each new keyword
        // (a page built later would search its creation keyword).
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        editInputKeywords.setOnEditorActionListener(this);

    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only the search action is handled. Text that is empty after trimming is ignored without
        // a toast, unlike the search text view. Returning false leaves the action reported as not
        // handled.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            String keywords = editInputKeywords.getText().toString().trim();
            if (keywords.length() > 0) {
                hideKeyboard();
                postSearchEvent(keywords);
            }
        }
        return false;
    }

    @OnClick({R.id.image_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                postBackEvent();
                finish();
                break;
            case R.id.tv_search:
                // checkInput has already stored the trimmed text; the same trimmed text is posted,
                // then the keyboard is hidden.
                if (checkInput()) {
                    postSearchEvent(editInputKeywords.getText().toString().trim());
                    hideKeyboard();
                }
                break;
        }
    }
}
