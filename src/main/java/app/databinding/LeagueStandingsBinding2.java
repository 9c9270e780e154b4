/*
 * Binds a standings list item. The constructor maps the layout's views once and attaches an
 * included header binding, and setItem stores a TeamsViewModel and requests a rebind.
 * executeBindings then reads the model's teams list and adapter, shows the container only when
 * teams exist, and hands the adapter to the inherited recycler view. A dirty bit mask links these
 * steps: bit 1 means the registered teams list changed, bit 2 a new item, and bit 4 a full
 * invalidate; each pass takes and clears the mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ItemAdapter;
import com.ixronia.vod.R;
import standings.StandingRow;
import app.sports.teams.TeamsViewModel;
import bindingadapters.BindingAdapters2;

public final class LeagueStandingsBinding2 extends ListItemBinding3
{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    @Nullable
    public final HeaderIncludeBinding headerBinding;
    @NonNull
    public final LinearLayout containerLayout;


    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-rebind bit 4.
     */
    public long dirtyFlags = -1;

    public LeagueStandingsBinding2(@NonNull View _root, @Nullable DataBindingComponent bindingComponent)
    {
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 5, INCLUDES, VIEW_IDS));
    }

    // Takes the views mapped once by the public constructor.
    private LeagueStandingsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View _root, Object[] os)
    {
        super(bindingComponent, _root, (RecyclerView) os[2]);

        FrameLayout frameLayout = (FrameLayout) os[4];

        ((ConstraintLayout) os[0]).setTag(null);

        containerLayout = (LinearLayout) os[1];
        // Clears the binding tags on the mapped views now that they are held in fields.
        containerLayout.setTag(null);

        headerBinding = (HeaderIncludeBinding) os[3];
        // Registers the header as a child so that its rebind requests are routed through this
        // binding.
        setContainedBinding(headerBinding);

        recyclerView.setTag(null);

        setRootTag(_root);
        invalidateAll();
    }

    static
    {
        // Five slots match the count given to mapBindings: slot 1, the container, includes the
        // header layout whose binding lands in slot 3, and the inner frame id fills slot 4.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(1,
                new String[]{"tv_league_standings_header_layout"},
                new int[]{3},
                new int[]{R.layout.tv_league_standings_header_layout});

        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.inner_frame, 4);
    }


    @Override
    public final void setItem(@Nullable TeamsViewModel item)
    {
        this.item = item;
        synchronized (this)
        {
            // Bit 2 makes the next pass reread both the teams list and the adapter.
            dirtyFlags |= 2;
        }

        notifyPropertyChanged(55);
        super.requestRebind();
    }


    @Override
    public final void executeBindings()
    {
        long flags;
        TeamsViewModel model;
        synchronized (this)
        {
            // Snapshotting and clearing under the lock means a setItem or list change arriving
            // mid-pass sets fresh bits for the next pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0;
            model = item;
        }

        long listFlags = flags & 7L;
        ItemAdapter<StandingRow> adapter = null;
        boolean hasTeams = false;

        if ((listFlags) != (0L))
        {
            ObservableArrayList<StandingRow> teams = null;
            if (model != null)
            {
                teams = model.teams;

            }

            // Registering slot 0 on the current list, or clearing it when the list is null, is
            // what turns later changes to that list into bit 1 via onFieldChange.
            updateRegistration(0, teams);

            // A missing list counts as not empty.
            boolean isEmpty = false;
            if (teams != null)
            {
                isEmpty = teams.isEmpty();
            }
            hasTeams = !isEmpty;

            // The adapter is refetched only for a new item or a full invalidate; a pass with only
            // bit 1 leaves adapter null but also skips setNestedAdapter below.
            if (((flags) & (6L)) != (0L))
            {
                if (model != null)
                {
                    adapter = model.teamsAdapter;
                }
            }
        }

        if ((listFlags) != (0L))
        {
            // Example: an empty teams list gives hasTeams false and hides the container; any
            // non-empty list shows it.
            BindingAdapters2.setVisibleIf(containerLayout, hasTeams, false);
        }

        if (((flags) & (6L)) != (0L))
        {
            BindingAdapters2.setNestedAdapter(recyclerView, adapter);
        }


        // The header's pending bindings run on every pass, after this binding's own views.
        ViewDataBinding.executeBindingsOn(headerBinding);
    }


    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0L)
            {
                return true;
            }
        }
        // Work pending in the included header also counts as pending here.
        if (headerBinding.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 4 alone passes both masks 7 and 6, so the next pass rebinds everything.
            dirtyFlags = (4);
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        boolean changed = false;
        // Only slot 0, the teams list, is ever registered; within it only fieldId 0 marks it
        // dirty, and other ids return false.
        if (localFieldId != 0)
        {
            return false;
        }
        ObservableArrayList teams = (ObservableArrayList) object;
        if (fieldId == 0)
        {
            synchronized (this)
            {
                dirtyFlags |= (1);
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner owner)
    {
        super.setLifecycleOwner(owner);
        // Forwards the owner so the included header shares it.
        headerBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value)
    {
        boolean handled;
        // Only variable id 55 is handled; its value must be a TeamsViewModel or null, or the cast
        // throws.
        if (55 == variableId)
        {
            setItem((TeamsViewModel) value);
            handled = true;
        } else
        {
            handled = false;
        }
        return handled;
    }
}
