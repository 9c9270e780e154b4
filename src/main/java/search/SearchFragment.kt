/*
 * Runs a TV search screen. An on-screen keyboard edits the input field, and every change reported
 * by queryText goes through queryChangeCallback. That callback cancels pending work, rejects
 * empty, space-led or under-three-character queries, and otherwise pushes the trimmed query into
 * queryRelay. After a four-second debounce, SearchInvoker starts a repository search, and
 * SearchResultCallback writes loading, placeholder and result state back into this fragment's
 * observable fields. Recommended items from SearchViewModel are kept in currentItems and shown
 * whenever no query result is on screen. Selecting a grid item either plays live content or opens
 * the details screen.
 */
package search

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import app.analytics2.AnalyticsDispatcher
import app.analytics2.AnalyticsEvent
import app.analytics2.EventParameter
import app.analytics2.EventRecord
import app.jalvalix.ViewClickDispatcher
import app.databinding.FormBinding
import app.di.ActivityBoundFragment
import app.keyboard.KeyboardEvent
import app.keyboard.KeyboardEventListener
import app.keyboard.KeyboardViewState
import app.home3.HomeViewModel2
import app.listeners.SwitchedObserver
import app.network.ViewModelFactory
import app.repo.CategoryMapper
import app.tv.base.BaseTvViewModel
import bindingadapters.AppUtils
import com.ixronia.player.data.models.Item
import com.ixronia.player.data.models.LiveContent
import com.ixronia.vod.R
import com.ixronia.vod.ui.tv.details.TvDetailsActivity
import java.util.concurrent.TimeUnit

class SearchFragment : ActivityBoundFragment<androidx.databinding.ViewDataBinding, BaseTvViewModel>() {
    /**
     * Activity-scoped, so playback requests go to the view model shared with the hosting activity;
     * assigned in setup.
     */
    var contentViewModel: HomeViewModel2? = null
    /**
     * Fragment-scoped; its recommendedItems feed currentItems, and getViewModel throws until setup
     * has assigned it.
     */
    var searchViewModel: SearchViewModel? = null
    /**
     * Created in onViewCreated; queryChangeCallback checks it for null, while SearchResultCallback
     * assumes it exists.
     */
    var resultsAdapter: ItemGridFragment? = null
    /**
     * The running repository request, handed over through SearchResultCallback.onSubscribe so the
     * next text change can dispose it.
     */
    var queryDisposable: io.reactivex.disposables.Disposable? = null
    var searchKeyboardHelper: KeyboardViewState? = null

