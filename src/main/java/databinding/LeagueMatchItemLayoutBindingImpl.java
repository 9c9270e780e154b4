package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import matches.ContentItem;

/**
 * Binding of layout/league_match_item_layout: the root and one variable, the ContentItem that matches.ContentItem creates for this layout, set by the list adapter as viewModel (BR 55). The root text shows
 * the match: home team, the score once played (else the date), away team. Bit 0x1: viewModel set, 0x2: full rebind.
 */
public final class LeagueMatchItemLayoutBindingImpl extends ViewDataBinding {

    @Nullable
    public ContentItem viewModel;
    public long mDirtyFlags = -1L;

    public LeagueMatchItemLayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // One slot: the root, tagged "layout/league_match_item_layout_0".
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private LeagueMatchItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (55 == variableId) {
            setViewModel((ContentItem) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ContentItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        if (viewModel != null) {
            com.ixronia.vod.data.model.sports.Match match = viewModel.match;
            ((android.widget.TextView) getRoot()).setText(match.homeTeam.name + "  "
                    + (match.isPlayed ? match.homeTeam.goals + " - " + match.awayTeam.goals : match.date) + "  " + match.awayTeam.name);
        }
    }
}
