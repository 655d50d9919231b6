package com.talderex.realty.ui.mvp.twoVersion.ui.house;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talderex.realty.R;
import com.talderex.realty.entity.SearchHouseResultEntity;
import com.talderex.realty.testutil.StandIn;
import com.talderex.realty.testutil.Views;
import com.talderex.realty.widget.filtrate.DropDownMenu;

import java.util.ArrayList;
import java.util.List;

/** The house result list and the drop-down filters as the house tab and the house search screen show them. */
final class HouseFilters {
    private HouseFilters() {
    }

    /** The house names of the result list, scrolled down page by page until it holds n. */
    static List<String> awaitResults(RecyclerView results, int n) {
        StandIn.await(() -> {
            results.scrollToPosition(results.getAdapter().getItemCount() - 1);
            return ((BaseQuickAdapter<?, ?>) results.getAdapter()).getData().size() == n;
        });
        List<String> names = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) results.getAdapter()).getData()) {
            names.add(((SearchHouseResultEntity.DataBean.ListBean) item).getHouses());
        }
        return names;
    }

    /** Opens the drop-down tab, taps the option (if any) in the panel's list, then the button. */
    static void filter(DropDownMenu menu, String tab, int listId, String option, int buttonId) {
        Views.row((ViewGroup) menu.getChildAt(0), tab).performClick();
        StandIn.await(() -> true);
        View panel = openPanel(menu);
        if (option != null) {
            Views.row(panel.findViewById(listId), option).performClick();
        }
        panel.findViewById(buttonId).performClick();
    }

    /** Opens the area drop-down, taps the group (区域, 地铁), then the area or line, then the station (if any), and confirms. */
    static void area(DropDownMenu menu, String tab, String group, String detail, String station) {
        Views.row((ViewGroup) menu.getChildAt(0), tab).performClick();
        StandIn.await(() -> true);
        View panel = openPanel(menu);
        tap(panel.findViewById(R.id.rv_parent), group);
        tap(panel.findViewById(R.id.rv_area), detail);
        if (station != null) {
            tap(panel.findViewById(R.id.rv_station), station);
        }
        panel.findViewById(R.id.btn_ensure).performClick();
    }

    /** Taps the row of list showing option once the list has laid it out. */
    private static void tap(RecyclerView list, String option) {
        StandIn.await(() -> Views.shows(list, option));
        Views.row(list, option).performClick();
    }

    private static View openPanel(DropDownMenu menu) {
        ViewGroup panels = (ViewGroup) menu.getChildAt(2);
        for (int i = 0; i < panels.getChildCount(); i++) {
            if (panels.getChildAt(i).getVisibility() == View.VISIBLE) {
                return panels.getChildAt(i);
            }
        }
        throw new AssertionError("no panel open");
    }
}
