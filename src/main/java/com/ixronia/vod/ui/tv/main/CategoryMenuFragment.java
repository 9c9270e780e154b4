/*
 * Builds the TV side menu as a vertical list whose first row is a profile header and whose other
 * rows are menu entries: search, home, classifications, my list, back to top, a switch to the
 * other language, and settings. onViewCreated fills menuItems and hands that same list to
 * CategoryAdapter, which binds row 0 with the profile layout and every other row with the menu
 * item layout. Clicks are forwarded by casting listener to TvMainActivity; the four content
 * entries also become the adapter's selectedItem and force a full rebind. bindItemStyle swaps
 * icon, text color, font and divider per entry whenever a row is bound or gains or loses focus,
 * while the header row follows the activity-scoped HomeViewModel2's title and subtitle.
 */
package com.ixronia.vod.ui.tv.main;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import com.ixronia.vod.R;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.ServiceLocator;

import app.databinding.ProfileItemBinding2;
import app.databinding.RecyclerListBinding;
import app.databinding.ToggleBinding;
import app.home3.HomeViewModel2;
import app.network.ViewModelFactory;

import bindingadapters.AppUtils;
import bindingadapters.GlideHelper;

import com.ixronia.vod.data.helpers.UserRepository;
import com.ixronia.vod.data.model.CategoryMenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment holding the menu list; it must be shown inside a TvMainActivity that is also passed as
 * the listener, because both click handlers cast listener to that class.
 */
public class CategoryMenuFragment extends Fragment {
    /**
     * Set only by the one-argument constructor; the no-argument constructor leaves it null, and
     * clicks then have no activity to report to.
     */
    public MenuItemListener listener;
    /**
     * Created at the end of onViewCreated; onDestroyView drops anything still queued on it.
     */
    public Handler handler;
    public RecyclerListBinding binding;
    public CategoryAdapter adapter;
    public HomeViewModel2 viewModel;

    public CategoryMenuFragment() {
    }

    public CategoryMenuFragment(MenuItemListener listener) {
        this.listener = listener;
    }
    /**
     * Cleared and refilled on each onViewCreated, and the adapter keeps this same list instance
     * rather than a copy, so the two always see the same entries.
     */
    public final ArrayList<CategoryMenuItem> menuItems = new ArrayList<>();
    /**
     * Overwritten on every bindItemStyle call, so it holds the id of whichever entry was styled
     * last, whether by a bind or by a focus change.
     */
    public int selectedNameId = R.string.drawer_home;

    /**
     * Declares no methods; the only callback used, onMenuItemSelected, is reached by casting the
     * listener to TvMainActivity.
     */
    public interface MenuItemListener {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false; the fragment framework attaches the
        // returned root to the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.tv_header_fragment, null, false, DataBindingUtil.getDefaultComponent());
        binding.recyclerView.requestFocus();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The handler is null if onViewCreated never ran; the null token removes every pending
        // callback and message, so none runs against the destroyed view.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so this HomeViewModel2 instance is shared with other fragments of
        // the same activity.
        viewModel = new ViewModelProvider(requireActivity(), new ViewModelFactory(this, getArguments(), getClass())).get(HomeViewModel2.class);
        // The first entry is the profile header, shown with its own layout
        menuItems.clear();
        // Must stay at index 0, because getItemViewType and onBindViewHolder treat position 0, not
        // the item's id, as the profile header.
        menuItems.add(new CategoryMenuItem(R.string.profile_name, null));
        // Icons here are given as raw drawable ids; bindItemStyle later replaces each icon
        // according to focus, so these are only what a row shows before its first styling.
        menuItems.add(new CategoryMenuItem(R.string.search, 2131231652));
        menuItems.add(new CategoryMenuItem(R.string.drawer_home, 2131231284));
        menuItems.add(new CategoryMenuItem(R.string.classifications, 2131231182));
        menuItems.add(new CategoryMenuItem(R.string.drawer_my_list, 2131231654));
        menuItems.add(new CategoryMenuItem(R.string.back_to_top, R.drawable.ic_back_to_top));
        // Only the other language is offered: when the stored language is "ar" the row reads
        // English, for any other value it reads Arabic.
        String language = UserRepository.getInstance().getLanguage();
        if (language.equals("ar")) {
            menuItems.add(new CategoryMenuItem(R.string.english, null));
        } else {
            menuItems.add(new CategoryMenuItem(R.string.arabic_language, null));
        }
        menuItems.add(new CategoryMenuItem(R.string.settings, null));
        // The adapter receives menuItems itself, so any later change to that list reaches the
        // adapter as soon as it is notified.
        CategoryAdapter categoryAdapter = new CategoryAdapter(menuItems);
        adapter = categoryAdapter;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(categoryAdapter);
        handler = new Handler();
    }

