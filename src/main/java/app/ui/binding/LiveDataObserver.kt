/*
 * Routes LiveData updates to one of eight screen handlers, picked by the kind number fixed at
 * construction. The target and the emitted value are cast to the types that handler expects, so a
 * mismatched kind, target or value fails with ClassCastException at the first cast. Kinds 0 and 1
 * refresh Chucker's throwable and transaction lists through private adapter and binding fields
 * read by reflection. Kind 2 starts a coroutine in the payload fragment's lifecycle scope. The
 * remaining kinds update player, search, settings and browse-tab state, or reload a category.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.ui.binding

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.browse.BrowseFragment
import app.browse.BrowseTab
import app.brightcove.fragment.BaseBrightCoveFragment
import app.databinding.HeaderBindingBase
import app.helpers.AppHelpers
import app.hilt.PlayerAction
import app.tv.injection.SettingsViewModel
import com.chuckerteam.chucker.internal.ui.transaction.TransactionPayloadFragment
import com.chuckerteam.chucker.internal.ui.transaction.TransactionListFragment
import com.chuckerteam.chucker.internal.data.entity.RecordedThrowableTuple
import com.chuckerteam.chucker.internal.ui.throwable.ThrowableListFragment
import collection.CategoryFragment
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.google.android.material.tabs.TabLayout
import com.ixronia.vod.data.model.Profile
import com.ixronia.vod.ui.tv.search.TvSearchActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Shared observer; [kind] selects which screen's handler runs for [target]. */
class LiveDataObserver(val target: Any, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Any kind not matched below, including negative numbers, falls to the category branch at
        // the end.
        when (kind) {
            0 -> {
                val fragment = target as ThrowableListFragment
                val throwables = value as List<RecordedThrowableTuple>
                // The private adapter field is read by reflection and given the new list;
                // notifyDataSetChanged then redraws every row.
                val adapter = ThrowableListFragment::class.java.getDeclaredField("errorsAdapter").apply { isAccessible = true }.get(fragment) as com.chuckerteam.chucker.internal.ui.throwable.ThrowableAdapter
                adapter.setData(throwables)
                adapter.notifyDataSetChanged()
                val binding = ThrowableListFragment::class.java.getDeclaredField("errorsBinding").apply { isAccessible = true }.get(fragment) as com.chuckerteam.chucker.databinding.ChuckerFragmentThrowableListBinding
                // The tutorial view shows only while the list is empty: zero throwables gives
                // VISIBLE, one or more gives GONE.
                binding.tutorialView.visibility = if (throwables.isNotEmpty()) View.GONE else View.VISIBLE
            }
            1 -> {
                val fragment = target as TransactionListFragment
                // This is an unchecked cast, so the elements are not checked here; the list goes
                // straight to the adapter.
                val transactions = value as List<Nothing>
                val adapter = TransactionListFragment::class.java.getDeclaredField("transactionsAdapter").apply { isAccessible = true }.get(fragment) as com.chuckerteam.chucker.internal.ui.transaction.TransactionAdapter
                adapter.setData(transactions)
                adapter.notifyDataSetChanged()
                val binding = TransactionListFragment::class.java.getDeclaredField("transactionsBinding").apply { isAccessible = true }.get(fragment) as com.chuckerteam.chucker.databinding.ChuckerFragmentTransactionListBinding
                binding.tutorialView.visibility = if (transactions.isNotEmpty()) View.GONE else View.VISIBLE
            }
            2 -> {
                val fragment = target as TransactionPayloadFragment
                // The value pairs a possibly null transaction with a Boolean, and that flag
                // becomes the third constructor argument below.
                val pair = value as Pair<*, *>
                val transaction = pair.first as HttpTransaction?
                val isRequest = pair.second as Boolean
                // A null transaction starts nothing.
                if (transaction != null) {
                    // Builds the lambda from the reflected constructor with the fragment,
                    // transaction, flag and a null continuation. It then runs in the fragment's
                    // lifecycle scope, so the work is cancelled when that lifecycle is destroyed.
                    fragment.lifecycleScope.launch(block = SaveTransaction.newInstance(fragment, transaction, isRequest, null) as suspend CoroutineScope.() -> Unit)
                }
            }
            // Forwards the player action to the fragment's own observer method.
            3 -> (target as BaseBrightCoveFragment<*>).brightcoveEmitterObserver(value as PlayerAction)
            4 -> {
                val activity = target as TvSearchActivity
                val results = value as List<Nothing>
                // Results replace the activity's list only when they are non-empty; an empty
                // result leaves the previous items in place.
                if (!results.isEmpty()) {
                    val searchResults = activity.results
                    searchResults.clear()
                    searchResults.addAll(results)
                    activity.searchFragment.setItems(searchResults)
                }
                // This runs on every update: true when there are results, false for an empty list.
                activity.emptyStateVisible.set(!results.isEmpty())
            }
            5 -> {
                val viewModel = target as SettingsViewModel
                val profile = value as Profile
                // Copies the profile's alias and avatar into the view model's observable fields.
                viewModel.profileAlias.set(profile.alias)
                viewModel.profileAvatar.set(profile.avatarImage)
            }
            6 -> {
                val fragment = target as BrowseFragment
                // When AppUtils.isEmpty reports no tabs, the tab bar is hidden and the view model
                // is shown allItems instead.
                val tabs = value as List<BrowseTab>?
                if (utils.AppUtils.isEmpty(tabs)) {
                    (fragment.binding as HeaderBindingBase).tabLayout.visibility = View.GONE
                    val viewModel = fragment.viewModel
                    viewModel.updateItems(viewModel.allItems)
                } else {
                    (fragment.binding as HeaderBindingBase).tabLayout.visibility = View.VISIBLE
                    val size = tabs!!.size
                    // More than five tabs scroll and five or fewer share the width: 7 tabs gives
                    // MODE_SCROLLABLE, 4 gives MODE_FIXED.
                    if (size > 5) {
                        (fragment.binding as HeaderBindingBase).tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
                    } else {
                        (fragment.binding as HeaderBindingBase).tabLayout.tabMode = TabLayout.MODE_FIXED
                    }
                    // Each tab's share of the window width, applied only in fixed mode: a 1080 px
                    // window with 4 tabs gives 270 px.
                    val tabWidth = fragment.requireActivity().window.decorView.width / size
                    (fragment.binding as HeaderBindingBase).tabLayout.removeAllTabs()
                    for (item in tabs) {
                        val tab = (fragment.binding as HeaderBindingBase).tabLayout.newTab()
                        tab.setText(item.title)
                        tab.setTag(item.id)
                        if ((fragment.binding as HeaderBindingBase).tabLayout.tabMode == TabLayout.MODE_FIXED) {
                            tab.view.minimumWidth = tabWidth
                        }
                        (fragment.binding as HeaderBindingBase).tabLayout.addTab(tab)
                    }
                    // The first tab is selected only after all tabs have been added.
                    val firstTab = (fragment.binding as HeaderBindingBase).tabLayout.getTabAt(0)
                    if (firstTab != null) {
                        firstTab.select()
                    }
                    // The scroll offset is the first tab's width times the tab count: 200 px and 6
                    // tabs gives 1200.
                    val scrollX = firstTab!!.view.width * size
                    (fragment.binding as HeaderBindingBase).tabLayout.scrollX = scrollX
                }
            }
            else -> {
                // Only a category whose type is CONTINUE_WATCHING, in any case, and that has a
                // related section triggers a reload. isLoading is set to true before reload is
                // called.
                val viewModel = (target as CategoryFragment).viewModel
                val category = viewModel.category
                if (category != null && !TextUtils.isEmpty(category.categoryType)
                    && viewModel.category.categoryType.equals("CONTINUE_WATCHING", ignoreCase = true)
                    && !TextUtils.isEmpty(viewModel.category.relatedSection)
                ) {
                    viewModel.isLoading.value = true
                    viewModel.reload()
                }
            }
        }
    }
}

// Chucker's compiled coroutine lambda from TransactionPayloadFragment.onViewCreated (fragment, transaction,
// formatRequestBody flag); the library keeps it internal, so it is reached by reflection.
private val SaveTransaction = Class.forName("com.chuckerteam.chucker.internal.ui.transaction.TransactionPayloadFragment\$onViewCreated\$2\$1")
    .declaredConstructors[0].apply { isAccessible = true }
