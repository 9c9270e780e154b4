/*
 * Shows a row of up to five category tabs plus an optional extra tab, keeps one of them
 * highlighted, and reports taps to a CategoryTabListener. initView inflates the layout and sends
 * every tab's click to onClick. onClick restyles the tapped tab through setSelectedCategory before
 * notifying the listener. The highlighted tab is held in selectedTab and starts as tabOne; the
 * select methods move the highlight from code without notifying anyone.
 */
package com.ixronia.vod.ui.base.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.ixronia.vod.R;

import bindingadapters.AppUtils;

public class CategoryTabBar extends LinearLayoutCompat implements View.OnClickListener {
    public TextView selectedTab;
    public TextView tabOne, tabTwo, tabThree, tabFour, tabFive;
    public LinearLayoutCompat extraContainer;
    /**
     * Set by the host. Every callback checks it for null, so with no listener a tap only changes
     * the highlight.
     */
    public CategoryTabListener listener;

    public CategoryTabBar(@NonNull Context context) {
        super(context);
        initView(context, null, 0);
    }

    public CategoryTabBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public CategoryTabBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    /**
     * Styles the new tab as selected (white text, bold fonts, selected background), returns the
     * old tab to the unselected style, then records the new tab. The extra tab's background lives
     * on its container, so both branches paint extraContainer for it. Selecting the current tab
     * returns early, which keeps the two styling steps from acting on the same view.
     */
    private void setSelectedCategory(TextView tab) {
        if (tab == selectedTab)
            return;

        tab.setTextColor(Color.WHITE);
        AppUtils.setLocalizedFont(tab, R.font.open_sans_bold, R.font.poppins_semi_bold);
        if (tab.getId() == R.id.tab_extra) {
            extraContainer.setBackground(AppUtils.getDrawable(R.drawable.bk_category_selected));
        } else {
            tab.setBackground(AppUtils.getDrawable(R.drawable.bk_category_selected));
        }

        // The early return makes this a different view from tab, so this step cannot undo the
        // styling just applied.
        selectedTab.setTextColor(Color.BLACK);
        AppUtils.setLocalizedFont(selectedTab, R.font.open_sans_semi_bold, R.font.poppins_medium);
        if (selectedTab.getId() == R.id.tab_extra) {
            extraContainer.setBackground(AppUtils.getDrawable(R.drawable.bk_category_selector));
        } else {
            selectedTab.setBackground(AppUtils.getDrawable(R.drawable.bk_category_selector));
        }

        selectedTab = tab;
    }

    public final void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // init views
        View view = LayoutInflater.from(context).inflate(R.layout.view_category_tab_bar, this);
        tabOne = view.findViewById(R.id.tab_one);
        tabTwo = view.findViewById(R.id.tab_two);
        tabThree = view.findViewById(R.id.tab_three);
        tabFour = view.findViewById(R.id.tab_four);
        tabFive = view.findViewById(R.id.tab_five);
        TextView tabExtra = view.findViewById(R.id.tab_extra);
        extraContainer = view.findViewById(R.id.tab_five_container);

        // On television the tabs and the extra container must be focusable, in touch mode as well,
        // so a D-pad can reach them.
        if (AppUtils.isTelevision()) {
            tabOne.setFocusable(true);
            tabOne.setFocusableInTouchMode(true);

            tabTwo.setFocusable(true);
            tabTwo.setFocusableInTouchMode(true);

            tabThree.setFocusable(true);
            tabThree.setFocusableInTouchMode(true);

            tabFour.setFocusable(true);
            tabFour.setFocusableInTouchMode(true);

            tabFive.setFocusable(true);
            tabFive.setFocusableInTouchMode(true);

            extraContainer.setFocusable(true);
            extraContainer.setFocusableInTouchMode(true);
        }

        // set click listener
        selectedTab = tabOne;
        tabOne.setOnClickListener(this);
        tabTwo.setOnClickListener(this);
        tabThree.setOnClickListener(this);
        tabFour.setOnClickListener(this);
        tabFive.setOnClickListener(this);
        // The container, not the extra TextView, receives the click, so onClick matches it by
        // tab_five_container.
        extraContainer.setOnClickListener(this);

        // attributes
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CategoryTabBar,
                defStyleAttr, 0);
        boolean hasExtra = typedArray.getBoolean(R.styleable.CategoryTabBar_hasExtra, false);
        if (hasExtra) {
            extraContainer.setVisibility(VISIBLE);
        } else {
            extraContainer.setVisibility(GONE);
        }
        typedArray.recycle();
    }

    public final void selectTabOne() {
        setSelectedCategory(tabOne);
    }

    public final void selectTabTwo() {
        setSelectedCategory(tabTwo);
    }

    public final void selectTabThree() {
        setSelectedCategory(tabThree);
    }

    public final void selectTabFour() {
        setSelectedCategory(tabFour);
    }

    public final void selectTabFive() {
        setSelectedCategory(tabFive);
    }

    public final void selectExtra() {
        // The extra TextView is not kept in a field, so it is looked up by id on each call.
        setSelectedCategory(findViewById(R.id.tab_extra));
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_one:
                setSelectedCategory(tabOne);
                if (listener != null) {
                    listener.onTabOneSelected();
                }
                break;

            case R.id.tab_two:
                setSelectedCategory(tabTwo);
                if (listener != null) {
                    listener.onTabTwoSelected();
                }
                break;

            case R.id.tab_four:
                setSelectedCategory(tabFour);
                if (listener != null) {
                    listener.onTabFourSelected();
                }
                break;

            case R.id.tab_three:
                setSelectedCategory(tabThree);
                if (listener != null) {
                    listener.onTabThreeSelected();
                }
                break;

            case R.id.tab_five:
                setSelectedCategory(tabFive);
                if (listener != null) {
                    listener.onTabFiveSelected();
                }
                break;

            // Tapping the extra container only notifies the listener and leaves the highlight
            // unchanged. The host can call selectExtra to move it.
            case R.id.tab_five_container:
                if (listener != null) {
                    listener.onExtraSelected();
                }
                break;

            default:
                break;
        }
    }

    public interface CategoryTabListener {
        void onTabOneSelected();

        void onTabTwoSelected();

        void onTabThreeSelected();

        void onTabFourSelected();

        void onTabFiveSelected();

        void onExtraSelected();
    }
}
