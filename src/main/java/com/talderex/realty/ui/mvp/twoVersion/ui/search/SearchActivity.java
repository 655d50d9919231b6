/*
 * Runs the keyword search screen. The user types into an edit box and submits with the keyboard's
 * search action or the search text view. A non-empty trimmed keyword is saved to history through
 * ListViewModel on an IO thread, then SearchResultActivity opens with the keyword in a bundle.
 * Stored history is loaded, cut down to one row per keyword and shown in the RecyclerView; tapping
 * a row searches that keyword again. A TextWatcher deletes the character before the cursor when
 * isInvalidChar flags it, and an EventBus event with code 1033 closes the screen.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.search;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talderex.realty.adapter.SearchHistoryAdapter;
import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.entity.EventMassage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talderex.realty.R;

import app.viewmodel.ListViewModel;
import app.viewmodel.ListViewModelFactory;

import constants.IntentKeys;
import model.SearchHistoryItem;
import api.ApiClient;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class SearchActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, TextView.OnEditorActionListener {
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.image_seach)
    ImageView imageSeach;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.edit_input_keywords)
    EditText editInputKeywords;
    @BindView(R.id.tv_allow)
    TextView tvAllow;
    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.tv_article)
    TextView tvArticle;
    @BindView(R.id.tv_live)
    TextView tvLive;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    private ListViewModelFactory viewModelFactory;
    private ListViewModel searchViewModel;
    private SearchHistoryAdapter historyAdapter;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The same list instance is handed to historyAdapter, so refreshHistory changes it in place
     * rather than replacing it.
     */
    private List<SearchHistoryItem> historyList = new ArrayList<>();

    /**
     * Static delegate to isInvalidXmlChar, called by the TextWatcher for each character before the
     * cursor.
     */
    static boolean isInvalidChar(char c) {
        return isInvalidXmlChar(c);
    }

    @SuppressLint("CheckResult")
    private void saveSearchHistory(String keyword) {
        // Stamps the entry with the current time; the insert runs on the IO scheduler and ends on
        // the main thread with no consumer, and @SuppressLint("CheckResult") silences the lint
        // warning about the ignored subscription.
        SearchHistoryItem searchHistoryItem = new SearchHistoryItem();
        searchHistoryItem.setTime((int) System.currentTimeMillis());
        searchHistoryItem.setKeyword(keyword);

        searchViewModel
            .insertHistory(searchHistoryItem)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe();
    }

    /**
     * Whether a typed character is dropped from the keyword input, e.g. the surrogate halves of an emoji.
     */
    private static boolean isInvalidXmlChar(char c) {
        // Because && binds tighter than ||, the first term is true for control codes below 0x20
        // other than 0x0, tab, LF and CR, and for every value above 0xd7ff; for example 0x1 and
        // 0xd800 are flagged, while 'a' (0x61) and 0x0 are kept.
        return c != 0x0 && c != 0x9 && c != 0xa && c != 0xd && ((c < 0x20) || (c > 0xd7ff))
            || ((c >= 0xe000) && (c <= 0xfffd))
            || ((c >= 0x10000) && (c <= 0x10ffff));
    }

    /**
     * Copies the loaded rows into historyList, then removes each later row whose keyword equals an
     * earlier one, so the first occurrence stays; j-- rechecks the element that shifted into the
     * removed slot, so [a, b, a, a] becomes [a, b].
     */
    private void refreshHistory(List list) {
        historyList.clear();
        historyList.addAll(list);
        //去除重复数据
        for (int i = 0; i < historyList.size(); i++) {
            for (int j = i + 1; j < historyList.size(); j++) {
                if (historyList.get(i).getKeyword().equals(historyList.get(j).getKeyword())) {
                    historyList.remove(j);
                    j--;
                }
            }
        }
        historyAdapter.notifyDataSetChanged();
    }

    @SuppressLint("CheckResult")
    private void initView() {
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before the history subscription below, because refreshHistory
        // calls notifyDataSetChanged on it.
        historyAdapter = new SearchHistoryAdapter(R.layout.item_about_article, historyList);
        recycleView.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener(this);

        viewModelFactory = ApiClient.provideViewModelFactory(this);
        searchViewModel = new ViewModelProvider(this, viewModelFactory)
            .get(ListViewModel.class);

        // Each list the history query emits is delivered on the main thread to refreshHistory; the
        // subscription is kept in disposables so onDestroy can end it.
        disposables.add(
            searchViewModel
                .getAllHistory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> SearchActivity.this.refreshHistory(list))
        );

        editInputKeywords.setOnEditorActionListener(this);
        editInputKeywords.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This is the index of the char just before the cursor, normally the one just
                // typed. Index 0 is checked as well, so the first character in the box is included.
                int selectionPos = editInputKeywords.getSelectionStart() - 1;
                // Deleting from the Editable fires afterTextChanged again with the cursor one
                // place back, so a surrogate pair typed at the cursor loses its low half first and
                // then its high half on the nested call.
                if (selectionPos >= 0) {
                    //查询指定的字符
                    if (isInvalidChar(s.charAt(selectionPos))) {
                        editInputKeywords.getText().delete(selectionPos, selectionPos + 1);
                    }
                }
            }
        });
    }

    /**
     * Passes the keyword under IntentKeys.KEYWORD through BaseActivity's openActivityWithExtras.
     */
    private void openSearchResult(String keyword) {
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.KEYWORD, keyword);
        openActivityWithExtras(SearchResultActivity.class, bundle);
    }


    //--------------------------------------------Activity 生命周期-------------------------------------------//

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind finds its views, and initView runs last
        // because it uses the bound fields.
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the history subscription so refreshHistory is not called after the activity is
        // destroyed; the EventBus registration from onCreate is removed next.
        disposables.clear();
        EventBus.getDefault().unregister(this);
    }

    //--------------------------------------------实现系统接口-------------------------------------------//
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // Only the search action is handled; a blank or whitespace-only keyword is ignored without
        // a toast, and false leaves the event unconsumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = editInputKeywords.getText().toString().trim();
            if (keyword.length() > 0) {
                hideKeyboard();
                saveSearchHistory(keyword);
                openSearchResult(keyword);
            }
        }
        return false;
    }


    //--------------------------------------------View接口-------------------------------------------//

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row comes from the adapter's data, which is the deduplicated historyList; a history
        // tap opens results without saving the keyword again.
        SearchHistoryItem searchHistoryItem = (SearchHistoryItem) adapter.getData().get(position);
        openSearchResult(searchHistoryItem.getKeyword());
    }


    //--------------------------------------------接收回调接口-------------------------------------------//

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMassage event) {
        // Runs on the main thread (ThreadMode.MAIN); only code 1033 is acted on and any other code
        // is ignored.
        switch (event.getCode()) {
            case 1033:
                finish();
                break;
        }
    }

    @OnClick({R.id.imageBack, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // R.id.imageBack and R.id.tv_search are the ids bound to imageBack and tvSearch. They must
            // match the @BindView and @OnClick values.
            case R.id.imageBack:
                finish();
                break;
            case R.id.tv_search:
                // The input is trimmed, so "  " counts as empty and shows the toast instead of
                // searching.
                String keyword = editInputKeywords.getText().toString().trim();
                if (keyword.length() > 0) {
                    saveSearchHistory(keyword);
                    openSearchResult(keyword);
                } else {
                    showToast("请输入关键词");
                }
                break;
        }
    }
}