    /**
     * Replaced by doSearch on every accepted query, and disposed on each text change and in
     * onDestroy.
     */
    var searchSubscription: io.reactivex.disposables.Disposable? = null
    /**
     * Bound through setError; set false for empty or short input, and set true when a search
     * returns a non-empty list.
     */
    val placeholderVisible = ObservableBoolean(true)
    val queryText = ObservableField("")
    val lastQuery = ObservableField("")
    /**
     * True from dispatching a search until its callback succeeds or fails; bound through
     * setEnabled.
     */
    val loading = ObservableBoolean(false)
    /**
     * A PublishSubject replays nothing to late subscribers; this one relay is shared by every
     * debounce subscription doSearch creates.
     */
    val queryRelay = io.reactivex.subjects.PublishSubject.create<String>()
    /**
     * The latest non-empty recommended list, used as fallback content for empty, too-short or
     * resultless queries.
     */
    val currentItems = ArrayList<Item>()
    /**
     * Bound through setLoading; set from the size of the recommendations and again by
     * SearchResultCallback.
     */
    val hasResults = ObservableBoolean(false)
    /**
     * Binds the observable fields into the layout and installs the keyboard; onResume repeats the
     * same bindings and callback registration.
     */
    override fun onViewBound() {
        val binding = binding as FormBinding?
        binding!!.setError(placeholderVisible)
        binding.setEnabled(loading)
        binding.refresh()
        binding.setLoading(hasResults)
        binding.setHint(queryText)
        binding.setLifecycleOwner(viewLifecycleOwner)
        // From here on, each change to queryText runs queryChangeCallback.
        queryText.addOnPropertyChangedCallback(queryChangeCallback)

        // Translates on-screen keyboard events into edits of the input field's text.
        searchKeyboardHelper = KeyboardViewState(object : KeyboardEventListener {
            override fun onDismiss() {
                (this@SearchFragment.binding as FormBinding?)!!.toolbar.titleView.requestFocus()
            }

            override fun onEvent(event: KeyboardEvent) {
                // Cancel works as a backspace that removes the last character; null or empty text
                // is written back unchanged.
                if (event is KeyboardEvent.Cancel) {
                    val input = (this@SearchFragment.binding as FormBinding?)!!.input
                    var text: Editable? = input.text
                    if (text != null && text.isNotEmpty()) {
                        text = text.dropLast(1) as Editable
                    }
                    input.text = text
                } else if (event is KeyboardEvent.TextInput) {
                    val input = (this@SearchFragment.binding as FormBinding?)!!.input
                    val value = event.text!!
                    var queryText: String? = null
                    // Text that starts with a space is trimmed at both ends before appending, e.g.
                    // " ab" plus "c" gives "abc".
                    queryText = if (input.text?.isNotEmpty() == true && input.text.startsWith(" ")) {
                        input.text.trim().toString() + value;
                    } else {
                        // Otherwise runs of whitespace collapse to one space before appending,
                        // e.g. "a  b" plus "c" gives "a bc".
                        var text: CharSequence = input.text
                        val pattern = """\s+""".toRegex().toPattern()
                        val matcher = pattern.matcher(text)
                        text = matcher.replaceAll(" ")
                        text.toString() + value;
                    }
                    input.setText(queryText)
                }
            }
        })
        searchKeyboardHelper!!.playingFlag.set(false)
        // The toolbar reads its title, flags and detail state straight from the keyboard helper.
        val keyboardToolbar = binding.toolbar
        keyboardToolbar.setLifecycleOwner(viewLifecycleOwner)
        keyboardToolbar.setDetail(searchKeyboardHelper)
        keyboardToolbar.setFavoriteFlag(searchKeyboardHelper?.favoriteFlag)
        keyboardToolbar.setPlayingFlag(searchKeyboardHelper?.playingFlag)
        keyboardToolbar.setTitle(searchKeyboardHelper?.title)
        keyboardToolbar.setLoadingFlag(searchKeyboardHelper?.loadingFlag)
    }

