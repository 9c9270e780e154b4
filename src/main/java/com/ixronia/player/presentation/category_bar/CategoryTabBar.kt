/*
 * Horizontal tab bar that inflates its own layout, tracks one highlighted tab and reports taps to
 * a CategoryListener. Every constructor runs initView, which wires the tab views, the click
 * handling and the show_live_tab attribute. A tap on a text tab restyles it through
 * setSelectedCategory, then calls the matching listener method. A tap on the live area only calls
 * onLiveSelected, and selectLive is what moves the highlight there.
 */
package com.ixronia.player.presentation.category_bar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.ixronia.player.R
import app.util2.AppUtils

class CategoryTabBar : LinearLayoutCompat, View.OnClickListener {

    /**
     * When null, taps still restyle the tabs but notify nobody.
     */
    var listener: CategoryListener? = null
    var focusChanged: ((Boolean)-> Unit)? = null
    /**
     * When null, fonts stay as they are and only colors and backgrounds change.
     */
    var utilities: AppUtils?=null
    /**
     * Compared by reference in setSelectedCategory, so it must be one of the tab fields below.
     */
    private lateinit var selectedView: TextView
    private lateinit var allCategoriesTab: TextView
    private lateinit var moviesTab: TextView
    private lateinit var seriesTab: TextView
    private lateinit var playsTab: TextView
    private lateinit var showsTab: TextView
    private lateinit var liveTab: TextView
    /**
     * Wraps liveTab and carries the live tab's focus, click, visibility and background.
     */
    private lateinit var liveLayout: LinearLayoutCompat

    constructor(context: Context) : super(context) {
        initView(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs, defStyleAttr)
    }

    /**
     * Assigns every lateinit field, so it must run before any other method. The !! calls throw if
     * the inflated layout lacks an expected id.
     */
    fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Inflate the layout XML file
        val view = LayoutInflater.from(context).inflate(R.layout.category_tab_bar, this)

        // Get references to the tab views in the layout
        allCategoriesTab = view.findViewById<TextView>(R.id.tv_allCategories)!!
        moviesTab = view.findViewById<TextView>(R.id.tv_movies)!!
        seriesTab = view.findViewById<TextView>(R.id.tv_series)!!
        playsTab = view.findViewById<TextView>(R.id.tv_plays)!!
        showsTab = view.findViewById<TextView>(R.id.tv_shows)!!
        liveTab = view.findViewById<TextView>(R.id.tv_live)!!
        liveLayout = view.findViewById<LinearLayoutCompat>(R.id.ly_live)!!

        allCategoriesTab.isFocusable = true
        allCategoriesTab.isFocusableInTouchMode = true
        moviesTab.isFocusable = true
        moviesTab.isFocusableInTouchMode = true
        seriesTab.isFocusable = true
        seriesTab.isFocusableInTouchMode = true
        playsTab.isFocusable = true
        playsTab.isFocusableInTouchMode = true
        showsTab.isFocusable = true
        showsTab.isFocusableInTouchMode = true
        liveLayout.isFocusable = true
        liveLayout.isFocusableInTouchMode = true

        // Each listener returns false, so no key event is consumed here and default key handling
        // still applies.
        listOf(allCategoriesTab, moviesTab, seriesTab, playsTab, showsTab, liveTab, liveLayout).forEach { v ->
            v.setOnKeyListener { _, _, _ ->
                false
            }

        }

        // Only the reference is set. No colors, fonts or backgrounds change, because
        // setSelectedCategory would return early for this same view.
        selectedView = allCategoriesTab

        // Set click listeners for the tab views
        allCategoriesTab.setOnClickListener(this)
        moviesTab.setOnClickListener(this)
        seriesTab.setOnClickListener(this)
        playsTab.setOnClickListener(this)
        showsTab.setOnClickListener(this)
        // The live area is clicked through liveLayout (id ly_live). liveTab itself gets no click
        // listener.
        liveLayout.setOnClickListener(this)

        // Get the show_live_tab attribute from the XML file
        val attributes = context.obtainStyledAttributes(
            attrs, R.styleable.CategoryTabBar, defStyleAttr, 0
        )
        // Defaults to false, so the live area stays GONE unless the XML sets show_live_tab to
        // true.
        val showLiveTab = attributes.getBoolean(R.styleable.CategoryTabBar_show_live_tab, false)

        if (showLiveTab) {
            liveLayout.visibility = VISIBLE
        } else {
            liveLayout.visibility = GONE
        }

        attributes.recycle()
    }

    /**
     * Gives the new tab black text, a bold font and a white rounded background, and gives the old
     * tab white text, a regular font and a transparent background. Reselecting the current tab
     * changes nothing.
     */
    private fun setSelectedCategory(newView: TextView) {
        if (newView == selectedView) {
            return
        }

        newView.setTextColor(Color.BLACK)
        utilities?.applyLocalizedFont(newView, R.font.notosans_bold, R.font._29lt_kaff_bold)

        // The live tab's background goes on liveLayout. For example, moving from live to movies
        // turns liveLayout transparent and gives the movies text view the white background.
        if (newView.id == R.id.tv_live) {
            liveLayout.background =
                ContextCompat.getDrawable(context, R.drawable.rounded_white_tab_bg)
        } else {
            newView.background = ContextCompat.getDrawable(context, R.drawable.rounded_white_tab_bg)
        }

        val oldView = selectedView
        oldView.setTextColor(Color.WHITE)
        utilities?.applyLocalizedFont(oldView, R.font.notosans_regular, R.font._29lt_kaff_regular)

        if (oldView.id == R.id.tv_live) {
            liveLayout.background =
                ContextCompat.getDrawable(context, R.drawable.rounded_transparent_focused_tab_bg)
        } else {
            oldView.background =
                ContextCompat.getDrawable(context, R.drawable.rounded_transparent_focused_tab_bg)
        }

        selectedView = newView
    }

    /**
     * The only shown path that moves the highlight onto the live tab.
     */
    fun selectLive(){
        setSelectedCategory(liveTab)
    }



    /**
     * Each text tab is restyled before its listener method runs. For ly_live, only onLiveSelected
     * is called and the highlight stays where it was. Ids that match no branch do nothing.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_allCategories -> {
                this.setSelectedCategory(this.allCategoriesTab)
                this.listener?.onAllSelected()
            }

            R.id.tv_movies -> {
                this.setSelectedCategory(this.moviesTab)
                this.listener?.onMoviesSelected()
            }

            R.id.tv_series -> {
                this.setSelectedCategory(this.seriesTab)
                this.listener?.onSeriesSelected()
            }

            R.id.tv_plays -> {
                this.setSelectedCategory(this.playsTab)
                this.listener?.onPlaysSelected()
            }

            R.id.tv_shows -> {
                this.setSelectedCategory(this.showsTab)
                this.listener?.onShowsSelected()
            }

            R.id.ly_live -> {
                this.listener?.onLiveSelected()
            }
        }
    }


    interface CategoryListener {
        fun onMoviesSelected()
        fun onAllSelected()
        fun onSeriesSelected()
        fun onPlaysSelected()
        fun onShowsSelected()
        fun onLiveSelected()
    }

}