    /**
     * Single holder type for both layouts; onBindViewHolder casts binding to ProfileItemBinding2
     * or ToggleBinding by position, so the cast is right only while position 0 keeps view type 2.
     */
    public final class BindingViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Adapter that binds every row, tracks the selected content entry and restyles rows on focus
     * and click.
     */
    public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<CategoryMenuItem> items;
        /**
         * Passed to both layouts as their selected or enabled variable; while it is true, binding
         * moves focus onto the selected row and clears it from the others.
         */
        public final ObservableBoolean hasFocus = new ObservableBoolean(false);
        /**
         * Starts as the home entry; rows are matched against it by name id only, so the icon
         * inside it does not matter.
         */
        public volatile CategoryMenuItem selectedItem = new CategoryMenuItem(R.string.drawer_home, Integer.valueOf(2131231284));

        public CategoryAdapter(ArrayList<CategoryMenuItem> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 gets view type 2, which onCreateViewHolder inflates as the profile
            // layout; every other position gets 1, the menu item layout.
            if (position == 0) {
                return 2;
            }
            return 1;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            final CategoryMenuItem item = items.get(position);
            if (position == 0) {
                ProfileItemBinding2 binding = (ProfileItemBinding2) ((BindingViewHolder) holder).binding;
                binding.setSelected(hasFocus);
                // With hasFocus true the header gets LayoutParams(-2, -2), wrapping its content in
                // both directions; otherwise (0, -2) gives it zero width, hiding it horizontally
                // while the height still wraps.
                if (hasFocus.get()) {
                    binding.rootLayout.setLayoutParams(new LinearLayoutCompat.LayoutParams(-2, -2));
                    binding.rootLayout.requestLayout();
                } else {
                    binding.rootLayout.setLayoutParams(new LinearLayoutCompat.LayoutParams(0, -2));
                    binding.rootLayout.requestLayout();
                }
                binding.executePendingBindings();

                // Row 0 is bound again after every notifyDataSetChanged; removing the earlier
                // observers first keeps only one pair attached to the view lifecycle owner instead
                // of adding one per bind.
                viewModel.title.removeObservers(getViewLifecycleOwner());
                viewModel.subtitle.removeObservers(getViewLifecycleOwner());
                viewModel.title.observe(getViewLifecycleOwner(), new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        binding.nameText.setText(s);
                    }
                });
                viewModel.subtitle.observe(getViewLifecycleOwner(), new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        // The subtitle string is handed to the image loader as the source of the
                        // avatar picture, and each new value reloads it.
                        GlideHelper.requestManagerFor(binding.getRoot().getContext()).load(s).into(binding.avatarImage);
                    }
                });
                // Consuming a DPAD_UP press keeps focus from leaving the header, which is the top
                // row, and moving above the list.
                binding.getRoot().setOnKeyListener((v, keyCode, event) -> {
                    if (keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                    return false;
                });
                binding.getRoot().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (v == null) {
                            return;
                        }
                        // A focused header is drawn 5% larger (1.05) and goes back to normal size
                        // (1.0) when focus leaves.
                        v.setScaleX(hasFocus ? 1.05f : 1.0f);
                        v.setScaleY(hasFocus ? 1.05f : 1.0f);

                        if (hasFocus) {
                            binding.nameText.setTextColor(AppUtils.getColor(com.brightcove.player.R.color.white));
                            binding.labelText.setTextColor(AppUtils.getColor(com.brightcove.player.R.color.white));
                            AppUtils.setLocalizedFont(binding.nameText, R.font.notosans_bold, R.font._29lt_kaff_bold);
                            AppUtils.setLocalizedFont(binding.labelText, R.font.notosans_bold, R.font._29lt_kaff_bold);
                        } else {
                            binding.nameText.setTextColor(AppUtils.getColor(2131099841));
                            binding.labelText.setTextColor(AppUtils.getColor(2131099841));
                            AppUtils.setLocalizedFont(binding.nameText, R.font.notosans_regular, R.font._29lt_kafftest_semi_bold);
                            AppUtils.setLocalizedFont(binding.labelText, R.font.notosans_regular, R.font._29lt_kafftest_semi_bold);
                        }
                    }
                });
                // A click always reports a new profile_name item, not the bound item, and leaves
                // selectedItem unchanged, so the content highlight stays where it was.
                binding.getRoot().setOnClickListener(v -> ((TvMainActivity) listener).onMenuItemSelected(new CategoryMenuItem(R.string.profile_name, null)));
                if (item.getNameId() == selectedItem.getNameId()) {
                    if (hasFocus.get()) {
                        binding.getRoot().requestFocus();
                    }
                } else if (hasFocus.get()) {
                    binding.getRoot().clearFocus();
                }
            } else {
                ToggleBinding binding = (ToggleBinding) ((BindingViewHolder) holder).binding;
                // The same observable is given to every menu row, so all rows follow one shared
                // focus flag.
                binding.setEnabled(hasFocus);
                binding.executePendingBindings();

                // Recycled rows may still carry the edge-blocking key listener set by an earlier
                // focus change; this resets them to let every key through until this row next
                // changes focus.
                binding.getRoot().setOnKeyListener((v, keyCode, event) -> false);

                // Padding is mirrored by language: in Arabic it is 10dp left and 50dp right,
                // otherwise 50dp left and 10dp right; back to top alone gets 100dp top padding
                // instead of 10dp, which sets it apart from the rows above.
                if (item.getNameId() == R.string.back_to_top) {
                    if (UserRepository.getInstance().getLanguage().equals("ar")) {
                        binding.getRoot().setPadding(ServiceLocator.dpToPx(10), ServiceLocator.dpToPx(100), ServiceLocator.dpToPx(50), ServiceLocator.dpToPx(10));
                    } else {
                        binding.getRoot().setPadding(ServiceLocator.dpToPx(50), ServiceLocator.dpToPx(100), ServiceLocator.dpToPx(10), ServiceLocator.dpToPx(10));
                    }
                } else if (UserRepository.getInstance().getLanguage().equals("ar")) {
                    binding.getRoot().setPadding(ServiceLocator.dpToPx(10), ServiceLocator.dpToPx(10), ServiceLocator.dpToPx(50), ServiceLocator.dpToPx(10));
                } else {
                    binding.getRoot().setPadding(ServiceLocator.dpToPx(50), ServiceLocator.dpToPx(10), ServiceLocator.dpToPx(10), ServiceLocator.dpToPx(10));
                }

                binding.getRoot().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // Views are looked up inside the row, and the entry is read from the tag
                        // on the view with id image, because the listener receives only the view.
                        ImageView imageView = v.findViewById(R.id.image);
                        TextView labelText = v.findViewById(R.id.label_text);
                        View divider = v.findViewById(2131428039);
                        LinearLayoutCompat actionsContainer = v.findViewById(R.id.actions_container);

                        // A null divider sends the focused branch of bindItemStyle down its
                        // real-focus path: white bold text and the alternate icon, instead of the
                        // selected-row look.
                        bindItemStyle(actionsContainer, ((CategoryMenuItem) imageView.getTag()).getNameId(), imageView, labelText, null, hasFocus);
                        // Stop focus from leaving the menu towards the screen edge
                        v.setOnKeyListener(new View.OnKeyListener() {
                            @Override
                            public boolean onKey(View v, int keyCode, KeyEvent event) {
                                // Returning true consumes the press: in Arabic the screen edge is
                                // to the right, so DPAD_RIGHT is blocked; otherwise DPAD_LEFT is.
                                if (UserRepository.getInstance().getLanguage().equals("ar")) {
                                    return keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.getAction() == KeyEvent.ACTION_DOWN;
                                } else {
                                    return keyCode == KeyEvent.KEYCODE_DPAD_LEFT && event.getAction() == KeyEvent.ACTION_DOWN;
                                }
                            }
                        });
                    }
                });

                binding.labelText.setText(AppUtils.getString2(item.getNameId()) + "                                               ");
                // The focus and click handlers recover the bound entry from this tag, so it must
                // be set on every bind, including for recycled rows.
                binding.iconView.setTag(item);
                binding.getRoot().setOnClickListener(view -> {

                    ImageView imageView = view.findViewById(R.id.image);
                    TextView labelText = view.findViewById(R.id.label_text);
                    View divider = view.findViewById(2131428039);

                    CategoryMenuItem menuItem = (CategoryMenuItem) imageView.getTag();

                    // Only these four content entries become the selection; back to top, the
                    // language switch and settings are forwarded without moving the highlight.
                    if (menuItem.getNameId() == R.string.drawer_home ||
                            menuItem.getNameId() == R.string.classifications ||
                            menuItem.getNameId() == R.string.search ||
                            menuItem.getNameId() == R.string.drawer_my_list) {
                        selectedItem = menuItem;

                        // Rebinding every row lets the old selection return to its unfocused style
                        // and the new one pick up the selected style together with its divider.
                        notifyDataSetChanged();
                    }

                    ((TvMainActivity) listener).onMenuItemSelected(menuItem);
                });
                // The selected row is styled as focused with its real divider, which shows the
                // divider and keeps the base icon; every other row gets the unfocused style with
                // the divider hidden.
                if (item.getNameId() == selectedItem.getNameId()) {
                    if (hasFocus.get()) {
                        binding.getRoot().requestFocus();
                    }
                    bindItemStyle(binding.actionsContainer, item.getNameId(), binding.iconView, binding.labelText, binding.divider, true);
                } else {
                    if (hasFocus.get()) {
                        binding.getRoot().clearFocus();
                    }
                    bindItemStyle(binding.actionsContainer, item.getNameId(), binding.iconView, binding.labelText, binding.divider, false);
                }
            }
        }

        // Applies the focused or unfocused look of an entry; divider is null when called from a focus change
        public void bindItemStyle(LinearLayoutCompat linearLayoutCompat, int itemId, ImageView imageView, TextView labelText, View divider, boolean hasFocus) {
            // Runs for every bind and every focus change, so this field follows the most recent
            // call rather than the click selection.
            selectedNameId = itemId;
            // Cases switch on string resource ids; an id without a case, such as profile_name,
            // falls through and changes nothing. For the four content entries, focused with a
            // divider means selected, and focused without one means real D-pad focus.
            switch (itemId) {
                case R.string.drawer_home:
                    linearLayoutCompat.setVisibility(View.VISIBLE);
                    if (hasFocus) {
                        if (divider != null) {
                            imageView.setImageResource(2131231284);
                            divider.setVisibility(View.VISIBLE);
                        } else {
                            labelText.setTextColor(Color.WHITE);
                            AppUtils.setLocalizedFont(labelText, R.font.notosans_bold, R.font._29lt_kaff_bold);
                            imageView.setImageResource(2131231285);
                        }
                    } else {
                        imageView.setImageResource(2131231284);
                        labelText.setTextColor(ContextCompat.getColor(imageView.getContext(), 2131099841));
                        AppUtils.setLocalizedFont(labelText, R.font.notosans_regular, R.font._29lt_kaff_regular);
                        if (divider != null) {
                            divider.setVisibility(View.INVISIBLE);
                        }
                    }
                    return;
                case R.string.classifications:
                    linearLayoutCompat.setVisibility(View.VISIBLE);
                    if (hasFocus) {
                        if (divider != null) {
                            imageView.setImageResource(2131231182);
                            divider.setVisibility(View.VISIBLE);
                        } else {
                            labelText.setTextColor(Color.WHITE);
                            AppUtils.setLocalizedFont(labelText, R.font.notosans_bold, R.font._29lt_kaff_bold);
                            imageView.setImageResource(2131231183);
                        }
                    } else {
                        labelText.setTextColor(ContextCompat.getColor(imageView.getContext(), 2131099841));
                        AppUtils.setLocalizedFont(labelText, R.font.notosans_regular, R.font._29lt_kaff_regular);
                        imageView.setImageResource(2131231182);
                        if (divider != null) {
                            divider.setVisibility(View.INVISIBLE);
                        }
                    }
                    return;
                case R.string.search:
                    linearLayoutCompat.setVisibility(View.VISIBLE);
                    if (hasFocus) {
                        if (divider != null) {
                            imageView.setImageResource(2131231653);
                            divider.setVisibility(View.VISIBLE);
                        } else {
                            labelText.setTextColor(Color.WHITE);
                            AppUtils.setLocalizedFont(labelText, R.font.notosans_bold, R.font._29lt_kaff_bold);
                            imageView.setImageResource(2131231652);
                        }
                    } else {

                        labelText.setTextColor(ContextCompat.getColor(imageView.getContext(), 2131099841));
                        AppUtils.setLocalizedFont(labelText, R.font.notosans_regular, R.font._29lt_kaff_regular);
                        imageView.setImageResource(2131231653);
                        if (divider != null) {
                            divider.setVisibility(View.INVISIBLE);
                        }
                    }
                    return;
                case R.string.drawer_my_list:
                    linearLayoutCompat.setVisibility(View.VISIBLE);
                    if (hasFocus) {
                        if (divider != null) {
                            imageView.setImageResource(2131231654);
                            divider.setVisibility(View.VISIBLE);
                        } else {
                            labelText.setTextColor(Color.WHITE);
                            AppUtils.setLocalizedFont(labelText, R.font.notosans_bold, R.font._29lt_kaff_bold);
                            imageView.setImageResource(2131231230);
                        }
                    } else {
                        labelText.setTextColor(ContextCompat.getColor(imageView.getContext(), 2131099841));
                        AppUtils.setLocalizedFont(labelText, R.font.notosans_regular, R.font._29lt_kaff_regular);
                        imageView.setImageResource(2131231654);
                        if (divider != null) {
                            divider.setVisibility(View.INVISIBLE);
                        }
                    }
                    return;
                case R.string.settings:
                    // The remaining entries hide the actions container and never touch the
                    // divider; settings and the language rows also leave their icon as it is.
                    linearLayoutCompat.setVisibility(View.GONE);
                    if (hasFocus) {
                        labelText.setTextColor(Color.WHITE);
                        AppUtils.setLocalizedFont(labelText, R.font.notosans_bold, R.font._29lt_kaff_bold);
                    } else {
                        labelText.setTextColor(ContextCompat.getColor(imageView.getContext(), 2131099841));
                        AppUtils.setLocalizedFont(labelText, R.font.notosans_regular, R.font._29lt_kaff_regular);
                    }
                    return;
                case R.string.back_to_top:
                    linearLayoutCompat.setVisibility(View.GONE);

                    if (hasFocus) {
                        labelText.setTextColor(Color.WHITE);
                        AppUtils.setLocalizedFont(labelText, R.font.notosans_bold, R.font._29lt_kaff_bold);
                        imageView.setImageResource(R.drawable.ic_back_to_top_focused);
                    } else {
                        labelText.setTextColor(ContextCompat.getColor(imageView.getContext(), 2131099841));
                        AppUtils.setLocalizedFont(labelText, R.font.notosans_regular, R.font._29lt_kaff_regular);
                        imageView.setImageResource(R.drawable.ic_back_to_top);
                    }
                    return;
                case R.string.english:
                    // Language labels take their text direction from the locale, so the label for
                    // the other language follows the current layout direction.
                    labelText.setTextDirection(View.TEXT_DIRECTION_LOCALE);
                    linearLayoutCompat.setVisibility(View.GONE);
                    if (hasFocus) {
                        labelText.setTextColor(Color.WHITE);
                        AppUtils.setLocalizedFont(labelText, R.font.notosans_bold, R.font._29lt_kaff_bold);
                    } else {
                        labelText.setTextColor(ContextCompat.getColor(imageView.getContext(), 2131099841));
                        AppUtils.setLocalizedFont(labelText, R.font.notosans_regular, R.font._29lt_kaff_regular);
                    }
                    return;
                case R.string.arabic_language:
                    labelText.setTextDirection(View.TEXT_DIRECTION_LOCALE);
                    linearLayoutCompat.setVisibility(View.GONE);
                    if (hasFocus) {
                        labelText.setTextColor(Color.WHITE);
                        // Passes the two fonts in the opposite order from every other entry, so
                        // setLocalizedFont receives the second font where the others receive the
                        // first.
                        AppUtils.setLocalizedFont(labelText, R.font._29lt_kaff_bold, R.font.notosans_bold);
                    } else {
                        labelText.setTextColor(ContextCompat.getColor(imageView.getContext(), 2131099841));
                        AppUtils.setLocalizedFont(labelText, R.font._29lt_kaff_regular, R.font.notosans_regular);
                    }
                    return;
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // viewType 2 only comes from position 0 in getItemViewType; any other value gets the
            // menu item layout.
            if (viewType == 2) {
                ProfileItemBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.tv_switch_profile_menu_item, parent, false, DataBindingUtil.getDefaultComponent());
                return new BindingViewHolder(binding);
            }
            ToggleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.tv_menu_item, parent, false, DataBindingUtil.getDefaultComponent());
            return new BindingViewHolder(binding);
        }
    }
}