    /**
     * The checks run in order. Empty text restores currentItems and stops. Text starting with a
     * space is ignored. Fewer than three characters after trimming, e.g. "ab " (2), shows a hint
     * toast and currentItems. Anything else starts a search.
     */
    val queryChangeCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            // Both the pending debounce and any in-flight request are cancelled first, so a result
            // for an older query cannot arrive after the text has changed.
            if (searchSubscription != null) {
                searchSubscription!!.dispose()
            }
            if (queryDisposable != null) {
                queryDisposable!!.dispose()
            }
            val input = (binding as FormBinding?)!!.input
            val isEmpty = TextUtils.isEmpty(input.text)
            if (isEmpty) {
                loading.set(false)
                if (resultsAdapter != null) {
                    resultsAdapter!!.setItems(currentItems)
                }
                placeholderVisible.set(false)
                return
            }
            // Returns after the disposals above, so nothing is searched and loading keeps whatever
            // value it had.
            if (input.text != null && input.text.startsWith(" ")) {
                return
            }
            val queryLength = input.text.toString().trim().length
            if (queryLength < 3) {
                loading.set(false)
                Toast.makeText(requireContext(), AppUtils.getString2(R.string.search_hint_mini), Toast.LENGTH_SHORT).show()
                if (resultsAdapter != null) {
                    resultsAdapter!!.setItems(currentItems)
                }
                placeholderVisible.set(false)
                return
            }
            // Trailing spaces are trimmed here, e.g. "abc  " is searched as "abc".
            val q = input.text.trim().toString()
            if (searchViewModel != null && searchViewModel!!.loading) {
                searchViewModel!!.stopLoading()
            }
            loading.set(true)
            // The delayed search subscribes before the query is sent, so the relay hands it on.
            doSearch(queryRelay, q)
            queryRelay.onNext(q)

        }
    }

    /**
     * Each call builds a fresh subscription that fires only after four seconds with no new query
     * on queryRelay; distinctUntilChanged filters repeats within that one subscription only. The
     * map step calls SearchInvoker for its side effect. Timed debounce emits on RxJava's
     * computation scheduler by default, so SearchInvoker runs on that thread.
     */
    private fun doSearch(queryRelay: io.reactivex.subjects.PublishSubject<String>, q: String) {

        Log.e("doSearch", "query${q}")

        val delayed = queryRelay.debounce(4, TimeUnit.SECONDS)
        searchSubscription = delayed.distinctUntilChanged().map { SearchInvoker(this@SearchFragment)(it) }.subscribe()
    }

    public override fun getLayoutId(): Int = R.layout.tv_keyboard_fragment

    /**
     * Throws if called before setup has created searchViewModel.
     */
    override fun getViewModel(): BaseTvViewModel = searchViewModel!!

    /**
     * searchViewModel is scoped to this fragment and built from the activity's intent extras.
     * contentViewModel is scoped to the activity and built from this fragment's arguments.
     */
    override fun setup() {
        searchViewModel = ViewModelProvider(this, ViewModelFactory(this, requireActivity().intent.extras, SearchFragment::class.java)).get(SearchViewModel::class.java)
        contentViewModel = ViewModelProvider(requireActivity(), ViewModelFactory(requireActivity(), arguments, SearchFragment::class.java)).get(HomeViewModel2::class.java)
    }

    /**
     * Stops further query callbacks and any pending debounce.
     */
    override fun onDestroy() {
        queryText.removeOnPropertyChangedCallback(queryChangeCallback)
        searchSubscription?.dispose()
        super.onDestroy()
    }

    /**
     * Drops the binding's lifecycle owner and the fragment's own reference to the binding.
     */
    override fun onDetach() {
        super.onDetach()
        val binding = binding as FormBinding?
        binding!!.setLifecycleOwner(null)
        this.binding = null
    }

    /**
     * Reapplies the same bindings as onViewBound and registers queryChangeCallback again.
     */
    override fun onResume() {
        super.onResume()
        val binding = binding as FormBinding?
        binding!!.setError(placeholderVisible)
        binding.setEnabled(loading)
        binding.refresh()
        binding.setLoading(hasResults)
        binding.setHint(queryText)
        queryText.addOnPropertyChangedCallback(queryChangeCallback)
    }

    /**
     * Creates the result grid, installs it into R.id.content_fragment and starts observing
     * recommendations.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        resultsAdapter = ItemGridFragment(ItemPresenter(), object : ItemGridFragment.ItemSelectionListener {
            override fun onItemSelected(item: Item) {
                // A live item gets asset_id from its stream's embed code before playback is
                // requested from the activity-scoped view model.
                if (item is LiveContent) {
                    item.asset_id = item.liveStream.embedCode
                    contentViewModel?.playContent(item, item)
                } else {
                    // Any other item logs a ViewContentPage event with Search as its entry point,
                    // but only when searchViewModel exists. It then opens the details activity
                    // with the item under the "content" extra.
                    if (searchViewModel != null) {
                        val parameters = CategoryMapper.buildItemParameters(item)
                        parameters[EventParameter.EntryPoint] = AnalyticsEvent.Search.value
                        AnalyticsDispatcher.dispatch(EventRecord(AnalyticsEvent.ViewContentPage, parameters))
                    }
                    val details = Intent(activity, TvDetailsActivity::class.java)
                    details.putExtra("content", item)
                    startActivity(details)
                }
            }
        })
        childFragmentManager.beginTransaction().replace(R.id.content_fragment, resultsAdapter!!).commit()
        (binding as FormBinding).input.setOnClickListener(ViewClickDispatcher(this, 7))
        if (searchViewModel != null) {
            val currently = searchViewModel!!.recommendedItems
            if (currently != null) {
                // A non-empty list replaces currentItems and refreshes the grid. An empty list
                // leaves currentItems as it was but still sets hasResults to false.
                currently.observe(viewLifecycleOwner,
                    SwitchedObserver(10, fun(response: Any?) {
                        val isEmpty = (response as List<*>).isEmpty()
                        if (!isEmpty) {
                            currentItems.clear()
                            currentItems.addAll(response as List<Item>)
                            resultsAdapter!!.setItems(currentItems)
                        }
                        hasResults.set(!response.isEmpty())
                    }))
            }
        }
    }

}
