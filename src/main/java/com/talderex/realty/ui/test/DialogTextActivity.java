/*
 * Shows a drop-down filter menu whose buttons come from an AreaFilterPager built with three
 * titles. The activity is passed both as the context and as the AreaFilterView that the pager
 * works with.
 */
package com.talderex.realty.ui.test;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talderex.realty.R;
import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.widget.filtrate.DropDownMenu;

import app.filter.AreaFilterPager;
import app.pager.AreaFilterView;

public class DialogTextActivity extends BaseActivity implements AreaFilterView {

    @BindView(R.id.mFilterContentView)
    RecyclerView mFilterContentView;

    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;

    private AreaFilterPager adapter;

    /**
     * The titles reach AreaFilterPager in this order.
     */
    private String menuTitles[] = {"省份", "类型", "层次"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog_text);
        // Must run before dropDownMenu is used below, since the field is null until bound.
        ButterKnife.bind(this);

        adapter = new AreaFilterPager(this, this, menuTitles);
        dropDownMenu.setButtonAdapter(adapter);
    }

}
