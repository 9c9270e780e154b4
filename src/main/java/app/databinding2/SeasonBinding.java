/*
 * Abstract base for a season item binding. It keeps the title TextView and declares three
 * @Bindable variables, the season, its index and a BrightCoveViewModel, whose setters subclasses
 * implement. The 1 passed to ViewDataBinding is the number of observed local fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixronia.player.data.models.Season;
import com.ixronia.player.presentation.brightcove.BrightCoveViewModel;

/**
 * Base binding for a season item.
 */
public abstract class SeasonBinding extends ViewDataBinding {

  @NonNull public final TextView title;
  @Bindable public Season season;
  @Bindable public Integer seasonIndex;
  @Bindable public BrightCoveViewModel brightCoveViewModel;

  public SeasonBinding(Object bindingComponent, View root, TextView title) {
    super(bindingComponent, root, 1);
    this.title = title;
  }

  public abstract void setSeason(@Nullable Season season);

  public abstract void setSeasonIndex(@Nullable Integer seasonIndex);

  public abstract void setBrightCoveViewModel(@Nullable BrightCoveViewModel brightCoveViewModel);

}
